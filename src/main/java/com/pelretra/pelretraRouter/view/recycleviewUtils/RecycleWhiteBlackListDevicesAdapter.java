/*
 * Lists devices on a black or white list as swipeable rows. Each row is a DragLinearLayout that
 * holds a foreground view with the device alias and MAC, plus a separate menu view. Binding stamps
 * each device's online state from the isBlack flag, fills the texts, and wires taps on the
 * foreground to the item listener and taps on the menu view to the remove listener. Both listeners
 * receive the drag layout and the holder's current layout position. upDateDatas swaps the list and
 * the flag together, so states stamped on later binds match the new list.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class RecycleWhiteBlackListDevicesAdapter extends RecyclerView.Adapter<RecycleWhiteBlackListDevicesAdapter.MyViewHolder>
{

	private LayoutInflater mInflater;
	private ArrayList<OlHostDev> olHostDevs;
	private int id;
	/**
	 * Decides which online state every bound device is given; it is read on each bind rather than
	 * stored per item.
	 */
	private boolean isBlack;
	Resources resources;
	public RecycleWhiteBlackListDevicesAdapter(Context context, ArrayList<OlHostDev> olHostDevs, int id, boolean isBlack) {
		mInflater = LayoutInflater.from(context);
		this.olHostDevs = olHostDevs;
		this.id = id;
		this.isBlack = isBlack;
    	this.resources=mInflater.getContext().getResources();
	}
	
	@Override
	public int getItemCount()
	{
		return olHostDevs.size();
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

		// Inflated with no parent, so the root's layout attributes are dropped; the explicit
		// params set next replace them.
		View hover = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_remove_menu, null);
		hover.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		View top = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_black_or_white_list, null);
		top.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		DragLinearLayout dragLinearLayout = new DragLinearLayout(viewGroup.getContext());
		dragLinearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		dragLinearLayout.setmTrackingEdges(2);
		// initView receives the row content and the menu view, and the holder created below is
		// given the same two views and this layout.
		dragLinearLayout.initView(top,hover);


		MyViewHolder holder = new MyViewHolder(mInflater.getContext(), hover,top, 2,dragLinearLayout);
		return holder;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, int i) {
		final OlHostDev olHostDev = olHostDevs.get(i);
		// Mutates the shared device object: isBlack true writes OFFLINE, false writes ONLINE,
		// overwriting whatever state the device carried before.
		olHostDev.state = isBlack?CmdRouterListAResult.DevInfo.OnlineState.OFFLINE:CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
		

		String mac=olHostDev.getMac();
		holder.macView.setText(mac);

		String aliasName = olHostDev.getHost_alias();
		// The alias is cut to fit 300 pixels of the alias view's paint, ending in an ellipsis.
		CharSequence elliStr = TextUtils.ellipsize(aliasName,holder.aliasView.getPaint(),300,TextUtils.TruncateAt.END);
		holder.aliasView.setText(elliStr);

		if (mOnItemClickLitener != null) {
			// Clicks are taken on the foreground view rather than itemView, and the drag layout is
			// reported as the clicked view.
			holder.dragLayout.getTopView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemClick(holder.dragLayout, pos);
				}
			});
		}

		if (mOnItemRemoveClickLitener != null) {
			// Tapping the menu view asks the owner to remove the entry at the holder's current
			// layout position; the adapter itself removes nothing from its list.
			holder.dragLayout.getBgView().setOnClickListener(view -> {
				int pos = holder.getLayoutPosition();
				mOnItemRemoveClickLitener.onItemRemoveClick(holder.dragLayout, pos);

			});
		}

	}

    class MyViewHolder extends RecyclerViewDragHolder {

		ImageView logoView;
		TextView aliasView;
		TextView macView;
		TextView deleteView;

		public MyViewHolder(Context context, View bgView, View topView, int dragEdge, DragLinearLayout dragLinearLayout) {
			super(context, bgView, topView, 2,dragLinearLayout);
		}

		public MyViewHolder(Context context, View view, View topView, DragLinearLayout dragLinearLayout) {
			super(context, view, topView, dragLinearLayout);

		}

		@Override
		public DragViewHolder getDragViewHolder() {
			return super.getDragViewHolder();
		}

		/**
		 * Resolves the row views inside the given view, including the delete text.
		 */
		@Override
		public void initView(View v) {
			logoView = (ImageView)v.findViewById(R.id.id_item_connect_devices_log);
			aliasView = (TextView)v.findViewById(R.id.id_item_connect_devices_alias);
			macView = (TextView)v.findViewById(R.id.id_item_connect_devices_mac);
			deleteView = (TextView)v.findViewById(R.id.delete);

		}
	}

	private OnItemClickLitener mOnItemClickLitener;
	private OnItemRemoveClickLitener mOnItemRemoveClickLitener;

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	public void setmOnItemRemoveClickLitener(OnItemRemoveClickLitener mOnItemRemoveClickLitener) {
		this.mOnItemRemoveClickLitener = mOnItemRemoveClickLitener;
	}

	public interface OnItemClickLitener {
		void onItemClick(View view, int pos);
	}

	public interface OnItemRemoveClickLitener {
		void onItemRemoveClick(View view, int pos);
	}

	/**
	 * Takes effect on rows only as they are rebound; no change notification is sent here.
	 */
	public void upDateDatas(ArrayList<OlHostDev> olHostDevs, boolean isBlack) {
		this.olHostDevs = olHostDevs;
		this.isBlack = isBlack;
	}
	
}
