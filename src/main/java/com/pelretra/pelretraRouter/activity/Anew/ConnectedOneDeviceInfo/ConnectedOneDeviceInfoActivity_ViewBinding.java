/*
 * Looks up the header title, back button and save text in the given root view and writes them into
 * the activity's package-visible fields. unbind nulls them exactly once.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDeviceInfo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelretra.pelretraRouter.R;

/**
 * Binds the views of ConnectedOneDeviceInfoActivity's layout to its fields and listeners, and undoes it in unbind.
 */
public class ConnectedOneDeviceInfoActivity_ViewBinding implements Unbinder {
  private ConnectedOneDeviceInfoActivity target;

  @UiThread
  public ConnectedOneDeviceInfoActivity_ViewBinding(final ConnectedOneDeviceInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another class. A layout change therefore fails here at bind time, not later in onCreate.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedOneDeviceInfoActivity target = this.target;
    // Because target is nulled just below, a second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.btnBack = null;
    target.tvSave = null;

  }
}
