/*
 * Lists mesh devices as checkable rows and tracks which rows are checked. Each row shows a logo
 * chosen from the device MAC, a remark from the list given to upMarks or else the device name, and
 * a checkbox read from a position-keyed selection map. A row click reports the clicked position to
 * the RecyclerItemClick listener, then the current checked count to the RecyclerItemSelecte
 * listener. setItemChecked(int) is what changes the selection, and getSelectedItem returns the
 * checked devices in list order.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AORDevAdapter extends RecyclerView.Adapter<AORDevAdapter.AORHolder> {

    private List<Family.DeviceInfo> devs;
    private Context context;

    /**
     * Checked flags keyed by adapter position, not by device; a missing key reads as false.
     * Neither updateDataSet nor upMarks clears it, so flags stay with their positions when the
     * list changes.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    private List<Onhosts.DevicMarks> marksList;

    /**
     * Flips one row's flag, e.g. an unset position 2 becomes true and a second call sets it back
     * to false, then redraws only that row.
     */
    public void setItemChecked(int position) {

        boolean value = !isItemChecked(position);
        mSelectedPositions.put(position, value);


        notifyItemChanged(position);

    }


    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);

    }


    @Override
    public AORHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item, parent, false);
        return new AORHolder(view);
    }

    public AORDevAdapter(Context context, List<Family.DeviceInfo> devs) {
        this.context = context;
        this.devs = devs;
    }

    @Override
    public void onBindViewHolder(@NonNull AORHolder holder, final int position) {
        final Family.DeviceInfo dev = devs.get(position);

        String devMac = dev.getEthaddr();

        // An empty string means no remark for this MAC, which the name choice below relies on.
        String devMarks = getMarks(devMac);

        int logId = Utils.getDeviceLogId(devMac);
        if (logId == 0)
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_unknown_no_shadow);
        else
            holder.mItemIcon.setImageResource(logId);

        String name = dev.getName();
        // Shows the remark if there is one, otherwise the device name, otherwise the localized
        // unknown-device text.
        holder.mItemName.setText(devMarks.equals("") ?
                (name.equals("") ? context.getString(R.string.connect_dev_unknow) : name) : devMarks);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition gives the row's position at click time, which can differ from
                // the bound position after later inserts or removals. The count is read after the
                // first callback returns, so it reflects any selection change that callback made;
                // both listeners need to be set before a row is clicked.
                itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
                onSelecteListener.selecteListener(getSelecteNum());
            }
        });

        boolean isChecked = isItemChecked(position);
        holder.mItemCheck.setChecked(isChecked);


    }



    /**
     * Linear scan for an exact MAC match; returns the first match's remark, or an empty string
     * when the list is null or nothing matches.
     */
    private String getMarks(String mac) {
        if (marksList != null) {
            for (Onhosts.DevicMarks marks : marksList) {
                if (mac.equals(marks.getEthaddr())) {
                    return marks.getRemark();
                }
            }
            return "";
        }
        return "";

    }


    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    @Override
    public int getItemCount() {
        return devs == null ? 0 : devs.size();
    }

    /**
     * Counts flags only over positions 0 to size-1, so flags left at positions past the current
     * list end are ignored.
     */
    public int getSelecteNum() {
        int num = 0;
        for (int i = 0; i < devs.size(); i++) {
            if (isItemChecked(i)) {
                num++;
            }
        }
        return num;
    }

    public List<Family.DeviceInfo> getSelectedItem() {
        List<Family.DeviceInfo> selectedItem = new ArrayList<>();
        for (int i = 0; i < devs.size(); i++) {
            if (isItemChecked(i)) {
                selectedItem.add(this.devs.get(i));
            }
        }

        return selectedItem;
    }


    public class AORHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_dev_item_icon)
        ImageView mItemIcon;
        @BindView(R.id.select_dev_item_name)
        TextView mItemName;
        @BindView(R.id.select_dev_item_check)
        CheckBox mItemCheck;
        @BindView(R.id.dev_other_name)
        TextView mOtherName;

        public AORHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private RecyclerItemClick itemClick;

    public interface RecyclerItemClick {
        public void onRecyclerItemClickListener(int position);
    }

    public void setItemClick(RecyclerItemClick click) {
        this.itemClick = click;
    }

    private RecyclerItemSelecte onSelecteListener;

    public void setOnSelecteListener(RecyclerItemSelecte onSelecteListener) {
        this.onSelecteListener = onSelecteListener;
    }

    public interface RecyclerItemSelecte {
        public void selecteListener(int num);
    }


    public void upMarks(List<Onhosts.DevicMarks> marksList) {
        this.marksList = marksList;
        notifyDataSetChanged();
    }

    public void updateDataSet(List<Family.DeviceInfo> devs){
        this.devs = devs;
        notifyDataSetChanged();
    }
}
