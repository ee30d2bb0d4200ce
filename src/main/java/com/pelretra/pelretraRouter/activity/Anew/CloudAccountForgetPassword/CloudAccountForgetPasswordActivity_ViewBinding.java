/*
 * Fills the activity's view fields by looking up each id under a root view and casting it, then
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the root.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountForgetPassword;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;

public class CloudAccountForgetPasswordActivity_ViewBinding implements Unbinder {
  private CloudAccountForgetPasswordActivity target;

  @UiThread
  public CloudAccountForgetPasswordActivity_ViewBinding(CloudAccountForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudAccountForgetPasswordActivity_ViewBinding(CloudAccountForgetPasswordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveTv'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_forget_password_et_account, "field 'accountEt'", CleanableEditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_account_forget_password_btn_next, "field 'nextBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudAccountForgetPasswordActivity target = this.target;
    // unbind may run only once; a second call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.backBtn = null;
    target.saveTv = null;
    target.headerTitle = null;
    target.accountEt = null;
    target.nextBtn = null;
  }
}
