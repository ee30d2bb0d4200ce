/*
 * Defines the two sides of the WAN MAC screen: the presenter takes a built Node.WanPortMac to
 * send, and the view receives either success or a failure error code.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.SetWanMac;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

public class SetWanMacContract {
    interface IPresenter extends BasePresenter {
        void setWanMac(Node.WanPortMac wanMac);
    }

    interface IView extends BaseView<IPresenter> {
        void setWanMacSuccess();

        void setWanMacFailure(int errorCode);
    }
}
