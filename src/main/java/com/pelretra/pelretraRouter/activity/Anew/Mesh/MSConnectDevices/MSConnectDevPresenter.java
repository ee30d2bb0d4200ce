/*
 * Loads the connected-devices data from the router and passes it to the view, with optional
 * polling. getHostList sends three requests together: the host list, the MAC filter rules and the
 * mesh node status. It combines the replies, drops hosts found in the filter rules, and shows the
 * hosts, the nodes and an online/total count. While start has set isContinue and pause has not
 * cleared it, each successful round schedules the next one four seconds later through delayInfo.
 * getRemarks is a separate single request for device remarks.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSConnectDevices;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2002Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MSConnectDevPresenter extends BaseModel implements MSConnectDevContract.msConnectDevPresenter {
    private static final String TAG = "MSConnectDevPresenter";
    /**
     * Scratch flag that is reset for each host in the filter loop, and has meaning only inside
     * that loop.
     */
    private boolean isMac;
    private MSConnectDevContract.msConnectDevView mView;

    /**
     * newHosts and nodeList are written by the combine function and read in onNext of the same
     * round.
     */
    private List<Onhosts.hostInfo> newHosts;
    private List<Node.MxpInfo> nodeList;
    private List<Onhosts.DevicMarks> marksList;

    /**
     * Set by start and cleared by pause, and decides whether onNext schedules another round.
     */
    private boolean isContinue;
    /**
     * The pending timer subscriber, kept so that a new timer or pause can cancel it, which leaves
     * at most one timer waiting.
     */
    private Subscriber mSubscriber;


    public MSConnectDevPresenter(MSConnectDevContract.msConnectDevView mView) {
        this.mView = mView;
    }

    /**
     * Waits the given number of seconds and then calls getHostList on the main thread.
     */
    private void delayInfo(int time) {
        Observable.timer(time, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        getHostList();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onStart() {
                        // onStart runs when subscribe is called, before the timer starts, so any
                        // older pending timer is cancelled and replaced by this one.
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }
                });
    }

    private Observable<Protocal2000Parser> getHosts() {
        // Each subscription sends one GetHostList request. The observable emits at most one value
        // and never completes, so combineLatest waits until all three sources have emitted once.
        return Observable.create((Subscriber<? super Protocal2000Parser> subscriber) -> {
            mRequestService.GetHostList(new ICompletionListener() {
                @Override
                public void onFailure(int code) {
                    // A failure ends the stream with an error, which makes the combined round end
                    // in onError, and also reports the code to the view directly.
                    subscriber.onError(new Throwable("" + code));
                    mView.showError(code);
                }

                @Override
                public void onSuccess(BaseResult t) {
                    Protocal2000Parser protocal2000Parser = (Protocal2000Parser)t;
                    subscriber.onNext(protocal2000Parser);

                }
            });
        });
    }

    /**
     * Same pattern as getHosts, for the MAC filter rules.
     */
    private Observable<Protocal2100Parser> getMacs() {
        return Observable.create((Subscriber<? super Protocal2100Parser> subscriber) -> {
            mRequestService.GetMacfilter(new ICompletionListener() {
                @Override
                public void onFailure(int code) {
                    subscriber.onError(new Throwable("" + code));
                    mView.showError(code);
                }

                @Override
                public void onSuccess(BaseResult t) {
                    subscriber.onNext((Protocal2100Parser)t);
                }
            });
        });
    }

    /**
     * Same pattern as getHosts, for the mesh node status.
     */
    private Observable<Protocal1700Parser> getNodeStatus() {
        return Observable.create((Subscriber<? super Protocal1700Parser> subscriber) -> {
            mRequestService.GetNodeStatus(new ICompletionListener() {
                @Override
                public void onFailure(int code) {
                    subscriber.onError(new Throwable("" + code));
                    mView.showError(code);
                }

                @Override
                public void onSuccess(BaseResult t) {
                    subscriber.onNext((Protocal1700Parser)t);
                }
            });
        });
    }


    @Override
    public void getHostList() {

        // Drop hosts whose MAC address appears in the MAC filter rules
        Observable.combineLatest(getHosts(), getMacs(), getNodeStatus(), (hosts_parser, macs_parser, node_parser) -> {
            List<Onhosts.hostInfo> hostslists = hosts_parser.getHostLists().getHostsList();
            // Stored in a field so that onNext can pass it to the view.
            nodeList = node_parser.getMeshNodeList().getNodeList();
            Macfilter.mf_lists mf_lists = macs_parser.getMf_lists();
            newHosts = new ArrayList<>();
            // When the reply has no MAC filter list, every host is kept and shown.
            if(mf_lists != null) {
                List<Macfilter.mf_rule> mfRuleList = mf_lists.getRulesList();
                {
                    // Example: with hosts AA and BB and one rule for aa, the match ignores case,
                    // so only the BB host is kept.
                    for (Onhosts.hostInfo hostInfo : hostslists) {

                        String ethaddr = hostInfo.getEthaddr();

                        // Must be reset for each host, or one match would also drop every host
                        // after it.
                        isMac = false;
                        for (Macfilter.mf_rule s : mfRuleList) {

                            // The loop does not stop at a match, but no later rule can clear
                            // isMac, so the result is the same.
                            if (ethaddr.equalsIgnoreCase(s.getEthaddr())) {

                                isMac = true;
                            }


                        }


                        if (!isMac) {
                            newHosts.add(hostInfo);
                        }

                    }
                }
            } else {
                newHosts.addAll(hostslists);
            }
            return newHosts;
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Onhosts.hostInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view shows zero of zero, and no next round is scheduled,
                        // so polling stops until getHostList is called again.
                        Integer a = 0;
                        mView.showOnlineNum(String.format(TenApplication.getApplication().getString(R.string.connect_dev_equipment),a,a));
                    }

                    @Override
                    public void onNext(List<Onhosts.hostInfo> hostInfos) {
                        mView.showHostList(hostInfos);
                        mView.showNodeList(nodeList);
                        int online_size = 0;
                        for (Onhosts.hostInfo s : hostInfos) {
                            if (s.getOnline()) {
                                online_size++;
                            }
                        }
                        // Example: with 5 hosts of which 3 are online, the format gets 3 and 5,
                        // and an empty list gets 0 and 0.
                        if(hostInfos.size() > 0) {
                            mView.showOnlineNum(String.format(mContext.getString(R.string.connect_dev_equipment), new Object[]{online_size, hostInfos.size()}));

                        }else{
                            Integer a = 0;
                            mView.showOnlineNum(String.format(mContext.getString(R.string.connect_dev_equipment), new Object[]{a, a}));

                        }
                        // Polling goes on only while isContinue is true, so a pause made during
                        // this round prevents the next timer.
                        if (isContinue) {
                            delayInfo(4);
                        }
                    }
                });
    }

    @Override
    public void getRemarks() {
        mRequestService.GetRemarklist(new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                mView.showRemarksFailed(i);
            }

            @Override
            public void onSuccess(BaseResult t) {
                Protocal2002Parser protocal2002Parser = (Protocal2002Parser)t;
                Onhosts.DeviceMarkList deviceMarkList = protocal2002Parser.getDeviceMarkList();
                // If the reply has no remark list, the view gets failure code -1 and then
                // showRemarks with marksList unchanged, which is null before any success and the
                // previous list after one.
                if(deviceMarkList != null){
                    marksList = deviceMarkList.getMarksList();
                }else{
                    mView.showRemarksFailed(-1);
                }
                mView.showRemarks(marksList);
            }
        });
    }

    @Override
    public void pause() {
        // Clearing isContinue stops a round that is still running from scheduling another, and
        // unsubscribing cancels a timer that is already waiting.
        isContinue = false;
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }

    }

    @Override
    public void start() {
        // Only allows polling; getHostList must still be called to run the first round.
        isContinue = true;
    }
}
