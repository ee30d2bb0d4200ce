/*
 * Pairs the splash view and presenter. The view can read a token, show an update dialog and
 * navigate with a status flag, and the presenter drives routing to the main screens.
 */
package com.pelretra.pelretraRouter.activity.Anew.Splash;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppNewVerAResult;

/**
 * 启动页用于判断应用版本及网络连接等信息
 */

public interface SplashContract {
    interface View extends BaseView<Presenter> {

        String getToken();

        void showUpdateInfo(CmdAppNewVerAResult result);

        /**
         * isNoConnect is passed on as the intent extra "isNoconnect".
         */
        void toNextActivity(Class nextClass, int isNoConnect);

    }

    interface Presenter extends BasePresenter {
        void jumpTomain();

        void saveRouteType();

        void autoLoginCloud(boolean jump);

    }


}
