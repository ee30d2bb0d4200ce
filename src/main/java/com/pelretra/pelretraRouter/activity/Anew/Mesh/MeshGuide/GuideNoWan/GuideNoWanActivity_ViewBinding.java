/*
 * Binds GuideNoWanActivity's annotated fields to views found under a root view and routes retry
 * button clicks to the activity's onClick through a debouncing listener. unbind nulls every bound
 * field and detaches that listener. A second unbind throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class GuideNoWanActivity_ViewBinding implements Unbinder {
  private GuideNoWanActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View retryButtonView;

  @UiThread
  public GuideNoWanActivity_ViewBinding(GuideNoWanActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideNoWanActivity_ViewBinding(final GuideNoWanActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // Fetched as a plain View first because the same view both fills mRetryButton and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.guide_btn_nowan_retry, "field 'mRetryButton' and method 'onClick'");
    target.mRetryButton = Utils.castView(view, R.id.guide_btn_nowan_retry, "field 'mRetryButton'", Button.class);
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mNoWanInfo = Utils.findRequiredViewAsType(source, R.id.text_checking_type, "field 'mNoWanInfo'", TextView.class);
    target.mWanSn = Utils.findRequiredViewAsType(source, R.id.guide_nowan_sn, "field 'mWanSn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideNoWanActivity target = this.target;
    // target is nulled on the first unbind, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mRetryButton = null;
    target.mNoWanInfo = null;
    target.mWanSn = null;

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
