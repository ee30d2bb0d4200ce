/*
 * Confirms a dynamic WAN setup. The next button sends one WAN entry, interface 1 with type
 * DYNAMIC, and opens the password screen on success. The hand extra, set when DHCP was picked in
 * the mode chooser, selects the tip text and decides whether back leaves this screen or only shows
 * a toast. The other-mode link opens the chooser with type "dhcp", so DHCP starts out marked
 * there.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.content.Intent;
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
import com.pelretra.pelretraRouter.view.CustomToast;

public class SettingGuideDhcpActivity extends BaseActivity {

    @BindView(R.id.id_setting_guide_next_btn)
    Button mNextBtn;
    @BindView(R.id.id_setting_guide_other_mode)
    TextView mOtherMode;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Blocks a second setWanConnectType request while one is pending. It is reset on both success
     * and failure.
     */
    boolean submitting = false;
    @BindView(R.id.id_setting_guide_mode_tip)
    TextView tips;

    @OnClick({R.id.btn_back, R.id.id_setting_guide_next_btn, R.id.id_setting_guide_other_mode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.id_setting_guide_other_mode:
                Intent intent = new Intent(SettingGuideDhcpActivity.this, SettingGuideChooseNetModeActivity.class);
                intent.putExtra("type", "dhcp");
                startActivity(intent);
                break;

            case R.id.id_setting_guide_next_btn:
                setWanDynamic();
                break;

            default:
                break;
        }
    }

    @Override
    protected void init2() {
    }

    private void toNextActivity(Class next) {
        Intent intent = new Intent(this, next);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_dhcp);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);
        // The header back button is hidden, so leaving this screen goes through the system back
        // and onBackPressed.
        btnBack.setVisibility(View.GONE);
        tips.setText(getIntent().getBooleanExtra("hand", false) ? R.string.setting_guide_hand_dhcp_tip : R.string.setting_guide_dhcp_tip);

    }

    @Override
    public void onBackPressed() {
        // Without hand, as when SettingGuideCheckingActivity opens this screen with no extras,
        // back is refused and a toast is shown.
        if (getIntent().getBooleanExtra("hand", false)) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

    public void setWanDynamic() {
        // A one-element array, so the request configures only interface 1.
        UcMWan.proto_wan_basic_detail[] wanList = new UcMWan.proto_wan_basic_detail[1];
        wanList[0] = UcMWan.proto_wan_basic_detail.newBuilder()
                .setInterface(1)
                .setType(UcMWan.NETWORKTYPE.DYNAMIC)
                .build();
        if (submitting) {
            return;
        }
        submitting = true;
        requestService.setWanConnectType(0, wanList, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                toNextActivity(SettingGuideSetPasswordActivity.class);
                // Cleared after startActivity, so that the button works again if the user comes
                // back to this screen.
                submitting = false;
            }

            @Override
            public void onFailure(int errorCode) {
                // Nothing is shown on failure. Clearing the flag lets the next tap send the
                // request again.
                submitting = false;
            }
        });

    }
}
