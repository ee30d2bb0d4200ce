/*
 * Binds and releases the three title-bar views of BlockedDeviceActivity by writing straight into
 * its package-visible fields. The one-argument constructor searches the activity window's decor
 * view, and unbind clears both the fields and the stored target.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSDevBlackNames;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class BlockedDeviceActivity_ViewBinding implements Unbinder {
  private BlockedDeviceActivity target;

  @UiThread
  public BlockedDeviceActivity_ViewBinding(BlockedDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockedDeviceActivity_ViewBinding(BlockedDeviceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold all three views.
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedDeviceActivity target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
  }
}
