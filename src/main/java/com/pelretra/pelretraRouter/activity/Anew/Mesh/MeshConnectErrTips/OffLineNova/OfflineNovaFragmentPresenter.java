/*
 * Scans the local network for routers and picks one to connect to. A router matching the last
 * managed serial or mesh id in SharedPreferences comes first; with none saved, a single found
 * router is used, several go to the user's list, and none found does nothing. When the saved
 * router is absent, the first router with guide_done 0 is used and saved. The chosen router
 * switches the link type to local and resets the socket to its IP; an empty mesh id then opens
 * MainActivity, otherwise connectedRouter is called.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.text.TextUtils;

import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class OfflineNovaFragmentPresenter extends BaseModel implements OfflineNovaFragmentContract.OfflineNovaPresenter {
    OfflineNovaFragmentContract.OfflineNovaView view;

    public OfflineNovaFragmentPresenter(OfflineNovaFragmentContract.OfflineNovaView view) {
        this.view = view;
    }

    /**
     * start and pause have no work here.
     */
    @Override
    public void start() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void autoConnnectRouter() {
        LogUtil.d("jiang8", "offline autoConnnectRouter");
        getAllLocalRouter();
    }

    public void getAllLocalRouter() {
        // A scan requested after onPause is dropped.
        if (!view.isCuntinueSend()) {
            return;
        }
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {
                // The whole list is stored before any branch returns, even when no router is
                // chosen.
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lastMeshid = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                if (TextUtils.isEmpty(lastSn) && TextUtils.isEmpty(lastMeshid)) {
                    if (routerDatas.isEmpty()) {
                        return;
                    }
                    // With more than one router and nothing saved, the user chooses from
                    // showLocalRouters.
                    if (routerDatas.size() > 1) {
                        view.showLocalRouters();
                        return;
                    }
                    RouterData routerData = routerDatas.get(0);
                    // The link type is set before the socket is reset to the chosen router's IP.
                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                    // A router with no mesh id opens MainActivity instead of the mesh flow.
                    if (TextUtils.isEmpty(routerData.getMesh())) {
                        view.toNextActivity(MainActivity.class);
                        return;
                    }
                } else {
                    RouterData routerData = chooseRouterData(routerDatas, lastSn, lastMeshid);
                    if (routerData == null) {
                        LogUtil.d("jiang", "can not connect the last device");
                        // Fall back to the first router whose guide_done is 0
                        for (RouterData newRouterData : routerDatas) {
                            if (newRouterData.guide_done == 0) {
                                // Saving its serial and mesh id lets the next scan match it
                                // through chooseRouterData.
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, newRouterData.getSn());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, newRouterData.getMesh());
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(newRouterData.getAddr().ip);
                                if (TextUtils.isEmpty(newRouterData.getMesh())) {
                                    view.toNextActivity(MainActivity.class);
                                    return;
                                }
                                view.connectedRouter();
                                return;
                            }
                        }
                        // No saved match and no router with guide_done 0, so no view callback is
                        // made.
                        return;
                    } else {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                        if (TextUtils.isEmpty(routerData.getMesh())) {
                            view.toNextActivity(MainActivity.class);
                            return;
                        }
                    }
                }
                // Reached for a single unsaved router with a mesh id, or a saved match with a mesh
                // id.
                view.connectedRouter();
            }
        });
    }

    /**
     * Returns the first router, in list order, whose serial equals sn or whose mesh equals a
     * non-empty meshid; each router is tested on both, so with routers A (mesh m1) then B (serial
     * s1) and saved s1 and m1, A is returned.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> routerdatas, String sn, String meshid) {
        if (routerdatas.isEmpty()) {
            return null;
        }
        for (RouterData routerData : routerdatas) {
            if (sn.equals(routerData.getSn())) {
                return routerData;
            } else {
                if (!TextUtils.isEmpty(meshid) && meshid.equals(routerData.getMesh())) {
                    return routerData;
                }
            }
        }
        return null;
    }

}
