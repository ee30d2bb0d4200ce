/*
 * Connects the icon and name widgets of a ControlDevAdapter row holder to their views by id and
 * clears them on unbind, which may run only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ControlDevAdapter$DevHolder_ViewBinding implements Unbinder {
  private ControlDevAdapter.DevHolder target;

  @UiThread
  public ControlDevAdapter$DevHolder_ViewBinding(ControlDevAdapter.DevHolder target,
      View source) {
    this.target = target;

    target.mDevIcon = Utils.findRequiredViewAsType(source, R.id.control_dev_icon, "field 'mDevIcon'", ImageView.class);
    target.mDevName = Utils.findRequiredViewAsType(source, R.id.control_dev_name, "field 'mDevName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the widget fields makes a second unbind throw at the check, and
    // nulling the fields stops the holder keeping the views.
    ControlDevAdapter.DevHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDevIcon = null;
    target.mDevName = null;
  }
}
