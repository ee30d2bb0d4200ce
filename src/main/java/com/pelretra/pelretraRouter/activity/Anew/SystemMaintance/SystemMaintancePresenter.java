/*
 * Implements the presenter by handing fetch and save requests to mRequestService, which comes from
 * BaseModel. It turns each asynchronous outcome into exactly one view callback and does nothing in
 * start or pause.
 */
package com.pelretra.pelretraRouter.activity.Anew.SystemMaintance;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0107Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintancePresenter extends BaseModel implements SystemMaintanceContract.systemMaintancePresenter {
    /**
     * Held for the presenter's whole life, so callbacks can reach an activity that is already
     * closing; showRebootInfo checks isFinishing for that reason.
     */
    SystemMaintanceContract.systemMaintanceView view;

    public SystemMaintancePresenter(SystemMaintanceContract.systemMaintanceView view) {
        this.view = view;
    }

    @Override
    public void getRebootInfo() {
        mRequestService.getScheduleReboot(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to Protocal0107Parser, and a missing setting is reported as a
                // failed fetch, the same way a transport failure is.
                UcMSystem.proto_schedule_reboot_info mRebootInfo = ((Protocal0107Parser) result).getProto_schedule_reboot_info();
                if (mRebootInfo != null) {
                    view.showRebootInfo(mRebootInfo);
                } else {
                    view.showGetFailure();
                }
            }

            @Override
            public void onFailure(int code) {
                view.showGetFailure();
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setRebootInfo(UcMSystem.proto_schedule_reboot_info rvo) {
        // Success leads to showSetSuccess and any failure to showSetFailure; the error code is not
        // passed on.
        mRequestService.setScheduleReboot(rvo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showSetSuccess();
            }

            @Override
            public void onFailure(int code) {
                view.showSetFailure();
            }
        });
    }


}
