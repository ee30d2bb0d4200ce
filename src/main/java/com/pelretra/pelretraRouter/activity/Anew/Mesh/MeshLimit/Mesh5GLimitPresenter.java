/*
 * Presenter for the 5G limit screen. It sends read and write requests through the inherited
 * mRequestService and relays each result to the view. A read casts the result to
 * Protocal1908Parser and passes its DeviceSet on. A write builds a DeviceSet whose switch is on
 * only when status is 1, and stamps it with the current time. start and pause do nothing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshLimit;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1908Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.util.LogUtil;

public class Mesh5GLimitPresenter extends BaseModel implements Mesh5GLimitContract.Presenter {
    private static final String TAG = Mesh5GLimitPresenter.class.getSimpleName();
    /**
     * Held for the presenter's lifetime; callbacks can arrive after the activity starts finishing,
     * which is why the activity checks isFinishing in each callback.
     */
    Mesh5GLimitContract.View view;

    public Mesh5GLimitPresenter(Mesh5GLimitContract.View view){
        this.view = view;
    }


    @Override
    public void get5GLimit() {
        LogUtil.d(TAG, "get 5G limit model");
        mRequestService.Get5GLimitInfo(new ICompletionListener() {
            @Override
            public void onFailure(int errorNum) {
                LogUtil.d(TAG,"获取5G设备限制状态失败 code = "+ errorNum);
                view.get5GLimitError(errorNum);
            }

            @Override
            public void onSuccess(BaseResult ret) {
                // The cast assumes the service delivers a Protocal1908Parser for this request; any
                // other result type throws ClassCastException here.
                Wlan.DeviceSet deviceSet = ((Protocal1908Parser) ret).getDeviceSet();
                view.get5GLimitSuccess(deviceSet);
            }
        });
    }

    @Override
    public void set5GLimit(int status) {
        LogUtil.d(TAG, "set 5G limit model:" + status);
        // Example: status 1 gives true, while 0 or any other value gives false; the timestamp is
        // the phone's current time in milliseconds.
        Wlan.DeviceSet deviceSet = Wlan.DeviceSet.newBuilder()
                .setLimit5GdeviceSwitch((status == 1)?true:false)
                .setTimestamp(System.currentTimeMillis()).build();
        mRequestService.Set5GLimitInfo(deviceSet, new ICompletionListener() {
            @Override
            public void onFailure(int errorNum) {
                LogUtil.d(TAG,"设置5G设备限制状态失败 code = "+ errorNum);
                view.set5GLimitError(errorNum);
            }

            @Override
            public void onSuccess(BaseResult ret) {
                view.set5GLimitSuccess();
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
