/*
 * Connects a MoreNovaListHolder to its row: the constructor finds the icon, location and serial
 * views by id and stores them in the holder's fields, and unbind sets those fields back to null.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class MoreNovaListAdapter$MoreNovaListHolder_ViewBinding implements Unbinder {
  private MoreNovaListAdapter.MoreNovaListHolder target;

  @UiThread
  public MoreNovaListAdapter$MoreNovaListHolder_ViewBinding(
      MoreNovaListAdapter.MoreNovaListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.ivNovaMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_nova_more_icon, "field 'ivNovaMoreIcon'", ImageView.class);
    target.tvNovaMoreLocation = Utils.findRequiredViewAsType(source, R.id.tv_nova_more_location, "field 'tvNovaMoreLocation'", TextView.class);
    target.tvNovaMoreSn = Utils.findRequiredViewAsType(source, R.id.tv_nova_more_sn, "field 'tvNovaMoreSn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreNovaListAdapter.MoreNovaListHolder target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNovaMoreIcon = null;
    target.tvNovaMoreLocation = null;
    target.tvNovaMoreSn = null;
  }
}
