/*
 * Shows routers in a RecyclerView, each row with a name and an icon chosen by name from the app's
 * mipmap resources. Presses of a row's manage button go to a RecyclerItemClick listener along with
 * the row position. The name is the router's SSID, or its firm when the SSID is empty.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.List;

public class LocalRouterAdapter extends RecyclerView.Adapter {

    private List<RouterData> routers;
    /**
     * Scratch values written while binding a row; between binds they hold the last bound row's
     * values.
     */
    private int resId;
    private Context mContext;
    private String name;
    private RecyclerItemClick itemClick;

    public LocalRouterAdapter(List<RouterData> routers, Context context) {
        this.routers = routers;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return routers == null ? 0 : routers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouterData r = routers.get(position);

        // The adapter is not typed to its holder, so the cast is checked first. onCreateViewHolder
        // only creates LocalRouterHolder, so this branch runs for each row.
        if (holder instanceof LocalRouterHolder) {
            LocalRouterHolder normal = (LocalRouterHolder) holder;
            name = r.getSsid();
            normal.itemTvName.setText(TextUtils.isEmpty(name) ? r.getFirm() : name);
            String firm = r.getFirm();
            String sn = r.getSn();
            // Routers with a non-empty mesh value get their icon by product type, falling back to
            // ic_icon_small_nova. Others get it by their lowercased firm, falling back to
            // ic_no_found_router. getIdentifier returns 0 when no resource has the built name.
            // Example: firm "ABC" without mesh looks up mipmap ic_icon_small_abc.
            if (!TextUtils.isEmpty(r.getMesh())) {
                String productType = Utils.getProductType(firm, sn);
                LogUtil.i("skyHuang", "type=" + productType);
                resId = mContext.getResources().getIdentifier("ic_icon_small_" + productType, "mipmap", mContext.getPackageName());
                resId = (resId != 0) ? resId : R.mipmap.ic_icon_small_nova;
            } else {
                resId = mContext.getResources().getIdentifier("ic_icon_small_" + firm.toLowerCase(), "mipmap", mContext.getPackageName());
                resId = (resId != 0) ? resId : R.mipmap.ic_no_found_router;
            }
            normal.itemIvIcon.setImageResource(resId);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_unmanaged_layout, parent, false);
        LocalRouterHolder holder = new LocalRouterHolder(view);
        return holder;
    }

    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Normal router holder
     */
    class LocalRouterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_new)
        ImageView itemIvNew;
        @BindView(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_btn_manage)
        Button itemBtnManage;

        public LocalRouterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and reads the position on each press.
            // setItemClick must be called before any press.
            itemBtnManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onMyClick(getAdapterPosition(), v);
                }
            });
        }
    }

    public interface RecyclerItemClick {
        void onMyClick(int position, View view);
    }
}
