/*
 * Lists the routers found on the local network and logs into the one tapped. A tap on a local
 * router resets the local socket to its IP, then queries password state. A router without a mesh
 * id takes the plain path and one with a mesh id takes the mesh path. Either path picks a password
 * from saved preferences and logs in as admin. On success the password is saved and toMain either
 * opens MainActivity or asks the hosting MeshMainActivity to close this list. Failures other than
 * 4097 and 4098 open RouterManageActivity for the router; cloud routers are only logged.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter.LocalRouterAdapter;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.RouterManageActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0402Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class LocalRoutersFragment extends BaseFragment {
    @BindView(R.id.rlv_routers)
    RecyclerView rlvRouters;
    /**
     * The same list the adapter shows, so a clicked position indexes it directly.
     */
    private List<RouterData> routerDatas;
    /**
     * Created once per initValues; its item click listener is what starts a login.
     */
    private LocalRouterAdapter mAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_local_router_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initValues();
    }


    private void initValues() {
        // Taken as it is when the fragment's activity is created; taps later use this same list.
        routerDatas = NetWorkUtils.getInstence().getLocalRouters();
        // The cast needs getLocalRouters to return an ArrayList, or it throws ClassCastException.
        mAdapter = new LocalRouterAdapter((ArrayList<RouterData>) routerDatas, activity);
        rlvRouters.setLayoutManager(new LinearLayoutManager(activity));
        rlvRouters.setAdapter(mAdapter);
        initAdapterListener();

    }

    private void initAdapterListener() {
        mAdapter.setItemClick(new LocalRouterAdapter.RecyclerItemClick() {
            @Override
            public void onMyClick(int position, View view) {
                // Taps are ignored while the list is null or empty.
                if (routerDatas != null && routerDatas.size() > 0) {
                    switchRouter(routerDatas.get(position));
                }
            }
        });
    }

    /**
     * Only routers with isLocal true lead to a login; the rest are just logged.
     */
    public void switchRouter(RouterData routerData) {
        if (routerData.isLocal()) {
            // The socket is reset with the router's IP before any password-state or login request
            // is made.
            SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
            // An empty mesh id selects the plain login path; any mesh id selects the mesh path.
            if (TextUtils.isEmpty(routerData.getMesh())) {
                initLogin(routerData);
            } else {
                initLogin(routerData, true);
            }
        } else {
            LogUtil.d("meshDebug", "can not choose cloud devices");
        }
    }

    private void initLogin(RouterData routerData) {
        requestService.requestPwdSta(new LocalICompletionListener() {
                    @Override
                    public void onFailure(int responseCode) {
                        // Only responses 4098 and 4097 show a toast here; any other failure is
                        // silent.
                        if (responseCode == 4098 || responseCode == 4097) {
                            CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult mData) {
                        Protocal0402Parser parser = (Protocal0402Parser) mData;
                        // is_none is stored on the app before the login starts.
                        app.setPwdIsNone(parser.is_none);
                        // When is_none is 1 the login uses an empty password; otherwise it uses
                        // the password saved under "login" for the serial.
                        if (parser.is_none == 1) {
                            loginRoute(routerData, "");
                        } else {
                            loginRoute(routerData, SharedPreferencesUtils.getSharedPrefrences("login", routerData.getSn()));
                        }
                    }
                });
    }

    public void initLogin(RouterData routerData, boolean isMesh) {
        requestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                // Unlike the plain path, every failure here shows a toast: one message for 4097
                // and 4098, another for the rest.
                if (responseCode == 4098 || responseCode == 4097) {
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                }else{
                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                }
            }

            @Override
            public void onSuccess(BaseResult mData) {
                Protocal2400Parser parser = (Protocal2400Parser) mData;
                // sta is stored as the app's password-none flag, whatever its value.
                app.setPwdIsNone(parser.sta);
                LogUtil.i("meshDebug", "LocalRoutersFragment loginType=" + parser.sta);
                switch (parser.sta) {
                    case 0:
                        // Stores the serial itself as the "login" entry for this serial, then logs
                        // in with an empty password.
                        SharedPreferencesUtils.saveSharedPrefrences("login", routerData.getSn(), routerData.getSn());
                        loginRoute(routerData, parser.sta, "admin", "");
                        break;
                    case 1:
                        // Same stored password as the plain path: the "login" entry for the
                        // serial.
                        loginRoute(routerData, parser.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", routerData.getSn()));
                        break;
                    case 2:
                        break;
                    case 3:
                        // Lookup order is ManageSnDir by serial, then ManageSnDir by mesh id, then
                        // empty. Example: with no serial entry but an entry under the mesh id, the
                        // mesh id's entry is used.
                        String oldPSD = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, routerData.getSn());
                        if(!TextUtils.isEmpty(oldPSD)){
                            loginRoute(routerData,parser.sta,"admin",oldPSD);
                            break;
                        }
                        // oldPSD is still empty here, so it is replaced only when the router has a
                        // mesh id.
                        if (!TextUtils.isEmpty(routerData.getMesh())) {
                            oldPSD = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, routerData.getMesh());
                        }
                        if(!TextUtils.isEmpty(oldPSD)){
                            loginRoute(routerData,parser.sta,"admin",oldPSD);
                            break;
                        }
                        loginRoute(routerData, parser.sta, "admin", "");
                        break;
                    default:
                        // Any other sta value uses the "login" entry for the serial, as sta 1
                        // does.
                        loginRoute(routerData, parser.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", routerData.getSn()));
                        break;
                }
            }
        });
    }

    /**
     * Plain login, always as user admin.
     */
    public void loginRoute(final RouterData routerData, final String password) {
        LogUtil.d("loginDebug", "pwd is empty = " + TextUtils.isEmpty(password));
        requestService.requestLoginRouter("admin", password, new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.d("meshDebug", "LocalRoutersFragment requestLoginRouter onFailure responseCode=" + responseCode);
                // 4098 and 4097 only toast and stay on this list; every other failure opens
                // RouterManageActivity.
                if (responseCode == 4098 || responseCode == 4097) {
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                    return;
                }
                showNoLoginRouterTips(routerData);
            }

            @Override
            public void onSuccess(BaseResult mData) {
                LogUtil.d("meshDebug", "LocalRoutersFragment requestLoginRouter success");
                // Saved under "login" by serial, where the plain path reads it on the next login.
                SharedPreferencesUtils.saveSharedPrefrences("login", routerData.getSn(), password);
                toMain(routerData);
            }
        });
    }

    /**
     * Mesh login, used by every sta branch that logs in.
     */
    public void loginRoute(final RouterData routerData, int loginType, String userName, final String password) {
        requestService.requestMeshLoginRouter(userName, password, new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("meshDebug", "LocalRoutersFragment requestMeshLoginRouter onFailure responseCode=" + responseCode);
                if (responseCode == 4098 || responseCode == 4097) {
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                    return;
                }
                showNoLoginRouterTips(routerData);
            }

            @Override
            public void onSuccess(BaseResult mData) {
                LogUtil.d("meshDebug", "LocalRoutersFragment requestMeshLoginRouter success");
                // Saved under ManageSnDir for the serial and, when set, the mesh id; these are the
                // keys sta 3 tries first.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, routerData.getSn(), password);
                if (!TextUtils.isEmpty(routerData.getMesh())) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, routerData.getMesh(), password);
                }
                toMain(routerData);
            }
        });
    }

    public void toMain(RouterData routerData) {
        // Returns without saving or navigating when the fragment has no activity, such as a login
        // reply that arrives after it was detached.
        if (getActivity() == null) {
            return;
        }
        // The last router and the local link type are set before either branch below runs.
        SharedPreferencesUtils.saveLastRouter(routerData);
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // A router with a mesh id stays in the host activity, which must be a MeshMainActivity or
        // the cast throws.
        if (TextUtils.isEmpty(routerData.getMesh())) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Passes the router under the "ROUTER" key, the same key showNoLoginRouterTips uses.
            intent.putExtra("ROUTER", routerData);
            startActivity(intent);
        }else {
            ((MeshMainActivity)getActivity()).closeLocalRounters();
        }
    }

    public void showNoLoginRouterTips(RouterData data){
        // Same no-activity guard as toMain, so a late failure reply does nothing.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(activity, RouterManageActivity.class);
        intent.putExtra("ROUTER", data);
        startActivity(intent);
        // Scales the new screen in while the current one is held still.
        activity.overridePendingTransition(R.anim.ms_pop_scale_in, R.anim.ms_activity_stay_static);
    }
}
