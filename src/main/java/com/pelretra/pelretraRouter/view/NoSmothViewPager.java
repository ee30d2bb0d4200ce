/*
 * Returns false from both touch methods, so the pager never takes a gesture. Pages change only
 * through setCurrentItem, which jumps without animation.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only by code (the bottom tabs), never by a swipe, and without the
 * smooth scroll.
 */
public class NoSmothViewPager extends ViewPager {
    public NoSmothViewPager(Context context) {
        super(context);
    }

    public NoSmothViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Only the one-argument form is overridden; setCurrentItem(item, true) still scrolls smoothly.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
