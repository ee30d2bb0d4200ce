/*
 * Looks up each annotated view of MSConnectDevicesActivity by id and stores it in the matching
 * field, then clears those fields on unbind. The one-argument constructor searches the activity's
 * whole window by starting from its decor view. Every lookup is required, so a layout missing one
 * of these ids, or holding a view of another type, fails as soon as the binding is built.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSConnectDevices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class MSConnectDevicesActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value means the bindings were already cleared.
   */
  private MSConnectDevicesActivity target;

  @UiThread
  public MSConnectDevicesActivity_ViewBinding(MSConnectDevicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MSConnectDevicesActivity_ViewBinding(MSConnectDevicesActivity target, View source) {
    this.target = target;

    target.devTvEquipmentCount = Utils.findRequiredViewAsType(source, R.id.dev_tv_equipment_count, "field 'devTvEquipmentCount'", TextView.class);
    target.devConnectList = Utils.findRequiredViewAsType(source, R.id.dev_connect_list, "field 'devConnectList'", RecyclerView.class);
    target.devRefresh = Utils.findRequiredViewAsType(source, R.id.dev_refresh, "field 'devRefresh'", SwipeRefreshLayout.class);
    target.devBlackName = Utils.findRequiredViewAsType(source, R.id.dev_black_name, "field 'devBlackName'", ImageView.class);
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivBarMenu = Utils.findRequiredViewAsType(source, R.id.iv_bar_menu, "field 'ivBarMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MSConnectDevicesActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.devTvEquipmentCount = null;
    target.devConnectList = null;
    target.devRefresh = null;
    target.devBlackName = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
  }
}
