/*
 * Finds the two views of PlugInNovaActivity by id inside a source view and stores them in the
 * activity's fields, and unbind clears those fields again. The one-argument constructor uses the
 * window's decor view as the source, so the activity's layout must already be set when it runs.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class PlugInNovaActivity_ViewBinding implements Unbinder {
  private PlugInNovaActivity target;

  @UiThread
  public PlugInNovaActivity_ViewBinding(PlugInNovaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlugInNovaActivity_ViewBinding(PlugInNovaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.plugInNext = Utils.findRequiredViewAsType(source, R.id.plug_in_next, "field 'plugInNext'", Button.class);
    target.mSingleNova = Utils.findRequiredViewAsType(source, R.id.single_nova, "field 'mSingleNova'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlugInNovaActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first one already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plugInNext = null;
    target.mSingleNova = null;
  }
}
