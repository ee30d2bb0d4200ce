/*
 * Wires the ConnectDevicesListFragment's view fields to views found under a given root view, and
 * clears them again on unbind. The constructor looks up ten views by resource ID, checks each one
 * for presence and type, and stores it straight into the fragment's package-visible field. unbind
 * nulls the same ten fields so the fragment no longer holds the view tree.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectDevicesList;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ConnectDevicesListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ConnectDevicesListFragment target;

  @UiThread
  public ConnectDevicesListFragment_ViewBinding(ConnectDevicesListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent under source or the view has another type,
    // and names the quoted field in its message. A layout missing any of these views therefore
    // fails here rather than later on a null field.
    target.devicesNumbers = Utils.findRequiredViewAsType(source, R.id.id_connect_devices_number, "field 'devicesNumbers'", TextView.class);
    target.wanUp = Utils.findRequiredViewAsType(source, R.id.id_main_wan_up_speed, "field 'wanUp'", TextView.class);
    target.wanDown = Utils.findRequiredViewAsType(source, R.id.id_main_wan_down_speed, "field 'wanDown'", TextView.class);
    target.devicesList = Utils.findRequiredViewAsType(source, R.id.id_connect_host_list, "field 'devicesList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_devices_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noDevicesTips = Utils.findRequiredViewAsType(source, R.id.id_connect_deivices_nodevice_tip, "field 'noDevicesTips'", LinearLayout.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'speedLayout'", LinearLayout.class);
    target.llConnectedDev = Utils.findRequiredViewAsType(source, R.id.ll_connected_dev, "field 'llConnectedDev'", LinearLayout.class);
    target.llConflict = Utils.findRequiredViewAsType(source, R.id.ll_conflict_tip, "field 'llConflict'", LinearLayout.class);
    target.btConflict = Utils.findRequiredViewAsType(source, R.id.bt_conflict_ip, "field 'btConflict'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectDevicesListFragment target = this.target;
    // A second unbind is rejected with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devicesNumbers = null;
    target.wanUp = null;
    target.wanDown = null;
    target.devicesList = null;
    target.swipeRefreshLayout = null;
    target.noDevicesTips = null;
    target.speedLayout = null;
    target.llConnectedDev = null;
    target.llConflict = null;
    target.btConflict = null;
  }
}
