/*
 * Connects a RouterHolder to its row views. The constructor looks up each required view by id and
 * stores it in the holder's field. unbind clears those fields and throws IllegalStateException if
 * called a second time.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters;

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

public class RouterListAdapter$RouterHolder_ViewBinding implements Unbinder {
  private RouterListAdapter.RouterHolder target;

  @UiThread
  public RouterListAdapter$RouterHolder_ViewBinding(RouterListAdapter.RouterHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an id is missing from the inflated layout or has a
    // different type, so layout and holder must agree.
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", ImageView.class);
    target.itemIvClose = Utils.findRequiredViewAsType(source, R.id.item_iv_close, "field 'itemIvClose'", ImageView.class);
    target.itemTvStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_status, "field 'itemTvStatus'", TextView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemGuideLayout = Utils.findRequiredViewAsType(source, R.id.item_guide_layout, "field 'itemGuideLayout'", LinearLayout.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.icon_layout, "field 'iconLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterListAdapter.RouterHolder target = this.target;
    // Clearing target first makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvIcon = null;
    target.itemIvClose = null;
    target.itemTvStatus = null;
    target.itemTvName = null;
    target.itemGuideLayout = null;
    target.iconLayout = null;
  }
}
