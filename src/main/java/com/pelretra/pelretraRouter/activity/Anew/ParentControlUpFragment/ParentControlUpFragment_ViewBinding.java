/*
 * Attaches a ParentControlUpFragment to its inflated layout and later detaches it. The constructor
 * looks up each annotated view by resource ID in the given root and stores it in the matching
 * fragment field. unbind sets those same fields back to null so the fragment stops holding the
 * views; the fragment's null check in setmTimeDisplay relies on this.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlUpFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ParentControlUpFragment_ViewBinding implements Unbinder {
  private ParentControlUpFragment target;

  @UiThread
  public ParentControlUpFragment_ViewBinding(ParentControlUpFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if the ID is missing from
    // source or the view is not of the given class. The layout and the field types must therefore
    // agree.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mDeviceImage = Utils.findRequiredViewAsType(source, R.id.id_parent_control_device_image, "field 'mDeviceImage'", ImageView.class);
    target.mTimeHourDisplay = Utils.findRequiredViewAsType(source, R.id.id_id_parent_control_time_hour_display, "field 'mTimeHourDisplay'", TextView.class);
    target.mTimeDayDisplay = Utils.findRequiredViewAsType(source, R.id.id_id_parent_control_time_day_display, "field 'mTimeDayDisplay'", TextView.class);
    target.mTimeMinuteDisplay = Utils.findRequiredViewAsType(source, R.id.id_id_parent_control_time_minute_display, "field 'mTimeMinuteDisplay'", TextView.class);
    target.upView = Utils.findRequiredViewAsType(source, R.id.id_device_one_up_view, "field 'upView'", LinearLayout.class);
    target.mDayUnit = Utils.findRequiredViewAsType(source, R.id.id_id_parent_control_time_day_unit, "field 'mDayUnit'", TextView.class);
    target.mHourUnit = Utils.findRequiredViewAsType(source, R.id.id_id_parent_control_time_hour_unit, "field 'mHourUnit'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.id_parent_control_access_type, "field 'typeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentControlUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target makes unbind one-shot: any later call fails the check above.
    this.target = null;

    // Every field set in the constructor is cleared here, upView included. A new bound field needs
    // a line in both places.
    target.btnBack = null;
    target.headerTitle = null;
    target.mDeviceImage = null;
    target.mTimeHourDisplay = null;
    target.mTimeDayDisplay = null;
    target.mTimeMinuteDisplay = null;
    target.upView = null;
    target.mDayUnit = null;
    target.mHourUnit = null;
    target.typeText = null;
  }
}
