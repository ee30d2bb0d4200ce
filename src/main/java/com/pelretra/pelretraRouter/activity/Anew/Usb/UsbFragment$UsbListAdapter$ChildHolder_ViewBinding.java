/*
 * Binds the four views of one partition row in the USB popup list to a ChildHolder's fields, and
 * clears those fields again when unbound.
 */
package com.pelretra.pelretraRouter.activity.Anew.Usb;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class UsbFragment$UsbListAdapter$ChildHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks the bindings as cleared.
   */
  private UsbFragment.UsbListAdapter.ChildHolder target;

  @UiThread
  public UsbFragment$UsbListAdapter$ChildHolder_ViewBinding(UsbFragment.UsbListAdapter.ChildHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id inside source and throws if the view is missing or
    // has the wrong type; the quoted field name is used in that error message.
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.item_usb_header_popup_child_iv_check, "field 'checkIcon'", ImageView.class);
    target.partSize = Utils.findRequiredViewAsType(source, R.id.item_usb_header_popup_child_tv_part_size, "field 'partSize'", TextView.class);
    target.partName = Utils.findRequiredViewAsType(source, R.id.item_usb_header_popup_child_tv_part_name, "field 'partName'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.item_usb_header_child_progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsbFragment.UsbListAdapter.ChildHolder target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIcon = null;
    target.partSize = null;
    target.partName = null;
    target.progressbar = null;
  }
}
