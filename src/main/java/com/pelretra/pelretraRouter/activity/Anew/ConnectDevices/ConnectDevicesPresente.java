/*
 * Presenter for a device-connection screen. It finds routers on the local network or through a
 * cloud service, logs in to new routers and binds them to the signed-in cloud account, unbinds
 * routers, and polls WAN status to choose which status panel the view shows. Requests go through
 * mRequestService with callbacks, and results are pushed to the ContractView;
 * FragmentListener.connectedRouter hands control on once a router is reached. Several fields are
 * shared across these asynchronous callbacks: sendNumber counts retries for whichever cloud
 * request started last, routerName and routerSn carry what checkNewRouter learned into later
 * dialogs and the saved password, and started gates the six-second WAN polling loop that start and
 * pause switch on and off.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectDevices;

import android.text.TextUtils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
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
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0806Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2400Parser;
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
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ConnectDevicesPresente extends BaseModel implements ConnectDevicesContract.ContractPrenter {

    /**
     * Set through setFragmentListener; several callbacks dereference it without a null check, so
     * it must be set before those paths run.
     */
    private FragmentListener fragmentListener;

    ConnectDevicesContract.ContractView view;
    /**
     * Cleared whenever a cloud socket is reset; the cloud router list callbacks drop their result
     * while it is false.
     */
    boolean searching;
    /**
     * Both names start as the same default string resource; routerName is overwritten with the
     * router's first SSID when one can be read.
     */
    String ssid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
    String routerName = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
    /**
     * Filled from the basic info reply in checkNewRouter and later used as the preferences key
     * under which the login password is stored.
     */
    String routerSn = "";
    /**
     * Retry counter shared by every cloud retry loop in this class; each operation resets it to 1
     * before its first request, so overlapping operations would share one count.
     */
    private int sendNumber = 1;
    /**
     * Milliseconds to wait before resending a request that failed with code 19.
     */
    private int intervalsTime = 3000;
    /**
     * Set by the asynchronous getCloudEnable reply after login and read by upCloudAcount to decide
     * whether cloud access must be enabled first.
     */
    boolean cloudEnabled = false;
    boolean pending = false;

    public ConnectDevicesPresente(ConnectDevicesContract.ContractView contractView) {
        // Registers this presenter with the view so the view can call back into it.
        this.view = contractView;
        view.setPresenter(this);

    }

    @Override
    public void checkNewRouter() {
        // Reset so that upCloudAcount enables cloud access unless a later login reply reports that
        // it is already on.
        cloudEnabled = false;
        // Binding needs a signed-in cloud account; without one, only a toast is shown and no
        // request is sent.
        if (!Utils.isLoginCloudAccount()) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_logincloud);
            return;
        }
        view.showBindToast();
        // Reset to the default title so that a name from an earlier router is not shown if the
        // SSID lookup below fails.
        routerName = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.dismissBindToast();
                view.showNotSupportDialog();
                view.ErrorHandle(responseCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                view.dismissBindToast();
                Protocal0100Parser infoResult = (Protocal0100Parser) result;
                routerSn = infoResult.sn;
                // Mesh devices read their name from the WLAN config and must pass a status check;
                // other routers only read the Wi-Fi basic info.
                if (Utils.isMeshDevices(infoResult)) {
                    checkMeshNewRouter(infoResult);
                } else {
                    checkOldNewRouter(infoResult);
                }
            }
        });

    }

    /**
     * Counts consecutive WAN query failures in initWanInfo; a success resets it to 1.
     */
    int retryCount = 1;
    boolean ready = true;

    @Override
    public void autoConnnectRouter() {
        // Same as toMain, which scans the local network for routers.
        toMain();
    }

    /**
     * True between start and pause; delayTime only schedules, and a pending timer only re-polls,
     * while this is set.
     */
    boolean started;

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void pause() {
        // Stops the WAN polling loop by clearing the flag and cancelling any pending six-second
        // timer.
        started = false;
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();
        }
    }

    @Override
    public void getSsid() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.ErrorHandle(responseCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser parser = (Protocal0501Parser) result;
                Protocal0501Parser.WifiDetail[] value = parser.wifiDetail;
                // The 5 GHz flag is true only when the reply lists exactly two Wi-Fi entries; the
                // first entry's SSID is the one shown.
                Constants.HAS_5G = value.length == 2;
                ssid = value[0].ssid;
                view.showSsid(ssid);
                // The SSID is cached only when the router whose SN was last managed is the one now
                // connected, so another router's SSID is never stored under that key.
                if (SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey).equals(mApp.getBasicInfo().sn)) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, ssid);
                }

            }
        });
    }

    @Override
    public void loginAndBindNewRouter(final String pwd, final boolean isBlackWifiChecked, final boolean isAutoRoute) {
        if (!Utils.isLoginCloudAccount()) {
            return;
        }
        // Restarts the shared retry counter for the requestCloudAccount retry loop below.
        sendNumber = 1;
        mRequestService.requestLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.ErrorHandle(responseCode);
                view.dismissBindToast();
                if (!isBlackWifiChecked) {
                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                } else {
                    view.showLoginRouterDialogPlus(routerName);
                }


            }

            @Override
            public void onSuccess(BaseResult result) {

                // Not awaited: the code below runs at once, so cloudEnabled keeps its reset value
                // of false until this reply arrives, and a failure leaves it false.
                mRequestService.getCloudEnable(new LocalICompletionListener() {
                    @Override
                    public void onFailure(int responseCode) {

                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0806Parser parser0806 = (Protocal0806Parser) result;
                        cloudEnabled = parser0806.cloud_enable == 1;
                    }

                });
                // The password is saved twice: under the router's SN and under a fixed key. The
                // fixed copy is cleared if the cloud account check fails.
                SharedPreferencesUtils.saveSharedPrefrences("login", routerSn, pwd);
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", pwd);
                if (!isAutoRoute && !isBlackWifiChecked) {
                    fragmentListener.connectedRouter();
                }
                if (!isAutoRoute) {
                    view.dismissBindToast();
                    view.addNewRouteDialog(routerName);
                    view.dismissLoginDialog();
                } else {
                    mRequestService.requestCloudAccount(new LocalICompletionListener() {
                        @Override
                        public void onFailure(int responseCode) {
                            // Any failure of the account check clears the password saved under the
                            // fixed key.
                            SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
                            if (responseCode == 15) {
                                view.addNewRouteDialog(routerName);
                                view.dismissLoginDialog();
                            } else {
                                view.ErrorHandle(responseCode);
                                // Trace: sendNumber starts at 1, so code 19 resends after 3 s and
                                // raises it to 2, 3 and then 4; at most three resends follow the
                                // first request, and this same listener handles each reply.
                                if (responseCode == 19 && sendNumber <= 3) {
                                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                                        mRequestService.requestCloudAccount(this);
                                        sendNumber++;
                                    }, throwable -> {
                                    });
                                }
                            }
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0318Parser parser0318 = (Protocal0318Parser) result;
                            view.dismissBindToast();
                            // Only an empty account string opens the add-router dialog; a
                            // non-empty one only dismisses the bind toast.
                            if (parser0318.account.equals("")) {
                                view.addNewRouteDialog(routerName);
                                view.dismissLoginDialog();
                            }
                        }
                    });
                }

            }
        });

    }

    @Override
    public void mThirdLogin(String ThirdName, String mPwd) {

    }

    /**
     * Binds the router to the signed-in username. Code 21 shows the limit toast and returns before
     * ErrorHandle. Code 19 resends up to three times, 3 s apart. Any other failure shows the
     * update-failed toast while sendNumber is at most 3 and the code is not 0x1001; otherwise it
     * shows the timeout toast.
     */
    private void upAccount() {
        sendNumber = 1;
        // The catch covers only exceptions thrown while the request is sent, such as a null
        // username from mApp; failures in the callbacks are not caught here.
        try {
            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
                @Override
                public void onFailure(int responseCode) {
                    if (responseCode == 21) {
                        CustomToast.ShowCustomToast(R.string.server_bind_reached_to_limit);
                        return;
                    } else if (responseCode == 19 && sendNumber <= 3) {
                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), this);
                            // Incremented after the resend, so a fourth code-19 failure finds
                            // sendNumber at 4 and falls through to the timeout toast.
                            sendNumber++;
                        }, throwable -> {
                        });
                    } else if (sendNumber <= 3 && responseCode != 0x1001) {
                        CustomToast.ShowCustomToast(R.string.connectdevice_tip_updateaccountfail);
                    } else {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    }
                    view.ErrorHandle(responseCode);

                }

                @Override
                public void onSuccess(BaseResult result) {
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_bindsuccess);
                }
            });
        } catch (NullPointerException e1) {
            e1.printStackTrace();
            CustomToast.ShowCustomToast(R.string.connectdevice_tip_updateaccountfail);
        }
    }

    @Override
    public void upCloudAcount() {
        // When login did not report cloud access as on, it is switched on first; upAccount then
        // runs whether or not that switch succeeded.
        if (cloudEnabled) {
            upAccount();
        } else {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onFailure(int responseCode) {
                    view.ErrorHandle(responseCode);
                    upAccount();


                }

                @Override
                public void onSuccess(BaseResult result) {


                    upAccount();
                }
            });
        }
    }

    @Override
    public void switchRouters(RouterData routerData, boolean isMainPage) {
        // A local check is tried only on a non-mobile, available network and only for a non-mesh
        // router; otherwise the router is reached through the cloud at once.
        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) && Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity())&&TextUtils.isEmpty(routerData.getMesh())) {
            // The current host is kept so that the socket can be pointed back to it if the gateway
            // turns out to be a different router.
            String oldHost = SocketManagerLocal.getInstance().getSocketHost();
            String newIp = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            SocketManagerLocal.getInstance().resetSocket(newIp);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0100Parser infoResult = (Protocal0100Parser) result;
                    // The gateway counts as the wanted router only when its SN matches; in that
                    // case the link type becomes local and the cloud device socket is reset.
                    if (infoResult.sn.equals(routerData.getSn()) && TextUtils.isEmpty(routerData.getMesh())) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        if (fragmentListener != null) {
                            fragmentListener.connectedRouter();
                        }
                    } else {
                        // Restores the previous host before falling back to the cloud path, so a
                        // failed probe does not leave the socket on the wrong gateway.
                        SocketManagerLocal.getInstance().resetSocket(oldHost);
                        connectCloudRouter(routerData, isMainPage);
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    SocketManagerLocal.getInstance().resetSocket(oldHost);
                    connectCloudRouter(routerData, isMainPage);
                }
            });
        } else {
            connectCloudRouter(routerData, isMainPage);
        }
    }

    @Override
    public void getAllRouters() {

    }


    @Override
    public void unbindRouters(ArrayList<RouterData> routers, boolean hasNoCloudAccount) {
        // An empty list returns before any view, socket or counter state changes.
        if (routers.size() == 0) {
            return;
        }
        view.stopGetHosts();
        sendNumber = 1;
        SocketManagerAssignServer.getInstance().resetSocket();
        searching = false;
        // A first pass counts each kind so that both arrays can be sized exactly. Example: three
        // routers, one with a mesh ID, give sns of length 2 and meshs of length 1.
        int cloudSize = 0;
        int meshSize = 0;
        for (RouterData routerData : routers) {
            if (TextUtils.isEmpty(routerData.getMesh())) {
                cloudSize++;
            } else {
                meshSize++;
            }
        }
        String[] sns = new String[cloudSize];
        String[] meshs = new String[meshSize];
        int cloudSn = 0;
        int cloudMesh = 0;
        boolean needReSetSocket = false;
        for (RouterData routerData : routers) {
            // Non-mesh routers are unbound by SN and mesh routers by mesh ID; each router goes
            // into exactly one array.
            if (TextUtils.isEmpty(routerData.getMesh())) {
                sns[cloudSn] = routerData.getSn();
                cloudSn++;
            } else {
                meshs[cloudMesh] = routerData.getMesh();
                cloudMesh++;
            }

            // Notes whether the router being unbound is the one now connected, so that the
            // connection can be re-established after a successful unbind.
            if (routerData.getSn().equals(mApp.getBasicInfo().sn)) {
                needReSetSocket = true;
            }

        }
        // Copied into an effectively final local so that the anonymous callback can read it.
        boolean finalNeedReSetSocket = needReSetSocket;
        mRequestService.cloudSnListDelQ(meshs, sns, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.dismissAllRouterDialog();
                CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindsucess);
                if (finalNeedReSetSocket) {
                    // Without a cloud account, the presenter switches to a local link and notifies
                    // the listener; otherwise it resets the cloud socket and rescans the local
                    // network.
                    if (hasNoCloudAccount) {
						NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
						SocketManagerDevicesServer.getInstance().resetSocket();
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
                // Code 19 resends the same two arrays up to three times, 3 s apart. Any other
                // failure, or a code 19 after three resends, ends with a toast: timeout once
                // sendNumber exceeds 3, otherwise unbind failed.
                if (responseCode == 19 && sendNumber <= 3) {
                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                        mRequestService.cloudSnListDelQ(meshs, sns, this);
                        sendNumber++;
                    }, throwable -> {
                    });
                } else {
                    CustomToast.ShowCustomToast(sendNumber > 3 ? R.string.connectdevices_tip_timeout : R.string.connectdevices_tip_unbindfailed);
                    view.ErrorHandle(responseCode);
                }

            }
        });


    }

    /**
     * Uses the first Wi-Fi SSID as the router name. If the read fails, the dialog still opens with
     * the name set in checkNewRouter.
     */
    public void checkOldNewRouter(Protocal0100Parser info) {

        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.showFoundNewNova(info, routerName);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser parser = (Protocal0501Parser) result;
                routerName = parser.wifiDetail[0].ssid;
                view.showFoundNewNova(info, routerName);
            }
        });
    }

    @Override
    public void getSupportType() {
    }

    /**
     * Takes the first WLAN entry's SSID as the name when the config lists at least one. The mesh
     * status check runs after both success and failure, so it always decides which dialog appears.
     */
    public void checkMeshNewRouter(Protocal0100Parser info) {
        mRequestService.GetWlanCfg(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                requestMeshPwdSta(info);
                view.ErrorHandle(responseCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = parser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    routerName = wlanCfgAll.getWlan(0).getSsid();
                }
                requestMeshPwdSta(info);
            }
        });
    }

    private void requestMeshPwdSta(Protocal0100Parser info) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                // A failed status request is treated like an unsupported status and shows the same
                // dialog.
                view.showNotSupportDialog();
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2400Parser parser2400 = (Protocal2400Parser) result;
                int sta = parser2400.sta;
                // Only status 0 and 3 allow adding the new node
                if (sta == 0 || sta == 3) {
                    view.showFoundNewNova(info, routerName);
                } else {
                    view.showNotSupportDialog();
                }
            }
        });
    }

    /**
     * Clears the scan-finished flag, broadcasts the mesh UDP probe, then handles the router list
     * that the subscriber receives. Errors and completion are ignored, so nothing is shown if no
     * list arrives.
     */
    public void getAllLocalRouter() {
        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
		NetWorkUtils.getInstence().sendMeshUdpMessage();
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {
                // The found list is stored before any choice is made, so other code can read it
                // whatever branch follows.
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
				String lastSn=SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir,CommonKeyValue.lastManageSnkey);
				String lastMeshId=SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir,CommonKeyValue.lastManageMeshIdkey);
				// With no router saved from earlier, the count alone decides: none shows the empty
				// state, several open the mesh main screen with argument 2, and exactly one is
				// connected locally.
				if(TextUtils.isEmpty(lastSn)&&TextUtils.isEmpty(lastMeshId)){
					if (routerDatas.isEmpty()) {
						view.showNodevice();
					} else if (routerDatas.size() > 1) {
						view.goToMeshMain(2);
					} else {
						RouterData routerData = routerDatas.get(0);
						NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
						// The local socket is repointed before the listener check, so it moves to
						// this router even when no listener is set and the method returns.
						SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
						if (TextUtils.isEmpty(routerData.getMesh())) {
							if (fragmentListener == null) {
								return;
							}
							fragmentListener.connectedRouter();
						} else {
							view.goToMeshMain(0);
						}
					}
				}
				else{
					// A saved SN or mesh ID is matched against the scan; a match connects to that
					// router, and no match falls back to the same count-based choice as when
					// nothing is saved.
					RouterData routerData=chooseRouterData(routerDatas,lastSn,lastMeshId);
					if(routerData!=null){
						NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
						SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
						if (TextUtils.isEmpty(routerData.getMesh())) {
							if (fragmentListener == null) {
								return;
							}
							fragmentListener.connectedRouter();
						} else {
							// A saved mesh router opens MeshMainActivity directly, while the
							// count-based paths call goToMeshMain(0) instead.
							view.toNextActivity(MeshMainActivity.class);
						}
					}else{
						LogUtil.d("heron","ConnectDevicesPresente can not connect the last device");
						if (routerDatas.isEmpty()) {
							view.showNodevice();
						} else if (routerDatas.size() > 1) {
							view.goToMeshMain(2);
						} else {
							RouterData routerData1 = routerDatas.get(0);
							NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
							SocketManagerLocal.getInstance().resetSocket(routerData1.getAddr().ip);
							if (TextUtils.isEmpty(routerData1.getMesh())) {
								if (fragmentListener == null) {
									return;
								}
								fragmentListener.connectedRouter();
							} else {
								view.goToMeshMain(0);
							}
						}
					}
				}

            }

        });

    }


    /**
     * Returns the first router in list order whose SN equals sn or whose mesh ID equals a
     * non-empty meshId; an empty list or no match gives null. sn is dereferenced, so it must not
     * be null.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> routers, String sn, String meshId) {

        if (routers.isEmpty()) {
            return null;
        } else {
            for (RouterData routerData : routers) {
                if (sn.equals(routerData.getSn())) {
                    return routerData;
                } else if (!TextUtils.isEmpty(meshId) && meshId.equals(routerData.getMesh())) {
                    return routerData;
                }
            }
        }
		return null;
    }



    private void toMain() {
        getAllLocalRouter();
    }

    @Override
    public void setFragmentListener(FragmentListener listener) {
        fragmentListener = listener;
    }


    /**
     * Holds the pending WAN poll timer; it is assigned in the timer subscriber's onStart so that
     * pause and initWanInfo can cancel it.
     */
    Subscriber timerSubscriber;

    @Override
    public void initWanInfo() {
        // Any pending poll is cancelled first so that two timers never run at once.
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();
        }
        // When the view does not want fresh data, no request is sent and the next poll is still
        // scheduled.
        if (!view.isShouldRefeshData()) {
            delayTime();
            return;
        }
        mRequestService.getWanConnectType(new ICompletionListener() {

            @Override
            public void onFailure(int responseCode) {
                // Trace: retryCount starts at 1, so the first two failures schedule another poll
                // and raise it to 2 and then 3; the third failure calls connectedRouter and
                // schedules nothing more, which ends polling.
                if (retryCount <= 2) {
                    delayTime();
                    retryCount++;
                } else {
                    fragmentListener.connectedRouter();
                }
                view.ErrorHandle(responseCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                retryCount = 1;
                Protocal0601Parser parser = (Protocal0601Parser) result;
                // One exact model, firmware string and wifi_mode, with an empty first WAN IP and a
                // clean state, shows a separate AP-mode panel and returns without scheduling
                // another poll.
                if (mApp.getBasicInfo() != null &&
                        mApp.getBasicInfo().soft_ver.equals("V12.01.01.32_cn") &&
                        mApp.getBasicInfo().model.equals("F9") &&
                        mApp.getBasicInfo().wifi_mode == 0 &&
                        parser.getWanIp(0).equals("") &&
                        parser.getWanState(0).getErr() == 0 &&
                        (parser.getWanState(0).getSta() == 1 || parser.getWanState(0).getSta() == 3)) {
                    view.showF9ApMode();
                    return;
                }

                // Any WAN with err 0 and sta 3 shows the device list. Only when the last WAN is
                // reached with no such match is a panel chosen, and that choice reads WAN 0 alone.
                // With zero WANs, no panel changes.
                for (int i = 0; i < parser.getWanCount(); i++) {
                    if (parser.getWanState(i).getErr() == 0 &&
                            parser.getWanState(i).getSta() == 3) {
                        view.addDeviceList(true);
                        break;
                    } else {
                        if (i == parser.getWanCount() - 1) {
                            if (parser.getWanState(0).getSta() == 0) {
                                view.addNoWan();
                            } else if (parser.getWanState(0).getErr() == 577) {
                                view.showConflict();
                            } else if (parser.getWanState(0).getErr() == 549) {
                                view.addAuthFailed();
                            } else if (parser.getWanState(0).getErr() == 547 ||
                                    parser.getWanState(0).getErr() == 561 ||
                                    parser.getWanState(0).getErr() == 548) {
                                view.addServicesNoResponse();
                            } else if (parser.getWanState(0).getSta() == 2) {
                                view.addNetConnectting();
                            } else {
                                view.addNetERR();
                            }

                        } else {
                            continue;
                        }
                    }
                }
                // Reached after every success except the AP-mode return, so polling continues
                // while started is true.
                delayTime();

            }
        });
    }

    /**
     * Schedules one initWanInfo call six seconds from now, replacing any pending one. Each poll
     * schedules the next, so polling runs as a chain of single timers.
     */
    private void delayTime() {
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();
        }
        if (started) {
            Observable.timer(6L, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Stored here, at subscribe time, so the timer can be cancelled before it
                    // fires.
                    timerSubscriber = this;

                }

                @Override
                public void onNext(Long aLong) {
                    // Re-checked when the timer fires, so a pause during the wait stops the chain
                    // even if the timer was not cancelled. No observeOn is applied, so this runs
                    // on the timer's scheduler, not the main thread.
                    if (started) {
                        initWanInfo();
                    }
                }
            });
        }

    }

    /**
     * Callback for the hosting screen. It fires when a router is reached locally or through the
     * cloud, and also after three failed WAN queries in a row.
     */
    public interface FragmentListener {
        void connectedRouter();

    }

    /**
     * Needs an address with a non-empty IP; otherwise it logs and returns without touching
     * sockets. It points the device socket at that address, resets the assign socket, and binds by
     * SN for plain routers or by mesh ID and SN for mesh routers.
     */
    private void connectCloudRouter(RouterData cloudRouter, boolean isMainActivity) {
        CmdWhereRouteAResult routeAResult = cloudRouter.getAddr();
        if (routeAResult == null || TextUtils.isEmpty(routeAResult.ip)) {
            LogUtil.e("kestrel", "routeAResult =" + routeAResult);
            return;
        }
        SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
        SocketManagerAssignServer.getInstance().resetSocket();
        searching = false;
        if (TextUtils.isEmpty(cloudRouter.getMesh())) {
            mRequestService.cloudBindRouteQ(cloudRouter.getSn(), new DevicesICompletionListener() {

                @Override
                public void onFailure(int responseCode) {
                    view.ErrorHandle(responseCode);
                    // Only 0x1001 adds the timeout toast; every failure still goes to ErrorHandle
                    // first.
                    if (responseCode == 0x1001) {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    }
                    // The empty-device state is shown only when the call came from the main page.
                    if (isMainActivity) {
                        view.showNodevice();
                    }
                    SocketManagerAssignServer.getInstance().resetSocket();
                    searching = false;

                }

                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    if (fragmentListener != null) {
                        fragmentListener.connectedRouter();
                    }
                }
            });
        } else {
            mRequestService.cloudBindMeshRouteQ(cloudRouter.getMesh(), cloudRouter.getSn(), new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
					// The shared flag from the router entry is stored app-wide only on the mesh
					// path.
					mApp.setShared(cloudRouter.isShared);
                    view.goToMeshMain(0);
                }

                @Override
                public void onFailure(int responseCode) {
                    view.ErrorHandle(responseCode);
                    if (responseCode == 0x1001) {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    }
                    if (isMainActivity) {
                        view.showNodevice();
                    }
                    SocketManagerAssignServer.getInstance().resetSocket();
                    searching = false;
                }
            });
        }
    }


    /**
     * Asks the cloud for the account's router list with an empty filter array. Both callbacks
     * return without action when searching is false, so stale replies are dropped.
     */
    private void selectCloudRouter() {
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                if (!searching) {
                    return;
                }
                // Only the code offset by ERR_OTHER_APP_ONLINE's ordinal is passed to ErrorHandle;
                // every failure then falls back to the local scan.
                if (responseCode == 0x2328 + Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal()) {
                    view.ErrorHandle(responseCode);
                }
                toMain();
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (!searching) {
                    return;
                }
                CmdRouterListAResult routerListAResult = (CmdRouterListAResult) result;
                if (routerListAResult.devs.size() == 0) {
                    toMain();
                }


                String oldConnectSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String oldConnectMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                for (CmdRouterListAResult.DevInfo info : routerListAResult.devs) {
                    // An entry qualifies if it is online or has a mesh ID. It is then connected if
                    // no SN was saved, its SN equals the saved one, or its mesh ID equals a
                    // non-empty saved mesh ID. Only the first such entry is used.
                    boolean shouldConnect = info.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(info.mesh);
                    if (shouldConnect && (TextUtils.isEmpty(oldConnectSn) || oldConnectSn.equals(info.sn) || (!TextUtils.isEmpty(oldConnectMeshId) && oldConnectMeshId.equals(info.mesh)))) {
                        RouterData data = new RouterData();
                        data.setLocal(false).
                                setSn(info.sn).setShared(info.isShared).setMesh(info.mesh).
                                setAddr(info.addr);
                        switchRouters(data, true);
                        break;
                    } else if (routerListAResult.devs.indexOf(info) == routerListAResult.devs.size() - 1) {
                        getAllLocalRouter();
                    }
                }

            }
        });
    }


    /**
     * Sorts the caller's list in place by RouterData's natural ordering before handing it to the
     * view.
     */
    private void showRouters(ArrayList<RouterData> routers, boolean showHasNewRouter) {


        Collections.sort(routers);
        view.showAllrouters(routers, showHasNewRouter);
    }

    private void delay() {
        // Waits 3 s, then runs the account check on the main thread.
        Observable.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                devIsBind();
            }
        });
    }

    private void delayShow() {
        // Shows the loading dialog on the main thread after 200 ms.
        Observable.timer(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                view.showLoadingDialog();
            }
        });
    }

    /**
     * Reads the router's cloud account: an empty account shows the cloud tip, and code 19
     * schedules the same check again through delay. No counter limits those repeats.
     */
    private void devIsBind() {
        mRequestService.requestCloudAccount(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("--------responseCode", "" + responseCode);
                // Retry while the router is still busy
                if (responseCode == 19) {
                    delay();
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0318Parser parser0318 = (Protocal0318Parser) result;
                if (TextUtils.isEmpty(parser0318.account)) {
                    view.showCloudTip();
                }
            }
        });
    }

    private void isF9ErrVersion(Protocal0601Parser parser) {
    }

}
