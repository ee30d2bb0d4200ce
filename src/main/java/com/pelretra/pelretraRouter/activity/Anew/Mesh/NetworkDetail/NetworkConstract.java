/*
 * Declares the contracts for the network detail screen: the presenter sends rate, WAN status and
 * WAN diagnosis requests, and the view's show methods receive the answers or their error codes.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkDetail;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

public class NetworkConstract {

    interface networkView extends BaseView<networkPresenter> {

        void showDiag(Wan.WanDiag diag);

        void showDiagError(int error);

        void showRate(int up, int down);

        void showWanCfg(Protocal1800Parser.WanPortStatus status);

        void showWanErrror(int error);
    }

    interface networkPresenter extends BasePresenter {
        void getNetRate();

        void getWan();

        /**
         * Fetches the WAN diagnosis, which comes back through showDiag or showDiagError.
         */
        void getWanDialog();
    }
}
