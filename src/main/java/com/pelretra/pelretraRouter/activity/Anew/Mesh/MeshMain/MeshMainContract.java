/*
 * Pairs the mesh main screen with its presenter. mainView lists the screen changes the presenter
 * can request, from bottom-bar visibility to offline, unlogin and local-router views.
 * mainPresenter lists the login, connection and SSID operations the screen calls. MeshMainActivity
 * implements mainView and calls initConnectRouter from connectedRouter.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.RouterData;

public class MeshMainContract {

    /**
     * Package-private, so only classes in this package can implement or reference it.
     */
    interface mainView extends BaseView<mainPresenter> {

        void reConnectRouter();


        void showBottomLayout();

        void hideBottomLayout();

        void showNoLoginTips();

        void dissmissLoginDialog();

        boolean getLoginDialogVisibile();

        void showNoLoginRouterTips();

        boolean getUnLoginFragmentVisibile();

        void showNodevices();

        void showMeshHomePage();

        void showLocalRouters();

        void showSetupWizardTips(boolean isNopwd);


        void initWanState();

        void showRouterOfflineTips();

        void goToOldMain(RouterData data);

        /**
         * MeshMainActivity answers true unless both the no-connect and local-router views are
         * showing.
         */
        boolean shouldInitConnectRouter();

        void dissmissTips();

    }

    interface mainPresenter extends BasePresenter {
        void loginRoute(String host, int portType, String userName, String password, boolean remberPwd);

        void initLogin(String pwd, boolean dissmisslogin);

        void initConnectRouter();

        String getSsid();
    }
}
