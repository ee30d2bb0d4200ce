/*
 * Polls the router's online-host list for one MAC and pushes that device's name, rates, state and
 * connection info to the view. start sets running and fetches. After each successful fetch a
 * 10-second one-shot timer is armed, and when it completes it fetches again only while running is
 * still true. pause clears the flag and unsubscribes the stored timer subscriber, which ends the
 * cycle. A failed fetch arms no timer, so polling stops until the next start.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice;

import android.view.View;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectedOneDeviceSpeedPresente extends BaseModel implements ConnectedOneDeviceConstract.ConnectedOneDevPresente {

    ConnectedOneDeviceConstract.ConnectedOneDevUpView view;
    String mac;
    Subscriber subscription;
    boolean running;

    /**
     * Registers itself with the view, and only after this do the fragment's start and pause calls
     * reach the presenter.
     */
    protected ConnectedOneDeviceSpeedPresente(ConnectedOneDeviceConstract.ConnectedOneDevUpView view, String mac) {
        this.view = view;
        this.mac = mac;
        view.setPresenter(this);
    }

    private void initView() {
        mRequestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1000Parser parser = (Protocal1000Parser) result;
                ArrayList<OlHostDev> list = parser.olHostDevArray;
                for (OlHostDev dev : list) {
                    if (!dev.getMac().equals(mac)) {
                        // 列表中没有该设备时按离线显示
                        if (list.indexOf(dev) == list.size() - 1) {
                            OlHostDev offlineDev = new OlHostDev(11);
                            offlineDev.setMac(mac);
                            offlineDev.setState(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE);
                            view.showSpeedRate("0", "0", 0);
                            view.showOnlineTipsSwitch(dev.getTrust() == 0, View.GONE);
                            view.showDeviceInfo(mac, "0.0.0.0", -1, 0);
                        }
                        continue;
                    }
                    view.showTitle(dev.getHostDeviceName());
                    // The second argument is VISIBLE only for an access type other than 0 and 2 on
                    // a device that is not OFFLINE. Rates count as live only for ONLINE, and an
                    // OFFLINE device reports type -1.
                    view.showOnlineTipsSwitch(dev.getTrust() == 0, dev.getAccess_type() != 0 && dev.getAccess_type() != 2 && dev.getState() != CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ? View.VISIBLE : View.GONE);
                    view.showSpeedRate(dev.getCurr_up_rate() + "", dev.getCurr_down_rate() + "", dev.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE ? 1 : 0);
                    view.showDeviceInfo(dev.getMac(), dev.getIp(), dev.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ? -1 : dev.getAccess_type(), dev.getOnline_time());
                    break;
                }

                Observable.timer(10, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {
                                // Observable.timer emits once and then completes, so each cycle
                                // schedules at most one next fetch.
                                if (running) {
                                    initView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {

                            }

                            @Override
                            public void onStart() {
                                // Stored here so that pause can cancel the timer while it is still
                                // pending.
                                subscription = this;
                                super.onStart();
                            }
                        });
            }

            @Override
            public void onFailure(int eCode) {
                com.pelretra.pelretraRouter.util.ErrorHandle.handleErrorCode(eCode);
            }
        });
    }

    @Override
    public void pause() {
        running = false;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void start() {
        running = true;
        initView();
    }
}
