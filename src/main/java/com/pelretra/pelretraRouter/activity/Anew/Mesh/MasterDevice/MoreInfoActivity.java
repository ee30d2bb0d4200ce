/*
 * Shows a read-only detail screen for one mesh node, built from extras on the launching Intent: a
 * serialized Node.MxpInfo, a list of MAC strings and an integer status. initValues copies the
 * node's fields into strings, shows or hides optional rows depending on whether the node reports
 * them, and writes every value into the bound text views, using "N/A" or a default location when a
 * value is empty. Firmware version and IP are shown only when the status is positive. The back
 * icon closes the screen, and the WAN MAC row opens SetWanMacActivity only when
 * Utils.IsModleCmdAlive(1709) returns true.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.SetWanMac.SetWanMacActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.util.ArrayList;

public class MoreInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.more_info_title)
    TextView mTitle;
    @BindView(R.id.more_info_software_version)
    TextView mSoftwareVersion;
    @BindView(R.id.more_info_ip_address)
    TextView mIpAddress;
    @BindView(R.id.more_info_mac_address)
    TextView mMacAddress;
    @BindView(R.id.more_info_2G_wifi)
    TextView m2GWifi;
    @BindView(R.id.more_info_5G_wifi)
    TextView m5GWifi;
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.more_info_lan_address)
    TextView mLanAddress;
    @BindView(R.id.tv_serial_num)
    TextView tvSerialNum;
    @BindView(R.id.tv_nova_location)
    TextView tvNovaLocation;
    @BindView(R.id.more_info_date_tv)
    TextView tvDate;
    @BindView(R.id.more_info_time_tv)
    TextView tvTime;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_power_time)
    LinearLayout llTime;
    @BindView(R.id.more_info_ipv6_address)
    TextView tvIPv6;
    @BindView(R.id.ll_ipv6_addr)
    LinearLayout llIPv6;
    @BindView(R.id.rl_wan_mac)
    RelativeLayout rlWan;
    @BindView(R.id.iv_wan_mac_enter)
    ImageView mIvWanMac;

    /**
     * Passed on unchanged to SetWanMacActivity; null if the launching Intent carried no "MACList"
     * extra.
     */
    private ArrayList<String> macList;
    private Node.MxpInfo mInfo;
    /**
     * Stays -1 when no "STATUS" extra is sent, which counts as not positive and so hides firmware
     * version and IP.
     */
    private int status = -1;
    /**
     * Empty defaults mean that, with no MxpInfo extra, every text field below shows "N/A" or the
     * default location instead of null.
     */
    private String sn = "", location = "", fwversion = "", ipaddr = "";
    private String ethaddrL = "", ethaddrR = "", bssidNband = "", bssidAband = "";
    private String mode = "", date = "", ipv6addr = "";
    /**
     * Zero is treated as "not reported" and shown as "N/A".
     */
    private int powerTime = 0;

    /**
     * Left empty; all setup for this screen runs from onCreate.
     */
    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_more_info);
        // Binding must follow setContentView so the views can be found, and initValues must follow
        // binding because it writes to the bound fields.
        ButterKnife.bind(this);
        initValues();
    }


    private void initValues(){
        // Null when the extra is absent, in which case the whole block below is skipped and the
        // WAN MAC row never gets a click listener.
        mInfo = (Node.MxpInfo) this.getIntent().getSerializableExtra("MxpInfo");
        macList = (ArrayList<String>) this.getIntent().getStringArrayListExtra("MACList");
        status = this.getIntent().getIntExtra("STATUS", -1);
        if(mInfo != null){
            sn = mInfo.getSerialNum();
            location = mInfo.getLocation();
            LogUtil.v("kamisama", "product = " + mInfo.getMode());
            mode = mInfo.getMode();
            fwversion = mInfo.getFwversion();
            ipaddr = mInfo.getIpaddr();

            // The IPv6 row is shown only when the node reports an address; otherwise it is removed
            // from the layout.
            if (mInfo.hasIpv6Addr()) {
                llIPv6.setVisibility(View.VISIBLE);
                ipv6addr = mInfo.getIpv6Addr();
                tvIPv6.setText(ipv6addr);
            } else {
                llIPv6.setVisibility(View.GONE);
            }

            ethaddrL = mInfo.getEthaddrL();
            ethaddrR = mInfo.getEthaddrR();

            bssidNband = mInfo.getBssidNband();
            bssidAband = mInfo.getBssidAband();

            // These flags control only whether the rows are visible; the date and powered time are
            // still read below and written to their text views either way.
            llDate.setVisibility(mInfo.hasTime()?View.VISIBLE:View.GONE);
            llTime.setVisibility(mInfo.hasPoweredTime()?View.VISIBLE:View.GONE);

            date = mInfo.getTime();
            powerTime = mInfo.getPoweredTime();
            // The WAN MAC arrow and click handling are enabled only when this check passes, so the
            // rl_wan_mac case in onClick can only be reached after mInfo was found non-null.
            if (Utils.IsModleCmdAlive(1709)) {
                mIvWanMac.setVisibility(View.VISIBLE);
                rlWan.setOnClickListener(this);
            }

        }

        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.master_device_more_info);

        ivGrayBack.setOnClickListener(this);
        // An empty or missing mode falls back to the "unknown product" string as the screen title.
        mTitle.setText(TextUtils.isEmpty(mode)? getString(R.string.unknown_product):mode);

        // A status of 0 or -1 shows "N/A" for version and IP even when the node info holds values
        // for them.
        if(status > 0){
            mSoftwareVersion.setText(TextUtils.isEmpty(fwversion)?"N/A":fwversion);
            mIpAddress.setText(TextUtils.isEmpty(ipaddr)?"N/A":ipaddr);
        }else{
            mSoftwareVersion.setText("N/A");
            mIpAddress.setText("N/A");
        }

        // ethaddrL is shown as the LAN address and ethaddrR as the MAC address; ethaddrR is also
        // what the WAN MAC screen receives as "mac".
        mLanAddress.setText(TextUtils.isEmpty(ethaddrL)?"N/A":ethaddrL);
        mMacAddress.setText(TextUtils.isEmpty(ethaddrR)?"N/A":ethaddrR);

        m2GWifi.setText(TextUtils.isEmpty(bssidNband)?"N/A":bssidNband);
        m5GWifi.setText(TextUtils.isEmpty(bssidAband)?"N/A":bssidAband);

        // Like the fields above, these fall back to defaults when no MxpInfo extra arrives.
        tvSerialNum.setText(TextUtils.isEmpty(sn)?"N/A":sn);
        tvNovaLocation.setText(TextUtils.isEmpty(location)?
                getString(R.string.master_device_location_default):location);

        tvDate.setText(TextUtils.isEmpty(date)?"N/A":date);
        // For example, 93784 seconds is shown as "01D:02H:03M", and 0 is shown as "N/A".
        tvTime.setText(powerTime==0?"N/A":MoreInfoActivity.timeFormat(powerTime));
    }

    /**
     * Formats a duration in seconds as days, hours and minutes, e.g. "01D:02H:03M".
     */
    private static String timeFormat(int aliveTime) {
        LogUtil.d("wlx", "alive time:" + aliveTime);
        StringBuilder aliveStr = new StringBuilder();
        // Whole hours are computed first, and days, remaining hours and minutes are all derived
        // from them; leftover seconds are dropped. Tracing 93784: hour = 26, days 26/24 = 1 →
        // "01", hours 26 − 24 = 2 → "02", minutes 93784/60 = 1563 − 26·60 = 3 → "03". Values of 10
        // or more get no leading zero, so 100 days prints "100D".
        int hour = (aliveTime / 3600);
        aliveStr.append(hour / 24 > 9 ? (hour / 24) : "0" + (hour / 24)).append("D").append(":");
        aliveStr.append(hour - hour / 24 * 24 > 9 ? (hour - hour / 24 * 24) : "0" + (hour - hour / 24 * 24)).append("H").append(":");
        aliveStr.append((aliveTime / 60) - hour * 60 > 9 ? (aliveTime / 60 - hour * 60) : "0" + (aliveTime / 60 - hour * 60)).append("M");
        return aliveStr.toString();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon and the WAN MAC row have this activity as their listener.
        switch(view.getId()){
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.rl_wan_mac:
                Intent intent = new Intent(MoreInfoActivity.this, SetWanMacActivity.class);
                // mInfo is non-null here because this listener is attached only inside the mInfo
                // != null branch of initValues.
                intent.putExtra("serialNum", mInfo.getSerialNum());
                intent.putExtra("mac", mInfo.getEthaddrR());
                intent.putExtra("MACList", macList);
                startActivity(intent);
                break;
        }
    }

}
