/*
 * Collects a PPPoE account and password, validates them, and sends them to the router as a single
 * ADSL WAN entry. On success it records the credentials on the app object and moves on to the
 * set-password step. The "hand" intent extra changes the tip text, and it alone decides whether
 * back navigation is allowed. The submitting flag blocks overlapping requests until a callback
 * clears it.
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
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class SettingGuidePppoeActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.id_setting_guide_net_accout)
    CleanableEditText mAccout;
    @BindView(R.id.id_setting_guide_net_paw)
    DisplayPasswordEditText mNetPaw;
    @BindView(R.id.id_seeting_guide_next_btn)
    Button mNextBtn;
    @BindView(R.id.id_seeting_guide_other_mode)
    TextView mOtherMode;
    @BindView(R.id.id_settingguide_mode_tip)
    TextView tips;

    /**
     * True while a WAN request is pending; both callbacks reset it, so if neither fires, the
     * button stays inert.
     */
    boolean submitting = false;

    @Override
    protected void init2() {

    }

    private void toNextActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Without the "hand" extra, back is refused and only a toast is shown.
        boolean isHand=getIntent().getBooleanExtra("hand",false);
        if (isHand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

    @OnClick({R.id.id_seeting_guide_other_mode, R.id.id_seeting_guide_next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_seeting_guide_other_mode:
                Intent intent = new Intent(this,SettingGuideChooseNetModeActivity.class);
                // Tells the chooser which mode this screen came from.
                intent.putExtra("type","pppoe");
                startActivity(intent);
                break;
            case R.id.id_seeting_guide_next_btn:
                final String account = mAccout.getText().toString();
                final String paw = mNetPaw.getText().toString();
                String[] value = new String[]{account, paw};
                // Labels paired with value by index: pppoename for the account, pppoepwd for the
                // password.
                int[] hit = new int[]{R.string.pppoename, R.string.pppoepwd};
                // Empty-field check runs before the PPPoE format check; either failing ends the
                // click with no request sent.
                if (!DetectedDataValidation.VerifyEmptyField(context, hit, value)) {
                    return;
                }
                if (!Utils.verifyPppoe(context, account, paw)) {
                    return;
                }

                UcMWan.proto_adsl_info adslInfo = UcMWan.proto_adsl_info.newBuilder()
                        .setName(account)
                        .setPwd(paw).build();

                // One entry of type ADSL on interface 1, carrying the entered credentials.
                UcMWan.proto_wan_basic_detail[] detailInfo = new UcMWan.proto_wan_basic_detail[]{
                        UcMWan.proto_wan_basic_detail.newBuilder().setInterface(1)
                                .setAdslInfo(adslInfo)
                                .setType(UcMWan.NETWORKTYPE.ADSL).build()};
                // Checked after validation and building, so a repeated tap still revalidates but
                // sends nothing while a request is pending.
                if (submitting) return;
                submitting = true;
                requestService.setWanConnectType(0, detailInfo, new LocalICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        submitting = false;
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // Credentials are stored locally only after the router accepts them.
                        app.SetWizardPppoe(account, paw);
                        toNextActivity(SettingGuideSetPasswordActivity.class);
                        submitting = false;
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_pppoe);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);

        btnBack.setVisibility(View.GONE);
        boolean isHand=getIntent().getBooleanExtra("hand",false);
        // Picks the tip by the same "hand" flag that governs onBackPressed.
        tips.setText(isHand?R.string.setting_guide_hand_pppoe_state:R.string.setting_guide_pppoe_state);
    }
}
