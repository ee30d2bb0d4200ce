/*
 * Carries out the guide WiFi step's router requests through the inherited request service and
 * reports each outcome to the view. Most calls are one request with a success and a failure
 * callback. setGuideDone instead retries after a failure: delayRequest starts a one second timer,
 * and the shared count field caps how many retries run. start only looks up the master node's
 * mode, and pause cancels any pending retry timer held in mSubscriber.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1600Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Listens to user actions from the UI ({@link GuideWiFiActivity}), retrieves the data and
 * updates the UI as required.
 */
public class GuideWiFiPresenter extends BaseModel implements GuideWiFiContract.guideWiFiPresenter {

    GuideWiFiContract.guideWiFiView view;
    /**
     * Number of setGuideDone retries already scheduled; it is reset to zero only when the retries
     * run out.
     */
    private int count=0;
    /**
     * The timer subscriber for the pending retry, if any; at most one is tracked at a time.
     */
    private Subscriber mSubscriber;
    public GuideWiFiPresenter(GuideWiFiContract.guideWiFiView view) {
        this.view = view;
    }

    private void delayRequest()
    {
        // Emits once after one second on the io scheduler, then sends setGuideDone again; a timer
        // error also triggers the send.
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        setGuideDone();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        setGuideDone();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Cancels an earlier pending timer before recording this one, so
                        // overlapping failures leave only the newest retry active.
                        if(mSubscriber != null && !mSubscriber.isUnsubscribed()){
                            mSubscriber.unsubscribe();

                        }
                        mSubscriber =  this;
                    }
                });

    }


    @Override
    public void start() {
        // Starting the presenter only refreshes the stored product mode; it calls no view method.
        getMasterDev();
    }

    @Override
    public void createWiFi(Wlan.WlanCfgAll wifiInfo) {
        mRequestService.SetWlanCfg(wifiInfo, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.showCreateError(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.i("---------","设置wifi成功");
                view.showCreateOk();
            }
        });
    }

    @Override
    public void getIsSuit() {
        mRequestService.GetIsSuilt(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.suiteError(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes the service hands back a Protocal1600Parser for this request.
                Protocal1600Parser protocal1600Parser = (Protocal1600Parser) result;
                boolean status = protocal1600Parser.getIsSuit().getStatus();
                view.showIsSuite(status);
            }
        });
    }


   public void getMasterDev()
    {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            // A failure is ignored, so the stored product mode keeps its previous value.
            @Override
            public void onFailure(int errorCode) {

            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser protocal1700Parser = (Protocal1700Parser) result;

                List<Node.MxpInfo> meshNodeList = protocal1700Parser.getMeshNodeList().getNodeList();
                // Takes the first node whose role is 1 and stops there; with an empty or null
                // list, or no such node, nothing is stored.
                if(meshNodeList != null && meshNodeList.size()>0)
                {
                    for(Node.MxpInfo info:meshNodeList)
                    {
                        if(info.getRole() == 1)//master
                        {
                            mApp.setmProduct(info.getMode());
                            return;
                        }

                    }

                }
            }
        });
    }

    @Override
    public void getBaseInfo() {
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.getErrorId(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                String meshId = protocal0100Parser.mesh_id;
                // A missing mesh id is passed on as an empty string, so the view never receives
                // null.
                if(meshId !=null)
                {
                    view.getMeshId(meshId);
                }else{
                    view.getMeshId("");
                }
            }
        });
    }

    @Override
    public void requestWiFiInfo() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.showInfoError(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) result;
                // The whole WLAN list is passed through without filtering.
                List<Wlan.WlanCfg> wlanCfgList =  protocal1901Parser.getWlanCfgAll().getWlanList();
                view.showInfo(wlanCfgList);
            }
        });
    }

    @Override
    public void setAdminPwd(Device.mesh_update_pwd upwd) {
        mRequestService.requestUpdateAdminPwd(upwd, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {

                view.setAdminPwdFail(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                view.setAdminPwdSuccess();
            }
        });
    }

    @Override
    public void setGuideDone() {
        mRequestService.SetGuideDone(new ICompletionListener() {
            // Retry trace: failures with count 0 through 6 each schedule a delayed resend and
            // raise count. So once the first attempt and seven retries have failed, the eighth
            // failure sees count 7, resets it to 0 and reports the error.
            @Override
            public void onFailure(int errorCode) {
                //延迟发包
                if(count<7) {
                    delayRequest();
                    count++;
                }else{
                    // Resetting lets a later setGuideDone call after this error get a fresh set of
                    // seven retries.
                    count=0;
                    view.setGuideDoneError(errorCode);
                }
                LogUtil.i("--------","failed");
            }

            @Override
            public void onSuccess(BaseResult result) {
                // Success ends the retry chain, since no new timer is started.
                view.setGuideDoneSuccess();
            }
        });
    }

    @Override
    public void pause() {
        // Unsubscribing the pending timer stops a scheduled retry from firing.
        if(mSubscriber != null && !mSubscriber.isUnsubscribed()){
            mSubscriber.unsubscribe();
        }
    }
}
