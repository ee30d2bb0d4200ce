/*
 * Binds the ten views of GuideCheckingWanActivity and attaches the activity's onClick to the back,
 * check-again and other-mode views through ButterKnife's debouncing click listener. The three
 * clickable views are also kept in fields of their own. This lets unbind remove their listeners
 * after it clears the activity's view fields.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.RotateImageView;

public class GuideCheckingWanActivity_ViewBinding implements Unbinder {
  private GuideCheckingWanActivity target;

  /**
   * Kept only so that unbind can detach the click listeners from these views.
   */
  private View btnBackClickView;
  private View btnCheckAgainClickView;
  private View tvOtherModeClickView;

  @UiThread
  public GuideCheckingWanActivity_ViewBinding(GuideCheckingWanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final so the anonymous listeners below can capture it.
   */
  @UiThread
  public GuideCheckingWanActivity_ViewBinding(final GuideCheckingWanActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports that the
    // field and the onClick binding both need it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // The view found above is cast separately so the same instance serves as both the field value
    // and the click source.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackClickView = view;
    // Each click is forwarded to target.onClick with the clicked view, which branches on its id;
    // the debouncing base suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mCheckWan = Utils.findRequiredViewAsType(source, R.id.img_guide_checking_wan, "field 'mCheckWan'", ImageView.class);
    target.ivRotate = Utils.findRequiredViewAsType(source, R.id.iv_rotate, "field 'ivRotate'", RotateImageView.class);
    target.ivNetBreak = Utils.findRequiredViewAsType(source, R.id.iv_net_break, "field 'ivNetBreak'", ImageView.class);
    target.textCheckingType = Utils.findRequiredViewAsType(source, R.id.text_checking_type, "field 'textCheckingType'", TextView.class);
    target.tvHelpTip = Utils.findRequiredViewAsType(source, R.id.tv_help_tip, "field 'tvHelpTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_again, "field 'btnCheckAgain' and method 'onClick'");
    target.btnCheckAgain = Utils.castView(view, R.id.btn_check_again, "field 'btnCheckAgain'", Button.class);
    btnCheckAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_mode, "field 'tvOtherMode' and method 'onClick'");
    target.tvOtherMode = Utils.castView(view, R.id.tv_other_mode, "field 'tvOtherMode'", TextView.class);
    tvOtherModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideCheckingWanActivity target = this.target;
    // A second unbind throws, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mCheckWan = null;
    target.ivRotate = null;
    target.ivNetBreak = null;
    target.textCheckingType = null;
    target.tvHelpTip = null;
    target.btnCheckAgain = null;
    target.tvOtherMode = null;

    // Listeners are removed from the stored views, so those views no longer hold references back
    // to the activity.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnCheckAgainClickView.setOnClickListener(null);
    btnCheckAgainClickView = null;
    tvOtherModeClickView.setOnClickListener(null);
    tvOtherModeClickView = null;
  }
}
