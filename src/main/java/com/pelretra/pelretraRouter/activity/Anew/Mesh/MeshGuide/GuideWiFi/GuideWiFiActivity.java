/*
 * Runs the last step of a mesh setup guide. The user enters a Wi‑Fi name, a Wi‑Fi password and an
 * admin password typed twice, and the screen sends them to the device through the presenter. After
 * local checks the calls run in a fixed chain: setGuideDone, then setAdminPwd with retries, then
 * createWiFi, which is built from the Wi‑Fi list fetched at start‑up and needs its first two
 * entries. Once the device confirms creation, the phone is moved onto the new network after a
 * delay. The device's mesh id is then polled until it equals the MESH_ID extra, and the next guide
 * screen opens. Timers share the subscribe and mSubscriber fields, and isContinueSend decides
 * whether polling continues across pause and resume.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.HowToAdd.AddOtherNovaActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.HowToAdd.PlugInNovaActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.DialogUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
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

/**
 * 设置guide开启wifi
 */

public class GuideWiFiActivity extends BaseActivity<GuideWiFiContract.guideWiFiPresenter> implements View.OnClickListener, GuideWiFiContract.guideWiFiView{
    /**
     * showInfo fills these from the device's Wi‑Fi list, and each tap of the finish button
     * overwrites them from the input fields. Later steps read these values, not the views.
     */
    String ssid = "";
    String wifiPassword = "";
    String adminPassword = "";
    String adminPasswordWeb = "";

    @BindView(R.id.mesh_guide_wifi_ssid)
    CleanableEditText mWifiSsid;
    @BindView(R.id.mesh_guide_wifi_pwd)
    DisplayPasswordEditText mWifiPaw;
    @BindView(R.id.mesh_guide_admin_pwd)
    DisplayPasswordEditText mAdminPwd;
    @BindView(R.id.mesh_guide_admin_pwd_web)
    DisplayPasswordEditText mAdminPwdWeb;
    @BindView(R.id.setting_guide_finish_btn)
    Button mCompleteButton;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private WiFiUtil mWiFi;
    /**
     * Set once a reconnect attempt or the polling in delayRequest has ended, whether it worked or
     * not. onResume starts mesh id polling only after that point.
     */
    private boolean isConnect = false;
    /**
     * Result of presenter.getIsSuit. It chooses which screen delay() opens next.
     */
    private boolean isSuite = false;
    /**
     * Holds the pending two‑second timer from delaySettingPwd or delayCheck. Starting either one
     * cancels any timer still waiting here, so at most one of them waits at a time.
     */
    private Subscriber mSubscriber;
    private boolean isShow = false;
    /**
     * Cleared in onPause and when the user opens system Wi‑Fi settings, and set again in onResume.
     * While it is false, a failed or mismatched mesh id lookup schedules no further delayCheck.
     */
    private boolean isContinueSend = true;
    /**
     * Expected mesh id, taken from the "MESH_ID" extra. getMeshId ends polling when realMeshid
     * equals it.
     */
    private String currMeshid = "";
    private String realMeshid = "";

    private DialogPlus mBreak;
    /**
     * Holds the most recently started timer. Each new timer replaces the reference, so onDestroy
     * cancels only the one held at that moment.
     */
    private Subscription subscribe;
    /**
     * Taken from the "hand" extra. When false, the back key shows a toast instead of leaving.
     */
    private boolean hand;
    /**
     * Counts admin password retries after failures. It is reset to zero once the limit is reached.
     */
    private int setPwdTime = 0;
    /**
     * Built once in submitData and resent unchanged by delaySettingPwd, so retries carry the first
     * timestamp.
     */
    private Device.mesh_update_pwd meshUpdatePwd;

    /**
     * Applied to all three password fields. If Utils.isChinese is true for an inserted chunk, the
     * filter returns an empty string and the chunk is rejected. Any other chunk goes to
     * Utils.editTextFilter with the limit 63 and the current text, and its return value decides
     * what is kept.
     */
    InputFilter charFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int i, int i1, Spanned spanned, int i2, int i3) {
            if(Utils.isChinese(source.toString())){
                return "";
            }else {
                return Utils.editTextFilter(63, source, i, i1, spanned);
            }
        }
    };

    @Override
    protected void init2() {
        // Every presenter call in this class goes through the instance created here.
        presenter = new GuideWiFiPresenter(this);
    }

    @Override
    public void setPresenter(GuideWiFiContract.guideWiFiPresenter presenter) {

    }

    /**
     * Receives the outcome of mWiFi.reconnectWiFiAsync, which connectAsync starts. On success the
     * pop shows the success text and delay() opens the next screen without waiting for a mesh id.
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            isConnect = true;
            if(!isFinishing()) {
                PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                delay();
            }
        }

        @Override
        public void failure(int type) {
            // Both failure branches set isConnect, so returning from system settings makes
            // onResume start mesh id polling.
            isConnect = true;
            // A type of -1 shows DialogUtils.showWiFiDialog with true and the Wi‑Fi password. Any
            // other type first starts mesh id polling if still allowed, then shows the dialog with
            // false and no password. In both cases the dialog appears 500 ms later, after the pop
            // is hidden.
            if(-1 == type){
                if(!isFinishing()) {
                    PopUtil.changPopContent(true, R.string.normal_pop_save_success);
                    subscribe = Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if(!isFinishing()) {
                                    PopUtil.hideSavePop();
                                    DialogUtils.showWiFiDialog((Activity) context, null, true, app.getmSsid(), wifiPassword);
                                }
                            });
                }
            }else {
                if(isContinueSend){
                    delayCheck();
                }

                subscribe = Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if(!isFinishing()) {
                                PopUtil.hideSavePop();
                                DialogUtils.showWiFiDialog((Activity) context, null, false, app.getmSsid(), null);
                            }
                        });
            }
        }
    };

    //跳转到下一个界面
    private void delay(){
        if(!isFinishing()) {
            // Marks the cached basic info as guide finished before navigating. Nothing is marked
            // if basic info was never loaded.
            if(app.getBasicInfo() != null) {
                app.getBasicInfo().guide_done = 1;
            }
            // If getIsSuit has not answered yet, isSuite is still false and PlugInNovaActivity is
            // chosen.
            if (isSuite) {
                toNextActivity(AddOtherNovaActivity.class);
            } else {
                toNextActivity(PlugInNovaActivity.class);
            }
        }
    }

    //延时重新设置管理员密码
    private void delaySettingPwd() {
        // Waits two seconds, then resends the same meshUpdatePwd. The onStart hook runs at
        // subscribe time and stores this subscriber in mSubscriber, so onPause or a later
        // delayCheck can cancel it.
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.i("------------设置管理员密码", "start");
                        presenter.setAdminPwd(meshUpdatePwd);
                    }
                });
    }

    private void delayCheck(){
        // Each call schedules one getBaseInfo after two seconds. getMeshId and getErrorId call
        // back here while isContinueSend is true, which makes a loop of about two seconds plus the
        // request time.
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.i("------------获取meshid", "start");
                        presenter.getBaseInfo();
                    }
                });
    }

    /**
     * Tick counter for delayRequest's interval. It is reset each time polling starts.
     */
    private int circle = 0;
    private void delayRequest(){
        LogUtil.i("--------","开始查询wifi是否连接");
        circle = 0;
        // The first tick fires at once, then one every three seconds. Ticks with circle 0 to 7 (0
        // s to 21 s) check whether the phone is on ssid. The tick at 24 s takes the else branch.
        subscribe = Observable.interval(0, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if(circle < 8){
                            // A match stops the interval and moves on the same way as a successful
                            // reconnect.
                            if(WiFiUtil.isWifiConnected(context,ssid)){
                                isConnect = true;
                                PopUtil.hideSavePop(true,R.string.mesh_trouble_network_success);
                                delay();
                                subscribe.unsubscribe();
                            }
                        }else {
                            // After giving up, the break dialog opens 200 ms later and mesh id
                            // polling starts if allowed. The flow can still move on if the phone
                            // reconnects by itself.
                            isConnect = true;
                            PopUtil.hideSavePop();
                            subscribe.unsubscribe();
                            Observable.timer(200, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Long>() {
                                        @Override
                                        public void call(Long aLong) {
                                            if(isContinueSend){
                                                delayCheck();
                                            }
                                            showBreakDialog();
                                        }
                                    });
                        }
                        circle ++;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void initValues() {
        headerTitle.setText(getString(R.string.mesh_setting_wifi_title));
        btnBack.setVisibility(View.GONE);
        tvSave.setVisibility(View.GONE);
        mCompleteButton.setOnClickListener(this);

        currMeshid = getIntent().getStringExtra("MESH_ID");
        hand = getIntent().getBooleanExtra("hand", false);

        mWiFi = new WiFiUtil(this);

        // Passes the limit 32, the same SSID limit onClick gives Utils.verifyWifi.
        mWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mWifiPaw.setTypeface(Typeface.DEFAULT);
        mWifiPaw.setFilters(new InputFilter[]{charFilter});
        mAdminPwd.setTypeface(Typeface.DEFAULT);
        mAdminPwd.setFilters(new InputFilter[]{charFilter});
        mAdminPwdWeb.setTypeface(Typeface.DEFAULT);
        mAdminPwdWeb.setFilters(new InputFilter[]{charFilter});

        //请求套装
        presenter.getIsSuit();
        // Both requests answer later: showIsSuite or suiteError for the first, showInfo for the
        // second. Until showInfo arrives, mWlans is null and the finish button only requests the
        // list again.
        presenter.requestWiFiInfo();
    }

    /**
     * True only for a non‑empty string holding at least one lowercase ASCII letter, one uppercase
     * ASCII letter, one digit and one character from the listed ASCII and full‑width punctuation.
     * For example, "Abcdef1!" passes, while "abcdef1!" fails because it has no uppercase letter.
     */
    public boolean pswValidate(String psw){
        return !psw.isEmpty() &&
                psw.matches(".*[a-z]{1,}.*") &&
                psw.matches(".*[A-Z]{1,}.*") &&
                psw.matches(".*\\d{1,}.*") &&
                psw.matches(".*[ _`~!@#$%^&*()\\+=|{}':;\',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]{1,}.*");
    }

    @Override
    public void onClick(View view) {
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm  =   (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        int currId = view.getId();
        if (currId == R.id.setting_guide_finish_btn) {
            ssid = mWifiSsid.getText().toString();
            wifiPassword = mWifiPaw.getText().toString();
            adminPassword = mAdminPwd.getText().toString();
            adminPasswordWeb = mAdminPwdWeb.getText().toString();

            // The checks run in order and stop at the first failure, each with its own toast:
            // Wi‑Fi fields, admin password format, its strength, the confirmation's format, then
            // equality.
            if (!Utils.verifyWifi(this, ssid, 32, wifiPassword))
                return;

            if(!DetectedDataValidation.VerifyPwd(adminPassword)){
                CustomToast.ShowCustomToast(R.string.login_pwd_invalid);
                return;
            }

            if(!pswValidate(adminPassword)){
                CustomToast.ShowCustomToast(R.string.mesh_admin_pwd_tip);
                return;
            }

            if(!DetectedDataValidation.VerifyPwd(adminPasswordWeb)){
                CustomToast.ShowCustomToast(R.string.login_pwd_invalid);
                return;
            }
            
            // The confirmation must equal the first entry, so pswValidate only needs to run on the
            // first.
            if (adminPassword.equals(adminPasswordWeb)) {
                // setAdminPwdSuccess copies bands from the fetched list. Without the list, the tap
                // only requests it again and the user must tap once more.
                if (mWlans == null) {
                    presenter.requestWiFiInfo();
                    return;
                }
                // Starts the chain setGuideDone → setGuideDoneSuccess → submitData → setAdminPwd →
                // setAdminPwdSuccess → createWiFi → showCreateOk. A failed step hides this pop;
                // the admin password step does so only after its retries.
                PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_create_wifi);
                presenter.setGuideDone();
            }
            else {
                CustomToast.ShowCustomToast(R.string.pwd_not_same);
                return;
            }
        }
    }

    private Wlan.WlanCfg wlanCfg2;
    private Wlan.WlanCfg wlanCfg5;
    private List<Wlan.WlanCfg> wlanCfgList;
    private Wlan.WlanCfgAll wlanCfgAll;
    private List<Wlan.WlanCfg> mWlans;

    @Override
    public void ErrorHandle(int result) {

    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {
            R.id.mesh_guide_wifi_ssid,
            R.id.mesh_guide_wifi_pwd,
            R.id.mesh_guide_admin_pwd,
            R.id.mesh_guide_admin_pwd_web
    })
    public void afterTextChanged(Editable editable){
        isBtnEnable();
    }

    //设置按钮颜色是否可点击
    private void isBtnEnable() {
        // Counts bytes in the platform default charset, not characters. "abcdefgh" gives 8 bytes
        // and enables the button; "abcdef" gives 6 and disables it. The SSID only needs to be
        // non‑empty.
        if ((!TextUtils.isEmpty(mWifiSsid.getText().toString()))
                && mWifiPaw.getText().toString().getBytes().length >= 8
                && mAdminPwd.getText().toString().getBytes().length >= 8
                && mAdminPwdWeb.getText().toString().getBytes().length >= 8
        ) {
            mCompleteButton.setEnabled(true);
        } else {
            mCompleteButton.setEnabled(false);
        }
    }

    @Override
    public void getErrorId(int error_code) {
        // A failed base info request just schedules the next one while polling is allowed.
        if(isContinueSend){
            delayCheck();
        }
    }

    @Override
    public void getMeshId(String meshId) {
        realMeshid = meshId;
        // On a match, adminPassword is passed to SharedPreferencesUtils with
        // CommonKeyValue.ManageSnDir and the mesh id, the break dialog closes, and the flow moves
        // on. A mismatch keeps polling.
        if(currMeshid.equals(realMeshid)){
            LogUtil.i("------获取成功","即将跳转");
            if(!TextUtils.isEmpty(realMeshid)) {
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, realMeshid, adminPassword);
            }
            if(mBreak != null && mBreak.isShowing()){
                mBreak.dismiss();
            }
            delay();
        }else {
            if(isContinueSend){
                delayCheck();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is blocked unless the hand extra was true.
        if(hand){
            super.onBackPressed();
        }else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on return, for example from the system Wi‑Fi settings that the break dialog opens.
        // Polling restarts only after a reconnect attempt has ended.
        if(isConnect){
            delayCheck();
            isContinueSend = true;

            if(WiFiUtil.isWifiConnected(context, ssid)) {
                LogUtil.i("---------wifi连接成功","请求meshid");
                isShow = true;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a waiting delaySettingPwd or delayCheck timer and stops further scheduling. A
        // request already sent can still answer, but its failure schedules nothing more.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
        isContinueSend = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the timer held in subscribe at this moment is cancelled.
        if(subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

    @Override
    public void reFreshActivity(boolean shouldReLogin) {

    }

    @Override
    public void showInfoError(int error_code) {

    }
    @Override
    public void showInfo(List<Wlan.WlanCfg> wlans) {
        // Copies the list. Index 0 supplies the default ssid and wifiPassword, which onClick later
        // replaces with the field contents. At least one entry is needed here, and two by the time
        // setAdminPwdSuccess runs.
        mWlans = new ArrayList<>();
        mWlans.addAll(wlans);

        Wlan.WlanCfg mWlan = mWlans.get(0);
        ssid = mWlan.getSsid();
        wifiPassword = mWlan.getPasswd();
    }

    @Override
    public void showCreateError(int error_code) {
        PopUtil.hideSavePop();
        LogUtil.i("------------快速设置创建wifi", "Error_code:" + error_code);
    }

    @Override
    public void showCreateOk() {
        // Total wait before reconnecting. Below Android 10 (Q) it is 1000 + 1000 + 5500 ms = 7.5
        // s, with the pop updated and a reconnect pop shown in between. On Q and later it is 10000
        // + 5500 ms = 15.5 s, with no pop change.
        int delay = 1000;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            delay = 10000;
        }

        subscribe = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if(!isFinishing()) {
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            PopUtil.changPopContent(false, R.string.normal_pop_save_success);

                            subscribe = Observable.timer(1000, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong1 -> {
                                        if(!isFinishing()) {
                                            PopUtil.reconncetPop(context, R.string.mesh_setting_wifi_reconnect);

                                            connectAsync();
                                        }
                                    });
                        }else {
                            connectAsync();
                        }

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_wifi);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    public void showIsSuite(boolean isSuit) {
        LogUtil.i("-------isSuite-------", "" + isSuit);
        isSuite = isSuit;
    }

    @Override
    public void suiteError(int error_code) {
        LogUtil.i("----------获取套装失败：", "" + error_code);
        // Retries getIsSuit one second after each failure, with no limit. The timer is not stored,
        // so onPause and onDestroy do not cancel it.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        presenter.getIsSuit();
                    }
                });
    }

    @Override
    public void setAdminPwdSuccess() {
        LogUtil.i("meshDev", "setting admin pwd success");
        // Stores the new admin password under the login serial before the Wi‑Fi is changed.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, app.getLoginSn(), adminPassword);
        // Both bands get the same ssid and password. Each config keeps the band of its matching
        // fetched entry, and gets sec "aes" or security mode "psk psk2" only if that entry already
        // had the field.
        Wlan.WlanCfg.Builder builder2 = Wlan.WlanCfg.newBuilder()
                .setSsid(ssid)
                .setPasswd(wifiPassword)
                .setBand(mWlans.get(0).getBand());
        if (mWlans.get(0).hasSec()) {
            LogUtil.d(tag, "快速设置2.4G Sec");
            builder2.setSec("aes");
        }

        if (mWlans.get(0).hasSecurityMode()) {
            LogUtil.d(tag, "快速设置2.4G SecurityMode");
            builder2.setSecurityMode("psk psk2");
        }

        wlanCfg2 = builder2.build();

        // Reads the second fetched entry. mWlans must hold at least two entries, or get(1) throws
        // IndexOutOfBoundsException.
        Wlan.WlanCfg.Builder builder5 = Wlan.WlanCfg.newBuilder()
                .setSsid(ssid)
                .setPasswd(wifiPassword)
                .setBand(mWlans.get(1).getBand());
        if (mWlans.get(1).hasSec()) {
            LogUtil.d(tag, "快速设置5G Sec");
            builder5.setSec("aes");
        }

        if (mWlans.get(1).hasSecurityMode()) {
            LogUtil.d(tag, "快速设置5G SecurityMode");
            builder5.setSecurityMode("psk psk2");
        }

        wlanCfg5 = builder5.build();

        wlanCfgList = new ArrayList<>();
        wlanCfgList.add(wlanCfg2);
        wlanCfgList.add(wlanCfg5);

        // Marked as sent from the app, with the current time as timestamp. createWiFi answers
        // through showCreateOk or showCreateError.
        wlanCfgAll = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(wlanCfgList)
                .setFromApp(true)
                .setTimestamp(System.currentTimeMillis())
                .build();

        presenter.createWiFi(wlanCfgAll);
    }

    @Override
    public void setAdminPwdFail(int errorCode) {
        // The counter starts at 0. The first three failures each schedule a retry two seconds
        // later (counter 1, 2, 3). The fourth failure resets the counter to 0 and hides the pop,
        // so the flow stops until the user taps again.
        if (setPwdTime < 3) {
            setPwdTime = setPwdTime + 1;
            delaySettingPwd();
        }
        else {
            setPwdTime = 0;
            PopUtil.hideSavePop();
        }

        LogUtil.e("meshDev", "setting admin pwd failed");
    }

    @Override
    public void setGuideDoneSuccess() {
        LogUtil.i("------", "success");
        submitData();
    }

    @Override
    public void setGuideDoneError(int errorId) {
       PopUtil.hideSavePop();
    }

    private void connectAsync(){
        // After 5.5 s it scans, adds a network for ssid and wifiPassword using createWifiInfo with
        // 3, and records ssid in app for the listener's dialogs. It then reconnects asynchronously
        // with mReconnectListener.
        subscribe = Observable.timer(5500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mWiFi.startScan();
                        mWiFi.addNetWork(mWiFi.createWifiInfo(ssid, wifiPassword, 3));
                        app.setmSsid(ssid);
                        mWiFi.reconnectWiFiAsync(ssid, wifiPassword, mReconnectListener);
                    }
                });
    }

    private void showBreakDialog(){
        // Builds a new, non‑cancelable dialog titled with the SSID field text unless one is
        // already showing. show() runs in either case.
        if (mBreak == null || !mBreak.isShowing()) {
            View inflaterBreak = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null);
            TextView tv_dialog_name = (TextView) inflaterBreak.findViewById(R.id.tv_dialog_name);
            String title = mWifiSsid.getText().toString();
            if (null != tv_dialog_name) {
                tv_dialog_name.setText(title);
            }
            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(inflaterBreak))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    // Opening system settings stops mesh id polling. onResume
                                    // restarts it.
                                    isContinueSend = false;
                                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                    break;
                            }
                        }
                    }).create();

        }
        mBreak.show();
    }

    //提交管理员密码
    private void submitData(){
        // Without the Wi‑Fi list the chain stops here and the pop is hidden.
        if (mWlans != null) {
            meshUpdatePwd = Device.mesh_update_pwd.newBuilder()
                    .setOldPwd("")
                    .setTimestamp(System.currentTimeMillis())
                    .setNewPwd(adminPassword)
                    .build();

            LogUtil.i("meshDev", "meshUpdatePwd built");

            presenter.setAdminPwd(meshUpdatePwd);
        }
        else {
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void toNextActivity(Class activity) {
        // Starts the target without finishing this activity, so this screen stays in the back
        // stack.
        startActivity(new Intent(this, activity));
    }
}
