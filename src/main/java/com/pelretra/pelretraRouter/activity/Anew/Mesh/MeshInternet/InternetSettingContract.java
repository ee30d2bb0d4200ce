/*
 * Pairs a screen with its presenter for the mesh internet settings: the presenter issues WAN and
 * WLAN requests, and the view receives the results or error codes.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

/**
 * Contract between the mesh internet settings screens and their presenter: read and save the WAN
 * config, check the WAN link and read the SSID.
 */
public class InternetSettingContract {
    /**
     * Results arrive as parsed data, a connection status or an SSID; failures arrive only as an
     * int errorCode.
     */
    interface internetSettingView extends BaseView<internetSettingPresenter> {
        void showSuccessResult(Protocal1802Parser parser);
        void ShowErrorResult(int errorCode);
        void showSuccessSetData();
        void showSetFailed(int errorCode);
        void showStatus(Wan.MESH_CONN_STA status);
        void showWlanInfo(String ssid);
    }

    /**
     * Four requests that return nothing directly; their answers come back through the view
     * methods.
     */
    interface internetSettingPresenter extends BasePresenter {
        void getWanCfg();
        void setWanCfg(Wan.WanCfg cfg);
        void checkWan();
        void getWlanInfo();
    }
}
