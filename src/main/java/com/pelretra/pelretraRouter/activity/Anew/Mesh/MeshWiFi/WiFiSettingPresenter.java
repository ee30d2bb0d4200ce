/*
 * Presenter for the Wi-Fi settings screen: each method sends one request through mRequestService
 * from BaseModel and hands the outcome straight to the view, keeping no state of its own besides
 * the view. Replies are passed on whenever they arrive, so the view has to check that it is still
 * showing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

/**
 * Reads and writes the mesh Wi-Fi config (GetWlanCfg / SetWlanCfg) and reports to the view.
 */
public class WiFiSettingPresenter extends BaseModel implements WiFiSettingContract.wifiSettingPresenter {
    private WiFiSettingContract.wifiSettingView view;

    public WiFiSettingPresenter(WiFiSettingContract.wifiSettingView view) {
        this.view = view;
    }

    @Override
    public void getWlanCfg() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The success reply is taken to be a Protocal1901Parser; any other result type
                // throws ClassCastException here.
                view.getSuccess((Protocal1901Parser) result);
            }

            @Override
            public void onFailure(int errorCode) {
                view.getFailed(errorCode);
            }
        });
    }

    @Override
    public void setWlanCfg(Wlan.WlanCfgAll wlanCfgAll) {
        mRequestService.SetWlanCfg(wlanCfgAll, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.saveSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.saveFailed(errorCode);
            }
        });
    }

    /**
     * start and pause do nothing; requests go out only when the view calls getWlanCfg or
     * setWlanCfg.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
