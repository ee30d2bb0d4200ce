/*
 * Binds six views of ConnectDevicesFragment's layout into its fields, ButterKnife style, and
 * clears them again. The constructor looks up each view by id in source and assigns it to target.
 * unbind nulls those fields and the stored target, so a binding can be unbound only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectDevices;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ConnectDevicesFragment_ViewBinding implements Unbinder {
    private ConnectDevicesFragment target;

    @UiThread
    public ConnectDevicesFragment_ViewBinding(ConnectDevicesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type. The
        // quoted text names the field in that failure message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar_header, "field 'toolbar'", Toolbar.class);
        target.titleToolBar = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'titleToolBar'", TextView.class);
        target.mTitleExplosionIcon = Utils.findRequiredViewAsType(source, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'", ImageView.class);
        target.titleLine = Utils.findRequiredViewAsType(source, R.id.id_title_line, "field 'titleLine'", RelativeLayout.class);
        // clickView is bound as a plain View, so no cast is checked for it.
        target.clickView = Utils.findRequiredView(source, R.id.id_click, "field 'clickView'");
        target.fragmentcontent = Utils.findRequiredViewAsType(source, R.id.id_connect_devices_fragment, "field 'fragmentcontent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConnectDevicesFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the fields are cleared, so the binding counts as spent even if
        // clearing is interrupted.
        this.target = null;

        target.toolbar = null;
        target.titleToolBar = null;
        target.mTitleExplosionIcon = null;
        target.titleLine = null;
        target.clickView = null;
        target.fragmentcontent = null;
    }
}
