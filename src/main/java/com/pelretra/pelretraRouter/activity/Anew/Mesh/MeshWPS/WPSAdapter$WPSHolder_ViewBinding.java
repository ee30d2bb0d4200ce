/*
 * Connects a WPS row holder to its layout by finding five views by id in the row view and storing
 * them in the holder's fields. A missing view or a wrong type fails at construction. unbind()
 * nulls those fields and releases the holder.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWPS;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class WPSAdapter$WPSHolder_ViewBinding implements Unbinder {
  private WPSAdapter.WPSHolder target;

  @UiThread
  public WPSAdapter$WPSHolder_ViewBinding(WPSAdapter.WPSHolder target, View source) {
    this.target = target;

    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.icDevIcon = Utils.findRequiredViewAsType(source, R.id.iv_dev_icon, "field 'icDevIcon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnOpenWps = Utils.findRequiredViewAsType(source, R.id.btn_open_wps, "field 'btnOpenWps'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WPSAdapter.WPSHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.icDevIcon = null;
    target.tvTime = null;
    target.tvName = null;
    target.btnOpenWps = null;
  }
}
