/*
 * Lets the user pick a guest bandwidth limit in Mb and hands it back to the calling screen. The
 * choices are normal (0), a preset of 4 or 8, or a custom number typed into a box. onCreate reads
 * the starting value from the "BandwidthMode" extra. Row clicks (switchMode) and typing
 * (afterTextChanged) both write the shared bandwidth field, and displayMode redraws the four radio
 * icons from it. The back button, the Done key and a preset click all leave through onBackPressed,
 * which rejects values over 1000.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.text.DecimalFormat;

public class GuestBandwidthActivity extends BaseActivity {

    private static final String TAG = GuestBandwidthActivity.class.getSimpleName();
    @BindView(R.id.header_title)
    TextView mTvHeader;
    @BindView(R.id.btn_back)
    ImageButton mBtnBack;

    @BindView(R.id.guest_bandwidth_mode_normal_layout)
    RelativeLayout mBandwidthModeNormalLayout;
    @BindView(R.id.guest_bandwidth_mode_4Mbps_layout)
    RelativeLayout mBandwidthMode4MbpsLayout;
    @BindView(R.id.guest_bandwidth_mode_8Mbps_layout)
    RelativeLayout mBandwidthMode8MbpsLayout;
    @BindView(R.id.guest_bandwidth_mode_custom_layout)
    RelativeLayout mBandwidthModeCustomLayout;

    @BindView(R.id.iv_guest_bandwidth_normal)
    ImageView mIvModelNormal;
    @BindView(R.id.iv_guest_bandwidth_4Mbps)
    ImageView mIvModel4Mbps;
    @BindView(R.id.iv_guest_bandwidth_8Mbps)
    ImageView mIvModel8Mbps;
    @BindView(R.id.iv_guest_bandwidth_custom)
    ImageView mIvModelCustom;
    @BindView(R.id.et_guest_bandwidth_custom)
    EditText mEtBandwidth;
    /**
     * 0 checks the normal row, 4 and 8 check the preset rows, and any other value checks the
     * custom row.
     */
    private int bandwidth;  //0代表正常 单位Mb

    /**
     * Passed to setResult as the result code, so the caller must compare against this value rather
     * than RESULT_OK.
     */
    public static final int RESULT_CODE = 2002;
    /**
     * One Intent shared by displayMode and onBackPressed, so the last "BandwidthMode" written
     * before finishing is what the caller gets.
     */
    private Intent result = new Intent();

    @Override
    protected void init2() {

    }

    private void back(View view) {
        LogUtil.d(TAG, "back");
        onBackPressed();
    }

    /**
     * A preset row sets bandwidth and then runs the shared tail below, which closes the screen.
     * The custom row returns early and keeps the screen open for typing. Clicks from other views
     * are ignored.
     */
    private void switchMode(View view) {
        switch (view.getId()) {
            case R.id.guest_bandwidth_mode_normal_layout:
                //正常
                bandwidth = 0;
                break;
            case R.id.guest_bandwidth_mode_4Mbps_layout:
                //4Mbps
                bandwidth = 4;
                break;
            case R.id.guest_bandwidth_mode_8Mbps_layout:
                //8Mbps
                bandwidth = 8;
                break;
            case R.id.guest_bandwidth_mode_custom_layout:
                //自定义
                displayMode();
                mIvModelNormal.setImageResource(R.mipmap.mesh_radio_normal);
                mIvModel4Mbps.setImageResource(R.mipmap.mesh_radio_normal);
                mIvModel8Mbps.setImageResource(R.mipmap.mesh_radio_normal);
                mIvModelCustom.setImageResource(R.mipmap.mesh_radio_checked);

                // requestFocus does nothing on a non-focusable view, so the box is made focusable
                // first. Gaining focus also fires the focus listener set in initView.
                mEtBandwidth.setFocusable(true);
                mEtBandwidth.setFocusableInTouchMode(true);
                //请求获得焦点
                mEtBandwidth.requestFocus();
                //弹出软键盘
                InputMethodManager imm = (InputMethodManager) mEtBandwidth.getContext().getSystemService(GuestBandwidthActivity.this.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEtBandwidth, 0);
                // setText runs afterTextChanged through the bound watcher, which parses the text
                // back. For example, a current value of 4 shows "4" and bandwidth stays 4.
                mEtBandwidth.setText(bandwidth + "");
                return;
            default:
                return;
        }

        // Clearing focus stops the box from forcing the custom icon. displayMode then checks the
        // chosen preset and writes its value into result before the screen closes.
        Utils.hideSofe(GuestBandwidthActivity.this);
        mEtBandwidth.clearFocus();
        displayMode();

        GuestBandwidthActivity.this.setResult(RESULT_CODE, result);
        onBackPressed();
    }

    @SuppressWarnings("ConstantConditions")
    @OnTextChanged(value = R.id.et_guest_bandwidth_custom, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        String textData;
        int limitNumLenth = 1;
        int limitNumValue = 0;

        if (editable.toString().length() > limitNumLenth && editable.toString()
                .startsWith(limitNumValue + "")) {  //限制首位0
            editable.replace(0, 1, "");
        }

        textData = editable.toString();
        if ("".equals(textData)) {
            textData = "0";
        }

        // Leading zeros are stripped first and an empty box counts as 0; text that does not fit
        // an int is kept as the largest int so the range check rejects it.
        try {
            bandwidth = Integer.valueOf(textData);
        } catch (NumberFormatException e) {
            bandwidth = Integer.MAX_VALUE;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guest_bandwidth);
        ButterKnife.bind(this);
        // When the extra is missing the default is 1, which matches no preset, so displayMode
        // checks the custom row and shows "1".
        bandwidth = getIntent().getIntExtra("BandwidthMode", 1);
        initView();
    }

    /**
     * 1Mbps = 1024 Kbps
     * kb 转  mb
     */
    public String formatSpeed_KB_To_Mb(int KB) {

        String d = "0";
        DecimalFormat df = new DecimalFormat(d);
        int str = KB / 1024;

        return df.format(str);   //返回String类型
    }

    /**
     * 1Mbps = 1024 Kbps
     * mb 转  kb
     */
    public int formatSpeed_Mb_To_Kb(int MB) {
        return MB * 1024;
    }


    @Override
    public void onBackPressed() {
        if (bandwidth != 0) {  //正常
            if (bandwidth > 1000 && bandwidth > 0) {
                CustomToast.ShowCustomToast(R.string.ms_bandwidth_speed_range);
                return;
            }
            Utils.hideSofe(GuestBandwidthActivity.this);
            result.putExtra("BandwidthMode", bandwidth);
            GuestBandwidthActivity.this.setResult(RESULT_CODE, result);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        displayMode();
    }

    /**
     * All four icons are reset before one is checked, so exactly one row shows as selected for any
     * value.
     */
    private void displayMode() {
        mIvModelNormal.setImageResource(R.mipmap.mesh_radio_normal);
        mIvModel4Mbps.setImageResource(R.mipmap.mesh_radio_normal);
        mIvModel8Mbps.setImageResource(R.mipmap.mesh_radio_normal);
        mIvModelCustom.setImageResource(R.mipmap.mesh_radio_normal);
        LogUtil.d(TAG, "mode: " + bandwidth);
        switch (bandwidth) {
            case 0:
                mIvModelNormal.setImageResource(R.mipmap.mesh_radio_checked);
                result.putExtra("BandwidthMode", 0);
                break;
            case 4:
                mIvModel4Mbps.setImageResource(R.mipmap.mesh_radio_checked);
                result.putExtra("BandwidthMode", 4);
                break;
            case 8:
                mIvModel8Mbps.setImageResource(R.mipmap.mesh_radio_checked);
                result.putExtra("BandwidthMode", 8);
                break;
            // setText here reruns afterTextChanged, which parses the same number back. No extra is
            // written here; onBackPressed writes it.
            default:
                mIvModelCustom.setImageResource(R.mipmap.mesh_radio_checked);
                mEtBandwidth.setText(bandwidth + "");
                break;
        }
    }

    private void initView() {
        LogUtil.d(TAG, "init view");
        mTvHeader.setText(R.string.mesh_guest_bandwidth_title);
        mBtnBack.setVisibility(View.VISIBLE);

        mBtnBack.setOnClickListener(v -> back(v));
        mBandwidthModeNormalLayout.setOnClickListener(v -> switchMode(v));
        mBandwidthMode4MbpsLayout.setOnClickListener(v -> switchMode(v));
        mBandwidthMode8MbpsLayout.setOnClickListener(v -> switchMode(v));
        mBandwidthModeCustomLayout.setOnClickListener(v -> switchMode(v));

        // On gaining focus, the custom icon is forced afterwards because displayMode alone would
        // check a preset row when the box holds 0, 4 or 8. On losing focus, the matching row
        // shows; for example, a typed 8 checks the 8Mbps row.
        mEtBandwidth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideSofe(GuestBandwidthActivity.this);
                }
                displayMode();
                if (hasFocus) {
                    mIvModelNormal.setImageResource(R.mipmap.mesh_radio_normal);
                    mIvModel4Mbps.setImageResource(R.mipmap.mesh_radio_normal);
                    mIvModel8Mbps.setImageResource(R.mipmap.mesh_radio_normal);
                    mIvModelCustom.setImageResource(R.mipmap.mesh_radio_checked);
                }
            }
        });

        // Done finishes through onBackPressed, so the same 1000 limit applies. Other actions
        // return false and keep their default handling.
        mEtBandwidth.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtil.d(TAG, "onEditorAction: " + actionId);
                if (actionId == EditorInfo.IME_ACTION_DONE) {  //键盘回车事件
                    LogUtil.d(TAG, "按下回车键");
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });

    }
}
