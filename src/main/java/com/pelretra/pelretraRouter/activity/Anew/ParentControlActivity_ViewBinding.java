/*
 * Binds the parental-control activity's five view fields by resource ID and clears them again. The
 * two-argument constructor looks up each view under the given root. findRequiredViewAsType fails
 * with an exception that names the field when a view is missing or has the wrong type. The
 * one-argument form uses the window's decor view as that root.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ParentControlActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind; the null value marks the binding as already
     * cleared.
     */
    private ParentControlActivity target;

    @UiThread
    public ParentControlActivity_ViewBinding(ParentControlActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParentControlActivity_ViewBinding(ParentControlActivity target, View source)
    {
        this.target = target;

        target.parentControlSwitch = Utils.findRequiredViewAsType(source, R.id.id_parent_control_switch, "field 'parentControlSwitch'", ToggleButton.class);
        target.timeState = Utils.findRequiredViewAsType(source, R.id.id_parent_control_time_text, "field 'timeState'", TextView.class);
        target.urlState = Utils.findRequiredViewAsType(source, R.id.id_parent_control_url_limit_text, "field 'urlState'", TextView.class);
        target.timeItem = Utils.findRequiredViewAsType(source, R.id.id_parent_control_time_item, "field 'timeItem'", RelativeLayout.class);
        target.urlItem = Utils.findRequiredViewAsType(source, R.id.id_parent_control_url_limit_item, "field 'urlItem'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        ParentControlActivity target = this.target;
        // A second unbind throws instead of silently clearing the fields again.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the activity's null checks on parentControlSwitch stop late network
        // callbacks from touching the views.
        target.parentControlSwitch = null;
        target.timeState = null;
        target.urlState = null;
        target.timeItem = null;
        target.urlItem = null;
    }
}
