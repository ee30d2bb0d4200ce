/*
 * Binds the three view fields of MeshUnloginRouterFragment from the inflated layout, failing fast
 * when a required id is missing or has another type, and nulls them again on unbind.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class MeshUnloginRouterFragment_ViewBinding implements Unbinder {
  private MeshUnloginRouterFragment target;

  @UiThread
  public MeshUnloginRouterFragment_ViewBinding(MeshUnloginRouterFragment target, View source) {
    this.target = target;

    target.ssid = Utils.findRequiredViewAsType(source, R.id.id_bind_router_ssid, "field 'ssid'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.id_dialogplus_ok, "field 'btnOk'", Button.class);
    target.ivRouterIcon = Utils.findRequiredViewAsType(source, R.id.iv_router_icon, "field 'ivRouterIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeshUnloginRouterFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ssid = null;
    target.btnOk = null;
    target.ivRouterIcon = null;
  }
}
