/*
 * Relays WAN and Wi-Fi requests through the inherited mRequestService and hands each reply to the
 * view. checkWan reports status only when the first diagnostic entry is connected with no error.
 * getWlanInfo shows the SSID of the first WLAN entry. setWanCfg keeps the config it sends so that,
 * after a failure, retrySub can resend it one second later, up to three times, before the view is
 * told of the failure. start and pause set the isContinue flag, and retries are scheduled only
 * while it is true; the retry counter is shared across calls and reset on success or final
 * failure.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class InternetSettingPresenter extends BaseModel implements InternetSettingContract.internetSettingPresenter {
    InternetSettingContract.internetSettingView view;
    /**
     * Set by start and cleared by pause; retrySub schedules a resend only while this is true.
     */
    private boolean isContinue;
    /**
     * Number of resends made for the current failure run; on each failure it is checked before it
     * is incremented.
     */
    private int retry = 0;
    /**
     * Last config passed to setWanCfg; retrySub resends it and skips the resend when it is null.
     */
    Wan.WanCfg wanCfg;

    public InternetSettingPresenter(InternetSettingContract.internetSettingView view) {
        this.view = view;
    }

    /**
     * Waits 1000 ms on the timer, then calls setWanCfg on the main thread with the stored config,
     * which starts a new request with the same listener logic.
     */
    private void retrySub() {
        if (isContinue) {
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (wanCfg != null)
                                setWanCfg(wanCfg);
                        }
                    });
        }

    }


    @Override
    public void checkWan() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser protocal1804Parser = (Protocal1804Parser) result;
                // Only the first diagnostic entry, getDiags(0), is examined.
                Wan.MESH_CONN_STA status = protocal1804Parser.getnWanDiag().getDiags(0).getStatus();
                Wan.MESH_CONN_ERR errcode = protocal1804Parser.getnWanDiag().getDiags(0).getErrcode();
                // Any other status or error code, and any request failure, produces no call to the
                // view.
                if (status == Wan.MESH_CONN_STA.CONNECTED && errcode == Wan.MESH_CONN_ERR.SUCCESS) {
                    view.showStatus(status);
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void getWanCfg() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser protocal1802Parser = (Protocal1802Parser) result;
                view.showSuccessResult(protocal1802Parser);
            }


            @Override
            public void onFailure(int errorCode) {
                view.ShowErrorResult(errorCode);
            }
        });
    }

    @Override
    public void getWlanInfo() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                if (null != wlanCfgAll) {
                    List<Wlan.WlanCfg> wlanCfgs = wlanCfgAll.getWlanList();
                    // The empty-list check guards get(0); with no entries the view gets nothing.
                    if (null != wlanCfgs && wlanCfgs.size() > 0) {
                        Wlan.WlanCfg wlanCfg = wlanCfgs.get(0);
                        String ssid = wlanCfg.getSsid();
                        view.showWlanInfo(ssid);
                    }
                }


            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void pause() {
        isContinue = false;
    }

    @Override
    public void setWanCfg(Wan.WanCfg param) {
        // Stored before sending so a failure callback can resend the same config.
        this.wanCfg = param;
        mRequestService.SetWanCfg(param, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.i("-----------", "成功");
                // A success resets the counter so the next failure run gets the full three
                // retries.
                retry = 0;
                view.showSuccessSetData();
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.i("---------retry", "重试第" + retry + "次--responseCode=" + errorCode);
                // Example: failures with retry at 0, 1 and 2 each schedule a resend and raise it
                // to 3, so four sends fail in total; the fourth failure, with retry at 3, resets
                // it to 0 and calls showSetFailed.
                if (retry < 3) {
                    retrySub();
                    retry++;
                } else {
                    retry = 0;
                    view.showSetFailed(errorCode);
                }

            }
        });
    }


    @Override
    public void start() {
        isContinue = true;
    }
}
