/*
 * Connects PlugInOtherNovaActivity to its layout. It finds the back arrow and the two title-bar
 * texts and stores them in the activity's fields. It also sends clicks on the back arrow and on
 * the next button to the activity's onClick. Both clicked views are kept in fields of this class
 * so that unbind can remove their listeners afterwards. The next button is found only for its
 * listener and gets no field in the activity.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class PlugInOtherNovaActivity_ViewBinding implements Unbinder {
  private PlugInOtherNovaActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on this view.
   */
  private View ivGrayBackView;

  private View nextButtonView;

  @UiThread
  public PlugInOtherNovaActivity_ViewBinding(PlugInOtherNovaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlugInOtherNovaActivity_ViewBinding(final PlugInOtherNovaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the text names both the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    ivGrayBackView = view;
    // ButterKnife's debouncing listener ignores a click that comes before the previous one has
    // been handled on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    // The next button has no field in the activity, so only the view is looked up and its listener
    // is set.
    view = Utils.findRequiredView(source, R.id.btn_plug_nova_next, "method 'onClick'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlugInOtherNovaActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;

    // Removing the listeners stops a later click from calling onClick on an activity whose view
    // fields are already null.
    ivGrayBackView.setOnClickListener(null);
    ivGrayBackView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
