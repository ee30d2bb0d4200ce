/*
 * Fills the four view fields of a local router row holder in the constructor and empties them once
 * in unbind.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

/**
 * Binds the views of one router of the local router list (LocalRouterAdapter.LocalRouterHolder); ButterKnife looks this class up by name.
 */
public class LocalRouterAdapter$LocalRouterHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, and a second unbind detects this
   * and throws.
   */
  private LocalRouterAdapter.LocalRouterHolder target;

  @UiThread
  public LocalRouterAdapter$LocalRouterHolder_ViewBinding(LocalRouterAdapter.LocalRouterHolder target, View source) {
    this.target = target;

    // Every lookup fails at once when the row layout lacks the id or holds a view of another type,
    // so all four fields are non-null once the constructor returns.
    target.itemIvNew = Utils.findRequiredViewAsType(source, R.id.item_iv_new, "field 'itemIvNew'", ImageView.class);
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemBtnManage = Utils.findRequiredViewAsType(source, R.id.item_btn_manage, "field 'itemBtnManage'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalRouterAdapter.LocalRouterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.itemIvNew = null;
    target.itemIvIcon = null;
    target.itemTvName = null;
    target.itemBtnManage = null;
  }
}
