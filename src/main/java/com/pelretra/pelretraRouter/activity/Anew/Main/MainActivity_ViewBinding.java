/*
 * Finds each view that MainActivity marks with @BindView inside a view tree and assigns it to the
 * matching field, then clears those fields again on unbind.
 */
package com.pelretra.pelretraRouter.activity.Anew.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.NoSmothViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainBottomBarRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_radio_group, "field 'mainBottomBarRadioGroup'", RadioGroup.class);
    target.mDevices = Utils.findRequiredViewAsType(source, R.id.main_radio_btn_collect_device, "field 'mDevices'", RadioButton.class);
    target.mainBottomLayout = Utils.findRequiredViewAsType(source, R.id.id_main_action, "field 'mainBottomLayout'", LinearLayout.class);
    target.mTitleExplosionIcon = Utils.findRequiredViewAsType(source, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.id_main_fragment, "field 'pager'", NoSmothViewPager.class);
    target.idHeader = Utils.findRequiredViewAsType(source, R.id.id_header, "field 'idHeader'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'header'", TextView.class);
    target.mainRadioBtnUsb = Utils.findRequiredViewAsType(source, R.id.main_radio_btn_usb, "field 'mainRadioBtnUsb'", RadioButton.class);
    target.mainRadioBtnToolbox = Utils.findRequiredViewAsType(source, R.id.main_radio_btn_toolbox, "field 'mainRadioBtnToolbox'", RadioButton.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null; afterwards every
   * bound field of the activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBottomBarRadioGroup = null;
    target.mDevices = null;
    target.mainBottomLayout = null;
    target.mTitleExplosionIcon = null;
    target.pager = null;
    target.idHeader = null;
    target.header = null;
    target.mainRadioBtnUsb = null;
    target.mainRadioBtnToolbox = null;
  }
}
