/*
 * Shows the details of one attached host, which arrives in the launching intent under the "ONE"
 * extra: its access type, IP and MAC, its online duration or last-seen time, and a line with
 * signal, connection mode and transmit rate. onCreate inflates the layout, binds the views and
 * calls initValues, which fills most fields at once and starts getMasterDev. The mesh node name is
 * filled in later by showConnectMesh, when the node-status request succeeds or fails. isOnline, sn
 * and location are set in initValues and the callback, then read by secTString and
 * showConnectMesh.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSOneDeviceInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.Calendar;
import java.util.List;

public class EquipmentDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;


    @BindView(R.id.tv_equipment_type)
    TextView mEquipmentType;

    @BindView(R.id.tv_equipment_connect)
    TextView mEquipmentConnect;

    @BindView(R.id.tv_equipment_rssi_label)
    TextView mTvRssiLabel;

    @BindView(R.id.tv_equipment_rssi)
    TextView mEquipmentRssi;

    @BindView(R.id.tv_equipment_is_online)
    TextView mEquipmentIsOnline;

    @BindView(R.id.tv_equipment_time)
    TextView mEquipmentTime;

    @BindView(R.id.tv_equipment_ip)
    TextView mEquipmentIp;

    @BindView(R.id.tv_equipment_mac)
    TextView mEquipmentMac;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.equipment_ip_layout)
    RelativeLayout mEquipmentIpLayout;


    /**
     * Label chosen in initValues from the access code, or the offline text, and shown in
     * mEquipmentType.
     */
    private String access;
    private Onhosts.hostInfo hostInfo;
    private boolean isOnline;
    /**
     * Prefix joined to the last four serial characters when the matching mesh node has no
     * location.
     */
    private String mDefaultName = "Twibi_";
    private String sn = "";
    /**
     * Empty until getMasterDev finds a node whose serial equals sn.
     */
    private String location = "";



    @Override
    protected void init2() {

    }

    /**
     * Pads values below 10 with a leading zero, so 7 gives "07" and 12 gives "12".
     */
    private String formatTimeNumber(int number) {
        StringBuilder builder;
        if (number < 10) {
            builder = new StringBuilder();
            builder.append("0");
            builder.append(number);
        } else {
            builder = new StringBuilder();
            builder.append(number);
            builder.append("");
        }
        return builder.toString();
    }

    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.equip_detail_title);
        // The host must be present in the intent, because its getters are called directly below.
        hostInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("ONE");
        isOnline = hostInfo.getOnline();
        // The IP row shows its arrow and takes clicks only when the mode is not 16 and
        // Utils.IsModleCmdAlive(2004) holds.
        if (app.getMode() != 16 && Utils.IsModleCmdAlive(2004)) {
            ivRight.setVisibility(View.VISIBLE);
            mEquipmentIpLayout.setOnClickListener(this);
        }
        sn = hostInfo.getAssocSn();
        // Called after isOnline and sn are set, because the callback's showConnectMesh reads both.
        getMasterDev(sn);
        mEquipmentMac.setText(hostInfo.getEthaddr().equals("") ? "N/A" : hostInfo.getEthaddr());
        if (isOnline) {
            // A reserved address is marked as such; an empty address shows "N/A" whether or not it
            // is reserved.
            mEquipmentIp.setText((hostInfo.hasDhcpStatic() && hostInfo.getDhcpStatic()) ? (hostInfo.getIpaddr().equals("") ? "N/A" : getString(R.string.equip_detail_ip_reserved, hostInfo.getIpaddr()))
                    : (hostInfo.getIpaddr().equals("") ? "N/A" : hostInfo.getIpaddr()));
            mEquipmentIsOnline.setText(R.string.equip_detail_online_time);
            // Codes 0, 1 and 2 map to wired, 2.4G and 5G, and codes 3 and 4 share the custom
            // label.
            switch (hostInfo.getAccess()) {
                case 0:
                    access = TenApplication.getApplication().getString(R.string.connect_text_wiredaccess);
                    break;
                case 1:
                    access = TenApplication.getApplication().getString(R.string.connect_dev_24G_access);
                    break;
                case 2:
                    access = TenApplication.getApplication().getString(R.string.connect_dev_5G_access);
                    break;
                case 3:
                case 4:
                    access = TenApplication.getApplication().getString(R.string.connect_dev_custom_access);
                    break;
            }
        } else {
            access = TenApplication.getApplication().getString(R.string.connect_dev_offline);
            mEquipmentIsOnline.setText(R.string.equip_detail_offline_time);
            mEquipmentIp.setText("N/A");
        }
        mEquipmentType.setText(access);
        // An empty serial shows "N/A" at once, before the node request returns.
        if(sn.equals("")){
            mEquipmentConnect.setText("N/A");
        }
        int condtion = hostInfo.getCondtionTime();
        mEquipmentTime.setText(secTString(condtion));
        LogUtil.d("devdetail", hostInfo.toString());

        // A missing or zero signal shows "--". A signal of -45, for example, shows "-45dBm".
        String dbm = hostInfo.hasSignal() ? ((hostInfo.getSignal() == 0) ? "--" :
                (hostInfo.getSignal() + "dBm")) : "--";
        // A connection mode of "wire", in any letter case, also shows "--".
        String conn = hostInfo.hasConnMode() ? ("wire".equalsIgnoreCase(hostInfo.getConnMode()) ?
                "--" : hostInfo.getConnMode()) : "--";
        String txR = hostInfo.hasTxRate() ? ((hostInfo.getTxRate() == 0) ? "--" : (hostInfo.getTxRate() + "Mbps")) : "--";
        if (hostInfo.hasSignal() && hostInfo.hasTxRate()) {
            hostInfo.hasConnMode();
        }
        // Two spaces separate the parts, so -45 dBm with no mode and no rate gives "-45dBm  --
        // --".
        String rssi = String.format("%s  %s  %s", dbm, conn, txR);
        mEquipmentRssi.setText(rssi);
    }

    /**
     * For an offline host, the seconds are subtracted from now and shown as local MM/dd HH:mm. For
     * an online host, the seconds are shown as a duration: 3725 s gives 62 min, which is 1 hour 2
     * min, and 90000 s gives 1500 min, which is 1 day 1 hour 0 min.
     */
    private String secTString(int second) {
        if (!isOnline) {
            Calendar cal = Calendar.getInstance();
            // Widening to long before multiplying keeps the milliseconds from overflowing int for
            // gaps longer than about 24 days.
            long sec = ((long) second) * 1000;
            cal.setTimeInMillis(System.currentTimeMillis() - sec);
            // Calendar.MONTH counts from zero, so 1 is added to it.
            String time = formatTimeNumber(cal.get(Calendar.MONTH) + 1) + "/" + formatTimeNumber(cal.get(Calendar.DATE)) + " " + formatTimeNumber(cal.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(cal.get(Calendar.MINUTE));
            return time;
        } else {
            int totalMin = second / 60;
            int day = totalMin / 60 / 24;
            int hour = totalMin / 60 % 24;
            int min = totalMin % 60;
            if (totalMin < 60) {
                //不足1分钟按1分钟计算
                if (totalMin <= 0) {
                    totalMin = 1;
                }
                int minute = totalMin;
                return getString(R.string.equip_detail_online_minu, minute);
            } else if (totalMin / 60 >= 1 && day < 1) {
                return getString(R.string.equip_detail_online_hour, totalMin / 60, min);
            } else {
                return getString(R.string.equip_detail_online_day, day, hour, min);
            }
        }
    }

    /**
     * The isFinishing check stops the late network callback from updating a screen that is
     * closing. Offline hosts always show "N/A". A serial of "AB12345" with no location shows
     * "Twibi_2345".
     */
    private void showConnectMesh() {
        if (!isFinishing()) {
            // Without a location, the name is the default prefix plus the last four serial
            // characters; a serial shorter than four characters shows "N/A".
            mEquipmentConnect.setText(isOnline ? (location.equals("") ? (sn.length() < 4 ? "N/A" : (mDefaultName + sn.substring(sn.length() - 4, sn.length()))) : location) : "N/A");
        }
    }

    /**
     * Asks for the mesh node status and takes the location of the first node whose serial equals
     * s. A null or empty list, a failed request or no match leaves location as it was. Either path
     * then calls showConnectMesh.
     */
    public void getMasterDev(final String s) {
        requestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Assumes the result of GetNodeStatus is a Protocal1700Parser.
                List<Node.MxpInfo> list = ((Protocal1700Parser) baseResult).getMeshNodeList().getNodeList();
                if (null != list && list.size() > 0) {
                    for (Node.MxpInfo newX : list) {
                        if (s.equals(newX.getSerialNum())) {
                            location = newX.getLocation();
                            break;
                        }
                    }
                }
                showConnectMesh();
            }

            @Override
            public void onFailure(int i) {
                showConnectMesh();
            }
        });
    }

    /**
     * The back icon closes the screen. The IP row passes the same host on under the same "ONE"
     * key.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.equipment_ip_layout: {
                Intent intent = new Intent(EquipmentDetailsActivity.this, EquipmentIpActivity.class);
                intent.putExtra("ONE", hostInfo);
                startActivity(intent);
                break;
            }
        }
    }


    /**
     * The layout must be set before ButterKnife.bind, and binding must happen before initValues,
     * which touches the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_equipment_details);
        ButterKnife.bind(EquipmentDetailsActivity.this);
        initValues();
    }



}
