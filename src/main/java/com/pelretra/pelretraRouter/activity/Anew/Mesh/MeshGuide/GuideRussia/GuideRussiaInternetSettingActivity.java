/*
 * Collects PPPoE, PPTP or L2TP settings for the wizard's WAN step and hands them to a
 * GuideRussiaPresenter made in init2. onCreate reads the mode extra and shapes the form. The auto
 * IP toggle reruns isBtnEnable, which keeps Next enabled only while the required fields are
 * filled. Next runs submit, which validates the fields, builds a one-port WanCfg and shows the
 * waiting popup. The presenter's answer then shows the account error, opens troubleshooting, or
 * moves on to the Wi-Fi page with the mesh id.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideRussia;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

import java.util.regex.Pattern;

/**
 * Wizard page for the Russian access types, picked from the access type list with "mode" 3
 * (PPPoE), 4 (PPTP) or 5 (L2TP): account, password, MTU, the server address for PPTP and L2TP,
 * and an automatic or manual IP. Next saves the WAN config and waits for the line.
 */
public class GuideRussiaInternetSettingActivity extends BaseActivity<GuideRussiaContract.guideRussiaPresenter> implements GuideRussiaContract.guideRussiaView {
    ImageView ivGrayBack;
    TextView tvTitleName;
    TextView tvBarMenu;
    TextView tvRussiaSettingTitle;
    TextView tvRussiaServiceAddr;
    CleanableEditText etRussiaServiceAddr;
    RelativeLayout russiaServiceLayout;
    CleanableEditText etRussiaAccount;
    DisplayPasswordEditText etRussiaPass;
    CleanableEditText etRussiaMtu;
    LinearLayout russiaPppoeServerLayout;
    CleanableEditText etServiceName;
    CleanableEditText etServerName;
    ToggleButton tlbRussiaAutoIp;
    CleanableEditText etRussiaIp;
    CleanableEditText etRussiaMask;
    CleanableEditText etRussiaGateway;
    CleanableEditText etRussiaPreferred;
    CleanableEditText etRussiaAlternate;
    LinearLayout manualIpLayout;
    Button settingGuideNextBtn;
    RelativeLayout errorLayout;
    TextView tvName;
    TextView tvPass;

    /**
     * Values of the mode extra; submit writes the same number as the port's mode, so they must
     * match the router's WAN mode numbers.
     */
    private final static int PPPOE = 3;
    private final static int PPTP = 4;
    private final static int L2TP = 5;
    /**
     * Mode of the troubleshooting page for the Russian access types.
     */
    private final static int DOUBLE_ACCESS = 0x11;
    /**
     * PPPoE until onCreate reads the extra, which also defaults to PPPoE.
     */
    private int mode = PPPOE;

    @Override
    protected void init2() {
        // The presenter gets this activity as its view, and every save result comes back through
        // the callbacks below.
        presenter = new GuideRussiaPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_russia_setting);
        ButterKnife.bind(this);
        mode = getIntent().getIntExtra("mode", PPPOE);
        tvBarMenu.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        // 4 gives the PPTP title, 5 the L2TP title, and any other value the PPPoE title.
        int title = mode == PPTP ? R.string.ms_choose_net_type_pptp_russia
                : mode == L2TP ? R.string.ms_choose_net_type_l2tp_russia : R.string.ms_choose_net_type_ppoe_russia;
        tvTitleName.setText(title);
        tvRussiaSettingTitle.setText(title);
        tvName.setText(R.string.ms_net_setting_russia_user);
        etRussiaAccount.setHint(R.string.ms_net_setting_russia_user);
        tvPass.setText(R.string.ms_net_setting_russia_password);
        etRussiaPass.setHint(R.string.ms_net_setting_russia_password);
        settingGuideNextBtn.setText(R.string.next);
        if (mode == PPPOE) {
            // The MTU values are only hints: an empty MTU field keeps Next disabled, so the user
            // must type a number.
            etRussiaMtu.setHint("1480");
            russiaServiceLayout.setVisibility(View.GONE);
            russiaPppoeServerLayout.setVisibility(View.VISIBLE);
        } else {
            etRussiaMtu.setHint(mode == PPTP ? "1452" : "1460");
            tvRussiaServiceAddr.setText(mode == PPTP ? R.string.ms_net_setting_russia_pptp_service : R.string.ms_net_setting_russia_l2tp_service);
            russiaServiceLayout.setVisibility(View.VISIBLE);
            russiaPppoeServerLayout.setVisibility(View.GONE);
        }
        // Automatic IP by default; the manual fields show when it is turned off.
        tlbRussiaAutoIp.setOnCheckedChangeListener((button, isChecked) -> {
            manualIpLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            isBtnEnable();
        });
        // The listener is set first, but setChecked fires it only when the state changes, so the
        // next two lines apply the auto IP state in any case.
        tlbRussiaAutoIp.setChecked(true);
        manualIpLayout.setVisibility(View.GONE);
        isBtnEnable();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.setting_guide_next_btn:
                submit();
                break;
        }
    }

    /**
     * Each edit rechecks whether Next may be enabled.
     */
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    /**
     * Account, password and MTU are needed, the server address too for PPTP and L2TP, and with a
     * manual IP the address, mask, gateway and first DNS.
     */
    private void isBtnEnable() {
        // With auto IP off, an empty mask alone makes ipReady false; the alternate DNS is never
        // required.
        boolean ipReady = tlbRussiaAutoIp.isChecked() || !(TextUtils.isEmpty(etRussiaIp.getText()) || TextUtils.isEmpty(etRussiaMask.getText())
                || TextUtils.isEmpty(etRussiaGateway.getText()) || TextUtils.isEmpty(etRussiaPreferred.getText()));
        // PPPoE has no server field, so the server always counts as ready there.
        boolean serverReady = mode == PPPOE || !TextUtils.isEmpty(etRussiaServiceAddr.getText());
        settingGuideNextBtn.setEnabled(ipReady && serverReady && !TextUtils.isEmpty(etRussiaAccount.getText())
                && !TextUtils.isEmpty(etRussiaPass.getText()) && !TextUtils.isEmpty(etRussiaMtu.getText()));
    }

    /**
     * Checks the fields as the internet settings page does, builds the port config of the mode and
     * sends it.
     */
    private void submit() {
        // Reached only from the Next button, which isBtnEnable keeps disabled while the MTU field
        // is empty.
        boolean auto = tlbRussiaAutoIp.isChecked();
        String ip = etRussiaIp.getText().toString();
        String mask = etRussiaMask.getText().toString();
        String gateway = etRussiaGateway.getText().toString();
        String dns1 = etRussiaPreferred.getText().toString();
        String dns2 = etRussiaAlternate.getText().toString();
        // With a manual IP, the empty-field check runs first and msVerifyWanIP runs only if it
        // passes; if either fails, nothing is sent.
        if (!auto && (!DetectedDataValidation.VerifyEmptyField(context, new int[]{R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1},
                new String[]{ip, mask, gateway, dns1}) || !Utils.msVerifyWanIP(context, ip, mask, gateway, dns1, dns2))) {
            return;
        }
        String server = etRussiaServiceAddr.getText().toString();
        int mtu = Integer.parseInt(etRussiaMtu.getText().toString());
        // PPPoE accepts 576 to 1492; for example 1500 shows the MTU tip and returns.
        if (mode == PPPOE && (mtu > 1492 || mtu < 576)) {
            CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
            return;
        }
        if (mode != PPPOE) {
            // An address of digits and dots must be a valid IP; anything else is a host name.
            if (Pattern.matches("[0-9]+", server.replace(".", "")) && !DetectedDataValidation.VerifyIP(server)) {
                CustomToast.ShowCustomToast(R.string.ip_invalid);
                return;
            }
            // PPTP and L2TP accept 576 to 1460 with their own tip, so 1461 to 1492 passes only for
            // PPPoE.
            if (mtu > 1460 || mtu < 576) {
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip2);
                return;
            }
        }
        // With auto IP, both DNS values are sent empty and address, mask and gateway stay unset,
        // whatever the hidden fields hold.
        Wan.IpnetCfg.Builder net = Wan.IpnetCfg.newBuilder().setAutomic(auto).setDns1(auto ? "" : dns1).setDns2(auto ? "" : dns2);
        if (!auto) {
            net.setIpaddr(ip).setMask(mask).setGateway(gateway);
        }
        String account = etRussiaAccount.getText().toString();
        String password = etRussiaPass.getText().toString();
        // Index 0: the config sent carries only this one port.
        Wan.WanPortCfg.Builder port = Wan.WanPortCfg.newBuilder().setMode(mode).setIdx(0);
        // Only the block for the mode is filled; PPPoE also sends the service and server names,
        // which may be empty.
        if (mode == PPPOE) {
            port.setRsadsl(Wan.RussiaAdslCfg.newBuilder().setUname(account).setPasswd(password).setMtu(mtu)
                    .setSrvName(etServerName.getText().toString()).setService(etServiceName.getText().toString())
                    .setAutoIp(auto).setNetcfg(net));
        } else if (mode == PPTP) {
            port.setRsapptp(Wan.RussiaPPTPCfg.newBuilder().setPptpSrv(server).setUname(account).setPasswd(password)
                    .setMtu(mtu).setAutoIp(auto).setNetcfg(net));
        } else {
            port.setRsal2Tp(Wan.RussiaL2tpCfg.newBuilder().setL2TpSrv(server).setUname(account).setPasswd(password)
                    .setMtu(mtu).setAutoIp(auto).setNetcfg(net));
        }
        // Clears any earlier account error and disables Next so a second tap cannot send again
        // while waiting; each callback below calls isBtnEnable to turn it back on.
        errorLayout.setVisibility(View.GONE);
        settingGuideNextBtn.setEnabled(false);
        // The result comes back through hidePopwindow, isErrorVisible, showTroubleType or
        // showNextStep.
        presenter.submitWanCfg(Wan.WanCfg.newBuilder().addWan(port).setTimestamp(System.currentTimeMillis()).build());
        // The popup stays until hidePopwindow or showNextStep closes it.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.mesh_trouble_connect);
    }

    @Override
    public void hidePopwindow() {
        // Each callback checks isFinishing because the answer may arrive after the page has been
        // left.
        if (!isFinishing()) {
            isBtnEnable();
            PopUtil.hideSavePop();
        }
    }

    /**
     * Shows the wrong account or password message.
     */
    @Override
    public void isErrorVisible(int visibility) {
        // Closes the waiting popup and rechecks Next before the error shows.
        if (!isFinishing()) {
            hidePopwindow();
            errorLayout.setVisibility(visibility);
        }
    }

    @Override
    public void showTroubleType(int err, int conn) {
        if (!isFinishing()) {
            isBtnEnable();
            // err and conn go to the troubleshooting page as extras, with the mode for the Russian
            // access types.
            Intent intent = new Intent(context, TroubleShootingActivity.class);
            intent.putExtra("MODE", DOUBLE_ACCESS);
            intent.putExtra("ERROR_CODE", err);
            intent.putExtra("CONN_CODE", conn);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void showNextStep(String meshId) {
        if (!isFinishing()) {
            isBtnEnable();
            // Closes the popup with the connected message, then opens the Wi-Fi page with the mesh
            // id as the MESH_ID extra.
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            Intent intent = new Intent(context, GuideWiFiActivity.class);
            intent.putExtra("MESH_ID", meshId);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void toNextActivity(Class cls) {
        // Opens the given page without the slide animation the other moves use.
        startActivity(new Intent(this, cls));
    }

    /**
     * The presenter is assigned in init2, so nothing is stored here.
     */
    @Override
    public void setPresenter(GuideRussiaContract.guideRussiaPresenter presenter) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }
}
