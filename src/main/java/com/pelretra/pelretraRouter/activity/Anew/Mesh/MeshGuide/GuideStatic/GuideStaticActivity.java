/*
 * Collects a static WAN address (IP, mask, gateway and two DNS servers) on a mesh setup screen,
 * checks it, and hands a one-port WAN configuration to the presenter. Typing in the four required
 * fields re-checks whether the next button is enabled. A click runs submitData, which validates
 * the input, shows a saving popup and builds nested protobuf messages. The presenter answers
 * through the view callbacks (showNextStep, showTroubleType, showErroCode, hidePopWindow), and
 * each one re-arms mDoubleCheck so that another submit is allowed. The "hand" intent extra
 * switches the texts and controls whether back navigation leaves the screen.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideStatic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class GuideStaticActivity extends BaseActivity<GuideStaticContract.guideStaticPresenter> implements GuideStaticContract.guideStaticView {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.mesh_guide_static_ip)
    CleanableEditText mSettingGuideStaticIp;
    @BindView(R.id.mesh_guide_static_mask)
    CleanableEditText mSettingGuideStaticMask;
    @BindView(R.id.mesh_guide_static_gateway)
    CleanableEditText mSettingGuideStaticGateway;
    @BindView(R.id.mesh_guide_static_dns1)
    CleanableEditText mSettingGuideStaticDns1;
    @BindView(R.id.mesh_guide_static_dns2)
    CleanableEditText mSettingGuideStaticDns2;
    @BindView(R.id.setting_guide_next_btn)
    Button mSeetingGuideNextBtn;
    @BindView(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @BindView(R.id.mesh_guide_staticip_tip)
    TextView mStaticTip;
    /**
     * These protobuf pieces are rebuilt from scratch by every successful submitData call, so they
     * always reflect the most recent submit.
     */
    private Wan.WanDnsCfg dnsCfg;//dns设置
    /**
     * Read once from the "hand" extra, and false when the extra is absent. True selects the
     * manual-entry texts, shows the back button, hides the other-mode link and lets back leave the
     * screen. The presenter reads it through isHand.
     */
    private boolean hand;
    private Wan.StaticCfg staticCfg;
    private Wan.WanPortCfg wanPortCfg;//wan设置
    private Wan.WanCfg mWanCfg;
    private List<Wan.WanPortCfg> mWanList;

    @Override
    protected void init2() {
        // The presenter is created here rather than through setPresenter, because setPresenter
        // ignores its argument.
        presenter = new GuideStaticPresenter(this);
    }

    @Override
    public void setPresenter(GuideStaticContract.guideStaticPresenter presenter) {

    }

    /**
     * The same value is sent as the WAN port mode and passed as the MODE extra to the
     * troubleshooting screen.
     */
    private final int staticMode = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind so that the views exist, and bind must run before
        // initValues because initValues uses the bound views.
        setContentView(R.layout.mesh_activity_guide_staticip);
        ButterKnife.bind(GuideStaticActivity.this);
        initValues();
    }

    @Override
    public void showErroCode(int errorcode) {
        // Callbacks can arrive after the activity has started finishing; skipping them then avoids
        // touching the popup and toast of a closing screen.
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
            handleErrCode(errorcode);
        }
    }

    private void handleErrCode(int errorcode) {
        // Each listed code maps to its own invalid-address message. Any other code, for example 5,
        // falls through to the generic connection-break toast.
        switch (errorcode) {
            case 11:
                CustomToast.ShowCustomToast(getResources().getString(R.string.wan_lan_invalid));
                break;
            case 12:
                CustomToast.ShowCustomToast(getResources().getString(R.string.wan_guest_invalid));
                break;
            case 13:
                CustomToast.ShowCustomToast(getResources().getString(R.string.wan_vpn_invalid));
                break;
            case 21:
                CustomToast.ShowCustomToast(getResources().getString(R.string.ser_lan_invalid));
                break;
            case 22:
                CustomToast.ShowCustomToast(getResources().getString(R.string.ser_guest_invalid));
                break;
            case 23:
                CustomToast.ShowCustomToast(getResources().getString(R.string.ser_vpn_invalid));
                break;
            default:
                CustomToast.ShowCustomToast(R.string.mesh_toast_wifi_break);
                break;
        }
    }

    @Override
    public void ErrorHandle(int err) {

    }

    private MyClickText mTextClick;
    private int start = 0;
    private int end = 0;
    /**
     * True means a submit may start. The next button clears it, and each validation failure and
     * each presenter callback sets it back.
     */
    private boolean mDoubleCheck = true;
    private String tip = "";
    private String clickString = "";

    /**
     * Only the clickString portion of tip is made tappable, and a tap opens the choose-network
     * screen. For example, a 20-character tip whose 6-character clickString starts at 14 gets a
     * span covering 14 up to 20, exclusive at both ends.
     */
    private void initClickText() {
        mTextClick = new MyClickText(context);
        mTextClick.setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                toNextActivity(GuideChooseNetActivity.class);
            }
        });
        tip = getResources().getString(R.string.mesh_setting_guide_other_content);
        clickString = getResources().getString(R.string.mesh_setting_guide_other_content_click);
        SpannableString spannableString = new SpannableString(tip);
        start = tip.indexOf(clickString);
        end = start + clickString.length();
        spannableString.setSpan(mTextClick, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mOtherMode.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route touches to spans. The transparent
        // highlight hides the tap flash.
        mOtherMode.setMovementMethod(LinkMovementMethod.getInstance());
        mOtherMode.setHighlightColor(Color.TRANSPARENT);
    }

    private void initValues() {
        tvSave.setVisibility(View.GONE);
        hand = getIntent().getBooleanExtra("hand", false);
        if (hand) {
            headerTitle.setText(R.string.internetinfo_text_static);
            mStaticTip.setText(R.string.mesh_setting_guide_choose_net_staticip_detail);
            mOtherMode.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        } else {
            headerTitle.setText(R.string.mesh_internet_setting);
            mStaticTip.setText(R.string.mesh_setting_guide_staticip_tip);
            mOtherMode.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
        }
        // Runs in both modes, even though the other-mode link is hidden when hand is true.
        initClickText();
    }

    /**
     * DNS2 is not watched because it is optional and plays no part in enabling the button.
     */
    @OnTextChanged(value = {R.id.mesh_guide_static_gateway, R.id.mesh_guide_static_dns1,
            R.id.mesh_guide_static_ip, R.id.mesh_guide_static_mask},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    /**
     * The button is enabled only when IP, mask, gateway and DNS1 are all non-empty. For example,
     * filling only the first three leaves it disabled whatever DNS2 holds.
     */
    private void isBtnEnable() {
        boolean val = !TextUtils.isEmpty(mSettingGuideStaticIp.getText().toString())
                && !TextUtils.isEmpty(mSettingGuideStaticMask.getText().toString())
                && !TextUtils.isEmpty(mSettingGuideStaticGateway.getText().toString())
                && !TextUtils.isEmpty(mSettingGuideStaticDns1.getText().toString());
        if (val) {
            mSeetingGuideNextBtn.setEnabled(true);
        } else {
            mSeetingGuideNextBtn.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_back, R.id.setting_guide_next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.setting_guide_next_btn:
                // Ignores repeat taps while a submit is pending. The flag stays false until
                // validation fails or the presenter calls back.
                if (mDoubleCheck) {
                    mDoubleCheck = false;
                    submitData();
                }
                break;
        }
    }

    /**
     * Validates in two stages, then builds DNS, static and port configs bottom-up and sends them.
     * The save popup is shown only after both checks pass, so an early return never leaves it
     * open.
     */
    private void submitData() {
        String[] values = {mSettingGuideStaticIp.getText().toString(),
                mSettingGuideStaticMask.getText().toString(),
                mSettingGuideStaticGateway.getText().toString(),
                mSettingGuideStaticDns1.getText().toString()};
        String dns2 = mSettingGuideStaticDns2.getText().toString();
        // Index-aligned with values, so an empty field can be reported under its own label.
        int[] res = {R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
        if (!DetectedDataValidation.VerifyEmptyField(context, res, values)) {
            mDoubleCheck = true;
            return;
        }
        // DNS2 is checked here even though it was left out of the empty-field check.
        if (!Utils.msVerifyWanIP(context, values[0], values[1], values[2], values[3], dns2)) {
            mDoubleCheck = true;
            return;
        }
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.mesh_trouble_connect);
        //dns
        dnsCfg = Wan.WanDnsCfg.newBuilder()
                .setAutomic(false) // 不采用自动获取的地址（采用静态地址）
                .setDns1(values[3])
                .setDns2(dns2)
                .build();
        //静态IP
        staticCfg = Wan.StaticCfg.newBuilder()
                .setIpaddr(values[0])
                .setMask(values[1])
                .setGateway(values[2])
                .setDns(dnsCfg)//静态地址的DNS被自动获取关闭（即采用了静态地址）
                .build();
        //wan
        wanPortCfg = Wan.WanPortCfg.newBuilder()
                .setMode(staticMode)//静态IP
                .setIdx(0)//索引，从0-n-1
                .setStaticInfo(staticCfg)
                .build();

        // The list always holds exactly one port, at index 0. The timestamp is in milliseconds
        // since the epoch.
        mWanList = new ArrayList<>();
        mWanList.add(wanPortCfg);
        mWanCfg = Wan.WanCfg.newBuilder()
                .addAllWan(mWanList)//WAN口列表
                .setTimestamp(System.currentTimeMillis())//时间戳
                .build();
        // The result arrives later through one of the view callbacks, and that callback re-enables
        // submitting.
        presenter.setWanCfg(mWanCfg);
    }

    @Override
    public void hidePopWindow() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }
    }

    /**
     * Unlike the other callbacks, this one does not hide the save popup before opening the
     * troubleshooting screen. It forwards both state codes unchanged.
     */
    @Override
    public void showTroubleType(int wan_state, int wifi_state) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            final Intent intent = new Intent(context, TroubleShootingActivity.class);
            intent.putExtra("MODE", staticMode);
            intent.putExtra("ERROR_CODE", wan_state);
            intent.putExtra("CONN_CODE", wifi_state);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

    }

    @Override
    public void toNextActivity(Class clazz) {
        mDoubleCheck = true;
        final Intent intent = new Intent(this, clazz);
        intent.putExtra("type", "static");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showNextStep(String meshid) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            final Intent intent = new Intent(context, GuideWiFiActivity.class);
            intent.putExtra("MESH_ID", meshid);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

    }

    @Override
    public boolean isHand() {
        return hand;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (!hand) {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        } else {
            super.onBackPressed();
        }
    }
}
