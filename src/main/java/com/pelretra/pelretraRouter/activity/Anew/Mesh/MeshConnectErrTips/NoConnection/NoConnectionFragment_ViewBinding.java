/*
 * Binds NoConnectionFragment's five view fields and routes clicks on the support text and both
 * connect buttons to its onViewClicked. The three clickable views are also kept in fields so that
 * unbind can remove their listeners after nulling the target's fields.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class NoConnectionFragment_ViewBinding implements Unbinder {
  private NoConnectionFragment target;

  private View tvSupportView;

  private View btManualConnecView;

  private View btSweepConnecView;

  @UiThread
  public NoConnectionFragment_ViewBinding(final NoConnectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and castView then checks the type; both
    // messages name the field and the click method so a layout mismatch is easy to trace.
    view = Utils.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onViewClicked'");
    target.tvSupport = Utils.castView(view, R.id.tv_support, "field 'tvSupport'", TextView.class);
    tvSupportView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks across the bound views, so a double
    // tap does not open two popups or start two scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_manual_connec, "field 'btManualConnec' and method 'onViewClicked'");
    target.btManualConnec = Utils.castView(view, R.id.bt_manual_connec, "field 'btManualConnec'", Button.class);
    btManualConnecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sweep_connec, "field 'btSweepConnec' and method 'onViewClicked'");
    target.btSweepConnec = Utils.castView(view, R.id.bt_sweep_connec, "field 'btSweepConnec'", Button.class);
    btSweepConnecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivConnectHelp = Utils.findRequiredViewAsType(source, R.id.iv_connect_help, "field 'ivConnectHelp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoConnectionFragment target = this.target;
    // A second unbind throws because target is already null, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupport = null;
    target.btManualConnec = null;
    target.btSweepConnec = null;
    target.tvTips = null;
    target.ivConnectHelp = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which capture
    // the fragment.
    tvSupportView.setOnClickListener(null);
    tvSupportView = null;
    btManualConnecView.setOnClickListener(null);
    btManualConnecView = null;
    btSweepConnecView.setOnClickListener(null);
    btSweepConnecView = null;
  }
}
