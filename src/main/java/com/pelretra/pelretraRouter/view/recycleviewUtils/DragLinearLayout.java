/*
 * Holds a menu view behind a content view and shows the menu by scrolling the frame sideways.
 * initView sets the two children, and onLayout places the menu just past the tracked edge. Drags
 * move scrollX between 0 and the menu width, or between minus that width and 0 for the left edge.
 * Interception starts only after a horizontal move past the touch slop, so taps still reach the
 * children, and a release settles fully open or fully closed.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row whose top view can be dragged sideways to uncover the view behind it (a menu) on the
 * tracked edge: right (2, the default) or left (1). Let go past half the menu, it stays open.
 */
public class DragLinearLayout extends FrameLayout {
    public static final int EDGE_LEFT = 1, EDGE_RIGHT = 2;
    private View bgView, topView;
    private int trackingEdges = EDGE_RIGHT;
    private final int touchSlop;
    private float downX, lastX;
    private boolean dragging;

    public DragLinearLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void initView(View bgView, View topView) {
        this.bgView = bgView;
        this.topView = topView;
        // The menu is added first so the content draws above it.
        removeAllViews();
        addView(bgView);
        addView(topView);
    }

    /**
     * Set this before layout; both the menu position and the scroll range read it.
     */
    public void setmTrackingEdges(int trackingEdges) {
        this.trackingEdges = trackingEdges;
    }

    public View getTopView() {
        return topView;
    }

    public View getBgView() {
        return bgView;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bgView != null) {
            // The menu sits just outside the row, on the tracked side; scrolling brings it in.
            int w = bgView.getMeasuredWidth(), width = right - left;
            int l = trackingEdges == EDGE_LEFT ? -w : width;
            bgView.layout(l, 0, l + w, bottom - top);
        }
    }

    private int menuWidth() {
        return bgView == null ? 0 : bgView.getWidth();
    }

    private void scrollClamped(int x) {
        int w = menuWidth();
        // The right edge clamps scrollX to 0..w and the left edge to -w..0; e.g. with a 120 px
        // right menu, x = 150 gives 120.
        scrollTo(trackingEdges == EDGE_LEFT ? Math.max(-w, Math.min(0, x)) : Math.max(0, Math.min(w, x)), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the DOWN point counts, so vertical scrolls are
                // left to the parent list.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX, which slides the content left and uncovers
                // a right-hand menu.
                scrollClamped(getScrollX() + (int) (lastX - ev.getX()));
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // e.g. with a 120 px menu, a release at scrollX 70 opens to 120 and a release at
                // 50 closes to 0.
                boolean open = Math.abs(getScrollX()) > menuWidth() / 2;
                scrollClamped(open ? (trackingEdges == EDGE_LEFT ? -menuWidth() : menuWidth()) : 0);
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
