/*
 * Binds the four views of UnloginRouterFragment by id into its fields and clears them on unbind.
 * The target reference is dropped first, so unbinding twice throws IllegalStateException.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class UnloginRouterFragment_ViewBinding implements Unbinder {
    private UnloginRouterFragment target;

    @UiThread
    public UnloginRouterFragment_ViewBinding(UnloginRouterFragment target, View source) {
        this.target = target;

        // Each lookup fails when its id is missing from the layout or the view has a different
        // class, and it names the field in the message.
        target.ivRouterIcon = Utils.findRequiredViewAsType(source, R.id.iv_router_icon, "field 'ivRouterIcon'", ImageView.class);
        target.ssid = Utils.findRequiredViewAsType(source, R.id.id_bind_router_ssid, "field 'ssid'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.id_dialogplus_ok, "field 'btnOk'", Button.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the member can be nulled before the fields are cleared.
        UnloginRouterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRouterIcon = null;
        target.ssid = null;
        target.btnOk = null;
        target.mTitle = null;
    }
}
