/*
 * Binds ConnectLoadingFragment's loading image view from a root view and clears it on unbind,
 * which throws if called a second time.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ConnectLoadingFragment_ViewBinding implements Unbinder {
  private ConnectLoadingFragment target;

  @UiThread
  public ConnectLoadingFragment_ViewBinding(ConnectLoadingFragment target, View source) {
    this.target = target;

    // Required lookup: throws if the ID is missing or the view is not an ImageView.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.id_connect_loading, "field 'mLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectLoadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
  }
}
