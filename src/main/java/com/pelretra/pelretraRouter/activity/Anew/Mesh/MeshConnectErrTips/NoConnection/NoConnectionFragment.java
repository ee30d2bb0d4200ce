/*
 * Guides the user when the phone has no connection to the router: buttons open the system Wi-Fi
 * settings, scan a QR code to join a network, or show a support popup. A scanned string is parsed
 * for a network name and password, and the network is added through WiFiUtil.
 * delayQuerryWifiResult then polls every three seconds until Wi-Fi connects. After ten retries it
 * shows a dialog with the name and password for manual joining, plus a copy button. Meanwhile
 * NoconnectionPresenter, started in onResume and paused in onPause, keeps calling reConnectRouter,
 * which acts only while the fragment is in the foreground.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.QR.QrScan;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.service.ConnectionService;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.RegisterManager;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.WiFiUtil;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NoConnectionFragment extends BaseFragment implements NoconnectionContract.View, OnClickListener {


    private final String TAG = "noConn3";
    NoconnectionContract.Presenter presenter;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.bt_manual_connec)
    Button btManualConnec;
    @BindView(R.id.bt_sweep_connec)
    Button btSweepConnec;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_connect_help)
    ImageView ivConnectHelp;
    /**
     * Set in onPause and cleared in onResume; reConnectRouter does nothing while it is true, so
     * presenter ticks that land in the background are ignored.
     */
    private boolean isOnBackground;
    /**
     * Empty means not loaded yet; showSupportPop fills it from the support_type string on first
     * use and reuses it after that.
     */
    private String supportType = "";
    /**
     * Count of failed connection checks in the current poll; reset to zero both on success and
     * when the break dialog is shown.
     */
    private int querryNum;
    /**
     * Built on the first failed poll and reused; its name and password views are refilled on every
     * show.
     */
    private DialogPlus mBreakDialog;
    /**
     * Name and password from the last scanned code; the break dialog shows both, and its copy
     * button puts the password on the clipboard.
     */
    private String mWiFiName = "";
    private String mWiFiPass = "";
    /**
     * Plugin language code set in initValues; showLablePop picks the label image by it.
     */
    private String mLan = "";
    TextView wifiNameView;
    TextView wifiPassView;
    /**
     * Read by the presenter through isDestroyView so that its retry loop stops once the view is
     * gone.
     */
    boolean destroyed = false;


    @Override
    public void setPresenter(NoconnectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ErrorHandle(int mErrorCode) {
    }

    @Override
    public void toNextActivity(Class nextActivity) {
        Intent intent = new Intent(activity, nextActivity);
        activity.startActivity(intent);
    }

    @Override
    public void toNextActivity(Class nextActivity, boolean isFinish) {

        // Skips navigation when the activity is already finishing, so nothing is started from an
        // activity on its way out.
        if (activity.isFinishing()) {
            return;
        }

        toNextActivity(nextActivity);
        if (isFinish) {
            activity.finish();
        }
    }


    public NoConnectionFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.i(TAG, "onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Reset for every new view so the presenter's loop runs again for a recreated view.
        destroyed = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        destroyed = true;
    }

    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_noconnection;
    }

    @Override
    public String getToken() {
        return RegisterManager.getToken(activity);
    }

    private void initValues() {
        mLan = Utils.getLanguageForPlugin();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i(TAG, "onActivityCreated");
        // The presenter is a shared instance; this call points it at this fragment, replacing any
        // earlier view, before onResume starts it.
        presenter = NoconnectionPresenter.getInstence(this);
        initValues();
    }

    @OnClick({R.id.bt_manual_connec, R.id.bt_sweep_connec, R.id.tv_support})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_support:
                showSupportPop();
                break;
            case R.id.bt_manual_connec:
                jumpToWifiSettings();
                break;
            case R.id.bt_sweep_connec:
                WiFiUtil wiFiUtil = new WiFiUtil(activity);
                // Wi-Fi is switched on before scanning so the network can be added once a code is
                // read; the decoded text goes to handleQrString.
                if (!wiFiUtil.mWifiManager.isWifiEnabled()) {
                    wiFiUtil.openWifi();
                }
                QrScan.getInstance().launchScan(activity, new IScanModuleCallBack() {

                    @Override
                    public void OnReceiveDecodeResult(Context context, String result) {
                        handleQrString(result);
                    }
                }, 0);
                break;
        }
    }


    //展示标签图片
    private void showLablePop() {
        View view = LayoutInflater.from(activity).inflate(R.layout.ms_pop_lable_layout, null);
        ImageView lableIv = view.findViewById(R.id.iv_lable);
        ImageView closeIv = view.findViewById(R.id.support_close);

        // "zh", "de" and "tw" each get their own label image; every other language uses the
        // default one.
        if (mLan.equals("zh")) {
            lableIv.setImageResource(R.mipmap.ic_router_lable);
        } else {
            if (mLan.equals("de")) {
                lableIv.setImageResource(R.mipmap.ic_nova_lable_de);
            } else if (mLan.equals("tw")) {
                lableIv.setImageResource(R.mipmap.ic_nova_lable_tw);
            } else {
                lableIv.setImageResource(R.mipmap.ic_nova_lable);
            }
        }

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    //显示支持说明界面
    private void showSupportPop() {
        View view = LayoutInflater.from(activity).inflate(R.layout.ms_pop_support_type, null);
        TextView typeTv = view.findViewById(R.id.tv_support_type);
        ImageView closeIv = view.findViewById(R.id.support_close);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);

        if (supportType.equals("")) {
            supportType = getString(R.string.support_type);
        }
        typeTv.setText(supportType);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @SuppressLint("CheckResult")
    public void handleQrString(String result) {
        // The progress popup stays up until the poll in delayQuerryWifiResult ends or parsing
        // fails; both paths hide it.
        PopUtil.showSavePop(activity, activity.getWindow().getDecorView(), R.string.scan_connect_text);
        String scan = result;
        long delay = 0;
        WiFiUtil wiFiUtil = new WiFiUtil(activity);
        if (!wiFiUtil.mWifiManager.isWifiEnabled()) {
            wiFiUtil.openWifi();
            // When Wi-Fi had to be turned on, parsing and connecting wait two seconds; otherwise
            // the timer fires at once, still on the main thread.
            delay = 2;
        }

        Observable.timer(delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                try {
                    // The name runs from after "S:" to the next ";". For "S:Home;P:abc;" this
                    // gives start 2, end 6 and the name "Home". A missing ";" makes substring
                    // throw, which the catch turns into an error toast.
                    int start = scan.indexOf("S:");
                    String ssid = "";
                    int end = 0;
                    start += 2;
                    end = scan.indexOf(";", start);
                    ssid = scan.substring(start, end);
                    mWiFiName = ssid;
                    String pswd = "";
                    start = scan.indexOf("P:");
                    // The password is optional and stays empty without "P:". For "S:Home;P:abc;"
                    // start becomes 9 and end 12, giving "abc".
                    if (start >= 0) {
                        start += 2;
                        end = scan.indexOf(";", start);
                        pswd = scan.substring(start, end);
                    }
                    mWiFiPass = pswd;
                    // connect wifi
                    wiFiUtil.startScan();
                    // Any current network is disconnected first, unless getWifiInfo reports null
                    // or the text "NULL".
                    if (wiFiUtil.getWifiInfo() != null && !wiFiUtil.getWifiInfo().equals("NULL")) {
                        int netId = wiFiUtil.getNetworkId();
                        wiFiUtil.disconnectWifi(netId);
                    }
                    // Security type passed to createWifiInfo: 3 when a password was read, 1 when
                    // it is empty.
                    int type = 1;
                    if (pswd.length() > 0)
                        type = 3;
                    WifiConfiguration wifiConfig = wiFiUtil.createWifiInfo(ssid, pswd,
                            type);
                    wiFiUtil.addNetWork(wifiConfig);
                    LogUtil.d(TAG, "ssid = " + ssid);
                    // Starts the connection poll, which hides the progress popup when it ends
                    // either way.
                    delayQuerryWifiResult();
                } catch (Exception e) {
                    PopUtil.hideSavePop();
                    CustomToast.ShowCustomToast(getString(R.string.no_conncet_data_error));
                }

            }
        });
    }

    //自定义弹窗内容
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.btn_connect_wifi:
                activity.startActivity(new Intent(
                        Settings.ACTION_WIFI_SETTINGS));
                // 跳转后同样关闭弹窗
            case R.id.iv_dialog_cancle:
                dialog.dismiss();
                break;
            case R.id.tv_dialog_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将密码放到系统剪贴板里。
                cm.setText(mWiFiPass);
                CustomToast.ShowCustomToast(activity.getString(R.string.no_conncet_copied));
                break;
        }
    }

    //跳转wifi界面
    @Override
    public void jumpToWifiSettings() {


        Intent intent = new Intent(
                Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);

    }

    //弹窗显示内容
    private void showBreakDialog() {

        if (mBreakDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.ms_dialog_break_wifi_layout, null);
            wifiNameView = view.findViewById(R.id.tv_dialog_name);
            wifiPassView = view.findViewById(R.id.tv_dialog_pass);
            mBreakDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnClickListener(this)
                    .create();
        }
        wifiNameView.setText(mWiFiName);
        wifiPassView.setText(mWiFiPass);
        mBreakDialog.show();
    }

    /**
     * Checks once and, if still not on Wi-Fi, schedules itself again after three seconds. Starting
     * from querryNum 0, checks one to ten raise it to 10 and reschedule; the eleventh failed check
     * shows the break dialog, about thirty seconds after the first. It stops silently when the
     * activity is finishing.
     */
    public void delayQuerryWifiResult() {
        if (activity.isFinishing()) {
            return;
        }
        if (!Utils.isWifiConnect(activity)) {

            if (querryNum >= 10) {
                PopUtil.hideSavePop();
                //多次查询仍未连接 认为连接失败
                showBreakDialog();
                querryNum = 0;
                return;
            } else {
                querryNum++;
            }
            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    delayQuerryWifiResult();
                }
            });

        } else {
            // Success resets the counter so the next scan starts a fresh count of ten.
            querryNum = 0;
            PopUtil.hideSavePop();
        }
    }


    @Override
    public boolean isDestroyView() {
        return destroyed;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume");
        // Cleared before the presenter starts, because start calls reConnectRouter at once and
        // that first call would otherwise be dropped.
        isOnBackground = false;
        if (presenter != null) {
            presenter.start();
        }

    }


    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
        // Set before pausing the presenter, so a tick already on its way is ignored.
        isOnBackground = true;
        if (presenter != null) {
            presenter.pause();
        }
    }


    @Override
    public void reConnectRouter() {
        // Needs a live activity in the foreground, and the host must be a MeshMainActivity for the
        // cast below. It starts ConnectionService first and then lets the activity reconnect.
        if (activity != null && !isOnBackground) {

            LogUtil.i("netWatch", "NoConnectionFragment  reConnectRouter");
            Intent intent = new Intent(activity, ConnectionService.class);
            activity.startService(intent);
            ((MeshMainActivity) activity).reConnectRouter();
        }
    }


}
