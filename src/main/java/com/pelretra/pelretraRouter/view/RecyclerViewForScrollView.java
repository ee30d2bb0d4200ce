/*
 * Makes the list measure at its full content height by swapping any parent height limit for a huge
 * AT_MOST one, so an enclosing scroll view sizes it to all its rows.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewForScrollView extends RecyclerView {

    public RecyclerViewForScrollView(Context context) {
        super(context);
    }

    public RecyclerViewForScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewForScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        //设定高度
        int expandSpec=MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,MeasureSpec.AT_MOST);
        // Shifting by two keeps the size inside the 30 bits a MeasureSpec has for size, because
        // the top two bits hold the mode.
        heightSpec=expandSpec;
        super.onMeasure(widthSpec,heightSpec);
    }
}
