/*
 * Binds the views of SettingGuideSetPasswordActivity, in the ButterKnife style. The constructor
 * looks up each required view by id in the source view, casts it to the field's type and assigns
 * it to the activity's field. unbind clears those fields and the stored target so the views can be
 * released.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class SettingGuideSetPasswordActivity_ViewBinding implements Unbinder {
  private SettingGuideSetPasswordActivity target;

  @UiThread
  public SettingGuideSetPasswordActivity_ViewBinding(SettingGuideSetPasswordActivity target) {
    // With no source view given, the activity window's decor view is used as the root for the
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingGuideSetPasswordActivity_ViewBinding(SettingGuideSetPasswordActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used in
    // the error message when it does not.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mWifiSsid = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_wifi_ssid, "field 'mWifiSsid'", CleanableEditText.class);
    target.mWifiPaw = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_wifi_paw, "field 'mWifiPaw'", DisplayPasswordEditText.class);
    target.mManagePaw = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_manage_paw, "field 'mManagePaw'", DisplayPasswordEditText.class);
    target.mCompleteButton = Utils.findRequiredViewAsType(source, R.id.id_seeting_guide_complete, "field 'mCompleteButton'", Button.class);
    target.mMagnagerPasswordItem = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_magnager_password_item, "field 'mMagnagerPasswordItem'", LinearLayout.class);
    target.mSameCheckButton = Utils.findRequiredViewAsType(source, R.id.id_password_same_check, "field 'mSameCheckButton'", CheckBox.class);
    target.tvPrefix = Utils.findRequiredViewAsType(source, R.id.tv_prefix, "field 'tvPrefix'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingGuideSetPasswordActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so repeated unbind calls are caught by the check
    // above.
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mWifiSsid = null;
    target.mWifiPaw = null;
    target.mManagePaw = null;
    target.mCompleteButton = null;
    target.mMagnagerPasswordItem = null;
    target.mSameCheckButton = null;
    target.tvPrefix = null;
  }
}
