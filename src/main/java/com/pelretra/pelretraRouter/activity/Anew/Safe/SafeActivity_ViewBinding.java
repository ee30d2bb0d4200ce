/*
 * Looks up the container for the check screen's upper fragment and stores it in the activity's
 * safeCheckUpContain. unbind sets the field back to null. The one-argument constructor searches
 * the window's decor view, and a second unbind throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target, View source) {
    this.target = target;

    target.safeCheckUpContain = Utils.findRequiredViewAsType(source, R.id.safe_check_up_contain, "field 'safeCheckUpContain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeActivity target = this.target;
    // A null target means unbind has already run; clearing is allowed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safeCheckUpContain = null;
  }
}
