/*
 * Shows the guide screen for when the router reports no WAN link, with the device serial number,
 * and moves on once the presenter reports the line is up. Each resume, after a pause or the first
 * one, starts one WAN check, and the presenter keeps retrying it on its own. Before a check,
 * onResume reads the app language into mLan, and onCreate splits the router's comma-separated WAN
 * types into mWanType. jumpToOtherActivity uses both to pick the next step. The retry button does
 * not start a request. It only shakes the info text and refreshes the serial.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideInternetTypeActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuideNoWanActivity extends BaseActivity<GuideNoWanContract.guideNoWanPresenter> implements GuideNoWanContract.gudieNoWanView {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.guide_btn_nowan_retry)
    Button mRetryButton;
    @BindView(R.id.text_checking_type)
    TextView mNoWanInfo;
    @BindView(R.id.guide_nowan_sn)
    TextView mWanSn;

    /**
     * WAN type tokens matched exactly against mWanType entries, and only when the language equals
     * RUSSIA.
     */
    private final String RUSSIA_PPPOE = "rsadsl";
    private final String RUSSIA_PPTP = "rsapptp";
    private final String RUSSIA_L2TP = "rsal2tp";

    private final String RUSSIA = "ru";

    /**
     * Stays null when basic info has no WAN type string. jumpToOtherActivity swaps in an empty
     * list so the contains checks never hit null.
     */
    private List<String> mWanType;
    private String wanString = "";
    private String mLan = "";
    private String sn = "";

    /**
     * True at creation and set again on every pause, then cleared when a check starts, so each
     * resume starts exactly one check.
     */
    private boolean isCheck = true;

    @Override
    protected void init2() {
        presenter = new GuideNoWanPresenter(this);
    }

    @Override
    public void setPresenter(GuideNoWanContract.guideNoWanPresenter presenter) {

    }

    private void initValues(){
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.mesh_guide_nav_title);
        setSN();
    }

    /**
     * Skipped while the activity is finishing. An empty serial is shown as "N/A".
     */
    private void setSN(){
        if(!isFinishing()){
            sn = app.getBasicInfo().sn;
            if(TextUtils.isEmpty(sn)){
                sn = "N/A";
            }
            String sn_info = getString(R.string.guide_nowan_sn, sn);
            mWanSn.setText(sn_info);
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Finishing removes this screen, so going back from the next step does not return here.
        finish();
    }

    @Override
    public void jumpToOtherActivity() {
        if(mWanType == null){
            mWanType = new ArrayList<>();
        }

        // For example, mLan "ru" with wanString "dhcp,rsapptp" contains "rsapptp" and goes to
        // GuideInternetTypeActivity, while mLan "en" always goes to GuideCheckingWanActivity.
        // Tokens are not trimmed, so " rsapptp" would not match.
        boolean isSpecial = mLan.equals(RUSSIA) && (mWanType.contains(RUSSIA_PPPOE) || mWanType.contains(RUSSIA_PPTP) || mWanType.contains(RUSSIA_L2TP));
        toNextActivity(isSpecial? GuideInternetTypeActivity.class : GuideCheckingWanActivity.class);
    }

    @OnClick(R.id.guide_btn_nowan_retry)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.guide_btn_nowan_retry:
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
                mNoWanInfo.startAnimation(animation);
                setSN();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_no_wan);
        ButterKnife.bind(this);
        // The assignment inside the condition keeps the raw string in wanString. The list is built
        // only when that string is non-empty.
        if(!TextUtils.isEmpty(wanString = app.getBasicInfo().wanType)){
            mWanType = Arrays.asList(wanString.split(","));
        }
        initValues();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read before the check starts, so the jump uses the language current at this resume.
        mLan = Utils.getLanguageForPlugin();
        if(isCheck){
            presenter.checkWanStatus();
            isCheck = false;
        }
    }
}
