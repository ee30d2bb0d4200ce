/*
 * Base for the app's screens: on create it ties each activity to the application, the shared
 * request service and the activity stack, then runs the subclass setup hooks. Afterwards it drives
 * the presenter's start and pause from onResume and onPause, and undoes the setup in onDestroy.
 * The loading and saving dialogs are built up front. RxJava timers delay or auto-hide them, and
 * the timers share the isShowLoading flag with hideLoadingDialog. Listed screens ask for location
 * or storage permissions and hold a Wi-Fi multicast lock while alive. reFreshActivity re-queries
 * the router's basic info and either stays put or returns to the registered main activity.
 */
package com.pelretra.pelretraRouter.activity.Anew.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort.PortRuleActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.pelretra.pelretraRouter.activity.Anew.SettingGuide.SettingGuideSetPasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.Splash.SplashActivity;
import com.pelretra.pelretraRouter.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.pelretra.pelretraRouter.cons.CrashHandler;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.ActivityStackManager;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.socket.IRequestService;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.permission.PermissionUtil;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.LoadingDialog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * Set by showLoadingDialog and cleared by hideLoadingDialog. The delayed show checks it, so a
     * hide that lands before the 200 ms delay ends stops the dialog from appearing at all.
     */
    public boolean isShowLoading = true;
    protected final String tag = getClass().getSimpleName();
    protected TenApplication app;
    protected Context context, mContext;
    protected IRequestService requestService;
    protected boolean isResumed;
    /**
     * Set by subclasses in init2 or initPresenter. It may stay null, and onResume and onPause
     * allow for that.
     */
    protected T presenter;
    protected Dialog loadingDialog, saveDialog;
    /**
     * Holds the most recent basic-info reply received by reFreshActivity, whether or not it
     * matched the stored router.
     */
    Protocal0100Parser lastParser;
    /**
     * Null whenever no lock is held; allowMulticast and releaseMulticastLock use that to acquire
     * and release at most once.
     */
    private WifiManager.MulticastLock multicastLock;
    /**
     * Used only by requestLocationPermissions, together with REQUEST_CODE.
     */
    private String[] premissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private final int REQUEST_CODE = 2001;

    /**
     * Safety timeout: 15 seconds after a dialog is shown, both dialogs are hidden, even if only
     * one was open. Timer errors are only printed.
     */
    private void delayDissmis() {
        Observable.timer(15, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (!BaseActivity.this.isFinishing()) {
                hideSaveDialog();
                hideLoadingDialog();
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * Subclass setup; the screens written against the older API set their presenter in
     * initPresenter instead, so onCreate calls both.
     */
    protected void init2() {
    }

    /**
     * Runs after init2 in onCreate, so it can rely on anything init2 set up.
     */
    protected void initPresenter() {
    }

    /**
     * Only acts in CrashHandler debug mode. With storage permission it collects logs at once.
     * Otherwise it asks for permission on the two main screens, under request code 11, and
     * onRequestPermissionsResult finishes the job.
     */
    private void isNeedSaveLog() {
        if (CrashHandler.getInstance().getIsDebug()) {
            if (PermissionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CrashHandler.getInstance().getAllLog();
            } else {
                if (this instanceof MainActivity || this instanceof MeshMainActivity) {
                    String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        requestPermissions(permission, 11);
                }
            }
        }
    }

    /**
     * Screens listed here get the location permission prompt from requestPermission on create; all
     * other screens skip it.
     */
    private boolean isRequestPermission() {
        return this instanceof MainActivity
                || this instanceof MeshMainActivity
                || this instanceof SettingGuideSetPasswordActivity
                || this instanceof NoopsycheHeplerActivity
                || this instanceof DhcpNewActivity
                || this instanceof InternetSettingNewActivity
                || this instanceof WiFiSettingActivity
                || this instanceof WifiSettingsActivity
                || this instanceof UpdateControlActivity
                || this instanceof ConnectedOneDeviceActivity
                || this instanceof PortRuleActivity;
    }

    private void requestPermission() {
        if (!isRequestPermission())
            return;
        // Requests both location permissions, under code 10, when either one is missing. Runtime
        // requests exist only from Android M onward, so older versions skip the call.
        if (!PermissionUtil.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) || !PermissionUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            String[] permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestPermissions(permission, 10);
        }

    }

    public void allowMulticast() {
        // MeshRoutersActivity takes the lock here as well, and releaseMulticastLock releases it in
        // onDestroy.
        if ((this instanceof MeshMainActivity || this instanceof MeshRoutersActivity || this instanceof MainActivity)) {
            // The null check keeps a repeated call from creating and acquiring a second lock.
            if (multicastLock == null) {
                WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    multicastLock = wifiManager.createMulticastLock("multicast.udp");
                    LogUtil.i(tag, "allowMulticast " + " isHeld=" + multicastLock.isHeld());
                    multicastLock.acquire();
                }
            }
        }
    }

    /**
     * Overrides the font scale to 1 on every lookup, so the system font-size setting does not
     * resize this app's layouts.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.fontScale = 1;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void hideLoadingDialog() {
        isShowLoading = false;
        if (loadingDialog != null && loadingDialog.isShowing() && !BaseActivity.this.isFinishing()) {
            // A dismiss failure with IllegalArgumentException is ignored, so closing the dialog
            // never crashes the screen.
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
            }

        }
    }

    public void hideSaveDialog() {
        if (saveDialog != null && saveDialog.isShowing() && !BaseActivity.this.isFinishing()) {
            try {
                saveDialog.dismiss();
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * Order matters: app and requestService are set before init2 and initPresenter so subclasses
     * can use them, and allowMulticast comes last because it reads app.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        LogUtil.d("TraceLog", getClass().getName() + "onCreate");
        super.onCreate(savedInstanceState);
        /**
         * 请求权限log
         */
        isNeedSaveLog();
        requestPermission();
        ActivityStackManager.add(this);
        app = (TenApplication) getApplication();
        requestService = NetWorkUtils.getInstence().getmRequestManager();
        context = mContext = this;
        // Both dialogs are created once per activity and reused by every show and hide call.
        loadingDialog = LoadingDialog.CreateLoadingDialog(this, this.getString(R.string.wifi_set_tip_loading_wait));
        saveDialog = LoadingDialog.CreateLoadingDialog(context, this.getString(R.string.saving_wait));

        // When the condition holds, finish() does not return early, so init2, initPresenter and
        // allowMulticast still run.
        boolean isSplashActivity = toString().equals("com.pelretra.pelretraRouter.activity.SplashActivity");
        if (null == app.getBasicInfo() && isSplashActivity) {
            startActivity(new Intent(this, SplashActivity.class));
            this.finish();
        }
        init2();
        initPresenter();
        allowMulticast();
    }

    @Override
    protected void onDestroy() {
        LogUtil.d("TraceLog", getClass().getName() + "onDestroy");
        super.onDestroy();
        // Dismissing the dialogs before the activity goes away keeps a pending timer from acting
        // on a window that is gone.
        this.hideLoadingDialog();
        this.hideSaveDialog();
        ActivityStackManager.remove(this);
        releaseMulticastLock();

    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
        if (presenter != null)
            presenter.pause();
    }

    /**
     * Handles only code 11, the storage request from isNeedSaveLog. Logs are collected only when
     * no result is PERMISSION_DENIED.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11) {
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }

            CrashHandler.getInstance().getAllLog();

        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Sets up the network observer again when the activity is rebuilt from saved state.
        NetWorkUtils.getInstence().initNetWorkObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        if (presenter != null) {
            presenter.start();
        }
        // Called on every resume, so NetWorkUtils receives a listener that shows its toast through
        // the activity now in front.
        setRouterOfflineTips();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs only when this activity is on top of ActivityStackManager and a refresh is asked for. A
     * stored basic info with an empty sn ends the call before any request is sent.
     */
    public void reFreshActivity(boolean refreshBaseInfo) {
        if (ActivityStackManager.getTheLastActvity().equals(this) && refreshBaseInfo) {
            LogUtil.i("RefreshLog", "reFreshActivity basicInfo sn isNone=" + app.getBasicInfo().sn);
            if (TextUtils.isEmpty(app.getBasicInfo().sn)) {
                return;
            }

            requestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onFailure(int type) {
                    LogUtil.e("RefreshLog", "getSysBaisicInfo failure");
                    retryConnectRouterFailed();
                }

                @Override
                public void onSuccess(final BaseResult result) {
                    LogUtil.i("RefreshLog", "getSysBaisicInfo success");
                    // The cast expects the basic-info request to reply with a Protocal0100Parser.
                    Protocal0100Parser parser = (Protocal0100Parser) result;
                    lastParser = parser;
                    // If there is no stored info or sn, nothing happens. Otherwise the reply
                    // counts as the same router when the sns are equal, or when both mesh_id
                    // values are non-null and equal. For example, a stored sn A and a reply sn B
                    // that share mesh_id M still count as a success.
                    if (app.getBasicInfo() == null || app.getBasicInfo().sn == null) {
                        //不变
                    } else if (app.getBasicInfo().sn.equals(parser.sn) || (parser.mesh_id != null && app.getBasicInfo().mesh_id != null && parser.mesh_id.equals(app.getBasicInfo().mesh_id))) {
                        retryConnectRouterSuccess();
                    } else {
                        retryConnectRouterFailed();
                    }
                }
            });
        }
    }

    /**
     * Only the three screens that acquire the lock release it. Setting the field back to null lets
     * allowMulticast take a new lock later.
     */
    public void releaseMulticastLock() {
        if ((this instanceof MeshMainActivity || this instanceof MeshRoutersActivity || this instanceof MainActivity)) {
            if (multicastLock != null) {
                LogUtil.i(tag, "releaseMulticastLock");
                multicastLock.release();
                multicastLock = null;
            }
        }
    }


    public void requestLocationPermissions() {
        // Checks only the first entry, coarse location. When it is missing, both location
        // permissions are requested with code 2001.
        if (!PermissionUtil.hasPermission(context, premissions[0])) {
            PermissionUtil.requestPermissions(this, premissions, REQUEST_CODE);
        }
    }

    public void retryConnectRouterFailed() {

        // Nothing happens until setMainActivity has registered a main screen class.
        if (NetWorkUtils.getInstence().getMainActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, NetWorkUtils.getInstence().getMainActivity());
        // CLEAR_TOP with SINGLE_TOP brings back the existing main screen and closes the activities
        // above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The flag is saved before startActivity, so it is already in place when the main screen
        // handles the intent.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.MainFragmentdir, CommonKeyValue.changeMainFragmentKey, "true");
        this.startActivity(intent);
    }

    public void retryConnectRouterSuccess() {
        LogUtil.d("TraceLog", "retryConnectRouterSuccess");
    }

    public void setMainActivity(Protocal0100Parser result) {
        // MainActivity is chosen only when command 1501 is not alive in result.modes and the
        // stored base info has an empty mesh_id. For example, modes without 1501 and mesh_id ""
        // give MainActivity; a non-empty mesh_id gives MeshMainActivity. The mesh_id comes from
        // NetWorkUtils, not from result.
        Class mainActivity = !Utils.IsModleCmdAlive(result.modes, 1501) && TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id) ? MainActivity.class : MeshMainActivity.class;
        NetWorkUtils.getInstence().setMainActivity(mainActivity);
    }

    public void setRouterOfflineTips() {
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomToast.ShowCustomToast(getResources().getString(R.string.network_tip_routeroffline));
            }
        });
    }

    public void showLoadingDialog() {

        isShowLoading = true;
        // The 200 ms delay keeps fast requests from flashing the dialog. The checks inside skip
        // the show if the activity is finishing, the dialog is already open, or hideLoadingDialog
        // has since cleared the flag.
        Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aBoolean) {
                if (!BaseActivity.this.isFinishing() && loadingDialog != null && !loadingDialog.isShowing() && isShowLoading) {
                    loadingDialog.show();
                }
            }
        });
        // The 15 second auto-hide is scheduled even when the delayed show is later skipped.
        delayDissmis();
    }

    public void showSaveDialog() {
        if (!BaseActivity.this.isFinishing() && saveDialog != null && !saveDialog.isShowing()) {
            saveDialog.show();
            // Unlike the loading dialog, this one shows at once, and the auto-hide is scheduled
            // only when it actually opened.
            delayDissmis();
        }
    }
}
