/*
 * Shows the WAN access modes as rows with checkboxes, preselects the mode passed in the "mode"
 * extra, and returns the picked mode's integer code in the "mode" extra with RESULT_OK. onCreate
 * splits the router's comma-separated wanType string into a list. When the plugin language is "ru"
 * and that list exists, initView shows or hides the three Russian rows by whether their type
 * tokens are in it. Every check goes through onCheckedChanged to changeItem, which leaves exactly
 * one box checked. A row tap checks its box and closes the screen with that mode, while the
 * repeater detail button opens a full-screen tip popup.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.Arrays;
import java.util.List;

/*
*  上网方式选择
* */
public class InternetTypeSelecteActivity extends BaseActivity {
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.dhcp_layout)
    RelativeLayout dhcpLayout;
    @BindView(R.id.cb_dhcp)
    CheckBox cbDhcp;
    @BindView(R.id.cb_static)
    CheckBox cbStatic;
    @BindView(R.id.static_layout)
    RelativeLayout staticLayout;
    @BindView(R.id.pppoe_layout)
    RelativeLayout pppoeLayout;
    @BindView(R.id.cb_pppoe)
    CheckBox cbPppoe;
    @BindView(R.id.cb_briage)
    CheckBox cbBriage;
    @BindView(R.id.repeater_layout)
    RelativeLayout repeaterLayout;
    @BindView(R.id.cb_russia_pppoe)
    CheckBox cbRussiaPppoe;
    @BindView(R.id.russia_pppoe_layout)
    RelativeLayout russiaPppoeLayout;
    @BindView(R.id.cb_russia_pptp)
    CheckBox cbRussiaPptp;
    @BindView(R.id.russia_pptp_layout)
    RelativeLayout russiaPptpLayout;
    @BindView(R.id.cb_russia_l2tp)
    CheckBox cbRussiaL2tp;
    @BindView(R.id.russia_l2tp_layout)
    RelativeLayout russiaL2tpLayout;

    @BindView(R.id.mesh_internet_repeater_detail_btn)
    ImageView mRepeaterDetailBtn;

    private final int REQUEST_CODE = 1200;
    /**
     * Mode codes read from and written to the "mode" extra; initView and onClick must use the same
     * values for preselection and results to agree.
     */
    private static final int DHCP = 0;
    private static final int STATIC = 1;
    private static final int PPPOE = 2;
    private static final int RUSSIA_PPPOE = 3;
    private static final int RUSSIA_PPTP = 4;
    private static final int RUSSIA_L2TP = 5;
    private static final int REPEATER = 16;

    /**
     * Mode passed in by the caller, or -1 when the extra is missing; -1 matches no case in
     * initView, so no box starts checked.
     */
    private int mode = 0;

    private final String MODE = "mode";

    /**
     * Tokens looked for in mWanType to decide whether each Russian row is shown.
     */
    private final String RUSSIA_TYPE_PPPOE = "rsadsl";
    private final String RUSSIA_TYPE_PPTP = "rsapptp";
    private final String RUSSIA_TYPE_L2TP = "rsal2tp";


    /**
     * Stays null when wanType is empty, in which case initView leaves the Russian rows as the
     * layout declares them.
     */
    private List<String> mWanType;

    /**
     * Plugin language code; only "ru" turns on the Russian-row visibility check.
     */
    private String mLan = "";

    /**
     * setResult is called before onBackPressed so the result is already set when the activity
     * finishes and the caller receives it.
     */
    private void backActivity(int mode) {
        Intent intent = new Intent();
        intent.putExtra(MODE, mode);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    /**
     * Unchecks every other box and checks the one for id. The setChecked(false) calls reach
     * onCheckedChanged with checked false and return at once, so this does not recurse.
     */
    private void changeItem(int id) {
        switch (id) {
            case R.id.cb_static:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(true);
                cbBriage.setChecked(false);
                break;
            case R.id.cb_dhcp:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(true);
                cbStatic.setChecked(false);
                cbBriage.setChecked(false);
                break;
            case R.id.cb_pppoe:
                cbPppoe.setChecked(true);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(false);
                cbBriage.setChecked(false);
                break;
            case R.id.cb_briage:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(false);
                cbBriage.setChecked(true);
                break;
            case R.id.cb_russia_pppoe:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(true);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(false);
                cbBriage.setChecked(false);
                break;
            case R.id.cb_russia_pptp:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(true);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(false);
                cbBriage.setChecked(false);
                break;
            case R.id.cb_russia_l2tp:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(true);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(false);
                cbBriage.setChecked(false);
                break;
            // An unknown id leaves all boxes as they are.
            default:
                break;
        }
    }

    @Override
    protected void init2() {

    }

    /**
     * Checking the row's box goes through onCheckedChanged and changeItem to clear the other
     * boxes, then the mode is returned to the caller.
     */
    @OnClick({R.id.static_layout, R.id.dhcp_layout, R.id.pppoe_layout, R.id.repeater_layout, R.id.iv_gray_back, R.id.russia_pppoe_layout, R.id.russia_pptp_layout, R.id.russia_l2tp_layout, R.id.mesh_internet_repeater_detail_btn})
    public void onClick(View view) {
        // Default code; each row case below overwrites it, and the other cases return before it is
        // used.
        int mode = DHCP;
        switch (view.getId()) {
            // The static case calls backActivity and returns itself; the result is the same as
            // breaking to the shared backActivity call.
            case R.id.static_layout:
                cbStatic.setChecked(true);
                mode = STATIC;
                backActivity(mode);
                return;
            case R.id.dhcp_layout:
                cbDhcp.setChecked(true);
                mode = DHCP;
                break;
            case R.id.pppoe_layout:
                cbPppoe.setChecked(true);
                mode = PPPOE;
                break;
            case R.id.repeater_layout:
                cbBriage.setChecked(true);
                mode = REPEATER;
                break;
            case R.id.russia_pppoe_layout:
                cbRussiaPppoe.setChecked(true);
                mode = RUSSIA_PPPOE;
                break;
            case R.id.russia_pptp_layout:
                cbRussiaPptp.setChecked(true);
                mode = RUSSIA_PPTP;
                break;
            case R.id.russia_l2tp_layout:
                cbRussiaL2tp.setChecked(true);
                mode = RUSSIA_L2TP;
                break;
            // The back arrow leaves without setResult, so the caller gets the default cancelled
            // result and no mode.
            case R.id.iv_gray_back:
                onBackPressed();
                return;
            case R.id.mesh_internet_repeater_detail_btn:
                // Only shows the tip popup; the screen stays open and the selection is unchanged.
                showRepeaterPop();
                return;
            default:
                return;
        }
        backActivity(mode);

    }


    private String wanString = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_internet_type_selecte);
        ButterKnife.bind(this);
        // Example: "rsadsl,rsapptp" splits into [rsadsl, rsapptp], so in Russian the PPPoE and
        // PPTP rows show and the L2TP row is hidden.
        wanString = app.getBasicInfo().wanType;
        if (!TextUtils.isEmpty(wanString)) {
            mWanType = Arrays.asList(wanString.split(","));
        }
        // Runs after ButterKnife.bind, so the checks made in initView already go through
        // onCheckedChanged.
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.net_inter_access);
        tvBarMenu.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        mode = intent.getIntExtra(MODE, -1);

        mLan = Utils.getLanguageForPlugin();
        LogUtil.i("---------判断是否有双接入", "mLan=" + mLan.equals("ru") + " mWanType=" + (mWanType != null));
        // Both conditions are needed; in any other language the Russian rows keep their layout
        // visibility even if the router lists those types.
        if (mLan.equals("ru") && mWanType != null) {
            russiaPppoeLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_PPPOE) ? View.VISIBLE : View.GONE);
            russiaPptpLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_PPTP) ? View.VISIBLE : View.GONE);
            russiaL2tpLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_L2TP) ? View.VISIBLE : View.GONE);
        }

        // Each setChecked(true) here fires onCheckedChanged, and so changeItem, which leaves only
        // the matching box checked.
        switch (mode) {
            case DHCP:
                cbDhcp.setChecked(true);
                break;
            case STATIC:
                cbStatic.setChecked(true);
                break;
            case PPPOE:
                cbPppoe.setChecked(true);
                break;
            case REPEATER:
                cbBriage.setChecked(true);
                break;
            case RUSSIA_PPPOE:
                cbRussiaPppoe.setChecked(true);
                break;
            case RUSSIA_PPTP:
                cbRussiaPptp.setChecked(true);
                break;
            case RUSSIA_L2TP:
                cbRussiaL2tp.setChecked(true);
                break;
            default:
                break;

        }


    }

    private void showRepeaterPop() {
        // The popup layout must contain the mesh_popup_close view, because its click listener is
        // set without a null check.
        View contentView = LayoutInflater.from(context).inflate(R.layout.mesh_popup_repeater_tip, null);
        View close = (ImageView) contentView.findViewById(R.id.mesh_popup_close);
        // Sized to fill the screen; the close button is the only control wired here to dismiss it.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);
        // Shown centred on the activity's decor view, so it covers the whole window.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @OnCheckedChanged({R.id.cb_static, R.id.cb_briage, R.id.cb_dhcp, R.id.cb_pppoe, R.id.cb_russia_pppoe, R.id.cb_russia_pptp, R.id.cb_russia_l2tp})
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Uncheck events are ignored, so only the box being checked drives changeItem, and
        // changeItem's own unchecks do nothing here.
        if (!checked) return;
        changeItem(button.getId());

    }
}
