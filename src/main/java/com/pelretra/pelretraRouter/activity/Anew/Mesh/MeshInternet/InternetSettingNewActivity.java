/*
 * Loads the router's WAN port setup through the presenter, shows the current connection type, and
 * saves a new type chosen by the user. `initView` asks for the config and WAN status, and
 * `showSuccessResult` takes the first `WanPortCfg` as both `mode` and `lastMode`. `setConnectType`
 * then loads a form fragment for static, PPPoE or the Russian types, or clears the container for
 * DHCP and repeater. On save, DHCP and repeater configs are built in `submitWanCfg`, while form
 * types call `NotifyFragment.getData` and get a `WanCfg` back through `callBack`. After a
 * successful save, the screen either reconnects Wi-Fi or goes straight to the main screen.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.pppoeFragment.MeshPPPoeFragment;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.russia.RussiaAccessFragment;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.staticFragment.MeshStaticFragment;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.DialogUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.WiFiUtil;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class InternetSettingNewActivity extends BaseActivity<InternetSettingContract.internetSettingPresenter> implements InternetSettingContract.internetSettingView,FragmentCallBack {

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.tv_connect_type)
    TextView tvType;
    @BindView(R.id.tv_no_setting_tips)
    TextView mNoSetting;
    @BindView(R.id.net_type_Layout)
    RelativeLayout netTypeLayout;
    @BindView(R.id.type_content_layout)
    FrameLayout typeContentLayout;


    private WiFiUtil mWiFiUtil;
    /**
     * Wi-Fi network id captured at startup, reused by `waiteNovaReboot` to reconnect to the same
     * network.
     */
    private int networkId;
    /**
     * These codes are compared with and written into `WanPortCfg.getMode`/`setMode`, so they must
     * stay equal to the router's mode numbers; 3 to 5 share one form and 16 is the repeater mode.
     */
    private static final int DHCP = 0;
    private static final int STATIC = 1;
    private static final int PPPOE = 2;
    private static final int RUSSIA_PPPOE = 3;
    private static final int RUSSIA_PPTP = 4;
    private static final int RUSSIA_L2TP = 5;
    private static final int REPEATER = 16;

    private final int REQUEST_CODE = 1200;
    /**
     * `mode` is the type currently selected on screen, `lastMode` is the type last loaded from the
     * router, and `mExtraMode` is `mode` at the moment the type selector was opened.
     */
    private int mode =DHCP;
    private int lastMode= DHCP;
    private int mExtraMode = DHCP;
    private int checkCount = 0;
    private List<Wan.WanPortCfg> mWanList;
    /**
     * First WAN port read from the router; it is the base for DHCP and repeater builds and is
     * handed to form fragments under "DATA", and the save button stays disabled while it is null.
     */
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPortCfg;

    private final String MODE = "mode";
    private Wan.WanDnsCfg dnsCfg;
    private Wan.DynamicCfg mDhcp;
    /**
     * Built by `submitWanCfg` and sent only when non-null.
     */
    private Wan.WanPortCfg wanPortCfg;
    private String mType = "";
    private String mWiFiName ="";
    private DialogPlus mDialog, mBreak;
    /**
     * Set on each save press from whether the phone is on `mWiFiName`; `showSuccessSetData` uses
     * it to choose the reconnect path.
     */
    private boolean isLocalConnect = false;
    /**
     * Turned true by any status reported to `showStatus`, after which every save asks for
     * confirmation first.
     */
    private boolean isConnected;
    private Subscription subscribe;
    private static final String TAG = "InternetSettingNewActivity";


    @Override
    public void setPresenter(InternetSettingContract.internetSettingPresenter presenter) {

    }

    /**
     * 底部回调
     */
    public interface NotifyFragment{
        void getData();//UI向activity传递
    }
    /**
     * The active form fragment registers here; save and `dialogConfirm` call `getData` so the form
     * builds its config and returns it through `callBack`.
     */
    private NotifyFragment mNotify;

    public void setmNotify(NotifyFragment notify) {
        mNotify = notify;
    }


    @Override
    protected void init2() {
        // Creates the presenter that `initView` uses for the WAN requests.
        presenter = new InternetSettingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_internet_setting_new);
        // Views must be bound before `initView` writes to them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.mesh_internet_setting);
        tvBarMenu.setText(R.string.save);
        mWiFiName = app.getmSsid();
        mWiFiUtil = new WiFiUtil(context);
        networkId = mWiFiUtil.getNetworkId();
        // Starts disabled because `mWanPortCfg` is still null; `isSaveBtnEnable` requires both the
        // flag and a loaded config.
        isSaveBtnEnable(false);
        presenter.getWanCfg();
        presenter.checkWan();
        // Hidden again in `showSuccessResult` when a non-empty list arrives, or in
        // `ShowErrorResult`.
        showLoadingDialog();
    }

    /**
     * 设置接口模式
     * @param index
     */
    private void setConnectType(int index){
        // DHCP and repeater have no form, so they enable save and remove whatever fragment sits in
        // the container. Static, PPPoE and the Russian types replace it with a form fragment and
        // do not enable save here. PPPoE also gets `lastMode` under "mode", while the Russian form
        // gets the index under "mode" and `lastMode` under "LAST_MODE". An unknown index keeps the
        // previous type text.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA",mWanPortCfg);
        switch (index){
            case DHCP:
                isSaveBtnEnable(true);
                mType = getString(R.string.mesh_internet_dhcp_desc);
                if (getSupportFragmentManager().findFragmentById(R.id.type_content_layout) !=null){
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.type_content_layout)).commitAllowingStateLoss();
                }
                break;
            case STATIC:
                mType = getString(R.string.mesh_internet_staticip_desc);
                MeshStaticFragment staticFragment = new MeshStaticFragment();
                staticFragment.setArguments(bundle);
                transaction.replace(R.id.type_content_layout, staticFragment, "static");
                break;
            case PPPOE:
                mType = getString(R.string.mesh_internet_pppoe_desc);
                MeshPPPoeFragment meshPPPoeFragment = new MeshPPPoeFragment();
                bundle.putInt("mode",lastMode);
                meshPPPoeFragment.setArguments(bundle);
                transaction.replace(R.id.type_content_layout, meshPPPoeFragment, "pppoe");
                break;
            case REPEATER:
                isSaveBtnEnable(true);
                mType = getString(R.string.mesh_internet_repeater_desc);
                if (getSupportFragmentManager().findFragmentById(R.id.type_content_layout) !=null){
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.type_content_layout)).commitAllowingStateLoss();
                }
                break;
            case RUSSIA_PPPOE:
            case RUSSIA_PPTP:
            case RUSSIA_L2TP:
                // Index 3 picks the PPPoE text, 4 picks PPTP and 5 picks L2TP.
                mType = getString(index == 3 ? R.string.ms_choose_net_type_ppoe_russia
                        :index == 4 ? R.string.ms_choose_net_type_pptp_russia : R.string.ms_choose_net_type_l2tp_russia);

                RussiaAccessFragment meshRussisaFragment = new RussiaAccessFragment();
                bundle.putInt("mode",index);
                bundle.putInt("LAST_MODE",lastMode);
                meshRussisaFragment.setArguments(bundle);
                transaction.replace(R.id.type_content_layout, meshRussisaFragment, "russia");
                break;
            default:
                break;
        }
        // Committed even when nothing was added, as for DHCP or repeater;
        // `commitAllowingStateLoss` avoids the exception a plain commit throws after the state has
        // been saved.
        transaction.commitAllowingStateLoss();
        tvType.setText(mType);
        // Only repeater (16) gets the bridge-specific tip text.
        mNoSetting.setText(index == 16 ? R.string.ms_net_setting_bridge_no_step : R.string.ms_net_setting_no_step);
        mNoSetting.setVisibility(View.VISIBLE);
    }


    /**
     * WiFi断开提示框
     */
    private void showBreakDialog() {
        // The dialog is built once and cached in `mBreak`, with its connect button opening the
        // system Wi-Fi settings.
        if (mBreak == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null);
            TextView tvDialogName = (TextView) view.findViewById(R.id.tv_dialog_name);
            if(tvDialogName!=null){
                tvDialogName.setText(mWiFiName);
            }
            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                          switch (view.getId()){
                              case R.id.btn_dialog_connect:
                                  startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                  dialog.dismiss();
                              default:
                                  break;
                          }
                        }
                    })
                    .create();
        }
        // Waits 1.2 s so the phone can drop the link, then shows the dialog and starts polling
        // only if it is no longer on `mWiFiName`.
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (!isFinishing()) {
                    if (!WiFiUtil.isWifiConnected(InternetSettingNewActivity.this.context, mWiFiName)) {
                        mBreak.show();
                        waiteNovaReConect();
                    }
                }
            }
        });

    }

    /**
     * 保存前的提示框
     */
    private void showBreakWiFiDialog() {
        String content = null;
        // A change into or out of repeater mode uses the DHCP-modify wording; every other change
        // uses the general warning. Confirming runs `dialogCallback`.
        if (mode == REPEATER || lastMode == REPEATER) {
            content = getString(R.string.mesh_dhcp_modify_dialog_content);
        } else {
            content = getString(R.string.mesh_internet_setting_dialog_content);
        }
        mDialog = DialogUtils.showSavedTipDialog(context, null, content, getString(R.string.mesh_internet_setting_dialog_confirm), dialogCallback);
    }


    private void submitWanCfg() {
        // Example: router on static (`lastMode` 1) and user picks DHCP (`mode` 0) resets DNS to
        // automatic with empty servers. If it was already DHCP, the existing DHCP block is kept
        // and only the mode is set again.
        if (mode == DHCP) {
            if (lastMode != mode) { //避免每次保存都更新到DHCP
                dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
                mDhcp = Wan.DynamicCfg.newBuilder().setDns(dnsCfg).build();
                wanPortCfg =  mWanPortCfg.toBuilder().setMode(DHCP).setDhcp(mDhcp).build();
            } else {
                wanPortCfg = mWanPortCfg.toBuilder().setMode(DHCP).build();
            }
        }else if(mode == REPEATER){
            // Repeater only changes the mode and keeps the rest of the loaded port config.
            wanPortCfg = mWanPortCfg.toBuilder().setMode(REPEATER).build();
        }
        if (wanPortCfg != null) {
            // The config is sent as a one-entry `WanCfg` stamped with the current time, and the
            // saving popup stays up until `showSuccessSetData` or `showSetFailed` closes it.
            mWanList = new ArrayList<>();
            mWanList.add(wanPortCfg);
            mWanCfg = Wan.WanCfg.newBuilder().addAllWan(mWanList).setTimestamp(System.currentTimeMillis()).build();
            presenter.setWanCfg(mWanCfg);
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        }
    }

    /**
     * 保存提示框回调
     */
    private DialogUtils.ISaveDialogCallback dialogCallback = new DialogUtils.ISaveDialogCallback() {
        @Override
        public void dialogConfirm() {
            // Same branch as a direct save press, run after the user confirms the warning.
            if (mode == DHCP || mode == REPEATER) {
                submitWanCfg();
            } else {
                try {
                    // When no fragment has registered, the resulting exception is logged and
                    // nothing is sent.
                    mNotify.getData();
                }catch (NullPointerException e){
                    LogUtil.e("kami","InternetSettingNewActivity is NullPointer");
                }

            }
        }


        @Override
        public void dialogCancel() {

        }
    };

    /**
     * 保存弹框并进行回调保存各接口数据
     */
    @Override
    public void callBack(Wan.WanCfg cfg){
        // Form fragments deliver a complete `WanCfg`, which is sent unchanged.
        presenter.setWanCfg(cfg);
        PopUtil.showSavePop(context,getWindow().getDecorView(),R.string.normal_pop_saving);
    }

    /**
     * 获取前一个界面点击的选项内容
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // `mode` is updated even when the choice is unchanged; the early return only skips
            // rebuilding the form when it equals the mode recorded before the selector opened.
            int extra = data.getIntExtra(MODE, DHCP);
            mode = extra;
            if (mode == mExtraMode){
                return;
            }
            setConnectType(extra);

        }
    }

    private void gotoMain() {
        Intent intent = new Intent(context, MeshMainActivity.class);
        // `PAGE` 0 selects the first page of the main screen.
        intent.putExtra("PAGE", 0);
        startActivity(intent);
    }


    /**
     * 每5秒检查一次WiFi是否已重连
     */
    private void waiteNovaReConect() {
        // Polls every 5 s. A tick exits early and keeps polling only while the break dialog is
        // showing and the phone is still off `mWiFiName`. Once reconnected, or if the activity is
        // finishing or the dialog is gone, the dialog is dismissed where needed and polling stops.
        subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {
                        if (subscribe != null && !subscribe.isUnsubscribed()) {
                            subscribe.unsubscribe();
                        }
                    }
                    @Override
                    public void onNext(Long aLong) {
                        if (!isFinishing() && (mBreak != null && mBreak.isShowing())) {
                            //同时当前wifi名字和mesher的名字一致才重连成功
                            if (!WiFiUtil.isWifiConnected(context, mWiFiName)) {
                                return;
                            }
                            if (mBreak != null && mBreak.isShowing()) {
                                mBreak.dismiss();
                            }
                        }
                        // 停止定时5S请求
                        if (subscribe != null && !subscribe.isUnsubscribed()) {
                            subscribe.unsubscribe();
                        }
                    }
                });



    }

    /**
     * 5秒后开始异步重连WiFi
     */
    private void waiteNovaReboot() {
        // After 5 s, `WiFiUtil` is given a 20000 delay and asked to rejoin `mWiFiName` on
        // `networkId`, with the outcome reported to `mReconnectListener`.
        Observable.timer(5000,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            mWiFiUtil.setDelay(20000);
            mWiFiUtil.reconnectWiFiAsync(mWiFiName,networkId,mReconnectListener);
        });

    }


    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            LogUtil.d(TAG, "重连成功");
            if (!isFinishing()) {
                // The success text is shown, then after 1.5 s the main screen opens, checked again
                // against finishing.
                PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                Observable.timer(1500, TimeUnit.MILLISECONDS).
                        observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (!isFinishing()) {
                                gotoMain();
                            }
                        });
            }
        }

        @Override
        public void failure(int count) {
            LogUtil.d(TAG, "重连失败");
            if (!isFinishing()) {
                // After 0.5 s a Wi-Fi dialog for `mWiFiName` is shown; this relies on `context`
                // being this activity.
                PopUtil.hideSavePop();
                Observable.timer(500, TimeUnit.MILLISECONDS).
                        observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {

                            DialogUtils.showWiFiDialog((Activity) context, null, false, mWiFiName, "");

                        });
            }
        }
    };

    /**
     * 获取到的WAN配置
     * @param protocal1802Parser
     */
    @Override
    public void showSuccessResult(Protocal1802Parser protocal1802Parser) {
        // Only the first WAN port is used, and `mode` and `lastMode` are set equal so later saves
        // can tell whether the type changed. With a null or empty list nothing changes and the
        // loading dialog stays up.
        List<Wan.WanPortCfg> wanList = protocal1802Parser.getWanCfg().getWanList();
        if (wanList !=null && wanList.size()!=0){
            mWanPortCfg = wanList.get(0);
            mode = mWanPortCfg.getMode();
            lastMode = mode;
            setConnectType(mode);
            hideLoadingDialog();
        }
    }
    @Override
    public void ShowErrorResult(int errorType) {
        if (!isFinishing()) {
            hideLoadingDialog();
            CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
        }
    }
    @Override
    public void ErrorHandle(int errorCode) {}
    @Override
    public void showStatus(Wan.MESH_CONN_STA mesh_conn_sta) {
        // Any reported status value sets the flag; the value itself is not read.
        isConnected = true;

    }
    @Override
    public void showWlanInfo(String result) {

    }
    @Override
    public void showSuccessSetData() {
        // Stored before the finishing check, so the new mode is recorded even if the screen is
        // closing.
        app.setMode(mode);
        if (isFinishing()) return;
        // Example: phone on the router's Wi-Fi switching DHCP (0) to repeater (16). The popup
        // turns to success, 1 s later a reconnect popup appears, and 5 s after that the reconnect
        // starts. Otherwise the popup closes and the main screen opens after 1.2 s.
        if (isLocalConnect && (lastMode == REPEATER || mode == REPEATER)) {
            PopUtil.changPopContent(false,R.string.normal_pop_save_success);
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (!isFinishing()) {
                                PopUtil.reconncetPop(context,R.string.mesh_setting_wifi_reconnect);
                                waiteNovaReboot();
                            }
                        }
                    });
        }else {
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            Observable.timer(1200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            gotoMain();
                        }
                    });
        }
    }
    @Override
    public void showSetFailed(int result) {
        // Only the popup is closed; `mode` keeps the unsaved choice, so another press retries it.
        PopUtil.hideSavePop();
    }


    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu,R.id.net_type_Layout})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                checkCount =0;
                // Recomputed on every press because the phone may have changed networks since the
                // screen opened.
                isLocalConnect = WiFiUtil.isWifiConnected(context, mWiFiName);
                LogUtil.i("skyHuang","isLocalConnect=" + isLocalConnect);
                // Confirmation is needed when a repeater change is made from the router's own
                // Wi-Fi, or once any mesh status has been reported.
                if ((isLocalConnect && (mode == REPEATER || lastMode == REPEATER))|| isConnected) {
                    showBreakWiFiDialog();
                } else {
                    if (mode == DHCP || mode == REPEATER) {
                        submitWanCfg();
                    } else {
                        try {
                            mNotify.getData();
                        }catch (NullPointerException e){
                            LogUtil.e("kami","InternetSettingNewActivity is NullPointer");
                        }
                    }
                }
                break;
            case R.id.net_type_Layout:
                // Records the mode before the selector opens so `onActivityResult` can ignore an
                // unchanged pick.
                mExtraMode = mode;
                toNextActivity(InternetTypeSelecteActivity.class);
            default:
                break;
        }
    }
    @Override
    public void toNextActivity(Class classes) {
        Intent intent = new Intent(context, classes);
        // The current mode goes under "mode" and `REQUEST_CODE` 1200 lets `onActivityResult`
        // recognise the reply.
        intent.putExtra(MODE, mode);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 保存按钮是否可点击
     * @param result
     */
    public void isSaveBtnEnable(boolean result){
        if (isFinishing()) return;
        // Both the caller's flag and a loaded port config are required, and the text colour is
        // kept in step with the enabled state.
        boolean isEnable = result && mWanPortCfg !=null;
        tvBarMenu.setTextColor(getResources().getColor(isEnable ? R.color.mesh_btn_save_color : R.color.mesh_btn_save_disabled_color));
        tvBarMenu.setEnabled(isEnable);
    }
}
