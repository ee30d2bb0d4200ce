/*
 * Connects a ConnectedOneDeviceSpeedFragment to its inflated layout. The constructor looks up each
 * annotated field's view by id in source and assigns it with a type check, and unbind clears those
 * same fields. Binding must run before any fragment code uses these views. After unbind the
 * fragment sees them as null, and its null checks depend on that.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ConnectedOneDeviceSpeedFragment_ViewBinding implements Unbinder {
  private ConnectedOneDeviceSpeedFragment target;

  @UiThread
  public ConnectedOneDeviceSpeedFragment_ViewBinding(ConnectedOneDeviceSpeedFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.deviceLogo = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_image, "field 'deviceLogo'", ImageView.class);
    target.otherName = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_other_name, "field 'otherName'", TextView.class);
    target.deviceUpRate = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_up_rate, "field 'deviceUpRate'", TextView.class);
    target.deviceDownRate = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_down_rate, "field 'deviceDownRate'", TextView.class);
    target.upView = Utils.findRequiredViewAsType(source, R.id.id_device_one_up_view, "field 'upView'", LinearLayout.class);
    target.wifiType = Utils.findRequiredViewAsType(source, R.id.id_device_one_wifi_type, "field 'wifiType'", TextView.class);
    target.mUpunit = Utils.findRequiredViewAsType(source, R.id.id_connect_one_upunit, "field 'mUpunit'", TextView.class);
    target.mDownunit = Utils.findRequiredViewAsType(source, R.id.id_connect_one_downunit, "field 'mDownunit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedOneDeviceSpeedFragment target = this.target;
    // A second unbind is rejected with IllegalStateException, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // upZeroLine and downZeroLine are not in this list, so they keep their references after
    // unbind.
    target.headerTitle = null;
    target.btnBack = null;
    target.deviceLogo = null;
    target.otherName = null;
    target.deviceUpRate = null;
    target.deviceDownRate = null;
    target.upView = null;
    target.wifiType = null;
    target.mUpunit = null;
    target.mDownunit = null;
  }
}
