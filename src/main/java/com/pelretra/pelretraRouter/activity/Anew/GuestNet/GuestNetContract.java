/*
 * Declares the two roles of the guest network screen: the presenter that loads, holds and saves
 * the guest settings, and the view it drives through dialogs, tips and finishing.
 */
package com.pelretra.pelretraRouter.activity.Anew.GuestNet;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0503Parser;

public class GuestNetContract {

    /**
     * The presenter hands out and replaces the shared guest settings object, and saveGUestSetting
     * takes the raw input from the view.
     */
    interface GuestNetPresente extends BasePresenter{

        Protocal0503Parser getGUestInfo();

        void saveGUestSetting(int enable,String ssid24,String ssid5,String password);

        void setGUestInfo(Protocal0503Parser guestInfo);
    }



    /**
     * The view also receives the presenter through setPresenter, which comes from BaseView.
     */
    interface GuestNetView extends BaseView<GuestNetPresente> {

        void showForbidGuestNet();

        void initGuestNetInfo(Protocal0503Parser guestNet);

        void showSaveingDialog();

        void hideSaveingDialog();

        void showWifiRebootDialog();

        void hideWifiRebootDialog();

        void finishActivity();

        void showLimitTimeTip(int limitTime);
        void showLimitSpeedTip(int speed);
    }
}
