/*
 * Connects the activity's annotated fields and click handler to its layout: each of the seven
 * views is looked up by id, cast and stored in the activity's field. Clicks on the back icon, save
 * text and type row all go through debounced listeners to the single `target.onClick`. `unbind`
 * clears the fields and listeners and can run only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class InternetSettingNewActivity_ViewBinding implements Unbinder {
  private InternetSettingNewActivity target;

  private View viewIvGrayBack;

  private View viewTvBarMenu;

  private View viewNetTypeLayout;

  @UiThread
  public InternetSettingNewActivity_ViewBinding(InternetSettingNewActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternetSettingNewActivity_ViewBinding(final InternetSettingNewActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    viewIvGrayBack = view;
    // Drops a repeat click that arrives before the previous one has been handled, so a double tap
    // cannot save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = Utils.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    viewTvBarMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_connect_type, "field 'tvType'", TextView.class);
    target.mNoSetting = Utils.findRequiredViewAsType(source, R.id.tv_no_setting_tips, "field 'mNoSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.net_type_Layout, "field 'netTypeLayout' and method 'onClick'");
    target.netTypeLayout = Utils.castView(view, R.id.net_type_Layout, "field 'netTypeLayout'", RelativeLayout.class);
    viewNetTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.typeContentLayout = Utils.findRequiredViewAsType(source, R.id.type_content_layout, "field 'typeContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternetSettingNewActivity target = this.target;
    // `target` is nulled first, so a second call fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvType = null;
    target.mNoSetting = null;
    target.netTypeLayout = null;
    target.typeContentLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable through these
    // anonymous classes.
    viewIvGrayBack.setOnClickListener(null);
    viewIvGrayBack = null;
    viewTvBarMenu.setOnClickListener(null);
    viewTvBarMenu = null;
    viewNetTypeLayout.setOnClickListener(null);
    viewNetTypeLayout = null;
  }
}
