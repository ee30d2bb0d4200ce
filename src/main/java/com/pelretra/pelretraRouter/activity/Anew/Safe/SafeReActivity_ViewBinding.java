/*
 * Connects SafeReActivity's safeCheckUpContain field to the FrameLayout in the inflated view, and
 * clears it again on unbind. The constructor does the lookup and unbind does the release.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelretra.pelretraRouter.R;

/**
 * Binds the views of SafeReActivity's layout to its fields and listeners, and undoes it in unbind.
 */
public class SafeReActivity_ViewBinding implements Unbinder {
  private SafeReActivity target;

  @UiThread
  public SafeReActivity_ViewBinding(final SafeReActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a FrameLayout, so a
    // layout without this view fails as soon as it is bound.
    target.safeCheckUpContain = Utils.findRequiredViewAsType(source, R.id.safe_check_up_contain, "field 'safeCheckUpContain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeReActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safeCheckUpContain = null;

  }
}
