/*
 * Shows the internet access types as check boxes and opens the wizard page of the one tapped.
 * onCreate wires each box through row and marks the type it was given. It then checks the router's
 * comma-separated wanType against a token for each Russian row. A tap on DHCP, PPPoE or static
 * first moves the mark; every choice then goes through toNextActivity. The Russian choices all
 * open one settings page, told apart by a mode extra.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideRussia.GuideRussiaInternetSettingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * Wizard page where the user picks the internet access type by hand. The current type, passed as
 * "type", is marked. The Russian types show only in Russian and when the router lists them.
 */
public class GuideChooseNetActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Package-visible so GuideInternetTypeActivity can hide it after this onCreate has found it.
     */
    ImageButton btnBack;
    /**
     * Assigned in onCreate through row; mark and onClick rely on them being set.
     */
    private CheckBox cbDhcp, cbPppoe, cbStatic, cbRussiaPppoe, cbRussiaPptp, cbRussiaL2tp;

    /**
     * Modes of the Russian access page, as the internet settings use them.
     */
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;

    /**
     * No work here; the views are found and wired in onCreate.
     */
    @Override
    protected void init2() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_choose_net);
        btnBack = findViewById(R.id.btn_back);
        TextView tvSave = findViewById(R.id.tv_save);
        TextView headerTitle = findViewById(R.id.header_title);
        cbDhcp = row(R.id.cb_dhcp, R.string.internetinfo_text_dhcp);
        cbPppoe = row(R.id.cb_pppoe, R.string.internetinfo_text_adls);
        cbStatic = row(R.id.cb_static, R.string.internetinfo_text_static);
        cbRussiaPppoe = row(R.id.cb_russia_pppoe, R.string.ms_choose_net_type_ppoe_russia);
        cbRussiaPptp = row(R.id.cb_russia_pptp, R.string.ms_choose_net_type_pptp_russia);
        cbRussiaL2tp = row(R.id.cb_russia_l2tp, R.string.ms_choose_net_type_l2tp_russia);
        btnBack.setOnClickListener(this);
        headerTitle.setText(R.string.net_inter_access);
        tvSave.setVisibility(View.GONE);
        // A missing or unknown type leaves all three boxes cleared; the Russian boxes are never
        // marked by mark.
        mark(getIntent().getStringExtra("type"));
        String wanString = app.getBasicInfo().wanType;
        // An empty or null wanType gives an empty list, so no Russian row can show. Tokens are not
        // trimmed: "dhcp,rsadsl" yields [dhcp, rsadsl] and allows the Russian PPPoE row, but
        // "dhcp, rsadsl" yields " rsadsl", which does not match.
        List<String> wanType = Arrays.asList(TextUtils.isEmpty(wanString) ? new String[0] : wanString.split(","));
        // Language and router support must both hold for a Russian row to become visible.
        boolean russia = Utils.getLanguageForPlugin().equals("ru");
        cbRussiaPppoe.setVisibility(russia && wanType.contains("rsadsl") ? View.VISIBLE : View.GONE);
        cbRussiaPptp.setVisibility(russia && wanType.contains("rsapptp") ? View.VISIBLE : View.GONE);
        cbRussiaL2tp.setVisibility(russia && wanType.contains("rsal2tp") ? View.VISIBLE : View.GONE);
    }

    /**
     * Finds the check box, sets its label and sends its clicks to onClick, then returns it for the
     * field.
     */
    private CheckBox row(int id, int text) {
        CheckBox box = findViewById(id);
        box.setText(text);
        box.setOnClickListener(this);
        return box;
    }

    /**
     * Checks the box of the given type ("dhcp", "pppoe" or "static") and clears the others.
     */
    private void mark(String type) {
        cbDhcp.setChecked("dhcp".equals(type));
        cbPppoe.setChecked("pppoe".equals(type));
        cbStatic.setChecked("static".equals(type));
    }

    @Override
    public void onClick(View view) {
        // Tapping a CheckBox toggles it before the listener runs, so mark resets the three main
        // boxes to show only the tapped one.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.cb_dhcp:
                mark("dhcp");
                toNextActivity(new Intent(this, GuideDHCPActivity.class));
                break;
            case R.id.cb_pppoe:
                mark("pppoe");
                toNextActivity(new Intent(this, GuidePPPoEActivity.class));
                break;
            case R.id.cb_static:
                mark("static");
                toNextActivity(new Intent(this, GuideStaticActivity.class));
                break;
            // Russian choices leave the marks as they are and open the same page, differing only
            // in the "mode" extra.
            case R.id.cb_russia_pppoe:
                toNextActivity(new Intent(this, GuideRussiaInternetSettingActivity.class).putExtra("mode", RUSSIA_PPPOE));
                break;
            case R.id.cb_russia_pptp:
                toNextActivity(new Intent(this, GuideRussiaInternetSettingActivity.class).putExtra("mode", RUSSIA_PPTP));
                break;
            case R.id.cb_russia_l2tp:
                toNextActivity(new Intent(this, GuideRussiaInternetSettingActivity.class).putExtra("mode", RUSSIA_L2TP));
                break;
        }
    }

    /**
     * "hand" tells the next page it was chosen here, so it allows back.
     */
    private void toNextActivity(Intent intent) {
        // Every page opened from here gets this flag, including the Russian settings page.
        intent.putExtra("hand", true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
