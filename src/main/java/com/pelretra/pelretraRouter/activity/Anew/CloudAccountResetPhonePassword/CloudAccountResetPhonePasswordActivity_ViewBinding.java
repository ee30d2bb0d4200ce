/*
 * Connects each view field of the reset-password activity to its layout view by id and clears the
 * fields on unbind. The one-argument constructor uses the window's decor view as the lookup root.
 * The two-argument constructor fills the nine fields in turn. unbind sets each field to null and
 * drops the target so a later call can be detected.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountResetPhonePassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class CloudAccountResetPhonePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null means unbind has already run.
   */
  private CloudAccountResetPhonePasswordActivity target;

  @UiThread
  public CloudAccountResetPhonePasswordActivity_ViewBinding(CloudAccountResetPhonePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudAccountResetPhonePasswordActivity_ViewBinding(CloudAccountResetPhonePasswordActivity target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist and have the given type; otherwise it fails with an
    // error that names the field from the description string.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveBtn'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.authCodeTipTv = Utils.findRequiredViewAsType(source, R.id.cloud_account_reset_phone_tv_auth_code, "field 'authCodeTipTv'", TextView.class);
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_reset_phone_btn_send_code, "field 'sendCodeBtn'", Button.class);
    target.authCodeEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_reset_phone_password_et_va_code, "field 'authCodeEt'", EditText.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_reset_phone_password_et_new_password, "field 'newPasswordEt'", DisplayPasswordEditText.class);
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_reset_phone_password_et_confirm_password, "field 'confirmPasswordEt'", DisplayPasswordEditText.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_reset_phone_password_btn_confirm, "field 'confirmBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudAccountResetPhonePasswordActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.backBtn = null;
    target.saveBtn = null;
    target.headerTitle = null;
    target.authCodeTipTv = null;
    target.sendCodeBtn = null;
    target.authCodeEt = null;
    target.newPasswordEt = null;
    target.confirmPasswordEt = null;
    target.confirmBtn = null;
  }
}
