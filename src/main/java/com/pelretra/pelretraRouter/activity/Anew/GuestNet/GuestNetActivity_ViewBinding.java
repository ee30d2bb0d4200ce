/*
 * Connects the guest network screen's fields to views in its layout and later releases them. The
 * one-argument constructor searches the activity's whole window. The two-argument one looks up
 * each view by id under the given root and assigns it straight into a field of the activity.
 * unbind clears the same eleven fields and drops the target, and it can run only once per binding.
 */
package com.pelretra.pelretraRouter.activity.Anew.GuestNet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class GuestNetActivity_ViewBinding implements Unbinder {
  private GuestNetActivity target;

  @UiThread
  public GuestNetActivity_ViewBinding(GuestNetActivity target) {
    // The decor view is the root of the activity's whole window, so every id below is searched
    // across the full layout rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestNetActivity_ViewBinding(GuestNetActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butterknife's helper throws when the id is absent or the view is
    // not of the stated class, and the quoted text names the field in that error.
    target.guestSwitch = Utils.findRequiredViewAsType(source, R.id.id_guest_net_switch, "field 'guestSwitch'", ToggleButton.class);
    target.m24Gssid = Utils.findRequiredViewAsType(source, R.id.id_guest_net_24g_ssid, "field 'm24Gssid'", CleanableEditText.class);
    target.m5Gssid = Utils.findRequiredViewAsType(source, R.id.id_guest_net_5g_ssid, "field 'm5Gssid'", CleanableEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.id_guest_net_password, "field 'mPassword'", DisplayPasswordEditText.class);
    target.limitTimeItem = Utils.findRequiredViewAsType(source, R.id.id_guest_net_limit_time, "field 'limitTimeItem'", RelativeLayout.class);
    target.limitTimeState = Utils.findRequiredViewAsType(source, R.id.id_guest_net_limit_text, "field 'limitTimeState'", TextView.class);
    target.limitSpeedItem = Utils.findRequiredViewAsType(source, R.id.id_guest_net_limit_speed, "field 'limitSpeedItem'", RelativeLayout.class);
    target.limitSpeedState = Utils.findRequiredViewAsType(source, R.id.id_guest_net_limit_speed_text, "field 'limitSpeedState'", TextView.class);
    target.mSettingContatin = Utils.findRequiredViewAsType(source, R.id.id_guestnet_setting_contatin, "field 'mSettingContatin'", LinearLayout.class);
    target.tv24gPrefix = Utils.findRequiredViewAsType(source, R.id.tv_24g_prefix, "field 'tv24gPrefix'", TextView.class);
    target.tv5gPrefix = Utils.findRequiredViewAsType(source, R.id.tv_5g_prefix, "field 'tv5gPrefix'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestNetActivity target = this.target;
    // A second call finds target already null and throws, so a binding cannot be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, and none of them may be
    // used after this point.
    target.guestSwitch = null;
    target.m24Gssid = null;
    target.m5Gssid = null;
    target.mPassword = null;
    target.limitTimeItem = null;
    target.limitTimeState = null;
    target.limitSpeedItem = null;
    target.limitSpeedState = null;
    target.mSettingContatin = null;
    target.tv24gPrefix = null;
    target.tv5gPrefix = null;
  }
}
