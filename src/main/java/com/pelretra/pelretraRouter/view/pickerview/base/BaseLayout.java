/*
 * Construction order matters: the subclass layout is inflated into this frame first, so
 * initWheelView can find its child views; both hooks run inside the super constructor, before
 * subclass field initialisers.
 */
package com.pelretra.pelretraRouter.view.pickerview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Frame that inflates the subclass's layout into itself, then lets the subclass find its wheels.
 */
public abstract class BaseLayout extends FrameLayout {

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initWheelView();
    }

    protected abstract int getLayoutId();

    protected abstract void initWheelView();
}
