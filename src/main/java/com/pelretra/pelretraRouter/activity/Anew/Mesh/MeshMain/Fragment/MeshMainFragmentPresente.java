/*
 * Drives the mesh home screen: it picks a router, connects to it over a local socket or through
 * the cloud, and then polls its status while the screen is active. switchRouters,
 * selectCloudRouter and getAllLocalRouter choose the link. They use the last managed serial and
 * mesh id kept in shared preferences, then hand over to the view or to
 * FragmentListener.connectedRouter. After connecting, initWanInfo and GetWanDiag each reschedule
 * themselves on two-second timers. Both timers check isCuntinueSend, which start sets and pause
 * clears, and pause also cancels the two stored timer subscribers. The bind flow runs
 * checkNewRouter, then loginAndBindNewRouter, then upCloudAcount, and its retries on response code
 * 19 share the single sendNumber counter.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.Fragment;

import android.text.TextUtils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.ActivityStackManager;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdWhereRouteAResult;
import com.pelretra.pelretraRouter.network.net.data.CloudICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.DevicesICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.data.netutil.WifiClient;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0318Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0388Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0806Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1705Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1808Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2315Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerDevicesServer;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Requests go through mRequestService, and shared app state lives in mApp and mContext; none of
 * the three is declared in this class. Every reply arrives on a listener callback, which updates
 * view or starts the next request in a chain.
 */
public class MeshMainFragmentPresente extends BaseModel implements MeshMainFragmentContract.ContractPrenter {

    /**
     * Set once in the constructor and never replaced; every callback writes its results to this
     * view.
     */
    MeshMainFragmentContract.ContractView view;
    /**
     * Stays null until setFragmentListener is called, so most paths test it before calling
     * connectedRouter.
     */
    private FragmentListener fragmentListener;
    /**
     * NEW_VERSION and NO_NEW_VERSION are compared against the op field of the multi-version reply
     * in requestUpdateInfo; any other op, including 2, falls to the default branch and does
     * nothing.
     */
    private final int NEW_VERSION = 0;
    private final int NO_NEW_VERSION = 1;
    private final int CONNECTING_SERVICE = 2;
    /**
     * Rebuilt by initDevicesUpdateInfo from the latest node list and sent whole as the device list
     * of the upgrade query.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mDevInfos;
    /**
     * Starts true, so the first successful node status read runs one firmware update check and
     * then clears the flag; setIsCheckUpdateInfo(true) allows another check.
     */
    private boolean isCheckUpdateInfo = true;
    /**
     * The selectCloudRouter callbacks return early while this is false. This class only ever sets
     * it to false, so results that arrive after a switch or an unbind are dropped.
     */
    private boolean isAutoBinding;
    /**
     * Counts consecutive GetNodeStatus failures. Failures at 1 and 2 reschedule the refresh, and
     * the third calls connectedRouter. A successful GetWanCfg reply sets it back to 1.
     */
    private int retryWanNumber = 1;
    /**
     * Shared retry counter for code 19 in unbind, upAccount and requestCloudAccount, and each flow
     * resets it to 1. It goes up after each resend, so values 1, 2 and 3 retry and 4 stops: at
     * most three retries, or four attempts in total.
     */
    private int sendNumber = 1;
    /**
     * Delay in milliseconds before each code 19 retry; 3000 means three seconds.
     */
    private int intervalsTime = 3 * 1000;
    /**
     * Holds the title string until a GetWlanCfg reply gives the first WLAN's SSID. It is then
     * cached in mApp and shown by the view.
     */
    private String ssid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
    /**
     * SSID of the router being bound, filled during checkNewRouter or fristTipBind and passed to
     * the found-router and add-router dialogs.
     */
    private String localSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
    /**
     * Serial read in checkNewRouter. loginAndBindNewRouter uses it as the key when it saves the
     * router login password under "login".
     */
    private String localSn = "";
    /**
     * Polling guard. The timers in delayTime and delayCheckWanDiag test it both before scheduling
     * and again when they fire, so a pause between the two also stops the chain.
     */
    private boolean isCuntinueSend;

    /**
     * Latest node status reply. The update check reads it, and on a new version it is handed to
     * mApp.
     */
    private Protocal1700Parser protocal1700Parser = null;
    /**
     * Cloud switch state read after a router login. When true, upCloudAcount skips setCloudEnable;
     * checkNewRouter sets it back to false.
     */
    private boolean isOpenCloudEnable = false;
    private boolean isGetRouteListing = false;
    boolean flag = true;
    private final int BRIGE = 16;
    /**
     * Pending two-second refresh timer from delayTime. It is kept so that pause and a new
     * initWanInfo call can cancel it and leave only one pending timer.
     */
    private Subscriber mGetWanSubscriber;
    /**
     * Pending WAN diagnosis timer from delayCheckWanDiag, cancelled by pause and replaced whenever
     * a new timer starts.
     */
    private Subscriber mDiagSubscriber;
    /**
     * Last WLAN config reply, overwritten by whichever of getSsid, checkMeshNewRouter or
     * fristTipBind finished last.
     */
    private Protocal1901Parser protocal1901Parser;
    /**
     * Once getSsid succeeds, initWanInfo stops asking for the SSID on each refresh; a later
     * failure sets it back to false so the next refresh tries again.
     */
    private boolean getSsidSuccess = false;

    /**
     * The view gets a back reference so it can call the presenter's methods.
     */
    public MeshMainFragmentPresente(MeshMainFragmentContract.ContractView view) {
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Only arms the polling flag; the view still has to call initWanInfo or GetWanDiag to start
     * the loops.
     */
    @Override
    public void start() {
        isCuntinueSend = true;
    }

    /**
     * Clearing the flag first means a callback already in flight reaches delayTime or
     * delayCheckWanDiag and returns there, so no new timer is created after the unsubscribes
     * below.
     */
    @Override
    public void pause() {
        isCuntinueSend = false;
        if(mGetWanSubscriber != null && !mGetWanSubscriber.isUnsubscribed())
            mGetWanSubscriber.unsubscribe();
        if(mDiagSubscriber != null && !mDiagSubscriber.isUnsubscribed())
            mDiagSubscriber.unsubscribe();
    }

    /**
     * 切换路由器
     */
    @Override
    public void switchRouters(final RouterData router, final boolean showNoDevice) {

        if (Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) || !Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity()) ||
                !TextUtils.isEmpty(router.getMesh())) {
            connectCloudRouter(router, showNoDevice);
        } else {
            // Kept so that the probe of the gateway can be undone before the cloud path runs.
            final String tempHost = SocketManagerLocal.getInstance().getSocketHost();
            String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            SocketManagerLocal.getInstance().resetSocket(gayway);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0100Parser baseParser = (Protocal0100Parser) result;
                    // The RouterData passed on only has the local flag set, so the old main screen
                    // depends on the socket now pointing at the gateway.
                    if (baseParser.sn.equals(router.getSn()) && TextUtils.isEmpty(router.getMesh())) {
                        RouterData router1 = new RouterData();
                        router1.setLocal(true);
                        view.goToOldMain(router1);
                    } else {
                        // Puts the socket back where it was, because this router will be reached
                        // through the cloud.
                        SocketManagerLocal.getInstance().resetSocket(tempHost);
                        connectCloudRouter(router, showNoDevice);
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    SocketManagerLocal.getInstance().resetSocket(tempHost);
                    connectCloudRouter(router, showNoDevice);
                }
            });

        }

    }


    @Override
    public void getAllRouters() {
    }

    /**
     * Sorts the caller's list in place, using RouterData's natural ordering, before the view shows
     * it.
     */
    private void showRouters(ArrayList<RouterData> datas, boolean isLocal) {
        Collections.sort(datas);
        view.showAllrouters(datas, isLocal);
    }

    /**
     * Asks the cloud for the account's router list with an empty filter. It picks the first device
     * that is online or has a mesh id and that also matches the saved serial or mesh id; if there
     * is no saved serial, the first such device is picked. The choice goes to switchRouters and
     * the loop stops. If no device matches, the last iteration falls back to getAllLocalRouter.
     * Example: devs [A offline non-mesh, B online with the saved serial] selects B.
     */
    private void selectCloudRouter() {
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<String>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Replies that arrive after isAutoBinding was cleared by a manual switch or unbind
                // are ignored.
                if (!isAutoBinding) return;

                CmdRouterListAResult routeListAResult = (CmdRouterListAResult) result;
                if (routeListAResult.devs.size() == 0) {
                    toMain();
                }

                String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lastMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                for (CmdRouterListAResult.DevInfo device : routeListAResult.devs) {
                    if (device.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(device.mesh)) {
                        if (TextUtils.isEmpty(lastSn) || lastSn.equals(device.sn) || (!TextUtils.isEmpty(lastMeshId) && lastMeshId.equals(device.mesh))) {
                            RouterData data = new RouterData();
                            data.setLocal(false).setSn(device.sn).setShared(device.isShared).setMesh(device.mesh).setAddr(device.addr);
                            switchRouters(data, true);
                            break;
                        }
                    }
                    // indexOf finds the current device's position, so the local search starts only
                    // on the last element. A match on that last element breaks first and skips the
                    // fallback.
                    if (routeListAResult.devs.indexOf(device) == routeListAResult.devs.size() - 1) {
                        getAllLocalRouter();
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
                if (!isAutoBinding) return;

                // Cloud error codes here are the ResponseCode ordinal plus 9000; only the
                // other-app-online code is passed to the view before the local fallback.
                if (responseCode == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9000) {
                    view.ErrorHandle(responseCode);
                }
                toMain();
            }
        });
    }


    /**
     * Finds routers on the local network and stores them in NetWorkUtils before deciding. With no
     * saved serial or mesh id: none shows the no-device view, several open the activity's list,
     * and exactly one is connected. With a saved router that chooseRouterData finds, that router
     * is connected. With a saved router that is not found, the no-saved rules apply again, but
     * without the isNoconnectShown check. Connecting means switching to the local link and
     * resetting the socket to the router's IP. Then a non-mesh router opens MainActivity and a
     * mesh router calls connectedRouter.
     */
    public void getAllLocalRouter() {
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {
            }

            // Discovery errors are swallowed, so the screen stays as it was.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);

                String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lastMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);

                if (TextUtils.isEmpty(lastSn) && TextUtils.isEmpty(lastMeshId)) {

                    LogUtil.i("robinTaylor", "file not save router info");

                    if (routerDatas.isEmpty()) {
                        // Skips the no-device view when the no-connection view is already showing,
                        // so the two do not stack.
                        if (view.isNoconnectShown())
                            return;

                        view.showNodevice();
                    } else {
                        if (routerDatas.size() > 1) {
                            LogUtil.i("robinTaylor", "routerDatas.size() > 1");
                            // The listener must be a MeshMainActivity here, because the cast below
                            // reaches showLocalRouters through it.
                            if (fragmentListener == null) return;
                            ((MeshMainActivity) fragmentListener).showLocalRouters();
                        } else {
                            LogUtil.i("robinTaylor", "routerDatas.size()== 1");
                            RouterData routerData = routerDatas.get(0);
                            // The link type and socket host are set before navigating so that the
                            // next screen's requests reach this router.
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                            if (TextUtils.isEmpty(routerData.getMesh())) {
                                view.toNextActivity(MainActivity.class);
                                return;
                            } else {
                                if (fragmentListener == null) return;
                            }


                            fragmentListener.connectedRouter();

                        }
                    }
                } else {
                    // Looks up the saved router among the discovered ones; null means it is not on
                    // this network.
                    RouterData lastRouter = chooseRouterData(routerDatas, lastSn, lastMeshId);
                    if (lastRouter != null) {
                        RouterData localRouter = lastRouter;
                        LogUtil.i("robinTaylor", "getAllLocalRouter localRouter  sn=" + localRouter.getSn() + "meshId=" + localRouter.getMesh() + "ssid=" + localRouter.getSsid() + "mac=");
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(localRouter.getAddr().ip);
                        if (TextUtils.isEmpty(localRouter.getMesh())) {
                            LogUtil.i("robinTaylor", "jumpOldMain");
                            view.toNextActivity(MainActivity.class);
                            return;
                        } else {
                            if (fragmentListener == null) return;
                        }
                        fragmentListener.connectedRouter();
                    } else {
                        LogUtil.d("robinTaylor", "can not connect the last device");
                        if (routerDatas.isEmpty()) {
                            view.showNodevice();
                        } else {
                            if (routerDatas.size() > 1) {
                                if (fragmentListener == null) return;
                                ((MeshMainActivity) fragmentListener).showLocalRouters();
                            } else {
                                RouterData routerData = routerDatas.get(0);
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                                if (TextUtils.isEmpty(routerData.getMesh())) {
                                    view.toNextActivity(MainActivity.class);
                                    return;
                                } else {
                                    if (fragmentListener == null) return;
                                }
                                fragmentListener.connectedRouter();
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Returns the first router, in list order, whose serial equals sn or whose mesh id equals a
     * non-empty meshId. An empty list or no match returns null. sn must not be null. Example:
     * saved sn "" and meshId "M1" with routers [sn "A" mesh "M1"] returns that router through the
     * mesh branch.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> datas, String sn, String meshId) {
        if (datas.isEmpty()) return null;
        for (RouterData routerData : datas) {
            if (sn.equals(routerData.getSn()))
                return routerData;
            else if (!TextUtils.isEmpty(meshId) && meshId.equals(routerData.getMesh()))
                return routerData;
        }
        return null;
    }


    /**
     * Reads the WLAN config and takes the first entry's SSID, keeping the previous value when the
     * list is empty. It stores the SSID in mApp and shows it. When the current router is the saved
     * last-managed one, the SSID is also saved under lastManageSsid. fristTipBind runs last.
     */
    @Override
    public void getSsid() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getSsidSuccess = true;
                protocal1901Parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0)
                    ssid = wlanCfgAll.getWlan(0).getSsid();
                mApp.setmSsid(ssid);
                view.showSsid(ssid);

                String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lastMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                // Compares the saved serial and mesh id with the current router's basic info, so a
                // different router's SSID never overwrites the saved one.
                if (lastSn.equals(mApp.getBasicInfo().sn) || (!TextUtils.isEmpty(lastMeshId) && lastMeshId.equals(mApp.getBasicInfo().mesh_id))) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, ssid);
                }
                fristTipBind();
            }

            @Override
            public void onFailure(int responseCode) {
                getSsidSuccess = false;
                view.ErrorHandle(responseCode);
            }
        });
    }


    /**
     * Splits the selection into mesh ids and plain serials, and removes both in one
     * cloudSnListDelQ call after stopping the host refresh. If the current router was among them:
     * on a local link it reconnects through connectedRouter, otherwise it runs local discovery
     * again through autoConnnectRouter. An empty list does nothing.
     */
    @Override
    public void unbindRouters(ArrayList<RouterData> arrayList, final boolean isLocal) {

        if (arrayList.size() == 0) return;
        view.stopGetHosts();
        sendNumber = 1;
        SocketManagerAssignServer.getInstance().resetSocket();
        isAutoBinding = false;

        // recordSN counts entries without a mesh id, which go into sns, and noRecordSN counts mesh
        // entries, which go into meshids. Example: routers [noMesh, noMesh, mesh M] give sns of
        // length 2 and meshids of length 1.
        int recordSN = 0;
        int noRecordSN = 0;
        for (RouterData data : arrayList) {
            if (TextUtils.isEmpty(data.getMesh())) {
                recordSN++;
            } else {
                noRecordSN++;
            }

        }
        final String[] meshids = new String[noRecordSN];
        int tempSn = 0, tempmome = 0;
        final String[] sns = new String[recordSN];
        boolean isContainCurrRouter = false;
        for (RouterData data : arrayList) {

            if (TextUtils.isEmpty(data.getMesh())) {
                sns[tempSn] = data.getSn();
                tempSn++;
            } else {
                meshids[tempmome] = data.getMesh();
                tempmome++;
            }

            // Matching on serial against the current basic info decides whether the app must leave
            // the router it is managing.
            if (data.getSn().equals(mApp.getBasicInfo().sn)) {
                isContainCurrRouter = true;
            }
        }
        // Copied into a final local so the callback can read it.
        final boolean selfIncluded = isContainCurrRouter;
        mRequestService.cloudSnListDelQ(meshids, sns, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.dismissAllRouterDialog();
                CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindsucess);
                if (selfIncluded) {
                    if (isLocal) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        if (fragmentListener != null)
                            fragmentListener.connectedRouter();
                    } else {
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        autoConnnectRouter();
                        view.stopGetHosts();
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // Code 19 is retried after intervalsTime, using the same listener, so a retry that
                // fails comes back here and counts against sendNumber.
                if (responseCode == 19 && sendNumber <= 3) {
                    final ICompletionListener listener = this;
                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS)
                            .subscribe(aLong -> {

                                mRequestService.cloudSnListDelQ(meshids, sns, listener);
                                sendNumber++;
                            }, throwable -> {
                            });

                } else {
                    // The timeout text appears only after the retries are used up; any other
                    // failure shows the unbind-failed text.
                    CustomToast.ShowCustomToast(sendNumber > 3 ? R.string.connectdevices_tip_timeout : R.string.connectdevices_tip_unbindfailed);
                    view.ErrorHandle(responseCode);
                }

            }
        });


    }

    /**
     * Returns without a callback when the router has no cloud address or IP, so the caller gets no
     * result in that case. Otherwise it aims the device-server socket at the router's IP and port
     * and resets the assign-server socket. A non-mesh router is bound with cloudBindRouteQ and
     * opens the old main screen. A mesh router is bound with cloudBindMeshRouteQ, switches to the
     * cloud direct link, records the shared flag and calls connectedRouter.
     */
    private void connectCloudRouter(final RouterData router, final boolean showNoDevice) {
        CmdWhereRouteAResult routeAResult = router.getAddr();
        if (routeAResult == null || TextUtils.isEmpty(routeAResult.ip)) {
            LogUtil.e("sam", "routeAResult =" + routeAResult);
            return;
        }
        SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
        SocketManagerAssignServer.getInstance().resetSocket();
        isAutoBinding = false;
        if (TextUtils.isEmpty(router.getMesh())) {
            mRequestService.cloudBindRouteQ(router.getSn(), new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    view.goToOldMain(router);
                }

                @Override
                public void onFailure(int responseCode) {
                    view.ErrorHandle(responseCode);
                    // Besides the general error handling, response code 4097 also shows the
                    // timeout toast.
                    if (responseCode == 4097) {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    }
                    // Callers decide whether a failed bind should fall back to the no-device view.
                    if (showNoDevice) {
                        view.showNodevice();
                    }
                    SocketManagerAssignServer.getInstance().resetSocket();
                    isAutoBinding = false;
                }
            });

        } else {
            mRequestService.cloudBindMeshRouteQ(router.getMesh(), router.getSn(), new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    mApp.setShared(router.isShared);
                    fragmentListener.connectedRouter();
                }

                @Override
                public void onFailure(int responseCode) {
                    if (responseCode == 4097) {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    }
                    if (showNoDevice) {
                        view.showNodevice();
                    }
                    view.ErrorHandle(responseCode);
                    SocketManagerAssignServer.getInstance().resetSocket();
                    isAutoBinding = false;
                }
            });
        }
    }

    /**
     * Mesh path of checkNewRouter. It reads the SSID from the first WLAN entry and then asks
     * requestMeshPwdSta whether the node can be added. On failure it still continues, using the
     * default title set in checkNewRouter as the SSID.
     */
    public void checkMeshNewRouter(final Protocal0100Parser baseParser) {

        mRequestService.GetWlanCfg(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                protocal1901Parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0)
                    localSsid = wlanCfgAll.getWlan(0).getSsid();
                requestMeshPwdSta(baseParser);
            }

            @Override
            public void onFailure(int responseCode) {
                requestMeshPwdSta(baseParser);
                view.ErrorHandle(responseCode);
            }
        });
    }

    /**
     * Non-mesh path of checkNewRouter: takes the first wifiDetail entry's SSID. On failure the
     * found-router dialog still opens, with whatever localSsid holds.
     */
    public void checkOldNewRouter(final Protocal0100Parser baseParser) {
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser wiFiInfoParser = (Protocal0501Parser) result;
                localSsid = wiFiInfoParser.wifiDetail[0].ssid;
                view.showFoundNewNova(baseParser, localSsid);
            }

            @Override
            public void onFailure(int responseCode) {
                view.showFoundNewNova(baseParser, localSsid);
            }
        });
    }

    // Once per router: with a cloud account on a local link, log in and offer to bind it
    private void fristTipBind() {
        // The flag is saved before any request, so the prompt never repeats for this serial even
        // if login fails. The password comes from the "login" entry that loginAndBindNewRouter
        // saves; the account is MD5-hashed before sending. judgeRequestBind true makes the login
        // continue to the cloud-account check.
        if (Utils.isLoginCloudAccount()
                && !SharedPreferencesUtils.getSharedPrefrences("FristTipBind", mApp.getBasicInfo().sn).equals("true")
                && NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            SharedPreferencesUtils.saveSharedPrefrences("FristTipBind", mApp.getBasicInfo().sn, "true");
            final String account = NetWorkUtils.getInstence().getUserName();
            final String password = SharedPreferencesUtils.getSharedPrefrences("login", mApp.getBasicInfo().sn);
            mRequestService.GetWlanCfg(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    protocal1901Parser = (Protocal1901Parser) result;
                    Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                    if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0)
                        localSsid = wlanCfgAll.getWlan(0).getSsid();
                    loginAndBindNewRouter(Utils.convertToMd5String(account), password, true, true);
                }

                @Override
                public void onFailure(int responseCode) {
                    loginAndBindNewRouter(Utils.convertToMd5String(account), password, true, true);
                    view.ErrorHandle(responseCode);
                }
            });
        }
    }

    /**
     * A sta value of 0 or 3 shows the found-router dialog with localSsid. Any other value, or a
     * failed request, shows the not-supported dialog.
     */
    private void requestMeshPwdSta(final Protocal0100Parser baseParser) {

        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2400Parser protocal2400Parser = (Protocal2400Parser) result;
                if (protocal2400Parser.sta == 0
                        || protocal2400Parser.sta == 3) {
                    view.showFoundNewNova(baseParser, localSsid);
                } else {
                    view.showNotSupportDialog();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                view.showNotSupportDialog();
            }
        });
    }

    /**
     * Needs a cloud account login, otherwise it only shows a toast. It resets isOpenCloudEnable
     * and localSsid and reads the local router's basic info. It keeps the serial in localSn and
     * branches on Utils.isMeshDevices to the mesh or non-mesh check.
     */
    @Override
    public void checkNewRouter() {

        isOpenCloudEnable = false;
        if (!Utils.isLoginCloudAccount()) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_logincloud);
        } else {
            view.showBindToast();
            localSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    view.dismissBindToast();
                    Protocal0100Parser baseParser = (Protocal0100Parser) result;
                    localSn = baseParser.sn;
                    if (Utils.isMeshDevices(baseParser)) {
                        checkMeshNewRouter(baseParser);
                    } else {
                        checkOldNewRouter(baseParser);
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    view.dismissBindToast();
                    view.showNotSupportDialog();
                    view.ErrorHandle(responseCode);
                }
            });
        }
    }

    @Override
    public void autoConnnectRouter() {
        // Automatic reconnection is the same as local discovery through getAllLocalRouter.
        toMain();
    }

    private void toMain() {
        getAllLocalRouter();
    }

    /**
     * Adds the up and down rates of every WAN port and passes the totals to the view, together
     * with the caller's mode; -1 marks an unknown mode. Example: ports (up 100, down 200) and (up
     * 50, down 25) give up 150 and down 225. A missing rate block or a failed request leaves the
     * view unchanged.
     */
    public void GetTrafficInfo(int mode) {
        final int finalMode = mode;
        mRequestService.GetTrafficInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1808Parser protocal1808Parser = (Protocal1808Parser) result;
                if (protocal1808Parser.getWanRate() != null) {
                    int uprate = 0;
                    int downrate = 0;
                    for (Wan.WanPortRate wanport : protocal1808Parser.getWanRate().getWanList()) {
                        uprate += wanport.getUprate();
                        downrate += wanport.getDownrate();
                    }
                    view.setWanSpeed(finalMode, uprate, downrate);
                }
            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

    /**
     * Reports no error, with the fixed values 0 and 4, as soon as any diagnosis entry is both
     * successful and connected. If none is, the last index decides from the first entry only: a
     * successful entry is mapped by its status, and a failed one by its error code. Example:
     * [{SUCCESS, UNPLUGED}, {AUTH_ERROR, ...}] gives NO_WAN. An empty list, or a status or code
     * not listed, makes no view call. Both outcomes then schedule the next round.
     */
    @Override
    public void GetWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser protocal1804Parser = (Protocal1804Parser) result;

                Wan.nWanDiag wanDiag = protocal1804Parser.getnWanDiag();

                if (wanDiag != null) {
                    for (int i = 0; i < wanDiag.getDiagsCount(); i++) {
                        if (wanDiag.getDiags(i).getErrcode() == Wan.MESH_CONN_ERR.SUCCESS
                                && wanDiag.getDiags(i).getStatus() == Wan.MESH_CONN_STA.CONNECTED) {
                            view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_ERROR, 0, 4);
                            break;
                        } else if (wanDiag.getDiagsCount() - 1 == i) {
                            // Only entry 0 is classified, even when a later entry caused the loop
                            // to reach its end.
                            if (wanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.SUCCESS) {
                                switch (wanDiag.getDiags(0).getStatus()) {
                                    case DISCONNECT:
                                    case DIALING:
                                        view.wanErrHandle(MeshMainFragment.TROUBLETYPE.CONNECTING, wanDiag.getDiags(0).getErrcode().ordinal(), wanDiag.getDiags(0).getStatus().ordinal());
                                        break;
                                    case UNPLUGED:
                                        view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_WAN, wanDiag.getDiags(0).getErrcode().ordinal(), wanDiag.getDiags(0).getStatus().ordinal());
                                        break;
                                    case CONNECTING:
                                        view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, wanDiag.getDiags(0).getErrcode().ordinal(), wanDiag.getDiags(0).getStatus().ordinal());
                                        break;

                                }
                            } else if (wanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.AUTH_ERROR) {
                                view.wanErrHandle(MeshMainFragment.TROUBLETYPE.VALIDATION_FAILS, wanDiag.getDiags(0).getErrcode().ordinal(), wanDiag.getDiags(0).getStatus().ordinal());
                            } else if (wanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.SERVER_ERROR || wanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.NORESP) {
                                view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, wanDiag.getDiags(0).getErrcode().ordinal(), wanDiag.getDiags(0).getStatus().ordinal());
                            }else if (wanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.CLOUD_OFFLINE) {
                                view.wanErrHandle(MeshMainFragment.TROUBLETYPE.CLOUD_OFFLINE, wanDiag.getDiags(0).getErrcode().ordinal(), wanDiag.getDiags(0).getStatus().ordinal());
                            }
                        }
                    }
                }
                delayCheckWanDiag();
            }

            @Override
            public void onFailure(int responseCode) {
                delayCheckWanDiag();
            }
        });
    }

    /**
     * Resets the node-status failure counter, stores the first WAN port's mode in mApp and then
     * fetches traffic for that mode. Mode 16 reports zero rates without a traffic request. A
     * missing config, an empty port list or a failed request still fetches traffic, with mode -1.
     */
    public void GetWanStatus() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                retryWanNumber = 1;

                Protocal1802Parser protocal1802Parser = (Protocal1802Parser) result;
                if (protocal1802Parser.getWanCfg() != null) {
                    if (protocal1802Parser.getWanCfg().getWanList() == null) {
                        GetTrafficInfo(-1);
                    } else {
                        if (protocal1802Parser.getWanCfg().getWanCount() != 0) {
                            Wan.WanPortCfg cfg = protocal1802Parser.getWanCfg().getWanList().get(0);
                            int mode = cfg.getMode();
                            mApp.setMode(mode);
                            if (mode == 16) {
                                view.setWanSpeed(mode, 0, 0);
                            } else {
                                GetTrafficInfo(mode);
                            }

                        } else {
                            GetTrafficInfo(-1);
                        }

                    }

                } else {
                    GetTrafficInfo(-1);
                }

            }

            @Override
            public void onFailure(int responseCode) {
                GetTrafficInfo(-1);
            }
        });
    }

    /**
     * Every two seconds it runs both GetWanDiag and GetWanStatus. GetWanDiag's callbacks call this
     * method again, which keeps the loop going while isCuntinueSend holds. onStart cancels any
     * older pending timer and records this one, so only one diagnosis timer is ever pending.
     */
    private void delayCheckWanDiag() {
        if(!isCuntinueSend)
            return;
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if(isCuntinueSend) {
                            GetWanDiag();
                            GetWanStatus();
                        }

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if(mDiagSubscriber != null && !mDiagSubscriber.isUnsubscribed())
                            mDiagSubscriber.unsubscribe();
                        mDiagSubscriber = this;
                    }
                });
    }

    /**
     * Waits 200 ms and shows the loading dialog on the main thread; nothing here cancels it.
     */
    private void delayShow() {

        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        view.showLoadingDialog();
                    }
                });
    }


    /**
     * Cancels the pending refresh and, when the view asks for it, reads node status and the host
     * list, plus the SSID until it has been read once and the high-device mode when command 2315
     * is available. The node reply updates the view, records the role 1 node's model as firstNode
     * and schedules the next refresh. The first success also starts the update check. Without a
     * refresh request it only reschedules.
     */
    @Override
    public void initWanInfo() {
        if(mGetWanSubscriber != null && !mGetWanSubscriber.isUnsubscribed())
            mGetWanSubscriber.unsubscribe();

        if (view.isShouldRefeshData()) {
            mRequestService.GetNodeStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    protocal1700Parser = (Protocal1700Parser) result;
                    view.setMeshNodeList(protocal1700Parser);
                    for (Node.MxpInfo mxpInfo : protocal1700Parser.getMeshNodeList().getNodeList()) {
                        if (mxpInfo.getRole() == 1) {
                            TenApplication.getApplication().getBasicInfo().firstNode = mxpInfo.getMode();
                        }
                    }

                    delayTime();

                    if (protocal1700Parser != null && isCheckUpdateInfo) {
                        isCheckUpdateInfo = false;
                        getUpdateInfo();
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    view.setMeshNodeList(null);
                    // Trace: retryWanNumber 1 fails, reschedules and becomes 2; 2 fails,
                    // reschedules and becomes 3; 3 fails and calls connectedRouter without
                    // scheduling, which ends this loop.
                    if (retryWanNumber <= 2) {
                        delayTime();
                        retryWanNumber++;
                    } else {
                        if (fragmentListener != null) {
                            fragmentListener.connectedRouter();
                        }
                    }
                    view.ErrorHandle(responseCode);
                }

            });

            getHostList();

            if(!getSsidSuccess){
                getSsid();
            }


            if(Utils.IsModleCmdAlive(2315))
            {
                getHighMode();
            }

        } else {
            delayTime();
        }
    }

    /**
     * Cancels any pending refresh before scheduling, so overlapping calls leave a single
     * two-second timer whose firing calls initWanInfo again. onStart stores the subscriber so
     * pause can cancel it.
     */
    private void delayTime() {
        if(mGetWanSubscriber != null && !mGetWanSubscriber.isUnsubscribed())
            mGetWanSubscriber.unsubscribe();

        if(!isCuntinueSend)
            return;
        Observable.timer(2, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if(isCuntinueSend)
                            initWanInfo();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mGetWanSubscriber = this;
                    }
                });

    }

    /**
     * Sends the app's username to the router as its cloud account. Code 21 shows the limit toast
     * and returns before the general error handling. Code 19 retries through the shared
     * sendNumber. Other codes show the timeout text when the retries are used up or the code is
     * 4097, and the update-failed text otherwise. A NullPointerException thrown while sending is
     * caught and shown as the update-failed toast.
     */
    private void upAccount() {
        sendNumber = 1;
        try {
            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_bindsuccess);

                }

                @Override
                public void onFailure(int responseCode) {
                    if (responseCode == 21) {
                        CustomToast.ShowCustomToast(R.string.server_bind_reached_to_limit);
                        return;
                    } else if (responseCode == 19 && sendNumber <= 3) {
                        final LocalICompletionListener listener = this;

                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS)
                                .subscribe(aLong -> {

                                    mRequestService.requestUpdateCloudAccount(mApp.getUsername(), listener);
                                    
                                    sendNumber++;
                                }, throwable -> {
                                });

                    } else {
                        CustomToast.ShowCustomToast(sendNumber > 3 || responseCode == 4097 ? R.string.connectdevices_tip_timeout : R.string.connectdevice_tip_updateaccountfail);
                    }
                    view.ErrorHandle(responseCode);
                }
            });

        } catch (NullPointerException e) {
            e.printStackTrace();
            CustomToast.ShowCustomToast(R.string.connectdevice_tip_updateaccountfail);
        }

    }

    /**
     * Lists every node whose role is not 2 as an upgrade device, with its serial, its model as the
     * product, and its firmware version. Example: nodes with roles 1, 2 and 3 give two entries.
     * The list is recreated only when the parser is non-null.
     */
    private void initDevicesUpdateInfo(Protocal1700Parser protocal1700Parser) {
        if (protocal1700Parser != null) {
            Node.MeshNodeList meshNodeList = protocal1700Parser.getMeshNodeList();
            mDevInfos = new ArrayList<>();
            if (meshNodeList != null) {
                List<Node.MxpInfo> meshNodeListList = meshNodeList.getNodeList();
                if (meshNodeListList != null && !meshNodeListList.isEmpty()) {
                    for (int index = 0; index < meshNodeListList.size(); index++) {
                        Node.MxpInfo mxpInfo = meshNodeListList.get(index);
                        if (mxpInfo.getRole() != 2) {
                            UcMOlUpgrade.fw_mesh_device_info_t devicesInfo = UcMOlUpgrade.fw_mesh_device_info_t.newBuilder()
                                    .setSn(mxpInfo.getSerialNum())
                                    .setProduct(mxpInfo.getMode())
                                    .setVersion(mxpInfo.getFwversion())
                                    .build();
                            mDevInfos.add(devicesInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * The device list must be built before the request, because requestUpdateInfo reads mDevInfos.
     */
    private void getUpdateInfo() {
        initDevicesUpdateInfo(protocal1700Parser);
        requestUpdateInfo();
    }

    /**
     * When a new version exists, the version list and node info are stored in mApp and the dialog
     * is shown. When none exists, "false" is saved under REQUEST_UPDATE_INFO. A failure is only
     * logged, and because isCheckUpdateInfo is already false, no new check happens until
     * setIsCheckUpdateInfo(true).
     */
    private void requestUpdateInfo() {
        UcMOlUpgrade.fw_upgrade_info_t upgradeInfo = UcMOlUpgrade.fw_upgrade_info_t.newBuilder()
                .addAllDevice(mDevInfos)
                .build();
        mRequestService.getMultiVersionInfo(upgradeInfo, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0388Parser protocal0388Parser = (Protocal0388Parser) result;
                UcMOlUpgrade.multi_version_info_t multiVersionInfo = protocal0388Parser.getMulti_version_info_t();
                int op = multiVersionInfo.getOp();
                LogUtil.i("robinTaylor", "requestUpdateInfo update state op=" + op);
                switch (op) {
                    case NEW_VERSION:
                        List<UcMOlUpgrade.version_info_t> newVerList = multiVersionInfo.getNewVerList();
                        mApp.setMultiUpdateInfo(newVerList);
                        mApp.setNodeInfo(protocal1700Parser);
                        view.showFoundNewVersionDialog();
                        break;
                    case NO_NEW_VERSION:
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.REQUEST_UPDATE_INFO_DIR, CommonKeyValue.REQUEST_UPDATE_INFO, "false");
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e("robinTaylor-------requestUpdateInfo", "responseCode=" + responseCode);
            }
        });
    }

    /**
     * Combines one host list reply and one MAC filter reply. Each source emits once, so the
     * combiner runs once, after both have answered, and either failure calls ErrorHandle(0)
     * instead. The combiner runs on the thread of whichever reply came last; observeOn only
     * affects the empty result that follows.
     */
    public void getHostList() {
        Observable.combineLatest(getHosts(), getMacs(), (hostsInfo, macFilterInfo) -> {
            Protocal2000Parser protocal2000Parser = (Protocal2000Parser) hostsInfo;
            Protocal2100Parser protocal2100Parser = (Protocal2100Parser) macFilterInfo;
            Onhosts.hostLists hostInfoList = protocal2000Parser.getHostLists();
            List<Onhosts.hostInfo> hosts = hostInfoList.getHostsList();
            Macfilter.mf_lists mf_lists = protocal2100Parser.getMf_lists();
            List<MeshNodeNumBean> meshNodeNumBeans = new ArrayList<>();
            int allCount = 0;

            for (Onhosts.hostInfo hostInfo : hosts) {

                // Offline hosts are skipped here, so the later online checks are always true and
                // each node's online count equals its total count.
                if (!hostInfo.getOnline()) {
                    continue;
                }

                String mac = hostInfo.getEthaddr();
                boolean isBlack = false;
                if (mf_lists != null) {
                    List<Macfilter.mf_rule> mf_rules = mf_lists.getRulesList();
                    for (Macfilter.mf_rule rule : mf_rules) {
                        // Any host whose MAC appears in a filter rule is left out of both the
                        // total and the per-node counts.
                        if (mac.equals(rule.getEthaddr())) {
                            isBlack = true;
                            break;
                        }
                    }
                }
                if (isBlack) continue;
                if (hostInfo.getOnline()) allCount++;

                // Groups hosts by the serial of the node they are associated with. Example: online
                // hosts A and B on node n1, C offline, D online but filtered give allCount 2 and
                // one bean for n1 with 2 hosts.
                boolean isContains = false;
                for (int i = 0; i < meshNodeNumBeans.size(); i++) {
                    if (hostInfo.getAssocSn().equals(meshNodeNumBeans.get(i).getSn())) {
                        meshNodeNumBeans.get(i).addAllNum();
                        if (hostInfo.getOnline()) meshNodeNumBeans.get(i).addOnlineNum();
                        isContains = true;
                        break;
                    }
                }

                if (!isContains) {
                    MeshNodeNumBean numBean = new MeshNodeNumBean();
                    numBean.setSn(hostInfo.getAssocSn());
                    if (hostInfo.getOnline()) numBean.addOnlineNum();
                    numBean.addAllNum();
                    meshNodeNumBeans.add(numBean);

                }
            }

            view.setNodeConnectNum(meshNodeNumBeans);
            view.setDevNum(allCount);


            return "";
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.ErrorHandle(0);
                    }
                });
    }


    /**
     * Turns the callback API into an Observable that emits one item and never completes. A failure
     * becomes onError carrying the response code as its message. Each subscription sends a new
     * request.
     */
    Observable<Protocal2000Parser> getHosts() {
        return Observable.create(subscriber -> {
            mRequestService.GetHostList(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    subscriber.onNext((Protocal2000Parser) result);
                }

                @Override
                public void onFailure(int responseCode) {
                    subscriber.onError(new Throwable("" + responseCode));

                }
            });

        });

    }

    /**
     * Same wrapping for the MAC filter list, with the same single emission and no completion.
     */
    Observable<Protocal2100Parser> getMacs() {
        return Observable.create(subscriber -> {
            mRequestService.GetMacfilter(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    subscriber.onNext((Protocal2100Parser) result);
                }

                @Override
                public void onFailure(int responseCode) {
                    subscriber.onError(new Throwable("" + responseCode));

                }
            });
        });

    }

    @Override
    public void setIsCheckUpdateInfo(boolean isCheckUpdateInfo) {
        this.isCheckUpdateInfo = isCheckUpdateInfo;
    }

    /**
     * The success and failure shown here only concern the grant request; querryNodeResult reports
     * whether the node was actually added.
     */
    @Override
    public void addNova(Node.MxpManageList mxpManageList) {
        mRequestService.GrantNodeAdd(mxpManageList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showAddSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                view.showAddFailed();
            }
        });
    }

    /**
     * resp_code 0 means the node was added. Any other resp_code, or a transport failure code, goes
     * to showRealFailed.
     */
    @Override
    public void querryNodeResult(Node.MxpInfo mxpInfo) {
        mRequestService.QuerryNodeRslt(mxpInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1705Parser protocal1705Parser = (Protocal1705Parser) result;
                if (protocal1705Parser.resp_code == 0) {
                    view.showRealAdd();
                } else {
                    view.showRealFailed(protocal1705Parser.resp_code);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                view.showRealFailed(responseCode);
            }
        });
    }

    @Override
    public void mThirdLogin(String accessToken, String type) {
    }

    /**
     * When the last login showed the cloud switch already on, it pushes the account directly.
     * Otherwise it first turns the cloud on with value 1 and pushes the account whether that call
     * succeeds or fails.
     */
    @Override
    public void upCloudAcount() {
        if (isOpenCloudEnable) {
            upAccount();
        } else {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    upAccount();
                }

                @Override
                public void onFailure(int responseCode) {
                    view.ErrorHandle(responseCode);
                    upAccount();
                }
            });
        }
    }

    /**
     * Only runs with a cloud account login. It logs in to the local router, then starts
     * getCloudEnable without waiting for it, so isOpenCloudEnable changes whenever that reply
     * arrives. It saves the password under "login" for localSn and under "usblogin". When
     * judgeRequestBind is false it shows the add-router dialog, calling connectedRouter first if
     * fragmentBack is also false. Otherwise the dialog appears only when requestCloudAccount
     * returns an empty account or fails with code 15.
     */
    @Override
    public void loginAndBindNewRouter(final String account, final String password, final boolean fragmentBack, final boolean judgeRequestBind) {
        if (!Utils.isLoginCloudAccount()) return;
        sendNumber = 1;
        mRequestService.requestMeshLoginRouter(account, password, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mRequestService.getCloudEnable(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0806Parser tempParser = (Protocal0806Parser) result;
                        isOpenCloudEnable = tempParser.cloud_enable == 1;
                    }

                    @Override
                    public void onFailure(int responseCode) {

                    }
                });

                SharedPreferencesUtils.saveSharedPrefrences("login", localSn, password);
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", password);
                if (!judgeRequestBind
                        && !fragmentBack
                        && fragmentListener != null) {
                    fragmentListener.connectedRouter();
                }

                if (!judgeRequestBind) {
                    view.dismissBindToast();
                    view.addNewRouteDialog(localSsid);
                    view.dismissLoginDialog();
                    return;
                }
                mRequestService.requestCloudAccount(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {

                        Protocal0318Parser tempParser = (Protocal0318Parser) result;
                        view.dismissBindToast();
                        // A non-empty account means the router already has a cloud account, so
                        // only the bind toast is dismissed and no add dialog appears.
                        if (tempParser.account.equals("")) {
                            view.addNewRouteDialog(localSsid);
                            view.dismissLoginDialog();
                        }

                    }

                    @Override
                    public void onFailure(int responseCode) {
                        // Any failure of the account check clears the saved "usblogin" password,
                        // including failures that are then retried.
                        SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
                        if (responseCode == 15) {
                            view.addNewRouteDialog(localSsid);
                            view.dismissLoginDialog();

                        } else {
                            view.ErrorHandle(responseCode);
                            // Code 19 reuses this listener after intervalsTime and counts against
                            // sendNumber, which the login reset to 1.
                            if (responseCode == 19 && sendNumber <= 3) {
                                final LocalICompletionListener listener = this;
                                Observable.timer(intervalsTime, TimeUnit.MILLISECONDS)
                                        .subscribe(aLong -> {

                                            mRequestService.requestCloudAccount(listener);
                                            sendNumber++;
                                        }, throwable -> {
                                        });

                            }
                        }

                    }
                });

            }

            @Override
            public void onFailure(int responseCode) {
                view.ErrorHandle(responseCode);
                view.dismissBindToast();
                CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
            }
        });
    }

    /**
     * Emits null when the phone is not on Wi-Fi or the request fails, and emits the parser
     * otherwise; it never completes. A reply with exactly two wifiDetail entries sets
     * Constants.HAS_5G to true, and any other count sets it to false.
     */
    public Observable<Protocal0501Parser> getMainWifiInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0501Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0501Parser> subscriber) {
                if (!Utils.isWifiConnect(mContext)) {
                    subscriber.onNext(null);
                    return;
                }
                mRequestService.getWifiBasic(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0501Parser wiFiInfoParser = (Protocal0501Parser) result;
                        Constants.HAS_5G = wiFiInfoParser.wifiDetail.length == 2;
                        subscriber.onNext(wiFiInfoParser);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        subscriber.onNext(null);
                        view.ErrorHandle(responseCode);
                    }
                });
            }
        });
    }

    /**
     * Stores in mApp whether high-device mode is on; only status 1 counts as on. Failures and a
     * missing config leave the old value.
     */
    private void getHighMode()
    {
        mRequestService.GetHighDeviceConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2315Parser protocal2315Parser = (Protocal2315Parser) result;
                Advance.HighDeviceConfig highDeviceConfig = protocal2315Parser.getHighDeviceConfig();
                if (highDeviceConfig != null)
                    mApp.setHighModeOpen(highDeviceConfig.getStatus() == 1);
            }

            @Override
            public void onFailure(int responseCode) {
            }
        });
    }

    /**
     * getAllLocalRouter casts this listener to MeshMainActivity in its list branches, so those
     * branches only work when the listener is that activity.
     */
    @Override
    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    /**
     * The presenter calls this once it has reached a router that the host should open, whether
     * over a local or a cloud link.
     */
    public interface FragmentListener {
        void connectedRouter();
    }
}
