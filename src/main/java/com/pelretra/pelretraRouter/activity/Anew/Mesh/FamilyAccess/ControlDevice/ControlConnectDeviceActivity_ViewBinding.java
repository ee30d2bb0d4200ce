/*
 * Connects each bound view field of ControlConnectDeviceActivity to its view, found by id under a
 * root view, and clears them again. The one-argument constructor uses the activity window's decor
 * view as the root. Each lookup names the field so that a missing view or one of the wrong type
 * can be reported. unbind nulls every field and may be called only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.AORGroupView;

public class ControlConnectDeviceActivity_ViewBinding implements Unbinder {
  private ControlConnectDeviceActivity target;

  @UiThread
  public ControlConnectDeviceActivity_ViewBinding(ControlConnectDeviceActivity target) {
    // The decor view contains the layout set by setContentView, so binding must happen after that
    // call, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlConnectDeviceActivity_ViewBinding(ControlConnectDeviceActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view is not of
    // the given class.
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivBarMenu = Utils.findRequiredViewAsType(source, R.id.iv_bar_menu, "field 'ivBarMenu'", ImageView.class);
    target.ivAccessControl = Utils.findRequiredViewAsType(source, R.id.iv_access_control, "field 'ivAccessControl'", ImageView.class);
    target.tvAccessInfo = Utils.findRequiredViewAsType(source, R.id.tv_access_info, "field 'tvAccessInfo'", TextView.class);
    target.controlDevNum = Utils.findRequiredViewAsType(source, R.id.control_dev_num, "field 'controlDevNum'", TextView.class);
    target.tvTimeRule = Utils.findRequiredViewAsType(source, R.id.tv_time_rule, "field 'tvTimeRule'", TextView.class);
    target.ruleLayout = Utils.findRequiredViewAsType(source, R.id.time_rule_layout, "field 'ruleLayout'", LinearLayout.class);
    target.controlDevList = Utils.findRequiredViewAsType(source, R.id.control_dev_list, "field 'controlDevList'", AORGroupView.class);
    target.urlControlLayout = Utils.findRequiredViewAsType(source, R.id.url_control_layout, "field 'urlControlLayout'", LinearLayout.class);
    target.tvUrlLimit = Utils.findRequiredViewAsType(source, R.id.url_limit_tv, "field 'tvUrlLimit'", TextView.class);
    target.bandWidthLayout = Utils.findRequiredViewAsType(source, R.id.bandwidth_control_layout, "field 'bandWidthLayout'", LinearLayout.class);
    target.bandWidthLimit = Utils.findRequiredViewAsType(source, R.id.bandWidth_limit_tv, "field 'bandWidthLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlConnectDeviceActivity target = this.target;
    // The target is cleared on the first call, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.ivAccessControl = null;
    target.tvAccessInfo = null;
    target.controlDevNum = null;
    target.tvTimeRule = null;
    target.ruleLayout = null;
    target.controlDevList = null;
    target.urlControlLayout = null;
    target.tvUrlLimit = null;
    target.bandWidthLayout = null;
    target.bandWidthLimit = null;
  }
}
