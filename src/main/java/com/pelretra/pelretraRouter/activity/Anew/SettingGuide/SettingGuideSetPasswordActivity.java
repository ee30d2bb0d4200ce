/*
 * Runs the Wi-Fi step of the setup wizard: it loads the router's current Wi-Fi settings, lets the
 * user edit the SSID after a fixed prefix, the Wi-Fi password and, optionally, a separate admin
 * password, then writes everything back. onCreate starts requestWifiInfo, which caches the parsed
 * reply in wifiBasicInfo and prefix and fills the form. The complete button validates the input
 * and builds wifiBasicConfig. It then runs a callback chain: time zone, then saveManagePaw, then
 * LoginRouter on success, and finally saveWifiPassword. On success the last step clears the wizard
 * state, saves the new credentials to preferences, forgets the current network and opens
 * MainActivity.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.WiFiUtil;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class SettingGuideSetPasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.id_seeting_guide_complete)
    Button mCompleteButton;
    @BindView(R.id.id_setting_guide_wifi_ssid)
    CleanableEditText mWifiSsid;
    @BindView(R.id.id_setting_guide_wifi_paw)
    DisplayPasswordEditText mWifiPaw;
    @BindView(R.id.id_setting_guide_manage_paw)
    DisplayPasswordEditText mManagePaw;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.id_setting_guide_magnager_password_item)
    LinearLayout mMagnagerPasswordItem;
    @BindView(R.id.id_password_same_check)
    CheckBox mSameCheckButton;
    @BindView(R.id.tv_prefix)
    TextView tvPrefix;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Prefix plus the typed SSID suffix, assigned in onClick when the complete button is pressed.
     */
    String fullSsid;

    private WiFiUtil wiFiUtil;
    private WifiManager mWifiManager;
    /**
     * Id of the Wi-Fi network read when the screen opens; saveWifiPassword removes that network
     * from WifiManager once the router accepts the new settings.
     */
    private int networkId;

    /**
     * Parsed getWifiBasic reply; it stays null until the request succeeds, and onClick ignores the
     * complete button while it is null.
     */
    Protocal0501Parser wifiBasicInfo;
    /**
     * Full Wi-Fi config built in onClick before the request chain starts; saveWifiPassword sends
     * it and reads entry 0 back for the saved preferences.
     */
    UcMWifi.proto_wifi_basic wifiBasicConfig = null;

    /**
     * Old and new admin passwords used by saveManagePaw; onClick overwrites currentPassword with
     * the value stored under "login" for the router serial.
     */
    String currentPassword;
    String newPassword;

    /**
     * Fixed start of the SSID reported by the router: if the prefix is "Net-" and the SSID is
     * "Net-Home", the label shows "Net-" and the field shows "Home".
     */
    private String prefix = "";

    @Override
    protected void init2() {
    }

    /**
     * Logs in as "admin" with the given password. Both outcomes go on to saveWifiPassword, so the
     * Wi-Fi settings are sent even if this login fails.
     */
    private void LoginRouter(String password) {
        requestService.requestLoginRouter("admin", password, new LocalICompletionListener() {
            @Override
            public void onFailure(int code) {
                saveWifiPassword();
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                saveWifiPassword();
            }
        });
    }

    /**
     * Fetches the current Wi-Fi settings. A failure is handed to ErrorHandle and leaves
     * wifiBasicInfo null.
     */
    private void requestWifiInfo() {
        requestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onFailure(int code) {
                ErrorHandle.handleRespCode((Activity) context, code);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                try {
                    wifiBasicInfo = (Protocal0501Parser) baseResult;
                    // Sets the app-wide 5 GHz flag, which is true only when the router returns
                    // exactly two Wi-Fi entries.
                    Constants.HAS_5G = wifiBasicInfo.wifiDetail.length == 2;

                    Protocal0501Parser.WifiDetail wifiDetail_2G = wifiBasicInfo.wifiDetail[0];
                    String ssid = wifiDetail_2G.ssid;

                    prefix = wifiDetail_2G.prefix;
                    currentPassword = wifiBasicInfo.wifiDetail[0].passwd;
                    tvPrefix.setText(prefix);
                    // Cuts prefix.length() characters from the start, which assumes the SSID
                    // begins with the prefix.
                    mWifiSsid.setText(ssid.substring(prefix.length()));
                    mWifiPaw.setText(currentPassword);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Changes the "admin" password from currentPassword to newPassword. On success it logs in
     * again with the new password before the Wi-Fi save; on failure it goes straight to
     * saveWifiPassword.
     */
    private void saveManagePaw() {
        requestService.requestUpdatePwd("admin", currentPassword, newPassword, new LocalICompletionListener() {
            @Override
            public void onFailure(int code) {
                saveWifiPassword();
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                LoginRouter(newPassword);
            }
        });
    }

    /**
     * Last step of the chain. It sends wifiBasicConfig and, on success, finishes the wizard on the
     * app side.
     */
    private void saveWifiPassword() {
        requestService.setWifiBasic(wifiBasicConfig, new LocalICompletionListener() {
            @Override
            public void onFailure(int retCode) {
                // Any code except 520 goes to ErrorHandle; the retry toast is shown for every
                // failure.
                if (retCode != 520)
                    ErrorHandle.handleRespCode((Activity) context, retCode);
                CustomToast.ShowCustomToast(R.string.error_try_again);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // Resets the stored connection type and the PPPoE and static-IP wizard fields, and
                // marks the guide as done.
                app.setConnectionType(-1);
                app.SetWizardPppoe("", "");
                app.SetWizardStatic("", "", "", "", "");
                app.getBasicInfo().guide_done = 1;

                // Stores the 2.4 GHz SSID and password exactly as they were sent to the router.
                SharedPreferencesUtils.saveSharedPrefrences("wifi", "ssid", wifiBasicConfig.getWifiDetail(0).getSsid());
                SharedPreferencesUtils.saveSharedPrefrences("wifi", "password", wifiBasicConfig.getWifiDetail(0).getPasswd());

                // Forgets the network that was active when this screen opened.
                mWifiManager.removeNetwork(networkId);
                Intent intent = new Intent(context, MainActivity.class);

                // Records the router serial and a restart flag under "SettingGuide".
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", app.getBasicInfo().sn);
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "restart", "true");
                SetGuideConfigureEffectFragment.isCompleteAutoConnected = false;

                // CLEAR_TOP removes any activities above an existing MainActivity in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    private void toNextActivity(Class targetActivity) {
        Intent intent = new Intent(this, targetActivity);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before any click is handled.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        switch (v.getId()) {
            case R.id.id_seeting_guide_complete:
                //判断路由器返回的初始路由信息是否返回
                if (wifiBasicInfo == null) {
                    return;
                }
                // With the same-password box checked, the admin password is the Wi-Fi password;
                // otherwise the separate admin field is used.
                String newPassword = mSameCheckButton.isChecked() ? mWifiPaw.getText().toString() : mManagePaw.getText().toString();
                //检查应用是否有初始路由信息
                if (app.getBasicInfo() == null) {
                    return;
                }
                currentPassword = SharedPreferencesUtils.getSharedPrefrences("login", app.getBasicInfo().sn);
                this.newPassword = mSameCheckButton.isChecked() ? mWifiPaw.getText().toString() : mManagePaw.getText().toString();
                //初始化变量
                UcMWifi.proto_wifi_detail protoWifiDetail_2G = wifiBasicInfo.protoWifiBasic.getWifiDetail(0);

                // The 5 GHz proto entry is fetched only when the proto holds two entries;
                // otherwise it stays null.
                boolean is5GConfigure = wifiBasicInfo.protoWifiBasic.getWifiDetailCount() == 2;

                UcMWifi.proto_wifi_detail protoWifiDetail_5G = is5GConfigure ? wifiBasicInfo.protoWifiBasic.getWifiDetail(1) : null;

                // strings[0] is the full SSID and strings[1] the Wi-Fi password; they are checked
                // as empty fields against the labels in ids.
                String[] strings = {prefix + mWifiSsid.getText().toString(), mWifiPaw.getText().toString()};
                fullSsid = strings[0];
                int[] ids = {R.string.wifi_name,
                        R.string.wifi_paw};
                if (!DetectedDataValidation.VerifyEmptyField2(context,
                        ids, strings)) {
                    CustomToast.ShowCustomToast(R.string.ssid_invalid_length_tips);
                    return;
                }

                String fullSsid = strings[0];

                // The length is counted in bytes, not characters, and must be between 1 and 29.
                // "Net-Home" is 8 bytes and passes, while ten characters that take 3 bytes each
                // make 30 bytes and are rejected.
                int bytesLen = fullSsid.getBytes().length;
                if (bytesLen < 1 || bytesLen > 29) {
                    CustomToast.ShowCustomToast(R.string.ssid_invalid_length_tips);
                    return;
                }
                // Checks the SSID, the Wi-Fi password and the admin password against the 29 limit
                // and the same-password flag; a false result stops the save.
                if (!Utils.verifySettingGuidePassword(fullSsid, 29, strings[1], newPassword, mSameCheckButton.isChecked())) {
                    return;
                }
                // Copies the router's 2.4 GHz entry with the new SSID and password, shown (hide
                // 0). When the parsed enable value is not -100, the entry is also set to enabled
                // (1).
                UcMWifi.proto_wifi_detail wifi_detail2G = (wifiBasicInfo.wifiDetail[0].enable != -100 ? (protoWifiDetail_2G.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setSsid(fullSsid).setEnable(1)) : protoWifiDetail_2G.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setSsid(fullSsid))
                        .setPasswd(strings[1])
                        .setSsidHide(0)
                        .build();

                // The security mode is set only if the router listed security options: "NONE" for
                // an empty password, otherwise "WPA/WPA2-PSK".
                if (wifiBasicInfo.secOptions.size() > 0) {
                    wifi_detail2G = wifi_detail2G.toBuilder()
                            .setSec(strings[1].equals("") ? "NONE" : "WPA/WPA2-PSK")
                            .setSsidHide(0)
                            .build();
                }
                wifi_detail2G = wifi_detail2G.toBuilder().setSsidHide(0).build();

                UcMWifi.proto_wifi_basic.Builder builder;
                // The 5 GHz entry gets the same password and the SSID plus "_5G". The 29-byte
                // check covers only the base name, so this name can reach 32 bytes.
                if (wifiBasicInfo.wifiDetail.length == 2) {
                    UcMWifi.proto_wifi_detail wifi_detail5G = (wifiBasicInfo.wifiDetail[1].enable != -100 ? (protoWifiDetail_5G.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(fullSsid + "_5G").setEnable(1)) : protoWifiDetail_5G.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(fullSsid + "_5G"))
                            .setPasswd(strings[1])
                            .setSsidHide(0)
                            .build();
                    if (wifiBasicInfo.secOptions.size() > 0) {
                        wifi_detail5G = wifi_detail5G.toBuilder()
                                .setSec(strings[1].equals("") ? "NONE" : "WPA/WPA2-PSK")
                                .setSsidHide(0)
                                .build();
                    }
                    wifi_detail5G = wifi_detail5G.toBuilder().setSsidHide(0).build();

                    builder = UcMWifi.proto_wifi_basic
                            .newBuilder()
                            .addWifiDetail(wifi_detail2G)
                            .addWifiDetail(wifi_detail5G);
                } else {
                    builder = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(wifi_detail2G);
                }

                // The config is complete before the time-zone request. Either outcome of that
                // request moves on to saveManagePaw.
                wifiBasicConfig = builder.build();

                //save operator
                requestService.setSysTimeZome(Utils.getCurrentTimeZone(), new LocalICompletionListener() {
                    @Override
                    public void onFailure(int code) {
                        saveManagePaw();
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        saveManagePaw();
                    }
                });

                break;
            case R.id.btn_back:
                // The back button only triggers the normal back handling.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_set_password);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_wifisetting);
        btnBack.setOnClickListener(this);
        mCompleteButton.setOnClickListener(this);
        // The shared header's save button is not used on this screen.
        tvSave.setVisibility(View.GONE);
        // The request runs asynchronously; until it returns, the complete button does nothing.
        requestWifiInfo();

        // Each click flips the admin-password row between visible and gone. The row stays in step
        // with the box only if its initial visibility matches the box's initial state.
        mSameCheckButton.setOnClickListener((View v) -> mMagnagerPasswordItem.setVisibility(mMagnagerPasswordItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        wiFiUtil = new WiFiUtil(this);
        wiFiUtil.startScan();
        // Captures the network id used by saveWifiPassword.
        networkId = wiFiUtil.getNetworkId();
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        LogUtil.e("wifiinfo",wiFiUtil.mWifiManager.getConnectionInfo().getSSID()+"---"+mWifiManager.getConnectionInfo().getNetworkId());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
