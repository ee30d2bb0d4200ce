package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUPnP;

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
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2302Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * UPnP on/off (GetUPnPCfg / SetUPnPCfg); each switch change is sent at once.
 */
public class UPnPActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private ToggleButton tlbUpnpSet;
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
        setContentView(R.layout.ms_activity_upnp);
        ImageView ivGrayBack = findViewById(R.id.iv_gray_back);
        TextView tvTitleName = findViewById(R.id.tv_title_name);
        TextView tvBarMenu = findViewById(R.id.tv_bar_menu);
        TextView tvTip = findViewById(R.id.tv_tip);
        tlbUpnpSet = findViewById(R.id.tlb_upnp_set);
        tvTitleName.setText(R.string.upnp);
        tvTip.setText(R.string.mesh_upnp_tip);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(v -> finish());
        tlbUpnpSet.setOnCheckedChangeListener(this);
        showLoadingDialog();
        requestService.GetUPnPCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isFinishing()) return;
                hideLoadingDialog();
                Advance.UPnPCfg cfg = ((Protocal2302Parser) result).getuPnPCfg();
                if (cfg != null) {
                    // mStatus is set first, so the listener sees no change and sends nothing.
                    mStatus = cfg.getEnable();
                    tlbUpnpSet.setChecked(mStatus == 1);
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
        requestService.SetUPnPCfg(Advance.UPnPCfg.newBuilder().setEnable(status).build(), new ICompletionListener() {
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
