/*
 * Sends a WAN MAC change and reports the outcome to the screen. setWanMac hands the message to
 * mRequestService, inherited from BaseModel. Its listener forwards success to
 * view.setWanMacSuccess, and failure with its error code to view.setWanMacFailure; start and pause
 * do nothing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.SetWanMac;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

public class SetWanMacPresenter extends BaseModel implements SetWanMacContract.IPresenter {
    SetWanMacContract.IView view;

    public SetWanMacPresenter(SetWanMacContract.IView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setWanMac(Node.WanPortMac wanMac) {
        mRequestService.SetWanMac(wanMac, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The BaseResult is not examined; any onSuccess counts as saved.
                view.setWanMacSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.setWanMacFailure(errorCode);
            }
        });
    }
}
