package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRoaming;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

/**
 * Looks up the fast-roaming screen's back button, title and switch in a source view and stores
 * them in the activity's fields. It adds no listeners, because the activity attaches its own in
 * initValues.
 */
public class FastRoamingActivity_ViewBinding implements Unbinder {
  private FastRoamingActivity target;

  @UiThread
  public FastRoamingActivity_ViewBinding(FastRoamingActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastRoamingActivity_ViewBinding(FastRoamingActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.meshRoamingSwitch = Utils.findRequiredViewAsType(source, R.id.mesh_roaming_switch, "field 'meshRoamingSwitch'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastRoamingActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.headerTitle = null;
    target.meshRoamingSwitch = null;
  }
}
