/*
 * Turns a MAC and a remark into a one-entry device mark list stamped with the current time. It
 * sends the list through the request service inherited from BaseModel and passes the outcome to
 * the view as setSuccess or setFaild.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.DeviceRemarks;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

public class RemarksPresenter extends BaseModel implements RemarksConstract.remarksPresenter {


    RemarksConstract.remarksView view;

    public RemarksPresenter(RemarksConstract.remarksView v) {
        view = v;
    }


    @Override
    public void start() {
    }

    private Onhosts.DeviceMarkList deviceMarkList;
    private Onhosts.DevicMarks devicMarks;


    @Override
    public void pause() {

    }

    @Override
    public void setMarks(String mac, String mark) {


        // The MAC goes into the ethaddr field and the text into remark, with no checks here; each
        // call overwrites both fields.
        devicMarks = Onhosts.DevicMarks.newBuilder().setEthaddr(mac).setRemark(mark).build();

        deviceMarkList = Onhosts.DeviceMarkList.newBuilder().addMarks(devicMarks).setTimestamp(System.currentTimeMillis()).build();

        mRequestService.SetHostMarks(deviceMarkList, new ICompletionListener() {

            @Override
            public void onFailure(int errorCode) {
                view.setFaild(errorCode);
            }

            @Override
            public void onSuccess(BaseResult response) {
                // The response body is not read; only the fact of success is passed on.
                view.setSuccess();

            }

        });
    }

}
