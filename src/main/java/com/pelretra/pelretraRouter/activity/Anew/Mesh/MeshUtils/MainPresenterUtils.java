/*
 * Finds local routers that still need setup, builds the list of reachable local routers, and binds
 * the current router to the logged-in cloud account, all through one request service held by a
 * lazily created shared instance whose fields carry state between calls. Binding reads the cloud
 * switch and the stored cloud account; when no account is found it turns the switch on if needed
 * and uploads the user name, retrying code 19 after a delay. The two scan methods run on an RxJava
 * io thread and reset the local socket to each known router address before querying it. They then
 * sleep in 100 ms steps until a callback clears a shared flag, so routers are queried one at a
 * time, and they also probe the Wi-Fi gateway address when no known router is stored under it.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils;

import android.text.TextUtils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.cloud.CmdWhereRouteAResult;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.data.netutil.WifiClient;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0318Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0806Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.network.net.socket.IRequestService;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc   : 逻辑处理类
 */

public class MainPresenterUtils {

    //回调监听器
    public  interface mainListener{
        /**
         * Called with true, the router's basic info and an SSID when a router still in setup mode
         * is found; called with false and two nulls when none is found.
         */
        void guidDone(boolean isGuideDone, Protocal0100Parser parser, String ssid);
    }
    /**
     * Taken from the application in the constructor; each router query below goes through it,
     * after the local socket has been reset to the address being checked.
     */
    public IRequestService mRequestService ;
    private static MainPresenterUtils mainPresenterUtils;
    /**
     * Shared retry counter for both cloud requests; reset to 1 before each series, and a code 19
     * failure is retried while it is at most 3, so one first attempt is followed by at most three
     * retries (1, 2, 3 pass; 4 stops).
     */
    private int sendNumber = 1;
    /**
     * Delay in milliseconds before each timed retry.
     */
    private int intervalsTime = 3000;
    /**
     * Set by checkLocalNewRouter when a router with guide_done 0 and an unlisted SN answers; it
     * ends the scan loop and skips the gateway probe.
     */
    boolean guideNotDoneFound = false;//是否找到未配置的新路由器
    /**
     * Cloud switch state from the last getCloudEnable reply; autoUpCloudAcount skips
     * setCloudEnable when it is true. The reply is not awaited before requestCloudAccount is sent,
     * so the value read can be the one from an earlier call.
     */
    boolean cloudEnabled = false;//自动绑定开关
    public TenApplication mApp;
    /**
     * SNs registered through addLocalRouter; a router whose SN is here is never reported as new,
     * even with guide_done 0. Duplicates are kept.
     */
    private List<String> localSnList = new ArrayList<>();//过滤出已被配置的新路由器
    /**
     * Wait flag for checkLocalNewRouter: set before each basic-info request and cleared by either
     * of its callbacks.
     */
    boolean sysInfoPending = true;//是否正在获取路由器基础信息
    /**
     * Counts calls to getAllLocalRouter rejected while a scan is flagged as running; reset to 0
     * when a scan starts.
     */
    int  blockNum = 0;//重复请求次数计数器
    /**
     * Wait flag for getAllLocalRouter's per-router check; every branch of the nested callbacks
     * clears it, including the ones that drop the router.
     */
    boolean isCheckNovaListing = false;  //是否正在检查本地路由器
    public MainPresenterUtils(){
        mApp = TenApplication.getApplication();
        mRequestService = mApp.getRequestService();
    }
    /**
     * 获取实例
     */
    public static MainPresenterUtils getInstence(){
        // Created on first use; later calls return the same object, so the fields above are shared
        // by all callers.
        if(mainPresenterUtils == null){
            mainPresenterUtils = new MainPresenterUtils();
        }
        return mainPresenterUtils;
    }

    /**
     * 判断路由器是否与sn或meshId匹配，sn为空时视为匹配
     */
    final boolean isRouterMatch(RouterData routerData, String sn, String meshid) {
        // With an empty or null sn every router matches. Otherwise the SN must match, or meshid
        // must be non-empty and equal the router's mesh. Example: sn "A", meshid null, router SN
        // "B" gives false.
        if (!TextUtils.isEmpty(sn)) {
            if (sn.equals(routerData.getSn())) {
                return true;
            } else return !TextUtils.isEmpty(meshid) && meshid.equals(routerData.getMesh());
        }
        return true;
    }
    public void addLocalRouter(String sn){
        // Marks this SN as already handled so checkLocalNewRouter stops reporting it.
        localSnList.add(sn);
    }
    /***
     * 自动上传账号
     */
    private void autoUpAccount() {
        // Starts a fresh retry series for the upload.
        sendNumber = 1;
        try {
            // A NullPointerException thrown while starting the request is caught and printed, so
            // the call just ends.
            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
                @Override
                public void onFailure(int code) {
                    LogUtil.e("lindqvist","auto bind fail = "+code);
                    // Only code 19 is retried, after intervalsTime, with the same listener, so the
                    // retry's failure passes through this check again; code 21 and every other
                    // code end the upload without action.
                    if (code == 19 && sendNumber <= 3) {
                        LocalICompletionListener o = this ;
                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(l -> {
                            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), o);
                            sendNumber++;
                        }, e -> { });
                    } else if (code == 21) {

                        return;
                    }

                }

                @Override
                public void onSuccess(BaseResult responseModel) {
                    LogUtil.e("lindqvist","auto bind onSuccess");
                    if(!TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)){
                        // After a successful bind, stores "0" under the router's mesh id in the
                        // ManageShareDir preferences; skipped when the mesh id is empty.
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageShareDir, mApp.getBasicInfo().mesh_id, "0");
                    }
                }
            });
        } catch (NullPointerException e) {
           e.printStackTrace();
        }
    }

    /**
     * 自动为账号绑定路由设备
     */
    private void autoUpCloudAcount(){
        // When the switch is known to be on, uploads at once; otherwise asks the router to set it
        // to 1 and uploads whether that request succeeds or fails.
        if(cloudEnabled){
            autoUpAccount();
        }else{
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onFailure(int code) {
                    autoUpAccount();
                }
                @Override
                public void onSuccess(BaseResult responseModel) {
                    autoUpAccount();
                }
            });
        }
    }

    /**
     * 绑定新路由器到云账号
     */
    public void autoBindNewRouter() {

        // Without a cloud login no request is sent at all.
        if (!Utils.isLoginCloudAccount()) return;//没登陆服务器账户，不需要绑定。


        sendNumber = 1;

        // Refreshes cloudEnabled in the background; a failure counts as switched off.
        mRequestService.getCloudEnable(new LocalICompletionListener() {
            @Override
            public void onFailure(int code) {
                cloudEnabled = false;
            }

            @Override
            public void onSuccess(BaseResult responseModel) {
                Protocal0806Parser protocal0806Parser = (Protocal0806Parser) responseModel;
                // Only cloud_enable 1 counts as on; any other value is off.
                if (protocal0806Parser.cloud_enable == 1) {
                    cloudEnabled = true;
                } else {
                    cloudEnabled = false;
                }
            }
        });
        // Reads the account already stored on the router; its reply decides whether an upload is
        // needed.
        mRequestService.requestCloudAccount(new LocalICompletionListener() {
            @Override
            public void onFailure(int code) {
                // Code 15 means no account is stored and starts the upload; code 19 is retried up
                // to three times after intervalsTime; other codes are ignored.
                if (code == 15) {
                    //没有账号
                    autoUpCloudAcount();//自动上传账号，绑定
                }else if(code == 19 && sendNumber <= 3) {
                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(l -> {
                        mRequestService.requestCloudAccount(this);
                        sendNumber++;
                    }, e -> { });
                }
            }
            @Override
            public void onSuccess(BaseResult responseModel) {
                Protocal0318Parser protocal0318Parser = (Protocal0318Parser) responseModel;

                //账号为空
                if(protocal0318Parser.account.equals("")){
                    autoUpCloudAcount();
                }

                return;
            }
        });

    }

    /***
     *  过滤别人配置的新路由器。
     */
    public void checkLocalNewRouter(final MainPresenterUtils.mainListener listener){
        // Runs the scan on an io thread; there is no observeOn, so the listener is called on
        // whatever thread calls onNext.
        Observable.create(new Observable.OnSubscribe<Protocal0100Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0100Parser> subscriber) {
                // Cleared at the start of each scan so an earlier find does not stop this one.
                guideNotDoneFound = false;
                HashMap<String, RouterData> localRouterDatas = NetWorkUtils.getInstence().getRouterDatas();
                if (!localRouterDatas.isEmpty()) {
                    // Locks the shared router map for the whole loop, including the waits.
                    synchronized (localRouterDatas){
                        Iterator<Map.Entry<String, RouterData>> iterator = localRouterDatas.entrySet().iterator();
                        while (iterator.hasNext() && !guideNotDoneFound){
                            Map.Entry<String, RouterData> entry = iterator.next();
                            final RouterData router = entry.getValue();
                            // Points the local socket at this router before asking for its basic
                            // info.
                            SocketManagerLocal.getInstance().resetSocket(router.getAddr().ip);
                            sysInfoPending = true;
                            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                                @Override
                                public void onFailure(int code) {
                                    // A router that does not answer is removed from the shared
                                    // router list.
                                    NetWorkUtils.getInstence().delRouter(router);
                                    sysInfoPending = false;
                                }

                                @Override
                                public void onSuccess(BaseResult responseModel) {
                                    Protocal0100Parser  protocal0100Parser = (Protocal0100Parser) responseModel;
                                    LogUtil.d("lindqvist","protocal0100Parser.sn = "+protocal0100Parser.sn+" protocal0100Parser.guide_done = "+protocal0100Parser.guide_done);
                                    // Only a router still in setup mode and not registered through
                                    // addLocalRouter is emitted; that also sets guideNotDoneFound
                                    // and ends the loop.
                                    if (protocal0100Parser.guide_done == 0
                                            &&!localSnList.contains(protocal0100Parser.sn)) {
                                        guideNotDoneFound = true;
                                        subscriber.onNext(protocal0100Parser);
                                    }
                                    sysInfoPending = false;
                                }
                            });
                            // Blocks this io thread until a callback clears the flag; without it
                            // the next pass would reset the socket to another address before this
                            // reply came back.
                            while (sysInfoPending) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // The gateway is probed only when no known router was found to be new.
                if (!guideNotDoneFound) {
                    String defaultIp = WifiClient.getGayway( NetWorkUtils.getInstence().getMain());
                    // Queried only when no stored router uses the gateway address; its reply is
                    // emitted unfiltered and checked in onNext, and a failure emits null.
                    if (!localRouterDatas.containsKey(defaultIp)) {
                        //不存在普通地址下的路由器，检查wifi默认地址
                        SocketManagerLocal.getInstance().resetSocket(defaultIp);
                        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                            @Override
                            public void onFailure(int code) {
                                subscriber.onNext(null);
                            }

                            @Override
                            public void onSuccess(BaseResult responseModel) {
                                Protocal0100Parser  protocal0100Parser = (Protocal0100Parser) responseModel;
                                LogUtil.d("lindqvist","protocal0100Parser.sn = "+protocal0100Parser.sn+" protocal0100Parser.guide_done = "+protocal0100Parser.guide_done);
                                subscriber.onNext(protocal0100Parser);
                            }
                        });
                    } else {
                        //存在普通地址下的路由器，但是没有对应的检测对象，直接输出空
                        subscriber.onNext(null);
                    }
                }else{
                    // A new router was already emitted inside the loop, so nothing more is sent.
                    return;
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Protocal0100Parser>() {
                    @Override
                    public void onCompleted() { }
                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onNext(Protocal0100Parser protocal0100Parser) {
                        // Null means no router in setup mode answered; it falls through to
                        // guidDone(false, null, null).
                        if(protocal0100Parser == null){//不存在引导模式下的路由器
                            LogUtil.d("lindqvist","protocal0100Parser == null");
                        } else if (protocal0100Parser.guide_done == 0
                                &&!localSnList.contains(protocal0100Parser.sn)) {
                            // Mesh devices give their SSID through the WLAN config request, others
                            // through the basic Wi-Fi request; both end in guidDone(true, ...).
                            if(Utils.isMeshDevices(protocal0100Parser)){
                                checkMeshNewRouter(protocal0100Parser,listener);
                            }else{
                                checkOldNewRouter(protocal0100Parser,listener);
                            }
                            return;
                        }
                        // Reached for null or for a router that is already set up or already
                        // registered.
                        listener.guidDone(false,null,null);
                    }

                });
    }
    /**
     * 多路由器列表
     */
    public void getAllLocalRouter(Subscriber subscriber1, String... a) {
        LogUtil.i("oakRiver", "isGetAllLocalRouter = "+NetWorkUtils.getInstence().isGetAllLocalRouter()+" blockNum = "+blockNum);
        // The NetWorkUtils flag marks a scan in progress; the first caller sets it and each
        // terminal path of the scan clears it.
        if(!NetWorkUtils.getInstence().isGetAllLocalRouter()){
            //当前方法没有正在进行
            NetWorkUtils.getInstence().setGetAllLocalRouter(true);
            blockNum = 0;
        }else {
            //中断当前重复任务，防止并发
            if (subscriber1 != null) {
                // A rejected call still answers its subscriber: an empty list when an SN filter
                // was passed, otherwise the cached local router list.
                subscriber1.onNext((a != null && a.length >= 1) ? new ArrayList<RouterData>()
                        : NetWorkUtils.getInstence().getLocalRouters());
            }
            blockNum ++ ;
            // Example: with the flag stuck, rejected calls raise blockNum to 1, 2, 3, 4; the
            // fourth clears the flag, so the fifth call starts a scan.
            if(blockNum > 3){
                //设个上限，防止状态不恢复后无法再次请求
                NetWorkUtils.getInstence().setGetAllLocalRouter(false);
            }
            return;
        }

        final String sn1;
        final String mesh;
        // a[0] is an SN and a[1] a mesh id to filter by. With no arguments a is an empty array,
        // both stay null and every stored router matches; a null array gives the same result.
        if(a != null){
            for(String arg : a){
                LogUtil.d("oakRiver", "getAllLocalRouter arg = "+arg);
            }
            sn1 = a.length>0 ? a[0] : null;
            mesh= a.length>1 ? a[1] : null;
        }else{
            sn1 = null;
            mesh= null;
        }
        Observable<ArrayList<RouterData>> observable = Observable.create(new Observable.OnSubscribe<ArrayList<RouterData>>() {
            @Override
            public void call(Subscriber<? super ArrayList<RouterData>> subscriber) {
                // Host to return the socket to once the scan ends.
                final String socketHost = SocketManagerLocal.getInstance().getSocketHost();
                final HashMap<String, RouterData> localRouterDatas = NetWorkUtils.getInstence().getRouterDatas();
                final ArrayList<RouterData> router = new ArrayList<>();
                if (!localRouterDatas.isEmpty()) {
                    Iterator<Map.Entry<String, RouterData>> iterator = localRouterDatas.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, RouterData> entry = iterator.next();
                        final RouterData localData = entry.getValue();
                        LogUtil.i("oakRiver", "localData=" + localData.getSsid() );
                        // Non-matching routers are skipped without any request.
                        boolean match = isRouterMatch(localData, sn1, mesh);
                        if (match) {
                            isCheckNovaListing = true;
                            SocketManagerLocal.getInstance().resetSocket(localData.getAddr().ip);
                            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                                @Override
                                public void onFailure(int code) {
                                    LogUtil.i("oakRiver", "getSysBaisicInfo onFailure responseCode=" + code);
                                    NetWorkUtils.getInstence().delRouter(localData);
                                    isCheckNovaListing = false;
                                }

                                @Override
                                public void onSuccess(BaseResult responseModel) {
                                    final Protocal0100Parser protocal0100Parser = (Protocal0100Parser) responseModel;
                                    LogUtil.i("oakRiver", "MainPresenterUtils getSysBaisicInfoprotocal0100Parser=" + protocal0100Parser);
                                    // Only replies accepted by isItbDevice go on; others are left
                                    // out of the result but stay in the shared map.
                                    if (protocal0100Parser != null && Utils.isItbDevice(protocal0100Parser)) {
                                        localData.guide_done = protocal0100Parser.guide_done;
                                        // Password status decides whether a login is needed before
                                        // the router is listed; the status is also stored on the
                                        // application.
                                        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
                                            @Override
                                            public void onFailure(int code) {
                                                LogUtil.i("oakRiver", "getAllLocalRouter requestMeshPwdSta onFailure  responseCode=" + code);
                                                NetWorkUtils.getInstence().delRouter(localData);
                                                isCheckNovaListing = false;
                                            }

                                            @Override
                                            public void onSuccess(BaseResult responseModel) {
                                                Protocal2400Parser protocal2400Parser = (Protocal2400Parser) responseModel;
                                                mApp.setPwdIsNone(protocal2400Parser.sta);
                                                LogUtil.i("oakRiver", "getAllLocalRouter requestMeshPwdSta=" + protocal2400Parser.sta);
                                                // Status 2 requires a login with the MD5 of the
                                                // saved user name and an empty second argument; the
                                                // router is added only if that login succeeds, and
                                                // is left out when no user name is saved.
                                                if (protocal2400Parser.sta == 2) {
                                                    String userName = NetWorkUtils.getInstence().getUserName();
                                                    if (!TextUtils.isEmpty(userName)) {
                                                        mRequestService.requestMeshLoginRouter(Utils.convertToMd5String(userName), "", new LocalICompletionListener() {
                                                            @Override
                                                            public void onFailure(int code) {
                                                                isCheckNovaListing = false;
                                                            }

                                                            @Override
                                                            public void onSuccess(BaseResult responseModel) {
                                                                router.add(localData);
                                                                isCheckNovaListing = false;
                                                            }
                                                        });
                                                    }else{
                                                        isCheckNovaListing = false;
                                                    }
                                                } else {
                                                    LogUtil.i("oakRiver", "add localData.ssid" + localData.getSsid());
                                                    // Any other status adds the router directly.
                                                    router.add(localData);
                                                    isCheckNovaListing = false;
                                                }

                                            }


                                        });

                                    } else {
                                        LogUtil.i("oakRiver", "not itb device"+" isCheckNovaListing="+isCheckNovaListing);
                                        isCheckNovaListing = false;
                                    }

                                }
                            });

                            // Waits for the chain of callbacks above to finish before resetting
                            // the socket for the next router.
                            while (isCheckNovaListing) {
                                //等待当前路由器检查完成
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                        }


                    }

                }
                // Probes the gateway when no stored router uses its address, so a router reached
                // only there can still be listed.
                String defaultIp = WifiClient.getGayway( NetWorkUtils.getInstence().getMain());
                if (!localRouterDatas.containsKey(defaultIp)) {
                    //不存在普通地址下的路由器，检查wifi默认地址
                    SocketManagerLocal.getInstance().resetSocket(defaultIp);
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onFailure(int code) {

                            // Each terminal path restores the saved socket host, clears the scan
                            // flag and emits the list gathered so far.
                            SocketManagerLocal.getInstance().resetSocket(socketHost);
                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                            LogUtil.i("oakRiver", "getSysBaisicInfo onFailure router.size=" + router.size() + "responseCode=" + code);
                            subscriber.onNext(router);
                        }

                        @Override
                        public void onSuccess(BaseResult responseModel) {
                            //mesh 处理
                            final Protocal0100Parser protocal0100Parser = (Protocal0100Parser) responseModel;
                            LogUtil.i("oakRiver", "getAllLocalRouter router getSysBaisicInfo protocal0100Parser=" + protocal0100Parser);
                            if (protocal0100Parser != null && Utils.isItbDevice(protocal0100Parser)) {
                                final RouterData data = new RouterData();
                                // Builds an entry for the gateway router; it is marked selected
                                // when its SN equals the application's current SN, or its
                                // non-empty mesh id equals the current mesh id.
                                data.setFirm(protocal0100Parser.model)
                                        .setOnline(true).setSelected(protocal0100Parser.sn.equals(mApp.getBasicInfo().sn)
                                        || (!TextUtils.isEmpty(protocal0100Parser.mesh_id) && protocal0100Parser.mesh_id.equals(mApp.getBasicInfo().mesh_id))
                                        ? true : false)
                                        .setSn(protocal0100Parser.sn).setLocal(true);


                                // Gateway entries use port 9000.
                                data.setAddr(new CmdWhereRouteAResult(defaultIp, 9000));


                                data.guide_done = protocal0100Parser.guide_done;

                                //mesh从网络上获取ssid
                                if (Utils.isMeshDevices(protocal0100Parser)) {
                                    // An empty mesh id is stored as the literal "meshId".
                                    data.setMesh(TextUtils.isEmpty(protocal0100Parser.mesh_id) ? "meshId" : protocal0100Parser.mesh_id);
                                    mRequestService.GetWlanCfg(new LocalICompletionListener() {
                                        @Override
                                        public void onFailure(int code) {
                                            // A failed SSID read still adds the router, with an
                                            // empty SSID.
                                            data.setSsid("");
                                            router.add(data);
                                            SocketManagerLocal.getInstance().resetSocket(socketHost);
                                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                            subscriber.onNext(router);
                                        }

                                        @Override
                                        public void onSuccess(final BaseResult responseModel2) {

                                            Protocal1901Parser p1901Parser = (Protocal1901Parser) responseModel2;
                                            Wlan.WlanCfgAll wlanCfgAll = p1901Parser.getWlanCfgAll();
                                            // Takes the first WLAN entry's SSID; with no entries
                                            // the SSID is left unset.
                                            if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                                                data.setSsid(wlanCfgAll.getWlan(0).getSsid());
                                            }
                                            router.add(data);
                                            SocketManagerLocal.getInstance().resetSocket(socketHost);
                                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                            subscriber.onNext(router);
                                        }
                                    });

                                } else {
                                    mRequestService.getWifiBasic(new LocalICompletionListener() {
                                        @Override
                                        public void onFailure(int code) {
                                            LogUtil.i("oakRiver", "getWifiBasic onFailure1 router.size=" + router.size()
                                                    + "localData=" + data.getSsid());

                                            data.setSsid("");
                                            router.add(data);
                                            SocketManagerLocal.getInstance().resetSocket(socketHost);
                                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                            subscriber.onNext(router);
                                        }

                                        @Override
                                        public void onSuccess(BaseResult responseModel) {
                                            final Protocal0501Parser p0501Parser = (Protocal0501Parser) responseModel;
                                            // A null reply gives an empty SSID; otherwise the
                                            // first wifiDetail entry is used.
                                            final String ssid = (p0501Parser == null) ? "" : p0501Parser.wifiDetail[0].ssid;
                                            data.setSsid(ssid);
                                            router.add(data);

                                            SocketManagerLocal.getInstance().resetSocket(socketHost);
                                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                            LogUtil.i("oakRiver", "onSuccess router.size=" + router.size());
                                            subscriber.onNext(router);

                                        }
                                    });
                                }

                            } else {
                                // A gateway device rejected by isItbDevice is not added.
                                SocketManagerLocal.getInstance().resetSocket(socketHost);
                                NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                subscriber.onNext(router);
                            }
                        }
                    });
                } else {
                    //存在普通地址下的路由器，但是没有对应的检测对象，直接输出router
                    LogUtil.i("oakRiver", "noRouter router.size=" + router.size());
                    // The gateway already belongs to a stored router that was checked in the loop,
                    // so the list is emitted unchanged.
                    SocketManagerLocal.getInstance().resetSocket(socketHost);
                    NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                    subscriber.onNext(router);


                }
            }
        });
        // Results are delivered on the main thread. With no subscriber given, the default one
        // replaces the cached local router list, but only for an unfiltered scan.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber1 == null ? new Subscriber<ArrayList<RouterData>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(ArrayList<RouterData> response) {
                        if (a == null || a.length < 1) {
                            NetWorkUtils.getInstence().setLocalRouters(response);
                        }

                    }
                } : subscriber1);


    }

    /**
     * 检查Mesh设备的新路由器。
     */
    private void checkMeshNewRouter(final Protocal0100Parser protocal0100Parser, final  mainListener listener){
        // Reads the WLAN config of the router the socket currently points at; a failed read falls
        // back to the default router title string.
        mRequestService.GetWlanCfg(new LocalICompletionListener() {
            @Override
            public void onFailure(int code) {
                //获得wifi数据失败，默认名字
                String ssid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
                listener.guidDone(true,protocal0100Parser,ssid);
            }
            @Override
            public void onSuccess(BaseResult responseModel) {
                // Default title, kept when the config holds no WLAN entries.
                String ssid = mApp.getString(R.string.main_tenda_route_title);
                Protocal1901Parser p1901Parser = (Protocal1901Parser) responseModel;
                Wlan.WlanCfgAll wlanCfgAll = p1901Parser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    ssid = wlanCfgAll.getWlan(0).getSsid();
                }
                listener.guidDone(true,protocal0100Parser,ssid);
            }
        });
    }

    /**
     * 检查非Mesh设备的新路由器
     */
    private void checkOldNewRouter(final Protocal0100Parser protocal0100Parser, final  mainListener listener){
        // Reads basic Wi-Fi info; a failed read falls back to the default router title string.
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onFailure(int code) {
                //获得wifi数据失败，默认名字
                String ssid = mApp.getString(R.string.main_tenda_route_title);
                listener.guidDone(true,protocal0100Parser,ssid);
            }

            @Override
            public void onSuccess(BaseResult responseModel) {
                Protocal0501Parser p0501Parser = (Protocal0501Parser) responseModel;
                //获得默认ssid
                String ssid = p0501Parser.wifiDetail[0].ssid;
                listener.guidDone(true,protocal0100Parser,ssid);
            }
        });
    }
}
