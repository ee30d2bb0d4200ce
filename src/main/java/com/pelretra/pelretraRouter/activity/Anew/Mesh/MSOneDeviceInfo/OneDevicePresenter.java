/*
 * Presenter for a device-detail screen: it fetches the host list, device remarks, MAC filter
 * rules, user group and family group through the request service inherited from BaseModel, and
 * hands each result or an error code to the view. start fetches the host list at once. While the
 * continue flag stays set, each successful response schedules the next fetch 5 seconds later on
 * the main thread, and pause clears the flag and cancels a pending timer. The other requests are
 * one-shot and each uses its own listener, so they share no state with the polling loop.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSOneDeviceInfo;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2002Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2202Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OneDevicePresenter extends BaseModel implements OneDeviceContract.oneDevicePresent {
    /**
     * Receives every result and error; set once in the constructor and called from the request and
     * timer callbacks.
     */
    OneDeviceContract.oneDeviceView view;
    /**
     * Set by start and cleared by pause. Pause also cancels a pending poll timer, but a
     * request already in flight still reports to the view.
     */
    private boolean isContiune;
    /**
     * Handle to the pending 5-second timer, replaced on every schedule; null until the first
     * successful host-list response.
     */
    private Subscription pollSubscription;

    public OneDevicePresenter(OneDeviceContract.oneDeviceView view) {
        this.view = view;
    }

    @Override
    public void start() {
        isContiune = true;
        // The first fetch runs immediately; only later fetches wait for the timer.
        getHostList();
    }

    @Override
    public void pause() {
        isContiune = false;
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
    }

    // 延时获取单设备数据 5s
    private void delayInfo() {
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        // The timer emits off the main thread, so observeOn moves the getHostList call onto the
        // main thread before it runs.
        pollSubscription = Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getHostList();
                    }
                });
    }

    // 获取设备信息
    private void getHostList() {
        mRequestService.GetHostList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                List<Onhosts.hostInfo> list = null;
                // The cast assumes the host-list request answers with a Protocal2000Parser; a null
                // parser or host list skips the view update but still lets polling continue.
                Protocal2000Parser parser = (Protocal2000Parser) result;
                if (parser != null && parser.getHostLists() != null) {
                    list = parser.getHostLists().getHostsList();
                    view.showSuccess(list);
                }
                // Scheduling cancels any timer already pending, so only one polling loop runs.
                if (isContiune) {
                    delayInfo();
                }
            }

            // A failed fetch schedules nothing, so polling stops until start is called again, and
            // the view is not told.
            @Override
            public void onFailure(int errorHeader) {
            }
        });
    }

    @Override
    public void getRemarkList() {
        mRequestService.GetRemarklist(new ICompletionListener() {
            // Lives in this listener instance, so it is null on every new call until a mark list
            // arrives.
            private List<Onhosts.DevicMarks> marksList;
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2002Parser parser = (Protocal2002Parser) result;
                Onhosts.DeviceMarkList deviceMarkList = parser.getDeviceMarkList();
                if (deviceMarkList != null) {
                    marksList = deviceMarkList.getMarksList();
                } else {
                    // With no mark list the view gets error -1, and showRemarks is then still
                    // called, with null.
                    view.showGetError(-1);
                }
                view.showRemarks(marksList);
            }

            @Override
            public void onFailure(int errorHeader) {
                view.showGetError(errorHeader);
            }
        });
    }

    @Override
    public void getBlackList() {
        mRequestService.GetMacfilter(new ICompletionListener() {
            private List<Macfilter.mf_rule> rulesList;
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2100Parser parser = (Protocal2100Parser) result;
                Macfilter.mf_lists mf_lists = parser.getMf_lists();
                // The 2100 error covers both a null mf_lists and a null rules list.
                rulesList = mf_lists != null ? mf_lists.getRulesList() : null;

                if (rulesList != null) {
                    view.showBlackList(rulesList);
                } else {
                    view.showBlackError(2100);
                }

            }

            @Override
            public void onFailure(int errorHeader) {
                view.showBlackError(errorHeader);
            }
        });
    }

    @Override
    public void addBlackList(Macfilter.mf_lists mf_lists) {
        mRequestService.SetMacfilter(mf_lists, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Success is reported without reading the response body.
                view.showAddSuccess();
            }

            @Override
            public void onFailure(int errorHeader) {
                view.showAddError();
            }
        });
    }

    @Override
    public void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2202Parser parser = (Protocal2202Parser) result;
                // A null parser or group becomes error -1; a transport failure below reports
                // nothing to the view.
                if (parser == null || parser.getUserGroup() == null) {
                    view.showGetError(-1);
                    return;
                }
                List<Family.DeviceInfo> devList = parser.getUserGroup().getDevList();
                view.showUser(devList);
            }

            @Override
            public void onFailure(int errorHeader) {
            }
        });
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser parser = (Protocal2204Parser) result;
                List<Family.familyRule> list = null;
                // A null parser or family group is reported as error 546, unlike the -1 used by
                // the user-group request.
                if (parser != null && parser.getFamilyGroup() != null) {
                    list = parser.getFamilyGroup().getFamilyRuleList();
                    view.showFamily(list);
                } else
                    view.showGetError(546);
            }

            @Override
            public void onFailure(int errorHeader) {
            }
        });
    }
}
