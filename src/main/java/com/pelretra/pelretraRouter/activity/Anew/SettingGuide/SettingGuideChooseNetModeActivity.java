/*
 * Lets the user pick a WAN mode by hand from five rows, each with its own check icon. Every tap
 * first hides all five icons through modeIcons, then shows the tapped row's icon. A PPPoE, DHCP or
 * static tap then opens that setup screen with the extra hand set to true. On create, the type
 * extra pre-marks the matching icon; without that extra, no icon is shown.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

public class SettingGuideChooseNetModeActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.id_choose_pppoe)
    ImageView mChoosePppoeStae;
    @BindView(R.id.id_ppoe_item)
    RelativeLayout mPpoeItem;
    @BindView(R.id.id_choose_dhcp)
    ImageView mChooseDhcpState;
    @BindView(R.id.id_dhcp_item)
    RelativeLayout mDhcpItem;
    @BindView(R.id.id_choose_static)
    ImageView mChooseStaticState;
    @BindView(R.id.id_static_item)
    RelativeLayout mStaticItem;
    @BindView(R.id.id_choose_pptp)
    ImageView mChoosePptpState;
    @BindView(R.id.id_pptp_item)
    RelativeLayout mPptpItem;
    @BindView(R.id.id_choose_L2TP)
    ImageView mChooseL2TPState;
    @BindView(R.id.id_l2tp_item)
    RelativeLayout mL2tpItem;

    /**
     * All five check icons, filled in onCreate after binding. onClick and onCreate both loop over
     * this array to clear every mark before showing one.
     */
    ImageView[] modeIcons;

    /**
     * The type extra read in onCreate. Only "dhcp", "pppoe" and "static" mark an icon; any other
     * value leaves all icons hidden.
     */
    String networkType;

    @OnClick({R.id.id_ppoe_item, R.id.id_dhcp_item, R.id.id_static_item, R.id.id_pptp_item, R.id.id_l2tp_item})
    public void onClick(View v) {
        for (ImageView modeIcon : modeIcons) {modeIcon.setVisibility(View.GONE);}
        // Stays null unless a case below sets a screen. The null check after the switch then opens
        // nothing.
        Class next = null;
        switch (v.getId()) {
            case R.id.id_ppoe_item:
                mChoosePppoeStae.setVisibility(View.VISIBLE);
                next = SettingGuidePppoeActivity.class;
                break;

            case R.id.id_dhcp_item:
                mChooseDhcpState.setVisibility(View.VISIBLE);
                next = SettingGuideDhcpActivity.class;
                break;

            case R.id.id_static_item:
                mChooseStaticState.setVisibility(View.VISIBLE);
                next = SettingGuideStaticActivity.class;
                break;

            case R.id.id_pptp_item:
                mChoosePptpState.setVisibility(View.VISIBLE);
                break;

            case R.id.id_l2tp_item:
                mChooseL2TPState.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
        if (next != null) {
            toNextActivity(next);
        }
    }

    @Override
    protected void init2() {
    }

    private void toNextActivity(Class next) {
        Intent intent = new Intent(this, next);
        // The hand flag tells the opened screen that it was picked here. SettingGuideDhcpActivity
        // uses it to show its hand tip and to let back return to this screen.
        intent.putExtra("hand", true);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_choose_net_mode);
        ButterKnife.bind(this);
        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        // btn_back is not in onClick's @OnClick list, so it gets its own listener here.
        btnBack.setOnClickListener(v -> {onBackPressed();});
        // Built after ButterKnife.bind, because the icon fields are still null before binding.
        modeIcons = new ImageView[] {mChoosePppoeStae, mChooseDhcpState, mChooseStaticState, mChoosePptpState, mChooseL2TPState};

        // 获取当前的网络类型
        networkType = getIntent().getStringExtra("type");
        for (ImageView modeIcon : modeIcons) {modeIcon.setVisibility(View.GONE);}
        // No type extra means no preselection; all icons stay hidden from the loop above.
        if (networkType == null) {
            return;
        }


        if (networkType.equals("dhcp")) {
            mChooseDhcpState.setVisibility(View.VISIBLE);
        } else if (networkType.equals("pppoe")) {
            mChoosePppoeStae.setVisibility(View.VISIBLE);
        } else if (networkType.equals("static")) {
            mChooseStaticState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
