/*
 * Binds the nine view fields of the Wi-Fi off-schedule activity by resource id and clears them in
 * unbind. The one-argument constructor searches from the window's decor view; the two-argument one
 * accepts any root. Each lookup is required and typed, so a missing id or a view of another class
 * makes construction throw. unbind may run once: target is nulled before the fields, and a second
 * call throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiCloseTime;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.numberpicker.NumberPicker;

public class WifiCloseTimeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private WifiCloseTimeActivity target;

  @UiThread
  public WifiCloseTimeActivity_ViewBinding(WifiCloseTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiCloseTimeActivity_ViewBinding(WifiCloseTimeActivity target, View source) {
    this.target = target;

    // Fields are assigned directly, so the activity declares them without private access.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveBtn'", TextView.class);
    // All four pickers must be the view.numberpicker NumberPicker class, or the typed lookup's
    // cast fails.
    target.mStartHour = Utils.findRequiredViewAsType(source, R.id.start_hour, "field 'mStartHour'", NumberPicker.class);
    target.mStartMinute = Utils.findRequiredViewAsType(source, R.id.start_minute, "field 'mStartMinute'", NumberPicker.class);
    target.mEndHour = Utils.findRequiredViewAsType(source, R.id.end_hour, "field 'mEndHour'", NumberPicker.class);
    target.mEndMinute = Utils.findRequiredViewAsType(source, R.id.end_minute, "field 'mEndMinute'", NumberPicker.class);
    target.dayLayout = Utils.findRequiredViewAsType(source, R.id.wifi_close_time_layout_day, "field 'dayLayout'", RelativeLayout.class);
    target.dayLimitTv = Utils.findRequiredViewAsType(source, R.id.wifi_close_time_tv_day_limit, "field 'dayLimitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiCloseTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references, so it must not use these fields after unbind.
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.mStartHour = null;
    target.mStartMinute = null;
    target.mEndHour = null;
    target.mEndMinute = null;
    target.dayLayout = null;
    target.dayLimitTv = null;
  }
}
