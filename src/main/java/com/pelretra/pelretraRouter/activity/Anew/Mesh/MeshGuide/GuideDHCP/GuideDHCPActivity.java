/*
 * Shows the DHCP step. On Next, it builds a one-port WAN config, hands it to GuideRussiaPresenter
 * and waits behind a save popup. The presenter answers through the view methods. showNextStep
 * moves on to the WiFi step with the mesh id, and showTroubleType opens the troubleshooting page
 * with the reported codes. hidePopwindow and isErrorVisible just end the wait. Next is disabled
 * while a submit is pending, and each of these answers turns it back on unless the page is
 * finishing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideDHCP;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideRussia.GuideRussiaContract;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideRussia.GuideRussiaPresenter;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * DHCP step of the mesh wizard, reached when the WAN check finds a DHCP line ("hand" false) or
 * when the user picks DHCP ("hand" true). Next saves a DHCP WAN config with automatic DNS; the
 * WAN diagnosis that follows is the one of the Russian access step.
 */
public class GuideDHCPActivity extends BaseActivity<GuideRussiaContract.guideRussiaPresenter> implements GuideRussiaContract.guideRussiaView, View.OnClickListener {
    /**
     * The clickable line that leads to the manual type list; it shows only when the page was
     * opened without "hand".
     */
    private TextView mOtherMode;
    private Button mNextBtn;

    /**
     * Mode code of the WAN port config and of the troubleshooting page.
     */
    private final int DHCP = 0;
    /**
     * Read once in onCreate from the intent, defaulting to false, and consulted again by
     * onBackPressed.
     */
    private boolean hand;

    @Override
    protected void init2() {
        // This page implements the Russian step's view contract, so it gets the same diagnosis
        // callbacks from that presenter.
        presenter = new GuideRussiaPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_dhcp);
        ImageButton btnBack = findViewById(R.id.btn_back);
        TextView tvSave = findViewById(R.id.tv_save);
        TextView headerTitle = findViewById(R.id.header_title);
        TextView mTip = findViewById(R.id.mesh_guide_dhcp_tip);
        mOtherMode = findViewById(R.id.setting_guide_other_mode);
        mNextBtn = findViewById(R.id.setting_guide_next_btn);
        btnBack.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        mNextBtn.setText(R.string.next);
        // Read before the title, tip and visibility lines below, which all depend on it.
        hand = getIntent().getBooleanExtra("hand", false);
        headerTitle.setText(hand ? R.string.internetinfo_text_dhcp : R.string.mesh_internet_setting);
        mTip.setText(hand ? R.string.setting_guide_hand_dhcp_tip : R.string.setting_guide_dhcp_tip);
        btnBack.setVisibility(hand ? View.VISIBLE : View.GONE);
        mOtherMode.setVisibility(hand ? View.GONE : View.VISIBLE);
        initClickText();
    }

    /**
     * Only the clickable part of the tip opens the list of access types.
     */
    private void initClickText() {
        MyClickText textClick = new MyClickText(context);
        textClick.setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                toNextActivity(GuideChooseNetActivity.class);
            }
        });
        String tip = getString(R.string.mesh_setting_guide_other_content);
        String click = getString(R.string.mesh_setting_guide_other_content_click);
        SpannableString spannable = new SpannableString(tip);
        // The span covers the first occurrence of the clickable text; for a tip of 20 characters
        // with an 8-character click text at index 12, it spans 12 to 20.
        int start = tip.indexOf(click);
        spannable.setSpan(textClick, start, start + click.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mOtherMode.setText(spannable);
        // LinkMovementMethod lets the span receive taps; the transparent highlight below hides the
        // press colour.
        mOtherMode.setMovementMethod(LinkMovementMethod.getInstance());
        mOtherMode.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.setting_guide_next_btn:
                // Stays disabled until a presenter callback turns it back on, so a second tap
                // cannot submit again while the first is pending.
                mNextBtn.setEnabled(false);
                // Automatic DNS, with both server fields sent as empty strings.
                Wan.WanDnsCfg dns = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
                // The only WAN entry: DHCP mode on port index 0, with the automatic DNS config
                // nested in its dynamic settings.
                Wan.WanPortCfg port = Wan.WanPortCfg.newBuilder().setMode(DHCP).setIdx(0)
                        .setDhcp(Wan.DynamicCfg.newBuilder().setDns(dns)).build();
                // The popup is shown right after submitting and is closed by the presenter
                // callbacks.
                presenter.submitWanCfg(Wan.WanCfg.newBuilder().addWan(port).setTimestamp(System.currentTimeMillis()).build());
                PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.mesh_trouble_connect);
                break;
        }
    }

    @Override
    public void hidePopwindow() {
        // The isFinishing check means a callback that arrives while the page is closing neither
        // re-enables the button nor touches the popup.
        if (!isFinishing()) {
            mNextBtn.setEnabled(true);
            PopUtil.hideSavePop();
        }
    }

    /**
     * A DHCP line has no account, so an authentication error only ends the wait.
     */
    @Override
    public void isErrorVisible(int visibility) {
        hidePopwindow();
    }

    @Override
    public void showTroubleType(int err, int conn) {
        if (!isFinishing()) {
            mNextBtn.setEnabled(true);
            Intent intent = new Intent(context, TroubleShootingActivity.class);
            // The troubleshooting page gets the DHCP mode together with the error and connection
            // codes, exactly as the presenter reported them.
            intent.putExtra("MODE", DHCP);
            intent.putExtra("ERROR_CODE", err);
            intent.putExtra("CONN_CODE", conn);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void showNextStep(String meshId) {
        if (!isFinishing()) {
            mNextBtn.setEnabled(true);
            // Closes the popup with the connected message before moving on to the WiFi step.
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            Intent intent = new Intent(context, GuideWiFiActivity.class);
            // The mesh id from the presenter is passed on unchanged to the WiFi step.
            intent.putExtra("MESH_ID", meshId);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("type", "dhcp");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * The presenter is assigned in init2, so this setter does nothing.
     */
    @Override
    public void setPresenter(GuideRussiaContract.guideRussiaPresenter presenter) {
    }

    /**
     * Error codes passed here are dropped; the page reacts only to the other callbacks.
     */
    @Override
    public void ErrorHandle(int errorCode) {
    }

    /**
     * Reached by the WAN check, the wizard cannot be left; picked by hand, back goes to the list.
     */
    @Override
    public void onBackPressed() {
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }
}
