/*
 * Shows routers as RecyclerView rows, each with a logo picked by firm or mesh state, a name whose
 * color follows the online state, and a selected-state mark. In edit mode, eligible rows swap the
 * logo for a checkbox. Ticked routers gather in sns, each toggle reports the count to
 * SelectListener, and callers read the ticks through getSns. Outside edit mode, a row tap goes to
 * OnClickItemListener instead. The router list is held by reference, so the updateItemDatas
 * overloads insert into the caller's list before notifying the inserted range.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.data.RouterData;

import java.util.ArrayList;

public class MeshRecyclerRoutersAdapter extends RecyclerView.Adapter<MeshRecyclerRoutersAdapter.RoutersAdapterViewHolder> {
    ArrayList<RouterData> routers;
    LayoutInflater inflater;
    private boolean isEditRouter;
    /**
     * Routers ticked in edit mode, in tick order; getSns returns this live list, not a copy.
     */
    private ArrayList<RouterData> sns = new ArrayList();
    private OnClickItemListener onClickItemListener;
    /**
     * Set when a ticked router is both local cloud-bound and currently selected, and cleared when
     * that router is unticked.
     */
    private boolean isUnbindSelectLocalCloud = false;
    private SelectListener mSelectListener;
    Resources resources;
    String packageName;


    /**
     * Receives the row's adapter position, which is RecyclerView.NO_POSITION (-1) if the row is
     * being removed at tap time.
     */
    public interface OnClickItemListener {
        void onClickItem(View view, int pos);
    }

    public MeshRecyclerRoutersAdapter(ArrayList<RouterData> datas, Context context) {
        this.routers = datas;
        this.inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
    }

    public void clearSns() {
        this.sns.clear();
    }

    public int getItemCount() {
        return this.routers.size();
    }

    @NonNull
    public MeshRecyclerRoutersAdapter.RoutersAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating without a parent drops the layout's root parameters, so the next line sets
        // full width and content height.
        View view = this.inflater.inflate(R.layout.mesh_item_router, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new RoutersAdapterViewHolder(view);
    }

    public ArrayList<RouterData> getSns() {
        return this.sns;
    }

    public boolean isEditRouter() {
        return this.isEditRouter;
    }

    public boolean isUnbindSelectLocalCloud() {
        return this.isUnbindSelectLocalCloud;
    }

    public void onBindViewHolder(@NonNull final RoutersAdapterViewHolder holder, final int p) {
        int logo;
        final RouterData routerData = routers.get(p);
        // An empty ssid falls back to the firm name.
        holder.ssid.setText(routerData.getSsid().equals("") ? routerData.getFirm() : routerData.getSsid());

        holder.ssid.setTextColor(TenApplication.getApplication().getResources().getColor(routerData.isOnline() ? R.color.text_grey : R.color.text_40grey));
        // mesh devices show the nova logo, others the logo of their firm
        String firm = routerData.getFirm().toLowerCase();
        if (firm.equalsIgnoreCase("mesh") || firm.contains("nova") || !TextUtils.isEmpty(routerData.getMesh())) {
            //nova
            logo = resources.getIdentifier("mesh_router_logo_nova", "mipmap", packageName);
        } else {
            // Lookup is by resource name, so firm "Abc" resolves to mipmap mesh_router_logo_abc;
            // getIdentifier returns 0 when no such image exists.
            logo = resources.getIdentifier("mesh_router_logo_" + routerData.getFirm().toLowerCase(), "mipmap", packageName);
            if (logo == 0) {
                logo = R.mipmap.mesh_router_logo_unkown;
            }
        }
        holder.selectedState.setVisibility(routerData.isSelected() ? View.VISIBLE : View.GONE);
        // A recycled or rebound row shows the tick of its router in sns.
        holder.selectCheckBox.setChecked(sns.contains(routerData));

        holder.logo.setImageResource(logo);
        if (!routerData.isOnline()) {
            // ImageView.setAlpha(int) takes 0 to 255, so 102 draws offline logos at 40% opacity.
            holder.logo.setAlpha(102);
        }


        // Only non-mesh routers that are remote, or local but cloud-bound, get the checkbox, and
        // only in edit mode, where it replaces the logo; any other router always shows its logo.
        if (TextUtils.isEmpty(routerData.getMesh()) && (!routerData.isLocal() || routerData.isLocalIsCloudBind())) {
            holder.logo.setVisibility(isEditRouter ? View.GONE : View.VISIBLE);
            holder.selectCheckBox.setVisibility(isEditRouter ? View.VISIBLE : View.GONE);
        } else {
            holder.logo.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setVisibility(View.GONE);
        }
        // CompoundButton toggles before calling this listener, so isChecked gives the new state;
        // afterwards the new sns size goes to mSelectListener if set, e.g. 2 after a second tick.
        holder.selectCheckBox.setOnClickListener(v -> {
            if (holder.selectCheckBox.isChecked()) {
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
        holder.itemView.setOnClickListener(v -> {
            // Outside edit mode a tap opens the item at the row's current position, which stays
            // right after inserts.
            if (onClickItemListener != null && !isEditRouter && routers.size() >= 1) {
                onClickItemListener.onClickItem(v, holder.getAdapterPosition());
            }
            // The checkbox is visible only in edit mode, so there a tap anywhere on the row
            // toggles it and runs the checkbox listener above.
            if (holder.selectCheckBox.getVisibility() == View.VISIBLE) {
                holder.selectCheckBox.performClick();
            }
        });

    }

    public void updateItemDatas(ArrayList<RouterData> datas) {
        // Inserts at the front and notifies every inserted position.
        routers.addAll(0, datas);
        notifyItemRangeInserted(0, datas.size());
    }

    /**
     * index must lie between 0 and the list size, or ArrayList.addAll throws
     * IndexOutOfBoundsException.
     */
    public void updateItemDatas(ArrayList<RouterData> datas, int index) {
        routers.addAll(index, datas);
        notifyItemRangeInserted(index, datas.size());
    }

    public void updateItemDatas(RouterData data) {
        // Appends at the end, so the notified position is the new last index, e.g. 3 when the list
        // grows from 3 to 4 items.
        routers.add(routers.size(), data);
        notifyItemInserted(routers.size() - 1);
    }

    /**
     * Changing mode drops all ticks; rows switch between logo and checkbox only when next bound.
     */
    public void setEditRouter(boolean editRouter) {
        this.isEditRouter = editRouter;
        clearSns();
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setSelectListener(SelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
    }

    public void updateDatas(ArrayList<RouterData> routers) {
        // sns keeps any routers ticked against the old list.
        this.routers = routers;
        notifyDataSetChanged();
    }

    class RoutersAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView ssid;
        ImageView selectedState;
        CheckBox selectCheckBox;

        public RoutersAdapterViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.id_item_router_logo);
            ssid = (TextView) itemView.findViewById(R.id.id_item_router_ssid);
            selectedState = (ImageView) itemView.findViewById(R.id.id_router_selected_state);
            selectCheckBox = (CheckBox) itemView.findViewById(R.id.id_item_router_select_checkbox);
        }
    }

    public interface SelectListener {
        void setVisible(int size);
    }
}
