/*
 * Pairs the WPS screen with its presenter: the presenter's list and set requests each answer on a
 * matching pair of View callbacks, a success and a failure with an error code.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWPS;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

/**
 * Contract between the WPS screen and its presenter.
 */
public class MeshWPSContract {
    interface Presenter extends BasePresenter {
        void GetWanDiag();

        void getWPSList();

        /**
         * Sends one node's WPS info; MeshWPSActivity passes a copy with status 0 to start WPS on
         * that node.
         */
        void setWPS(Wlan.NodeWpsInfo wpsInfo);
    }

    interface View extends BaseView<Presenter> {
        void cloudOffline();

        void cloudOnline();

        void getSsidSuccess(String ssid);

        void getSsidError(int code);

        void getWPSListSuccess(List<WPSNode> list);

        void getWPSListFailed(int code);

        void setWPSListSuccess();

        void setWPSListFailed(int code);
    }

    /**
     * One mesh node with its WPS state and the name shown for it.
     */
    public static class WPSNode {
        public String name;
        public Wlan.NodeWpsInfo wpsInfo;
    }
}
