/*
 * Ties the view fields of SettingBoxFragment to views in its inflated layout and lets them be
 * released again. The constructor finds each id under source as a required view of a set type and
 * stores it in the matching field. unbind() sets the same fields to null and refuses to run twice,
 * so these two lists must stay in step whenever a field is added, renamed or removed.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SettingBox;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

/**
 * Implements Butter Knife's Unbinder, so the holder of this object can release all views with one
 * call.
 */
public class SettingBoxFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(), and also used as the already-unbound flag: null means
   * the bindings are cleared.
   */
  private SettingBoxFragment target;

  /**
   * Marked for the UI thread because it reads views from the view hierarchy.
   */
  @UiThread
  public SettingBoxFragment_ViewBinding(SettingBoxFragment target, View source) {
    this.target = target;

    // The call fails with an exception if the id is missing under source or the view has another
    // type; the quoted field name goes into its message.
    target.ivPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // Most settings rows bind three views: an ImageView icon, a TextView label and the
    // RelativeLayout container of the row.
    target.tvWifiSetting = Utils.findRequiredViewAsType(source, R.id.tv_wifi_setting, "field 'tvWifiSetting'", TextView.class);
    // The field name and the id differ here (mWiFiSetting and setting_layout), so a rename on one
    // side must be matched on the other.
    target.mWiFiSetting = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'mWiFiSetting'", RelativeLayout.class);
    target.ivGuessAccess = Utils.findRequiredViewAsType(source, R.id.iv_guess_access, "field 'ivGuessAccess'", ImageView.class);
    target.tvGuessAccess = Utils.findRequiredViewAsType(source, R.id.tv_guess_access, "field 'tvGuessAccess'", TextView.class);
    target.mGuessAccess = Utils.findRequiredViewAsType(source, R.id.guess_access_layout, "field 'mGuessAccess'", RelativeLayout.class);
    target.ivFamilyAccess = Utils.findRequiredViewAsType(source, R.id.iv_family_access, "field 'ivFamilyAccess'", ImageView.class);
    target.tvFamilyAccess = Utils.findRequiredViewAsType(source, R.id.tv_family_access, "field 'tvFamilyAccess'", TextView.class);
    target.mFamilyAccess = Utils.findRequiredViewAsType(source, R.id.family_access_layout, "field 'mFamilyAccess'", RelativeLayout.class);
    target.ivAddNova = Utils.findRequiredViewAsType(source, R.id.iv_add_nova, "field 'ivAddNova'", ImageView.class);
    target.tvAddNova = Utils.findRequiredViewAsType(source, R.id.tv_add_nova, "field 'tvAddNova'", TextView.class);
    target.mAddNova = Utils.findRequiredViewAsType(source, R.id.add_nova_layout, "field 'mAddNova'", RelativeLayout.class);
    target.ivPortForwarding = Utils.findRequiredViewAsType(source, R.id.iv_port_forwarding, "field 'ivPortForwarding'", ImageView.class);
    target.tvPortForwarding = Utils.findRequiredViewAsType(source, R.id.tv_port_forwarding, "field 'tvPortForwarding'", TextView.class);
    target.mPort = Utils.findRequiredViewAsType(source, R.id.port_forwarding_layout, "field 'mPort'", RelativeLayout.class);
    target.ivUpnp = Utils.findRequiredViewAsType(source, R.id.iv_upnp, "field 'ivUpnp'", ImageView.class);
    target.tvUpnp = Utils.findRequiredViewAsType(source, R.id.tv_upnp, "field 'tvUpnp'", TextView.class);
    target.mUpnp = Utils.findRequiredViewAsType(source, R.id.upnp_layout, "field 'mUpnp'", RelativeLayout.class);
    target.ivSystemMain = Utils.findRequiredViewAsType(source, R.id.iv_system_main, "field 'ivSystemMain'", ImageView.class);
    target.tvSystemMain = Utils.findRequiredViewAsType(source, R.id.tv_system_main, "field 'tvSystemMain'", TextView.class);
    target.mSysMain = Utils.findRequiredViewAsType(source, R.id.system_main_layout, "field 'mSysMain'", RelativeLayout.class);
    target.ivInternetConnec = Utils.findRequiredViewAsType(source, R.id.iv_internet_connec, "field 'ivInternetConnec'", ImageView.class);
    target.tvInternetConnec = Utils.findRequiredViewAsType(source, R.id.tv_internet_connec, "field 'tvInternetConnec'", TextView.class);
    target.mInterConnec = Utils.findRequiredViewAsType(source, R.id.internet_connec_layout, "field 'mInterConnec'", RelativeLayout.class);
    target.ivDns = Utils.findRequiredViewAsType(source, R.id.iv_dns, "field 'ivDns'", ImageView.class);
    target.tvDns = Utils.findRequiredViewAsType(source, R.id.tv_dns, "field 'tvDns'", TextView.class);
    target.mDns = Utils.findRequiredViewAsType(source, R.id.dns_layout, "field 'mDns'", RelativeLayout.class);
    // The WPS and dual-band rows bind only their container, without an icon or label.
    target.mWps = Utils.findRequiredViewAsType(source, R.id.wps_layout, "field 'mWps'", RelativeLayout.class);
    target.mDualBand = Utils.findRequiredViewAsType(source, R.id.dual_frequency_layout, "field 'mDualBand'", RelativeLayout.class);
    target.ivDhcpServer = Utils.findRequiredViewAsType(source, R.id.iv_dhcp_server, "field 'ivDhcpServer'", ImageView.class);
    target.tvDhcpServer = Utils.findRequiredViewAsType(source, R.id.tv_dhcp_server, "field 'tvDhcpServer'", TextView.class);
    target.mDhcp = Utils.findRequiredViewAsType(source, R.id.dhcp_server_layout, "field 'mDhcp'", RelativeLayout.class);
    target.ivRoaming = Utils.findRequiredViewAsType(source, R.id.iv_roaming, "field 'ivRoaming'", ImageView.class);
    target.tvRoaming = Utils.findRequiredViewAsType(source, R.id.tv_roaming, "field 'tvRoaming'", TextView.class);
    target.mRoaming = Utils.findRequiredViewAsType(source, R.id.roaming_layout, "field 'mRoaming'", RelativeLayout.class);
    // From here on, each row binds only its RelativeLayout container.
    target.upGradeLayout = Utils.findRequiredViewAsType(source, R.id.up_grade_layout, "field 'upGradeLayout'", RelativeLayout.class);
    target.noopsycheLayout = Utils.findRequiredViewAsType(source, R.id.noopsyche_layout, "field 'noopsycheLayout'", RelativeLayout.class);
    target.noopsHelperLayout = Utils.findRequiredViewAsType(source, R.id.noops_helper_layout, "field 'noopsHelperLayout'", RelativeLayout.class);
    target.elinkLayout = Utils.findRequiredViewAsType(source, R.id.elink_layout, "field 'elinkLayout'", RelativeLayout.class);
    target.adminPwdLayout = Utils.findRequiredViewAsType(source, R.id.admin_pwd_layout, "field 'adminPwdLayout'", RelativeLayout.class);
    target.mHighModeLayout = Utils.findRequiredViewAsType(source, R.id.high_device_layout, "field 'mHighModeLayout'", RelativeLayout.class);
    target.mLimit5GLayout = Utils.findRequiredViewAsType(source, R.id.limit_5g_device_layout, "field 'mLimit5GLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is set to null.
    SettingBoxFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the fragment from holding views from a layout it no longer
    // shows.
    target.ivPersonal = null;
    target.tvTitleName = null;
    target.ivMenu = null;
    target.tvWifiSetting = null;
    target.mWiFiSetting = null;
    target.ivGuessAccess = null;
    target.tvGuessAccess = null;
    target.mGuessAccess = null;
    target.ivFamilyAccess = null;
    target.tvFamilyAccess = null;
    target.mFamilyAccess = null;
    target.ivAddNova = null;
    target.tvAddNova = null;
    target.mAddNova = null;
    target.ivPortForwarding = null;
    target.tvPortForwarding = null;
    target.mPort = null;
    target.ivUpnp = null;
    target.tvUpnp = null;
    target.mUpnp = null;
    target.ivSystemMain = null;
    target.tvSystemMain = null;
    target.mSysMain = null;
    target.ivInternetConnec = null;
    target.tvInternetConnec = null;
    target.mInterConnec = null;
    target.ivDns = null;
    target.tvDns = null;
    target.mDns = null;
    // Only the container views were bound for these two rows, so they are the only fields to
    // clear.
    target.mWps = null;
    target.mDualBand = null;
    target.ivDhcpServer = null;
    target.tvDhcpServer = null;
    target.mDhcp = null;
    target.ivRoaming = null;
    target.tvRoaming = null;
    target.mRoaming = null;
    target.upGradeLayout = null;
    target.noopsycheLayout = null;
    target.noopsHelperLayout = null;
    target.elinkLayout = null;
    target.adminPwdLayout = null;
    target.mHighModeLayout = null;
    // The last field; it must match the last binding in the constructor.
    target.mLimit5GLayout = null;
  }
}
