/*
 * Shows and saves the WAN connection mode of the device (DHCP, static IP, PPPoE or repeater)
 * through an MVP presenter. On creation it asks the presenter for the current WAN config, the WAN
 * status and the WLAN name; showSuccessResult stores the first WAN port and its mode and fills the
 * form. Radio and row clicks reach changeItem through onCheckedChanged, and text edits re-run
 * isBtnEnable. Saving builds a WanCfg in setInternetData and sends it, after a confirmation dialog
 * when the phone is on the device's WLAN and the repeater mode is involved. On success it opens
 * MeshMainActivity, or waits and polls the Wi-Fi reconnection with timers that share the subscribe
 * field.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.WiFiUtil;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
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

@Deprecated
public class InternetSettingActivity extends BaseActivity<InternetSettingContract.internetSettingPresenter> implements InternetSettingContract.internetSettingView {

    /**
     * Mode codes compared with, and written back to, the mode field of Wan.WanPortCfg; changeItem
     * assigns them to currentMode.
     */
    private static final int REPEATER = 0x10;  //中继
    private static final int DHCP = 0; //自动获取
    private static final int STATIC = 1; // 静态
    private static final int PPPOE = 2; //拨号


    /**
     * -1 until showSuccessResult sets both modes from the device; lastMode then holds the loaded
     * mode so setInternetData and the save path can tell whether the user changed it.
     */
    private int currentMode = -1;
    /**
     * Counts polling ticks in delayCheckWifi; reset to 0 on each save click.
     */
    private int requestCount = 0;
    private int lastMode = -1;

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.dhcp_layout)
    RelativeLayout dhcpLayout;
    @BindView(R.id.mesh_item_internet_icon_dhcp)
    RadioButton dhcpRadio;
    @BindView(R.id.static_layout)
    RelativeLayout staticLayout;
    @BindView(R.id.mesh_item_internet_icon_static)
    RadioButton staticRadio;
    @BindView(R.id.pppoe_layout)
    RelativeLayout pppoe_layout;
    @BindView(R.id.mesh_item_internet_icon_pppoe)
    RadioButton pppoeRadio;
    @BindView(R.id.repeater_layout)
    RelativeLayout repeaterLayout;
    @BindView(R.id.mesh_item_internet_icon_repeater)
    RadioButton repeaterRadio;

    @BindView(R.id.mesh_internet_item_child_staticip)
    LinearLayout staticWrap;
    @BindView(R.id.mesh_internet_item_child_pppoe)
    LinearLayout pppoeWrap;
    @BindView(R.id.mesh_internet_pppoe_name)
    CleanableEditText mPppoeAccount;
    @BindView(R.id.mesh_internet_pppoe_pwd)
    DisplayPasswordEditText mPppoePwd;
    @BindView(R.id.mesh_internet_static_ip)
    CleanableEditText mStaticIP;
    @BindView(R.id.mesh_internet_static_mask)
    CleanableEditText mStaticMask;
    @BindView(R.id.mesh_internet_static_gateway)
    CleanableEditText mStaticGateway;
    @BindView(R.id.mesh_internet_static_dns1)
    CleanableEditText mStaticDns1;
    @BindView(R.id.mesh_internet_static_dns2)
    CleanableEditText mStaticDns2;

    /**
     * Form values; initView loads them from the device config, and setInternetData re-reads them
     * from the fields before building the request.
     */
    private String ip = "";
    private String mask = "";
    private String gateway = "";
    private String dns1 = "";
    private String dns2 = "";
    private String pppoeAcount = "";
    private String pppoePs = "";
    private String wifiName = "";


    /**
     * First WAN port reported by the device; while null the save button stays disabled and a save
     * click returns without doing anything.
     */
    private Wan.WanPortCfg resultWanPortCfg;

    /**
     * Parts of the last request built by setInternetData; mWanCfg is the message handed to
     * presenter.setWanCfg.
     */
    private Wan.AdslCfg adslCfg;
    private Wan.DynamicCfg mDhcp;
    private Wan.StaticCfg staticCfg;
    private Wan.WanDnsCfg dnsCfg;
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg wanPortCfg;
    private List<Wan.WanPortCfg> mWanList;

    /**
     * Holds whichever of the waiteRestart timer or the delayCheckWifi interval was started last;
     * each assignment replaces the handle, and onDestroy unsubscribes only the current one.
     */
    private Subscription subscribe;


    private WiFiUtil wiFiUtil;

    /**
     * mDialog is rebuilt on every showSavedDialog call, while mBreak is created once and reused.
     */
    private DialogPlus mDialog;
    private DialogPlus mBreak;

    /**
     * isContinue turns false when static-IP validation fails, which stops the save; flag records
     * whether the phone was on the device's WLAN when Save was pressed, and it selects the
     * reconnect path.
     */
    private boolean isContinue = true;
    private boolean isConnectNet = false;
    private boolean flag = false;


    @Override
    protected void init2() {
        // The presenter is created here, so setPresenter below does not need to store its
        // argument.
        presenter = new InternetSettingPresenter(this);
    }

    @Override
    public void setPresenter(InternetSettingContract.internetSettingPresenter presenter) {

    }


    /**
     * The other radios are unchecked by hand so only the chosen mode stays checked; each uncheck
     * fires onCheckedChanged with false, which returns early, so this does not recurse.
     */
    private void changeItem(int viewId) {
        switch (viewId) {
            case R.id.mesh_item_internet_icon_dhcp:
                staticWrap.setVisibility(View.GONE);
                pppoeWrap.setVisibility(View.GONE);
                pppoeRadio.setChecked(false);
                staticRadio.setChecked(false);
                repeaterRadio.setChecked(false);
                currentMode = DHCP;
                break;
            case R.id.mesh_item_internet_icon_static:
                pppoeWrap.setVisibility(View.GONE);
                staticWrap.setVisibility(View.VISIBLE);
                dhcpRadio.setChecked(false);
                pppoeRadio.setChecked(false);
                repeaterRadio.setChecked(false);
                // Focus goes to the first field of the form that has just been shown.
                mStaticIP.requestFocus();
                currentMode = STATIC;
                break;
            case R.id.mesh_item_internet_icon_pppoe:
                staticWrap.setVisibility(View.GONE);
                pppoeWrap.setVisibility(View.VISIBLE);
                dhcpRadio.setChecked(false);
                staticRadio.setChecked(false);
                repeaterRadio.setChecked(false);
                mPppoeAccount.requestFocus();
                currentMode = PPPOE;
                break;
            case R.id.mesh_item_internet_icon_repeater:
                staticWrap.setVisibility(View.GONE);
                pppoeWrap.setVisibility(View.GONE);
                dhcpRadio.setChecked(false);
                staticRadio.setChecked(false);
                pppoeRadio.setChecked(false);
                currentMode = REPEATER;
                break;
            default:
                break;
        }
        // Runs for every id, because the fields required for the save button differ per mode.
        isBtnEnable();
    }

    /**
     * Called from onCreate after ButterKnife.bind, because it uses the bound views.
     */
    private void init() {
        headerTitle.setText(R.string.mesh_internet_setting);
        tvSave.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
        mPppoeAccount.addTextChangedListener(new Utils.EditChangedListener(1 << 7));
        mPppoePwd.addTextChangedListener(new Utils.EditChangedListener(1 << 7));
        wiFiUtil = new WiFiUtil(context);
        // Three independent requests; their answers arrive through showSuccessResult, showStatus
        // and showWlanInfo, in no order this code enforces, so wifiName may still be empty early
        // on.
        presenter.getWanCfg();
        presenter.checkWan();
        presenter.getWlanInfo();
    }

    /**
     * Checking a radio fires onCheckedChanged and then changeItem, which shows the matching child
     * form and sets currentMode to the same value; a mode outside the four cases leaves every
     * radio unchecked.
     */
    private void initView() {
        switch (currentMode) {
            case DHCP:
                dhcpRadio.setChecked(true);
                break;
            case STATIC:
                staticRadio.setChecked(true);
                break;
            case PPPOE:
                pppoeRadio.setChecked(true);
                break;
            case REPEATER:
                repeaterRadio.setChecked(true);
                break;
        }

        // All fields are filled whatever the mode, so switching modes shows the values the device
        // already stores; each setText fires afterTextChanged and re-evaluates the save button.
        pppoeAcount = resultWanPortCfg.getAdsl().getUname();
        pppoePs = resultWanPortCfg.getAdsl().getPasswd();
        ip = resultWanPortCfg.getStaticInfo().getIpaddr();
        mask = resultWanPortCfg.getStaticInfo().getMask();
        gateway = resultWanPortCfg.getStaticInfo().getGateway();
        dns1 = resultWanPortCfg.getStaticInfo().getDns().getDns1();
        dns2 = resultWanPortCfg.getStaticInfo().getDns().getDns2();
        mPppoeAccount.setText(pppoeAcount);
        mPppoePwd.setText(pppoePs);
        mStaticIP.setText(ip);
        mStaticMask.setText(mask);
        mStaticGateway.setText(gateway);
        mStaticDns1.setText(dns1);
        mStaticDns2.setText(dns2);


    }

    /**
     * For example, in PPPoE mode with account "user" and an empty password the button is disabled;
     * a mode outside the four cases falls to the static rules, and DNS2 is never required.
     */
    private void isBtnEnable() {
        Boolean isEnable = true;
        if (resultWanPortCfg == null) {
            isEnable = false;
        } else {
            switch (currentMode) {
                case DHCP:     //切换模式不影响保存按钮的可用性
                case REPEATER:
                    isEnable = true;
                    break;

                case PPPOE:
                    isEnable = !TextUtils.isEmpty(mPppoeAccount.getText().toString()) && !TextUtils.isEmpty(mPppoePwd.getText().toString());
                    break;
                case STATIC:
                default:
                    isEnable = !TextUtils.isEmpty(mStaticIP.getText().toString())
                            && !TextUtils.isEmpty(mStaticMask.getText().toString())
                            && !TextUtils.isEmpty(mStaticGateway.getText().toString())
                            && !TextUtils.isEmpty(mStaticDns1.getText().toString());
                    break;
            }
        }
        if (isEnable) {
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
            tvSave.setEnabled(true);
        } else {
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
            tvSave.setEnabled(false);
        }
    }


    /**
     * Builds a one-port WanCfg for currentMode, reusing the index of the loaded port; when static
     * validation fails it returns with isContinue false and leaves the previous mWanCfg in place.
     */
    private void setInternetData() {

        Wan.WanPortCfg.Builder mWanPortCfgBuilder;
        // Reset first, so a failed validation on an earlier click does not block this one.
        isContinue = true;
        mWanList = new ArrayList<>();
        Wan.WanDnsCfg.Builder dnsCfgBuilder;
        Wan.StaticCfg.Builder staticCfgBuilder;

        switch (currentMode) {

            case DHCP: //dhcp
                // When the mode changed to DHCP, an automatic DNS block with empty servers is
                // sent; if the mode is unchanged, only mode and index are sent and no DHCP block
                // is included.
                if (lastMode != currentMode) {
                    dnsCfgBuilder = Wan.WanDnsCfg.newBuilder();
                    dnsCfg = dnsCfgBuilder.setAutomic(true).setDns1("").setDns2("").build();
                    Wan.DynamicCfg.Builder dynamic = Wan.DynamicCfg.newBuilder();
                    mDhcp = dynamic.setDns(dnsCfg).build();
                    Wan.WanPortCfg.Builder wanPort = Wan.WanPortCfg.newBuilder()
                            .setMode(currentMode)
                            .setIdx(resultWanPortCfg.getIdx())
                            .setDhcp(mDhcp);
                    wanPortCfg = wanPort.build();
                } else {
                    wanPortCfg = Wan.WanPortCfg.newBuilder()
                            .setMode(currentMode)
                            .setIdx(resultWanPortCfg.getIdx()).build();

                }
                break;
            case PPPOE:

                pppoeAcount = mPppoeAccount.getText().toString();
                pppoePs = mPppoePwd.getText().toString();
                Wan.AdslCfg.Builder adslCfgBuilder;
                // As with DHCP, the DNS is reset to automatic only when the user switches into
                // PPPoE; otherwise only the credentials are sent.
                if (lastMode != currentMode) {
                    dnsCfgBuilder = Wan.WanDnsCfg.newBuilder();
                    dnsCfg = dnsCfgBuilder.setAutomic(true).setDns1("").setDns2("").build();
                    adslCfgBuilder = Wan.AdslCfg.newBuilder().setUname(pppoeAcount).setPasswd(pppoePs).setDns(dnsCfg);
                } else {
                    adslCfgBuilder = Wan.AdslCfg.newBuilder().setUname(pppoeAcount).setPasswd(pppoePs);
                }

                adslCfg = adslCfgBuilder.build();
                wanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setMode(currentMode)
                        .setIdx(resultWanPortCfg.getIdx())
                        .setAdsl(adslCfg).build();

                // Passes the entered credentials to the application object as well as to the
                // request.
                app.SetWizardPppoe(pppoeAcount, pppoePs);
                break;
            case STATIC:

                ip = mStaticIP.getText().toString();
                mask = mStaticMask.getText().toString();
                gateway = mStaticGateway.getText().toString();
                dns1 = mStaticDns1.getText().toString();
                dns2 = mStaticDns2.getText().toString();
                int[] titles = new int[]{R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
                String[] reslult = new String[]{ip, mask, gateway, dns1};
                // Checks in two stages: VerifyEmptyField with the four field titles, then
                // Utils.msVerifyWanIP on the address values including the optional DNS2; either
                // failure stops the save.
                if (!DetectedDataValidation.VerifyEmptyField(context, titles, reslult)) {
                    isContinue = false;
                    return;
                }

                if (!Utils.msVerifyWanIP(context, ip, mask, gateway, dns1, dns2)) {
                    isContinue = false;
                    return;
                }

                // Static mode always sends a manual DNS (automatic false) with the typed servers.
                dnsCfgBuilder = Wan.WanDnsCfg.newBuilder();
                dnsCfg = dnsCfgBuilder
                        .setAutomic(false)
                        .setDns1(dns1)
                        .setDns2(dns2)
                        .build();

                staticCfgBuilder = Wan.StaticCfg.newBuilder();
                staticCfg = staticCfgBuilder
                        .setIpaddr(ip)
                        .setMask(mask)
                        .setGateway(gateway)
                        .setDns(dnsCfg).build();
                Wan.WanPortCfg.Builder mPortBuilder = Wan.WanPortCfg.newBuilder()
                        .setMode(currentMode)
                        .setIdx(resultWanPortCfg.getIdx())
                        .setStaticInfo(staticCfg);
                wanPortCfg = mPortBuilder.build();

                break;
            // Repeater mode carries only mode and index.
            case REPEATER:
                mWanPortCfgBuilder = Wan.WanPortCfg.newBuilder()
                        .setMode(currentMode)
                        .setIdx(resultWanPortCfg.getIdx());
                wanPortCfg = mWanPortCfgBuilder.build();
                break;
        }
        mWanList.add(wanPortCfg);
        // Wraps the single port with the current time in milliseconds as the timestamp.
        mWanCfg = Wan.WanCfg.newBuilder()
                .addAllWan(mWanList)
                .setTimestamp(System.currentTimeMillis())
                .build();
    }

    /**
     * Because the dialog is built once, the WLAN name shown is the one known on the first call.
     */
    private void showBreakDialog() {
        if (mBreak == null) {
            View show = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null);
            TextView name = (TextView) show.findViewById(R.id.tv_dialog_name);
            if (name != null) {
                name.setText(wifiName);
            }
            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(show))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Only the connect button acts; it opens the system Wi-Fi settings so
                            // the user can rejoin the network.
                            if (view.getId() == R.id.btn_dialog_connect) {
                                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                                dialog.dismiss();
                            }
                        }
                    }).create();
        }
        mBreak.show();
    }

    /**
     * Shows a full-screen tip popup about repeater mode, closed by its close icon.
     */
    private void showRepeaterPop() {

        View view = LayoutInflater.from(context).inflate(R.layout.mesh_popup_repeater_tip, null);
        ImageView closePop = (ImageView) view.findViewById(R.id.mesh_popup_close);
        final PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A background drawable together with focusable lets the popup take touches and the back
        // key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Asks the user to confirm before the request is sent; the message depends on whether repeater
     * is the old or the new mode.
     */
    private void showSavedDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
        TextView dialogContent = (TextView) view.findViewById(R.id.dialog_title);
        LogUtil.i("------接入模式", "上一次：" + lastMode+"--当前:"+currentMode);
        dialogContent.setText(currentMode==REPEATER||lastMode==REPEATER ? R.string.mesh_dhcp_modify_dialog_content : R.string.mesh_internet_setting_dialog_content);
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(R.string.mesh_internet_setting_dialog_confirm);
        mDialog = DialogPlus.newDialog(context).setContentHolder
                (new ViewHolder(view)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    // The saving popup appears only when a request was built; the presenter's
                    // answer arrives in showSuccessSetData or showSetFailed.
                    case R.id.tv_confirm:
                        dialog.dismiss();
                        if (mWanCfg != null) {
                            presenter.setWanCfg(mWanCfg);
                            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                        }
                        break;
                    default:
                        break;
                }
            }
        }).create();
        mDialog.show();

    }

    /**
     * Waits 8000 + 5000 + 2000 = 15000 ms once, then starts polling; an error on the timer starts
     * the polling too.
     */
    private void waiteRestart() {
        subscribe = Observable.timer(8000+5000+2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        delayCheckWifi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        delayCheckWifi();
                    }
                });
    }

    /**
     * Polls every 5 s, with the first tick 5 s after the start.
     */
    private void delayCheckWifi() {
        LogUtil.i("-----","开始检测");
        // The handle is stored before the first tick, which arrives 5 s later, so the unsubscribe
        // calls in onNext stop this interval.
        subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        PopUtil.hideSavePop();
                        // On an error the saving popup is closed and polling stops without
                        // navigating.
                        if (subscribe != null && !subscribe.isUnsubscribed()) {
                            subscribe.unsubscribe();
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks with requestCount 0 to 4 (at 5, 10, 15, 20 and 25 s) check the
                        // Wi-Fi; while the phone has no Wi-Fi connection at all, the tick only
                        // counts.
                        if (requestCount < 5) {
                            //判断是否成功连接了wifi
                            if (WiFiUtil.isWifiConnected(context)) {
                                // Rejoined the device's WLAN by name: report success and open the
                                // main screen; connected to another network: ask the user to
                                // reconnect.
                                if (WiFiUtil.isWifiConnected(context, wifiName)) {
                                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                                        subscribe.unsubscribe();
                                    }
                                    PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                                    toNextActivity(MeshMainActivity.class);
                                } else {
                                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                                        subscribe.unsubscribe();
                                    }
                                    PopUtil.hideSavePop();
                                    showBreakDialog();
                                }
                            }
                        } else {
                            // The sixth tick (requestCount 5, about 30 s after polling began and
                            // 45 s after the save) gives up and picks the next screen from flag.
                            if (subscribe != null && !subscribe.isUnsubscribed()) {
                                subscribe.unsubscribe();
                            }
                            PopUtil.hideSavePop();
                            if(!flag){
                                toNextActivity(MeshMainActivity.class);
                            }else {
                                showBreakDialog();
                            }

                        }
                        // Incremented after every tick, including the one that stops the polling.
                        requestCount++;
                    }
                });
    }


    /**
     * Answer to getWanCfg; an empty or null port list leaves the form unloaded and the save button
     * disabled.
     */
    @Override
    public void showSuccessResult(Protocal1802Parser protocal) {
        List<Wan.WanPortCfg> listData = protocal.getWanCfg().getWanList();
        if (listData == null || listData.size() == 0) {
            return;
        }
        //目前只考虑一个WAN口的情况
        resultWanPortCfg = listData.get(0);
        // Both modes start equal, so setInternetData treats the loaded mode as unchanged until the
        // user picks another one.
        lastMode = currentMode = resultWanPortCfg.getMode();

        // State is stored even when finishing, but views are touched only on a live activity.
        if (isFinishing()) {
            return;
        }
        initView();
    }


    /**
     * The command code is ignored; the saving popup is closed and a generic failure toast is
     * shown.
     */
    @Override
    public void showSetFailed(int cmd) {

        if (!isFinishing()) {
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        }
    }

    /**
     * Records the new mode on the application object before any UI work.
     */
    @Override
    public void showSuccessSetData() {
        app.setMode(currentMode);
        if (!isFinishing()) {
            // Same condition as the confirmation path in onClick: after a 1 s success message the
            // reconnect popup appears and waiteRestart begins the 15 s wait and then the polling.
            if (flag && (lastMode == REPEATER || currentMode == REPEATER)) {
                PopUtil.changPopContent(false, R.string.normal_pop_save_success);
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (!isFinishing()) {
                                    PopUtil.reconncetPop(context, R.string.mesh_setting_wifi_reconnect);
                                    waiteRestart();
                                }
                            }
                        });
            } else {
                // Otherwise the success popup is shown, and after 1.5 s the main screen opens and
                // this activity finishes.
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
                Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                toNextActivity(MeshMainActivity.class);
                                finish();

                            }
                        });
            }
        }


    }

    /**
     * Error codes from the presenter are ignored here.
     */
    @Override
    public void ErrorHandle(int errorCode) {

    }

    /**
     * The error result code is not inspected; the user always gets the same toast.
     */
    @Override
    public void ShowErrorResult(int errorResult) {
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    /**
     * The WLAN name used for flag on save, for the reconnect polling and for the reconnect dialog.
     */
    @Override
    public void showWlanInfo(String s) {
        wifiName = s;
    }

    /**
     * Records whether the WAN reported CONNECTED.
     */
    @Override
    public void showStatus(Wan.MESH_CONN_STA mesh_conn_sta) {
        isConnectNet = mesh_conn_sta == Wan.MESH_CONN_STA.CONNECTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mesh_activity_internetsetting);
        // Binding must come before init, which reads the bound views and starts the requests.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending restart timer or poll so its callbacks do not run on a destroyed
        // activity.
        if (subscribe!=null&&!subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
    }

    /**
     * DNS2 is left out because isBtnEnable never requires it.
     */
    @OnTextChanged(value = {R.id.mesh_internet_pppoe_name, R.id.mesh_internet_pppoe_pwd, R.id.mesh_internet_static_ip,
            R.id.mesh_internet_static_mask, R.id.mesh_internet_static_gateway, R.id.mesh_internet_static_dns1},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable et) {
        isBtnEnable();
    }

    @OnCheckedChanged(value = {R.id.mesh_item_internet_icon_dhcp,
            R.id.mesh_item_internet_icon_pppoe, R.id.mesh_item_internet_icon_repeater,
            R.id.mesh_item_internet_icon_static})
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the newly checked radio acts; the unchecks made by changeItem end here.
        if (!b) {
            return;
        }
        changeItem(compoundButton.getId());
    }

    /**
     * A row click checks its radio, which reaches changeItem through onCheckedChanged; an already
     * checked row returns so the mode does not change.
     */
    @OnClick({R.id.btn_back, R.id.tv_save, R.id.static_layout, R.id.repeater_layout, R.id.dhcp_layout, R.id.pppoe_layout,R.id.mesh_internet_repeater_detail_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dhcp_layout:
                if (dhcpRadio.isChecked()) {
                    return;
                }
                dhcpRadio.setChecked(true);
                break;
            case R.id.pppoe_layout:
                if (pppoeRadio.isChecked()) {
                    return;
                }
                pppoeRadio.setChecked(true);
              break;
            case R.id.static_layout:
                if (staticRadio.isChecked()) {
                    return;
                }
                staticRadio.setChecked(true);
                break;
            case R.id.repeater_layout:
                if (repeaterRadio.isChecked()) {
                    return;
                }
                repeaterRadio.setChecked(true);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.mesh_internet_repeater_detail_btn:
                showRepeaterPop();
                break;
            case R.id.tv_save:
                if (resultWanPortCfg == null) {
                    return;
                } else {
                    // Starts a fresh polling count for this save.
                    requestCount = 0;
                    // True when the phone is connected to the WLAN name reported by showWlanInfo.
                    flag = WiFiUtil.isWifiConnected(context, wifiName);
                    // When the phone is on that WLAN and repeater is the old or new mode, the save
                    // ends in the reconnect wait, so the user confirms it first; otherwise the
                    // request is sent at once.
                    if (flag&&(lastMode == REPEATER || currentMode == REPEATER)) {
                        setInternetData();
                        if (isContinue) {
                            showSavedDialog();
                        }
                    } else {
                        setInternetData();
                        if (isContinue && mWanCfg != null) {
                            PopUtil.showSavePop
                                    (context, getWindow().getDecorView(), R.string.normal_pop_saving);
                            presenter.setWanCfg(mWanCfg);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes PAGE 0 to the target screen; this method does not finish the current activity, so
     * callers call finish themselves where they need it.
     */
    @Override
    public void toNextActivity(Class c) {
        Intent intent = new Intent(context, c);
        intent.putExtra("PAGE", 0);
        startActivity(intent);
    }



}
