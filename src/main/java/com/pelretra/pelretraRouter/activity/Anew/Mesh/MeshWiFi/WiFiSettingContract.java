/*
 * Names the two requests of the Wi-Fi settings screen and their four answers: getWlanCfg replies
 * through getSuccess or getFailed, setWlanCfg through saveSuccess or saveFailed.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

/**
 * Contract between the mesh Wi-Fi settings screen and its presenter.
 */
public class WiFiSettingContract {
    interface wifiSettingPresenter extends BasePresenter {
        void getWlanCfg();

        /**
         * Only success or failure comes back; the saved config is not returned to the view.
         */
        void setWlanCfg(Wlan.WlanCfgAll wlanCfgAll);
    }

    interface wifiSettingView extends BaseView<wifiSettingPresenter> {
        void getSuccess(Protocal1901Parser protocal1901Parser);

        void getFailed(int errorCode);

        void saveSuccess();

        void saveFailed(int errorCode);
    }
}
