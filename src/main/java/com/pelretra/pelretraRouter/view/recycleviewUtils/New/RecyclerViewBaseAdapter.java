/*
 * Base class for the app's RecyclerView adapters. It holds the data list and an inflater, and
 * leaves row filling to bindView and view creation to subclasses. It wires each row click to an
 * optional ItemOnClickListener, and update() swaps in a new list and rebinds every row.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils.New;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RecyclerViewBaseAdapter<T extends RecyclerView.ViewHolder, D> extends RecyclerView.Adapter<T> {


    LayoutInflater inflater;
    ArrayList<D> items;

    abstract void bindView(T viewHolder, int index);

    RecyclerViewBaseAdapter(ArrayList<D> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    protected void onItemClick(T holder) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        bindView(holder, position);
        // The listener field is read at click time, so a listener set after binding still takes
        // effect; onItemClick runs only when a listener is set.
        holder.itemView.setOnClickListener((View v) -> {
            if (itemOnClickListener != null) {
                itemOnClickListener.ItemClick(holder.itemView, position);
                onItemClick(holder);
            }
        });
    }

    private ItemOnClickListener itemOnClickListener;


    public void setItemOnClickListener(ItemOnClickListener onClickListener) {
        itemOnClickListener = onClickListener;
    }


    public void update(ArrayList<D> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface ItemOnClickListener {
        void ItemClick(View item, int pos);
    }
}
