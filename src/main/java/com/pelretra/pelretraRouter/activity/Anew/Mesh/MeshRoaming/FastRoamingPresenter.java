package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRoaming;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1904Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

/**
 * Carries out the fast-roaming requests for a view through the mRequestService inherited from
 * BaseModel. getRoamingStatus reads the enable flag from the response and reports either it or an
 * error code. setRoamingStatus sends the given message and reports only success or the failure
 * code. Results go back through the view callbacks.
 */
public class FastRoamingPresenter extends BaseModel implements FastRoamingContract.fastRoamingPresenter{
    FastRoamingContract.fastRoamingView roamingView;

    public FastRoamingPresenter(FastRoamingContract.fastRoamingView roamingView){
        this.roamingView = roamingView;
    }


    @Override
    public void getRoamingStatus() {
        mRequestService.GetWlRoaming(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The read callback assumes the response is a Protocal1904Parser; any other result
                // type throws ClassCastException here.
                Protocal1904Parser result = (Protocal1904Parser) baseResult;
                Wlan.WlanRoaming roaming = result.getWlanRoaming();
                if(roaming != null){
                    boolean status = roaming.getEnable();
                    roamingView.showRoamingStatus(status);
                }else {
                    // A successful reply without a roaming message is reported like a failure,
                    // using the fixed code 546.
                    roamingView.showRoamingError(546);
                }
            }

            @Override
            public void onFailure(int code) {
                roamingView.showRoamingError(code);
            }
        });
    }

    @Override
    public void setRoamingStatus(Wlan.WlanRoaming status) {
        mRequestService.SetWlRoaming(status, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Any response body is ignored; success only confirms the write.
                roamingView.setResultOk();
            }

            @Override
            public void onFailure(int errorCode) {
             roamingView.setResultError(errorCode);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
