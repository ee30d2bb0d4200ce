/*
 * Supplies ScrollableView with a count and a text for each index from its ArrayWheelAdapter. It
 * forwards ScrollableView's scroll listener to OnItemSelectedListener with getSelectedIndex. The
 * other public setters only rename ScrollableView calls.
 */
package com.pelretra.pelretraRouter.view.LoopWheel.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.pelretra.pelretraRouter.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.pelretra.pelretraRouter.view.LoopWheel.listener.OnItemSelectedListener;
import com.pelretra.pelretraRouter.view.pickerview.scroll.ScrollableView;

/**
 * Loop wheel picker: scrolls through its adapter's items (round and round when cyclic, the
 * default) and tells its listener the index it stops on.
 */
public class WheelView extends ScrollableView {
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cyclic scrolling is on from construction; setCyclic(false) turns it off.
        setCyclicScroll(true);
        setScrollListener(v -> {
            // Checked on each callback, so a listener set later still hears the next stop.
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(getSelectedIndex());
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Re-applies the current index against the new adapter and requests a layout, since the
        // item count may have changed.
        setSelectedIndex(getSelectedIndex());
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int index) {
        setSelectedIndex(index);
    }

    public int getCurrentItem() {
        return getSelectedIndex();
    }

    public void setCyclic(boolean cyclic) {
        setCyclicScroll(cyclic);
    }

    public void setDividerColor(int color) {
        setDivider(color);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        setSpacing(multiplier);
    }

    @Override
    protected int getItemCount() {
        // Without an adapter the wheel counts zero items.
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected String getItemText(int index) {
        // String.valueOf prints a null item as null instead of throwing.
        return String.valueOf(adapter.getItem(index));
    }
}
