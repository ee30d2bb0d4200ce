/*
 * Declares the view and presenter pair for the offline screen: the presenter scans for routers and
 * answers through these view callbacks.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.RouterData;

public class OfflineNovaFragmentContract {
    interface OfflineNovaView extends BaseView<OfflineNovaPresenter> {
        void goToOldMain(RouterData routerData);
        void connectedRouter();
        void showLocalRouters();
        /**
         * Tells the presenter whether the fragment is still resumed.
         */
        boolean isCuntinueSend();
    }

    interface OfflineNovaPresenter extends BasePresenter {
        void autoConnnectRouter();
    }
}
