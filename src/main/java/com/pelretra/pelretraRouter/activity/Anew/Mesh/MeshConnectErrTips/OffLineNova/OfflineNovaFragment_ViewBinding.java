/*
 * Looks up the four result and info views by id in the inflated layout and stores them in the
 * fragment's fields; each must be present with the expected type or the lookup fails. unbind nulls
 * those fields and drops the fragment reference.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class OfflineNovaFragment_ViewBinding implements Unbinder {
  private OfflineNovaFragment target;

  @UiThread
  public OfflineNovaFragment_ViewBinding(OfflineNovaFragment target, View source) {
    this.target = target;

    target.tvOfflineInfoResult = Utils.findRequiredViewAsType(source, R.id.tv_offline_info_result, "field 'tvOfflineInfoResult'", TextView.class);
    target.llOfflineInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_offline_info1, "field 'llOfflineInfo1'", LinearLayout.class);
    target.llOfflineInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_offline_info2, "field 'llOfflineInfo2'", LinearLayout.class);
    target.llOfflineInfo3 = Utils.findRequiredViewAsType(source, R.id.ll_offline_info3, "field 'llOfflineInfo3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineNovaFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfflineInfoResult = null;
    target.llOfflineInfo1 = null;
    target.llOfflineInfo2 = null;
    target.llOfflineInfo3 = null;
  }
}
