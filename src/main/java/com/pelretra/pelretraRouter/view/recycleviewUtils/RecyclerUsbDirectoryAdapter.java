/*
 * Shows the entries of a USB directory listing in a RecyclerView as content rows followed by one
 * footer row, with a header slot whose count is fixed at zero. getItemViewType splits positions
 * into header, content and footer using headerCount and footerCount, and onCreateViewHolder builds
 * the matching holder. onBindViewHolder fills content rows: regular files ("reg") show date and
 * size, and anything else shows an arrow. Click and long-click are passed to listeners set through
 * the setters. The footer view from addFooterView is used for the footer holder, so it should be
 * set before the list gets content.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.model.usb.Info;
import com.pelretra.pelretraRouter.util.FileTypeUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RecyclerUsbDirectoryAdapter extends RecyclerView.Adapter {

    private ArrayList<Info> contentsList;
    private Context mContext;

    /**
     * With no header rows and one footer row, 5 entries give content at positions 0 to 4 and the
     * footer at position 5.
     */
    private int headerCount = 0;
    private int footerCount = 1;

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_FOOTER = 2;

    private View mHeaderView;
    private View mFooterView;

    private OnItemClickListener mItemClickListener;

    private OnLongItemClickListener onLongItemClickListener;

    public RecyclerUsbDirectoryAdapter(ArrayList<Info> list, Context context) {
        contentsList = list;
        mContext = context;
    }

    public void addFooterView(View footView) {
        mFooterView = footView;
    }

    public int getContentCount() {
        return contentsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return ITEM_TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_CONTENT;
    }

    public boolean isFooterView(int position) {
        // Any position at or past the end of the content counts as footer; with 3 entries and no
        // header, position 3 is the footer.
        return footerCount != 0 && position >= (headerCount + getContentCount());
    }

    public boolean isHeaderView(int position) {
        // Always false while headerCount stays 0.
        return headerCount != 0 && position < headerCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentsHolder) {
            // Skips positions past the list end, where no Info exists to bind.
            if(position>contentsList.size()-1){
                return;
            }
            // The adapter position is used directly as the list index, which lines up with the
            // content only while headerCount is 0.
            Info info = contentsList.get(position);
            ContentsHolder conentsHolder = (ContentsHolder) holder;
            // The resolved icon resource id is written back into the shared Info object and then
            // used as the image resource.
            info.extaType = FileTypeUtils.getFileType(info.getName(),info.getType());
            conentsHolder.fileNametv.setText(info.getName());
            conentsHolder.fileIcon.setImageResource(info.extaType);
            LogUtil.d("getview",info.getName()+info.getModifyTime()+info.getSize()+info.getType());
            if(info.getType().equals("reg")){
                conentsHolder.arrowIcon.setVisibility(View.GONE);
                conentsHolder.updateTimeSizetv.setVisibility(View.VISIBLE);
                // The modify time is treated as seconds and multiplied by 1000L to get
                // milliseconds; the long literal keeps the product from overflowing int.
                Date date = new Date(info.getModifyTime()*1000L);
                // The date is formatted with the device's default locale and time zone, giving
                // only the day without the time.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String modifyTime = format.format(date);
                // The row text reads as the formatted day, a " | " separator, and the size
                // formatted by Utils.formatSize.
                conentsHolder.updateTimeSizetv.setText(modifyTime+" | "+ Utils.formatSize(info.getSize()));
            }else{
                conentsHolder.updateTimeSizetv.setVisibility(View.GONE);
                conentsHolder.arrowIcon.setVisibility(View.VISIBLE);
            }

            // The listener field is read at click time, so a listener set after binding still
            // receives clicks; position is the value captured when the row was bound.
            conentsHolder.mView.setOnClickListener(v -> {
                if(mItemClickListener!= null){
                    mItemClickListener.OnItemClick(conentsHolder,v,position);
                }
            });

            conentsHolder.mView.setOnLongClickListener(new View.OnLongClickListener(){

                @Override
                public boolean onLongClick(View v) {
                    if(onLongItemClickListener != null){
                        // The listener's return value decides whether the long press is consumed;
                        // without a listener it returns false and is not consumed.
                        return onLongItemClickListener.OnLongItemClick(conentsHolder,v,position);
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, which hides the footer too; 4 entries give 0 + 1 + 4 = 5
        // rows.
        return getContentCount() == 0 ? 0 : headerCount + footerCount + getContentCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // A view type not listed here leaves holder null.
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                holder = new HeaderViewHolder(mHeaderView);
                break;
            case ITEM_TYPE_FOOTER:
                holder = new BottomViewHolder(mFooterView);
                break;
            case ITEM_TYPE_CONTENT:
                // Inflating with a null parent means the root layout_ attributes of
                // item_usb_content are not applied.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_usb_content, null);
                holder = new ContentsHolder(view);
                break;
        }
        return holder;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener listener){
        onLongItemClickListener = listener;
    }

    public class ContentsHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.filename_tv)
        TextView fileNametv;

        @BindView(R.id.update_time_tv)
        TextView updateTimeSizetv;

        @BindView(R.id.file_icon)
        ImageView fileIcon;

        @BindView(R.id.checkbox)
        CheckBox checkBox;

        @BindView(R.id.arrow_icon)
        ImageView arrowIcon;

        public View mView;

        public ContentsHolder( View view) {
            super(view);
            mView = view;
            // Fills the five @BindView fields from the row, so item_usb_content must contain every
            // one of those ids.
            ButterKnife.bind(this, mView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener{
        void OnItemClick(ContentsHolder holder, View v, int pos);
    }

    public interface OnLongItemClickListener{
        boolean OnLongItemClick(ContentsHolder holder, View v, int pos);
    }

    public void setmItemClickListener(OnItemClickListener listener){
        mItemClickListener = listener;
    }

    public void updateDatas(ArrayList<Info> newList){
        // ArrayList.clone is a shallow copy: later changes to the caller's list do not affect the
        // adapter, but the Info objects are shared.
        contentsList = (ArrayList<Info>) newList.clone();
        notifyDataSetChanged();
    }
}
