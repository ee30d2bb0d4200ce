/*
 * Binds the five view fields of CloudAccountResetEmailActivity to views looked up by id and clears
 * them again on unbind. A lookup throws, naming the field, if the view is missing or has the wrong
 * type.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class CloudAccountResetEmailActivity_ViewBinding implements Unbinder {
  private CloudAccountResetEmailActivity target;

  @UiThread
  public CloudAccountResetEmailActivity_ViewBinding(CloudAccountResetEmailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudAccountResetEmailActivity_ViewBinding(CloudAccountResetEmailActivity target,
      View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveTv'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.toEmailBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_reset_email_btn_to_email, "field 'toEmailBtn'", Button.class);
    target.sendAgainBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_reset_email_btn_send_again, "field 'sendAgainBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudAccountResetEmailActivity target = this.target;
    // A second unbind throws because target is nulled on the first call. The fields are cleared
    // afterwards so the views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.saveTv = null;
    target.headerTitle = null;
    target.toEmailBtn = null;
    target.sendAgainBtn = null;
  }
}
