/*
 * Feeds a RecyclerView of check results from three parallel lists that share indexes: text in
 * mDataSet, an icon state in mImageState (0 spinning, 1 safe, anything else unsafe) and a click
 * type in Onclicks. Index 0 is a header row that is bound as hidden, new checks enter at index 1
 * and failures at index 2, so each mutator changes all three lists at the same index.
 * Notifications go out only while canNotifycation is true, and the counting methods scan the lists
 * for totals.
 */
package com.pelretra.pelretraRouter.view.newview.safe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.RotateImageView;

import java.util.ArrayList;
import java.util.Arrays;

public class SafeSlideItemAdapter extends RecyclerView.Adapter<SafeSlideItemAdapter.ViewHolder> {
    private Context mContext;
    private boolean canNotifycation = true;
    /**
     * Starts with the header's entry -1, so its size matches a data set whose index 0 is the
     * header; the constructor does not check that the given list has that header entry.
     */
    public ArrayList<Integer> Onclicks = new ArrayList<>(Arrays.asList(-1));
    private ArrayList<String> mDataSet;
    /**
     * Only 0, 1 and other values are told apart when binding; addErrItem stores 2, which is what
     * getErrItem counts.
     */
    private ArrayList<Integer> mImageState = new ArrayList<>(Arrays.asList(0));

    private ItemOnclick mOnclick;

    static class ViewHolder extends RecyclerView.ViewHolder {
        public RotateImageView image;
        public ImageView resultImage;
        public TextView text;
        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.id_safe_check_result_image_loading);
            resultImage = (ImageView) itemView.findViewById(R.id.id_safe_check_result_image_normal);
            text = (TextView) itemView.findViewById(R.id.id_safe_check_result_text);
        }
    }

    public SafeSlideItemAdapter(Context context, ArrayList<String> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }


    /**
     * Type follows position, not data: 0 is the header, 1 the newest entry that addItem inserts, 2
     * and beyond the rest, and onCreateViewHolder inflates a separate layout for each.
     */
    @Override
    public int getItemViewType(int position) {
        //view分类处理
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.new_item_safe_check, parent, false);
        } else if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.new_item_safe_check_noline, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.new_item_safe_empty_header, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The header row still takes a slot but is hidden, and its holder gets no text, icon or
        // click listener.
        if (position == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        //图片处理
        switch (mImageState.get(position)) {
            case 0:
                holder.image.setVisibility(View.VISIBLE);
                holder.resultImage.setVisibility(View.GONE);
                holder.image.setImageResource(R.mipmap.rotate_icon);
                break;
            case 1:
                holder.image.setVisibility(View.GONE);
                holder.resultImage.setVisibility(View.VISIBLE);
                holder.resultImage.setImageResource(R.mipmap.safe_check_icon_safe);
                // A holder reused from a loading row may still be spinning, so the rotation is
                // stopped once the result icon replaces it.
                holder.image.StopAnimator();
                break;
            default:
                holder.image.setVisibility(View.GONE);
                holder.resultImage.setVisibility(View.VISIBLE);
                holder.resultImage.setImageResource(R.mipmap.safe_check_icon_unsafe);
                holder.image.StopAnimator();
                break;
        }
        //text处理
        holder.text.setText(mDataSet.get(position));
        //点击事件处理
        holder.itemView.setOnClickListener(v -> {
            // Position is read at click time, so clicks stay right after inserts at 1 or 2 shift
            // rows without a rebind; a row being removed reports NO_POSITION and is ignored.
            int pos = holder.getAdapterPosition();
            if (mOnclick != null && pos != RecyclerView.NO_POSITION) {
                mOnclick.call(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        mImageState.remove(position);
        Onclicks.remove(position);
        if(canNotifycation){
            notifyItemRemoved(position);
        }
    }

    /**
     * Unlike addItem and addErrItem, this never notifies, whatever canNotifycation is; the entry
     * starts as safe with click type 0.
     */
    public void addData(int position,String data){
        mDataSet.add(position,data);
        mImageState.add(position,1);
        Onclicks.add(position,0);
    }

    public void addErrItem(String res,int click_type){
        // Inserting at 2 puts a failure just below row 1, e.g. after addItem("a") then
        // addErrItem("b",3) the rows read header, a, b.
        mDataSet.add(2,res);
        mImageState.add(2,2);
        Onclicks.add(2,click_type);
        if(canNotifycation){
            notifyItemInserted(2);
        }
    }

    /**
     * Replaces all three lists with fresh one-entry header lists instead of clearing them, so the
     * list passed to the constructor and any held reference to Onclicks keep their old contents;
     * no notification is sent.
     */
    public void cleardata(){
        mDataSet = new ArrayList<>(Arrays.asList(""));
        mImageState = new ArrayList<>(Arrays.asList(0));
        Onclicks = new ArrayList<>(Arrays.asList(-1));
    }

    public void removeData(int position){
        mDataSet.remove(position);
        mImageState.remove(position);
        Onclicks.remove(position);
    }

    /**
     * New checks enter at 1 in the loading state, pushing earlier rows down by one; change later
     * edits this same index.
     */
    public void addItem(String res,int click_type) {
        mDataSet.add(1, res);
        mImageState.add(1,0);
        Onclicks.add(1,click_type);
        if(canNotifycation){
            notifyItemInserted(1);
        }
    }

    public void removeItem() {
        mDataSet.remove(1);
        mImageState.remove(1);
        Onclicks.remove(1);
        if(canNotifycation){
            notifyItemRemoved(1);
        }
    }

    /**
     * With res null only the icon state at 1 changes, keeping text and click type; e.g.
     * change(null,1,0) turns the spinner at row 1 into the safe icon.
     */
    public void change(String res,int resCode,int click_type){
        if(res!=null){
            mDataSet.remove(1);
            mDataSet.add(1,res);
            Onclicks.remove(1);
            Onclicks.add(1,click_type);
        }
        mImageState.remove(1);
        mImageState.add(1,resCode);
        if(canNotifycation){
            notifyItemChanged(1);
        }
    }


    /**
     * Counts click types 1 and 2; the header's -1 and addData's 0 never match.
     */
    public int getHandOptiItem(){
        int nums = 0;
        for (int click:Onclicks
        ) {
            if (click == 2 || click == 1)
                nums++;
        }
        return nums;
    }

    public int getAutoOptiItem(){
        int nums = 0;
        for (int click:Onclicks
        ) {
            if(click == 3)
                nums++;
        }
        return nums;
    }

    public int getErrItem(){
        int nums = 0;
        for (int item:mImageState
        ) {
            if(item==2)
                nums++;
        }
        return nums;
    }

    /**
     * While false, the mutators still edit the lists but skip notify calls, so the view stays out
     * of step until the caller refreshes it.
     */
    public void setCanNotifycation(boolean canNotifycation) {
        this.canNotifycation = canNotifycation;
    }

//    点击事件
    public interface ItemOnclick {
        public void call(int position);
    }

    public void setItemOnclick(ItemOnclick onclick) {
        mOnclick = onclick;
    }

}
