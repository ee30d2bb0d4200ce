/*
 * Shows and edits a mesh router's guest Wi-Fi: on create it asks the presenter for the current
 * config, and showSetting fills the enable switch, SSID, password, validity time, bandwidth limit
 * and the close countdown from the first Wi-Fi entry. The validity and bandwidth pickers are
 * separate screens whose answers come back through onActivityResult with request codes 1000 and
 * 2000. submitData builds a two-entry config from the edited values and sends it through
 * presenter.setGuestCfg, while turning the switch off sends the last fetched config with only its
 * enable flag cleared. The countdown is a chain of one-second timers: each tick lowers left,
 * redraws through showLeft, and fetches the config again once it reaches zero.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1903Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GuestNetworkActivity extends BaseActivity<GuestNetContract.guestNetPresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, GuestNetContract.guestNetView {
    // === Butterknife初始化 ======
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_add)
    ImageButton btnAdd;
    @BindView(R.id.mesh_guest_ssid)
    CleanableEditText mWifiSsid;
    @BindView(R.id.mesh_guest_password)
    DisplayPasswordEditText mWifiPwd;
    @BindView(R.id.mesh_setting_wifi_share)
    Button mWiFiShare;
    @BindView(R.id.wifi_settings_btn_24g_switch)
    ToggleButton mWiFiSwtich;
    @BindView(R.id.mesh_guest_wifi_content_wrap)
    LinearLayout mGuestContentWrap;
    @BindView(R.id.mesh_guest_closetime_wrap)
    RelativeLayout mCloseTimeWrap;
    @BindView(R.id.mesh_guest_closetime_desc)
    TextView mCloseTimeTip;
    @BindView(R.id.mesh_guest_validtime_wrap)
    RelativeLayout mValidtimeItem;
    @BindView(R.id.mesh_guest_valid_time)
    TextView mGuestValidTime;
    @BindView(R.id.mesh_guest_bandwidth_wrap)
    RelativeLayout mBandwidthWrap;
    @BindView(R.id.mesh_guest_bandwidth)
    TextView mGuestBandwidth;
    /**
     * Mirrors the switch; showSetting loads it from the config and submitData sends it as the
     * enable flag.
     */
    private boolean mStatus = false;
    private String wifiName = "";
    private String password = "";
    /**
     * Guest validity in seconds, loaded from the first entry or set by the validity picker; values
     * below 1 are shown as always valid.
     */
    private int timeOut = -1;
    /**
     * Int copy of mOptions, since it is passed to the validity picker in a Bundle as "timeArray".
     */
    private int[] mTimeList;
    /**
     * Seconds left before the guest network closes, from cfg.getLeft() and lowered by one on each
     * timer tick.
     */
    private int left = 0;
    /**
     * Set to the enable state in showSetting; showLeft only draws and schedules ticks, and
     * initValue only shows the close-time row, while it is true.
     */
    private boolean countDown= false;
    /**
     * Lets the first switch callback update visibility without sending a save.
     */
    private boolean isFirst = true;
    private List<Integer> mOptions;//时间选项列表
    /**
     * True when the first fetched entry carries an up-limit; submitData then sends NonePwd in
     * place of an empty password.
     */
    private boolean hasBand = false;

    private Protocal1903Parser protocal1903Parser;
    private Wlan.WlanCfgAll wlanCfgAll;
    private List<Wlan.WlanCfg> wlanCfgList;
    private Wlan.WlanCfg wlanCfg2;
    private Wlan.WlanCfg wlanCfg5;
    /**
     * Bandwidth value sent as both UpLimit and Limite; 0 is shown as unlimited and any other value
     * as limited.
     */
    private int bandwidthMode = 0;
    /**
     * Extra key used both to pass the current mode to GuestBandwidthActivity and to read the
     * chosen mode back.
     */
    public final static String BandWidthMode = "BandwidthMode";
    private final String NonePwd = "";
    private PopupWindow window;



    @Override
    protected void init2() {
        presenter = new GuestNetPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_setting_guest);
        // Binding has to run before initView, which touches the bound views.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // The fields start empty; they are filled when showSetting receives the fetched config.
        presenter.getGuestCfg();
        headerTitle.setText(R.string.mesh_guest_wifi_swtich);
        btnBack.setVisibility(View.VISIBLE);
        btnAdd.setImageResource(R.mipmap.ic_share_icon);
        btnBack.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        mValidtimeItem.setOnClickListener(this);
        mWiFiShare.setOnClickListener(this);
        mWiFiSwtich.setOnCheckedChangeListener(this);
        mBandwidthWrap.setOnClickListener(this);
        mWifiPwd.setTypeface(Typeface.DEFAULT);
        // Replaces any existing filters on the password field, so passwordFilter is its only input
        // filter.
        mWifiPwd.setFilters(new InputFilter[]{passwordFilter});
        mWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));
    }



    /**
     * Drops the whole inserted text when Utils.isChinese matches it (returning "" cancels the
     * insertion); otherwise Utils.editTextFilter decides, with 63 as its limit.
     */
    InputFilter passwordFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (Utils.isChinese(source.toString())) {
                return "";
            }
            return Utils.editTextFilter(63, source, start, end, dest);
        }
    };

    /**
     * SSID and password edits both rerun the share-button check.
     */
    @OnTextChanged(value = {R.id.mesh_guest_password, R.id.mesh_guest_ssid}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Enables the share button only when the SSID is not empty and the password is empty or at
     * least 8 bytes long in the default charset; e.g. "" passes, "abc" fails and "12345678"
     * passes. Because bytes are counted, multibyte characters count more than once.
     */
    private void isBtnEnable() {
        boolean isValid;

        isValid = !(TextUtils.isEmpty(mWifiSsid.getText().toString())) &&
                (TextUtils.isEmpty(mWifiPwd.getText().toString()) || mWifiPwd.getText().toString().getBytes().length >= 8);
        mWiFiShare.setEnabled(isValid);
    }

    /**
     * Any switch change updates mStatus and the visible sections; turning it on saves nothing
     * until the share button runs submitData.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.wifi_settings_btn_24g_switch:
                mStatus = isChecked;
                initValue();
                if (isFirst) {
                    isFirst = false;
                } else {
                    // Only turning off saves at once, and only after a config has been fetched,
                    // since the disabled copy is built from it.
                    if (!mStatus && protocal1903Parser != null) {
                        // Copies the last fetched config and changes only its enable flag, so
                        // SSID, password and limits are sent unchanged.
                        Wlan.WlanCfgAll cfg = protocal1903Parser.getWlanCfgAll().toBuilder().setEnable(false).build();
                        presenter.setGuestCfg(cfg);
                        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                    }
                }
                break;
        }
    }


    @Override
    public void onClick(View view) {
        Intent intent;
        int request_code = 0;
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.mesh_setting_wifi_share:
                submitData();
                break;
            case R.id.mesh_guest_bandwidth_wrap:
                LogUtil.d("GuestNetworkActivity", "进入GuestBandwidth");
                intent = new Intent(this, GuestBandwidthActivity.class);
                intent.putExtra(BandWidthMode, bandwidthMode);
                // Matched in onActivityResult together with result code 2002.
                request_code = 2000;
                startActivityForResult(intent, request_code);
                break;
            case R.id.btn_add:
                chooseSysShare();
                break;
            case R.id.mesh_guest_validtime_wrap:
                // The picker needs the option list that arrived with the config; before that, a
                // toast is shown.
                if (mOptions != null && mOptions.size() > 0) {
                    intent = new Intent(this, GuestValidTimeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putIntArray("timeArray", mTimeList);
                    int tempTime = timeOut;
                    // A timeout of 1 second or less is passed as -1; e.g. 0 becomes -1.
                    if (tempTime <= 1) {
                        tempTime = -1;
                    }
                    bundle.putInt("time", tempTime);
                    intent.putExtras(bundle);
                    request_code = 1000;
                    startActivityForResult(intent, request_code);
                } else {
                    CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
                }
                break;
        }
    }

    /**
     * Shares wifiName and password as last loaded or submitted, not the text currently being
     * edited.
     */
    private void chooseSysShare() {
        Intent sendIntent = new Intent();
        sendIntent.setType("text/plain");
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mesh_setting_wifi_share_custome_content, wifiName, password));
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picked time is only stored and shown here; it reaches the router on the next
        // submitData. A missing extra gives -2, which shows as always valid.
        if (requestCode == 1000 && resultCode == 1001) {
            int time = data.getIntExtra("time", -2);
            mGuestValidTime.setText(secToString(time));
            timeOut = time;
            return;
        }
        // The mode is only stored and shown here; submitData sends it later.
        if (requestCode == 2000 && resultCode == 2002) {// 退出带宽选择页面
            bandwidthMode = data.getIntExtra(BandWidthMode, 0);
            LogUtil.d("GuestNetwork", "result bandwidth mode: " + bandwidthMode + "Mbps");
            // 界面更新
            mGuestBandwidth.setText(bandwidthMode == 0 ? R.string.mesh_guest_bandwidth_unlimit : R.string.mesh_guest_bandwidth_limit);
        }
    }

    /**
     * Rounds down to whole hours; e.g. 14400 gives 240 minutes and 4 hours, while 1800 gives 30
     * minutes and leaves hour at 0.
     */
    private String secToString(int time) {
        if (time < 1) {
            return getString(R.string.mesh_guest_always_validity);
        }
        int tempTime = time / 60, hour = 0;
        if (tempTime >= 60) { // 显示小时
            hour = tempTime / 60;
        }
        return getString(R.string.mesh_guest_hour, hour);
    }

    /**
     * @param time 时间：秒
     * @return 剩余关闭时间的显示文字
     */
    private String secToTimeString(int time) {
        // Minutes and seconds are padded to two digits but hours are not; e.g. 5 gives "05"
        // seconds, 600 gives "10" minutes, and 3725 gives 62 minutes, shown as hour 1 and "02"
        // minutes.
        int mintue = (time / 60);
        String reStr;
        if (time < 60) {// 60秒
            if (time < 10) {
                reStr = getString(R.string.mesh_guest_close_second_time, "0" + time);
            } else {
                reStr = getString(R.string.mesh_guest_close_second_time, time + "");
            }
        } else if (mintue < 60) { // 60分
            if (mintue < 10) {
                reStr = getString(R.string.mesh_guest_close_time, "0" + mintue);
            } else {
                reStr = getString(R.string.mesh_guest_close_time, mintue + "");
            }
        } else {
            Integer hour = mintue / 60;
            mintue = mintue % 60;
            if (mintue < 10) {
                reStr = getString(R.string.mesh_guest_close_hour_time, hour, "0" + mintue);
            } else {
                reStr = getString(R.string.mesh_guest_close_hour_time, hour, mintue + "");
            }
        }
        return reStr;
    }

    /**
     * Left empty; the presenter is created in init2.
     */
    @Override
    public void setPresenter(GuestNetContract.guestNetPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int result) {

    }

    @Override
    public void showError(int result) {

    }

    /**
     * Holds the pending one-second timer so circleRequest can cancel it before starting another,
     * keeping a single tick chain alive.
     */
    Subscriber countDownSubscriber;

    /**
     * Each call draws the remaining time and schedules the next tick; nothing happens once the tip
     * view is gone or countdown is false.
     */
    public void showLeft(int timeLeft) {
        if (mCloseTimeTip != null && countDown) {
            mCloseTimeTip.setText(secToTimeString(timeLeft));
            circleRequest();
        }
    }

    /**
     * Schedules one tick only; onNext calls showLeft, which calls back here, so the chain repeats
     * each second. With left at 3, the ticks show 2 and 1, and the third tick reaches 0 and
     * fetches the config again instead of drawing.
     */
    private void circleRequest() {
        if (countDownSubscriber != null && !countDownSubscriber.isUnsubscribed()) {
            countDownSubscriber.unsubscribe();
        }
        // Ticks are moved to the main thread because onNext updates views and calls the presenter.
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Records the subscriber as soon as it subscribes, before its tick fires,
                        // so the next circleRequest can cancel it.
                        countDownSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        left--;
                        if (left > 0) {
                            showLeft(left);
                        } else {
                            presenter.getGuestCfg();
                        }
                    }
                });
    }

    @Override
    public void toNextActivity(Class act) {

    }


    /**
     * A null or empty list only replaces mOptions; mTimeList keeps its previous contents.
     */
    @Override
    public void showChoiceTime(List<Integer> options) {
        mOptions = options;
        if (mOptions != null && mOptions.size() > 0) {
            mTimeList = new int[mOptions.size()];
            for (int i = 0; i < mOptions.size(); i++) {
                mTimeList[i] = mOptions.get(i);
            }
        }
    }

    /**
     * The close-time row needs countdown active, the network enabled and a positive timeout; the
     * content area and share icon follow the enable state alone.
     */
    private void initValue() {
        mGuestContentWrap.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        btnAdd.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        if (countDown) {
            mCloseTimeWrap.setVisibility(mStatus && timeOut > 0 ? View.VISIBLE : View.GONE);
        } else {
            mCloseTimeWrap.setVisibility(View.GONE);
        }
    }

    /**
     * Results that arrive while the activity is finishing are ignored. Only the first Wi-Fi entry
     * is read; if the list is empty, nothing but the stored parser changes.
     */
    @Override
    public void showSetting(Protocal1903Parser protocal1903Parser) {
        if (isFinishing()) {
            return;
        }
        this.protocal1903Parser = protocal1903Parser;
        Wlan.WlanCfgAll wlanCfgAll = protocal1903Parser.getWlanCfgAll();
        if (null == wlanCfgAll) return;
        List<Wlan.WlanCfg> list = wlanCfgAll.getWlanList();
        if (list != null && list.size() > 0) {
            Wlan.WlanCfg cfg = list.get(0);
            mStatus = wlanCfgAll.getEnable();
            countDown = mStatus;
            showChoiceTime(wlanCfgAll.getTimeout().getOptionList());
            // This can trigger onCheckedChanged, which reruns initValue.
            mWiFiSwtich.setChecked(mStatus);
            wifiName = cfg.getSsid();
            password = !(NonePwd.equals(cfg.getPasswd())) ? cfg.getPasswd() : "";
            // 有带宽项,显示
            hasBand = cfg.hasUpLimit();
            // The bandwidth row is shown only when the router reports an up-limit for the first
            // entry.
            if (cfg.hasUpLimit()) {
                bandwidthMode = cfg.getUpLimit();
                mBandwidthWrap.setVisibility(View.VISIBLE);
            } else {
                bandwidthMode = 0;
                mBandwidthWrap.setVisibility(View.GONE);
            }
            // Setting these texts fires afterTextChanged, so the share button state is recomputed.
            mWifiSsid.setText(wifiName);
            mWifiPwd.setText(password);
            timeOut = cfg.getTimeout();
            left = cfg.getLeft();
            mGuestValidTime.setText(secToString(timeOut));
            mGuestBandwidth.setText(bandwidthMode == 0 ? R.string.mesh_guest_bandwidth_unlimit : R.string.mesh_guest_bandwidth_limit);
            initValue();
            // A positive left shows the remaining time and starts the tick chain; zero or less
            // hides the row.
            if (left <= 0) {
                mCloseTimeWrap.setVisibility(View.GONE);
            } else {
                showLeft(left);
            }
        }
    }

    /**
     * Reads the edited SSID and password and stops if Utils.verifyWifi rejects them. It then
     * builds two entries that share SSID, password, limits and timeout and differ only in band.
     * Each band comes from the fetched entry at index 0 or 1, with 2G and 5G as defaults.
     */
    private void submitData() {
        wifiName = mWifiSsid.getText().toString();
        password = mWifiPwd.getText().toString();

        if (!Utils.verifyWifi(this, wifiName, 32, password)) {
            return;
        }

        if (hasBand && TextUtils.isEmpty(password)) {
            password = NonePwd;// 无密码时该字段给后台传空字符串
        }
        // The saving popup is closed by showSaveSuccess or showSaveFailed.
        PopUtil.showSavePop(context,getWindow().getDecorView(),R.string.normal_pop_saving);
        this.wlanCfg2 = Wlan.WlanCfg.newBuilder()
                .setSsid(wifiName)
                .setPasswd(password)
                .setUpLimit(bandwidthMode)
                .setLimite(bandwidthMode)
                .setBand(protocal1903Parser != null ? protocal1903Parser.getWlanCfgAll().getWlan(0).getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                .setTimeout(timeOut)
                .build();
        this.wlanCfg5 = Wlan.WlanCfg.newBuilder()
                .setSsid(wifiName)
                .setPasswd(password)
                .setUpLimit(bandwidthMode)
                .setLimite(bandwidthMode)
                .setBand(protocal1903Parser != null && protocal1903Parser.getWlanCfgAll().getWlanCount() > 1 ? protocal1903Parser.getWlanCfgAll().getWlan(1).getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                .setTimeout(timeOut)
                .build();
        wlanCfgList = new ArrayList<>();
        wlanCfgList.add(wlanCfg2);
        wlanCfgList.add(wlanCfg5);
        // Reuses the router's timeout choices when a config was fetched; otherwise it sends 4
        // hours (4*60*60 = 14400 s), 8 hours and -1 for no limit.
        Wlan.WlanTimeChoice timeout = protocal1903Parser == null || protocal1903Parser.getWlanCfgAll() == null ?
                null : protocal1903Parser.getWlanCfgAll().getTimeout();
        if (timeout == null) {
            timeout = Wlan.WlanTimeChoice.newBuilder()
                    .addOption(4 * 60 * 60)// 4小时
                    .addOption(8 * 60 * 60)// 8小时
                    .addOption(-1)// 无期限
                    .build();
        }
        // fromApp and the current time in milliseconds are sent along with the entries.
        wlanCfgAll = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(wlanCfgList)
                .setEnable(mStatus)
                .setFromApp(true)
                .setTimeout(timeout)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setGuestCfg(wlanCfgAll);
    }

    /**
     * Closes the saving popup opened by submitData or the switch, with a success message.
     */
    @Override
    public void showSaveSuccess() {
        PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
    }

    @Override
    public void showSaveFailed() {
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.save_failed);
    }

    /**
     * Hides the soft keyboard of the focused view before leaving, so it does not stay open over
     * the previous screen.
     */
    @Override
    public void onBackPressed() {
        View view = getCurrentFocus();//获取当前焦点视图
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏当前的软键盘
        }
        super.onBackPressed();
    }
}
