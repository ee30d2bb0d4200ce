/*
 * Assigns SetPlaceOtherNovaActivity's three view fields from its layout and clears them in unbind.
 * Clicks are not wired here because the activity registers itself as the listener in initValues.
 * Each lookup throws if the id is missing or the view has another type.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SetPlaceOtherNovaActivity_ViewBinding implements Unbinder {
    private SetPlaceOtherNovaActivity target;

    @UiThread
    public SetPlaceOtherNovaActivity_ViewBinding(SetPlaceOtherNovaActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPlaceOtherNovaActivity_ViewBinding(SetPlaceOtherNovaActivity target, View source) {
        this.target = target;

        target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.setPlaceNovaNext = Utils.findRequiredViewAsType(source, R.id.set_place_nova_next, "field 'setPlaceNovaNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPlaceOtherNovaActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views once bindings are
        // cleared.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.setPlaceNovaNext = null;
    }
}
