/*
 * Renders router tool actions as RecyclerView rows, each showing the logo image and name of a
 * RouterActionData entry from the backing list. Every bound row forwards taps to the listener
 * registered through setOncClickItemListener, so that listener needs to be set before rows appear.
 * Replacing the list through upDatas swaps the reference and redraws all rows.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ToolsBox.ToolsBoxPresent;

import java.util.ArrayList;

public class RecycleRouterActionListAdapter extends RecyclerView.Adapter<RecycleRouterActionListAdapter.RouterActionViewHolder> {

	ArrayList<ToolsBoxPresent.RouterActionData> actionList;
	LayoutInflater inflater;
	public RecycleRouterActionListAdapter(ArrayList<ToolsBoxPresent.RouterActionData> tools, Context context){
		this.actionList = tools;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		return actionList.size();
	}

	@Override
	public RouterActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View root = inflater.inflate(R.layout.item_router_action_unit,parent,false);
		RouterActionViewHolder holder = new RouterActionViewHolder(root);
		return holder;
	}

	@Override
	public void onBindViewHolder(RouterActionViewHolder holder, int position) {
		// actionLogo is used as a drawable resource id, and actionName is used as the row text.
		holder.logoView.setImageResource(actionList.get(position).actionLogo);
		holder.titleView.setText(actionList.get(position).actionName);
		// The click reports the row view and the position captured when the row was bound, not its
		// layout position at click time.
		holder.itemView.setOnClickListener(view -> listener.onClick(holder.itemView,position));
	}

	public class RouterActionViewHolder extends RecyclerView.ViewHolder{

      	ImageView logoView;
      	TextView titleView;

		public RouterActionViewHolder(View itemView) {
			super(itemView);
			logoView = itemView.findViewById(R.id.id_item_router_action_logo);
			titleView = itemView.findViewById(R.id.id_item_router_action_title);
		}
	}
	private	OnClickItemLisenter listener;

	public void setOncClickItemListener(OnClickItemLisenter listener) {
		this.listener = listener;
	}

	/**
	 * Callback for a tapped action row, given the row view and that row's bind-time adapter
	 * position.
	 */
	public interface OnClickItemLisenter {
		void onClick(View view, int position);
	}

	/**
	 * Replaces the list and redraws every row.
	 */
	public void upDatas(ArrayList<ToolsBoxPresent.RouterActionData> actionDataArrayList) {
      	this.actionList = actionDataArrayList;
      	notifyDataSetChanged();
	}
}
