/*
 * Displays one device's connection type, online time, IP and MAC, each set by the host activity.
 * Every setter writes one field and then redraws all of them through showInfo. The calls may
 * therefore come in any order, and the last one leaves a consistent screen. onActivityCreated
 * triggers the first full redraw.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDeviceInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;

/**
 * Read-only internet info of one device: how it is connected, how long it has been online, its IP
 * and MAC. Values set before the views exist are kept and shown once they are bound.
 */
public class ConnectedOneDeviceInfoFragment extends BaseFragment {

    @BindView(R.id.id_connect_one_device_info_connect_type)
    TextView connectTypeTv;
    @BindView(R.id.id_connect_one_device_info_online_time_item)
    RelativeLayout onlineTimeItem;
    @BindView(R.id.id_connect_one_device_info_online_time_text)
    TextView onlineTimeTitleTv;
    @BindView(R.id.id_connect_one_device_info_online_time)
    TextView onlineTimeTv;
    @BindView(R.id.id_connect_one_device_info_ip)
    TextView ipTv;
    @BindView(R.id.id_connect_one_device_info_mac)
    TextView macTv;

    /**
     * -1 until a type is set, so a fragment that was never fed shows the offline text with its
     * online-time row hidden.
     */
    private int connectType = -1;
    /**
     * Seconds. The default 0 renders through level_2 with minutes 0.
     */
    private int onlineTime;
    /**
     * Empty strings rather than null, so a redraw before setIPAndMac shows blanks.
     */
    private String mac = "";
    private String ip = "";

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connected_one_device_info;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Draws values that setter calls stored before the views were bound, since showInfo
        // skipped drawing at that time.
        showInfo();
    }

    /**
     * Access type as the router reports it: 0 wired, 1 wireless, 10 2.4G, 11 5G, 12 and 13 guest;
     * -1 means offline.
     */
    public void setConnectType(int type) {
        connectType = type;
        showInfo();
    }

    /**
     * Online time in seconds.
     */
    public void setOnlineTime(int time) {
        onlineTime = time;
        showInfo();
    }

    public void setIPAndMac(String mac, String ip) {
        this.mac = mac;
        this.ip = ip;
        showInfo();
    }

    private void showInfo() {
        // A null connectTypeTv is taken to mean the views are not bound. getActivity is checked
        // because getString needs an attached fragment.
        if (connectTypeTv == null || getActivity() == null) return;
        connectTypeTv.setText(getConnectTypeText(connectType));
        // An offline device has no online time to show.
        onlineTimeItem.setVisibility(connectType == -1 ? View.GONE : View.VISIBLE);
        onlineTimeTitleTv.setText(R.string.connected_one_device_info_tv_online_time);
        onlineTimeTv.setText(formatOnlineTime(onlineTime));
        ipTv.setText(ip);
        // setIPAndMac stores whatever it is given, so a null MAC is shown as an empty string here.
        macTv.setText(mac == null ? "" : mac.toUpperCase());
    }

    /**
     * Any code not listed falls to the offline text, including -1. For example, 5 shows as
     * offline.
     */
    private int getConnectTypeText(int type) {
        switch (type) {
            case 0:
                return R.string.connect_text_wiredaccess;
            case 1:
                return R.string.connect_text_wirelessacces;
            case 10:
                return R.string.connect_text_24gaccess;
            case 11:
                return R.string.connect_text_50gaccess;
            case 12:
            case 13:
                return R.string.connect_text_guestaccess;
            default:
                return R.string.connect_text_offlineaccess;
        }
    }

    /**
     * For example 90061 seconds gives "1 d 1 h 1 min" and 300 gives "5 min".
     */
    private String formatOnlineTime(int seconds) {
        // Each unit wraps at the next larger one. For 3725 s, minutes = 62 % 60 = 2, hours = 1 %
        // 24 = 1 and days = 0.
        int minutes = seconds / 60 % 60;
        int hours = seconds / 3600 % 24;
        int days = seconds / 86400;
        // The largest nonzero unit picks the format, and smaller units are passed even when zero.
        // 3600 s uses level_3 with hours 1 and minutes 0. 59 s uses level_2 with minutes 0,
        // because seconds are dropped.
        if (days > 0) {
            return getString(R.string.connect_one_device_time_format_level_4, days, hours, minutes);
        } else if (hours > 0) {
            return getString(R.string.connect_one_device_time_format_level_3, hours, minutes);
        }
        return getString(R.string.connect_one_device_time_format_level_2, minutes);
    }
}
