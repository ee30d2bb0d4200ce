/*
 * Feeds room names to a list view, one row per name with a radio button, and marks at most one row
 * as selected using the index in mSelected. Rows are recycled through a holder stored in each
 * view's tag. updata replaces the list and redraws it, while addOneData appends without redrawing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter extends BaseAdapter {

    private Context context;
    private List<String> roomNameList;
    /**
     * -1 matches no position, so nothing is checked until setSelected gives a valid index.
     */
    private int mSelected = -1;//Default is not selected

    public LocationListAdapter(List<String> roomNameList, Context context) {
        this.roomNameList = roomNameList;
        this.context = context;
    }

    /**
     * Appends to the list object the adapter holds, which is the one passed to the constructor or
     * updata, so the caller's list grows as well. A null list is first replaced by a new empty
     * one. Nothing is redrawn until notifyDataSetChanged or updata runs.
     */
    public void addOneData(String data) {
        if(roomNameList == null) {
            roomNameList = new ArrayList<>();
        }
        roomNameList.add(data);
    }


    @Override
    public int getCount() {
        return roomNameList == null ? 0 : roomNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return roomNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocationListHolder holder;
        // A row is inflated only when none can be recycled. The holder stores itself as the tag,
        // so recycled views skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_location_list_item, parent, false);
            holder = new LocationListHolder(convertView);
        } else {
            holder = (LocationListHolder) convertView.getTag();
        }

        String name = roomNameList.get(position);
        holder.locationNameView.setText(name);
        // Both branches reset colour and check state, because a recycled view may still show
        // another row's selection.
        if (mSelected == position) {
            holder.locationNameView.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
            holder.locationCheckView.setChecked(true);
        } else {
            holder.locationNameView.setTextColor(parent.getResources().getColor(R.color.text_black));
            holder.locationCheckView.setChecked(false);
        }
        return convertView;
    }

    /**
     * Only stores the index. The rows change on the next getView pass.
     */
    public void setSelected(int mSelected) {
        this.mSelected = mSelected;
    }


    public void updata(List<String> roomNameList) {
        this.roomNameList = roomNameList;
        notifyDataSetChanged();
    }

    public class LocationListHolder {
        TextView locationNameView;
        RadioButton locationCheckView;

        public LocationListHolder(View view) {
            locationNameView = (TextView) view.findViewById(R.id.location_list_item_name);
            locationCheckView = (RadioButton) view.findViewById(R.id.location_list_item_check);
            view.setTag(this);
        }
    }
}
