/*
 * Decides which screen follows the splash. start forces local link mode, then either runs local
 * router discovery or opens the offline mesh screen when no network is available. Discovery
 * broadcasts a mesh UDP message and collects routers through MainPresenterUtils. It then picks
 * MainActivity or MeshMainActivity, with or without a status flag, by comparing the routers found
 * with the last-managed serial number and mesh id saved in preferences. A cloud path (handle and
 * bindDevice) binds a listed cloud device and sets the link type to local or cloud-direct, falling
 * back to local discovery when binding fails. Link type and the discovered router list are kept in
 * NetWorkUtils, so later screens see these choices.
 */
package com.pelretra.pelretraRouter.activity.Anew.Splash;

import android.text.TextUtils;
import android.util.Log;

import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppNewVerAResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.data.DevicesICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.data.netutil.WifiClient;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class SplashPresenter extends BaseModel implements SplashContract.Presenter {


    /**
     * The target of every navigation and error callback.
     */
    private final SplashContract.View mView;

    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String UK = "uk";
    private final String RU = "ru";
    private final String DE = "de";

    public SplashPresenter(SplashContract.View view) {
        this.mView = view;
    }


    @Override
    public void start() {

        Log.v("time1234", "resume");

        initNetWork();

        // Each start stores an empty string as the guide's "sn" value.
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", "");

    }

    private void initNetWork() {
        // The splash always begins in local link mode; the cloud path below may switch it later.
        setmLinkType(Constants.LinkType.LOCAL_LINK);

        //若能连接上网络，进入主页正常流程，不能进入离线页面
        if (Utils.isNetworkAvailable(mApp)) {
            jumpTomain();
        } else {
            mView.toNextActivity(MeshMainActivity.class, 1);
        }

    }

    private void initUpdateInfo() {
        // On success the version result is stored on the app and the update dialog is shown, and
        // the dialog's buttons continue the flow. On failure the flow continues at once through
        // autoLoginCloud.
        mRequestService.cloudAppNewVerQ(AuthAssignServerManager.AuthMode.VERSION_AUTH, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppNewVerAResult newVerResult = (CmdAppNewVerAResult) result;
                mApp.setCmdAppNewVerAResult(newVerResult);
                mView.showUpdateInfo(newVerResult);
                Log.v("updateLog", "update success");
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("updateLog", "initUpdate responseCode=" + responseCode);
                autoLoginCloud(true);
            }
        });
    }

    @Override
    public void saveRouteType() {

    }

    @Override
    public void autoLoginCloud(boolean hasNetWork) {

        // The boolean is not read, so both callers end in jumpTomain.
        jumpTomain();
    }

    public void getAllLocalRouter(Subscriber subscriber) {
        // Resets the all-routers-received flag and sends the discovery broadcast before
        // subscribing for results.
        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
        NetWorkUtils.getInstence().sendMeshUdpMessage();

        // Callers may pass their own decision logic, as handle does. A null subscriber gets the
        // default logic below.
        if (subscriber == null) {

            subscriber = new Subscriber<ArrayList<RouterData>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Any discovery error sends the user to the offline mesh screen with flag 1.
                    mView.toNextActivity(MeshMainActivity.class, 1);
                }

                @Override
                public void onNext(ArrayList<RouterData> routerDatas) {

                    // Saves the discovered routers in NetWorkUtils before deciding, so the next
                    // screen can use them.
                    NetWorkUtils.getInstence().setLocalRouters(routerDatas);

                    String sn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                    String meshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                    // With no saved sn and no saved mesh id, the decision rests on the count: 0
                    // routers gives the mesh screen with flag 1, and 3 routers gives flag 2. With
                    // exactly 1 router, the socket is pointed at that router's IP; a router
                    // without a mesh id opens MainActivity, and one with a mesh id falls through
                    // to the final MeshMainActivity call.
                    if (TextUtils.isEmpty(sn) && TextUtils.isEmpty(meshId)) {
                        if (routerDatas.isEmpty()) {

                            mView.toNextActivity(MeshMainActivity.class, 1);
                            return;

                        } else {
                            if (routerDatas.size() > 1) {
                                mView.toNextActivity(MeshMainActivity.class, 2);
                                return;
                            } else {
                                RouterData data = routerDatas.get(0);
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip);
                                if (TextUtils.isEmpty(data.getMesh())) {
                                    mView.toNextActivity(MainActivity.class);
                                    return;
                                }

                            }
                        }
                    } else {
                        // With a saved identity, a matched non-mesh router opens MainActivity and
                        // a matched mesh router opens MeshMainActivity. When nothing matches,
                        // MainActivity opens only if no mesh id was saved; otherwise the code
                        // falls through to MeshMainActivity.
                        RouterData data = chooseRouterData(routerDatas, sn, meshId);

                        if (data != null) {
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip);
                            if (TextUtils.isEmpty(data.getMesh())) {
                                mView.toNextActivity(MainActivity.class);
                                return;
                            }
                        } else {
                            if (TextUtils.isEmpty(meshId)) {
                                mView.toNextActivity(MainActivity.class);
                                return;
                            }
                        }

                    }

                    // Reached for mesh routers and for an unmatched saved mesh id; this overload
                    // adds no isNoconnect extra.
                    mView.toNextActivity(MeshMainActivity.class);

                }
            };

        }

        MainPresenterUtils.getInstence().getAllLocalRouter(subscriber);


    }

    @Override
    public void jumpTomain() {
        // If NetWorkUtils holds no router data yet, the observer is re-initialised and discovery
        // is delayed by 500 ms on an Rx timer. Errors from that timer are only printed.
        if (NetWorkUtils.getInstence().getRouterDatas().isEmpty()) {
            NetWorkUtils.getInstence().initNetWorkObserver();
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Long>() {
                                   @Override
                                   public void call(Long aLong) {
                                       getAllLocalRouter(null);
                                   }
                               }
                            , (e) -> {
                                e.printStackTrace();
                            });
        } else {
            getAllLocalRouter(null);
        }
    }

    private void jumpTomain2() {
        // jumpTomain2 fetches the router's basic info and stores it on the app and on the
        // activity, then opens the mesh or main screen according to isMeshDevices. The cast
        // requires the view to be a BaseActivity, as SplashActivity is. On failure it opens the
        // offline screen with flag 1.
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                mApp.setBasicInfo(protocal0100Parser);

                ((BaseActivity) mView).setMainActivity(protocal0100Parser);
                Class nextClass = NetWorkUtils.getInstence().isMeshDevices() ? MeshMainActivity.class : MainActivity.class;
                mView.toNextActivity(nextClass);

            }

            @Override
            public void onFailure(int responseCode) {
                //网络失败跳到离线态
                mView.toNextActivity(MeshMainActivity.class, 1);
                LogUtil.e("splashLog", "goMain onFailure ，"
                        + " type =" + NetWorkUtils.getmLinkType().ordinal() +
                        "responseCode=" + responseCode);
            }
        });

    }

    private void handle(CmdRouterListAResult axResult) {


        String sn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
        String meshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
        // Scans the cloud device list in order and binds the first usable match.
        List<CmdRouterListAResult.DevInfo> dataList = axResult.devs;


        for (int i = 0; i < dataList.size(); i++) {

            // A device qualifies if it is online or has a mesh id, and it also needs an address.
            // Among those, the first whose sn equals the saved sn, or whose mesh equals the saved
            // mesh id, is bound. If no sn is saved, the first qualifying device is bound.
            if (dataList.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE || !TextUtils.isEmpty(dataList.get(i).mesh)) {

                if (dataList.get(i).addr != null) {
                    if (dataList.get(i).sn.equals(sn) ||
                            (!TextUtils.isEmpty(dataList.get(i).mesh) &&
                                    dataList.get(i).mesh.equals(meshId))
                            || TextUtils.isEmpty(sn)) {
                        LogUtil.e("sn", dataList.get(i).sn);
                        LogUtil.e("state", String.valueOf(dataList.get(i).state));
                        bindDevice(dataList.get(i));
                        return;
                    }

                    // Records the index of the first qualifying device that did not match. The
                    // field starts at -1 and is only written while still -1.
                    if (fallbackIndex == -1) {
                        fallbackIndex = i;
                    }

                }
            }
        }

        // When no cloud device was bound, local discovery runs with this subscriber. Unlike the
        // default one, it branches on the saved sn alone, and its onError does nothing.
        getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {

                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                if (!TextUtils.isEmpty(sn)) {
                    RouterData data = chooseRouterData(routerDatas, sn, meshId);
                    if (data != null) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip);
                        if (TextUtils.isEmpty(data.getMesh())) {
                            mView.toNextActivity(MainActivity.class);
                            return;
                        }

                    } else {
                        //查看是否存在mesh管理者
                        String meshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                        if (TextUtils.isEmpty(meshId)) {
                            mView.toNextActivity(MainActivity.class);
                            return;
                        }

                    }


                } else {
                    // Same count rules as the default subscriber: 0 routers gives flag 1, more
                    // than one gives flag 2, and a single non-mesh router opens MainActivity.
                    if (routerDatas.isEmpty()) {

                        mView.toNextActivity(MeshMainActivity.class, 1);
                        return;

                    } else {
                        if (routerDatas.size() > 1) {
                            mView.toNextActivity(MeshMainActivity.class, 2);
                            return;
                        } else {
                            RouterData data = routerDatas.get(0);
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip);
                            if (TextUtils.isEmpty(data.getMesh())) {
                                mView.toNextActivity(MainActivity.class);
                                return;
                            }

                        }
                    }
                }

                // Reached for mesh routers or an unmatched saved mesh id.
                mView.toNextActivity(MeshMainActivity.class);
            }
        });


    }

    /**
     * Returns the first router, in list order, whose sn equals sn or whose mesh equals a non-empty
     * meshId; an empty list returns null. Example: given routers [A with mesh m, B with sn s],
     * sn=s and meshId=m, the result is A, because A is checked first. sn must not be null, since
     * sn.equals is called on it.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> datas, String sn, String meshId) {
        if (datas.isEmpty()) {
            return null;
        }

        for (RouterData data : datas) {
            if (sn.equals(data.getSn())) {
                return data;
            }

            if ((!TextUtils.isEmpty(meshId)) && meshId.equals(data.getMesh())) {
                return data;
            }

        }
        return null;
    }

    private void bindDevice(final CmdRouterListAResult.DevInfo devInfo) {

        // The router id is set on the app before either bind request, so the bind success log
        // prints it.
        mApp.setRouterId(devInfo.sn);
        // Non-mesh devices bind by serial number. After the bind succeeds, the local socket is
        // pointed at the main network's gateway and basic info is read over the local link. If the
        // reply's sn equals the bound sn, the link stays local and the info is stored; otherwise,
        // or if that read fails, the link becomes cloud-direct. MainActivity opens in every case.
        // If the bind itself fails, the link is set back to local and routing restarts through
        // jumpTomain.
        if (TextUtils.isEmpty(devInfo.mesh)) {
            mRequestService.cloudBindRouteQ(devInfo.sn, new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.i("success bind", "bind Success" + mApp.getRouterId());
                    String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                    SocketManagerLocal.getInstance().resetSocket(gayway);
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                            if (devInfo.sn.equals(protocal0100Parser.sn)) {
                                setmLinkType(Constants.LinkType.LOCAL_LINK);
                                mApp.setBasicInfo(protocal0100Parser);
                                NetWorkUtils.getInstence().setMainActivity(MainActivity.class);
                            } else {
                                setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            }
                            mView.toNextActivity(MainActivity.class);


                        }

                        @Override
                        public void onFailure(int errorCode) {
                            setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            mView.toNextActivity(MainActivity.class);
                            Log.v("time1234", "fail");
                        }
                    });

                }

                @Override
                public void onFailure(int errorCode) {
                    setmLinkType(Constants.LinkType.LOCAL_LINK);
                    jumpTomain();
                }
            });
        } else {
            // Mesh devices bind by mesh id and sn. On success the app switches to cloud-direct
            // link, records the shared flag and opens MeshMainActivity.
            mRequestService.cloudBindMeshRouteQ(devInfo.mesh, devInfo.sn, new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.i("success bind", "bind Success" + mApp.getRouterId());
                    setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    mApp.setShared(devInfo.isShared);
                    mView.toNextActivity(MeshMainActivity.class);

                }

                @Override
                public void onFailure(int errorCode) {
                    // The expected code is the enum ordinal plus 9000, so an ordinal of 5 would
                    // match code 9005. A match sets the offline fragment's old-account flag before
                    // the local fallback runs.
                    if (errorCode == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9000) {
                        OfflineNovaFragment.isOldAccountManage = true;
                    }

                    setmLinkType(Constants.LinkType.LOCAL_LINK);
                    jumpTomain();
                }
            });
        }

    }

    /**
     * NetWorkUtils is only written when the link type actually changes.
     */
    private void setmLinkType(Constants.LinkType linkType) {
        if (NetWorkUtils.getmLinkType() != linkType) {
            NetWorkUtils.setmLinkType(linkType);
        }
    }

    /**
     * Index into the cloud device list set by handle; -1 means no unmatched qualifying device was
     * seen.
     */
    int fallbackIndex = -1;


    @Override
    public void pause() {

    }
}
