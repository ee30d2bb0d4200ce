/*
 * Presenter that sends device assistant requests through mRequestService, which it inherits from
 * BaseModel, and maps each asynchronous reply onto a view callback. A read builds an
 * Advance.DeviceAssistant carrying only a MAC and reports either the returned message or a
 * failure. A write builds one carrying only an IP and reports success or failure. start and pause
 * do nothing, so no state needs restoring between lifecycle calls.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshNoops;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2310Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.util.LogUtil;

public class NoopsHelperPresenter extends BaseModel implements NoopsHelperContract.noopsHelperPresenter {
    NoopsHelperContract.noopsHelperView view;
    private String mWiFiMac = "";

    public NoopsHelperPresenter(NoopsHelperContract.noopsHelperView view){
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getConnectInfo(String mWiFiMac) {
        this.mWiFiMac = mWiFiMac;
        Advance.DeviceAssistant request = Advance.DeviceAssistant.newBuilder()
                .setMac(mWiFiMac)
                .build();
        mRequestService.GetDevAssistantCfg(request, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult content) {
                // The reply is cast to Protocal2310Parser, and a null DeviceAssistant inside it is
                // reported through showGetFailed, the same way as a transport failure.
                Advance.DeviceAssistant devAss = ((Protocal2310Parser) content).getDeviceAssistant();
                if(devAss != null) {
                    view.showConnectInfo(devAss);
                }else{
                    view.showGetFailed();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // errorCode is only logged; the view is told about the failure without it.
                view.showGetFailed();
                LogUtil.v("kami","获取智能助手信息失败，错误码：" + errorCode);
            }
        });
    }

    @Override
    public void setConnectInfo(String mIp) {
        Advance.DeviceAssistant request = Advance.DeviceAssistant
                .newBuilder()
                .setIp(mIp)
                .build();
        LogUtil.v("kami","---------" + mIp);
        // Any successful reply counts as saved, and the response content is not inspected.
        mRequestService.SetDevAssistantCfg(request, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult content) {
                view.showSetSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.setFailed();

            }
        });
    }

}
