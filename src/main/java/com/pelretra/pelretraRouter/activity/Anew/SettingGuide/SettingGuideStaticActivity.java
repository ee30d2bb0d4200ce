/*
 * Runs the static-IP step of the setup wizard. onResume fills the five address fields from the
 * app's wizard state, and onPause writes them back, so typed values survive leaving and returning.
 * The next button checks the fields, sends a single STATIC WAN entry through setWanConnectType
 * and, on success, stores the values and opens SettingGuideSetPasswordActivity. The other-mode
 * link opens the mode chooser, and back navigation is blocked unless the "hand" extra is true.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;

public class SettingGuideStaticActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.id_setting_guide_static_ip)
    CleanableEditText mSettingGuideStaticIp;
    @BindView(R.id.id_setting_guide_static_mask)
    CleanableEditText mSettingGuideStaticMask;
    @BindView(R.id.id_setting_guide_static_gateway)
    CleanableEditText mSettingGuideStaticGateway;
    @BindView(R.id.id_setting_guide_static_dns1)
    CleanableEditText mSettingGuideStaticDns1;
    @BindView(R.id.id_setting_guide_static_dns2)
    CleanableEditText mSettingGuideStaticDns2;
    @BindView(R.id.id_seeting_guide_other_mode)
    TextView mSeetingGuideOtherMode;
    @BindView(R.id.id_seeting_guide_next_btn)
    Button mSeetingGuideNextBtn;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.id_setting_guide_mode_tip)
    TextView tip;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void init2() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_static);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);
        // Both the header back button and the save button are hidden; onBackPressed decides
        // separately whether back is allowed.
        btnBack.setVisibility(View.GONE);
        // The "hand" extra chooses the tip text here and also controls whether back is allowed.
        boolean isHand = getIntent().getBooleanExtra("hand", false);
        tip.setText(isHand ? R.string.setting_guide_hand_static_state : R.string.setting_guide_static_state);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the current field text into the app's wizard state each time the screen pauses.
        app.SetWizardStatic(mSettingGuideStaticIp.getText().toString(),
                mSettingGuideStaticMask.getText().toString(),
                mSettingGuideStaticGateway.getText().toString(),
                mSettingGuideStaticDns1.getText().toString(),
                mSettingGuideStaticDns2.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return, replacing the field text with the stored wizard
        // values.
        mSettingGuideStaticIp.setText(app.getWizardIP());
        mSettingGuideStaticMask.setText(app.getWizardMask());
        mSettingGuideStaticGateway.setText(app.getWizardGateway());
        mSettingGuideStaticDns1.setText(app.getWizardDns1());
        mSettingGuideStaticDns2.setText(app.getWizardDns2());
    }

    /**
     * Blocks overlapping WAN requests. It is set just before sending and cleared in both
     * callbacks.
     */
    boolean isSubmitting = false;

    @OnClick({R.id.id_seeting_guide_other_mode, R.id.id_seeting_guide_next_btn})
    public void onClick(View v) {
        // The field values are read for both buttons, though only the next button uses them.
        String ip = mSettingGuideStaticIp.getText().toString();
        String mask = mSettingGuideStaticMask.getText().toString();
        String gateway = mSettingGuideStaticGateway.getText().toString();
        String dns1 = mSettingGuideStaticDns1.getText().toString();
        String dns2 = mSettingGuideStaticDns2.getText().toString();
        switch (v.getId()) {
            case R.id.id_seeting_guide_next_btn:
                // DNS2 is optional: it is left out of the empty-field check but is still passed to
                // verifyWanIP.
                if (!DetectedDataValidation.VerifyEmptyField(context,
                        new int[]{R.string.ip_addr, R.string.mask,
                                R.string.gateway, R.string.dns1},
                        new String[]{ip, mask, gateway, dns1}))
                    return;
                if (!Utils.verifyWanIP(context, ip, mask, gateway, dns1, dns2))
                    return;

                UcMWan.proto_net_addr_info proto_net_addr_info = UcMWan.proto_net_addr_info.
                        newBuilder()
                        .setIpAddr(ip)
                        .setNetmask(mask)
                        .setGateway(gateway)
                        .setPrimaryDns(dns1)
                        .setBackupDns(dns2).build();
                // A single WAN entry for interface 1 of type STATIC that carries the address info.
                UcMWan.proto_wan_basic_detail[] wanDetails = {UcMWan.proto_wan_basic_detail
                        .newBuilder()
                        .setInterface(1)
                        .setType(UcMWan.NETWORKTYPE.STATIC)
                        .setNetaddrInfo(proto_net_addr_info).build()};
                // The guard comes after validation, so repeated taps are still validated but only
                // one request is sent while one is pending.
                if(isSubmitting)return;
                isSubmitting = true;
                requestService.setWanConnectType(0, wanDetails, new LocalICompletionListener() {
                    @Override
                    public void onFailure(int retCode) {
                        handleErrCode(retCode);
                        isSubmitting = false;
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // Stores the submitted values again so later wizard steps read what the
                        // router accepted.
                        app.SetWizardStatic(ip, mask, gateway, dns1, dns2);
                        toNextActivity(SettingGuideSetPasswordActivity.class);
                        isSubmitting = false;

                    }
                });
                break;
            case R.id.id_seeting_guide_other_mode:
                // Opens the mode chooser, telling it through the "type" extra that the current
                // mode is static.
                Intent intent = new Intent(this, SettingGuideChooseNetModeActivity.class);
                intent.putExtra("type", "static");
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a message for return codes 11, 12, 13, 21, 22 and 23. Any other code returns without a
     * toast.
     */
    private void handleErrCode(int retCode) {
        Resources resources;
        int i = 0;
        switch (retCode) {
            case 11:
                resources = getResources();
                i = R.string.wan_lan_invalid;
                break;
            case 12:
                resources = getResources();
                i = R.string.wan_guest_invalid;
                break;
            case 13:
                resources = getResources();
                i = R.string.wan_vpn_invalid;
                break;
            case 21:
                resources = getResources();
                i = R.string.ser_lan_invalid;
                break;
            case 22:
                resources = getResources();
                i = R.string.ser_guest_invalid;
                break;
            case 23:
                resources = getResources();
                i = R.string.ser_vpn_invalid;
                break;
            default:
                return;
        }
        CustomToast.ShowCustomToast(resources.getString(i));
    }


    private void toNextActivity(Class targetActivity) {
        Intent intent;
        intent = new Intent(this, targetActivity);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Unless the screen was opened with "hand" set to true, back only shows a toast and the
        // screen stays open.
        boolean isFromLogin = getIntent().getBooleanExtra("hand", false);
        if (!isFromLogin) {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        } else
            super.onBackPressed();
    }
}
