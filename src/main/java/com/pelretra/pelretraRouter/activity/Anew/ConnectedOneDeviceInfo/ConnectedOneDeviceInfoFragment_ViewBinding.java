/*
 * Resolves the six display views of the device info fragment from its root view into the
 * fragment's fields. unbind nulls all six again.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDeviceInfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelretra.pelretraRouter.R;

/**
 * Binds the views of ConnectedOneDeviceInfoFragment's layout to its fields and listeners, and undoes it in unbind.
 */
public class ConnectedOneDeviceInfoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind, which is how a repeated call is detected.
   */
  private ConnectedOneDeviceInfoFragment target;

  @UiThread
  public ConnectedOneDeviceInfoFragment_ViewBinding(final ConnectedOneDeviceInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the stated
    // class. The connect type view bound here is the one showInfo checks to decide whether the
    // views are ready, so it must stay bound along with the rest.
    target.connectTypeTv = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_connect_type, "field 'connectTypeTv'", TextView.class);
    target.onlineTimeItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_online_time_item, "field 'onlineTimeItem'", RelativeLayout.class);
    target.onlineTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_online_time_text, "field 'onlineTimeTitleTv'", TextView.class);
    target.onlineTimeTv = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_online_time, "field 'onlineTimeTv'", TextView.class);
    target.ipTv = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_ip, "field 'ipTv'", TextView.class);
    target.macTv = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_mac, "field 'macTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedOneDeviceInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once connectTypeTv is null, later setter calls on the fragment return early in showInfo
    // instead of writing to views that are no longer bound.
    target.connectTypeTv = null;
    target.onlineTimeItem = null;
    target.onlineTimeTitleTv = null;
    target.onlineTimeTv = null;
    target.ipTv = null;
    target.macTv = null;

  }
}
