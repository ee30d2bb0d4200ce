/*
 * Defines the two halves of the new-node search screen: lookPresenter sends the scan, add,
 * result-query and serial-check requests, and lookView receives each outcome as a callback, with a
 * success and a failure method for each step.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.AutoAdd;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

/**
 * ================================================
 * What: 新nova查找接口
 * -------------------------------------------------
 */

public class LookForContract {
    /**
     * The presenter calls one of these after a request settles; showRealFailed and showCheckError
     * carry either a response code or the failure code from the request layer.
     */
    interface lookView extends BaseView<lookPresenter>{
        void showNotFound();
        void showFoundSuccess(List<Node.MxpInfo> nodeList);

        void showAddSuccess();
        void showAddFailed();

        void showRealAdd();
        void showRealFailed(int respCode);

        void showCheckResult(Node.MxpInfo mxpInfo);
        void showCheckError(int errCode);
    }
    interface lookPresenter extends BasePresenter{

        void checkNewNova();

        void querryNodeResult(Node.MxpInfo mxpInfo);

        void checkNodeBySN(String checkSN);

        void delNode(Node.MxpManageList mxpList);

        void addNova(Node.MxpManageList list);
    }
}
