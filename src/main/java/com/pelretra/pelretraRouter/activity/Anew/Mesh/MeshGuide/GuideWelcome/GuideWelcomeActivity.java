/*
 * Shows the wizard's welcome page. On Start it asks the router whether the WAN line is up, then
 * opens the next wizard page with a slide. The button stays disabled while the request runs so the
 * check cannot be sent twice. A failed request re-enables the button, shows a toast and stays on
 * this page. lineUpActivity picks the page for a line that is up from the app's stored wan type
 * list and the plugin language.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideInternetTypeActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1807Parser;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.Arrays;
import java.util.Collections;

/**
 * First page of the mesh setup wizard. Start asks whether the WAN cable is plugged in: without a
 * line the no-WAN page follows, else the WAN check, or the access type list for a Russian line.
 */
public class GuideWelcomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Kept as a field so the request callbacks can re-enable it.
     */
    private Button btnGuideStart;

    @Override
    protected void init2() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_welcome);
        // The header's back and save are hidden, matching onBackPressed, which does not leave the
        // page.
        ImageButton btnBack = findViewById(R.id.btn_back);
        TextView tvSave = findViewById(R.id.tv_save);
        TextView headerTitle = findViewById(R.id.header_title);
        TextView tvWelcome = findViewById(R.id.tv_guide_welcome);
        btnGuideStart = findViewById(R.id.btn_guide_start);
        headerTitle.setText(R.string.mesh_guide_nav_title);
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        tvWelcome.setText(R.string.guide_welcome_tips);
        btnGuideStart.setText(R.string.mesh_guide_start);
        btnGuideStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both outcomes of the request re-enable it.
        btnGuideStart.setEnabled(false);
        requestService.IsWanLineUp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                btnGuideStart.setEnabled(true);
                Protocal1807Parser parser = (Protocal1807Parser) result;
                // A null parser or a false status counts as no line and leads to the no-WAN page.
                toNextActivity(parser != null && parser.status ? lineUpActivity() : GuideNoWanActivity.class);
            }

            @Override
            public void onFailure(int errorCode) {
                btnGuideStart.setEnabled(true);
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
            }
        });
    }

    /**
     * Same choice as the no-WAN page makes once the line is up: the Russian access types cannot
     * be detected, so they are chosen by hand.
     */
    private Class lineUpActivity() {
        // wanType is a comma-separated list; an empty or null value rules out the Russian branch.
        String wanType = app.getBasicInfo().wanType;
        // With language ru and wanType "dhcp,rsapptp", the lists share rsapptp, so the type list
        // opens; any other language gives the WAN check.
        boolean russia = Utils.getLanguageForPlugin().equals("ru") && !TextUtils.isEmpty(wanType)
                && !Collections.disjoint(Arrays.asList(wanType.split(",")), Arrays.asList("rsadsl", "rsapptp", "rsal2tp"));
        return russia ? GuideInternetTypeActivity.class : GuideCheckingWanActivity.class;
    }

    private void toNextActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * The wizard runs until the router is set up, so back only tells so.
     */
    @Override
    public void onBackPressed() {
        CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
    }
}
