/*
 * Connects AdminPasswordActivity's package-private view fields to the views in its layout. The
 * constructor finds each id in the source view, which is the window's decor view by default, and
 * casts it to the field's type; unbind clears the same fields. ButterKnife.bind in onCreate
 * creates this binding, so it must run after setContentView, and every id listed must exist in the
 * inflated layout.
 */
package com.pelretra.pelretraRouter.activity.Anew.AdminPassword;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class AdminPasswordActivity_ViewBinding implements Unbinder {
  private AdminPasswordActivity target;

  @UiThread
  public AdminPasswordActivity_ViewBinding(AdminPasswordActivity target) {
    // Uses the whole window's decor view as the search root, so ids anywhere in the content view
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminPasswordActivity_ViewBinding(AdminPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another class; the quoted
    // text names the field in that error message.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveBtn'", TextView.class);
    target.currPwdLayout = Utils.findRequiredViewAsType(source, R.id.admin_password_curr_pwd_layout, "field 'currPwdLayout'", LinearLayout.class);
    target.currPwdEt = Utils.findRequiredViewAsType(source, R.id.admin_password_edit_curr_pwd, "field 'currPwdEt'", DisplayPasswordEditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.admin_password_edit_new_pwd, "field 'newPwdEt'", DisplayPasswordEditText.class);
    target.cfmPwdEt = Utils.findRequiredViewAsType(source, R.id.admin_password_edit_cfm_pwd, "field 'cfmPwdEt'", DisplayPasswordEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminPasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call reaches the check
    // above.
    this.target = null;

    target.headerTitle = null;
    target.backBtn = null;
    target.saveBtn = null;
    target.currPwdLayout = null;
    target.currPwdEt = null;
    target.newPwdEt = null;
    target.cfmPwdEt = null;
  }
}
