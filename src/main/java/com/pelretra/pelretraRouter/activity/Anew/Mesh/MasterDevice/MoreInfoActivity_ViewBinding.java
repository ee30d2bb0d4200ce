/*
 * Looks up the twenty views of the node detail screen by resource id and assigns them to
 * MoreInfoActivity's fields, then nulls them on unbind. The single-argument constructor searches
 * from the activity's window decor view, so it needs the content view to be set already. Every
 * lookup is required: a missing id or a view of the wrong class makes construction fail. After one
 * unbind the binding object is spent, and calling unbind again throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class MoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private MoreInfoActivity target;

  @UiThread
  public MoreInfoActivity_ViewBinding(MoreInfoActivity target) {
    // Delegates with the window's decor view as root, which contains the layout inflated by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreInfoActivity_ViewBinding(MoreInfoActivity target, View source) {
    this.target = target;

    // Each call throws if the id is absent or the view is not a TextView, naming the field in the
    // error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.more_info_title, "field 'mTitle'", TextView.class);
    target.mSoftwareVersion = Utils.findRequiredViewAsType(source, R.id.more_info_software_version, "field 'mSoftwareVersion'", TextView.class);
    target.mIpAddress = Utils.findRequiredViewAsType(source, R.id.more_info_ip_address, "field 'mIpAddress'", TextView.class);
    target.mMacAddress = Utils.findRequiredViewAsType(source, R.id.more_info_mac_address, "field 'mMacAddress'", TextView.class);
    target.m2GWifi = Utils.findRequiredViewAsType(source, R.id.more_info_2G_wifi, "field 'm2GWifi'", TextView.class);
    target.m5GWifi = Utils.findRequiredViewAsType(source, R.id.more_info_5G_wifi, "field 'm5GWifi'", TextView.class);
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.mLanAddress = Utils.findRequiredViewAsType(source, R.id.more_info_lan_address, "field 'mLanAddress'", TextView.class);
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
    target.tvNovaLocation = Utils.findRequiredViewAsType(source, R.id.tv_nova_location, "field 'tvNovaLocation'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.more_info_date_tv, "field 'tvDate'", TextView.class);
    target.llIPv6 = Utils.findRequiredViewAsType(source, R.id.ll_ipv6_addr, "field 'llIPv6'", LinearLayout.class);
    target.tvIPv6 = Utils.findRequiredViewAsType(source, R.id.more_info_ipv6_address, "field 'tvIPv6'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_power_time, "field 'llTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.more_info_time_tv, "field 'tvTime'", TextView.class);
    // Only the lookup happens here; the activity itself decides whether to attach a click listener
    // to this row.
    target.rlWan = Utils.findRequiredViewAsType(source, R.id.rl_wan_mac, "field 'rlWan'", RelativeLayout.class);
    target.mIvWanMac = Utils.findRequiredViewAsType(source, R.id.iv_wan_mac_enter, "field 'mIvWanMac'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInfoActivity target = this.target;
    // Guards against clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this object stops referencing the activity; the fields are then nulled
    // through the local copy.
    this.target = null;

    // After these assignments the activity holds no references to its bound views.
    target.mTitle = null;
    target.mSoftwareVersion = null;
    target.mIpAddress = null;
    target.mMacAddress = null;
    target.m2GWifi = null;
    target.m5GWifi = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.mLanAddress = null;
    target.tvSerialNum = null;
    target.tvNovaLocation = null;
    target.llDate = null;
    target.tvDate = null;
    target.llIPv6 = null;
    target.tvIPv6 = null;
    target.llTime = null;
    target.tvTime = null;
    target.rlWan = null;
    target.mIvWanMac = null;
  }
}
