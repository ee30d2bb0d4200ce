/*
 * Shows the detail screen for one client device of a router: a top speed fragment, and a bottom
 * fragment chosen by the device's access type. There are two ways in. When the app holds a pushed
 * JSON object, the code first makes sure router basic info and the cloud login are present. It
 * then tries the locally reachable router whose serial matches, and otherwise finds that router in
 * the cloud account's router list and binds through its address. Without the JSON object the
 * fragments are built at once, and the device mac and router sn are cached in fields filled lazily
 * from the JSON object or the intent.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoFragment;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.ActivityStackManager;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.data.CloudICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.DevicesICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.gson.XgJson;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1000Parser;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerDevicesServer;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.RegisterManager;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class ConnectedOneDeviceActivity extends BaseActivity<ConnectedOneDeviceSpeedPresente> {
    ConnectedOneDeviceSpeedFragment speedFragment;
    ConnectedOneDeviceActionListFragment actionListFragment;
    ConnectedOneDeviceInfoFragment infoFragment;
    /**
     * An empty string means not yet read, so getMac and getSn load the value on their next call.
     */
    String mac = "";
    String sn = "" ;
    /**
     * Valid only after initFragment has created speedFragment; before that the field is null.
     */
    protected int getSpeedMode(){
        return speedFragment.getType();
    }
    protected String getMac() {
        // A cached value is returned as is; otherwise the pushed JSON object wins over the intent
        // extra, and reading it fills sn too as a side effect.
        if(mac != null && mac != "" ){
            return mac;
        }
        if (TenApplication.getApplication().getJsonObject() != null) {
            XgJson xg = new Gson().fromJson(TenApplication.getApplication().getJsonObject().toString(), XgJson.class);
          mac = xg.mac;
            LogUtil.v("macfrom","json"+mac);
            sn = xg.sn;
            return mac;
        } else {
            mac =  getIntent().getStringExtra("mac");
            LogUtil.v("macfrom","intent"+mac);
            // With no mac from either source the screen cannot work, so it goes back to
            // MainActivity and callers go on with an empty string.
            if (mac == null) {
                onBackPressed();
                return "";
            } else {
                return mac;
            }
        }
    }
    protected String getSn() {
        if(sn != "" ){
            return sn;
        }
        // Unlike mac, sn has no intent source: the intent mac is read first and then replaced by
        // the JSON values when present, so without the JSON object sn stays empty.
        mac =  getIntent().getStringExtra("mac");
        if (TenApplication.getApplication().getJsonObject() != null) {
            XgJson xg = new Gson().fromJson(TenApplication.getApplication().getJsonObject().toString(), XgJson.class);
             mac = xg.mac;
             sn = xg.sn;
        }
        return sn;
    }
    @Override
    protected void init2() {

    }
    private void autoBindRoute(){
        // Not logged in: a stored username under log_out is a push registration still to remove.
        // It is cleared only after the unregister succeeds, so a failed attempt leaves it for the
        // next pass through this branch.
        if (Utils.isLoginCloudAccount() == false) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_firstlogin);
            if(!SharedPreferencesUtils.getSharedPrefrences("log_out","username").equals("")) {
                requestService.pushUnRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, SharedPreferencesUtils.getSharedPrefrences("log_out","username") , RegisterManager.getToken(context), "android", Utils.getLanguageAndLocation(), new ICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.e("呵呵呵哒", "反注册失败");
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        LogUtil.e("wuwuwu", "解绑成功");
                        SharedPreferencesUtils.saveSharedPrefrences("log_out", "username","");
                    }
                });
            }
            // The JSON object is dropped so that going back does not start the push flow again.
            startActivity(new Intent(this, PersonalCenterActivity.class));
            app.setJsonObject(null);
        } else {
            LogUtil.v("devTrace cloudRouterList","cloudRouterList1");

            // Fast path when the pushed sn equals the cached router serial. Otherwise the local
            // router is asked for basic info: a matching sn sets LOCAL_LINK and builds the
            // fragments, while a mismatch or failure goes through the cloud via switchPushRouter.
            if (getSn().equals(app.getBasicInfo().sn)) {
                initFragment();
            } else {
                 requestService.getSysBaisicInfo(new LocalICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        switchPushRouter();
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0100Parser parser = (Protocal0100Parser) result;
                        if (getSn().equals(parser.sn)) {
                            NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);
                            initFragment();
                        } else {
                            switchPushRouter();
                        }
                    }
                });
            }
        }
    }

    private void bindDevice(String routerId) {
        // The router id is stored and the device-server socket reset before the bind request,
        // after switchPushRouter has set that socket's host and port.
        app.setRouterId(routerId);
        SocketManagerDevicesServer.getInstance().resetSocket();
        requestService.cloudBindRouteQ(routerId, new DevicesICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // When handleRespCode returns false, only codes 9004 and 9018 get the other-login
                // dialog; when it returns true, handleErrorCode runs as well. Either way a toast
                // follows, comparing errorCode with the ordinal of ERR_ROUTER_CONN_FAILED, and the
                // screen leaves.
                if (!ErrorHandle.handleRespCode(((Activity) context), errorCode)) {
                    if (errorCode == 9004 || errorCode == 9018) {
                        CustomDialogPlus.showOtherLoginDialog(context);
                    }
                } else {
                    ErrorHandle.handleErrorCode(errorCode);
                }

                CustomToast.ShowCustomToast(errorCode == Constants.ResponseCode.ERR_ROUTER_CONN_FAILED.ordinal() ? R.string.direct_auth_failed : R.string.connect_by_id_failed);
                onBackPressed();
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The reply can arrive after the activity began finishing; fragments are then not
                // added.
                if(isFinishing())return;
                initFragment();
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                // Basic info is refreshed only when the cached serial differs from the bound
                // router id, and its failure is ignored because the fragments are already shown.
                if (!routerId.equals(app.getBasicInfo().sn)) {
                    requestService.getSysBaisicInfo(new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {

                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0100Parser parser = (Protocal0100Parser) result;
                            app.setBasicInfo(parser);

                        }
                    });
                }
            }
        });
    }
    private void initFragment(){
        // Fragments are added only while this activity is on top of ActivityStackManager's stack,
        // so a late callback after leaving adds nothing; commitAllowingStateLoss lets the commit
        // go through even after state was saved.
        if(ActivityStackManager.getTheLastActvity() instanceof ConnectedOneDeviceActivity) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            speedFragment = new ConnectedOneDeviceSpeedFragment();
            // The presenter gets the speed fragment and the mac but is not kept in a field.
            ConnectedOneDeviceSpeedPresente presente = new ConnectedOneDeviceSpeedPresente(speedFragment, getMac());
            ft.add(R.id.id_connect_one_device_up_contain, speedFragment, "up").commitAllowingStateLoss();
        }
        // -100 marks a missing access extra; the access type is then looked up by mac in the
        // router's online host list.
        int access = getIntent().getIntExtra("access", -100);
        if (access == -100) {
            requestService.getOlHosts(new ICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    setBottomViewFragment(10);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1000Parser parser = (Protocal1000Parser) result;
                    // A host with the matching mac gives its access_type and ends the loop. If
                    // none match, the last-index test sends 10; for example, with three hosts and
                    // no match, the item at index 2 calls setBottomViewFragment(10). A failed
                    // request also falls back to 10.
                    for (OlHostDev item : parser.olHostDevArray) {
                        if (item.getMac().equals(getMac())) {
                            setBottomViewFragment(item.access_type);
                            break;
                        } else {
                            if (parser.olHostDevArray.indexOf(item) == parser.olHostDevArray.size() - 1) {
                                setBottomViewFragment(10);
                            }
                        }
                    }
                    // An empty list skips the loop, so this check supplies the fallback of 10.
                    if (parser.olHostDevArray.size() == 0) {
                        setBottomViewFragment(10);
                    }
                }
            });
        } else {
            setBottomViewFragment(access);
        }

    }
    private void initPushInit(){
        // Basic info is fetched first only when the cached sn is present but empty, and it is
        // stored before autoBindRoute compares serials; a null sn goes straight to autoBindRoute.
        if(app.getBasicInfo().sn != null && app.getBasicInfo().sn.equals("")){
            requestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    LogUtil.i("devTrace","onFailure initPushInit");
                    CustomToast.ShowCustomToast(R.string.network_not_available);
                    onBackPressed();
                }

                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.i("devTrace","onSuccess initPushInit");
                    Protocal0100Parser parser = (Protocal0100Parser) result;
                    app.setBasicInfo(parser);
                    autoBindRoute();
                }
            });
        }else{
            autoBindRoute();
        }

    }
    private void switchPushRouter(){

        // The assign-server socket is reset before the account's router list is requested, and the
        // request carries an empty router array.
        SocketManagerAssignServer.getInstance().resetSocket();
        List routers = new ArrayList<>();
        LogUtil.v("cloudRouterList","cloudRouterList2");
        requestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, routers.toArray(), new CloudICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                if (!ErrorHandle.handleRespCode(((Activity) context), errorCode)) {
                    if (errorCode == 9004 || errorCode == 9018) {
                        CustomDialogPlus.showOtherLoginDialog(context);
                    }
                } else {
                    ErrorHandle.handleErrorCode(errorCode);
                }
                CustomToast.ShowCustomToast(errorCode == Constants.ResponseCode.ERR_ROUTER_CONN_FAILED.ordinal() ? R.string.direct_auth_failed : R.string.connect_by_id_failed);
                onBackPressed();
            }

            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult myResult = (CmdRouterListAResult) result;
                List<CmdRouterListAResult.DevInfo> list = myResult.devs;
                // Walks sn_count entries. A matching sn that is online with an address copies ip
                // and port to the device-server socket and binds, and a matching offline sn shows
                // a toast and leaves. Any other entry, including a matching online one without an
                // address, acts only when it is the last of devs: both sockets are reset and the
                // screen leaves. For example, searching C in [A, B] shows the no-bind tip at i ==
                // 1.
                for (int i = 0;i<myResult.sn_count;i++){
                    if(list.get(i).sn.equals(getSn()) && list.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE && list.get(i).addr != null){
                        LogUtil.e("sn",list.get(i).sn);
                        LogUtil.e("state",""+list.get(i).state);
                        SocketManagerDevicesServer.getInstance().setCloudHost(list.get(i).addr.ip);
                        SocketManagerDevicesServer.getInstance().setCloudPort(list.get(i).addr.port);
                        bindDevice(getSn());
                        break;
                    }
                    else if(list.get(i).sn.equals(getSn()) && list.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE){
                        CustomToast.ShowCustomToast(R.string.direct_auth_failed);
                        onBackPressed();
                        break;
                    }
                    //this route is not belong to current user
                    else{
                        if(i == myResult.devs.size()-1){
                            CustomToast.ShowCustomToast(R.string.aconnect_one_push_tip_no_bind);
                            SocketManagerDevicesServer.getInstance().resetSocket();
                            SocketManagerAssignServer.getInstance().resetSocket();
                            onBackPressed();
                        }
                    }
                }
                // An empty devs list never reaches the last-index test above, so it gets the same
                // no-bind handling here.
                if(myResult.devs.size() == 0){
                    CustomToast.ShowCustomToast(R.string.aconnect_one_push_tip_no_bind);
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    SocketManagerAssignServer.getInstance().resetSocket();
                    onBackPressed();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // super is not called: leaving always goes through this intent, and the pushed JSON object
        // is cleared first.
        app.setJsonObject(null);
        Intent i = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and finishes the
        // activities above it instead of creating a new instance.
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_connect_one_device);
        LogUtil.i("devTrace ConnectedOneDeviceActivity","onCreate");
        LogUtil.i("ConnectedOneDeviceActivity", savedInstanceState == null ? "savedInstanceState= null" :"savedInstanceState" +savedInstanceState.get("mac"));
        if (savedInstanceState != null) {
            //重启后，避免碎片重叠
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Every fragment the manager restored is removed, including the tagged ones
            // setBottomViewFragment checks before adding.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment f : fragments) {
                ft.remove(f);
            }

            ft.commit();
        }
        // The loading dialog stays up until the info fragment is added or a login dialog is shown.
        showLoadingDialog();
        com.pelretra.pelretraRouter.network.net.CustomDialogPlus.setShowLoginDialogListener((message) -> {
            hideLoadingDialog();
        });
        if(app.getJsonObject() != null){
            // A pushed entry with no user name means no session: the app is relaunched from its
            // launcher intent, and return stops the rest of setup.
            if(NetWorkUtils.getInstence().getUserName() == null){
                Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(launchIntent);
                return;
            }
            initPushInit();
        }else{
            initFragment();
        }
    }


    /**
     * These lifecycle overrides only call super.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setBottomViewFragment(int type) {
        if (ActivityStackManager.getTheLastActvity() instanceof ConnectedOneDeviceActivity) {
            FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();

            // Access types 12 and 13 get the info fragment; any other value, including the
            // fallback 10 or an intent extra, gets the action list with its presenter. Each tag is
            // checked first, so repeated calls add at most one fragment per tag, and only the info
            // branch hides the loading dialog here.
            if(type == 12 || type == 13) {

                    if (getSupportFragmentManager().findFragmentByTag("downInfo") == null) {
                        infoFragment = new ConnectedOneDeviceInfoFragment();
                        ft2.add(R.id.id_connect_one_device_bottom_contain, infoFragment, "downInfo").commitAllowingStateLoss();
                        hideLoadingDialog();
                    }
            } else {
                    if(getSupportFragmentManager().findFragmentByTag("downActionList") == null) {
                        actionListFragment = new ConnectedOneDeviceActionListFragment();
                        ConnectedOneDeviceActionListPresente presente = new ConnectedOneDeviceActionListPresente(actionListFragment, getMac());
                        ft2.add(R.id.id_connect_one_device_bottom_contain, actionListFragment, "downActionList").commitAllowingStateLoss();
                    }

            }
        }
    }
}
