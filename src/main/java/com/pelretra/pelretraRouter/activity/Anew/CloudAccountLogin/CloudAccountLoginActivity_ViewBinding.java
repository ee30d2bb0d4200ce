/*
 * Connects the login screen's view fields to the views in its layout and later clears them,
 * implementing ButterKnife's Unbinder. One constructor searches the window's decor view and the
 * other searches any given root. Both look up each id and assign the cast view to the matching
 * field on the activity. unbind() is meant to run once after construction: it drops the activity
 * reference first, so a second call throws, and then sets all sixteen bound fields to null.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class CloudAccountLoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CloudAccountLoginActivity target;

  @UiThread
  public CloudAccountLoginActivity_ViewBinding(CloudAccountLoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudAccountLoginActivity_ViewBinding(CloudAccountLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description when the id is absent
    // from the layout or the view is not of the given class, so a layout missing any of these ids
    // cannot be bound.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveBtn'", TextView.class);
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_login_et_username, "field 'usernameEt'", CleanableEditText.class);
    // The password field is bound as DisplayPasswordEditText, so the layout must declare a view of
    // that class under this id.
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_login_et_password, "field 'passwordEt'", DisplayPasswordEditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_login_btn_login, "field 'loginBtn'", Button.class);
    target.forgetPasswordTv = Utils.findRequiredViewAsType(source, R.id.cloud_account_login_tv_forget_password, "field 'forgetPasswordTv'", TextView.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.cloud_account_login_tv_register, "field 'registerTv'", TextView.class);
    target.enLayout = Utils.findRequiredViewAsType(source, R.id.en_layout, "field 'enLayout'", LinearLayout.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.ivSina = Utils.findRequiredViewAsType(source, R.id.iv_sina, "field 'ivSina'", ImageView.class);
    target.chinaLayout = Utils.findRequiredViewAsType(source, R.id.china_layout, "field 'chinaLayout'", LinearLayout.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.ivTwiter = Utils.findRequiredViewAsType(source, R.id.iv_twiter, "field 'ivTwiter'", ImageView.class);
    target.ivGoogle = Utils.findRequiredViewAsType(source, R.id.iv_google, "field 'ivGoogle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudAccountLoginActivity target = this.target;
    // Guards against a second unbind: after the first call target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to these views, so any later
    // use of them in the activity sees null.
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.usernameEt = null;
    target.passwordEt = null;
    target.loginBtn = null;
    target.forgetPasswordTv = null;
    target.registerTv = null;
    target.enLayout = null;
    target.ivQq = null;
    target.ivWeixin = null;
    target.ivSina = null;
    target.chinaLayout = null;
    target.ivFace = null;
    target.ivTwiter = null;
    target.ivGoogle = null;
  }
}
