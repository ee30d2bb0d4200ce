/*
 * Binds each view field of NetworkDetailActivity to the layout view with the matching id, and
 * clears those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor does the lookups under any given root view. Each lookup
 * is required and checked against the field's type, and the field description string names the
 * field in the failure message.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class NetworkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private NetworkDetailActivity target;

  @UiThread
  public NetworkDetailActivity_ViewBinding(NetworkDetailActivity target) {
    // Searches the whole window content, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkDetailActivity_ViewBinding(NetworkDetailActivity target, View source) {
    this.target = target;

    // Every id listed must exist under source with the expected view type, or
    // findRequiredViewAsType fails with an exception naming the field; the order of the lookups
    // does not matter.
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.netDetailStatus = Utils.findRequiredViewAsType(source, R.id.net_detail_status, "field 'netDetailStatus'", TextView.class);
    target.tvVersionTitle = Utils.findRequiredViewAsType(source, R.id.tv_version_title, "field 'tvVersionTitle'", TextView.class);
    target.upSpeed = Utils.findRequiredViewAsType(source, R.id.net_detail_up_speed, "field 'upSpeed'", TextView.class);
    target.upUnit = Utils.findRequiredViewAsType(source, R.id.net_detail_unit, "field 'upUnit'", TextView.class);
    target.downSpeed = Utils.findRequiredViewAsType(source, R.id.net_detail_down_speed, "field 'downSpeed'", TextView.class);
    target.downUnit = Utils.findRequiredViewAsType(source, R.id.net_detail_down_unit, "field 'downUnit'", TextView.class);
    target.netDetailInterAccess = Utils.findRequiredViewAsType(source, R.id.net_detail_inter_access, "field 'netDetailInterAccess'", TextView.class);
    target.netDetailMask = Utils.findRequiredViewAsType(source, R.id.net_detail_mask, "field 'netDetailMask'", TextView.class);
    target.netDetailGateway = Utils.findRequiredViewAsType(source, R.id.net_detail_gateway, "field 'netDetailGateway'", TextView.class);
    target.netDetailGatewayIpv6 = Utils.findRequiredViewAsType(source, R.id.net_detail_gateway_ipv6, "field 'netDetailGatewayIpv6'", TextView.class);
    target.netDetailDns1 = Utils.findRequiredViewAsType(source, R.id.net_detail_dns1, "field 'netDetailDns1'", TextView.class);
    target.netDetailDns1Ipv6 = Utils.findRequiredViewAsType(source, R.id.net_detail_dns1_ipv6, "field 'netDetailDns1Ipv6'", TextView.class);
    target.netDetailDns2 = Utils.findRequiredViewAsType(source, R.id.net_detail_dns2, "field 'netDetailDns2'", TextView.class);
    target.netDetailDns2Ipv6 = Utils.findRequiredViewAsType(source, R.id.net_detail_dns2_ipv6, "field 'netDetailDns2Ipv6'", TextView.class);
    target.mCheckVersion = Utils.findRequiredViewAsType(source, R.id.net_check_version_layout, "field 'mCheckVersion'", RelativeLayout.class);
    target.mIp = Utils.findRequiredViewAsType(source, R.id.net_detail_inter_ip, "field 'mIp'", TextView.class);
    target.mIpv6 = Utils.findRequiredViewAsType(source, R.id.net_detail_inter_ipv6, "field 'mIpv6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds its views; the activity must not use
    // them after this.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.netDetailStatus = null;
    target.tvVersionTitle = null;
    target.upSpeed = null;
    target.upUnit = null;
    target.downSpeed = null;
    target.downUnit = null;
    target.netDetailInterAccess = null;
    target.netDetailMask = null;
    target.netDetailGateway = null;
    target.netDetailGatewayIpv6 = null;
    target.netDetailDns1 = null;
    target.netDetailDns1Ipv6 = null;
    target.netDetailDns2 = null;
    target.netDetailDns2Ipv6 = null;
    target.mCheckVersion = null;
    target.mIp = null;
    target.mIpv6 = null;
  }
}
