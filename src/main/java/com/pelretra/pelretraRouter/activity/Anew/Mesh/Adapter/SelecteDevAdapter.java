/*
 * Renders each host with an icon looked up from its MAC, a display name and a checkbox. The
 * checkbox state comes from a position-keyed SparseBooleanArray. Remarks arrive separately through
 * upMarks and are matched to hosts by exact MAC. The adapter never toggles on its own: the click
 * listener must call setItemChecked, and the count passed on is computed right after that listener
 * returns.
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

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Check list of hosts for a new family rule. Selection is kept by position; a row click goes to
 * the item-click listener, which toggles it, then the selected count goes to the select listener.
 */
public class SelecteDevAdapter extends RecyclerView.Adapter<SelecteDevAdapter.SelecteHolder> {

    private List<Onhosts.hostInfo> hosts;
    private Context context;
    /**
     * Positions with no entry read as false, so a fresh adapter shows every box unchecked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private List<Onhosts.DevicMarks> marksList;
    private RecyclerItemClick itemClick;
    private RecyclerItemSelecte onSelecteListener;

    public SelecteDevAdapter(Context context, List<Onhosts.hostInfo> hosts) {
        this.context = context;
        this.hosts = hosts;
    }

    public void setItemChecked(int position) {
        // Flips the stored state, for example from false to true on the first call.
        // notifyItemChanged then rebinds only that row.
        mSelectedPositions.put(position, !mSelectedPositions.get(position));
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public SelecteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item, parent, false);
        return new SelecteHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelecteHolder holder, int position) {
        Onhosts.hostInfo host = hosts.get(position);
        String mac = host.getEthaddr();
        int logId = Utils.getDeviceLogId(mac);
        // When getDeviceLogId returns 0 the unknown icon is used; any other value is passed on as
        // a drawable id.
        holder.mItemIcon.setImageResource(logId == 0 ? R.mipmap.device_logo_unknown_no_shadow : logId);
        // A remark wins over the host name; with neither, the unknown label shows.
        String marks = getMarks(mac);
        String name = host.getName();
        holder.mItemName.setText(!marks.equals("") ? marks
                : (name.equals("") ? context.getString(R.string.connect_dev_unknow) : name));
        // Set on every bind because holders are reused across rows and would otherwise keep
        // another row's check.
        holder.mItemCheck.setChecked(mSelectedPositions.get(position));
        // The position is read with getAdapterPosition at click time, not the one captured at
        // bind. The count is taken after itemClick, so a toggle made there is already included.
        holder.itemView.setOnClickListener(v -> {
            if (itemClick != null) itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
            if (onSelecteListener != null) onSelecteListener.selecteListener(getSelectedItem().size());
        });
    }

    private String getMarks(String mac) {
        if (marksList != null) {
            for (Onhosts.DevicMarks marks : marksList) {
                // The MAC match is exact and case-sensitive, and the first remark found for a MAC
                // wins.
                if (mac.equals(marks.getEthaddr())) return marks.getRemark();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also makes getSelectedItem return an empty list.
        return hosts == null ? 0 : hosts.size();
    }

    public List<Onhosts.hostInfo> getSelectedItem() {
        List<Onhosts.hostInfo> selected = new ArrayList<>();
        // Only indices below the current size are read, so checks stored past the end of a shorter
        // list are ignored but not removed.
        for (int i = 0; i < getItemCount(); i++) {
            if (mSelectedPositions.get(i)) selected.add(hosts.get(i));
        }
        return selected;
    }

    public void updateDataSet(List<Onhosts.hostInfo> hosts) {
        // Checks stay keyed by index, so whichever host now sits at a previously checked index
        // shows as checked.
        this.hosts = hosts;
        notifyDataSetChanged();
    }

    public void upMarks(List<Onhosts.DevicMarks> marksList) {
        // Every row is redrawn because any row's name may change. A null list removes all remarks.
        this.marksList = marksList;
        notifyDataSetChanged();
    }

    public void setItemClick(RecyclerItemClick click) {
        this.itemClick = click;
    }

    public void setOnSelecteListener(RecyclerItemSelecte onSelecteListener) {
        this.onSelecteListener = onSelecteListener;
    }

    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int position);
    }

    public interface RecyclerItemSelecte {
        /**
         * num is the selected count after the click, for example 2 when two rows are checked.
         */
        void selecteListener(int num);
    }

    static class SelecteHolder extends RecyclerView.ViewHolder {
        ImageView mItemIcon;
        TextView mItemName;
        CheckBox mItemCheck;

        /**
         * Views are found once per holder, so binding only sets values.
         */
        SelecteHolder(@NonNull View itemView) {
            super(itemView);
            mItemIcon = itemView.findViewById(R.id.select_dev_item_icon);
            mItemName = itemView.findViewById(R.id.select_dev_item_name);
            mItemCheck = itemView.findViewById(R.id.select_dev_item_check);
        }
    }
}
