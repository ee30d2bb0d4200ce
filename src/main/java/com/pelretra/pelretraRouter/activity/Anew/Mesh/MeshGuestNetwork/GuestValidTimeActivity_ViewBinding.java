/*
 * Copies the three header views of GuestValidTimeActivity from a view tree into its fields, and
 * unbind sets them back to null.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class GuestValidTimeActivity_ViewBinding implements Unbinder {
  private GuestValidTimeActivity target;

  @UiThread
  public GuestValidTimeActivity_ViewBinding(GuestValidTimeActivity target) {
    // Without an explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestValidTimeActivity_ViewBinding(GuestValidTimeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the tree or if the view is not an ImageButton.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestValidTimeActivity target = this.target;
    // Only one unbind is allowed: target is cleared right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
  }
}
