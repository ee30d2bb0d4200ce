/*
 * Links the activity's three view fields to their layout views and clears them again. The
 * one-argument constructor uses the window's decor view as the root for the lookups, and unbind
 * nulls the fields and refuses to run twice.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.AutoAdd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.wheelView;

/**
 * ================================================
 * What: 寻找新nova  ButterKnife
 * -------------------------------------------------
 */

public class LookingForNovaActivity_ViewBinding implements Unbinder {
    private LookingForNovaActivity target;

    @UiThread
    public LookingForNovaActivity_ViewBinding(LookingForNovaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookingForNovaActivity_ViewBinding(LookingForNovaActivity target, View source) {
        this.target = target;

        // Each lookup checks both the id and the view type; the quoted field name labels the error
        // if either check fails.
        target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.lookForWheel = Utils.findRequiredViewAsType(source, R.id.look_for_wheel, "field 'lookForWheel'", wheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookingForNovaActivity target = this.target;
        // A cleared target marks the binding as spent, so a second unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.lookForWheel = null;
    }
}
