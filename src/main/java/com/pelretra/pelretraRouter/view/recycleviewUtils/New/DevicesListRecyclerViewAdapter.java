/*
 * Adapter for the connected-devices list. Each OlHostDev row gets a type-specific logo, its name
 * with online or offline colouring, its download speed when online, an access-type label, a marker
 * when its MAC equals the local MAC, and a last-online text. Relative times are measured from
 * baseTime, which is captured at construction and refreshed on every update(), so all rows of one
 * data set share a single reference moment.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils.New;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.NewUtils;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;

public class DevicesListRecyclerViewAdapter extends RecyclerViewBaseAdapter<DevicesListRecyclerViewAdapter.DevicesListViewHolder, OlHostDev> {


    Resources resources;

    @Override
    void bindView(DevicesListViewHolder holder, int position) {

        OlHostDev host = items.get(position);

        // The drawable is chosen only by ONLINE versus anything else, so every non-ONLINE state
        // gets the offline background.
        holder.itemView.setBackgroundResource(host.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE ? R.drawable.bg_item_commom : R.drawable.bg_offline_item);

        LogUtil.i("skyHuang", "logo key= " + Utils.getDeviceLogoKey(host) + "type=" + host.host_type);

        // Builds the name "device_logo_" + logo key + "_no_shadow" and looks it up among the app's
        // mipmap resources; getIdentifier returns 0 when no such resource exists.
        int res = TenApplication.getApplication().getResources().getIdentifier(
                "device_logo_" + Utils.getDeviceLogoKey(host) + "_no_shadow",
                "mipmap", TenApplication.getApplication().getPackageName()
        );

        // A logo key with no matching drawable falls back to the unknown-device logo instead of
        // passing 0 to setImageResource.
        if (res == 0)
            res = R.mipmap.device_logo_unknown_no_shadow;

        holder.deviceLogo.setImageResource(res);


        holder.deviceName.setText(host.getHostDeviceName());
        holder.deviceName.setTextColor(resources.getColor(host.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE ? R.color.online_item_title_color : R.color.offline_item_title_coclor));

        LogUtil.i("Speed", "curr_down_rate" + host.curr_down_rate);

        // The speed text is always set, but the view is shown only for ONLINE hosts.
        holder.downSpeed.setText(NewUtils.formatSpeedKB_To_KB(host.curr_down_rate));
        boolean isOnline = host.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
        holder.downSpeed.setVisibility(isOnline ? View.VISIBLE : View.GONE);

        // The comparison ignores letter case, and the marker appears only on the row whose MAC
        // equals the local MAC read in the constructor.
        if (!host.getMac().toLowerCase().equals(localMac.toLowerCase()))
            holder.yoursafeMac.setVisibility(View.GONE);
        else
            holder.yoursafeMac.setVisibility(View.VISIBLE);

        String nettype = "";
        // Online rows map access_type to a label: 0 is wired, 1 is wireless, 10 is 2.4G and 11 is
        // 5G, while 12 and 13 both use the guest label. Any other value leaves the label empty.
        if (isOnline) {
            switch ((int) host.getAccess_type()) {
                case 0:
                    //有线接入
                    nettype = TenApplication.getApplication().getString(R.string.connect_text_wiredaccess);
                    break;
                case 1:
                    //无线接入
                    nettype = TenApplication.getApplication().getString(R.string.connect_text_wirelessacces);
                    break;
                case 10:
                    //2.4G网络
                    nettype = TenApplication.getApplication().getString(R.string.connect_text_24gaccess);
                    break;
                case 11:
                    //5G网络
                    nettype = TenApplication.getApplication().getString(R.string.connect_text_50gaccess);
                    break;
                case 12:
                    //2.4G网络访客
                    nettype = TenApplication.getApplication().getString(R.string.connect_text_guestaccess);
                    break;
                case 13:
                    //5G网络访客
                    nettype = TenApplication.getApplication().getString(R.string.connect_text_guestaccess);
                    break;
            }
            holder.lastConnectTime.setVisibility(View.VISIBLE);
        } else {
            //离线
            nettype = TenApplication.getApplication().getString(R.string.connect_text_offlineaccess);
        }

        holder.netAccessType.setText(nettype);
        // This line sets the final visibility for every row, online or offline: only an
        // online_time of exactly -100 hides the time view.
        holder.lastConnectTime.setVisibility(host.getOnline_time() == -100 ? View.GONE : View.VISIBLE);
        holder.lastConnectTime.setText(getLastOnlineTime(host));
    }

    @Override
    protected void onItemClick(DevicesListViewHolder holder) {
        super.onItemClick(holder);
    }

    public DevicesListRecyclerViewAdapter(ArrayList<OlHostDev> datas, Context context) {
        super(datas, context);
        resources = context.getResources();
        localMac = Utils.getLocalMacAddress(context);
    }

    String localMac;

    /**
     * Reference time for getLastOnlineTime. It is reset in update(), so relative texts are
     * computed against the moment the list data last changed.
     */
    long baseTime = Calendar.getInstance().getTimeInMillis();

    /**
     * Pads a number to two digits for dates and clock times, so 7 becomes "07" and 23 stays "23".
     */
    private String formatTimeNumber(int i) {
        return i < 10 ? ("0" + i) : (i + "");
    }

    /**
     * Formats the device's last online time for display.
     */
    private String getLastOnlineTime(OlHostDev host) {
        // online_time is treated as seconds before baseTime. It is multiplied by 1000 and
        // subtracted from baseTime to get the instant shown as a date or clock time.
        long diff = host.online_time;

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(baseTime - 1000 * diff);

        // OFFLINE hosts always get the "DD/MM HH:mm" form, however much time has passed.
        if (host.state == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) {

            return formatTimeNumber(c.get(Calendar.DAY_OF_MONTH)) + "/" + formatTimeNumber(c.get(Calendar.MONTH) + 1) + " " +
                    formatTimeNumber(c.get(Calendar.HOUR_OF_DAY)) + ":"
                    + formatTimeNumber(c.get(Calendar.MINUTE));

        } else {
            // For other states the text depends on elapsed seconds. Over 7200 gives the date form.
            // From 3601 to 7200, ONLINE gets the date form and any other state gets the
            // connectdevices_text_timeformat clock form. From 301 to 3600 gives whole minutes, so
            // 1000 s shows 16. From 1 to 300 gives the "just" text, and 0 or less gives an empty
            // string.
            if (diff > 2 * 60 * 60) {
                return formatTimeNumber(c.get(Calendar.DAY_OF_MONTH)) + "/" + formatTimeNumber(c.get(Calendar.MONTH) + 1) + " " +
                        formatTimeNumber(c.get(Calendar.HOUR_OF_DAY)) + ":"
                        + formatTimeNumber(c.get(Calendar.MINUTE));
            } else if (diff > 60 * 60) {
                if (host.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE) {
                    return formatTimeNumber(c.get(Calendar.DAY_OF_MONTH)) + "/" + formatTimeNumber(c.get(Calendar.MONTH) + 1) + " " +
                            formatTimeNumber(c.get(Calendar.HOUR_OF_DAY)) + ":"
                            + formatTimeNumber(c.get(Calendar.MINUTE));
                } else {
                    return TenApplication.getApplication().getString(R.string.connectdevices_text_timeformat, formatTimeNumber(c.get(Calendar.HOUR_OF_DAY)), formatTimeNumber(c.get(Calendar.MINUTE)));
                }
            } else if (diff > 60 * 5) {
                return TenApplication.getApplication().getString(R.string.connectdevices_text_timeformat_min, diff / 60);//以分为单位
            } else if (diff > 0) {
                return TenApplication.getApplication().getString(R.string.connectdevices_text_just);
            } else {
                return "";
            }
        }

    }

    @Override
    public void update(ArrayList<OlHostDev> datas) {
        super.update(datas);
        // The rebind requested by notifyDataSetChanged in super.update runs on a later layout
        // pass, so the refreshed rows are formatted against this new reference time.
        baseTime = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public DevicesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.new_item_device_list_view, parent, false);
        return new DevicesListViewHolder(view);
    }

    protected class DevicesListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_item_connect_devices_log)
        ImageView deviceLogo;

        @BindView(R.id.id_item_connect_devices_other_name)
        TextView otherName; //别名，备注

        @BindView(R.id.id_item_connect_devices_connect_type)
        TextView netAccessType;  //连接类型

        @BindView(R.id.id_item_devices_list_last_connected_time)
        TextView lastConnectTime; //上次连接时间

        @BindView(R.id.id_item_connect_devices_down_rate)
        TextView downSpeed;//下行速度

        @BindView(R.id.id_item_connect_devices_alias)
        TextView deviceName; //设备名

        @BindView(R.id.id_item_connect_devices_yourself_mac)
        ImageView yoursafeMac;


        public DevicesListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields before any bindView call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
