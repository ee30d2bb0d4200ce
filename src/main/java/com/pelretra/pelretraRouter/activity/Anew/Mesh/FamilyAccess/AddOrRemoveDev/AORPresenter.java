/*
 * Builds the list of router hosts that can be added to the family group, pairing each one with a
 * free group device id. getHosts and fetchUserGroup each wrap one asynchronous request in an
 * Observable. getMainDevice combines their results and keeps hosts with access below 3 whose MAC
 * address is not already in the group. On the main thread it turns them into DeviceInfo entries
 * using ids from mCanUseUserId. fetchUserGroup fills the id lists as a side effect, so start must
 * have created them before getMainDevice runs, and failures reach the view as a numeric code
 * through showError.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2202Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

public class AORPresenter extends BaseModel implements AORContract.aorPresenter {

    AORContract.aorView view;
    //未被用户组占用的可用设备id
    private List<Integer> mCanUseUserId;
    //用户组所有设备id
    private List<Integer> mAllUserId;
    //存放未添加到用户组的hosts
    private List<Onhosts.hostInfo> newHosts;
    private List<Family.DeviceInfo> devs;

    public AORPresenter(AORContract.aorView view) {
        this.view = view;
    }

    /**
     * 获取用户组，并计算可用的设备id
     */
    Observable<Protocal2202Parser> fetchUserGroup() {
        return Observable.create(new Observable.OnSubscribe<Protocal2202Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2202Parser> subscriber) {
                // The callback pushes one value or one error into the subscriber and never calls
                // onCompleted.
                mRequestService.GetUsrGrp(new ICompletionListener() {
                    @Override
                    public void onSuccess(final BaseResult result) {
                        if (result == null) {
                            view.showError(-10068);
                            return;
                        }
                        Protocal2202Parser parser = (Protocal2202Parser) result;
                        for (Family.DeviceInfo family : parser.getUserGroup().getDevList()) {
                            int memId = family.getId();
                            mAllUserId.add(memId);
                        }
                        // Example: group ids 0, 2 and 5 give free ids 1, 3, 4, 6 and so on up to
                        // 199.
                        for (int i = 0; i < 200; i++) {
                            if (!mAllUserId.contains(i)) {
                                mCanUseUserId.add(i);
                            }
                        }
                        subscriber.onNext(parser);
                    }

                    @Override
                    public void onFailure(final int code) {
                        subscriber.onError(new Throwable(code + ""));
                    }
                });
            }
        });
    }


    /**
     * 获取路由器Hosts Table
     */
    Observable<Protocal2000Parser> getHosts() {
        return Observable
                .create(new Observable.OnSubscribe<Protocal2000Parser>() {
                    @Override
                    public void call(final Subscriber<? super Protocal2000Parser> subscriber) {
                        mRequestService.GetHostList(new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult data) {
                                Protocal2000Parser parser = (Protocal2000Parser) data;
                                subscriber.onNext(parser);
                            }

                            @Override
                            public void onFailure(int code) {
                                subscriber.onError(new Throwable(code + ""));
                            }
                        });
                    }
                });
    }

    @Override
    public void start() {
        // Both lists are created only here, so each later fetch appends to what is already in
        // them.
        mCanUseUserId = new ArrayList<>();
        mAllUserId = new ArrayList<>();
    }

    @Override
    public void pause() {

    }

    @Override
    public void getMainDevice() {
        Observable
                .combineLatest(getHosts(), fetchUserGroup(), (Func2<Protocal2000Parser, Protocal2202Parser, List<Onhosts.hostInfo>>) (o, o2) -> {

                    List<Onhosts.hostInfo> list = o.getHostLists().getHostsList();
                    List<Family.DeviceInfo> dev = o2.getUserGroup().getDevList();
                    newHosts = new ArrayList<>();
                    //只保留访问权限小于3的设备
                    for (Onhosts.hostInfo hostInfo : list) {
                        if (hostInfo.getAccess() < 3) {
                            newHosts.add(hostInfo);
                        }
                    }
                    //过滤已在族群的设备
                    Iterator<Onhosts.hostInfo> iterator = newHosts.iterator();
                    while (iterator.hasNext()) {
                        Onhosts.hostInfo hostInfo = iterator.next();
                        for (Family.DeviceInfo deviceInfo : dev) {
                            // A host is removed when its MAC address equals, by equals, that of
                            // any device already in the group.
                            if (hostInfo.getEthaddr().equals(deviceInfo.getEthaddr())) {
                                iterator.remove();
                            }
                        }
                    }
                    return newHosts;
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<Onhosts.hostInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors raised by the two requests carry the numeric failure code as their
                // message; any other message falls back to -10068.
                try {
                    view.showError(Integer.parseInt(e.getMessage()));
                } catch (NumberFormatException ex) {
                    view.showError(-10068);
                }
            }

            @Override
            public void onNext(List<Onhosts.hostInfo> hostInfos) {
                devs = new ArrayList<>();
                for (int i = 0; i < hostInfos.size(); i++) {
                    Onhosts.hostInfo info = hostInfos.get(i);
                    // The i-th remaining host takes the i-th free id, so with free ids 1, 3, 4 the
                    // first three hosts get ids 1, 3 and 4.
                    int id = mCanUseUserId.get(i);
                    Family.DeviceInfo device = Family.DeviceInfo.newBuilder()
                            .setId(id).setName(info.getName()).setEthaddr(info.getEthaddr()).build();
                    devs.add(device);
                }
                view.showDevices(devs);
            }
        });
    }

}
