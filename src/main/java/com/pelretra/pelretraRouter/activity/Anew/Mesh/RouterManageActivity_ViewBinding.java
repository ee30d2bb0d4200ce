/*
 * Wires RouterManageActivity's annotated view fields and its onClick handler to views found under
 * a given root, and releases them later. The constructor looks up each required view by id, casts
 * it to the field's type, and gives the back icon, the forgot link and the login button debouncing
 * click listeners that all call target.onClick. Those three views are also kept in fields so
 * unbind can remove their listeners. unbind nulls every reference and can run only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh;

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
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class RouterManageActivity_ViewBinding implements Unbinder {
  private RouterManageActivity target;

  private View view7f0903ac;

  private View view7f0900ac;

  private View view7f0906d9;

  @UiThread
  public RouterManageActivity_ViewBinding(RouterManageActivity target) {
    // With no explicit root, views are searched from the activity's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouterManageActivity_ViewBinding(final RouterManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    view7f0903ac = view;
    // Clicks reach target.onClick through doClick, with rapid repeat clicks filtered out by
    // DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.ivRouterIcon = Utils.findRequiredViewAsType(source, R.id.iv_router_icon, "field 'ivRouterIcon'", ImageView.class);
    target.tvRouterName = Utils.findRequiredViewAsType(source, R.id.tv_router_name, "field 'tvRouterName'", TextView.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    view7f0906d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manager, "field 'btnManager' and method 'onClick'");
    target.btnManager = Utils.castView(view, R.id.btn_manager, "field 'btnManager'", Button.class);
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dpePassword = Utils.findRequiredViewAsType(source, R.id.dpe_password, "field 'dpePassword'", DisplayPasswordEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterManageActivity target = this.target;
    // A second call throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.ivRouterIcon = null;
    target.tvRouterName = null;
    target.tvErrorTip = null;
    target.tvForget = null;
    target.btnManager = null;
    target.dpePassword = null;

    // Removing the listeners drops the inner classes that reference the activity, so the views no
    // longer keep it alive.
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f0906d9.setOnClickListener(null);
    view7f0906d9 = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
  }
}
