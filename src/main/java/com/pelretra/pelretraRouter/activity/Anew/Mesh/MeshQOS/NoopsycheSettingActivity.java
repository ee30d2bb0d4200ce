/*
 * Reads and changes the router's QoS rule. onCreate binds the views, asks GetQOS and fills the
 * switch and both rate fields from the reply. Every switch change and edit ends in updateLayout,
 * which shows the rate area when the switch is on and enables Save only if the rule could be sent.
 * save builds the rule, sends SetQOS under the shared PopUtil saving popup and reports the result
 * through it or through a toast.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshQOS;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2308Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * Smart QoS: a switch and the line's total upload and download bandwidth in Mbit/s
 * (GetQOS / SetQOS). Save sends the switch and, when it is on, both rates.
 */
public class NoopsycheSettingActivity extends BaseActivity {
    /**
     * The highest rate parseRate accepts: 1000 passes, 1001 becomes -1.
     */
    private static final int MAX_RATE = 1000;

    /**
     * Views are filled in by ButterKnife.bind in onCreate. They are null until that call has run.
     */
    ImageView ivGrayBack;
    TextView tvTitleName;
    TextView tvBarMenu;
    ToggleButton tlbQosSet;
    View layoutInterval;
    RelativeLayout closeStatusLayout;
    EditText etDownload;
    EditText etUpload;
    LinearLayout openStatusLayout;
    TextView tvTip;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_noopsyche_setting);
        ButterKnife.bind(this);
        tvTitleName.setText(R.string.mesh_qos_title);
        tvBarMenu.setText(R.string.save);
        tvTip.setText(R.string.mesh_qos_tip);
        // Runs before the reply so the screen first matches the switch's initial state. It runs
        // again once the reply arrives.
        updateLayout();
        showLoadingDialog();
        requestService.GetQOS(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A reply that arrives after the screen has closed is dropped, so no view of a
                // finished activity is touched.
                if (isFinishing()) return;
                hideLoadingDialog();
                Advance.QosRule rule = ((Protocal2308Parser) result).getQosRule();
                if (rule != null) {
                    tlbQosSet.setChecked(rule.getEnable() == 1);
                    // A rate of 0 or less is shown as an empty field. parseRate turns that into
                    // -1, which keeps Save disabled while the switch is on.
                    etUpload.setText(rule.getUpload() > 0 ? String.valueOf(rule.getUpload()) : "");
                    etDownload.setText(rule.getDownload() > 0 ? String.valueOf(rule.getDownload()) : "");
                }
                updateLayout();
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                hideLoadingDialog();
                CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
            }
        });
    }

    /**
     * Shows the rate fields only while the switch is on; save needs both rates then.
     */
    private void updateLayout() {
        boolean on = tlbQosSet.isChecked();
        openStatusLayout.setVisibility(on ? View.VISIBLE : View.GONE);
        layoutInterval.setVisibility(on ? View.VISIBLE : View.GONE);
        closeStatusLayout.setVisibility(on ? View.GONE : View.VISIBLE);
        // When the switch is off, Save is always allowed. When it is on, both rates must be in
        // range: upload 100 with download 50 enables Save, while upload 100 with download empty or
        // 0 disables it.
        boolean enable = !on || (parseRate(etUpload) > 0 && parseRate(etDownload) > 0);
        tvBarMenu.setEnabled(enable);
        tvBarMenu.setTextColor(getResources().getColor(enable ? R.color.mesh_btn_save_color : R.color.mesh_btn_save_disabled_color));
    }

    /**
     * The field as a rate from 1 to MAX_RATE, or -1 when empty, not a number or out of range.
     */
    private int parseRate(EditText editText) {
        try {
            // trim lets " 50 " parse as 50. An empty field makes parseInt throw, and the result is
            // -1.
            int rate = Integer.parseInt(editText.getText().toString().trim());
            return rate >= 1 && rate <= MAX_RATE ? rate : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void save() {
        boolean on = tlbQosSet.isChecked();
        Advance.QosRule.Builder rule = Advance.QosRule.newBuilder().setEnable(on ? 1 : 0);
        // When the switch is off, only enable 0 is sent and the rate fields of the builder are
        // left unset.
        if (on) {
            int up = parseRate(etUpload);
            int down = parseRate(etDownload);
            // Checked again here rather than relying on the greyed Save text. On a bad rate the
            // toast is shown and no popup or request starts.
            if (up < 0 || down < 0) {
                CustomToast.ShowCustomToast(R.string.mesh_qos_rate_error);
                return;
            }
            rule.setUpload(up).setDownload(down);
        }
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        requestService.SetQOS(rule.build(), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // On success the popup shows the success mark and text, and PopUtil closes it
                // after a delay.
                if (!isFinishing()) PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                // On failure the popup closes at once, and a toast is shown instead of the popup's
                // failure mark.
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                save();
                break;
        }
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateLayout();
    }

    public void afterTextChanged(Editable s) {
        updateLayout();
    }
}
