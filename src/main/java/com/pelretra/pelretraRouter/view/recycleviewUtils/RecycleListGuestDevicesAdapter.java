/*
 * Shows online host devices in a RecyclerView, each row inflated from a caller-supplied layout and
 * filled with the device's MAC address and an ellipsized alias. The holder caches the logo, alias
 * and MAC views once per inflated row. Binding reads the device at the adapter position from the
 * shared list. An optional click listener receives the row view and its current layout position,
 * but it has to be set before rows are bound.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class RecycleListGuestDevicesAdapter extends RecyclerView.Adapter<RecycleListGuestDevicesAdapter.MyViewHolder>
{

	private LayoutInflater mInflater;
	private ArrayList<OlHostDev> olHostDevs;
	/**
	 * Layout resource inflated for every row; that layout must contain the three view ids the
	 * holder looks up.
	 */
	private int id;
	Resources resources;
	public RecycleListGuestDevicesAdapter(Context context,ArrayList<OlHostDev> olHostDevs,int id) {
		mInflater = LayoutInflater.from(context);
		this.olHostDevs = olHostDevs;
		this.id = id;
    	this.resources=mInflater.getContext().getResources();
	}
	
	@Override
	public int getItemCount()
	{
		return olHostDevs.size();
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

		// Passing the parent with attachToRoot false gives the row the parent's layout params
		// without attaching it, since RecyclerView adds the view itself.
		MyViewHolder holder = new MyViewHolder(mInflater.inflate(
				id, viewGroup, false));
		return holder;
	}
	
	@Override
	public void onBindViewHolder(final MyViewHolder holder, int position) {
		OlHostDev olHostDev = olHostDevs.get(position);
		


		String mac=olHostDev.getMac();
		holder.macView.setText(mac);

		String aliasName = olHostDev.getHost_alias();
		// Cuts the alias to fit 300 pixels as measured by the alias view's paint, ending in an
		// ellipsis; a shorter name is shown unchanged.
		CharSequence elliStr = TextUtils.ellipsize(aliasName,holder.aliasView.getPaint(),300,TextUtils.TruncateAt.END);
		holder.aliasView.setText(elliStr);

		// Only rows bound after a listener is set get a click handler; with none set, rows stay
		// unclickable.
		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The position is read at click time, so a recycled holder reports the row it
					// currently shows rather than the one it was first bound to.
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemClick(holder.itemView, pos);
				}
			});
		}

	}

    class MyViewHolder extends RecyclerView.ViewHolder {

		ImageView logoView;
		TextView aliasView;
		TextView macView;

        public MyViewHolder(View view) {
            super(view);
			logoView = (ImageView)view.findViewById(R.id.id_item_connect_devices_log);
			aliasView = (TextView)view.findViewById(R.id.id_item_connect_devices_alias);
			macView = (TextView)view.findViewById(R.id.id_item_connect_devices_mac);
        }
    }

	private OnItemClickLitener mOnItemClickLitener;

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	public interface OnItemClickLitener {
		void onItemClick(View view, int pos);
	}

	/**
	 * Swaps only the list reference and sends no change notification, so visible rows keep their
	 * old content until the adapter is told of a change.
	 */
	public void upDateDatas(ArrayList<OlHostDev> olHostDevs) {
		this.olHostDevs = olHostDevs;
	}
	
}
