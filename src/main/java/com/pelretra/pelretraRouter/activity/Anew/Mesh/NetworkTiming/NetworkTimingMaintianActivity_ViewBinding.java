/*
 * Connects each view field of NetworkTimingMaintianActivity to the view with its layout id, and
 * clears those fields again on unbind. The one-argument constructor searches the activity's window
 * decor view, so it works only after setContentView; the other constructor takes any root view to
 * search. Each lookup is required and typed: it fails if the id is missing or the view is a
 * different class. Once built, this object holds the activity until unbind releases it.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkTiming;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;

public class NetworkTimingMaintianActivity_ViewBinding implements Unbinder {
  private NetworkTimingMaintianActivity target;

  @UiThread
  public NetworkTimingMaintianActivity_ViewBinding(NetworkTimingMaintianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkTimingMaintianActivity_ViewBinding(NetworkTimingMaintianActivity target, View source) {
    this.target = target;

    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.tvTimeMainten = Utils.findRequiredViewAsType(source, R.id.tv_time_mainten, "field 'tvTimeMainten'", TextView.class);
    target.tlbMaintenSwitch = Utils.findRequiredViewAsType(source, R.id.tlb_mainten_switch, "field 'tlbMaintenSwitch'", ToggleButton.class);
    target.tvDelayedRestart = Utils.findRequiredViewAsType(source, R.id.tv_delayed_restart, "field 'tvDelayedRestart'", TextView.class);
    target.tlbDelayedSwitch = Utils.findRequiredViewAsType(source, R.id.tlb_delayed_switch, "field 'tlbDelayedSwitch'", ToggleButton.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_network_mainten_save, "field 'btnSave'", Button.class);
    target.maintanceList = Utils.findRequiredViewAsType(source, R.id.maintance_list, "field 'maintanceList'", GridView.class);
    target.rebootTime = Utils.findRequiredViewAsType(source, R.id.reboot_time, "field 'rebootTime'", TextView.class);
    target.mSetTime = Utils.findRequiredViewAsType(source, R.id.maintance_set_time, "field 'mSetTime'", LinearLayout.class);
    target.pickerHour = Utils.findRequiredViewAsType(source, R.id.time_picker_hour, "field 'pickerHour'", WheelView.class);
    target.pickerMinu = Utils.findRequiredViewAsType(source, R.id.time_picker_minu, "field 'pickerMinu'", WheelView.class);
    target.pickerLayout = Utils.findRequiredViewAsType(source, R.id.picker_layout, "field 'pickerLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.delayLayout = Utils.findRequiredViewAsType(source, R.id.delay_layout, "field 'delayLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkTimingMaintianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvTimeMainten = null;
    target.tlbMaintenSwitch = null;
    target.tvDelayedRestart = null;
    target.tlbDelayedSwitch = null;
    target.btnSave = null;
    target.maintanceList = null;
    target.rebootTime = null;
    target.mSetTime = null;
    target.pickerHour = null;
    target.pickerMinu = null;
    target.pickerLayout = null;
    target.contentLayout = null;
    target.delayLayout = null;
  }
}
