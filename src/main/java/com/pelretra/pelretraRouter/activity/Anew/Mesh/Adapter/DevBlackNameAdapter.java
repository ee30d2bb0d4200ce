/*
 * Shows MAC filter rules in a RecyclerView, one row per rule with a device logo, a display name
 * and the MAC address, and reports presses of each row's remove button through a callback. upData
 * swaps the rule list and setMarks swaps the device remark list, and both redraw every row. The
 * name for a MAC comes from a matching remark, else from the rule's own name, else from a
 * localized unknown-product string.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.List;

public class DevBlackNameAdapter extends RecyclerView.Adapter<DevBlackNameAdapter.BlackNameHolder> {
    private Context context;
    private List<Macfilter.mf_rule> data;
    private RecyclerButtonClick mButtonClick;
    /**
     * Remarks searched by getMarks. While this is null, every row falls back to the rule name.
     */
    private List<Onhosts.DevicMarks> devicMarkses;

    @Override
    public BlackNameHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dev_black_names_item, viewGroup, false);
        BlackNameHolder holder = new BlackNameHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BlackNameHolder holder, int i) {
        Macfilter.mf_rule rule = data.get(i);
        String mac = rule.getEthaddr();
        String defaultName = rule.getName();
        //Logo
        int logoId = Utils.getDeviceLogId(mac);
        // A logo id of 0 means no known logo for this MAC, so the generic unknown icon is used.
        if (logoId == 0) {
            holder.devBlackItemIcon.setImageResource(R.mipmap.device_logo_unknown_no_shadow);
        } else {
            holder.devBlackItemIcon.setImageResource(logoId);
        }
        //Name: the remark if one is set, else the device name
        String markName = getMarks(mac);
        // "Unknow" is the sentinel getMarks returns when no remark matches, so a remark whose text
        // is exactly that string also counts as absent. Example: no matching remark and an empty
        // rule name together show the unknown_product string.
        if (markName.equals("Unknow")) {
            if (TextUtils.isEmpty(defaultName)) {
                defaultName = TenApplication.getApplication().getString(R.string.unknown_product);
            }
            markName = defaultName;
        }
        //Update interface
        holder.devBlackItemMac.setText(mac);
        holder.devBlackItemName.setText(markName);

        holder.devBlackItemRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the button is pressed, not when the row is bound, so
                // it stays correct after rows move. setmButtonClick must have been called before
                // any press.
                mButtonClick.itemBtnClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public DevBlackNameAdapter(Context context, List<Macfilter.mf_rule> mDatas) {
        this.context = context;
        this.data = mDatas;
    }

    /**
     * A linear scan that returns the first remark whose MAC equals this one exactly, so MACs
     * differing in case or separators do not match.
     */
    private String getMarks(String mac) {
        if (devicMarkses != null) {
            for (Onhosts.DevicMarks marks : devicMarkses) {
                if (mac.equals(marks.getEthaddr())) {
                    return marks.getRemark();
                }
            }
        }
        return "Unknow";
    }

    public void setMarks(List<Onhosts.DevicMarks> markses) {
        this.devicMarkses = markses;
        notifyDataSetChanged();
    }

    public void setmButtonClick(RecyclerButtonClick mButtonClick) {
        this.mButtonClick = mButtonClick;
    }

    public void upData(List<Macfilter.mf_rule> mf_ruleList) {
        this.data = mf_ruleList;
        notifyDataSetChanged();
    }

    public class BlackNameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dev_black_item_icon)
        ImageView devBlackItemIcon;
        @BindView(R.id.dev_black_item_name)
        TextView devBlackItemName;
        @BindView(R.id.dev_black_item_mac)
        TextView devBlackItemMac;
        @BindView(R.id.dev_black_item_remove)
        Button devBlackItemRemove;
        @BindView(R.id.black_list_item_long)
        View blackListItemLong;
        @BindView(R.id.black_list_item_short)
        View blackListItemShort;
        @BindView(R.id.dev_other_name)
        TextView mOtherName;

        public BlackNameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface RecyclerButtonClick {
        void itemBtnClick(View view, int position);
    }
}
