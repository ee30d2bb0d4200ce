/*
 * Binds LocalRoutersFragment's router RecyclerView from a given root view and clears it on unbind;
 * unbind may run once, since a second call finds target null and throws IllegalStateException.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class LocalRoutersFragment_ViewBinding implements Unbinder {
  private LocalRoutersFragment target;

  @UiThread
  public LocalRoutersFragment_ViewBinding(LocalRoutersFragment target, View source) {
    this.target = target;

    // Throws if rlv_routers is missing from source or is not a RecyclerView.
    target.rlvRouters = Utils.findRequiredViewAsType(source, R.id.rlv_routers, "field 'rlvRouters'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalRoutersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRouters = null;
  }
}
