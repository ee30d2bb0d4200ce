/*
 * Fetches mesh node status and sends node removal requests through the inherited mRequestService,
 * passing each outcome to the view. getMasterDev scans the whole returned node list once,
 * remembering the node whose serial matches and counting nodes, then reports the node before the
 * count. delMasterDev reports success, or passes the failure code on unchanged.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class MasterDevPresenter extends BaseModel implements MasterDevContract.masterDevPresenter{
    MasterDevContract.masterDevView view;
    /**
     * Kept across calls: if a later response has no node with the requested serial, the earlier
     * match is reported again, or null if nothing has matched yet.
     */
    private Node.MxpInfo mInfo;
    public MasterDevPresenter(MasterDevContract.masterDevView v){
        this.view = v;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void delMasterDev(Node.MxpManageList meshNode) {

        mRequestService.GrantNodeDel(meshNode, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showDelSuccess();
            }

            @Override
            public void onFailure(int error) {
                view.showDelFailed(error);
            }
        });
    }

    @Override
    public void getMasterDev(final String sn) {

        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast throws ClassCastException if the status request returns any other
                // result type.
                Protocal1700Parser parser=(Protocal1700Parser)result;
                List<Node.MxpInfo> nodes = parser.getMeshNodeList().getNodeList();
                int nodeCount = 0;
                if (null!=nodes&&nodes.size()>0){
                    for (Node.MxpInfo info : nodes) {
                        if(sn.equals(info.getSerialNum())){
                            mInfo = info;
                        }
                        // Nodes with role 2 are left out of the count; for example roles 1, 3 and
                        // 2 give a count of 2. The loop keeps going after a match so the count
                        // covers the whole list.
                        if(info.getRole()!=2){
                            nodeCount++;
                        }
                    }
                    view.showMasterDev(mInfo);

                    view.showNodeCount(nodeCount);
                }else{
                    // A null or empty node list is reported as an error with a fixed code, and
                    // neither node nor count is sent.
                    view.showError(546);
                }

            }

            @Override
            public void onFailure(int error) {
                view.showError(error);
            }
        });
    }

}
