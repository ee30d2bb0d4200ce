/*
 * Loads the host list and the user group through the request service, wraps each callback as an
 * Observable, and combines them to keep only hosts that may be added. The combined list goes to
 * the view on the main thread together with an online count text. The user-group callback also
 * hands its device list to the view directly. Saving sends a family group and a user group as two
 * separate requests, and only the family-group result is reported back as success or failure.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2202Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

public class SelecteDvePresenter extends BaseModel implements SelecteDevContract.selecetDevPresenter {

    SelecteDevContract.selectDevView view;
    /**
     * Last filtered host list built in getMainDev.
     */
    private List<Onhosts.hostInfo> newHosts;

    public SelecteDvePresenter(SelecteDevContract.selectDevView view) {
        this.view = view;
    }

    /**
     * Emits one parser when GetUsrGrp succeeds and, in the same callback, passes the device list
     * to showUserGroup so the activity can compute free user ids. On failure the stream errors and
     * the view gets the code.
     */
    Observable<Protocal2202Parser> getUserGroup() {
        return Observable.create(new Observable.OnSubscribe<Protocal2202Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2202Parser> subscriber) {
                mRequestService.GetUsrGrp(new ICompletionListener() {
                    @Override
                    public void onFailure(int code) {
                        subscriber.onError(new Throwable("" + code));
                        view.showHostError(code);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal2202Parser parser = (Protocal2202Parser) result;
                        // onCompleted is never sent; combineLatest only needs this one value.
                        subscriber.onNext(parser);
                        List<Family.DeviceInfo> infoList = parser.getUserGroup().getDevList();
                        view.showUserGroup(infoList);
                    }
                });
            }
        });
    }

    /**
     * Same pattern as getUserGroup but for the host list; success only emits the parser and does
     * not call the view.
     */
    Observable<Protocal2000Parser> getHosts() {
        return Observable.create(new Observable.OnSubscribe<Protocal2000Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2000Parser> subscriber) {
                mRequestService.GetHostList(new ICompletionListener() {
                    @Override
                    public void onFailure(int code) {
                        subscriber.onError(new Throwable("" + code));
                        view.showHostError(code);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal2000Parser parser = (Protocal2000Parser) result;
                        subscriber.onNext(parser);
                    }
                });
            }
        });
    }


    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getMainDev() {
        // combineLatest runs the function only after both requests have emitted, so a failure in
        // either gives no host list, only the showHostError from that callback.
        Observable.combineLatest(getHosts(), getUserGroup(), (Func2<Protocal2000Parser, Protocal2202Parser, List<Onhosts.hostInfo>>) (hostLst, usrGrp) -> {

            List<Onhosts.hostInfo> mHosts = hostLst.getHostLists().getHostsList();
            List<Family.DeviceInfo> mUser = usrGrp.getUserGroup().getDevList();
            newHosts = new ArrayList<>();

            // Keep hosts with access level below 3 that are not yet in the user group
            for (Onhosts.hostInfo info : mHosts) {
                // Only hosts with an access level below 3 stay; e.g. a host with level 3 is left
                // out.
                if(info.getAccess() < 3){
                    newHosts.add(info);
                }
            }

            // Drops each remaining host whose ethaddr matches a device already in the user group.
            Iterator<Onhosts.hostInfo> iterator = newHosts.iterator();
            while (iterator.hasNext()){
                Onhosts.hostInfo hosTo = iterator.next();
                for (Family.DeviceInfo newDev : mUser){
                    if(hosTo.getEthaddr().equals(newDev.getEthaddr())){
                        iterator.remove();
                    }
                }
            }
            return newHosts;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<Onhosts.hostInfo>>() {
            @Override
            public void onCompleted() {
            }

            // The view is not told here; the source callbacks already call showHostError.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<Onhosts.hostInfo> result) {
                view.showHostList(result);
                // Counts online hosts in the filtered list; e.g. 3 online out of 5 fills the
                // format string with 3 and 5.
                int onlineNum = 0;
                for (Onhosts.hostInfo hostInfo : result) {
                    if (hostInfo.getOnline()) onlineNum++;
                }
                String mCount = mContext.getString(R.string.connect_dev_equipment, onlineNum, result.size());
                view.showOnlineNum(mCount);
            }
        });
    }

    @Override
    public void setUserGroup(Family.UserGroup group) {
        // Only logs its result; the screen learns the outcome from setFamilyGroup.
        mRequestService.SetUsrGrp(group, new ICompletionListener() {
            @Override
            public void onFailure(int code) {
                LogUtil.e("devTag----------", "setUserGroup ***: " + code);
            }

            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.i("devTag", "setUserGroup onSuccess");
            }
        });
    }

    @Override
    public void setFamilyGroup(Family.familyGroup group) {
        // Reports the outcome to the view: success opens the next screen and failure rolls back
        // the local additions.
        mRequestService.SetFmlyGrp(group, new ICompletionListener() {
            @Override
            public void onFailure(int code) {
                LogUtil.e("devTag----------", "setFamilyGroup###: " + code);
                view.showSetFailed(code);
            }

            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.i("devTag", "setFamilyGroup onSuccess");
                view.showSetSuccess();
            }
        });
    }
}
