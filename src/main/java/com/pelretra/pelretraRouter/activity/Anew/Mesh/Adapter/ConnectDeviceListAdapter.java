/*
 * Shows the hosts reported for the network as a filterable list. update stores the full host list
 * and rebuilds the filtered list that rows and the count are read from; refreshFilterDev changes
 * the filter and rebuilds it the same way. upMarks and upNodeList only swap in remarks and mesh
 * node info and redraw. Each row shows logo, display name, connection time, rates, access type and
 * attached node, with online state deciding most visibility and whether a click reaches the
 * RecyclerItemClick listener.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.util.NewUtils;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConnectDeviceListAdapter extends RecyclerView.Adapter<ConnectDeviceListAdapter.DeviceListHolder> {

    private static final String TAG = "ConnectDeviceListAdapter";
    /**
     * datas is the full list from update; filterDatas is what the list shows, rebuilt by
     * setFilterDatas, and with filter 0 it is the same list object as datas.
     */
    private List<Onhosts.hostInfo> datas, filterDatas;
    private List<Node.MxpInfo> mxpInfos;

    private Context context;
    private RecyclerItemClick mItemClick;
    /**
     * When true, upload and download rates are hidden even for online hosts; set once in the
     * constructor.
     */
    private boolean isShowRate = false;

    private List<Onhosts.DevicMarks> marksList;

    /**
     * 0 shows all hosts; other values select an access group, see setFilterDatas.
     */
    private int filterFlag = 0;


    @Override
    public DeviceListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dev_connect_item, viewGroup, false);
        return new DeviceListHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DeviceListHolder holder, int position) {

        // Positions index the filtered list, not the full one.
        final Onhosts.hostInfo dataBean = filterDatas.get(position);
        String myMac = Utils.getMacAddr();

        holder.itemView.setBackgroundResource(dataBean.getOnline() ?
                R.drawable.bg_item_commom : R.drawable.bg_offline_item);

        Utils.getDevTypeNmae(dataBean.getEthaddr());

        int log_id = Utils.getDeviceLogId(dataBean.getEthaddr());

        // Marks the row for the device running this app by comparing its own MAC with the host's.
        if (myMac.equals( dataBean.getEthaddr())) {
            holder.macImg.setVisibility(View.VISIBLE);
        } else
            holder.macImg.setVisibility(View.GONE);

        if (log_id == 0)
            holder.mLog.setImageResource(R.mipmap.device_logo_unknown_no_shadow);
        else
            holder.mLog.setImageResource(log_id);

        String marks = getMarks(dataBean.getEthaddr());

        String devName = dataBean.getName();

        // getMarks returns the text Unknow when no remark is found, so that value falls back to
        // the host name and then to the localized unknown-device text; any other value is shown as
        // is.
        holder.mDevName.setText(marks.equals("Unknow") ?
                (devName.equals("") ? context.getString(R.string.connect_dev_unknow) : devName) : marks);
        holder.mConnectTime.setText(timeFormat(dataBean));
        holder.mUpRate.setText(NewUtils.formatSpeedKB_To_Mb(dataBean.getUprate()));
        // Rates show only for online hosts and only while isShowRate is false.
        holder.mUpRate.setVisibility(dataBean.getOnline()&& !isShowRate ?View.VISIBLE: View.GONE);
        holder.mDownRate.setText(NewUtils.formatSpeedKB_To_Mb(dataBean.getDownrate()));
        holder.mDownRate.setVisibility(dataBean.getOnline()&& !isShowRate ?View.VISIBLE: View.GONE);
        holder.mIvNext.setVisibility(dataBean.getOnline()?View.VISIBLE:View.GONE);
        // INVISIBLE rather than GONE keeps the layout space in offline rows.
        holder.accessDevLayout.setVisibility(dataBean.getOnline() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline rows take the click but do not pass it on; the listener has to be set
                // before an online row is tapped.
                if (dataBean.getOnline())
                    mItemClick.onClick(v, dataBean);
            }
        });
        String accessName = "";
        if (dataBean.getOnline()) {
            int accessType = dataBean.getAccess();
            // Codes 3 and 4 share the custom-access text; any other code leaves the text empty.
            switch (accessType) {
                case 0:
//有线接入
                    accessName = TenApplication.getApplication().getString(R.string.connect_text_wiredaccess);
                    break;
                case 1:
//2.4G无线接入
                    accessName = TenApplication.getApplication().getString(R.string.connect_dev_24G_access);
                    break;
                case 2:
//5G无线接入
                    accessName = TenApplication.getApplication().getString(R.string.connect_dev_5G_access);
                    break;
                case 3:
                case 4:
//自定义接入
                    accessName = TenApplication.getApplication().getString(R.string.connect_dev_custom_access);
                    break;
            }
        } else
            accessName = TenApplication.getApplication().getString(R.string.connect_dev_offline);

        holder.mConnectType.setText(accessName);

        String accessNode = "";
        if (dataBean.getOnline()) {
            //查找所接入的节点
            String assocSn = dataBean.getAssocSn();
            // The host's assocSn is matched against each node's serial; the first match names the
            // node and ends the loop. With no nodes or no match the text stays empty.
            if (mxpInfos != null && mxpInfos.size() > 0) {
                for (Node.MxpInfo node : mxpInfos) {
                    //节点sn
                    if (assocSn.equals(node.getSerialNum())) {
                        //节点角色
                        node.getRole();
                        // A node with an empty location is named with a fixed prefix plus the last
                        // four characters of its serial, e.g. serial ABCD12345678 gives the prefix
                        // followed by 5678.
                        if(("").equals(node.getLocation())){
                            accessNode = "Twibi_"+assocSn.substring(assocSn.length()-4,assocSn.length());
                        }else{
                            accessNode = node.getLocation();
                        }

                        break;
                    }
                }

            }
            holder.mTvAccessNode.setText(accessNode);
        } else {
            holder.mTvAccessNode.setText(TenApplication.getApplication().getString(R.string.connect_dev_offline));
        }


    }

    public class DeviceListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ms_dev_connect_item_line)
        View mTopLine;
        @BindView(R.id.ms_dev_connect_item_log)
        ImageView mLog;
        @BindView(R.id.ms_dev_connect_item_devices_alias)
        TextView mDevName;
        @BindView(R.id.ms_dev_connect_item_type)
        TextView mConnectType;
        @BindView(R.id.ms_dev_connect_item_time)
        TextView mConnectTime;
        @BindView(R.id.ms_dev_connect_item_upload_rate)
        TextView mUpRate;
        @BindView(R.id.ms_dev_connect_item_download_rate)
        TextView mDownRate;
        @BindView(R.id.id_item_connect_devices_other_name)
        TextView mOtherName;
        @BindView(R.id.id_item_connect_devices_yourself_mac)
        ImageView macImg;
        @BindView(R.id.access_node_tv)
        TextView mTvAccessNode;
        @BindView(R.id.layout_access_dev)
        LinearLayout accessDevLayout;
        @BindView(R.id.iv_next_step)
        ImageView mIvNext;

        public DeviceListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ConnectDeviceListAdapter(Context context) {
        this.context = context;
        Calendar.getInstance();

        // Mode 16 turns rate display off for every row; the mode is read once here, so it is not
        // rechecked later.
        isShowRate = TenApplication.getApplication().getMode() == 16 ? true : false;

    }

    public interface RecyclerItemClick {
        void onClick(View view, Onhosts.hostInfo hostInfo);
    }

    public void setItemClick(RecyclerItemClick click) {
        this.mItemClick = click;
    }

    /**
     * Zero-pads values below 10 to two digits, e.g. 7 gives 07 and 12 stays 12.
     */
    private String formatTimeNumber(int number) {
        return number < 10 ? "0" + number : number + "";
    }

    @SuppressLint("SetTextI18n")
    private String timeFormat(Onhosts.hostInfo hostInfoBean) {
        // condtionTime is in seconds; multiplying by 1000L keeps the millisecond product in long
        // range, since an int product would overflow past 2147483 seconds. The calendar then holds
        // now minus that duration.
        Calendar calendar = Calendar.getInstance();
        int condtionTime = hostInfoBean.getCondtionTime();
        calendar.setTimeInMillis(System.currentTimeMillis() - condtionTime * 1000L);
        String timeFormat = "";
        // Offline hosts always get the day/month hour:minute form of that moment; Calendar.MONTH
        // is zero-based, hence the +1.
        if (!hostInfoBean.getOnline())
            timeFormat = formatTimeNumber(calendar.get(Calendar.DAY_OF_MONTH)) + "/" + formatTimeNumber(calendar.get(Calendar.MONTH) + 1) + " " + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));
        else {
            // Online under 360 seconds shows the just-now text; under 3600 it shows whole minutes,
            // e.g. 1500 seconds gives 25; anything longer falls through to the same date form as
            // offline.
            if (condtionTime < 360) {
                return TenApplication.getApplication().getString(R.string.connect_dev_just);
            } else if (condtionTime < 3600) {
                return TenApplication.getApplication().getString(R.string.connect_dev_minute_ago, condtionTime / 60);
            } else
                timeFormat = formatTimeNumber(calendar.get(Calendar.DAY_OF_MONTH)) + "/" + formatTimeNumber(calendar.get(Calendar.MONTH) + 1) + " " + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));
        }


        return timeFormat;
    }

    @Override
    public int getItemCount() {

        return filterDatas == null ? 0 : filterDatas.size();
    }

    public void upMarks(List<Onhosts.DevicMarks> marksList) {
        this.marksList = marksList;
        notifyDataSetChanged();
    }

    /**
     * Returns the first remark whose MAC equals the given one, otherwise the sentinel Unknow that
     * onBindViewHolder checks for.
     */
    private String getMarks(String mac) {
        if (marksList != null) {
            for (Onhosts.DevicMarks marks : marksList) {
                if (mac.equals(marks.getEthaddr())) {
                    return marks.getRemark();
                }
            }
            return "Unknow";
        }
        return "Unknow";

    }

    /**
     * Stores the new filter, rebuilds filterDatas from the current datas and redraws every row.
     */
    public void refreshFilterDev(int state) {
        this.filterFlag = state;
        setFilterDatas();
        notifyDataSetChanged();
    }

    /**
     * Maps each host's access code to a group: 0 to 3, 1 and 3 to 1, 2 and 4 to 2, anything else
     * to 4. A host is kept when its group equals the filter, and filter 4 also keeps every offline
     * host; e.g. filter 1 keeps hosts with code 1 or 3, online or not. With null datas and a
     * nonzero filter the result is an empty list.
     */
    private void setFilterDatas() {
        filterDatas = new ArrayList<>();
        if (filterFlag == 0)
            this.filterDatas = this.datas;
        else {
            if (datas != null) {
                for (int i = 0; i < datas.size(); i++) {

                    int flag;
                    switch (datas.get(i).getAccess()) {
                        case 0:
                            flag = 3;
                            break;
                        case 1:
                            flag = 1;
                            break;
                        case 2:
                            flag = 2;
                            break;
                        case 3:
                            flag = 1;
                            break;
                        case 4:
                            flag = 2;
                            break;
                        default:
                            flag = 4;
                            break;
                    }
                    if (filterFlag == 4 && !datas.get(i).getOnline())
                        this.filterDatas.add(datas.get(i));
                    else if (filterFlag == flag) {
                        this.filterDatas.add(datas.get(i));

                    }
                }
            }
        }

    }

    public void upNodeList(List<Node.MxpInfo> mxpInfos) {
        this.mxpInfos = mxpInfos;
        notifyDataSetChanged();

    }

    /**
     * Rows can show only after this runs, because filterDatas starts null and getItemCount then
     * reports 0; the current filter is reapplied to the new data.
     */
    public void update(List<Onhosts.hostInfo> data) {
        this.datas = data;
        setFilterDatas();
        notifyDataSetChanged();
    }

}
