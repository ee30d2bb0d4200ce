/*
 * Declares the two sides of the mesh settings page. The view shows update dialogs, download
 * progress, the update state and the Wi-Fi config or its error. The presenter fetches that data
 * and starts the download.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SettingBox;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

/**
 * Contract between the mesh settings page and its presenter: router update check and download,
 * connection mode and the Wi-Fi config shown on the page.
 */
public class CatcheContract {
    /**
     * Both interfaces are package-private, so only types in this package can implement or use
     * them.
     */
    interface catcheView extends BaseView<catchePresenter> {
        void showRouterUpdateDialog(Protocal0324Parser parser);
        void showStartUpdateDialog();
        void showDownLoadDialog(String version);
        void showDownLoadDialogProgress(int downloaded, int total);
        void dismissDownLoadDialog();
        void showUpdateState(int state);
        void showWlanCfg(Wlan.WlanCfg cfg);
        void showWlanError();
    }

    interface catchePresenter extends BasePresenter {
        void getUpdateInfo();
        void requestRouterUpdateInfo();
        void download();
        void getConnectMode();
        void getWlanCfg();
    }
}
