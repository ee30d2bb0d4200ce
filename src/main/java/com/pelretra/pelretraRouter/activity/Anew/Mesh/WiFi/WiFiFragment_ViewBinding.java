/*
 * Assigns each view field of WiFiFragment from a root view that the caller passes in, and clears
 * those fields again in unbind. Only the two-argument constructor exists here, so the caller has
 * to supply the inflated fragment view.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.WiFi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class WiFiFragment_ViewBinding implements Unbinder {
  /**
   * A null value means the bindings were already cleared, and unbind checks for that.
   */
  private WiFiFragment target;

  @UiThread
  public WiFiFragment_ViewBinding(WiFiFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, and the quoted field description appears
    // in the message.
    target.ivPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
    target.btManualConnec = Utils.findRequiredViewAsType(source, R.id.bt_manual_connec, "field 'btManualConnec'", Button.class);
    target.btSweepConnec = Utils.findRequiredViewAsType(source, R.id.bt_sweep_connec, "field 'btSweepConnec'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiFragment target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPersonal = null;
    target.tvTitleName = null;
    target.ivMenu = null;
    target.tvSupport = null;
    target.btManualConnec = null;
    target.btSweepConnec = null;
  }
}
