/*
 * Turns each request from the search screen into one asynchronous call on mRequestService,
 * inherited through BaseModel, and maps its result onto a single lookView callback. Two methods
 * read node status: checkNewNova hands the whole node list to the view, while checkNodeBySN
 * searches it for one serial. Both overwrite the shared meshNodeList and nodeList fields with the
 * latest response. addNova and querryNodeResult report the add request and its later outcome, and
 * delNode sends its request without reporting anything back.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.AutoAdd;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1705Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

/**
 * ================================================
 * What: 接口实现
 * -------------------------------------------------
 */

public class LookForPresenter extends BaseModel implements LookForContract.lookPresenter {
    /**
     * Node list from the latest status response that carried one, replaced by both checkNewNova
     * and checkNodeBySN.
     */
    private List<Node.MxpInfo> nodeList;
    LookForContract.lookView lookView;
    private Node.MeshNodeList meshNodeList;
    public LookForPresenter(LookForContract.lookView lookView) {
        this.lookView=lookView;
    }
    @Override
    public void start() {

    }
    @Override
    public void pause() {

    }

    /**
     * 查找新nova
     */
    @Override
    public void checkNewNova(){
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {
                // Casting null yields null, so a null result still reaches the showNotFound branch
                // below.
                Protocal1700Parser parser= (Protocal1700Parser) object;
                if (parser!=null){
                    meshNodeList=parser.getMeshNodeList();
                    if (meshNodeList!=null){
                        nodeList=meshNodeList.getNodeList();
                        // The list goes to the view unfiltered; picking out role-2 nodes and
                        // declined serials happens in showFoundSuccess.
                        lookView.showFoundSuccess(nodeList);
                    }else {
                        lookView.showNotFound();
                    }
                }else {
                    lookView.showNotFound();
                }
            }

            @Override
            public void onFailure(int errorMessage) {
                lookView.showNotFound();
            }
        });
    }

    /**
     * 检测新nova是否已添加成功
     */
    @Override
    public void checkNodeBySN(final String checkSN) {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {
                Protocal1700Parser parser= (Protocal1700Parser) object;
                if (parser!=null){
                    meshNodeList=parser.getMeshNodeList();
                    if (meshNodeList!=null){
                        nodeList=meshNodeList.getNodeList();
                        if (nodeList!=null){
                            if (nodeList.size()>0){
                                for (Node.MxpInfo mxp:nodeList) {
                                    // Nodes with role 2 are skipped, so the serial is matched only
                                    // among the other nodes; the first match ends the search.
                                    if (2 != mxp.getRole()){
                                        if (mxp.getSerialNum().equals(checkSN)){
                                            lookView.showCheckResult(mxp);
                                            return ;
                                        }
                                    }
                                }
                            }
                            // Reached when the list is empty or has no matching node; every miss
                            // reports the same code 546, which the view handles like any other
                            // check error by retrying.
                            lookView.showCheckError(546);
                        }else {
                            lookView.showCheckError(546);
                        }
                    }else {
                        lookView.showCheckError(546);
                    }
                }else {
                    lookView.showCheckError(546);
                }
            }

            @Override
            public void onFailure(int errorMessage) {
                // Request failures pass the request layer's code through instead of 546.
                lookView.showCheckError(errorMessage);
            }
        });
    }

    /**
     * 删除 node
     */
    @Override
    public void delNode(Node.MxpManageList mxpList) {
        mRequestService.GrantNodeDel(mxpList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {

            }

            @Override
            public void onFailure(int errorMessage) {

            }
        });
    }

    /**
     * 添加 node
     */
    @Override
    public void addNova(Node.MxpManageList mxpList) {
        mRequestService.GrantNodeAdd(mxpList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {
                lookView.showAddSuccess();
            }

            @Override
            public void onFailure(int errorMessage) {
                lookView.showAddFailed();
            }
        });
    }

    /**
     * 查询 node
     */
    @Override
    public void querryNodeResult(Node.MxpInfo mxpInfo) {
        mRequestService.QuerryNodeRslt(mxpInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {
                // A resp_code of 0 means the add took effect; any other value goes to
                // showRealFailed, as does the failure code, so the view counts both kinds of
                // failure alike.
                short resp_code=((Protocal1705Parser)object).resp_code;
                if (resp_code==0){
                    lookView.showRealAdd();
                }else {
                    lookView.showRealFailed(resp_code);
                }
            }

            @Override
            public void onFailure(int errorMessage) {
                lookView.showRealFailed(errorMessage);
            }
        });
    }
}
