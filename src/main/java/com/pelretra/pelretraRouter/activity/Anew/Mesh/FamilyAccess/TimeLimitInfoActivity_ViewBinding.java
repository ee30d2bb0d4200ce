/*
 * Binds TimeLimitInfoActivity's four views by id, all of them required, so a layout without one
 * fails at bind time instead of leaving a null field. No listeners are attached here because the
 * activity sets its own. unbind clears the fields and throws if called after the bindings are
 * gone.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class TimeLimitInfoActivity_ViewBinding implements Unbinder {

    private TimeLimitInfoActivity target;

    @UiThread
    public TimeLimitInfoActivity_ViewBinding(TimeLimitInfoActivity target) {
        // Without an explicit root, views are searched under the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeLimitInfoActivity_ViewBinding(TimeLimitInfoActivity target, View source) {
        this.target = target;

        target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
        target.btnTimeAdd = Utils.findRequiredViewAsType(source, R.id.btn_time_add, "field 'btnTimeAdd'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TimeLimitInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind throw.
        this.target = null;

        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.btnTimeAdd = null;
    }
}
