/*
 * Finds each view the activity binds by id and assigns it to the matching field, then sets those
 * fields back to null on unbind.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SelectDeviceActivity_ViewBinding implements Unbinder {
  private SelectDeviceActivity target;

  @UiThread
  public SelectDeviceActivity_ViewBinding(SelectDeviceActivity target) {
    // Uses the activity window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeviceActivity_ViewBinding(SelectDeviceActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so the layout must contain all seven views.
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.selectDevList = Utils.findRequiredViewAsType(source, R.id.select_dev_list, "field 'selectDevList'", RecyclerView.class);
    target.selectDevLayout = Utils.findRequiredViewAsType(source, R.id.select_dev_layout, "field 'selectDevLayout'", LinearLayout.class);
    target.selectNoDevLayout = Utils.findRequiredViewAsType(source, R.id.select_no_dev_layout, "field 'selectNoDevLayout'", LinearLayout.class);
    target.selectOnlineNum = Utils.findRequiredViewAsType(source, R.id.select_online_num, "field 'selectOnlineNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDeviceActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.selectDevList = null;
    target.selectDevLayout = null;
    target.selectNoDevLayout = null;
    target.selectOnlineNum = null;
  }
}
