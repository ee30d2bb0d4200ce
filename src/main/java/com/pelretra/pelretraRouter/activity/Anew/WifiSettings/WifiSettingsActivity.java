/*
 * Shows and edits the router's Wi-Fi settings for the 2.4 GHz band and, when the device reports a
 * second entry, the 5 GHz band. Each onStart asks the presenter for the current state.
 * handleWifiInfo fills the form from it and keeps it in mWifiInfo as the baseline. On save, the
 * form is validated, compared with that baseline and packed into a UcMWifi.proto_wifi_basic
 * message for the presenter; refreshWifiInfo then copies the sent values back into mWifiInfo and
 * redraws. A value of -100 in a band's enable or sside_hide field marks a switch the device does
 * not support, and both loading and saving branch on it.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiSettings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.DialogUtils;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.NotificationUtils;
import com.pelretra.pelretraRouter.util.WiFiUtil;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;

public class WifiSettingsActivity extends BaseActivity<WifiSettingsContract.Presenter> implements WifiSettingsContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.tv_save)
    TextView saveBtn;

    @BindView(R.id.wifi_settings_et_24g_name)
    CleanableEditText ssid24gEt;

    @BindView(R.id.wifi_settings_et_24g_password)
    DisplayPasswordEditText pwd24gEt;

    @BindView(R.id.wifi_settings_et_5g_name)
    CleanableEditText ssid5gEt;

    @BindView(R.id.wifi_settings_et_5g_password)
    DisplayPasswordEditText pwd5gEt;

    @BindView(R.id.wifi_settings_tv_24g_encrypt)
    TextView encrypt24gTv;

    @BindView(R.id.wifi_settings_layout_24g_password)
    RelativeLayout pwd24gLayout;

    @BindView(R.id.wifi_settings_tv_5g_encrypt)
    TextView encrypt5gTv;

    @BindView(R.id.wifi_settings_layout_24g)
    LinearLayout settings24gLayout;

    @BindView(R.id.wifi_settings_layout_5g)
    LinearLayout settings5gLayout;

    @BindView(R.id.wifi_settings_layout_5g_password)
    RelativeLayout pwd5gLayout;

    @BindView(R.id.wifi_settings_layout_24g_encrypt)
    RelativeLayout encrypt24gLayout;

    @BindView(R.id.wifi_settings_layout_5g_encrypt)
    RelativeLayout encrypt5gLayout;

    @BindView(R.id.wifi_settings_btn_24g_switch)
    ToggleButton switch24gBtn;

    @BindView(R.id.wifi_settings_btn_5g_switch)
    ToggleButton switch5gBtn;

    @BindView(R.id.wifi_settings_layout_24g_switch)
    RelativeLayout switch24gLayout;

    @BindView(R.id.wifi_settings_layout_5g_switch)
    RelativeLayout switch5gLayout;

    @BindView(R.id.wifi_settings_btn_hide_24g_switch)
    ToggleButton hide24gBtn;

    @BindView(R.id.wifi_settings_btn_hide_5g_switch)
    ToggleButton hide5gBtn;

    @BindView(R.id.wifi_settings_layout_24g_hide)
    RelativeLayout hide24gLayout;

    @BindView(R.id.wifi_settings_layout_5g_hide)
    RelativeLayout hide5gLayout;

    @BindView(R.id.tv_24g_prefix)
    TextView tv24gPrefix;
    @BindView(R.id.tv_5g_prefix)
    TextView tv5gPrefix;

    @BindView(R.id.btn_back)
    ImageButton backBtn;

    @BindView(R.id.header_title)
    TextView headerTitle;


    /**
     * Last state loaded from the device. Index 0 of wifiDetail is 2.4 GHz and index 1 is 5 GHz
     * when the array has two entries. It is the baseline for the no-change check in
     * saveWifiSettings and is modified in place by handleWifiInfo and refreshWifiInfo.
     */
    private Protocal0501Parser mWifiInfo;
    /**
     * Index of the chosen 2.4 GHz mode in encryptOp, or -1 before loading or when the device's
     * mode is not in the list. Index 0 is handled as the open mode: the password row is hidden and
     * the password is sent empty.
     */
    private int encryptId = -1;
    /**
     * Snapshot of encryptId taken at load, so saving can tell whether the mode changed;
     * oldEncrypt5gId does the same for the 5 GHz band.
     */
    private int oldEncryptId = -1;
    private int encrypt5gId = -1;
    private int oldEncrypt5gId = -1;
    /**
     * Fixed leading part of each band's SSID from the device. It is shown in a separate label,
     * stripped from the edit box on load and prepended again on save.
     */
    private String m5GPrefix = "";
    private String m24GPrefix = "";
    /**
     * Display labels kept parallel to encryptOp, so encryptType[i] is the label for
     * encryptOp.get(i).
     */
    private String[] encryptType;
    private String none = "none";
    private String wpa = "wpa-psk";
    private String wpa2 = "wpa2-psk";
    private String wpawpa2 = "wpa&wpa2";
    private String wpa_wpa2 = "wpa/wpa2-psk";
    private ArrayList<String> encryptOp = new ArrayList<>();
    /**
     * True when the device sent any security options; only then is a sec value put into the saved
     * message.
     */
    private boolean isEncrypt = false;


    private String[] encryptArrays;
    private DialogPlus mEncryptModeDialog;
    private WiFiUtil mWiFiUtil;

    @Override
    protected void init2() {
        // The presenter is assigned only here; setPresenter below does nothing.
        presenter = new WifiSettingsPresenter(this);
    }

    @Override
    public void setPresenter(WifiSettingsContract.Presenter presenter) {

    }


    @Override
    public void saveWifiSettings() {
        // Nothing has been loaded yet, so there is no baseline to compare against or band count to
        // build from.
        if(mWifiInfo==null){
            return;
        }
        int new24IshidedInt = hide24gBtn.isChecked() ? 1 : 0;
        int new5GIsHidedInt = hide5gBtn.isChecked() ? 1 : 0;
        // The full SSID that gets validated and sent is the prefix plus the typed text, e.g.
        // prefix "AB_" and text "Home" give "AB_Home".
        String new24gSSID = m24GPrefix + ssid24gEt.getText().toString();
        String new24gPWD = pwd24gEt.getText().toString();
        int new24gEnable = switch24gBtn.isChecked() ? 1 : 0;
        String new5gSSID = m5GPrefix + ssid5gEt.getText().toString();
        String new5gPWD = pwd5gEt.getText().toString();
        int new5gEnable = switch5gBtn.isChecked() ? 1 : 0;

        Protocal0501Parser.WifiDetail current2gWifiDetail = mWifiInfo.wifiDetail[0];
        boolean current2gEnable = current2gWifiDetail.enable == 1;
        // A sside_hide of -100 (hiding not supported) maps to 0 here, which matches the unchecked
        // hide toggle that handleWifiInfo leaves in that case.
        int current2gIsHidedInt = current2gWifiDetail.sside_hide == 1 ? 1 : 0;
        String current2gSSID = current2gWifiDetail.ssid;
        String current2gPWD = current2gWifiDetail.passwd;

        // With a non-empty prefix the combined SSID can never be empty, so the empty-field check
        // only runs when there is no prefix.
        if (TextUtils.isEmpty(m24GPrefix)) {
            int[] checkIdArray24g = {R.string.wifi_set_24g_name};
            String[] checkValueArray24g = {new24gSSID};
            if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), checkIdArray24g, checkValueArray24g))//少的话 这里返回
                return;
        }
        // The 32 limit applies to the whole name, prefix included.
        if (!DetectedDataValidation.VerifySSID(new24gSSID, 32)) {
            CustomToast.ShowCustomToast(getString(R.string.ssid_invalid_add_num));
            return;
        }
        // Password rules apply to every mode except index 0, including -1 and the case where the
        // device sent no options at all, since encryptId then stays -1.
        if (encryptId != 0 && !DetectedDataValidation.VerifySSIDPwd(new24gPWD)) {

            CustomToast.ShowCustomToast(R.string.ssid_pwd_invalid);
            return;
        }

        // A listed non-open mode also gets its own message when the password is empty.
        if ((encryptId > 0) && new24gPWD.isEmpty()) {

            CustomToast.ShowCustomToast(getString(R.string.wifi_settings_tip_password_no_empty_24));
            return;
        }

        // Defaults used when the device reports only one band; in that case the 5 GHz checks below
        // are skipped.
        boolean current5gEnable = false;
        int current5gIsHidedInt = 0;
        String current5gSSID = null;
        String current5gPWD = null;
        if (mWifiInfo.wifiDetail.length == 2) {
            Protocal0501Parser.WifiDetail current5gWifiDetail = mWifiInfo.wifiDetail[1];
            current5gEnable = current5gWifiDetail.enable == 1;
            current5gIsHidedInt = current5gWifiDetail.sside_hide == 1 ? 1 : 0;
            current5gSSID = current5gWifiDetail.ssid;
            current5gPWD = current5gWifiDetail.passwd;

            if ("".equals(m5GPrefix)) {
                int[] checkIdArray5g = {R.string.wifi_set_50g_name};
                String[] checkValueArray5g = {new5gSSID};
                if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), checkIdArray5g, checkValueArray5g))//少的话 这里返回
                    return;
            }

            if (!DetectedDataValidation.VerifySSID(new5gSSID, 32)) {

                CustomToast.ShowCustomToast(getString(R.string.ssid_invalid_add_num));
                return;
            }

            if (encrypt5gId != 0 && !DetectedDataValidation.VerifySSIDPwd(new5gPWD)) {

                CustomToast.ShowCustomToast(R.string.ssid_pwd_invalid);
                return;
            }

            if ((encrypt5gId > 0) && new5gPWD.isEmpty()) {

                CustomToast.ShowCustomToast(getString(R.string.wifi_setting_tip_password_no_empty_5g));
                return;
            }
        }


        //enable 为 -100 表示设备不支持开关
        boolean isDoubleZero = mWifiInfo.wifiDetail[0].enable == -100;
        // When the device has no on/off switch, the hidden switch states are left out of the
        // comparison; otherwise they count as a change too.
        if (isDoubleZero) {
            if (new24gSSID.equals(current2gSSID) && new24gPWD.equals(current2gPWD)
                    && new5gSSID.equals(current5gSSID) && new5gPWD.equals(current5gPWD)
                    && new24IshidedInt == current2gIsHidedInt && new5GIsHidedInt == current5gIsHidedInt
                    && encryptId == oldEncryptId && encrypt5gId == oldEncrypt5gId) {
                // Nothing differs from the loaded state, so success is shown without sending
                // anything.
                CustomToast.ShowCustomToast(R.string.save_successfully);
                return;
            }
        } else {
            if (new24gSSID.equals(current2gSSID) && new24gPWD.equals(current2gPWD)
                    && new5gSSID.equals(current5gSSID) && new5gPWD.equals(current5gPWD)
                    && switch24gBtn.isChecked() == current2gEnable && switch5gBtn.isChecked() == current5gEnable
                    && new24IshidedInt == current2gIsHidedInt && new5GIsHidedInt == current5gIsHidedInt
                    && encryptId == oldEncryptId && encrypt5gId == oldEncrypt5gId) {
                CustomToast.ShowCustomToast(R.string.save_successfully);
                return;
            }
        }

        // The open mode always sends an empty password, whatever is left in the hidden field.
        if (encryptId == 0)
            new24gPWD = "";
        UcMWifi.proto_wifi_detail.Builder builder2gBuilder = UcMWifi.proto_wifi_detail.newBuilder()
                .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                .setSsid(new24gSSID).setPasswd(new24gPWD).setSsidHide(new24IshidedInt);
        // If the mode index is -1, the device's own sec string is used. For example, a device
        // reporting "wep" with options ["none","wpa2-psk"] gets "wep" back.
        if (isEncrypt) {
            if (encryptId != -1) {
                builder2gBuilder.setSec(encryptOp.get(encryptId));
            } else {
                builder2gBuilder.setSec(mWifiInfo.wifiDetail[0].sec);
            }
        }

        // enable is left unset for a band that reports -100. refreshWifiInfo relies on hasEnable()
        // to keep the -100 marker after a save.
        boolean isEnable11 = mWifiInfo.wifiDetail[0].enable == -100;
        if (!isEnable11) {
            builder2gBuilder.setEnable(new24gEnable);
        }

        UcMWifi.proto_wifi_basic.Builder builder = UcMWifi.proto_wifi_basic.newBuilder();
        // Details are added in band order, 2.4 GHz first, matching the indexes refreshWifiInfo
        // writes back to.
        if (mWifiInfo.wifiDetail.length == 2) {

            if (encrypt5gId == 0)
                new5gPWD = "";
            UcMWifi.proto_wifi_detail.Builder builder5gBuilder = UcMWifi.proto_wifi_detail.newBuilder()
                    .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                    .setSsid(new5gSSID).setPasswd(new5gPWD).setSsidHide(new5GIsHidedInt);
            if (isEncrypt) {
                if (encrypt5gId != -1) {
                    builder5gBuilder.setSec(encryptOp.get(encrypt5gId));
                } else {
                    builder5gBuilder.setSec(mWifiInfo.wifiDetail[1].sec);
                }
            }
            // The 5 GHz band checks its own enable marker here, while the form logic uses only the
            // 2.4 GHz one.
            if (mWifiInfo.wifiDetail[1].enable != -100) {
                builder5gBuilder.setEnable(new5gEnable);
            }

            builder.addWifiDetail(builder2gBuilder.build());
            builder.addWifiDetail(builder5gBuilder.build());
        } else {
            builder.addWifiDetail(builder2gBuilder.build());
        }

        final UcMWifi.proto_wifi_basic wifiBasic = builder.build();


        // Identical names on both bands need confirmation first. Only the confirming button shows
        // the progress dialog and sends the message; the other button or a cancel just closes it.
        if (TextUtils.equals(new24gSSID, new5gSSID)) {

            NotificationUtils.showWifiSsidIsSame(WifiSettingsActivity.this,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showSaveDialog();
                            presenter.saveWifiSettings(wifiBasic);
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    });
        } else {

            // The warning for turning every band off only appears when the device supports
            // switching bands. The send happens only after the user confirms.
            boolean isClosedAll = !switch24gBtn.isChecked() && !switch5gBtn.isChecked();
            boolean isChangeSetting = isClosedAll && mWifiInfo.wifiDetail[0].enable != -100;
            if (isChangeSetting) {
                NotificationUtils.showAllBandDisableTipsDialog(WifiSettingsActivity.this,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showSaveDialog();
                                presenter.saveWifiSettings(wifiBasic);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            } else {
                showSaveDialog();
                presenter.saveWifiSettings(wifiBasic);

            }
        }

    }

    /**
     * Reconnects the phone to the network after the router's Wi-Fi has changed. A Wi-Fi
     * configuration is built from ssid and pwd, added, and then reconnected asynchronously. Both
     * outcomes close the save dialog.
     */
    @Override
    public void saveWifiSettings(String ssid, String pwd) {

        mWiFiUtil = new WiFiUtil(context);
        mWiFiUtil.startScan();

        // The last argument is 3 when a password is given and 1 when it is empty.
        WifiConfiguration configuration = mWiFiUtil.createWifiInfo(ssid, pwd, pwd.length() > 0 ? 3 : 1);
        mWiFiUtil.addNetWork(configuration);
        mWiFiUtil.reconnectWiFiAsync(ssid, pwd, new WiFiUtil.ReconnectListener() {
            @Override
            public void failure(int reason) {
                hideSaveingDialog();
                // A failure reason of -1 is still reported as a successful save, and the Wi-Fi
                // dialog gets the 2.4 GHz password. Any other reason opens the dialog without a
                // password.
                if (-1 == reason) {
                    CustomToast.ShowCustomToast(R.string.save_successfully);
                    DialogUtils.showWiFiDialog(((Activity) context), null, true, app.getmSsid(), pwd24gEt.getText().toString());
                } else {
                    DialogUtils.showWiFiDialog(((Activity) context), null, false, app.getmSsid(), null);
                }

            }

            @Override
            public void success() {
                hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.save_successfully);
            }
        });

    }


    /**
     * Builds encryptType from encryptOp by comparing each option case-insensitively. "none",
     * "wpa-psk" and "wpa2-psk" map to entries 0, 1 and 2 of encryptArrays, and anything else maps
     * to entry 3. For example, ["none","WPA2-PSK","wpa/wpa2-psk"] gives labels [0], [2], [3].
     * encryptArrays must be loaded first, which onCreate does before onStart triggers loading.
     */
    private void getEncryptOp() {
        //把protobuf协议列表的加密方式转化为显示文本
        encryptType = new String[encryptOp.size()];
        for (int i = 0; i < encryptOp.size(); i++) {
            if (encryptOp.get(i).toLowerCase().equals(none)) {
                encryptType[i] = encryptArrays[0];
            } else if (encryptOp.get(i).toLowerCase().equals(wpa)) {
                encryptType[i] = encryptArrays[1];
            } else if (encryptOp.get(i).toLowerCase().equals(wpa2)) {
                encryptType[i] = encryptArrays[2];
            } else
                encryptType[i] = encryptArrays[3];
        }
    }

    private void initView() {
        headerTitle.setText(R.string.wifisetting_headertitle_wifiname_paw);
        // The hide toggles are registered too, but onCheckedChanged ignores them.
        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        encrypt24gLayout.setOnClickListener(this);
        encrypt5gLayout.setOnClickListener(this);
        switch24gBtn.setOnCheckedChangeListener(this);
        hide24gBtn.setOnCheckedChangeListener(this);
        switch5gBtn.setOnCheckedChangeListener(this);
        hide5gBtn.setOnCheckedChangeListener(this);

    }



    @Override
    public void ErrorHandle(int wrongcode) {
        hideLoadingDialog();
        // Codes not handled by the shared handler are checked here; only the two listed codes open
        // the other-login dialog.
        if (!ErrorHandle.handleRespCode(this, wrongcode)) {

            if (wrongcode == 9004 || wrongcode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    /**
     * Fills every control from the device state and sets the visibility rules for optional
     * features. It also overwrites any unsaved edits, since onStart reloads each time the screen
     * becomes visible.
     */
    @Override
    public void handleWifiInfo(Protocal0501Parser wifiInfo) {
        hideLoadingDialog();
        // Returns before touching mWifiInfo when the views are not bound.
        if (ssid24gEt == null)
            return;
        mWifiInfo = wifiInfo;
        //2.4g
        Protocal0501Parser.WifiDetail wifiDetail24 = wifiInfo.wifiDetail[0];
        m24GPrefix = wifiDetail24.prefix;
        String ssid = wifiDetail24.ssid;
        // Assumes the SSID starts with the prefix and shows only the rest, e.g. "AB_Home" with
        // prefix "AB_" shows "Home".
        ssid24gEt.setText(ssid.substring(m24GPrefix.length()));
        switch24gBtn.setChecked(mWifiInfo.wifiDetail[0].enable == 1);
        hide24gBtn.setChecked(mWifiInfo.wifiDetail[0].sside_hide == 1);

        tv24gPrefix.setText(m24GPrefix.trim());
        if ("".equals(m24GPrefix))
            ssid24gEt.setHint(R.string.wifi_set_hint_name);

        // No security options means the mode rows are hidden and encryptId stays -1.
        boolean secOk24 = wifiInfo.secOptions.size() > 0 ? true : false;
        isEncrypt = secOk24;
        encrypt24gLayout.setVisibility(secOk24 ? View.VISIBLE : View.GONE);
        encryptOp = wifiInfo.secOptions;
        getEncryptOp();
        if (isEncrypt) {
            encryptId = wifiInfo.secOptions.indexOf(mWifiInfo.wifiDetail[0].sec);
            oldEncryptId = encryptId;//记录没有更改之前的选中项
            // A mode the device does not list (-1) shows as the device names it; save sends it
            // back unchanged.
            encrypt24gTv.setText(encryptId == -1 ? mWifiInfo.wifiDetail[0].sec : encryptType[encryptId]);
            pwd24gLayout.setVisibility(encryptId == 0 ? View.GONE : View.VISIBLE);
            // The stored password is blanked for the open mode, so the baseline matches the empty
            // password that saving sends.
            if (encryptId == 0)
                mWifiInfo.wifiDetail[0].passwd ="";

        }
        pwd24gEt.setText(mWifiInfo.wifiDetail[0].passwd);
        //5g
        if (wifiInfo.wifiDetail.length == 2) {
            Protocal0501Parser.WifiDetail wifiDetail5 = wifiInfo.wifiDetail[1];
            m5GPrefix = wifiDetail5.prefix;

            if ("".equals(m24GPrefix))
                ssid5gEt.setHint(R.string.wifi_set_hint_name);
            String ssid5 = wifiDetail5.ssid;

            tv5gPrefix.setText(m5GPrefix.trim());
            ssid5gEt.setText(ssid5.substring(m5GPrefix.length()));
            switch5gBtn.setChecked(mWifiInfo.wifiDetail[1].enable == 1);
            hide5gBtn.setChecked(mWifiInfo.wifiDetail[1].sside_hide == 1);
            switch5gLayout.setVisibility(View.VISIBLE);
            encrypt5gLayout.setVisibility(isEncrypt ? View.VISIBLE : View.GONE);
            if (isEncrypt) {
                encrypt5gId = wifiInfo.secOptions.indexOf(mWifiInfo.wifiDetail[1].sec);
                oldEncrypt5gId = encrypt5gId;//记录没有更改之前的选中项
                encrypt5gTv.setText(encrypt5gId == -1 ? mWifiInfo.wifiDetail[1].sec : encryptType[encrypt5gId]);
                pwd5gLayout.setVisibility(encrypt5gId == 0 ? View.GONE : View.VISIBLE);
                if (encrypt5gId == 0)
                    mWifiInfo.wifiDetail[1].passwd = "";
            }
            pwd5gEt.setText(mWifiInfo.wifiDetail[1].passwd);
        } else {
            switch5gLayout.setVisibility(View.GONE);
        }

        // Support for hiding is read from the 2.4 GHz entry alone, and both hide rows follow it.
        boolean isNoSupprotHide = mWifiInfo.wifiDetail[0].sside_hide == -100;
        if (isNoSupprotHide) {
            hide24gLayout.setVisibility(View.GONE);
            hide5gLayout.setVisibility(View.GONE);
        } else {
            hide24gLayout.setVisibility(View.VISIBLE);
            hide5gLayout.setVisibility(View.VISIBLE);

        }

        // Without an on/off switch, both switches are forced on and hidden. Forcing them on keeps
        // the settings layouts visible through onCheckedChanged and keeps the all-bands-off
        // warning from firing.
        boolean isDoubleZero = mWifiInfo.wifiDetail[0].enable == -100;
        if (isDoubleZero) {
            if (mWifiInfo.wifiDetail.length == 2) {
                switch5gBtn.setChecked(true);
                switch5gBtn.setVisibility(View.GONE);
                switch5gLayout.setBackgroundResource(android.R.color.transparent);
            }
            switch24gBtn.setChecked(true);
            switch24gBtn.setVisibility(View.GONE);
            switch24gLayout.setBackgroundResource(android.R.color.transparent);

        }

        if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void hideSaveingDialog() {
        // Closes the save dialog through the shared base-class method.
        hideSaveDialog();
    }


    /**
     * The soft keyboard is hidden before leaving so it does not stay open over the previous
     * screen.
     */
    @Override
    public void onBackPressed() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    /**
     * Only the two band switches act here, showing or hiding that band's settings block. The hide
     * toggles reach the default branch and return.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View layout24;
        switch (buttonView.getId()) {
            case R.id.wifi_settings_btn_24g_switch:
                layout24 = settings24gLayout;
                break;
            case R.id.wifi_settings_btn_5g_switch:
                layout24 = settings5gLayout;
                break;
            default:
                return;
        }
        layout24.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.btn_back:
                onBackPressed();//返回箭头
                break;

            case R.id.wifi_settings_layout_24g_encrypt:
            case R.id.wifi_settings_layout_5g_encrypt:
                //隐藏软键盘
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                showEncryModeDialog(v.getId());
                break;


            case R.id.tv_save:
                saveWifiSettings();
                break;

        }

    }

    @Override
    public void toNextActivity(Class target) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_wifi_settings);
        ButterKnife.bind(this);
        initView();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        encryptArrays = getResources().getStringArray(R.array.encrypt_mode);

    }

    @Override
    protected void onDestroy() {
        // The save dialog is closed before the activity is torn down.
        hideSaveingDialog();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The loading dialog is shown before each request; handleWifiInfo or ErrorHandle closes
        // it.
        showLoadingDialog();
        presenter.requestWifiInfo();
    }

    /**
     * Copies the values just sent back into mWifiInfo by index, then redraws the form. enable and
     * sside_hide are copied only when present in the message, so a -100 marker omitted on send
     * survives. This needs mWifiInfo to be loaded and to have at least as many entries as the
     * message.
     */
    @Override
    public void refreshWifiInfo(UcMWifi.proto_wifi_basic wifiInfo) {
        int wifiCount = wifiInfo.getWifiDetailCount();
        for (int i=0;i<wifiCount;i++){
            if(wifiInfo.getWifiDetail(i).hasEnable())
             mWifiInfo.wifiDetail[i].enable = wifiInfo.getWifiDetail(i).getEnable();
            mWifiInfo.wifiDetail[i].ssid = wifiInfo.getWifiDetail(i).getSsid();
            mWifiInfo.wifiDetail[i].passwd = wifiInfo.getWifiDetail(i).getPasswd();
            mWifiInfo.wifiDetail[i].sec = wifiInfo.getWifiDetail(i).getSec();
            if(wifiInfo.getWifiDetail(i).hasSsidHide())
            mWifiInfo.wifiDetail[i].sside_hide = wifiInfo.getWifiDetail(i).getSsidHide();
        }
        handleWifiInfo(mWifiInfo);
    }

    /**
     * Lists the mode labels with a check beside the band's current index; -1 checks nothing.
     * Picking an entry updates that band's index, label and password row, then closes and clears
     * the dialog.
     */
    @Override
    public void showEncryModeDialog(final int viewId) {

        final EncryptAdapter encrypyAdapter = new EncryptAdapter(encryptType, viewId == R.id.wifi_settings_layout_24g_encrypt ? encryptId : encrypt5gId);
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
        TextView headertv = (TextView) headerView.findViewById(R.id.dialog_tv_header);
        headertv.setText(R.string.wifisetting_title_encode_mode);
        mEncryptModeDialog = DialogPlus.newDialog(this)
                .setAdapter(encrypyAdapter)
                .setHeader(headerView)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        LogUtil.e("position", position + "dada");
                        // Position -1 is ignored, leaving the selection and the dialog unchanged.
                        if (position != -1) {
                            if (viewId == R.id.wifi_settings_layout_24g_encrypt) {
                                encryptId = position;
                                encrypt24gTv.setText(encryptType[encryptId]);
                                pwd24gLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                            } else {
                                encrypt5gId = position;
                                encrypt5gTv.setText(encryptType[encrypt5gId]);
                                pwd5gLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                            }
                            if (mEncryptModeDialog != null && mEncryptModeDialog.isShowing())
                                mEncryptModeDialog.dismiss();
                            mEncryptModeDialog = null;
                        }
                    }
                })
                .create();

        mEncryptModeDialog.show();
    }


    /**
     * Adapter for the mode list that marks only the row equal to checkPosition.
     */
    class EncryptAdapter extends BaseAdapter {
        private String[] encrypt;
        private int checkPosition;

        public EncryptAdapter(String[] encrypt, int checkPosition) {
            this.encrypt = encrypt;
            this.checkPosition = checkPosition;
        }

        @Override
        public int getCount() {
            return encrypt.length;
        }

        @Override
        public Object getItem(int position) {
            return encrypt[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Recycled rows reuse the holder stored in the tag, so the views are looked up only
            // when a row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_encrypt_mode, null);
                holder.encryptText = (TextView) convertView.findViewById(R.id.encrypt_tv);
                holder.chooseIcon = (ImageView) convertView.findViewById(R.id.encrypt_iv_choose);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.encryptText.setText(encrypt[position]);
            holder.chooseIcon.setVisibility(position == checkPosition ? View.VISIBLE : View.GONE);

            return convertView;
        }

        public class ViewHolder {
            TextView encryptText;
            ImageView chooseIcon;
        }
    }


    @Override
    public void showSaveDialog() {

        // The save dialog is shown only while the activity is alive and not already showing it, so
        // repeated saves do not stack it.
        if (!isFinishing() && saveDialog != null && !saveDialog.isShowing())
            saveDialog.show();
    }
}
