/*
 * Binds the fragment's layout views to its fields and later clears them. The constructor looks up
 * ten views in the source view by resource id and writes each one into a field of the target
 * fragment. unbind sets those same fields back to null. Binding must happen on the UI thread, and
 * unbind works only once per binding.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ConnectedOneDeviceActionListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs and is null afterwards, which is how a second unbind is
   * detected.
   */
  private ConnectedOneDeviceActionListFragment target;

  @UiThread
  public ConnectedOneDeviceActionListFragment_ViewBinding(
      ConnectedOneDeviceActionListFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another class makes ButterKnife throw
    // at bind time. This means a layout change that drops or retypes one of these views fails here
    // and not later.
    target.mQosItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_Qos_item, "field 'mQosItem'", RelativeLayout.class);
    target.mParentItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_parent_item, "field 'mParentItem'", RelativeLayout.class);
    target.mOnlineTipItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_online_tip_item, "field 'mOnlineTipItem'", RelativeLayout.class);
    target.mModifyAlias = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_modify_alias_item, "field 'mModifyAlias'", RelativeLayout.class);
    target.mInternetInfoItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_internet_info_item, "field 'mInternetInfoItem'", RelativeLayout.class);
    target.mAddBlacklistItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_add_black_list_item, "field 'mAddBlacklistItem'", RelativeLayout.class);
    target.onlineTipSwitch = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_online_tips_swtich, "field 'onlineTipSwitch'", ToggleButton.class);
    target.pcState = Utils.findRequiredViewAsType(source, R.id.parent_control_state, "field 'pcState'", TextView.class);
    target.spLimitState = Utils.findRequiredViewAsType(source, R.id.speed_limit_state, "field 'spLimitState'", TextView.class);
    target.mLimitRateDisplay = Utils.findRequiredViewAsType(source, R.id.id_device_one_limit_rate_display, "field 'mLimitRateDisplay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedOneDeviceActionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is cleared before the views are, so the binding keeps nothing of the
    // fragment once unbinding has begun.
    this.target = null;

    // Nulling each bound field lets the old views be collected after the fragment's view is
    // destroyed. Fragment code must not touch these fields after unbind.
    target.mQosItem = null;
    target.mParentItem = null;
    target.mOnlineTipItem = null;
    target.mModifyAlias = null;
    target.mInternetInfoItem = null;
    target.mAddBlacklistItem = null;
    target.onlineTipSwitch = null;
    target.pcState = null;
    target.spLimitState = null;
    target.mLimitRateDisplay = null;
  }
}
