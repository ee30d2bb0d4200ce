/*
 * Binds ConnectErrTipsFragment's tip text and action button from a root view, and nulls both on
 * unbind.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ConnectErrTipsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind to mark the binding as released.
   */
  private ConnectErrTipsFragment target;

  @UiThread
  public ConnectErrTipsFragment_ViewBinding(ConnectErrTipsFragment target, View source) {
    this.target = target;

    // Both views are required; a missing ID or a wrong view type throws here.
    target.tips = Utils.findRequiredViewAsType(source, R.id.error_tv_tip, "field 'tips'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.id_connect_err_tips_action_button, "field 'actionButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectErrTipsFragment target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips = null;
    target.actionButton = null;
  }
}
