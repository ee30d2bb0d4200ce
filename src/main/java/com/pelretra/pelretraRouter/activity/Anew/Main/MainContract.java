/*
 * Pairs the main screen's view interface, which the presenter calls to show router states and
 * change screens, with the presenter interface the view calls to connect, read the SSID and log
 * in.
 */
package com.pelretra.pelretraRouter.activity.Anew.Main;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public class MainContract {
    interface mainView extends BaseView<mainPresenter> {
        void dissmissTips();
        void updateSsid(String ssid);
        void dissmissLoginDialog();
        void initWanState();
        void showNoLoginTips(String ssid);
        /**
         * Receives a View visibility constant; GONE also forces the first page.
         */
        void isShowRadioGroup(int visibility);
        void showNodevices();
        void showBridgeModeTips(String msg);
        void showNoLoginRouterTips();
        void showRouterOfflineTips();
        void showTryConnectWifi();
        void showSetupWizardTips(boolean isAp);
        void reConnectRouter();
        void refreshToolBox();
        boolean getLoginDialogVisibile();
        void goToMeshMain(int isNoconnect);
    }

    /**
     * loginRoute receives a password that the view has already checked with VerifyLoginPassword.
     */
    interface mainPresenter extends BasePresenter {
        void initConnectRouter();
        String getSsid();
        void loginRoute(String pw);
    }
}
