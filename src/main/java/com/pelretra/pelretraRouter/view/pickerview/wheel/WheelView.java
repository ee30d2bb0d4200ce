/*
 * Connects a WheelAdapter to ScrollableView: the count and item texts come from the adapter, and a
 * missing adapter counts as zero items. Setting an adapter resets the selection to the first item
 * and remeasures.
 */
package com.pelretra.pelretraRouter.view.pickerview.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.pelretra.pelretraRouter.view.pickerview.scroll.ScrollableView;
import com.pelretra.pelretraRouter.view.pickerview.wheel.adapter.WheelAdapter;

/**
 * Wheel of PickerView, showing the items of its adapter.
 */
public class WheelView extends ScrollableView {
    private WheelAdapter adapter;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setSelectedIndex(0);
        requestLayout();
    }

    public int getCurrentItemIndex() {
        return getSelectedIndex();
    }

    public void select(int index) {
        setSelectedIndex(index);
    }

    @Override
    protected int getItemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected String getItemText(int index) {
        // Only reached while the count is above zero, which requires an adapter.
        return adapter.getItem(index);
    }
}
