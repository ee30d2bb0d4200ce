/*
 * Displays blacklisted devices, each row showing a vendor logo picked by name, the device alias,
 * the upper-cased MAC address and a remove button. Holder fields are filled by ButterKnife binding
 * when each row is created. Taps on the remove button go to the onItemRemoveBtnClickListener with
 * the row's bind-time index. updateDatas replaces the data with a copy of the given list and
 * redraws every row.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.content.Context;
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
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class RecyclerBlacklistAdapter extends RecyclerView.Adapter<RecyclerBlacklistAdapter.MyViewHolder>{
    private Context mContext;

    private ArrayList<OlHostDev> mBlackList;

    public RecyclerBlacklistAdapter(Context mContext, ArrayList<OlHostDev> mBlackList) {
        this.mContext = mContext;
        this.mBlackList = mBlackList;
    }

    @Override
    public RecyclerBlacklistAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_black_list, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerBlacklistAdapter.MyViewHolder myViewHolder, int i) {
        // The index is frozen for the remove callback, so a row reports the position it had when
        // it was last bound.
        final int position = i;
        OlHostDev info = mBlackList.get(position);
        // Builds a resource name from the factory name: factory "abc" looks up mipmap
        // "device_logo_abc_no_shadow", and getIdentifier returns 0 when no such image exists.
        int res = TenApplication.getApplication().getResources().getIdentifier("device_logo_" + info.getDeviceFactoryName()+"_no_shadow", "mipmap", TenApplication.getApplication().getPackageName());
        // A zero id falls back to the unknown-device logo.
        myViewHolder.hostIcon.setImageResource(res == 0 ? R.mipmap.device_logo_unknown_no_shadow:res);

        myViewHolder.hostName.setText(info.getHost_alias());

        // The MAC is shown upper-cased, so getMac must return a non-null string.
        myViewHolder.hostMac.setText(info.getMac().toUpperCase());
        // The remove listener must be set before rows are bound, because every bind wires the
        // button to it.
        myViewHolder.removeBtn.setOnClickListener(v -> {
            onItemRemoveBtnClickListener.onItemClick(v,position);
        });
    }

    @Override
    public int getItemCount() {
        return mBlackList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.black_list_item_iv_icon)
        ImageView hostIcon;

        @BindView(R.id.black_list_item_iv_other_name)
        TextView otherName;

        @BindView(R.id.black_list_item_tv_device_name)
        TextView hostName;

        @BindView(R.id.black_list_item_tv_mac)
        TextView hostMac;

        @BindView(R.id.black_list_item_btn_remove)
        Button removeBtn;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    private RecyclerBlacklistAdapter.onItemRemoveBtnClickListener onItemRemoveBtnClickListener;
    public void setOnItemRemoveBtnClickListener(RecyclerBlacklistAdapter.onItemRemoveBtnClickListener onItemRemoveBtnClickListener) {
        this.onItemRemoveBtnClickListener = onItemRemoveBtnClickListener;
    }

    public interface onItemRemoveBtnClickListener {
        void onItemClick(View view, int pos);
    }

    public void updateDatas(ArrayList<OlHostDev> olHostDevs){
        // ArrayList.clone makes a shallow copy: later adds or removals on the caller's list don't
        // reach the adapter, but the device objects themselves are shared.
        mBlackList = (ArrayList<OlHostDev>) olHostDevs.clone();
        notifyDataSetChanged();
    }
}
