package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDualFrequency;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2337Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * Dual-band priority on/off (GetDualFrequency / SetDualFrequency); each switch change is sent
 * at once.
 */
public class MeshDualFrequencyActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private ToggleButton tlbDualFrequencySet;
    /**
     * State last read or sent (1 on, 0 off); a change equal to it is not sent again.
     */
    private int mStatus = -1;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_dual_frequency);
        ImageView ivGrayBack = findViewById(R.id.iv_gray_back);
        TextView tvTitleName = findViewById(R.id.tv_title_name);
        TextView tvBarMenu = findViewById(R.id.tv_bar_menu);
        TextView tvTip = findViewById(R.id.tv_tip);
        tlbDualFrequencySet = findViewById(R.id.tlb_dual_frequency_set);
        tvTitleName.setText(R.string.tv_dual_band_priority_title);
        tvTip.setText(R.string.tv_dual_frequency_priority_tip);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(v -> finish());
        tlbDualFrequencySet.setOnCheckedChangeListener(this);
        showLoadingDialog();
        requestService.GetDualFrequency(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isFinishing()) return;
                hideLoadingDialog();
                Advance.DualFrequency cfg = ((Protocal2337Parser) result).getDualFrequencyConfig();
                if (cfg != null) {
                    // mStatus is set first, so the listener sees no change and sends nothing.
                    mStatus = cfg.getEnable();
                    tlbDualFrequencySet.setChecked(mStatus == 1);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                hideLoadingDialog();
                CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int status = isChecked ? 1 : 0;
        if (status == mStatus || isFinishing()) return;
        mStatus = status;
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        requestService.SetDualFrequency(Advance.DualFrequency.newBuilder().setEnable(status).build(), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (!isFinishing()) PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }
}
