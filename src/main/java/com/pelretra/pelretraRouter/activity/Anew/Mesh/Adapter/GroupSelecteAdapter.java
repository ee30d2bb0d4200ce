/*
 * Feeds family rule names to a list view, one row per rule with a name and a radio button, and
 * marks at most one row as selected. The selection is the single index in mSelected. Each getView
 * compares its position with that index to colour the name and check the button.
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
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class GroupSelecteAdapter extends BaseAdapter {

    private Context context;
    private List<Family.familyRule> familyRules;
    /**
     * -1 matches no position, so no row is checked until setSelected gives a valid index.
     */
    private int mSelected = -1;//Default is not selected

    public GroupSelecteAdapter(List<Family.familyRule> familyRuleList, Context context) {
        this.familyRules = familyRuleList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return familyRules == null ? 0 : familyRules.size();
    }

    @Override
    public Object getItem(int position) {
        return familyRules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // A row is inflated only when there is none to recycle. The new holder stores itself as
        // the view's tag, which the else branch reads back, so each row view runs findViewById
        // only once.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_location_list_item, parent, false);
            holder = new GroupHolder(convertView);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        String name = familyRules.get(position).getName();
        holder.groupNameView.setText(name);
        // Both branches set colour and check state, because a recycled view may still show another
        // row's selection.
        if (mSelected == position) {
            holder.groupNameView.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
            holder.groupCheckView.setChecked(true);
        } else {
            holder.groupNameView.setTextColor(parent.getResources().getColor(R.color.text_black));
            holder.groupCheckView.setChecked(false);
        }
        return convertView;
    }

    /**
     * Only stores the index. Rows show the change on the next getView pass, for example after
     * updata.
     */
    public void setSelected(int mSelected) {
        this.mSelected = mSelected;
    }


    public void updata(List<Family.familyRule> familyRules) {
        this.familyRules = familyRules;
        notifyDataSetChanged();
    }

    public class GroupHolder {
        TextView groupNameView;
        RadioButton groupCheckView;

        public GroupHolder(View view) {
            groupNameView = (TextView) view.findViewById(R.id.location_list_item_name);
            groupCheckView = (RadioButton) view.findViewById(R.id.location_list_item_check);
            view.setTag(this);
        }
    }
}
