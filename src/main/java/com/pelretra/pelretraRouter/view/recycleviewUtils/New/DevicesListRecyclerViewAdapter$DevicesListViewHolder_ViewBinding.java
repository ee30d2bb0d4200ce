/*
 * ButterKnife view binding for one device-list row. The constructor finds each row view by id in
 * the inflated item layout and stores it in the matching holder field, and unbind() later clears
 * those fields. The holder's constructor triggers it through ButterKnife.bind, so every id must
 * exist in the item layout with the type requested here.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils.New;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

/**
 * Binds the views of one row of the device list (DevicesListRecyclerViewAdapter.DevicesListViewHolder); ButterKnife looks this class up by name.
 */
public class DevicesListRecyclerViewAdapter$DevicesListViewHolder_ViewBinding implements Unbinder {
  private DevicesListRecyclerViewAdapter.DevicesListViewHolder target;

  @UiThread
  public DevicesListRecyclerViewAdapter$DevicesListViewHolder_ViewBinding(DevicesListRecyclerViewAdapter.DevicesListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view is not of the requested class, so a layout mismatch shows up when the row is
    // created rather than as a later null.
    target.deviceLogo = Utils.findRequiredViewAsType(source, R.id.id_item_connect_devices_log, "field 'deviceLogo'", ImageView.class);
    target.otherName = Utils.findRequiredViewAsType(source, R.id.id_item_connect_devices_other_name, "field 'otherName'", TextView.class);
    target.netAccessType = Utils.findRequiredViewAsType(source, R.id.id_item_connect_devices_connect_type, "field 'netAccessType'", TextView.class);
    target.lastConnectTime = Utils.findRequiredViewAsType(source, R.id.id_item_devices_list_last_connected_time, "field 'lastConnectTime'", TextView.class);
    target.downSpeed = Utils.findRequiredViewAsType(source, R.id.id_item_connect_devices_down_rate, "field 'downSpeed'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.id_item_connect_devices_alias, "field 'deviceName'", TextView.class);
    target.yoursafeMac = Utils.findRequiredViewAsType(source, R.id.id_item_connect_devices_yourself_mac, "field 'yoursafeMac'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesListRecyclerViewAdapter.DevicesListViewHolder target = this.target;
    // Unbinding works only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row views.
    target.deviceLogo = null;
    target.otherName = null;
    target.netAccessType = null;
    target.lastConnectTime = null;
    target.downSpeed = null;
    target.deviceName = null;
    target.yoursafeMac = null;
  }
}
