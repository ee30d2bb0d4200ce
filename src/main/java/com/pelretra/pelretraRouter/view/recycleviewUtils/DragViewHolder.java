/*
 * Only carries the two views given to the constructor; nothing here adds them to a layout or
 * handles touches.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.view.View;

/**
 * The two views of a draggable row: the menu behind (bgView) and the content on top (topView).
 */
public class DragViewHolder {
    public final View bgView;
    public final View topView;

    public DragViewHolder(View bgView, View topView) {
        this.bgView = bgView;
        this.topView = topView;
    }
}
