/*
 * Binds the registration screen's header, radio buttons, radio group, pager and content frame to
 * the activity's fields and clears them again, implementing ButterKnife's Unbinder. The
 * one-argument constructor searches the window's decor view. Each id must be present with the
 * given class, or the lookup throws with the quoted field name. unbind() works once: it clears the
 * activity reference first, so a second call throws, then nulls all eight fields.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegister;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class CloudAccountRegisterActivity_ViewBinding implements Unbinder {
  private CloudAccountRegisterActivity target;

  @UiThread
  public CloudAccountRegisterActivity_ViewBinding(CloudAccountRegisterActivity target) {
    // The activity's content view must already be set, as the register activity does by calling
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudAccountRegisterActivity_ViewBinding(CloudAccountRegisterActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveBtn'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.phoneRegisterRb = Utils.findRequiredViewAsType(source, R.id.cloud_account_rb_phone_register, "field 'phoneRegisterRb'", RadioButton.class);
    target.mailRegisterRb = Utils.findRequiredViewAsType(source, R.id.cloud_account_rb_mail_register, "field 'mailRegisterRb'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_rg, "field 'mRadioGroup'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mRegisterContent = Utils.findRequiredViewAsType(source, R.id.cloud_register_content, "field 'mRegisterContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudAccountRegisterActivity target = this.target;
    // A null target here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.saveBtn = null;
    target.backBtn = null;
    target.phoneRegisterRb = null;
    target.mailRegisterRb = null;
    target.mRadioGroup = null;
    target.mViewPager = null;
    target.mRegisterContent = null;
  }
}
