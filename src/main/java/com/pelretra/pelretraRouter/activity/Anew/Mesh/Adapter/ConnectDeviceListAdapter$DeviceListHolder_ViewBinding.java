/*
 * Connects the twelve widgets of a ConnectDeviceListAdapter row holder to views in its row and
 * clears them on unbind. The constructor must run before the holder's fields are used; after
 * unbind the fields are null and a second unbind throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ConnectDeviceListAdapter$DeviceListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields the constructor fills; null once unbind has run, which marks the binding
   * as released.
   */
  private ConnectDeviceListAdapter.DeviceListHolder target;

  @UiThread
  public ConnectDeviceListAdapter$DeviceListHolder_ViewBinding(
      ConnectDeviceListAdapter.DeviceListHolder target, View source) {
    this.target = target;

    // mTopLine is looked up as a plain View with no cast, while the other lookups also cast to the
    // declared widget type. A missing id throws, with the quoted field name in the message.
    target.mTopLine = Utils.findRequiredView(source, R.id.ms_dev_connect_item_line, "field 'mTopLine'");
    target.mLog = Utils.findRequiredViewAsType(source, R.id.ms_dev_connect_item_log, "field 'mLog'", ImageView.class);
    target.mDevName = Utils.findRequiredViewAsType(source, R.id.ms_dev_connect_item_devices_alias, "field 'mDevName'", TextView.class);
    target.mConnectType = Utils.findRequiredViewAsType(source, R.id.ms_dev_connect_item_type, "field 'mConnectType'", TextView.class);
    target.mConnectTime = Utils.findRequiredViewAsType(source, R.id.ms_dev_connect_item_time, "field 'mConnectTime'", TextView.class);
    target.mUpRate = Utils.findRequiredViewAsType(source, R.id.ms_dev_connect_item_upload_rate, "field 'mUpRate'", TextView.class);
    target.mDownRate = Utils.findRequiredViewAsType(source, R.id.ms_dev_connect_item_download_rate, "field 'mDownRate'", TextView.class);
    target.mOtherName = Utils.findRequiredViewAsType(source, R.id.id_item_connect_devices_other_name, "field 'mOtherName'", TextView.class);
    target.macImg = Utils.findRequiredViewAsType(source, R.id.id_item_connect_devices_yourself_mac, "field 'macImg'", ImageView.class);
    target.mTvAccessNode = Utils.findRequiredViewAsType(source, R.id.access_node_tv, "field 'mTvAccessNode'", TextView.class);
    target.accessDevLayout = Utils.findRequiredViewAsType(source, R.id.layout_access_dev, "field 'accessDevLayout'", LinearLayout.class);
    target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next_step, "field 'mIvNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectDeviceListAdapter.DeviceListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind fail at the check above.
    this.target = null;

    // Dropping each reference means the holder no longer holds the row's views after unbinding.
    target.mTopLine = null;
    target.mLog = null;
    target.mDevName = null;
    target.mConnectType = null;
    target.mConnectTime = null;
    target.mUpRate = null;
    target.mDownRate = null;
    target.mOtherName = null;
    target.macImg = null;
    target.mTvAccessNode = null;
    target.accessDevLayout = null;
    target.mIvNext = null;
  }
}
