/*
 * Lets the user view and change the router's DHCP settings in one of two forms, chosen by what the
 * device reports. onCreate binds the views, fills the wheel lists and asks the presenter for the
 * current config. showGetSuccess then shows either the old form, with four octet wheels for the
 * LAN address and a mask derived from the first octet, or the new form, with gateway, mask, pool
 * bounds, lease and DNS fields, depending on whether the reply carries option entries. Saving asks
 * for confirmation, builds an Advance.DhcpCfg and passes it to the presenter; on the new form the
 * fields are validated first. After a local save succeeds, the activity reconnects Wi-Fi; the
 * shared octet array ipp and the flags mIsNew and isCanBack link these steps.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2306Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.DialogUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.WiFiUtil;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;
import com.pelretra.pelretraRouter.view.LoopWheel.listener.OnItemSelectedListener;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the view side of the DHCP contract: the presenter answers a fetch through showGetSuccess
 * or getFailed, and a save through showSetSuccess or showFailed.
 */
public class DhcpNewActivity extends BaseActivity<DhcpContract.dhcpPresenter>
        implements DhcpContract.dhcpView {

    private static final String TAG = "DhcpNewActivity";
    /**
     * Request code for the lease picker; onActivityResult acts only on results carrying this code.
     */
    public static final int DHCP_LEASE_REQ_CODE = 1005;

    @BindView(R.id.layout_dhcp_old)
    LinearLayout mLayoutOld;
    @BindView(R.id.layout_dhcp_new)
    LinearLayout mLayoutNew;
    @BindView(R.id.dhcp_conflict_ip)
    TextView dhcpConflictIp;

    @BindView(R.id.loop_wheel1)
    WheelView loopWheel1;
    @BindView(R.id.loop_wheel2)
    WheelView loopWheel2;
    @BindView(R.id.loop_wheel3)
    WheelView loopWheel3;
    @BindView(R.id.loop_wheel4)
    WheelView loopWheel4;
    @BindView(R.id.mesh_dhcp_switch)
    ToggleButton dhcpSwitch;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_start_ip)
    TextView mTvStartIp;
    @BindView(R.id.tv_end_ip)
    TextView mTvEndIp;
    @BindView(R.id.tv_dhcp_lease)
    TextView mTvDhcpLease;
    @BindView(R.id.et_dhcp_lan_ip)
    CleanableEditText mEtGateway;
    @BindView(R.id.et_dhcp_lan_mask)
    CleanableEditText mEtGatewayMask;
    @BindView(R.id.et_dhcp_ip_start)
    CleanableEditText mEtDhcpStartIp;
    @BindView(R.id.et_dhcp_ip_end)
    CleanableEditText mEtDhcpEndIp;
    @BindView(R.id.et_dhcp_lease)
    CleanableEditText mEtDhcpLease;
    @BindView(R.id.et_dhcp_dns_1)
    CleanableEditText mEtDhcpDns1;
    @BindView(R.id.et_dhcp_dns_2)
    CleanableEditText mEtDhcpDns2;
    @BindView(R.id.layout_mesh_dhcp_lease)
    RelativeLayout mLayoutDhcpLease;
    @BindView(R.id.rl_switch)
    RelativeLayout rlSwitch;
    @BindView(R.id.rl_item1)
    RelativeLayout rlItem1;
    @BindView(R.id.rl_item2)
    RelativeLayout rlItem2;

    /**
     * Lease labels from resources, indexed in step with DhcpLeaseActivity.DHCP_LEASE, so the same
     * index picks both a label and its value.
     */
    private String[] leaseArr;

    /**
     * Wheel choices: mData1 holds the first octets 10/172/192, mData2 holds 16–31 for the 172
     * range, mData3 holds only 168, mData4 holds 0–255, and mData5 holds 1–254 for the last octet.
     */
    private List<String> mData1;
    private List<String> mData2;
    private List<String> mData3;
    private List<String> mData4;
    private List<String> mData5;
    /**
     * The four octets currently chosen on the old-form wheels, as strings; the wheel listeners
     * write into it and the save path joins it into mIp.
     */
    private String[] ipp = new String[4];

    /**
     * True when the fetched config carried option entries; it selects the form that updateView
     * shows and the builder used on save.
     */
    private boolean mIsNew;
    private static final int DefaultLease = 86400;
    private String mIp = "";
    private String mMask = "";
    private HashMap<String, String> maskMap;
    private String mWiFiName = "";
    private String defauleIp = "10.0.0.1";
    private DialogPlus mBreak;
    private DialogPlus mModity;
    /**
     * Lease index and value sent on save, set either by findLease from the fetched config or by
     * the lease picker result.
     */
    private int leaseIndex;
    private int leaseValue;
    private WiFiUtil mWiFi;
    /**
     * Network id captured when the page opens, so the Wi-Fi reconnect after a save can target it.
     */
    private int netId;
    private int circle = 0;
    private Advance.DhcpCfg mDhcp;
    /**
     * Forced to true on every save, which sends the flow through the confirmation dialog and the
     * reconnect sequence in showSetSuccess.
     */
    private boolean isLocal = true;
    /**
     * Blocks the back key while a save is in flight: cleared in dialogConfirm and set again on
     * failure or when the reconnect ends.
     */
    private boolean isCanBack;
    /**
     * Set when the fetched option has an enable field; only then does the hidden or off DHCP
     * switch relax validation and the save-button rule.
     */
    private boolean hasEnable = false;
    /**
     * Holds the timer started by reconnectListener, so onDestroy can cancel it.
     */
    private Subscription subscribe;

    @Override
    protected void initPresenter() {
        presenter = new DhcpPresenter(this);
    }

    @Override
    public void setPresenter(DhcpContract.dhcpPresenter dhcpPresenter) {

    }

    /**
     * Runs the three checks with short-circuit &&, so only the first failing check shows its toast
     * and the later ones do not run.
     */
    private boolean check() {
        boolean result = checkGatewayAndMask() && checkDhcpStartAndEnd() && checkDhcpDns();
        if (!result) {
            LogUtil.d(TAG, "dhcp池配置不正确");
        }
        return result;
    }

    private boolean checkDhcpDns() {
        final String dns1 = mEtDhcpDns1.getText().toString();
        final String dns2 = mEtDhcpDns2.getText().toString();
        LogUtil.d(TAG, String.format("dns1:%s, dns2:%s", dns1, dns2));
        if (!DetectedDataValidation.VerifyIP(dns1)) {
            CustomToast.ShowCustomToast(R.string.dns1_invalid);
            return false;
        }
        if (!dns2.equals("") ) {
            if (!DetectedDataValidation.VerifyIP(dns2)) {
                CustomToast.ShowCustomToast(R.string.dns2_invalid);
                return false;
            }
        }
        if ((!dns2.equals("") && dns2.equals(dns1))) {
            CustomToast.ShowCustomToast(R.string.dns_not_same);
            return false;
        }
        return true;
    }

    private boolean checkDhcpStartAndEnd() {
        //兼容部分版本，不显示dhcp服务开关，则不进行dhcp池的校验
        if (hasEnable && !dhcpSwitch.isChecked()) return true;

        // The pool bounds are the fixed three-octet prefix label plus the typed last octet, for
        // example "192.168.1." + "100" → 192.168.1.100.
        final String start = mTvStartIp.getText().toString() + mEtDhcpStartIp.getText().toString();
        final String end = mTvEndIp.getText().toString() + mEtDhcpEndIp.getText().toString();
        LogUtil.d(TAG, String.format("start:%s, end:%s", start, end));
        if (!DetectedDataValidation.VerifyIP(start) || !isLanIp(start)) {
            CustomToast.ShowCustomToast(R.string.ip_invalid);
            return false;
        }
        if (!DetectedDataValidation.VerifyIP(end) || !isLanIp(end)) {
            CustomToast.ShowCustomToast(R.string.ip_invalid);
            return false;
        }

        // Both bounds must sit in the gateway's subnet; checkLanIp shows its own toast on failure,
        // so the else branch below returns false without another message.
        boolean checkStartInLan = checkLanIp(start, mEtGateway.getText().toString(), mEtGatewayMask.getText().toString());
        boolean checkEndInLan = checkLanIp(end, mEtGateway.getText().toString(), mEtGatewayMask.getText().toString());

        if (checkStartInLan && checkEndInLan) {
            final String[] s = start.split("\\.");
            final String[] e = end.split("\\.");
            // The start's last octet must be at least 2 and the end's at most 254, and the start
            // must be strictly below the end when compared as 32-bit numbers.
            if (Integer.parseInt(s[3]) < 2) {
                CustomToast.ShowCustomToast(R.string.dhcp_startIp_range_error);
                return false;
            }

            if (Integer.parseInt(e[3]) > 254) {
                CustomToast.ShowCustomToast(R.string.dhcp_endIp_range_error);
                return false;
            }

            final long startValue = ipToLong(s);
            final long endValue = ipToLong(e);
            if (startValue >= endValue) {
                LogUtil.d(TAG, "start ip must > end ip");
                CustomToast.ShowCustomToast(R.string.dhcp_startIp_greater_than_endIp_error);

                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    private static long ipToLong(final String[] ipAddr) {
        final long[] ip = new long[4];
        for (int i = 0; i < 4; i++) {
            ip[i] = Integer.parseInt(ipAddr[i]);
        }
        return (ip[0] << 24) + (ip[1] << 16) + (ip[2] << 8) + ip[3];
    }

    // LAN range check is disabled; every address is accepted.
    private static boolean isLanIp(final String ip) {
        return true;
    }

    /**
     * Validates the gateway's format, then the mask's format, then whether they fit together (that
     * failure shows no toast here), then the gateway's place in its own subnet.
     */
    private boolean checkGatewayAndMask() {
        final String ip = mEtGateway.getText().toString();
        final String msk = mEtGatewayMask.getText().toString();
        LogUtil.d(TAG, String.format("ip:%s, mask:%s", ip, msk));
        if (!DetectedDataValidation.VerifyIP(ip) || !isLanIp(ip)) {
            CustomToast.ShowCustomToast(R.string.ip_invalid);
            return false;
        }
        if (!DetectedDataValidation.msVerifyMask(msk)) {
            CustomToast.ShowCustomToast(R.string.mask_invalid);
            return false;
        }
        if (!DetectedDataValidation.VerifyIpVoildMask(ip, msk)) {
            return false;
        }

        // The gateway is passed as both address and gateway, so this checks only whether it is the
        // network or broadcast address of its subnet.
        switch (DetectedDataValidation.VerifyIPInLan(ip, ip, msk)) {
            case IP_GATEWAY_NOT_MATCH:
                CustomToast.ShowCustomToast(R.string.ip_gate_in_same_segment);
                return false;
            case NETWORK_ADDRESS:
                CustomToast.ShowCustomToast(R.string.ip_gate_cant_be_network_addr);
                return false;
            case BROADCAST_ADDRESS:
                CustomToast.ShowCustomToast(R.string.ip_gate_cant_be_broadcast_addr);
                return false;
            default:
        }
        return true;
    }

    private boolean checkLanIp(String ip, String gateway, String mask) {
        switch (DetectedDataValidation.VerifyIPInLan(ip, gateway, mask)) {
            case IP_GATEWAY_NOT_MATCH:
                LogUtil.d(TAG, String.format("ip:%s, gateway:%s 不在同一网段", ip, gateway));
                CustomToast.ShowCustomToast(R.string.ip_gate_in_same_segment);
                return false;
            case NETWORK_ADDRESS:
                LogUtil.d(TAG, String.format("ip:%s, gateway:%s 网络地址", ip, gateway));
                CustomToast.ShowCustomToast(R.string.ip_gate_cant_be_network_addr);
                return false;
            case BROADCAST_ADDRESS:
                LogUtil.d(TAG, String.format("ip:%s, gateway:%s 广播地址", ip, gateway));
                CustomToast.ShowCustomToast(R.string.ip_gate_cant_be_broadcast_addr);
                return false;
            default:
        }
        return true;
    }

    /**
     * Scans the lease table for an exact match and records its index and value as a side effect.
     * For any value not in the table, such as 0, it falls back to index 2.
     */
    private String findLease(int lease) {
        for (int i = 0; i < DhcpLeaseActivity.DHCP_LEASE.length; i++) {
            if (lease == DhcpLeaseActivity.DHCP_LEASE[i]) {
                leaseIndex = i;
                leaseValue = lease;
                return leaseArr[i];
            }
        }

        //默认选择为1天
        leaseIndex = 2;
        leaseValue = DhcpLeaseActivity.DHCP_LEASE[2];
        return  leaseArr[2];
    }

    /**
     * Must run before setIPAddress and the wheel listeners, which index into these lists and read
     * ipp; ipp starts as the octets of defauleIp.
     */
    private void initBaseData() {
        leaseArr = getResources().getStringArray(R.array.mesh_dhcp_lease);

        mData1 = new ArrayList<>();
        mData2 = new ArrayList<>();
        mData3 = new ArrayList<>();
        mData4 = new ArrayList<>();
        mData5 = new ArrayList<>();
        maskMap = new HashMap<>();
        mData1.add("10");
        mData1.add("172");
        mData1.add("192");
        for (int i = 16; i <= 31; i++) {
            mData2.add(i + "");
        }
        mData3.add("168");
        for (int i = 0; i < 256; i++) {
            mData4.add(i + "");
        }
        for (int i = 1; i < 255; i++) {
            mData5.add(i + "");
        }

        maskMap.put("10", "255.0.0.0");
        maskMap.put("172", "255.240.0.0");
        maskMap.put("192", "255.255.255.0");

        // The wheels start on the 10 range, so the second wheel is given mData4 below to match.
        ipp = defauleIp.split("\\.");
        initWheelData();
    }

    private void initValues() {
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_dhcpserver_title);

        // Save stays disabled until a fetch succeeds or the fields are filled in.
        isSaveBtnEnable(false);
        mWiFiName = app.getmSsid();
        mWiFi = new WiFiUtil(context);
        netId = mWiFi.getNetworkId();

        loopWheel1.setCyclic(false);
        loopWheel2.setCyclic(false);
        loopWheel3.setCyclic(false);
        loopWheel4.setCyclic(false);
        initBaseData();
    }

    /**
     * The second wheel is set up for the 10 range here; setIPAddress and the first wheel's
     * listener swap its adapter when the first octet changes.
     */
    private void initWheelData() {
        loopWheel1.setAdapter(new ArrayWheelAdapter(mData1));
        loopWheel2.setAdapter(new ArrayWheelAdapter(mData4));
        loopWheel3.setAdapter(new ArrayWheelAdapter(mData4));
        loopWheel4.setAdapter(new ArrayWheelAdapter(mData5));
        loopWheel1.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel2.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel3.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel4.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel1.setLineSpacingMultiplier(2.5f);
        loopWheel2.setLineSpacingMultiplier(2.5f);
        loopWheel3.setLineSpacingMultiplier(2.5f);
        loopWheel4.setLineSpacingMultiplier(2.5f);
        setWheelSelectListener();
    }

    /**
     * With the DHCP switch shown and off, only the gateway and DNS1 must be non-empty; otherwise
     * both pool bounds are required too. The mask field is never checked here.
     */
    private void isBtnEnable() {
        boolean isEnable;
        //兼容部分版本，不显示dhcp服务开关，进入页面后直接校验ip、子网掩码和dns1
        if (hasEnable && !dhcpSwitch.isChecked()) {
            isEnable = !TextUtils.isEmpty(mEtGateway.getText()) &&
                    !TextUtils.isEmpty(mEtDhcpDns1.getText());
        } else {
            isEnable = !TextUtils.isEmpty(mEtGateway.getText()) &&
                    !TextUtils.isEmpty(mEtDhcpStartIp.getText()) &&
                    !TextUtils.isEmpty(mEtDhcpEndIp.getText()) &&
                    !TextUtils.isEmpty(mEtDhcpDns1.getText());
        }

        isSaveBtnEnable(isEnable);
    }

    /**
     * Old-format payload: only the LAN address and mask taken from the wheels, plus the current
     * time in milliseconds.
     */
    private void setDhcp() {
        LogUtil.d(TAG, "dhcp旧版配置");
        mDhcp = Advance.DhcpCfg.newBuilder()
                .setLanip(mIp)
                .setDhcpmask(mMask)
                .setTimestamp(System.currentTimeMillis())
                .build();
        submitData(mDhcp);
    }

    /**
     * New-format payload: two option entries with identical values, on interface br0, that differ
     * only in pool type ("host" and "dev"), plus the gateway and mask repeated at the top level.
     * The enable flag follows the switch even when the switch is hidden.
     */
    private void setDhcpNew() {
        LogUtil.d(TAG, "dhcp新版配置");
        int lease = leaseValue;

        Advance.DhcpOptions host = Advance.DhcpOptions.newBuilder()
                .setEnable(dhcpSwitch.isChecked() ? 1 : 0)
                .setIfname("br0")
                .setGateway(mEtGateway.getText().toString())
                .setMask(mEtGatewayMask.getText().toString())
                .setStartIp(mTvStartIp.getText().toString() + mEtDhcpStartIp.getText().toString())
                .setEndIp(mTvEndIp.getText().toString() + mEtDhcpEndIp.getText().toString())
                .setLease(lease)
                .setDns1(mEtDhcpDns1.getText().toString())
                .setDns2(mEtDhcpDns2.getText().toString())
                .setPoolType("host")
                .build();

        Advance.DhcpOptions dev = Advance.DhcpOptions.newBuilder()
                .setEnable(dhcpSwitch.isChecked() ? 1 : 0)
                .setIfname("br0")
                .setGateway(mEtGateway.getText().toString())
                .setMask(mEtGatewayMask.getText().toString())
                .setStartIp(mTvStartIp.getText().toString() + mEtDhcpStartIp.getText().toString())
                .setEndIp(mTvEndIp.getText().toString() + mEtDhcpEndIp.getText().toString())
                .setLease(lease)
                .setDns1(mEtDhcpDns1.getText().toString())
                .setDns2(mEtDhcpDns2.getText().toString())
                .setPoolType("dev")
                .build();

        mDhcp = Advance.DhcpCfg.newBuilder()
                .setLanip(mEtGateway.getText().toString())
                .setDhcpmask(mEtGatewayMask.getText().toString())
                .addOptions(host)
                .addOptions(dev)
                .build();
        submitData(mDhcp);
    }

    /**
     * Moves the wheels to the given address when it lies in one of the three private ranges with a
     * last octet of 1–254. Otherwise ipp keeps its previous octets, which at first are those of
     * 10.0.0.1.
     */
    private void setIPAddress(String ip) {
        //如果是路由器本身获取的ip，则需要判断当前可选框的ip是否为有效格式
        if (DetectedDataValidation.VerifyIP(ip)) {
            final String[] parts = ip.split("\\.");
            final int v1 = Integer.valueOf(parts[0]);
            final int v2 = Integer.valueOf(parts[1]);
            final int v3 = Integer.valueOf(parts[2]);
            final int v4 = Integer.valueOf(parts[3]);

            //提前做一次地址有限性处理，防止超范围选择
            boolean valid;
            if (v1 == 10) {
                valid = v2 >= 0 && v2 <= 255
                        && v3 >= 0 && v3 <= 255
                        && v4 >= 1 && v4 <= 254;
            } else if (v1 == 172) {
                valid = v2 >= 16 && v2 <= 31
                        && v3 >= 0 && v3 <= 255
                        && v4 >= 1 && v4 <= 254;
            } else {
                valid = v1 == 192 && v2 == 168
                        && v3 >= 0 && v3 <= 255
                        && v4 >= 1 && v4 <= 254;
            }
            if (valid) {
                // Replaces the ipp array itself; the listeners read the field each time, so they
                // write into the new array.
                ipp = parts;
            }
        }

        switch (ipp[0]) {
            case "10":
                loopWheel2.setAdapter(new ArrayWheelAdapter(mData4));
                loopWheel1.setCurrentItem(mData1.indexOf("10"));
                loopWheel2.setCurrentItem(mData4.indexOf(ipp[1]));
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "172":
                loopWheel2.setAdapter(new ArrayWheelAdapter(mData2));
                loopWheel1.setCurrentItem(mData1.indexOf("172"));
                loopWheel2.setCurrentItem(mData2.indexOf(ipp[1]));
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "192":
                loopWheel2.setAdapter(new ArrayWheelAdapter(mData3));
                loopWheel1.setCurrentItem(mData1.indexOf("192"));
                loopWheel2.setCurrentItem(0);
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            default:
                break;
        }
    }

    private void setWheelSelectListener() {
        loopWheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only a real change of first octet resets the second wheel, to the first entry of
                // the new range: 10 → "0", 172 → "16", 192 → "168". The third and fourth octets
                // are kept.
                if (!mData1.get(index).equals(ipp[0])) {
                    ipp[0] = mData1.get(index);
                    if (ipp[0].equals("10")) {
                        loopWheel2.setAdapter(new ArrayWheelAdapter(mData4));
                        loopWheel2.setCurrentItem(0);
                        ipp[1] = "0";
                    } else if (ipp[0].equals("172")) {
                        loopWheel2.setAdapter(new ArrayWheelAdapter(mData2));
                        loopWheel2.setCurrentItem(0);
                        ipp[1] = "16";
                    } else if (ipp[0].equals("192")) {
                        loopWheel2.setAdapter(new ArrayWheelAdapter(mData3));
                        loopWheel2.setCurrentItem(0);
                        ipp[1] = "168";
                    }
                }
            }
        });
        loopWheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                switch (ipp[0]) {
                    case "10":
                        ipp[1] = mData4.get(index);
                        break;
                    case "172":
                        ipp[1] = mData2.get(index);
                        break;
                    case "192":
                        ipp[1] = "168";
                        break;
                    default:
                        break;
                }
            }
        });
        loopWheel3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ipp[2] = mData4.get(index);
            }
        });
        loopWheel4.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ipp[3] = mData5.get(index);
            }
        });
    }

    /**
     * On confirm, dialogCallback starts the actual save.
     */
    private void showModifyDialog() {
        DialogUtils.showSavedTipDialog(this.context, null,
                getString(R.string.mesh_dhcp_modify_dialog_content), getString(R.string.mesh_internet_setting_dialog_confirm), dialogCallback);
    }

    /**
     * Shows the saving popup and sends the config; the outcome arrives in showSetSuccess or
     * showFailed. Nothing happens once the activity is finishing.
     */
    private void submitData(Advance.DhcpCfg dhcp) {
        if (!isFinishing()) {
            LogUtil.d(TAG, "dhcp setting:" + dhcp.toString());
            PopUtil.showSavePop(this.context, getWindow().getDecorView(), R.string.normal_pop_saving);
            presenter.setDhcp(dhcp);
        }
    }

    /**
     * The conflict text belongs to the old form, so it is hidden along with the old layout.
     */
    private void updateView() {
        mLayoutOld.setVisibility(mIsNew ? View.GONE : View.VISIBLE);
        dhcpConflictIp.setVisibility(mIsNew ? View.GONE : View.VISIBLE);
        mLayoutNew.setVisibility(mIsNew ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_back, R.id.mesh_dhcp_switch, R.id.layout_mesh_dhcp_lease, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.onBackPressed();
                break;
            // Toggling the switch shows or hides the lease row and both pool rows, and recomputes
            // the save button, because the pool fields stop counting when the switch is off.
            case R.id.mesh_dhcp_switch:
                isBtnEnable();
                mLayoutDhcpLease.setVisibility(dhcpSwitch.isChecked() ? View.VISIBLE : View.GONE);
                rlItem1.setVisibility(dhcpSwitch.isChecked() ? View.VISIBLE: View.GONE);
                rlItem2.setVisibility(dhcpSwitch.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.layout_mesh_dhcp_lease:
                // The picker gets the current index so it can mark it; the chosen index and value
                // return through onActivityResult.
                Intent intent = new Intent(this, DhcpLeaseActivity.class);
                intent.putExtra("KEY_DHCP_LEASE_INDEX", leaseIndex);
                startActivityForResult(intent, DHCP_LEASE_REQ_CODE);
                toNextActivity(DhcpLeaseActivity.class);
                break;
            case R.id.tv_save:
                isLocal = true; //该页面只能是本地配置
                if (!mIsNew) {
                    mIp = ipp[0] + "." + ipp[1] + "." + ipp[2] + "." + ipp[3];
                    mMask = maskMap.get(ipp[0]);
                    if (mIp.equals("") || mMask.equals("")) return;
                    circle = 0;
                    if (!isLocal) {
                        PopUtil.showSavePop(this.context, getWindow().getDecorView(), R.string.normal_pop_saving);
                        setDhcp();
                    } else {
                        showModifyDialog();
                    }
                } else {
                    Utils.hideSofe(this);
                    circle = 0;
                    if (!isLocal) {
                        PopUtil.showSavePop(this.context, getWindow().getDecorView(), R.string.normal_pop_saving);
                        setDhcpNew();
                    } else {
                        if (check()) {
                            showModifyDialog();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Acts only on result code 2003 from the lease picker. The extras default to index 2 and
        // DefaultLease if absent.
        if (requestCode == DHCP_LEASE_REQ_CODE && resultCode == 2003) {
            leaseIndex = intent.getIntExtra("KEY_DHCP_LEASE_INDEX", 2);
            leaseValue = intent.getIntExtra("KEY_DHCP_LEASE_VALUE", DefaultLease);
            mTvDhcpLease.setText(leaseArr[leaseIndex]);
        }
    }

    @Override
    public void onBackPressed() {
        // Ignored while isCanBack is false, so the user cannot leave mid-save or while Wi-Fi is
        // reconnecting.
        if (!isCanBack) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_dhcp_new);
        ButterKnife.bind(this);
        initValues();
        presenter.getDhcp();
        showLoadingDialog();
        isCanBack = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the reconnect-listener timers are stored in subscribe, so those are the ones
        // cancelled here.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void showGetSuccess(Protocal2306Parser dhcp2306Data) {
        if (isFinishing()) return;
        LogUtil.d(TAG, "获取dhcp配置成功");

        Advance.DhcpCfg dhcpCfg = dhcp2306Data.getDhcpCfg();

        // A reply with any option entries means the new format; a reply without them is shown on
        // the old wheels.
        mIsNew = dhcpCfg.getOptionsCount() > 0;
        updateView();

        if (!mIsNew) {
            final String ip = dhcpCfg.getLanip();
            final String mask = dhcpCfg.getDhcpmask();
            String s = getString(R.string.mesh_dhcpserver_confict_desc, ip);
            final String conflict = s + "/" + mask;
            dhcpConflictIp.setText(conflict);
            setIPAddress(ip);
        } else {
            // Sets the index-2 fallback first; the real lease from the option replaces it below.
            mTvDhcpLease.setText(findLease(0));
            // Only the first option is read, because setDhcpNew writes the same values into both
            // entries.
            Advance.DhcpOptions dhcpOption = dhcpCfg.getOptionsList().get(0);
            //DHCP Server的IP地址
            mEtGateway.setText(dhcpOption.getGateway());
            //掩码
            mEtGatewayMask.setText(dhcpOption.getMask());
            //起始IP地址
            final String[] start = dhcpOption.getStartIp().split("\\.");
            // The pool start is split into a three-octet prefix label and an editable last octet;
            // the end is split the same way.
            mTvStartIp.setText(String.format("%s.%s.%s.", start[0], start[1], start[2]));
            mEtDhcpStartIp.setText(start[3]);
            final String[] end = dhcpOption.getEndIp().split("\\.");
            mTvEndIp.setText(String.format("%s.%s.%s.", end[0], end[1], end[2]));
            mEtDhcpEndIp.setText(end[3]);
            mEtDhcpDns1.setText(dhcpOption.getDns1());
            mEtDhcpDns2.setText(dhcpOption.getDns2());
            mTvDhcpLease.setText(findLease(dhcpOption.getLease()));

            //部分版本无enable字段，有enable字段时显示dhcp服务开关
            if (dhcpOption.hasEnable()) {
                hasEnable = true;
                rlSwitch.setVisibility(View.VISIBLE);
                dhcpSwitch.setChecked(dhcpOption.getEnable() == 1);
                mLayoutDhcpLease.setVisibility(dhcpOption.getEnable() == 1 ? View.VISIBLE : View.GONE);
                rlItem1.setVisibility(dhcpOption.getEnable() == 1 ? View.VISIBLE : View.GONE);
                rlItem2.setVisibility(dhcpOption.getEnable() == 1 ? View.VISIBLE : View.GONE);
            } else {
                hasEnable = false;
                rlSwitch.setVisibility(View.GONE);
            }
        }
        // Enabled without running the field checks; check() runs on save.
        isSaveBtnEnable(true);
        hideLoadingDialog();
    }

    @Override
    public void showSetSuccess() {
        // A successful save also refreshes the old form's conflict text from the address and mask
        // just sent.
        if (!isFinishing()) {
            updateView();
            if (!mIsNew) {
                String s = getString(R.string.mesh_dhcpserver_confict_desc, mIp);
                final String conflict = s + "/" + mMask;
                dhcpConflictIp.setText(conflict);
            }

            if (isLocal) {
                PopUtil.changPopContent(false, R.string.normal_pop_save_success);
                // After one second the popup switches to a reconnect message, and five seconds
                // later Wi-Fi is reconnected to the app's SSID and the netId taken at startup.
                // reconnectListener handles the outcome.
                Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            PopUtil.reconncetPop(context, R.string.mesh_setting_wifi_reconnect);
                            Observable.timer(5000, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong1 -> {
                                        if (!isFinishing()) {
                                            mWiFi.reconnectWiFiAsync(app.getmSsid(), netId, reconnectListener);
                                        }
                                    });
                        });
            } else {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            }
        }
    }

    @Override
    public void showFailed(int code) {
        if (!isFinishing()) {
            // Lets the user leave again, since no reconnect will follow a failed save.
            isCanBack = true;
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        }
    }

    @Override
    public void getSuccess(Protocal1901Parser dhcp1901Data) {

    }

    @Override
    public void getFailed(int code) {
        if (!isFinishing()) {
            if (!mIsNew) {
                dhcpConflictIp.setVisibility(View.VISIBLE);
                String s = getString(R.string.mesh_dhcpserver_confict_desc, "10.0.0.1");
                final String conflict = s + "/" + "255.0.0.0";
                dhcpConflictIp.setText(conflict);
            }

            CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
            hideLoadingDialog();
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.et_dhcp_ip_start, R.id.et_dhcp_ip_end,
            R.id.et_dhcp_dns_1, R.id.et_dhcp_dns_2})
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.et_dhcp_lan_ip)
    public void afterLanIp(Editable s) {
        // Only a changed gateway resets the mask to its class's; a fetched or typed mask stays
        // while the other fields change.
        //未输入合法IP，默认为0.0.0.0
        String[] ips = mEtGateway.getText().toString().split("\\.");
        String mask = maskMap.get(ips[0]) == null ? "0.0.0.0" : maskMap.get(ips[0]);
        mEtGatewayMask.setText(mask);
        isBtnEnable();
        final String isVoild = mEtGateway.getText().toString();
        if (DetectedDataValidation.VerifyIP(isVoild)) {
            final String[] start = mEtGateway.getText().toString().split("\\.");
            final String prefixStartIp = String.format("%s.%s.%s.", start[0], start[1], start[2]);
            mTvStartIp.setText(prefixStartIp);
            mTvEndIp.setText(prefixStartIp);
            mEtDhcpDns1.setText(isVoild);
        }
    }

    /**
     * Updates both the colour and the enabled state, so the button looks disabled whenever it
     * cannot be clicked.
     */
    public void isSaveBtnEnable(boolean isEnable) {
        if (isFinishing()) return;
        tvSave.setTextColor(getResources().getColor(isEnable ? R.color.mesh_btn_save_color : R.color.mesh_btn_save_disabled_color));
        tvSave.setEnabled(isEnable);
    }

    private DialogUtils.ISaveDialogCallback dialogCallback = new DialogUtils.ISaveDialogCallback() {
        @Override
        public void dialogConfirm() {
            // Sends the config after a 500 ms delay on the main thread and blocks back from then
            // on. The format sent follows mIsNew.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (!isFinishing()) {
                            isCanBack = false;
                            if (!mIsNew) {
                                setDhcp();
                            } else {
                                setDhcpNew();
                            }
                        }
                    });
        }

        @Override
        public void dialogCancel() {

        }
    };

    private WiFiUtil.ReconnectListener reconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void failure(int state) {
            isCanBack = true;
            if (!isFinishing()) {
                PopUtil.hideSavePop();
                subscribe = Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (!isFinishing()) {
                                DialogUtils.showWiFiDialog((Activity) context, null,
                                        false, app.getmSsid(), null);
                            }
                        });
            }
        }

        @Override
        public void success() {
            isCanBack = true;
            subscribe = Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (!isFinishing()) {
                            PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                        }
                    });
        }
    };

    @Override
    public void toNextActivity(Class newActivityClass) {

    }
}
