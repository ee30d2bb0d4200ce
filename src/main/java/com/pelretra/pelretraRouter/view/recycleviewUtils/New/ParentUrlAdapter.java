/*
 * Adapter for a list of URL strings in which each row shows the text and a remove icon. Tapping
 * the icon reports the row's position to the OnClickeRemoveItem callback. Tapping the rest of the
 * row goes through the base adapter's item listener.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils.New;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.R;

import java.util.ArrayList;

public class ParentUrlAdapter extends RecyclerViewBaseAdapter<ParentUrlAdapter.StringViewHolder, String> {


    private OnClickeRemoveItem onClickeRemoveItem;

    @Override
    void bindView(StringViewHolder holder, int position) {
        holder.urlText.setText(items.get(position));

        // The remove listener is attached only if a callback is already set, so setRemoveOnClick
        // must be called before rows are bound, or be followed by a rebind, for the icon to
        // respond.
        if(onClickeRemoveItem!=null){
            holder.removeButton.setOnClickListener((View v)->{
                // Reports the position this row had when it was bound.
                onClickeRemoveItem.RemoveClick(position);
            });
        }
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringViewHolder(inflater.inflate(R.layout.new_item_parent_url, parent, false));
    }

    public ParentUrlAdapter(ArrayList<String> items, Context context) {
        super(items, context);
    }


    public class StringViewHolder extends RecyclerView.ViewHolder {
        TextView urlText;
        ImageView removeButton;

        public StringViewHolder(View itemView) {
            super(itemView);
            urlText = (TextView) itemView.findViewById(R.id.id_parent_url_text);
            removeButton = (ImageView) itemView.findViewById(R.id.id_parent_url_remove);
        }
    }

    public interface OnClickeRemoveItem{
        void RemoveClick(int pos);
    }

    public void setRemoveOnClick(OnClickeRemoveItem r) {
        onClickeRemoveItem = r;
    }

}
