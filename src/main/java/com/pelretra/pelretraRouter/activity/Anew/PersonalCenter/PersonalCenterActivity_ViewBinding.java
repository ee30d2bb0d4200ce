/*
 * Looks up the personal-center views and the shared header's title and back button inside a root
 * view, and stores each one in a field of the activity. unbind later sets those fields to null.
 * The one-argument constructor searches the activity window's decor view, so it only finds views
 * once the activity's content view has been set. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails during binding if an id is missing or the view has a
 * different widget class. The binding can be released only once, because a second unbind throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.PersonalCenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private PersonalCenterActivity target;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Using the decor view as the root means a view is found anywhere in the window, including the
    // header views that sit outside the personal-center layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target, View source) {
    // The target is stored before any lookup, so unbind can reach the activity later even though
    // the fields are assigned one by one below.
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing. The class
    // argument checks the view's type and casts it before the assignment.
    target.aboutLayout = Utils.findRequiredViewAsType(source, R.id.personal_center_about_layout, "field 'aboutLayout'", RelativeLayout.class);
    target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.personal_center_notification_layout, "field 'notificationLayout'", RelativeLayout.class);
    target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.personal_center_feedback_layout, "field 'feedbackLayout'", RelativeLayout.class);
    target.clearCacheLayout = Utils.findRequiredViewAsType(source, R.id.personal_center_clear_cache_layout, "field 'clearCacheLayout'", RelativeLayout.class);
    target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.personal_center_tv_cache_size, "field 'cacheSizeTv'", TextView.class);
    target.accountLogoutBtn = Utils.findRequiredViewAsType(source, R.id.personal_center_btn_logout, "field 'accountLogoutBtn'", Button.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.personal_center_login_layout, "field 'loginLayout'", RelativeLayout.class);
    target.unLoginLayout = Utils.findRequiredViewAsType(source, R.id.personal_center_unlogin_layout, "field 'unLoginLayout'", RelativeLayout.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.personal_center_ig_user, "field 'userImage'", ImageView.class);
    target.accountTx = Utils.findRequiredViewAsType(source, R.id.personal_center_tx_account, "field 'accountTx'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.personal_center_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.accountLoginBtn = Utils.findRequiredViewAsType(source, R.id.personal_center_btn_cloud_login, "field 'accountLoginBtn'", Button.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.personal_center_btn_cloud_register, "field 'registerBtn'", Button.class);
    target.tvSupportType = Utils.findRequiredViewAsType(source, R.id.tv_support_type, "field 'tvSupportType'", TextView.class);
    target.personalCenterTxId = Utils.findRequiredViewAsType(source, R.id.personal_center_tx_id, "field 'personalCenterTxId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared. This lets the fields below
    // still be reached after the guard has marked the binding as spent.
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null the activity no longer holds references to its view tree. Any activity
    // code that reads these fields after unbind gets null.
    target.aboutLayout = null;
    target.notificationLayout = null;
    target.feedbackLayout = null;
    target.clearCacheLayout = null;
    target.cacheSizeTv = null;
    target.accountLogoutBtn = null;
    target.headerTitle = null;
    target.btnBack = null;
    target.loginLayout = null;
    target.unLoginLayout = null;
    target.userImage = null;
    target.accountTx = null;
    target.bottomLayout = null;
    target.accountLoginBtn = null;
    target.registerBtn = null;
    target.tvSupportType = null;
    target.personalCenterTxId = null;
  }
}
