/*
 * Shows the hosts returned by the presenter as a single-choice list and passes the chosen host on
 * to PortRuleActivity. onCreate binds the views, builds the adapter with no data yet, applies the
 * app's device remarks and then asks the presenter for hosts. showHostList later swaps in the data
 * and toggles the empty-state layout. Tapping a row records its index and host, which drive the
 * radio buttons and the Next button, and Next starts the rule screen with that host and the ADD
 * operation.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.List;

public class PortDeviceListActivity extends BaseActivity<PortDevContract.portDevPresenter> implements PortDevContract.portDevView {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_next)
    TextView btnNext;
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.mesh_port_no_device_wrap)
    LinearLayout mNoDevWrap;

    @BindView(R.id.mesh_port_device_select_list)
    ListView mListView;

    private List<Onhosts.DevicMarks> marksList;
    private PortDeviceAdapter mPortDeviceAdapter;
    /**
     * Index of the selected row, or -1 for none; getView checks each row's radio against it, and a
     * new host list resets it.
     */
    private int currentChecked = -1;
    private List<Onhosts.hostInfo> mHosts;
    /**
     * Host sent to the next screen; only a row click sets it, so it stays null until a row is
     * tapped.
     */
    private Onhosts.hostInfo mInfo;
    private static final int ADD = 0;
    private static final int MODIFY = 1;

    @Override
    protected void init2() {
        // The presenter takes this activity as its view, so its results land in showHostList,
        // showError and showHostError.
        presenter = new PortDevPresenter(this);
    }

    @Override
    public void setPresenter(PortDevContract.portDevPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int error) {

    }

    private void addManualPort(List<Onhosts.hostInfo> mHosts){
        for(Onhosts.hostInfo hostInfo : mHosts){
            if("N/A".equals(hostInfo.getEthaddr()))
                return;
        }
        mHosts.add(Onhosts.hostInfo.newBuilder().setIpaddr("N/A")
                .setEthaddr("N/A").setAccess(0).setCondtionTime(0).setAssocSn(mHosts.get(0).getAssocSn())
                .build());
    }



    private void initHeaderView() {
        // A new list clears the selection, since an old index may now point at a different host.
        currentChecked = -1;

        // With hosts, the list shows and the empty layout hides; with none, the empty layout shows
        // and Next is disabled and greyed because nothing can be picked.
        if (mHosts.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            mNoDevWrap.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.GONE);
            mNoDevWrap.setVisibility(View.VISIBLE);
            btnNext.setEnabled(false);
            btnNext.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        }
    }


    @OnClick({R.id.btn_back, R.id.tv_next})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_next:

                Intent intent = new Intent(this, PortRuleActivity.class);
                // The host goes as an intent extra and op carries the ADD constant (0).
                intent.putExtra("INFO", mInfo);
                intent.putExtra("op", ADD);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_port_select_device);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        mHeaderTitle.setText(R.string.mesh_port_select_device_title);

        // mHosts is still null here; getCount treats null as empty until upData supplies the list.
        mPortDeviceAdapter = new PortDeviceAdapter(this, mHosts);
        mListView.setAdapter(mPortDeviceAdapter);

        // Remarks are loaded before the fetch, so display names can use them as soon as rows are
        // drawn.
        marksList = app.getMarksList();
        mPortDeviceAdapter.refreshName(marksList);

        // The request goes out after the adapter is attached, so showHostList always finds
        // mPortDeviceAdapter set.
        presenter.getHostList();
    }

    @OnItemClick(R.id.mesh_port_device_select_list)
    public void onItemClick(int i) {
        // The position indexes mHosts directly, which matches the rows because the adapter and
        // mHosts share the same list after showHostList.
        currentChecked = i;
        mInfo = mHosts.get(i);
        btnNext.setEnabled(true);
        btnNext.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        // Invalidating makes the list redraw its rows, so getView moves the radio check to the new
        // currentChecked.
        mPortDeviceAdapter.notifyDataSetInvalidated();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void toNextActivity(Class next_activity) {

    }

    @Override
    public void showError(int error) {
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }



    @Override
    public void showHostList(List<Onhosts.hostInfo> hostsList) {
        // mHosts is stored before the finishing check, but the views are only touched while the
        // activity is not finishing.
        mHosts = hostsList;
        if(isFinishing()) return;
        initHeaderView();
        mPortDeviceAdapter.upData(mHosts);
    }

    @Override
    public void showHostError(int errcode) {

    }

    /**
     * Adapter over the host list; each row shows an icon chosen from the MAC, the IP, a display
     * name and a radio tied to the outer currentChecked.
     */
    public class PortDeviceAdapter extends BaseAdapter {
        private LayoutInflater mInfalter;

        private List<Onhosts.hostInfo> hostInfoList;
        private List<Onhosts.DevicMarks> marksList;

        public PortDeviceAdapter(Context context, List<Onhosts.hostInfo> hostInfos) {
            super();
            mInfalter = LayoutInflater.from(context);
            hostInfoList = hostInfos;
        }

        @Override
        public int getCount() {
            if (hostInfoList == null) {
                return 0;
            }
            return hostInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return hostInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * Linear scan of the remarks for an exact MAC match; returns the first match's remark, or
         * an empty string when no remarks are set or none match.
         */
        private String getMarks(String ethAddr) {
            String result = "";
            if (marksList != null) {
                for (Onhosts.DevicMarks marks : marksList) {
                    if (ethAddr.equals(marks.getEthaddr())) {
                        result = marks.getRemark();
                        break;
                    }
                }
            }
            return result;
        }

        public void refreshName(List<Onhosts.DevicMarks> marksList) {
            this.marksList = marksList;
            this.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when no recycled view is offered, caching its child views in a
            // ViewHolder stored as the tag.
            if (convertView == null) {
                convertView = mInfalter.inflate(R.layout.mesh_item_port_select_device, null);
                holder = new ViewHolder();
                holder.deviceIp = (TextView) convertView.findViewById(R.id.device_ip);
                // IP visibility is decided once, at inflation, so a recycled row keeps whatever
                // was chosen when it was created.
                if(!Utils.IsModleCmdAlive(2004))
                    holder.deviceIp.setVisibility(View.GONE);
                else
                    holder.deviceIp.setVisibility(View.VISIBLE);

                holder.deviceName = (TextView) convertView.findViewById(R.id.device_name);

                holder.deviceType = (ImageView) convertView.findViewById(R.id.device_type);
                holder.radio = (RadioButton) convertView.findViewById(R.id.mesh_device_select_icon);

                holder.mOtherName = (TextView) convertView.findViewById(R.id.dev_other_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Onhosts.hostInfo hostlist = hostInfoList.get(position);
            String etherAddr = hostlist.getEthaddr();
            // A zero id means no icon is known for this MAC, which falls back to the
            // unknown-device image below.
            int ds = Utils.getDeviceLogId(etherAddr);
            String ipaddr = hostlist.getIpaddr();
            String marksString = getMarks(etherAddr);
            String name = hostlist.getName();
            // remark first, then host name, then the "unknown" label
            String mshowName = marksString.equals("") ? (name.equals("") ? getString(R.string.connect_dev_unknow) : name) : marksString;

            if (ds == 0) {
                holder.deviceType.setImageResource(R.mipmap.device_logo_unknown_no_shadow);
            } else {
                holder.deviceType.setImageResource(ds);
            }
            holder.deviceIp.setText(ipaddr);
            holder.deviceName.setText(mshowName);

            // Each bind sets the radio explicitly, so a recycled row does not keep a stale check.
            holder.radio.setChecked(currentChecked == position);

            return convertView;
        }

        /**
         * Keeps the given list reference, so the adapter and mHosts share one list.
         */
        public void upData(List<Onhosts.hostInfo> hostInfoList) {
            this.hostInfoList = hostInfoList;
            LogUtil.d("wlx", "data size:" + hostInfoList.size());
            this.notifyDataSetChanged();
        }
    }

    private class ViewHolder {
        public TextView deviceName;
        public ImageView deviceType;
        public TextView deviceIp;
        public RadioButton radio;
        public TextView mOtherName;
    }
}
