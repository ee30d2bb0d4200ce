/*
 * Pairs the view and presenter interfaces for the connected-devices screen. The presenter fetches
 * the host list and the device remarks and reports them through the view's show methods, including
 * error codes when a request fails. The view supplies the serial number and the name of the
 * checked node.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSConnectDevices;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class MSConnectDevContract {

    interface msConnectDevView extends BaseView<msConnectDevPresenter> {
        void showError(final int errorcode);

        void showHostList(List<Onhosts.hostInfo> lists);

        void showNodeList(List<Node.MxpInfo> nodeLists);

        /**
         * Receives text that is already formatted, such as the online count and the total count of
         * hosts.
         */
        void showOnlineNum(String contents);

        String getCheckNodeSn();

        String getCheckNodeName();

        void showRemarks(List<Onhosts.DevicMarks> markList);

        void showRemarksFailed(final int errorcode);
    }


    interface msConnectDevPresenter extends BasePresenter {
        void getHostList();

        void getRemarks();
    }
}
