/*
 * Lists mesh nodes from Node.MxpInfo entries, each row showing an icon for the node's status, a
 * location name and the serial number; ButterKnife binds the row views through the holder. Data
 * arrives only through updata, which replaces the list by reference and redraws every row. Row
 * taps pass the current adapter position to the RecyclerItemClick set by setmItemClick.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.List;

public class MoreNovaListAdapter extends RecyclerView.Adapter<MoreNovaListAdapter.MoreNovaListHolder> {
    private Context context;
    private List<Node.MxpInfo> datas;

    private RecyclerItemClick mItemClick;

    /**
     * Prefix for rows whose node has no location.
     */
    private String mDefaultName = "NOVA_";

    public MoreNovaListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MoreNovaListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_more_nova_item, parent, false);
        return new MoreNovaListHolder(view);
    }

    @Override
    public void onBindViewHolder(final MoreNovaListHolder holder, int position) {
        final Node.MxpInfo mxpinfo = datas.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mItemClick is called without a null check, so it must be set before the first
                // tap.
                mItemClick.onClick(v, holder.getAdapterPosition());
            }
        });
        String moremode = mxpinfo.getMode();
        String moresn = mxpinfo.getSerialNum();
        String morelocation = mxpinfo.getLocation();
        String deviceType = Utils.getProductType(moremode, moresn);
        int status = mxpinfo.getStatus();
        // every product type is shown with the nova icons
        int icResId = status == 1 ? R.mipmap.ic_nova_more_item : R.mipmap.ic_nova_more_item2;
        holder.ivNovaMoreIcon.setImageResource(icResId);
        // With no location, the name is the prefix plus the serial's last four characters, e.g.
        // serial "AB12345678" gives "NOVA_5678"; serials need at least four characters or
        // substring throws.
        holder.tvNovaMoreLocation.setText(TextUtils.isEmpty(morelocation) ? mDefaultName + moresn.substring(moresn.length() - 4, moresn.length()) : morelocation);
        holder.tvNovaMoreSn.setText(moresn);
    }

    @Override
    public int getItemCount() {
        // Before the first updata the list is null and the adapter shows no rows.
        return datas == null ? 0 : datas.size();
    }

    public void updata(List<Node.MxpInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setmItemClick(RecyclerItemClick click) {
        this.mItemClick = click;
    }

    public class MoreNovaListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nova_more_icon)
        ImageView ivNovaMoreIcon;
        @BindView(R.id.tv_nova_more_location)
        TextView tvNovaMoreLocation;
        @BindView(R.id.tv_nova_more_sn)
        TextView tvNovaMoreSn;

        public MoreNovaListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface RecyclerItemClick {
        void onClick(View view, int position);
    }
}
