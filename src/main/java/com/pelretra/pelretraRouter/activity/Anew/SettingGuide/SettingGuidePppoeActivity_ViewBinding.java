/*
 * Binds SettingGuidePppoeActivity's eight view fields by id and routes clicks on the next button
 * and the other-mode text to the activity's onClick. Both click handlers are
 * DebouncingOnClickListener instances, which ButterKnife uses to drop rapid repeated clicks. The
 * two clickable views are kept in fields so that unbind can detach their listeners after nulling
 * the activity's fields.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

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
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class SettingGuidePppoeActivity_ViewBinding implements Unbinder {
  private SettingGuidePppoeActivity target;

  /**
   * Kept only so unbind can remove the listener it installs.
   */
  private View mNextBtnView;

  private View mOtherModeView;

  @UiThread
  public SettingGuidePppoeActivity_ViewBinding(SettingGuidePppoeActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingGuidePppoeActivity_ViewBinding(final SettingGuidePppoeActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mAccout = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_net_accout, "field 'mAccout'", CleanableEditText.class);
    target.mNetPaw = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_net_paw, "field 'mNetPaw'", DisplayPasswordEditText.class);
    // Fetched as a plain View first so the same instance can both be cast into the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.id_seeting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = Utils.castView(view, R.id.id_seeting_guide_next_btn, "field 'mNextBtn'", Button.class);
    mNextBtnView = view;
    // The listener captures target and forwards the clicked view, so onClick tells the buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern as the next button; both views share one onClick method.
    view = Utils.findRequiredView(source, R.id.id_seeting_guide_other_mode, "field 'mOtherMode' and method 'onClick'");
    target.mOtherMode = Utils.castView(view, R.id.id_seeting_guide_other_mode, "field 'mOtherMode'", TextView.class);
    mOtherModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tips = Utils.findRequiredViewAsType(source, R.id.id_settingguide_mode_tip, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingGuidePppoeActivity target = this.target;
    // Binding is single-use; calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mAccout = null;
    target.mNetPaw = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.tips = null;

    // Clearing the listeners drops their captured reference to the activity along with the views.
    mNextBtnView.setOnClickListener(null);
    mNextBtnView = null;
    mOtherModeView.setOnClickListener(null);
    mOtherModeView = null;
  }
}
