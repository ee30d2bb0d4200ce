/*
 * Connects the four widgets of an AORDevAdapter row holder to the views in its inflated row and
 * releases them on unbind. The constructor has to run before the holder's fields are read, and
 * unbind may be called only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class AORDevAdapter$AORHolder_ViewBinding implements Unbinder {
  private AORDevAdapter.AORHolder target;

  @UiThread
  public AORDevAdapter$AORHolder_ViewBinding(AORDevAdapter.AORHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // field name appears in the exception thrown when a required view is missing.
    target.mItemIcon = Utils.findRequiredViewAsType(source, R.id.select_dev_item_icon, "field 'mItemIcon'", ImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.select_dev_item_name, "field 'mItemName'", TextView.class);
    target.mItemCheck = Utils.findRequiredViewAsType(source, R.id.select_dev_item_check, "field 'mItemCheck'", CheckBox.class);
    target.mOtherName = Utils.findRequiredViewAsType(source, R.id.dev_other_name, "field 'mOtherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AORDevAdapter.AORHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemIcon = null;
    target.mItemName = null;
    target.mItemCheck = null;
    target.mOtherName = null;
  }
}
