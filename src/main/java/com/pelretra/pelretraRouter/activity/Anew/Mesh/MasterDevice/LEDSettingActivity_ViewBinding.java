/*
 * Binds LEDSettingActivity's six view fields to views looked up by id and clears them on unbind.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class LEDSettingActivity_ViewBinding implements Unbinder {
  private LEDSettingActivity target;

  @UiThread
  public LEDSettingActivity_ViewBinding(LEDSettingActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LEDSettingActivity_ViewBinding(LEDSettingActivity target, View source) {
    this.target = target;

    // Each lookup casts to the given class; the quoted field name appears in the exception thrown
    // when a view is missing or of another type.
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.tlbLedSet = Utils.findRequiredViewAsType(source, R.id.tlb_led_set, "field 'tlbLedSet'", ToggleButton.class);
    target.mw3Layout = Utils.findRequiredViewAsType(source, R.id.mw3_layout, "field 'mw3Layout'", LinearLayout.class);
    target.mw6Layout = Utils.findRequiredViewAsType(source, R.id.mw6_layout, "field 'mw6Layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LEDSettingActivity target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tlbLedSet = null;
    target.mw3Layout = null;
    target.mw6Layout = null;
  }
}
