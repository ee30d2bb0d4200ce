/*
 * Builds a row holder whose item view is a DragLinearLayout, keeps the background and top views
 * together in a DragViewHolder, and calls initView with the layout as the last step of
 * construction.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a row that can be dragged sideways to show a menu behind it. Its item view is
 * the drag layout holding both views; initView is called with it to look up the row's views.
 */
public abstract class RecyclerViewDragHolder extends RecyclerView.ViewHolder {
    public DragLinearLayout dragLayout;
    private final DragViewHolder dragViewHolder;

    public RecyclerViewDragHolder(Context context, View bgView, View topView, int dragEdge, DragLinearLayout dragLayout) {
        this(context, bgView, topView, dragLayout);
        // Applied after the other constructor has returned, so the tracking edge is set only after
        // initView has run.
        dragLayout.setmTrackingEdges(dragEdge);
    }

    public RecyclerViewDragHolder(Context context, View bgView, View topView, DragLinearLayout dragLayout) {
        super(dragLayout);
        this.dragLayout = dragLayout;
        this.dragViewHolder = new DragViewHolder(bgView, topView);
        // initView runs inside the constructor, before a subclass's field initialisers, so an
        // implementation must not rely on its own fields.
        initView(dragLayout);
    }

    public DragViewHolder getDragViewHolder() {
        return dragViewHolder;
    }

    public abstract void initView(View itemView);
}
