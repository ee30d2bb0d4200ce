/*
 * Wraps one WheelView in a layout built on BaseLayout, which gets its layout resource and wheel
 * setup hook from this class. Setup attaches a scroll listener to the wheel, and when a scroll
 * ends the wheel's current index goes to the registered OnWheelSelectedListener. The index getter,
 * select and setAdapter all pass straight through to the wheel.
 */
package com.pelretra.pelretraRouter.view.pickerview.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.pickerview.base.BaseLayout;
import com.pelretra.pelretraRouter.view.pickerview.scroll.ScrollableView;
import com.pelretra.pelretraRouter.view.pickerview.wheel.WheelView;
import com.pelretra.pelretraRouter.view.pickerview.wheel.adapter.WheelAdapter;

public class PickerView extends BaseLayout {

    private static final int MSG_TIME_PICKED = 0;

    private WheelView mWheelView;
    /**
     * Null until set; while null, scroll ends are not reported.
     */
    private OnWheelSelectedListener mListener;

    @Override
    protected void initWheelView() {
        // The cast needs the layout from getLayoutId to hold a WheelView under this id.
        this.mWheelView = (WheelView)findViewById(R.id.wheel_view);
        ScrollableView.ScrollListener scrollListener = createScrollListener();
        this.mWheelView.setScrollListener(scrollListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.time_picker_layout;
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Reports only when scrolling ends, not during it, so the listener sees only the final index.
     */
    private ScrollableView.ScrollListener createScrollListener() {
        return new ScrollableView.ScrollListener() {
            @Override
            public void onScrollEnd(View scrollableView) {
                if (mListener != null) {
                    mListener.onWheelSelected(mWheelView.getCurrentItemIndex());
                }
            }
        };
    }

    /**
     * Needs initWheelView to have run first, since mWheelView is assigned only there.
     */
    public int getSelectedIndex() {
        return mWheelView.getCurrentItemIndex();
    }

    public void select(int index) {
        mWheelView.select(index);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.mWheelView.setAdapter(adapter);
    }

    public static interface OnWheelSelectedListener {
        void onWheelSelected(int selectedIndex);
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnWheelSelectedListener(OnWheelSelectedListener listener) {
        this.mListener = listener;
    }
}
