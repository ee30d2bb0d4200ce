/*
 * Declares the view and presenter interfaces for picking a device: the presenter's getHostList
 * fetches hosts, and the view receives either the filtered host list or an integer error code
 * through separate callbacks.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class PortDevContract {

    interface portDevView extends BaseView<portDevPresenter> {
        void showError(int error);
        void showHostError(int error);
        void showHostList(List<Onhosts.hostInfo> hostsList);
    }

    interface portDevPresenter extends BasePresenter {
        void getHostList();
    }
}
