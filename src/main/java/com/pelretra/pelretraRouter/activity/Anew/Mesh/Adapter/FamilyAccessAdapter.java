/*
 * Lists family rules in a RecyclerView, showing each rule's name and whether it is blocked, with a
 * toggle image per row. A tap on the row goes to the RecyclerItemClick listener. A tap on the
 * toggle goes to ItemImgClick with the state the rule should switch to. Both listeners must be set
 * before the user taps, and upData replaces the rules and redraws every row.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyAccessAdapter extends RecyclerView.Adapter<FamilyAccessAdapter.FamilyHolder> {
    private Context context;
    private List<Family.familyRule> mFamilies;
    private ItemImgClick clickListener;
    private RecyclerItemClick recyclerItemClick;

    public FamilyAccessAdapter(Context context, List<Family.familyRule> mFamilies) {
        this.context = context;
        this.mFamilies = mFamilies;
    }

    @Override
    public FamilyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_family_access_item, viewGroup, false);
        FamilyHolder holder = new FamilyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FamilyHolder holder, int i) {
        Family.familyRule rule = mFamilies.get(i);
        // The toggle handler reads this copy taken at bind time, so it reflects the rule as it was
        // when the row was last bound.
        final boolean isBlock = rule.getBlock();
        if (isBlock) {
            // A blocked rule shows the not-access text with the play image. An allowed one shows
            // the access text with the stop image.
            holder.mInfo.setText(R.string.family_acc_item_not_access);
            holder.mImg.setBackgroundResource(R.mipmap.ic_normal_play);
        } else {
            holder.mInfo.setText(R.string.family_acc_item_access);
            holder.mImg.setBackgroundResource(R.mipmap.ic_normal_stop);
        }
        holder.mName.setText(rule.getName());
        //Item click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerItemClick.itemClick(v, holder.getAdapterPosition());
            }
        });
        //Switch button click
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the requested state, the opposite of the current one: tapping a blocked
                // rule sends false and tapping an allowed one sends true.
                clickListener.imgClick(!isBlock, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFamilies == null ? 0 : mFamilies.size();
    }

    public void setClickListener(ItemImgClick clickListener) {
        this.clickListener = clickListener;
    }

    public void setRecyclerItemClick(RecyclerItemClick recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    public void upData(List<Family.familyRule> familyRuleList) {
        this.mFamilies = familyRuleList;
        notifyDataSetChanged();
    }

    public interface ItemImgClick {
        /**
         * isBlock is the blocked state being asked for, not the rule's current one.
         */
        void imgClick(boolean isBlock, int adapterPosition);
    }

    public interface RecyclerItemClick {
        void itemClick(View view, int adapterPosition);
    }

    public class FamilyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.family_acc_item_icon)
        ImageView mIcon;
        @BindView(R.id.family_acc_item_name)
        TextView mName;
        @BindView(R.id.family_acc_item_allow_info)
        TextView mInfo;
        @BindView(R.id.family_acc_item_img)
        ImageView mImg;

        public FamilyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
