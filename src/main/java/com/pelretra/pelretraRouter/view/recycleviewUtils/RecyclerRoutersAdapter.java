/*
 * Shows the router list with a logo, a name and a selected marker on each row, plus an edit mode
 * in which some rows show a checkbox instead of the logo. sns collects the routers ticked in edit
 * mode. SelectListener hears the new count after each tick, and isUnbindSelectLocalCloud records
 * whether the currently selected cloud-bound local router is ticked. setEditRouter switches the
 * mode and empties sns but does not notify, so rows show the new mode only after they rebind.
 * routers is the list passed in, not a copy, and the updateItemDatas overloads modify it in place.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.data.RouterData;

import java.util.ArrayList;

public class RecyclerRoutersAdapter extends RecyclerView.Adapter<RecyclerRoutersAdapter.RoutersAdapterViewHolder> {
    private OnClickItemListener onClickItemListener;
    private boolean isEditRouter;
    /**
     * Routers ticked in edit mode, compared by RouterData equality. getSns returns this live list.
     */
    private ArrayList<RouterData> sns = new ArrayList<>();
    private SelectListener mSelectListener;
    ArrayList<RouterData> routers;
    LayoutInflater inflater;
    Resources resources;
    String packageName;
    /**
     * Set when the selected, cloud-bound local router is ticked and cleared when it is unticked.
     * clearSns and setEditRouter leave it unchanged.
     */
    private boolean isUnbindSelectLocalCloud = false;

    public RecyclerRoutersAdapter(ArrayList<RouterData> routers, Context context) {
        this.routers = routers;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        packageName = context.getPackageName();
    }

    public void updateDatas(ArrayList<RouterData> routers) {
        this.routers = routers;
        notifyDataSetChanged();
    }

    /**
     * Appends one router and announces just that last index.
     */
    public void updateItemDatas(RouterData router){
        routers.add(routers.size(),router);
        notifyItemInserted(routers.size() - 1);
    }

    public void updateItemDatas(ArrayList<RouterData> routers) {
        this.routers.addAll(0, routers);
        // Inserts a whole list at the front and announces each inserted row.
        notifyItemRangeInserted(0, routers.size());
    }

    /**
     * locate must lie between 0 and the current size, or ArrayList.addAll throws. The rows
     * previously at locate and after shift down by the number inserted.
     */
    public void updateItemDatas(ArrayList<RouterData> routers, int locate) {
        this.routers.addAll(locate, routers);
        notifyItemRangeInserted(locate, routers.size());
    }

    @Override
    public RoutersAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the XML layout params are dropped, so full width and wrap-content
        // height are set by hand below.
        View itemView = inflater.inflate(R.layout.item_router, null);
        ViewGroup.LayoutParams itemLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(itemLayoutParams);
        return new RoutersAdapterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RoutersAdapterViewHolder viewHolder, final int position) {
        final RouterData routerData = routers.get(position);
        // A router with an empty SSID is labelled with its firm name instead.
        viewHolder.ssid.setText(routerData.getSsid().equals("") ? routerData.getFirm() : routerData.getSsid());
        viewHolder.ssid.setTextColor(TenApplication.getApplication().getResources().getColor(routerData.isOnline() ? R.color.white : R.color.offline_router_s_white));
        int logo;
        String firm = routerData.getFirm().toLowerCase();
        // Mesh or nova routers, or any router with a non-empty mesh value, share the nova logo.
        if (firm.equalsIgnoreCase("mesh") || firm.contains("nova") || !TextUtils.isEmpty(routerData.getMesh())) {
            logo = resources.getIdentifier("router_logo_nova" + (routerData.isOnline() ? "_selected" : ""), "mipmap", packageName);
        } else {
            // The mipmap name is built from the firm, plus _selected when online, so an online
            // firm "ABC" looks up router_logo_abc_selected. getIdentifier returns 0 when no such
            // resource exists, and the unknown logo is used instead.
            logo = resources.getIdentifier("router_logo_" + routerData.getFirm().toLowerCase() + (routerData.isOnline() ? "_selected" : ""), "mipmap", packageName);
            if (logo == 0) {
                logo = routerData.isOnline() ? R.mipmap.router_logo_unkown_selected : R.mipmap.router_logo_unkown;
            }
        }

        viewHolder.selectedState.setVisibility(routerData.isSelected() ? View.VISIBLE : View.GONE);
        // Set on every bind because holders are recycled; the ticked state lives in sns.
        viewHolder.selectCheckBox.setChecked(sns.contains(routerData));
        viewHolder.logo.setImageResource(logo);
        // Mesh rows and purely local rows always keep the logo and never show a checkbox. Only
        // cloud or cloud-bound local rows swap to the checkbox in edit mode.
        if (!TextUtils.isEmpty(routerData.getMesh())) {
            viewHolder.logo.setVisibility(View.VISIBLE);
            viewHolder.selectCheckBox.setVisibility(View.GONE);
        } else if (routerData.isLocal() && !routerData.isLocalIsCloudBind()) {//是本地登录
            viewHolder.logo.setVisibility(View.VISIBLE);
            viewHolder.selectCheckBox.setVisibility(View.GONE);
        } else {//是云登陆 或 是绑定了云的本地登录
            viewHolder.logo.setVisibility(isEditRouter ? View.GONE : View.VISIBLE);
            viewHolder.selectCheckBox.setVisibility(isEditRouter ? View.VISIBLE : View.GONE);
        }
        // The checkbox has already toggled when this runs, so isChecked gives the new state. sns
        // is updated to match and the listener receives its new size.
        viewHolder.selectCheckBox.setOnClickListener(v -> {
            if (viewHolder.selectCheckBox.isChecked()) {
                sns.add(routerData);
                if (routerData.isLocalIsCloudBind() && routerData.isSelected()) {
                    isUnbindSelectLocalCloud = true;
                }
            } else {
                sns.remove(routerData);
                if (routerData.isLocalIsCloudBind() && routerData.isSelected()) {
                    isUnbindSelectLocalCloud = false;
                }
            }
            if (mSelectListener != null) {
                mSelectListener.setVisible(sns.size());
            }
        });

        viewHolder.itemView.setOnClickListener(v -> {

            // Row taps are reported only outside edit mode. routers.size() >= 1 holds whenever a
            // row exists to be tapped.
            if (onClickItemListener != null && !isEditRouter && routers.size() >= 1) {
                // Uses the row's current position, which stays right if items move without a
                // rebind.
                onClickItemListener.onClickItem(v, viewHolder.getAdapterPosition());
            }
            // In edit mode, tapping the row clicks the checkbox, which toggles it and runs the
            // tick handling above.
            if (viewHolder.selectCheckBox.getVisibility() == View.VISIBLE) {
                viewHolder.selectCheckBox.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return routers.size();
    }

    class RoutersAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView logo, selectedState;
        TextView ssid;
        CheckBox selectCheckBox;

        public RoutersAdapterViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.id_item_router_logo);
            ssid = (TextView) itemView.findViewById(R.id.id_item_router_ssid);
            selectedState = (ImageView) itemView.findViewById(R.id.id_router_selected_state);
            selectCheckBox = (CheckBox) itemView.findViewById(R.id.id_item_router_select_checkbox);
        }
    }

    public void clearSns() {
        sns.clear();
    }

    public ArrayList<RouterData> getSns() {
        return sns;
    }

    public boolean isEditRouter() {
        return isEditRouter;
    }

    public void setEditRouter(boolean editRouter) {
        // Leaving or entering edit mode drops all ticks, but the rows' checkboxes update only when
        // the rows rebind.
        this.isEditRouter = editRouter;
        clearSns();
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void onClickItem(View view, int position);
    }

    public interface SelectListener {
        void setVisible(int size);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    public boolean isUnbindSelectLocalCloud() {
        return isUnbindSelectLocalCloud;
    }
}
