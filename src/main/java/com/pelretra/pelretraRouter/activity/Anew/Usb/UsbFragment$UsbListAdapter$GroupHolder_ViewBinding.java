/*
 * Binds the device name text and the remove button of a device row in the USB popup list to a
 * GroupHolder's fields, and clears them when unbound.
 */
package com.pelretra.pelretraRouter.activity.Anew.Usb;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class UsbFragment$UsbListAdapter$GroupHolder_ViewBinding implements Unbinder {
  private UsbFragment.UsbListAdapter.GroupHolder target;

  @UiThread
  public UsbFragment$UsbListAdapter$GroupHolder_ViewBinding(UsbFragment.UsbListAdapter.GroupHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source, the inflated group row, and throws if the id is
    // missing there.
    target.removeBtn = Utils.findRequiredViewAsType(source, R.id.usb_header_popup_item_btn_remove, "field 'removeBtn'", Button.class);
    target.usbName = Utils.findRequiredViewAsType(source, R.id.usb_header_popup_item_tv_usb_name, "field 'usbName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsbFragment.UsbListAdapter.GroupHolder target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeBtn = null;
    target.usbName = null;
  }
}
