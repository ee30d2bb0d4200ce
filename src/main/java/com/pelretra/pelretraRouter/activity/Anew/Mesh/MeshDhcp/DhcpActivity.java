/*
 * Opens with a loading dialog and asks the presenter for the config; the 2306 result fills the LAN
 * address and mask fields. Save checks the address and then the mask, shows a saving pop and sends
 * a DhcpCfg holding only those two values and a timestamp. Every callback returns early once the
 * activity is finishing, so a late reply never touches a closing screen.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2306Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * Older DHCP server screen: edits only the router's LAN address and mask, the old-format config
 * without pools or DNS.
 */
public class DhcpActivity extends BaseActivity<DhcpContract.dhcpPresenter> implements DhcpContract.dhcpView {
    private EditText etLanIp;
    private EditText etLanMask;

    @Override
    protected void init2() {
        presenter = new DhcpPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_dhcp);
        ImageButton btnBack = findViewById(R.id.btn_back);
        TextView headerTitle = findViewById(R.id.header_title);
        TextView tvSave = findViewById(R.id.tv_save);
        etLanIp = findViewById(R.id.et_dhcp_lan_ip);
        etLanMask = findViewById(R.id.et_dhcp_lan_mask);
        headerTitle.setText(R.string.mesh_dhcpserver_title);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(v -> finish());
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(v -> save());
        // The dialog is hidden again by showGetSuccess or getFailed, whichever reply comes back.
        showLoadingDialog();
        presenter.getDhcp();
    }

    private void save() {
        String ip = etLanIp.getText().toString();
        String mask = etLanMask.getText().toString();
        // The address is checked first, so with both values bad only the address message shows.
        if (!DetectedDataValidation.VerifyIP(ip)) {
            CustomToast.ShowCustomToast(R.string.ip_invalid);
            return;
        }
        if (!DetectedDataValidation.msVerifyMask(mask)) {
            CustomToast.ShowCustomToast(R.string.mask_invalid);
            return;
        }
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        // Only lanip, dhcpmask and timestamp are set; every other DhcpCfg field is left unset.
        presenter.setDhcp(Advance.DhcpCfg.newBuilder().setLanip(ip).setDhcpmask(mask)
                .setTimestamp(System.currentTimeMillis()).build());
    }

    @Override
    public void showGetSuccess(Protocal2306Parser dhcp2306Data) {
        if (isFinishing()) return;
        hideLoadingDialog();
        Advance.DhcpCfg cfg = dhcp2306Data.getDhcpCfg();
        // A reply without a config leaves both fields empty.
        if (cfg != null) {
            etLanIp.setText(cfg.getLanip());
            etLanMask.setText(cfg.getDhcpmask());
        }
    }

    @Override
    public void showSetSuccess() {
        if (!isFinishing()) PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void showFailed(int code) {
        if (isFinishing()) return;
        // The no-argument hide closes the pop without the success message that showSetSuccess
        // shows.
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
    }

    /**
     * This screen reads only the 2306 reply, so the 1901 result is ignored.
     */
    @Override
    public void getSuccess(Protocal1901Parser dhcp1901Data) {

    }

    @Override
    public void getFailed(int code) {
        if (isFinishing()) return;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void setPresenter(DhcpContract.dhcpPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class cls) {

    }
}
