/*
 * Declares the two roles for the guest network settings screen. The presenter fetches and saves
 * the guest configuration. The view is told the fetched settings, the time choices, error codes
 * and whether a save worked.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1903Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class GuestNetContract {

    interface guestNetView extends BaseView<guestNetPresenter> {

        public void showSetting(Protocal1903Parser guestBest);

        public void showChoiceTime(List<Integer> onTimeList);

        public void showError(int errorCode);

        public void showSaveFailed();

        public void showSaveSuccess();
    }

    interface guestNetPresenter extends BasePresenter {
        public void getGuestCfg();

        public void setGuestCfg(Wlan.WlanCfgAll iandTime);
    }

}
