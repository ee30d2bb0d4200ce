/*
 * Binds SettingGuideNoWanActivity's four view fields by resource id inside a given root view, and
 * nulls them again on unbind.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SettingGuideNoWanActivity_ViewBinding implements Unbinder {
  private SettingGuideNoWanActivity target;

  @UiThread
  public SettingGuideNoWanActivity_ViewBinding(SettingGuideNoWanActivity target) {
    // Uses the window's decor view as the root, so all four ids must exist in the layout set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingGuideNoWanActivity_ViewBinding(SettingGuideNoWanActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not the requested class; the quoted text names the field
    // in that error.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.id_settingguide_skip, "field 'mSkipButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingGuideNoWanActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mSkipButton = null;
  }
}
