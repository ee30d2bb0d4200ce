/*
 * Defines the two sides of the fast-roaming screen: the presenter's read and write calls, and the
 * view callbacks that report their results.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRoaming;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingContract {
    interface fastRoamingPresenter extends BasePresenter {
        /**
         * Answered through showRoamingStatus or showRoamingError.
         */
        void getRoamingStatus();
        /**
         * Answered through setResultOk or setResultError.
         */
        void setRoamingStatus(Wlan.WlanRoaming status);
    }

    interface fastRoamingView extends BaseView<fastRoamingPresenter> {
        void showRoamingStatus(boolean status);

        void showRoamingError(int code);

        void setResultError(int code);

        void setResultOk();
    }
}
