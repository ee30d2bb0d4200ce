/*
 * Pairs the node detail screen's view and presenter interfaces. The presenter fetches a node by
 * serial or sends a removal request, then reports each result through the view's show methods,
 * with errors passed as integer codes.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

public class MasterDevContract {

    interface masterDevView extends BaseView<masterDevPresenter> {

        void showError(int resId);

        void showMasterDev(Node.MxpInfo mxpInfo);

        void showNodeCount(int nodeCount);

        void showDelSuccess();

        void showDelFailed(int resId);

    }

    interface masterDevPresenter extends BasePresenter {

        void getMasterDev(String sn);

        void delMasterDev(Node.MxpManageList manage);
    }
}
