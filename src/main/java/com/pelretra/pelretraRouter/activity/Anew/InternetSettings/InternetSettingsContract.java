/*
 * Pairs the screen with its presenter. The presenter calls handleWanInfo and then handleIpInfo
 * with parsed router replies, and wraps a save between showSaveingDialog and hideSaveingDialog.
 */
package com.pelretra.pelretraRouter.activity.Anew.InternetSettings;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0605Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;

/**
 * Contract of the old router's internet (WAN) settings screen.
 */
public interface InternetSettingsContract {

    interface View extends BaseView<Presenter> {
        /**
         * Called only after handleWanInfo, and not at all when the address request fails.
         */
        void handleIpInfo(Protocal0605Parser protocal0605Parser);

        void handleWanInfo(Protocal0601Parser protocal0601Parser);

        void showSaveingDialog();

        void hideSaveingDialog();
    }

    interface Presenter extends BasePresenter {
        /**
         * Reads the WAN types and, after them, the router's interface addresses.
         */
        void getWanInfo();

        /**
         * Each array element holds one WAN's settings. A successful save sends the view on to
         * MainActivity.
         */
        void saveInternetSettings(UcMWan.proto_wan_basic_detail[] wanBasicDetails);
    }
}
