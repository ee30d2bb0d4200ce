/*
 * Connects the four view fields of a family access row holder to the views of its row layout, and
 * clears them again on unbind.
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

public class FamilyAccessAdapter$FamilyHolder_ViewBinding implements Unbinder {
  private FamilyAccessAdapter.FamilyHolder target;

  @UiThread
  public FamilyAccessAdapter$FamilyHolder_ViewBinding(FamilyAccessAdapter.FamilyHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout has no view with this id, or if the view is not
    // of the given type.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.family_acc_item_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.family_acc_item_name, "field 'mName'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.family_acc_item_allow_info, "field 'mInfo'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.family_acc_item_img, "field 'mImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyAccessAdapter.FamilyHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
    target.mInfo = null;
    target.mImg = null;
  }
}
