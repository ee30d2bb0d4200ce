/*
 * Drives the WAN setup step. submitWanCfg sends the configuration, and on success it starts a
 * chain of diagnostic polls, each scheduled three seconds after the previous answer. Depending on
 * the first diagnostic entry, the chain stops with an error or a trouble view, keeps polling, or
 * switches to polling the mesh id every three seconds until a non-empty id and password arrive.
 * Three retry counters are shared by these loops. resetCount zeroes them all and hides the popup
 * at every stopping point of the polls, except the successful mesh result.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideRussia;

import android.view.View;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1605Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideRussiaPresenter extends BaseModel implements GuideRussiaContract.guideRussiaPresenter {

    GuideRussiaContract.guideRussiaView view;

    /**
     * Handle of the mesh id interval; it is unsubscribed when a complete mesh id arrives, or at
     * the tick after the eighth request.
     */
    private Subscription subscribe;
    /**
     * mGetMeshIdSum counts mesh id requests, mCheckWanDiagSum counts retries while dialing or
     * connecting, and mIgnoreCount counts retries on server or no-response errors.
     */
    private int mGetMeshIdSum = 0;
    private int mCheckWanDiagSum = 0;
    private int mIgnoreCount = 0;
    private Wan.MESH_CONN_STA mStatus;
    private Wan.MESH_CONN_ERR errcode;

    public GuideRussiaPresenter(GuideRussiaContract.guideRussiaView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void submitWanCfg(Wan.WanCfg cfg) {
        mRequestService.SetWanCfg(cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                getWanDiag();
            }

            @Override
            public void onFailure(int i) {
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
                view.hidePopwindow();
            }
        });
    }

    //获取wan口诊断信息
    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1804Parser p = (Protocal1804Parser) baseResult;
                Wan.nWanDiag s = p.getnWanDiag();
                // Only the first diagnostic entry is read.
                Wan.WanDiag wanDiag = s.getDiags(0);
                mStatus = wanDiag.getStatus();
                errcode = wanDiag.getErrcode();

                if (errcode == Wan.MESH_CONN_ERR.AUTH_ERROR) {
                    resetCount();
                    view.isErrorVisible(View.VISIBLE);
                } else if (errcode == Wan.MESH_CONN_ERR.SERVER_ERROR || errcode == Wan.MESH_CONN_ERR.NORESP) {
                    // The count starts at 0, so answers seen at counts 0 through 4 schedule a
                    // retry, and the sixth such answer since the last reset shows the trouble
                    // view.
                    if (mIgnoreCount < 5) {
                        retryWanDiag();
                        mIgnoreCount++;
                    } else {
                        resetCount();
                        view.showTroubleType(Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), -1);
                    }
                } else {
                    switch (mStatus) {
                        case UNPLUGED:
                            resetCount();
                            view.showTroubleType(0, 0);
                            break;
                        case DIALING:
                        case CONNECTING:
                        case DISCONNECT:
                            // Allows ten retries; the eleventh dialing, connecting or disconnected
                            // answer since the last reset shows trouble type (0, 3).
                            if (mCheckWanDiagSum < 10) {
                                retryWanDiag();
                                mCheckWanDiagSum++;
                            } else {
                                resetCount();
                                view.showTroubleType(0, 3);
                            }
                            break;
                        case CONNECTED:
                            // No counter is reset here; the mesh id poll takes over and the
                            // diagnostic chain ends.
                            retryGetMeshId();
                            break;
                        default:
                            resetCount();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int i) {
                // A failed diagnostic request ends the chain without a retry.
                resetCount();
            }
        });
    }

    private void resetCount() {
        mGetMeshIdSum = 0;
        mCheckWanDiagSum = 0;
        mIgnoreCount = 0;
        view.hidePopwindow();
    }

    /**
     * 重新获取MESHID
     */
    private void retryGetMeshId() {
        //每3s重试
        subscribe = Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // Ticks one through eight, about 3, 6 and on up to 24 seconds in, each request the
                // mesh id; the ninth tick, about 27 seconds in, stops the interval and resets.
                if (mGetMeshIdSum < 8) {
                    getMeshId();
                    mGetMeshIdSum++;
                } else {
                    //停止更新,回到初始状态
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    resetCount();

                }
            }
        });
    }

    /**
     * 重新进行wan口诊断
     */
    private void retryWanDiag() {
        //延时3s重试
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // The error path also calls getWanDiag, so a failed timer still continues the
                // chain.
                getWanDiag();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                getWanDiag();
            }
        });
    }

    //获取MeshID
    public void getMeshId() {
        LogUtil.i("---------", "正在获取meshId");
        mRequestService.GetMeshIdInfo(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1605Parser p = (Protocal1605Parser) baseResult;
                BasicInfo.MeshIdInfo meshIdInfo = p.getMeshIdInfo();
                String mesh = meshIdInfo.getMeshId();
                // A reply counts only when both the id and the password are non-empty; otherwise
                // the interval keeps polling.
                if (mesh.length() > 0 && meshIdInfo.getMeshPwd().length() > 0) {
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    view.showNextStep(mesh);
                }

            }

            // Failures are ignored, and the next interval tick tries again until the eight-request
            // limit.
            @Override
            public void onFailure(int i) {
            }
        });
    }


}
