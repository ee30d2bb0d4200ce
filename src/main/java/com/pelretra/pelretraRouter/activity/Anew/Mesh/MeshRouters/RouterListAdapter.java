package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists routers in a RecyclerView with two row types. A local router gets a row with a "new"
 * marker and a manage button. Any other router gets a row with its online status and, when it is
 * the only row, a guide area. The list given to the constructor or setRouters is used directly,
 * and addRouters inserts into it. Taps on a row, or on the manage button, pass the router at that
 * adapter position to the RecyclerItemClick set with setItemClick. That listener must be set
 * before any tap, because the handlers call it without a null check.
 */
public class RouterListAdapter extends RecyclerView.Adapter {
    private RecyclerItemClick itemClick;
    /**
     * Kept as the caller's own list, not copied, so addRouters changes the caller's list too.
     */
    private List<RouterData> routers;
    /**
     * Holds only sns, filled by setsnList.
     */
    private List<String> snList; //被管理的路由器sn

    private Context mContext;

    /**
     * View type for routers that are not local. UNMANAGE is used for local ones.
     */
    private static final int NORMAL = 1000;
    //未加入设备管理中的路由器
    private static final int UNMANAGE = 1001;

    /**
     * Scratch values for one bind. Each onBindViewHolder overwrites them, so they carry no meaning
     * between rows.
     */
    private String name = "";
    private String product;
    private boolean isOnline = false;
    private int resId = 0;

    public RouterListAdapter(Context context, List<RouterData> routers) {
        mContext = context;
        this.routers = routers;

    }
    /**
     * The newest router goes to index 0, the top. A null list is created first. The whole list is
     * refreshed, not just the inserted row.
     */
    public void addRouters(RouterData data){
        if(routers==null){
            routers = new ArrayList<>();
        }
        routers.add(0,data);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list reads as empty, so the view shows no rows.
        return routers == null ? 0 : routers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The local flag alone picks the row type. Cloud routers are built with local=false and so
        // get NORMAL rows.
        if (routers != null && routers.get(position).isLocal()) {
            return UNMANAGE;
        }
        return NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouterData data = routers.get(position);
        name = data.getSsid();
        String firm = data.getFirm();
        String sn = data.getSn();
        isOnline = data.isOnline();
        if (holder instanceof RouterHolder) {
            RouterHolder viewholder = (RouterHolder) holder;
            // The name falls back to the firm string when the ssid is empty.
            viewholder.itemTvName.setText(TextUtils.isEmpty(name)?firm:name);
            // Routers with a mesh id get the small mesh icon. The others get the not-found icon.
            if(!TextUtils.isEmpty(data.getMesh())) {

                String type = Utils.getProductType(firm,sn);
                LogUtil.i("meshDebug", "type=" + type);
                resId = mContext.getResources().getIdentifier("ic_icon_small_" + type, "mipmap", mContext.getPackageName());
                resId = R.mipmap.ic_icon_small_nova;
            }else{
                resId = R.mipmap.ic_no_found_router;
            }
            if (isOnline) {
                viewholder.itemTvStatus.setBackgroundResource(R.drawable.ms_text_green_solid_bg);
                viewholder.itemTvStatus.setText(R.string.master_device_status_online);
            } else {
                viewholder.itemTvStatus.setBackgroundResource(R.drawable.ms_text_gray_solid_bg);
                viewholder.itemTvStatus.setText(R.string.master_device_status_offline);
            }
            viewholder.itemIvIcon.setImageResource(resId);
           // Both branches set the margin and the guide visibility, because a recycled holder
           // keeps the values of the last row it showed. One row gets an 80dp top margin and the
           // guide. Two or more rows get 40dp and no guide.
           if(getItemCount()==1){
               viewholder.itemGuideLayout.setVisibility(View.VISIBLE);
               RelativeLayout.LayoutParams iconLayoutParam =  (RelativeLayout.LayoutParams)viewholder.iconLayout.getLayoutParams();
               iconLayoutParam.setMargins(0,Utils.dip2px(mContext,80),0,0);
               viewholder.iconLayout.setLayoutParams(iconLayoutParam);
            }else{
               RelativeLayout.LayoutParams iconLayoutParam =  (RelativeLayout.LayoutParams)viewholder.iconLayout.getLayoutParams();
               iconLayoutParam.setMargins(0,Utils.dip2px(mContext,40),0,0);
               viewholder.iconLayout.setLayoutParams(iconLayoutParam);
               viewholder.itemGuideLayout.setVisibility(View.GONE);
           }
        } else if (holder instanceof UnmanageRouterHolder) {
            UnmanageRouterHolder viewholder = (UnmanageRouterHolder) holder;
            viewholder.itemTvName.setText(TextUtils.isEmpty(name)?firm:name);
            if(!TextUtils.isEmpty(data.getMesh())) {
                String type = Utils.getProductType(firm,sn);
                LogUtil.i("meshDebug", "type=" + type);
                resId = mContext.getResources().getIdentifier("ic_icon_small_" + type, "mipmap", mContext.getPackageName());
                resId = R.mipmap.ic_icon_small_nova;
            }else{
                resId = R.mipmap.ic_no_found_router;
            }
            viewholder.itemIvIcon.setImageResource(resId);
            // The "new" marker is always shown on unmanaged rows.
            viewholder.itemIvNew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than NORMAL inflates the unmanaged layout.
        if (viewType == NORMAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_manage_layout, parent, false);
            return new RouterHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_unmanaged_layout, parent, false);
            return new UnmanageRouterHolder(view);
        }
    }

    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setRouters(List<RouterData> routers) {
        this.routers = routers;
        notifyDataSetChanged();
    }

    /**
     * 设置被管理的路由器sn数组
     */
    public void setsnList(List<RouterData> sns) {
        // Reuses the same list, clearing it, so earlier sns do not remain. A null argument leaves
        // it empty.
        if (snList == null)
            snList = new ArrayList<>();
        else snList.clear();
        if (sns != null) {
            for (int i = 0; i < sns.size(); i++) {
                snList.add(sns.get(i).getSn());
            }
        }
    }

    /**
     * Row for managed routers. The whole row is clickable.
     */
    class RouterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @BindView(R.id.item_iv_close)
        ImageView itemIvClose;
        @BindView(R.id.item_tv_status)
        TextView itemTvStatus;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_guide_layout)
        LinearLayout itemGuideLayout;
        @BindView(R.id.icon_layout)
        RelativeLayout iconLayout;

        public RouterHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i("---------","onclic");
                    // getAdapterPosition is negative (NO_POSITION) while the row is being removed
                    // or rebound. Such taps are dropped rather than indexing the list with -1.
                    int pos = getAdapterPosition();
                    if(pos>=0)
                    itemClick.onClick(routers.get(pos), v);
                }
            });
        }
    }


    /**
     * Row for local routers not yet managed. Only the manage button reacts to taps, not the row
     * itself.
     */
    class UnmanageRouterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_new)
        ImageView itemIvNew;
        @BindView(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_btn_manage)
        Button itemBtnManage;

        public UnmanageRouterHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemBtnManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if(pos>=0)
                    itemClick.onClick(routers.get(pos), v);
                }
            });
        }
    }

    /**
     * Gets the tapped router and the clicked view. For unmanaged rows the view is the manage
     * button.
     */
    public interface RecyclerItemClick {
        void onClick(RouterData data, View v);
    }
}
