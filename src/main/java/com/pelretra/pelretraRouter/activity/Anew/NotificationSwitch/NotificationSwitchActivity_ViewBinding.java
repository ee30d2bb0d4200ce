/*
 * Assigns each view field of NotificationSwitchActivity from a root view and sets them back to
 * null in unbind. The single-argument constructor uses the activity window's decor view as that
 * root.
 */
package com.pelretra.pelretraRouter.activity.Anew.NotificationSwitch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class NotificationSwitchActivity_ViewBinding implements Unbinder {
  private NotificationSwitchActivity target;

  @UiThread
  public NotificationSwitchActivity_ViewBinding(NotificationSwitchActivity target) {
    // The decor view is the top of the window's view tree, so every view set with setContentView
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSwitchActivity_ViewBinding(NotificationSwitchActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, and the quoted field description names the
    // field in the message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveTv'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.notificationBtnSwitch = Utils.findRequiredViewAsType(source, R.id.notification_btn_switch, "field 'notificationBtnSwitch'", ToggleButton.class);
    target.notificationTimeBtnSwitch = Utils.findRequiredViewAsType(source, R.id.notification_time_btn_switch, "field 'notificationTimeBtnSwitch'", ToggleButton.class);
    target.notificationTimeLayout = Utils.findRequiredViewAsType(source, R.id.notification_time_layout, "field 'notificationTimeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSwitchActivity target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.backBtn = null;
    target.saveTv = null;
    target.headerTitle = null;
    target.notificationBtnSwitch = null;
    target.notificationTimeBtnSwitch = null;
    target.notificationTimeLayout = null;
  }
}
