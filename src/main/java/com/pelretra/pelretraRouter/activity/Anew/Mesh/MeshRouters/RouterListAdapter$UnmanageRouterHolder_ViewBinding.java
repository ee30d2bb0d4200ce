/*
 * Connects an UnmanageRouterHolder to the views of the unmanaged row layout. The constructor
 * stores each view found by id in the holder, and unbind nulls those fields once, throwing if the
 * bindings are already cleared.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class RouterListAdapter$UnmanageRouterHolder_ViewBinding implements Unbinder {
  private RouterListAdapter.UnmanageRouterHolder target;

  @UiThread
  public RouterListAdapter$UnmanageRouterHolder_ViewBinding(RouterListAdapter.UnmanageRouterHolder target,
      View source) {
    this.target = target;

    // Each of these ids must exist in the inflated layout with the given view type, or the lookup
    // fails while the holder is being built.
    target.itemIvNew = Utils.findRequiredViewAsType(source, R.id.item_iv_new, "field 'itemIvNew'", ImageView.class);
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemBtnManage = Utils.findRequiredViewAsType(source, R.id.item_btn_manage, "field 'itemBtnManage'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterListAdapter.UnmanageRouterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvNew = null;
    target.itemIvIcon = null;
    target.itemTvName = null;
    target.itemBtnManage = null;
  }
}
