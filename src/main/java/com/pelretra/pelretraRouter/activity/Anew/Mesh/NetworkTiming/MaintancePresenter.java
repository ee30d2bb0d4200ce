/*
 * Sends the auto-maintenance config requests through mRequestService, which this class inherits
 * from BaseModel, and reports each result back to the view it was built with. A read passes its
 * parsed result to showGetSuccess, and any failure passes the error code along unchanged. A
 * successful write first starts a fresh read, so the screen picks up what the device stored, and
 * then tells the view the save succeeded. The start and pause calls do nothing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkTiming;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2304Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

public class MaintancePresenter extends BaseModel implements MaintanceContract.maintancePresenter {
    public MaintancePresenter(MaintanceContract.maintanceView view) {
        this.view = view;
    }

    MaintanceContract.maintanceView view;

    @Override
    public void pause() {

    }

    @Override
    public void getMaintance() {
        mRequestService.GetAutoMaintainCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes GetAutoMaintainCfg always delivers a Protocal2304Parser; any
                // other BaseResult type would throw ClassCastException here.
                Protocal2304Parser protocal2304Parser = (Protocal2304Parser) result;
                view.showGetSuccess(protocal2304Parser);
            }

            @Override
            public void onFailure(int Errorcode) {
                view.showGetFailed(Errorcode);
            }
        });
    }

    @Override
    public void setMaintance(Advance.AutoMaint autoMaint) {
        mRequestService.SetAutoMaintainCfg(autoMaint, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The follow-up read is asynchronous, so showSetSuccess runs before the refreshed
                // config reaches the view through showGetSuccess.
                getMaintance();
                view.showSetSuccess();
            }

            @Override
            public void onFailure(int Errorcode) {
                view.showSetFailed(Errorcode);
            }
        });
    }

    @Override
    public void start() {

    }
}
