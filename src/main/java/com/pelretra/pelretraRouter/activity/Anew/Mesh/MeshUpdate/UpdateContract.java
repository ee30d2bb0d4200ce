/*
 * Declares the calls between the mesh firmware update screen and its presenter. The presenter
 * fetches the nodes, version info for mesh or older routers and download progress, and pushes each
 * of them to the view.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

/**
 * Contract between the mesh firmware update screen and its presenter: node list, new versions,
 * download progress and the upgrade itself.
 */
public class UpdateContract {
    interface updataView extends BaseView<updatePresenter> {
        void showAllNode(Protocal1700Parser parser);
        void showUpdateInfo(List<UcMOlUpgrade.version_info_t> versions);
        void showOldUpdateInfo(Protocal0324Parser parser);
        void showCheckingPop();
        void hideCheckingPop();
        void preparDownload(String version);
        /**
         * Progress arrives as two counts, downloaded and total, both in the same unit.
         */
        void showDownloadInfo(int downloaded, int total);
        void dismissDialog();
        void showErrorUpdate();
        void showUpgrade();
    }

    interface updatePresenter extends BasePresenter {
        void getAllNode();
        void requestUpdateInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> devices);
        void getUpgradeInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> devices);
        /**
         * Unlike the two calls above, this one takes no device list.
         */
        void requestOldUpdateInfo();
        void download();
    }
}
