/*
 * Loads a mesh router's Wi-Fi settings, lets the user edit them, saves them and then reconnects
 * the phone to the renamed network. On create, initValues starts a scan, shows a loading dialog
 * and asks the presenter for the current Wlan config. getSuccess passes the reply to
 * initWifiLayout. That method picks a single shared SSID/password form, or a per-band form with
 * toggles when the reply carries the band-blend flag. Save taps go through a confirmation dialog
 * to submitData or submitDualData, which build a WlanCfgAll for the presenter. saveSuccess then
 * chains Rx timers, kept in the shared subscribe field that onDestroy cancels, that rejoin the
 * network chosen in connectAsync.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi;

import android.app.Activity;
import android.content.Context;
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
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.encryption.WiFiEncryptionActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.safety.WiFiSafetyActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.util.DialogUtils;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * mesh 设置->WiFi设置
 */
public class WiFiSettingActivity extends BaseActivity<WiFiSettingContract.wifiSettingPresenter> implements WiFiSettingContract.wifiSettingView, View.OnClickListener {

    /**
     * Request codes for the encryption and safety pickers; onActivityResult accepts a result only
     * when the encryption code pairs with result code 2311 and the safety code with 2313.
     */
    public static final int ENCRYPTION_REQ_CODE = 0x906;
    public static final int SAFETY_REQ_CODE = 0x908;

    @BindView(R.id.header_title)
    TextView headerTitle;

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.btn_add)
    ImageButton btnAdd;
    @BindView(R.id.mesh_setting_wifi_ssid)
    CleanableEditText mWifiSsid;

    @BindView(R.id.mesh_setting_wifi_pwd)
    DisplayPasswordEditText mWifiPwd;

    @BindView(R.id.mesh_setting_wifi_safety_layout)
    RelativeLayout mSafetyLayout;

    @BindView(R.id.tv_mesh_setting_wifi_safety_mode)
    TextView mTvSafety;

    @BindView(R.id.mesh_setting_wifi_encryption_layout)
    RelativeLayout mEncryptionLayout;

    @BindView(R.id.tv_mesh_setting_wifi_encryption_mode)
    TextView mTvEncryption;

    @BindView(R.id.mesh_setting_wifi_advance_layout)
    RelativeLayout mAdvanceLayout;

    @BindView(R.id.iv_advance)
    ImageView mIvAdvance;

    @BindView(R.id.advance_item_layout)
    LinearLayout mAdvanceItemLayout;

    @BindView(R.id.mesh_setting_wifi_share)
    Button btnWiFiSave;

    @BindView(R.id.tlb_dual_btn)
    ToggleButton tlbDualBtn;

    @BindView(R.id.tlb_24g_btn)
    ToggleButton tlb24gBtn;

    @BindView(R.id.tlb_5g_btn)
    ToggleButton tlb5gBtn;

    @BindView(R.id.wifi24g_switch_layout)
    LinearLayout wifi24gSwitchLayout;

    @BindView(R.id.wifi5g_switch_layout)
    LinearLayout wifi5gSwitchLayout;

    @BindView(R.id.mesh_wifi_24g_ssid)
    CleanableEditText meshWifi24gSsid;

    @BindView(R.id.mesh_wifi_24g_pwd)
    DisplayPasswordEditText meshWifi24gPwd;

    @BindView(R.id.wifi_24g_content_layout)
    LinearLayout wifi24gContentLayout;

    @BindView(R.id.mesh_wifi_5g_ssid)
    CleanableEditText meshWifi5gSsid;

    @BindView(R.id.mesh_wifi_5g_pwd)
    DisplayPasswordEditText meshWifi5gPwd;

    @BindView(R.id.wifi_5g_content_layout)
    LinearLayout wifi5gContentLayout;

    @BindView(R.id.new_wifi_layout)
    LinearLayout newWifiLayout;

    @BindView(R.id.old_wifi_layout)
    LinearLayout oldWifiLayout;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.dual_frequency_layout)
    RelativeLayout dualFrequencyLayout;

    private DialogPlus mDialog;
    private DialogPlus mBreak;
    /**
     * Display labels for the modes, loaded from resources. safetyMode and encryptionMode index
     * both these arrays and safetyUp/encryptionUp, so each label array is read at the same
     * positions as its matching wire-value array.
     */
    private String[] safetyArr;
    private String[] encryptionArr;
    private WiFiUtil mWiFi;
    private RotateAnimation mRotateAnimation;
    private PopupWindow mSaveWindow;

    /**
     * Holds the latest Rx timer or interval. Each chained step overwrites it, so onDestroy can
     * only cancel whichever step is current at that moment.
     */
    private Subscription subscribe;

    /**
     * Tick counter for the polling in delay(); reset to 0 each time delay() starts.
     */
    private int circle = 0;

    /**
     * Per-band names and passwords; they are filled from the loaded config and overwritten from
     * the form fields in submitDualData.
     */
    private String mWifi24GName = "";
    private String mWifi24GPass = "";
    private String mWifi5GName = "";
    private String mWifi5GPass = "";
    /**
     * Shared name/password pair used by the single form, by sharing and by the blended-mode
     * reconnect; it starts as the loaded 2.4G values.
     */
    private String ssidWifi = "";
    private String passwordWifi = "";
    /**
     * SSID picked in connectAsync for the reconnect; delay() polls the connection against this
     * same name.
     */
    private String mReconnectName = "";
    /**
     * Starts true and is replaced by the reply's blend flag only when that flag is present; while
     * true, the single shared form is the one that is read and submitted.
     */
    private boolean isDualFrequencyOpen = true;
    private boolean is24GWiFiOpen = false;
    private boolean is5GWiFiOpen = false;
    private int safetyMode;
    /**
     * Indexes into safetyUp/encryptionUp and the label arrays. On load they are clamped to 0 when
     * the router's value matches no entry.
     */
    private int encryptionMode;
    /**
     * True only when the first band config carries both a security mode and a sec field; it
     * decides whether submitted configs include those two fields.
     */
    private boolean isAdvance;
    private boolean isOpenHighModel;
    /**
     * Starts true and is set true again on every load. While it is true, the save buttons ask for
     * confirmation first and saveSuccess takes the reconnect path.
     */
    private boolean isLocal = true;
    /**
     * Configs last built by submitData; submitDualData also writes wlanCfg5 in its advanced
     * branch.
     */
    private Wlan.WlanCfg wlanCfg2, wlanCfg5;

    private Wlan.WlanCfgAll wlanCfgAll;

    private List<Wlan.WlanCfg> wlanCfgList;

    /**
     * Band codes compared with mWiFi.getWiFiGHz() in connectAsync; -1 means the phone's band is
     * not known.
     */
    private final int WIFI_24G = 0;
    private final int WIFI_5G = 1;
    private final int WIFI_UNKNOWEN = -1;

    /**
     * Band the phone is on, read at load and re-read before reconnecting in split mode; it is -1
     * until first read.
     */
    private int mWiFiGHz = -1;

    /**
     * Last reply from the load; submitData reads the band of its first Wlan entry from it.
     */
    private Protocal1901Parser protocal1901Parser;

    /**
     * Set from hasDoubleBandBlend on load. It chooses the per-band layout and makes the confirm
     * dialog call submitDualData instead of submitData.
     */
    private boolean isHaveDual = false;

    /**
     * Entries 0 and 1 of the loaded list. The 5G entry stays null when the list has a single
     * entry, and the submit builders then fall back to the default 5G band.
     */
    private Wlan.WlanCfg mWlanCfg24g, mWlanCfg5g;

    /**
     * Wire strings sent as sec and securityMode, chosen by index. For example encryptionMode 2
     * sends "tkip+aes" and safetyMode 1 sends "psk2".
     */
    private String[] encryptionUp = new String[]{"tkip", "aes", "tkip+aes"};
    private String[] safetyUp = new String[]{"psk", "psk2", "psk psk2"};
    private boolean isAdvanceExpand;


    /**
     * Password filter. A chunk that Utils.isChinese flags is dropped whole, because returning ""
     * replaces the inserted text. Any other chunk goes to Utils.editTextFilter with a limit of 63
     * and the current text.
     */
    InputFilter textInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (Utils.isChinese(source.toString())) {
                return "";
            }
            return Utils.editTextFilter(63, source, start, end, dest);
        }
    };

    /**
     * The presenter is created only here, with this activity as its view; setPresenter below
     * ignores its argument.
     */
    @Override
    protected void init2() {
        presenter = new WiFiSettingPresenter(this);
    }

    @Override
    public void setPresenter(WiFiSettingContract.wifiSettingPresenter presenter) {
    }

    /**
     * ButterKnife must bind before initValues, which touches the bound views at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_setting_wifi);
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * Wires input limits and click handlers, then starts the load. The scan and the loading dialog
     * come before presenter.getWlanCfg, whose answer arrives in getSuccess or getFailed. The SSID
     * fields get an EditChangedListener with 32, and the password fields get textInputFilter.
     */
    private void initValues() {
        headerTitle.setText(R.string.mesh_setting_wifi_title);
        btnBack.setVisibility(View.VISIBLE);
        btnAdd.setImageResource(R.mipmap.ic_share_icon);
        mWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mWifiPwd.setTypeface(Typeface.DEFAULT);
        mWifiPwd.setFilters(new InputFilter[]{textInputFilter});

        meshWifi24gSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        meshWifi24gPwd.setTypeface(Typeface.DEFAULT);
        meshWifi24gPwd.setFilters(new InputFilter[]{textInputFilter});

        meshWifi5gSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        meshWifi5gPwd.setTypeface(Typeface.DEFAULT);
        meshWifi5gPwd.setFilters(new InputFilter[]{textInputFilter});

        mAdvanceLayout.setOnClickListener(view -> clickAdvance(view));
        mSafetyLayout.setOnClickListener(view -> clickSafety(view));
        mEncryptionLayout.setOnClickListener(view -> clickEncryption(view));

        isAdvanceExpand = false;
        safetyArr = getResources().getStringArray(R.array.mesh_safety_mode);
        encryptionArr = getResources().getStringArray(R.array.mesh_encryption_mode);
        mWiFi = new WiFiUtil(this);

        mWiFi.startScan();
        showLoadingDialog();
        // Read before the request so that initWifiLayout can lock the blend toggle while high mode
        // is on.
        isOpenHighModel = app.isHighModeOpen();
        presenter.getWlanCfg();
        // Turns the arrow from -180 to 0 degrees around its centre over 200 ms and keeps the end
        // frame; clickAdvance pairs it with a fixed rotation.
        mRotateAnimation = new RotateAnimation(-180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(200L);
        mRotateAnimation.setFillAfter(true);
    }

    /**
     * Copies the loaded configs into fields and widgets. The 2.4G values also seed the shared pair
     * and the single form. With no 5G entry, the 5G fields mirror the 2.4G name and password and
     * the band is marked off. The setChecked calls fire onCheckedChanged when the state changes,
     * which keeps the per-band flags and content panels in step.
     */
    private void initWiFiLayoutValues(Wlan.WlanCfg wlanCfgBean24G, Wlan.WlanCfg wlanCfgBean5G) {
        is24GWiFiOpen = wlanCfgBean24G.getEnable();
        mWifi24GName = wlanCfgBean24G.getSsid();
        mWifi24GPass = wlanCfgBean24G.getPasswd();
        ssidWifi = mWifi24GName;
        passwordWifi = mWifi24GPass;
        if (wlanCfgBean5G != null) {
            is5GWiFiOpen = wlanCfgBean5G.getEnable();
            mWifi5GName = wlanCfgBean5G.getSsid();
            mWifi5GPass = wlanCfgBean5G.getPasswd();
        } else {
            is5GWiFiOpen = false;
            mWifi5GName = ssidWifi;
            mWifi5GPass = passwordWifi;
        }

        tlb24gBtn.setChecked(is24GWiFiOpen);
        meshWifi24gSsid.setText(TextUtils.isEmpty(mWifi24GName) ? "" : mWifi24GName);
        meshWifi24gPwd.setText(TextUtils.isEmpty(mWifi24GPass) ? "" : mWifi24GPass);
        wifi24gContentLayout.setVisibility(is24GWiFiOpen ? View.VISIBLE : View.GONE);

        tlb5gBtn.setChecked(is5GWiFiOpen);
        meshWifi5gSsid.setText(TextUtils.isEmpty(mWifi5GName) ? "" : mWifi5GName);
        meshWifi5gPwd.setText(TextUtils.isEmpty(mWifi5GPass) ? "" : mWifi5GPass);
        wifi5gContentLayout.setVisibility(is5GWiFiOpen ? View.VISIBLE : View.GONE);

        mWifiSsid.setText(TextUtils.isEmpty(mWifi24GName) ? "" : mWifi24GName);
        mWifiPwd.setText(TextUtils.isEmpty(mWifi24GPass) ? "" : mWifi24GPass);
        isLocal = true;
        // Band captured at load; connectAsync re-reads it only when blending is off.
        mWiFiGHz = mWiFi.getWiFiGHz();
        isAdvance = wlanCfgBean24G.hasSecurityMode() && wlanCfgBean24G.hasSec();
        LogUtil.d("miyako","has advance:"+isAdvance);
        // The advanced row shows only when isAdvance is true, but its item list is always left
        // collapsed with the arrow reset, whatever isAdvance is.
        mAdvanceLayout.setVisibility(isAdvance ? View.VISIBLE : View.GONE);
        mAdvanceItemLayout.setVisibility(isAdvance ? View.VISIBLE : View.GONE);
        mIvAdvance.setRotation(0f);
        mAdvanceItemLayout.setVisibility(View.GONE);
        // match returns -1 for a missing or unknown value, and max turns that into 0. For example
        // "psk psk2" gives 2, while an unrecognised string gives -1 and then 0, so the label
        // arrays are never indexed with -1.
        safetyMode = Math.max(match(safetyUp, wlanCfgBean24G.getSecurityMode()), 0);
        encryptionMode = Math.max(match(encryptionUp, wlanCfgBean24G.getSec()), 0);
        mTvSafety.setText(safetyArr[safetyMode]);
        mTvEncryption.setText(encryptionArr[encryptionMode]);
    }

    /**
     * A null reply, or one without the blend flag, ends in the old single-form layout. An empty
     * Wlan list shows the old layout first, and if the blend flag is present the new layout then
     * replaces it.
     */
    private void initWifiLayout(Wlan.WlanCfgAll wlanCfgAll) {
        if (wlanCfgAll != null) {
            isHaveDual = wlanCfgAll.hasDoubleBandBlend();
            List<Wlan.WlanCfg> mWlanCfgList = wlanCfgAll.getWlanList();
            if (mWlanCfgList != null && !mWlanCfgList.isEmpty()) {
                // With two or more entries, index 0 is treated as 2.4G and index 1 as 5G, and any
                // further entries are ignored.
                if (mWlanCfgList.size() >= 2) {
                    mWlanCfg24g = mWlanCfgList.get(0);
                    mWlanCfg5g = mWlanCfgList.get(1);
                } else {
                    mWlanCfg24g = mWlanCfgList.get(0);
                }
                initWiFiLayoutValues(mWlanCfg24g, mWlanCfg5g);
            } else {
                showOldWiFiLayout();
            }

            dualFrequencyLayout.setVisibility(isHaveDual ? View.VISIBLE : View.GONE);
            if (isHaveDual) {
                isDualFrequencyOpen = wlanCfgAll.getDoubleBandBlend();
                showNewWiFiLayout();
                tlbDualBtn.setChecked(isDualFrequencyOpen);
                // While high mode is on and bands are blended, the toggle is disabled, so the user
                // cannot split the bands from this screen.
                if (isOpenHighModel && isDualFrequencyOpen) {
                    tlbDualBtn.setEnabled(false);
                } else {
                    tlbDualBtn.setEnabled(true);
                }
                return;
            }
        }
        showOldWiFiLayout();
    }


    /**
     * Flips the expanded state; the animation always plays -180 to 0 while the view's own rotation
     * is set to 180 or 0.
     */
    private void clickAdvance(View v) {
        isAdvanceExpand = !isAdvanceExpand;
        mIvAdvance.startAnimation(mRotateAnimation);
        mIvAdvance.setRotation(isAdvanceExpand ? 180f : 0);
        mAdvanceItemLayout.setVisibility(isAdvanceExpand ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes the current index to the picker; the chosen index comes back through
     * onActivityResult.
     */
    private void clickSafety(View v) {
        Intent intent = new Intent(this, WiFiSafetyActivity.class);
        intent.putExtra("KEY_SAFETY", safetyMode);
        startActivityForResult(intent, SAFETY_REQ_CODE);
    }

    private void clickEncryption(View v) {
        Intent intent = new Intent(this, WiFiEncryptionActivity.class);
        intent.putExtra("KEY_ENCRYPTION", encryptionMode);
        startActivityForResult(intent, ENCRYPTION_REQ_CODE);
    }

    /**
     * The returned index is used directly to pick a label, so it must lie within
     * safetyArr/encryptionArr. A missing extra falls back to 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ENCRYPTION_REQ_CODE && resultCode == 2311) {
            encryptionMode = data.getIntExtra("KEY_ENCRYPTION", 0);
            mTvEncryption.setText(encryptionArr[encryptionMode]);
        } else if (requestCode == SAFETY_REQ_CODE && resultCode == 2313) {
            safetyMode = data.getIntExtra("KEY_SAFETY", 0);
            mTvSafety.setText(safetyArr[safetyMode]);
        }
    }

    /**
     * Linear, case-sensitive search that returns the first exact match's index, or -1 for a null
     * key or no match. For example, searching safetyUp for "psk" returns 0.
     */
    private static int match(final String[] machs, final String key) {
        if (key == null) {
            return -1;
        }
        int machId = -1;

        for (int i = 0; i < machs.length; i++) {
            if (key.equals(machs[i])) {
                machId = i;
                break;
            }
        }
        return machId;
    }

    /**
     * Shares ssidWifi/passwordWifi through the share-content string resource. Until the
     * single-form save button reads the form, these hold the loaded 2.4G values.
     */
    private void chooseSysShare() {
        Intent share_intent = new Intent();
        share_intent.setType("text/plain");
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mesh_setting_wifi_share_content, ssidWifi, passwordWifi));
        startActivity(Intent.createChooser(share_intent, getString(R.string.share)));
    }

    /**
     * tv_save is the save action of the per-band layout, and mesh_setting_wifi_share is the save
     * button of the single form. Only the latter copies the form into the shared pair before
     * anything else.
     */
    @Override
    @OnClick({R.id.btn_back, R.id.btn_add, R.id.mesh_setting_wifi_share, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_add:
                chooseSysShare();
                break;
            case R.id.tv_save:
                // The keyboard is hidden before the confirmation dialog appears.
                hideSofe();
                // While isLocal is set, submission waits for the dialog's confirm; submitDualData
                // below is reached only when isLocal is false.
                if (isLocal) {
                    showSavedDialog();
                    return;
                }
                submitDualData();

                break;
            case R.id.mesh_setting_wifi_share:
                hideSofe();
                ssidWifi = mWifiSsid.getText().toString();
                passwordWifi = mWifiPwd.getText().toString();
                if (isLocal) {
                    showSavedDialog();
                    return;
                }
                submitData();
                break;
        }
    }

    /**
     * Builds the bottom dialog once and reuses it. On confirm it dismisses and, 500 ms later on
     * the main thread, calls submitDualData when the reply had the blend flag and submitData
     * otherwise. Cancel only dismisses.
     */
    private void showSavedDialog() {
        if (mDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
            TextView confirmTv = view.findViewById(R.id.tv_confirm);
            TextView titleTv = view.findViewById(R.id.dialog_title);
            titleTv.setText(R.string.mesh_setting_wifi_dialog_content);
            confirmTv.setText(R.string.mesh_internet_setting_dialog_confirm);
            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    Observable.timer(500L, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Action1<Long>() {
                                                @Override
                                                public void call(Long aLong) {
                                                    if (isHaveDual) {
                                                        submitDualData();
                                                    } else {
                                                        submitData();
                                                    }

                                                }
                                            });
                                    break;
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        mDialog.show();
    }

    /**
     * Sends the shared SSID/password to both bands. Band ids come from the loaded reply. A missing
     * second entry falls back to the default 5G band.
     */
    private void submitData() {
        // The shared pair is checked by Utils.verifyWifi with a name limit of 32; on failure
        // nothing is sent.
        if (!Utils.verifyWifi(this, ssidWifi, 32, passwordWifi)) {
            return;
        }
        // Both entries carry the same sec and securityMode strings, taken at the current indexes.
        if (isAdvance) {
            wlanCfg2 = Wlan.WlanCfg.newBuilder().setSsid(ssidWifi)
                    .setPasswd(passwordWifi)
                    .setBand(protocal1901Parser != null ? protocal1901Parser.getWlanCfgAll().getWlan(0).getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                    .setSec(encryptionUp[encryptionMode])
                    .setSecurityMode(safetyUp[safetyMode])
                    .build();
            wlanCfg5 = Wlan.WlanCfg.newBuilder().setSsid(ssidWifi)
                    .setPasswd(passwordWifi)
                    .setBand(mWlanCfg5g != null ? mWlanCfg5g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                    .setSec(encryptionUp[encryptionMode])
                    .setSecurityMode(safetyUp[safetyMode])
                    .build();
        } else {
            wlanCfg2 = Wlan.WlanCfg.newBuilder().setSsid(ssidWifi)
                    .setPasswd(passwordWifi)
                    .setBand(protocal1901Parser != null ? protocal1901Parser.getWlanCfgAll().getWlan(0).getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                    .build();
            wlanCfg5 = Wlan.WlanCfg.newBuilder().setSsid(ssidWifi)
                    .setPasswd(passwordWifi)
                    .setBand(mWlanCfg5g != null ? mWlanCfg5g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                    .build();
        }
        // Entries go in the order 2.4G, then 5G, marked as coming from the app and stamped with
        // the current time in milliseconds. No enable flags and no blend flag are set here.
        wlanCfgList = new ArrayList<>();
        wlanCfgList.add(wlanCfg2);
        wlanCfgList.add(wlanCfg5);
        wlanCfgAll = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(wlanCfgList)
                .setFromApp(true)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The result arrives in saveSuccess or saveFailed; the saving popup is attached to the
        // decor view only while the activity is alive.
        presenter.setWlanCfg(wlanCfgAll);
        if (!isFinishing()) {
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        }
    }


    /**
     * Builds the per-band payload. When blending is off and both bands are off, it shows a toast
     * and stops, which is why isBtnEnable keeps save enabled in that state.
     */
    private void submitDualData() {
        if (isHaveDual && !isDualFrequencyOpen && !is5GWiFiOpen && !is24GWiFiOpen) {
            CustomToast.ShowCustomToast("不能同时关闭所有频段WiFi");
            return;
        }
        if (isDualFrequencyOpen) {
            //双频合1
            ssidWifi = mWifiSsid.getText().toString();
            passwordWifi = mWifiPwd.getText().toString();
            if (!Utils.verifyWifi(this, ssidWifi, 32, passwordWifi)) {
                return;
            }
            mWifi24GName = ssidWifi;
            mWifi5GName = ssidWifi;
            mWifi24GPass = passwordWifi;
            mWifi5GPass = passwordWifi;
        } else {
            // Only enabled bands are read from their forms; a disabled band keeps its loaded name
            // and password and is sent with enable false.
            if (is24GWiFiOpen) {
                mWifi24GName = meshWifi24gSsid.getText().toString();
                mWifi24GPass = meshWifi24gPwd.getText().toString();
            }
            if (is5GWiFiOpen) {
                mWifi5GName = meshWifi5gSsid.getText().toString();
                mWifi5GPass = meshWifi5gPwd.getText().toString();
            }
        }

        // Both pairs are verified whatever the enable flags say, so a disabled band's stored name
        // and password must also pass Utils.verifyWifi.
        if (!Utils.verifyWifi(this, mWifi24GName, 32, mWifi24GPass)) {
            return;
        }
        if (!Utils.verifyWifi(this, mWifi5GName, 32, mWifi5GPass)) {
            return;
        }
        List<Wlan.WlanCfg> wlanCfgList = new ArrayList<>();
        Wlan.WlanCfg cfg24g;
        Wlan.WlanCfg cfg5g;
        if (isAdvance) {
            cfg24g = Wlan.WlanCfg.newBuilder().setSsid(mWifi24GName)
                    .setEnable(is24GWiFiOpen)
                    .setPasswd(mWifi24GPass)
                    .setBand(mWlanCfg24g != null ? mWlanCfg24g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                    .setSec(encryptionUp[encryptionMode])
                    .setSecurityMode(safetyUp[safetyMode])
                    .build();
            // In the advanced branch the 5G config is also kept in the wlanCfg5 field before it is
            // used as cfg5g.
            wlanCfg5 = Wlan.WlanCfg.newBuilder().setSsid(mWifi5GName)
                    .setEnable(is5GWiFiOpen)
                    .setPasswd(mWifi5GPass)
                    .setBand(mWlanCfg5g != null ? mWlanCfg5g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                    .setSec(encryptionUp[encryptionMode])
                    .setSecurityMode(safetyUp[safetyMode])
                    .build();
            cfg5g = wlanCfg5;
        } else {
            cfg24g = Wlan.WlanCfg.newBuilder().setSsid(mWifi24GName)
                    .setEnable(is24GWiFiOpen)
                    .setPasswd(mWifi24GPass)
                    .setBand(mWlanCfg24g != null ? mWlanCfg24g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                    .build();
            cfg5g = Wlan.WlanCfg.newBuilder().setSsid(mWifi5GName)
                    .setEnable(is5GWiFiOpen)
                    .setPasswd(mWifi5GPass)
                    .setBand(mWlanCfg5g != null ? mWlanCfg5g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                    .build();
        }
        wlanCfgList.add(cfg24g);
        wlanCfgList.add(cfg5g);
        // Unlike submitData, this payload carries the blend flag together with each band's enable
        // state.
        Wlan.WlanCfgAll dualCfgAll = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(wlanCfgList)
                .setFromApp(true)
                .setDoubleBandBlend(isDualFrequencyOpen)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setWlanCfg(dualCfgAll);
        if (!isFinishing()) {
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        }
    }

    /**
     * A non-local save just closes the popup with a success message. A local save waits 10 s on
     * Android 10 (Q) and later, or 1 s before that, then reconnects. Before Q it shows the success
     * text, waits 1 s more and shows the reconnect popup first. With connectAsync's 5.5 s, the
     * rejoin starts about 15.5 s after success on Q and later, and about 7.5 s before Q.
     */
    @Override
    public void saveSuccess() {
        if (isFinishing()) {
            return;
        }
        if (!isLocal) {
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            return;
        }
        int delay = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            delay = 10000;
        } else {
            delay = 1000;
        }
        subscribe = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (isFinishing()) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        connectAsync();
                    } else {
                        PopUtil.changPopContent(false, R.string.normal_pop_save_success);
                        subscribe = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong1 -> {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    PopUtil.reconncetPop(context, R.string.mesh_setting_wifi_reconnect);
                                    connectAsync();
                                });
                    }
                });
    }


    /**
     * After 5.5 s it picks the network to rejoin. With blending off it uses the band the phone is
     * on: 5G gives the 5G pair and 2.4G gives the 2.4G pair. Blending on, or an unknown band, uses
     * the shared pair. It adds that network through createWifiInfo with type 3, records the name
     * in the app, and calls reconnectWiFiAsync, whose result reaches mReconnectListener.
     */
    private void connectAsync() {
        subscribe = Observable.timer(5500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The band is re-read only in split mode, because the blended path does not
                    // depend on it.
                    if (!isDualFrequencyOpen) {
                        mWiFiGHz = mWiFi.getWiFiGHz();
                    }
                    mWiFi.startScan();
                    // Starts as the shared password, which the final branch keeps.
                    String reconnectPass = passwordWifi;
                    if (!isDualFrequencyOpen && mWiFiGHz == WIFI_5G) {
                        mWiFi.addNetWork(mWiFi.createWifiInfo(mWifi5GName, mWifi5GPass, 3));
                        mReconnectName = mWifi5GName;
                        reconnectPass = mWifi5GPass;
                        LogUtil.v("kamisam", "------5g reconncet wifi = " + mWifi5GName);
                    } else if (!isDualFrequencyOpen && mWiFiGHz == WIFI_24G) {
                        mWiFi.addNetWork(mWiFi.createWifiInfo(mWifi24GName, mWifi24GPass, 3));
                        mReconnectName = mWifi24GName;
                        reconnectPass = mWifi24GPass;
                        LogUtil.i("kamisam", "------24g reconnect wifi = " + mWifi24GName);
                    } else {
                        mWiFi.addNetWork(mWiFi.createWifiInfo(ssidWifi, passwordWifi, 3));
                        mReconnectName = ssidWifi;
                        LogUtil.i("kamisam", "------reconnect wifi = " + ssidWifi);
                    }
                    // The reconnect passes the password that matches the name picked above.
                    app.setmSsid(mReconnectName);
                    mWiFi.reconnectWiFiAsync(mReconnectName, reconnectPass, mReconnectListener);
                });
    }

    /**
     * Success closes the popup with a success message after 1.5 s. Failure status -1 first
     * switches the popup text, then after 500 ms closes it and shows the Wi-Fi dialog with true,
     * the app's stored SSID and passwordWifi. Any other status shows the dialog with false and no
     * password. Every delayed step returns early once the activity is finishing.
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {


        @Override
        public void success() {
            subscribe = Observable.timer(1500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (isFinishing()) {
                            return;
                        }
                        PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                    });
        }

        @Override
        public void failure(int status) {
            if (-1 == status) {
                PopUtil.changPopContent(true, R.string.normal_pop_save_success);
                subscribe = Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (isFinishing()) {
                                return;
                            }
                            PopUtil.hideSavePop();
                            DialogUtils.showWiFiDialog((Activity) context, null, true, app.getmSsid(), passwordWifi);
                        });
            } else {
                subscribe = Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (isFinishing()) {
                                return;
                            }
                            PopUtil.hideSavePop();
                            DialogUtils.showWiFiDialog((Activity) context, null, false, app.getmSsid(), null);
                        });
            }
        }
    };


    /**
     * Polls every 5 s for a connection to mReconnectName. Ticks with circle 0 to 8, at 5 to 45 s,
     * check it, and on success close the popup and stop. The tick at 50 s, with circle 9, closes
     * the popup, stops polling and shows the break dialog 500 ms later. Errors are swallowed by
     * the empty handler.
     */
    private void delay() {
        circle = 0;
        subscribe = Observable.interval(5000L, TimeUnit
                .MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (circle <= 8) {
                            boolean b = WiFiUtil.isWifiConnected(context, mReconnectName);
                            if (b) {
                                PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                                subscribe.unsubscribe();
                            }
                        } else {
                            PopUtil.hideSavePop();
                            subscribe.unsubscribe();

                            Observable.timer(500L, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Long>() {
                                        @Override
                                        public void call(Long aLong) {
                                            showBreakDialog();
                                        }
                                    });
                        }
                        circle++;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    /**
     * Built once, so the name shown is fixed at first display. In split mode with dual support it
     * shows the single enabled band's name, or both names joined by the literal separator.
     * Otherwise it shows the shared SSID. The connect button opens the system Wi-Fi settings.
     */
    private void showBreakDialog() {
        if (mBreak == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null);
            TextView tvName = view.findViewById(R.id.tv_dialog_name);
            if (tvName != null) {
                String name = ssidWifi;
                if (isHaveDual && !isDualFrequencyOpen) {
                    if (is24GWiFiOpen && !is5GWiFiOpen) {
                        name = mWifi24GName;
                    } else if (!is24GWiFiOpen && is5GWiFiOpen) {
                        name = mWifi5GName;
                    } else {
                        name = mWifi24GName + "或" + mWifi5GName;
                    }
                }
                tvName.setText(name);
            }
            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38f), 0, Utils.dip2px(context, 38f), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    startActivity(intent);
                                    dialog.dismiss();
                                    break;
                            }

                        }
                    }).create();
        }
        mBreak.show();
    }

    /**
     * Only the subscription currently held in subscribe is cancelled here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

    @Override
    public void ErrorHandle(int error) {
    }

    /**
     * Each edit in any of the six fields re-runs the save-enable check after the text changes.
     */
    @OnTextChanged(value = {R.id.mesh_setting_wifi_pwd, R.id.mesh_setting_wifi_ssid, R.id.mesh_wifi_24g_ssid, R.id.mesh_wifi_24g_pwd,
            R.id.mesh_wifi_5g_ssid, R.id.mesh_wifi_5g_pwd}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        isBtnEnable();
    }


    /**
     * A name must be non-empty, and a password must be empty or at least 8 characters: "abc"
     * disables save, while "" or "abcdefgh" allows it. In split mode with dual support each
     * enabled band is checked, and with both on both must pass. Otherwise the single form decides.
     * The result enables both save controls and recolours tvSave.
     */
    private void isBtnEnable() {
        boolean isSaveOn;
        if (isHaveDual && !isDualFrequencyOpen) {
            if (is24GWiFiOpen && !is5GWiFiOpen) {
                isSaveOn = !TextUtils.isEmpty(meshWifi24gSsid.getText()) && (TextUtils.isEmpty(meshWifi24gPwd.getText()) || meshWifi24gPwd.getText().toString().length() >= 8);
            } else if (!is24GWiFiOpen && is5GWiFiOpen) {
                isSaveOn = !TextUtils.isEmpty(meshWifi5gSsid.getText()) && (TextUtils.isEmpty(meshWifi5gPwd.getText()) || meshWifi5gPwd.getText().toString().length() >= 8);
            } else if (is24GWiFiOpen && is5GWiFiOpen) {
                isSaveOn = !TextUtils.isEmpty(meshWifi5gSsid.getText()) && !TextUtils.isEmpty(meshWifi24gSsid.getText())
                        && (TextUtils.isEmpty(meshWifi24gPwd.getText()) || meshWifi24gPwd.getText().toString().length() >= 8)
                        && (TextUtils.isEmpty(meshWifi5gPwd.getText()) || meshWifi5gPwd.getText().toString().length() >= 8);
            } else {
                // both bands off: keep save enabled so submitting shows the warning toast
                isSaveOn = true;
            }
        } else {
            isSaveOn = !TextUtils.isEmpty(mWifiSsid.getText().toString())
                    && (TextUtils.isEmpty(mWifiPwd.getText().toString()) || mWifiPwd.getText().toString().length() >= 8);
        }
        btnWiFiSave.setEnabled(isSaveOn);
        tvSave.setEnabled(isSaveOn);
        tvSave.setTextColor(getResources().getColor(isSaveOn ? R.color.mesh_btn_save_color : R.color.mesh_btn_save_disabled_color));
    }

    /**
     * The blend toggle swaps the single and per-band forms, hides the single-form save button
     * while blended, and always shows tvSave and hides share. Band toggles update their flag and
     * content panel. Each change re-runs the save check.
     */
    @OnCheckedChanged(value = {R.id.tlb_dual_btn, R.id.tlb_24g_btn, R.id.tlb_5g_btn})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tlb_dual_btn:
                LogUtil.v("kamisama", "------------ischeck" + isChecked);
                isDualFrequencyOpen = isChecked;
                oldWifiLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                newWifiLayout.setVisibility(isDualFrequencyOpen ? View.GONE : View.VISIBLE);
                btnWiFiSave.setVisibility(isDualFrequencyOpen ? View.GONE : View.VISIBLE);
                tvSave.setVisibility(View.VISIBLE);
                btnAdd.setVisibility(View.GONE);
                break;
            case R.id.tlb_24g_btn:
                is24GWiFiOpen = isChecked;
                wifi24gContentLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.tlb_5g_btn:
                is5GWiFiOpen = isChecked;
                wifi5gContentLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
        isBtnEnable();
    }

    /**
     * Per-band mode shows tvSave and hides share. When blended, the single form is shown without
     * its own save button; otherwise the per-band form is shown.
     */
    private void showNewWiFiLayout() {
        btnAdd.setVisibility(View.GONE);
        tvSave.setVisibility(View.VISIBLE);
        if (isDualFrequencyOpen) {
            oldWifiLayout.setVisibility(View.VISIBLE);
            newWifiLayout.setVisibility(View.GONE);
            btnWiFiSave.setVisibility(View.GONE);
        } else {
            oldWifiLayout.setVisibility(View.GONE);
            newWifiLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the single form with share and its own save button, hides tvSave, and collapses the
     * advanced items with the arrow reset.
     */
    private void showOldWiFiLayout() {
        btnAdd.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        oldWifiLayout.setVisibility(View.VISIBLE);
        newWifiLayout.setVisibility(View.GONE);

        mAdvanceLayout.setVisibility(isAdvance ? View.VISIBLE : View.GONE);
        mAdvanceItemLayout.setVisibility(isAdvance ? View.VISIBLE : View.GONE);
        mIvAdvance.setRotation(0f);
        mAdvanceItemLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the keyboard only when some view has focus; otherwise there is no window token to
     * pass.
     */
    private void hideSofe() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        hideSofe();
        super.onBackPressed();
    }

    /**
     * The parser is stored before the isFinishing check so that submitData can later read the
     * first entry's band from it.
     */
    @Override
    public void getSuccess(final Protocal1901Parser protocal1901Parser) {
        this.protocal1901Parser = protocal1901Parser;
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        Wlan.WlanCfgAll wlanCfgAll = this.protocal1901Parser.getWlanCfgAll();

        initWifiLayout(wlanCfgAll);
    }

    /**
     * A failed load falls back to the single form with the default empty fields and modes.
     */
    @Override
    public void getFailed(int errorCode) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        showOldWiFiLayout();

    }

    /**
     * The popup closes with false and the same message resource that the reconnect success path
     * uses.
     */
    @Override
    public void saveFailed(int errorCode) {
        LogUtil.i("------------", errorCode + "");
        if (!isFinishing()) {
            PopUtil.hideSavePop(false, R.string.mesh_trouble_network_success);
        }
    }


    @Override
    public void toNextActivity(Class toclass) {

    }
}
