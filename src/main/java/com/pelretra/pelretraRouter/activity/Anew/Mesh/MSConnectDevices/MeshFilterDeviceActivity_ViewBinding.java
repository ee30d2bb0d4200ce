/*
 * Binds MeshFilterDeviceActivity's views and routes clicks on the five filter rows and the back
 * arrow to its onClick. tv_all is looked up once and serves both as a field and as a click source.
 * The back arrow and the other filter rows are only click sources, so each of these six views is
 * kept in a field here so that unbind can remove its listener. The title and menu button are plain
 * field lookups. As with the other binding, a missing or mistyped view fails when the binding is
 * constructed.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSConnectDevices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class MeshFilterDeviceActivity_ViewBinding implements Unbinder {
  private MeshFilterDeviceActivity target;

  /**
   * These view references exist only so unbind can detach the listeners; the activity never sees
   * them.
   */
  private View tvAllView;
  private View ivGrayBackView;
  private View tv2gView;
  private View tv5gView;
  private View tvWiredView;
  private View tvOfflineView;

  @UiThread
  public MeshFilterDeviceActivity_ViewBinding(MeshFilterDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeshFilterDeviceActivity_ViewBinding(final MeshFilterDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A plain lookup followed by castView lets the same view be both stored in the tvAll field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has moved
    // on, so a fast double tap cannot deliver two results or call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.ivBarMenu = Utils.findRequiredViewAsType(source, R.id.iv_bar_menu, "field 'ivBarMenu'", ImageView.class);
    // The back arrow is wired for clicks only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    ivGrayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2g, "method 'onClick'");
    tv2gView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5g, "method 'onClick'");
    tv5gView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wired, "method 'onClick'");
    tvWiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline, "method 'onClick'");
    tvOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeshFilterDeviceActivity target = this.target;
    // As in the device-list binding, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvTitle = null;
    target.ivBarMenu = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the released activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    ivGrayBackView.setOnClickListener(null);
    ivGrayBackView = null;
    tv2gView.setOnClickListener(null);
    tv2gView = null;
    tv5gView.setOnClickListener(null);
    tv5gView = null;
    tvWiredView.setOnClickListener(null);
    tvWiredView = null;
    tvOfflineView.setOnClickListener(null);
    tvOfflineView = null;
  }
}
