/*
 * Fetches traffic rates, WAN status and WAN diagnosis through mRequestService and passes each
 * result to the view. getNetRate and getWanDialog poll: after an answer they schedule their next
 * call on an RxJava timer, five seconds for rates and RETRY_TIME seconds for diagnosis, but only
 * while isContinue is true. getWan is a single request. start sets isContinue, and pause clears it
 * and unsubscribes both pending timers. Each timer subscriber stores itself in mSubscriber or
 * mWanSubscriber when it starts and cancels the earlier one, so at most one timer of each kind is
 * pending.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkDetail;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1808Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkPresenter extends BaseModel implements NetworkConstract.networkPresenter {

    private int time = 0;
    NetworkConstract.networkView view;
    /**
     * Polling gate: callbacks schedule their next timer only while this is true; set by start,
     * cleared by pause.
     */
    private boolean isContinue;
    /**
     * Set by pause so that the next start knows to restart rate polling.
     */
    private boolean paused = false;
    private static final long TIME = 4 * 1000;
    private int up = 0;
    private int down = 0;
    /**
     * Rate request failures since the last success; see the onFailure branch in getNetRate.
     */
    private int retry = 0;
    private int Count = 0;
    /**
     * Pending rate timer, cancelled by pause or replaced by the next delayRequest.
     */
    private Subscriber mSubscriber;
    /**
     * Pending diagnosis timer, handled the same way by delayDiag.
     */
    private Subscriber mWanSubscriber;
    private int mStatus = 0;
    private static final int RETRY_TIME = 8;

    public NetworkPresenter(NetworkConstract.networkView view) {
        this.view = view;
    }

    /**
     * Calls getWanDialog once after RETRY_TIME seconds; unlike delayRequest, nothing moves onNext
     * to the main thread, and timer errors are ignored.
     */
    private void delayDiag() {
        Observable.timer(RETRY_TIME, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Cancelling the previous timer before storing this one keeps only one
                        // diagnosis poll pending.
                        if (mWanSubscriber != null && !mWanSubscriber.isUnsubscribed()) {
                            mWanSubscriber.unsubscribe();
                        }
                        mWanSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        getWanDialog();
                    }
                });
    }

    private void delayRequest() {

        // Emits once after five seconds and delivers onNext on the Android main thread, where it
        // calls getNetRate again.
        Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                    mSubscriber.unsubscribe();
                }
                mSubscriber = this;

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                getNetRate();
            }
        });

    }

    @Override
    public void getNetRate() {
        // Totals are reset on every call, including each poll; the retry count is reset only on
        // success, so the retry limit below accumulates across failed polls.
        up = 0;
        down = 0;
        mRequestService.GetTrafficInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                retry = 0;
                // Rates are summed over all WAN ports; example: ports at 100/300 and 50/200 give
                // up 150 and down 500, passed as totals to showRate.
                Protocal1808Parser wanRate = (Protocal1808Parser) result;
                List<Wan.WanPortRate> wanList = wanRate.getWanRate().getWanList();
                if (wanList != null && wanList.size() > 0) {
                    for (Wan.WanPortRate wanPort : wanList) {
                        up += wanPort.getUprate();
                        down += wanPort.getDownrate();
                    }
                }
                view.showRate(up, down);
                if (isContinue) {
                    delayRequest();
                }
            }

            @Override
            public void onFailure(int errorcode) {
                // On failure the next poll is still scheduled while isContinue is set, unless retry
                // has already reached 3; then the view shows zero rates.
                if (retry < 3) {
                    if (isContinue) {
                        delayRequest();
                    }
                } else {
                    view.showRate(0, 0);
                }
                // Example: failures one to three (retry 0, 1, 2) reschedule; failure four (retry
                // 3) shows 0 and 0 and stops polling until getNetRate is called again, and every
                // further failure shows zeros at once until a success resets retry.
                retry += 1;
            }

        });
    }

    @Override
    public void getWan() {
        // Only the first entry of the WAN list reaches showWanCfg; a null or empty list, or a null
        // first entry, is reported as showWanErrror(546), and the view decides whether to retry.
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1800Parser wanCfg = (Protocal1800Parser) result;
                List<Protocal1800Parser.WanPortStatus> wanList = wanCfg.getWan();
                if (wanList != null && !wanList.isEmpty()) {
                    Protocal1800Parser.WanPortStatus status = wanList.get(0);
                    if (status != null) {
                        view.showWanCfg(status);
                    } else {
                        view.showWanErrror(546);
                    }
                } else {
                    view.showWanErrror(546);
                }


            }

            @Override
            public void onFailure(int errorcode) {
                LogUtil.i("--------获取wan口数据失败：", errorcode + "");
                view.showWanErrror(errorcode);
            }

        });
    }

    @Override
    public void getWanDialog() {
        // Only the first diagnosis entry is shown. A success with entries and a request failure
        // both schedule the next poll while isContinue holds. A response with no entries reports
        // 546 and schedules nothing, so diagnosis polling stops until getWanDialog is called
        // again.
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser wanDialog = (Protocal1804Parser) result;
                Wan.nWanDiag wanDiag = wanDialog.getnWanDiag();
                if (wanDiag != null && wanDiag.getDiagsCount() > 0) {
                    Wan.WanDiag diags = wanDiag.getDiags(0);
                    view.showDiag(diags);
                    if (isContinue) {
                        delayDiag();
                    }
                } else {
                    view.showDiagError(546);
                }
            }

            @Override
            public void onFailure(int errorcode) {
                view.showDiagError(errorcode);
                if (isContinue) {
                    delayDiag();
                }
            }

        });
    }

    @Override
    public void start() {
        isContinue = true;
        // Rate polling is started once from onCreate; after a pause it is started again here.
        if (paused) {
            paused = false;
            getNetRate();
        }
    }

    @Override
    public void pause() {
        // Clearing isContinue stops callbacks still in flight from scheduling new timers, and the
        // unsubscribes cancel timers that are already waiting.
        paused = true;
        isContinue = false;
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }

        if (mWanSubscriber != null && !mWanSubscriber.isUnsubscribed()) {
            mWanSubscriber.unsubscribe();
        }
    }
}
