/*
 * Binds the activity's views by id for ButterKnife and clears them again on unbind. The
 * two-argument constructor looks up seven views and fails if a required view is missing or has the
 * wrong type, and unbind nulls the same fields.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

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

public class AddOrRemoveActivity_ViewBinding implements Unbinder {
  private AddOrRemoveActivity target;

  @UiThread
  public AddOrRemoveActivity_ViewBinding(AddOrRemoveActivity target) {
    // Without an explicit root, lookups run against the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrRemoveActivity_ViewBinding(AddOrRemoveActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is missing or has
    // another type.
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.devList = Utils.findRequiredViewAsType(source, R.id.dev_list, "field 'devList'", RecyclerView.class);
    target.deviceLayout = Utils.findRequiredViewAsType(source, R.id.device_layout, "field 'deviceLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.devTips = Utils.findRequiredViewAsType(source, R.id.tv_dev_tips, "field 'devTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrRemoveActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.devList = null;
    target.deviceLayout = null;
    target.emptyLayout = null;
    target.devTips = null;
  }
}
