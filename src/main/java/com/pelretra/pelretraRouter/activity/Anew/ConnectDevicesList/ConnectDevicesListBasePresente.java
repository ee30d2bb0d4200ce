/*
 * Abstract base for presenters of the connected-devices list. It holds the view, a started flag, a
 * visible flag and the subscriber of the current load. Subclasses supply initInfo to do the
 * loading. createWanSpeedObservable turns the callback-based WAN speed request into an Rx
 * Observable. pause cancels the current subscriber, and reFreshDatas cancels it and then calls
 * initInfo again.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectDevicesList;

import android.view.View;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0602Parser;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

import rx.Observable;
import rx.Subscriber;

// 获取连接设备列表的presenter抽象类

public abstract class ConnectDevicesListBasePresente extends BaseModel {
    /**
     * Raw subscriber of the running load. pause and reFreshDatas unsubscribe it only while it is
     * still subscribed.
     */
    Subscriber subscription;
    /**
     * Set only by start and cleared only by pause.
     */
    boolean started;
    /**
     * Starts as true and changes only through setVisible.
     */
    boolean visible = true;
    Protocal0602Parser wanSpeedResult;
    ConnectDevicesListContract.ContractView view;

    public ConnectDevicesListBasePresente(ConnectDevicesListContract.ContractView view) {
        this.view = view;
    }


    /**
     * Observable.create makes the request run again on every subscription. Each branch sends one
     * onNext or one onError and never calls onCompleted.
     */
    Observable<Protocal0602Parser> createWanSpeedObservable() {
        return Observable.create(new Observable.OnSubscribe<Protocal0602Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0602Parser> subscriber) {

                // 路由器不支持602命令时，返回空速率并隐藏速度栏
                if (!Utils.IsModleCmdAlive(602)) {
                    // When command 602 is not supported, a parser built with 0 is emitted and the
                    // speed layout is hidden. No request is sent.
                    subscriber.onNext(new Protocal0602Parser(0));
                    view.showSpeedLayout(View.GONE);
                    return;
                }
                mRequestService.getWanSpeedRate(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The result is cast to Protocal0602Parser, so the service must deliver
                        // that type for this request.
                        subscriber.onNext((Protocal0602Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.i("----------", "获取速度失败");
                        // The error code becomes the message text. For example, code 5 becomes
                        // "5". The shared error handler then runs after onError.
                        subscriber.onError(new Throwable("" + errorCode));
                        com.pelretra.pelretraRouter.util.ErrorHandle.handleErrorCode(errorCode);
                    }
                });
            }

        });
    }

    /**
     * Same pattern for the WAN connect type: a success emits the result as Protocal0601Parser into
     * the given subscriber, and a failure emits an error and calls the shared handler.
     */
    private void getWanState(final Subscriber subscriber) {
        mRequestService.getWanConnectType(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                subscriber.onNext((Protocal0601Parser) result);
            }

            @Override
            public void onFailure(int errorCode) {
                subscriber.onError(new Throwable("" + errorCode));
                com.pelretra.pelretraRouter.util.ErrorHandle.handleErrorCode(errorCode);
            }
        });
    }

    public abstract void initInfo();

    void pause() {
        started = false;

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Only sets the flag and loads nothing. A second call while started returns at once.
     */
    void start() {
        if (started) {
            return;
        }
        this.started = true;
    }

    public void reFreshDatas() {

        // The running load is cancelled first, so an old request cannot still reach the view once
        // initInfo starts a new one.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        initInfo();

    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
