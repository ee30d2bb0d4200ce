/*
 * Fills the field with the host's current address and sets the toggle from its reservation flag,
 * keeping the field editable only while the toggle is on. Save checks the address only when
 * reserving, then sends a StaticIpInfo keyed by the host's MAC address with the toggle state as
 * its enable flag. A saving pop covers the request, and both callbacks leave the UI alone once the
 * activity is finishing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSOneDeviceInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * Reserves (or releases) a DHCP address for the host passed in the "ONE" extra and sends it with
 * StaticIpSet.
 */
public class EquipmentIpActivity extends BaseActivity {
    private Onhosts.hostInfo hostInfo;
    private EditText etStaticIp;
    private ToggleButton tlbReserve;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_equipment_ip);
        ImageView ivGrayBack = findViewById(R.id.iv_gray_back);
        TextView tvTitleName = findViewById(R.id.tv_title_name);
        TextView tvBarMenu = findViewById(R.id.tv_bar_menu);
        etStaticIp = findViewById(R.id.et_static_ip);
        tlbReserve = findViewById(R.id.tlb_ip_reserve);
        tvTitleName.setText(R.string.equipment_ip_set_title);
        tvBarMenu.setText(R.string.save);
        ivGrayBack.setOnClickListener(v -> finish());
        tvBarMenu.setOnClickListener(v -> save());

        // The "ONE" extra must hold a hostInfo, because its fields are read on the very next line.
        hostInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("ONE");
        etStaticIp.setText(hostInfo.getIpaddr());
        // An unset dhcpStatic field counts as not reserved, so the toggle starts off.
        tlbReserve.setChecked(hostInfo.hasDhcpStatic() && hostInfo.getDhcpStatic());
        etStaticIp.setEnabled(tlbReserve.isChecked());
        tlbReserve.setOnCheckedChangeListener((buttonView, isChecked) -> etStaticIp.setEnabled(isChecked));
    }

    private void save() {
        String ip = etStaticIp.getText().toString().trim();
        // With the toggle off, the address is sent unchecked and enable false releases the
        // reservation.
        if (tlbReserve.isChecked() && !DetectedDataValidation.VerifyIP(ip)) {
            CustomToast.ShowCustomToast(R.string.ip_invalid);
            return;
        }
        Onhosts.StaticIpInfo info = Onhosts.StaticIpInfo.newBuilder()
                .setEthaddr(hostInfo.getEthaddr())
                .setIpaddr(ip)
                .setEnable(tlbReserve.isChecked())
                .build();
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        requestService.StaticIpSet(info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Skips the pop once the user has left, since the callback can arrive after
                // finish().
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
