/*
 * Pairs the helper screen's presenter and view: the presenter reads or writes a device assistant
 * setting, and the view gets one callback for each read or write outcome.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshNoops;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

public class NoopsHelperContract {
    interface noopsHelperPresenter extends BasePresenter{
        void getConnectInfo(String mWiFiMac);
        void setConnectInfo(String mIp);
    }

    interface noopsHelperView extends BaseView<noopsHelperPresenter>{
        void showConnectInfo(Advance.DeviceAssistant devAss);
        void showGetFailed();
        void showSetSuccess();
        void setFailed();
    }
}
