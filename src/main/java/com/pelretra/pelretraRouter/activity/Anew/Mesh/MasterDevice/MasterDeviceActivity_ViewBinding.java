/*
 * Looks up seventeen views by resource id and stores them in package-visible fields of
 * MasterDeviceActivity, and clears those fields again on unbind. The one-argument constructor
 * searches the activity's whole window; the two-argument constructor accepts any root view. Each
 * lookup requires the view to exist and to have the given class. A binding object is single use:
 * its first unbind clears the fields, and a second call throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class MasterDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private MasterDeviceActivity target;

  @UiThread
  public MasterDeviceActivity_ViewBinding(MasterDeviceActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterDeviceActivity_ViewBinding(MasterDeviceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the tree or the view has another
    // class, and the quoted field description names the field in that error message.
    target.mDeviceStatus = Utils.findRequiredViewAsType(source, R.id.master_device_tv_status, "field 'mDeviceStatus'", TextView.class);
    target.tvOfflineInfo = Utils.findRequiredViewAsType(source, R.id.tv_offline_info, "field 'tvOfflineInfo'", TextView.class);
    target.mConnecDetails = Utils.findRequiredViewAsType(source, R.id.master_device_tv_connec_details, "field 'mConnecDetails'", TextView.class);
    target.mTvSignal = Utils.findRequiredViewAsType(source, R.id.tv_signal, "field 'mTvSignal'", TextView.class);
    target.ivConnecDetail = Utils.findRequiredViewAsType(source, R.id.iv_connec_detail, "field 'ivConnecDetail'", ImageView.class);
    target.mSerialNum = Utils.findRequiredViewAsType(source, R.id.master_device_tv_serial_num, "field 'mSerialNum'", TextView.class);
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivBarMenu = Utils.findRequiredViewAsType(source, R.id.iv_bar_menu, "field 'ivBarMenu'", ImageView.class);
    target.groupLayout = Utils.findRequiredViewAsType(source, R.id.group_layout, "field 'groupLayout'", LinearLayout.class);
    target.tvSetLocation = Utils.findRequiredViewAsType(source, R.id.tv_set_location, "field 'tvSetLocation'", TextView.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.device_location_layout, "field 'locationLayout'", RelativeLayout.class);
    target.tvSetSwitch = Utils.findRequiredViewAsType(source, R.id.tv_set_switch, "field 'tvSetSwitch'", TextView.class);
    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", RelativeLayout.class);
    target.moreInfoLayout = Utils.findRequiredViewAsType(source, R.id.more_info_layout, "field 'moreInfoLayout'", RelativeLayout.class);
    target.tvGateWay = Utils.findRequiredViewAsType(source, R.id.tv_gate_way, "field 'tvGateWay'", TextView.class);
    target.tvHelpInfo = Utils.findRequiredViewAsType(source, R.id.tv_help_info, "field 'tvHelpInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterDeviceActivity target = this.target;
    // A second call to unbind fails here instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this object no longer points at the activity
    // even though the fields are nulled through a local copy.
    this.target = null;

    // Nulling every field drops the activity's references to its views, so after unbinding none of
    // these views are reachable through it.
    target.mDeviceStatus = null;
    target.tvOfflineInfo = null;
    target.mConnecDetails = null;
    target.mTvSignal = null;
    target.ivConnecDetail = null;
    target.mSerialNum = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.groupLayout = null;
    target.tvSetLocation = null;
    target.locationLayout = null;
    target.tvSetSwitch = null;
    target.switchLayout = null;
    target.moreInfoLayout = null;
    target.tvGateWay = null;
    target.tvHelpInfo = null;
  }
}
