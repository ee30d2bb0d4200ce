/*
 * Fills SetPlugInNovaActivity's three view fields using required, typed lookups that throw when an
 * id is missing or the type does not match, and nulls them again in unbind. No click listeners are
 * attached here, since the activity registers itself in initValues.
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

public class SetPlugInNovaActivity_ViewBinding implements Unbinder {
    private SetPlugInNovaActivity target;

    @UiThread
    public SetPlugInNovaActivity_ViewBinding(SetPlugInNovaActivity target) {
        // Looks up the views under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPlugInNovaActivity_ViewBinding(SetPlugInNovaActivity target, View source) {
        this.target = target;

        target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.plugInNext = Utils.findRequiredViewAsType(source, R.id.plug_in_next, "field 'plugInNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPlugInNovaActivity target = this.target;
        // Guards against a second unbind, because the reference is cleared just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.plugInNext = null;
    }
}
