/*
 * Defines how the no-connection screen and its presenter talk: the view offers navigation, the
 * Wi-Fi settings jump, its destroyed state and the router reconnect that the presenter drives.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public interface NoconnectionContract {
    interface Presenter extends BasePresenter{

    }
    interface View extends BaseView<Presenter> {

        void toNextActivity(Class nextActivity, boolean isFinish);

        String getToken();

        void jumpToWifiSettings();

        boolean isDestroyView();

        void reConnectRouter();
    }
}
