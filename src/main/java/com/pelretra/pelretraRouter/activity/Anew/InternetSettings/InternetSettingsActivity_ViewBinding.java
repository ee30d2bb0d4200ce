/*
 * Resolves every view of the internet settings activity from its root view. These are the header,
 * a tip text, and two parallel blocks, one per WAN, each with a radio group, a settings row, an
 * ADSL user and password pair, a status row and five static address fields. Each view is written
 * straight into the activity's fields, so those fields cannot be private. unbind clears the same
 * thirty-four fields in the same order.
 */
package com.pelretra.pelretraRouter.activity.Anew.InternetSettings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

/**
 * Binds the views of InternetSettingsActivity's layout to its fields and listeners, and undoes it in unbind.
 */
public class InternetSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, and unbind uses it to reach the
   * activity's fields.
   */
  private InternetSettingsActivity target;

  /**
   * source is the root the ids are searched under, so every id below must exist in the inflated
   * layout. UiThread marks this as main-thread work.
   */
  @UiThread
  public InternetSettingsActivity_ViewBinding(final InternetSettingsActivity target, View source) {
    this.target = target;

    // The first lookup that fails stops the constructor with an exception. Every field after it
    // stays unset, so one missing view breaks the whole binding.
    target.russiaTip = Utils.findRequiredViewAsType(source, R.id.internet_setting_tip_russia, "field 'russiaTip'", TextView.class);
    // saveBtn and backBtn take the shared header ids tv_save and btn_back, the same ids the other
    // screens bind as tvSave and btnBack.
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveBtn'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    // From here to wan1tileLayout the WAN 1 views are bound. The WAN 2 block repeats this order
    // with wan2 ids but has no title layout or line view, which is why it has fourteen fields to
    // WAN 1's fifteen.
    target.wan1Layout = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_layout, "field 'wan1Layout'", LinearLayout.class);
    // Bound as RadioGroup, so the layout element must be a RadioGroup or a subclass of it.
    target.wan1RadioGroup = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_radio_group, "field 'wan1RadioGroup'", RadioGroup.class);
    // The settings row is a RelativeLayout while its sibling blocks are LinearLayouts. Changing
    // either element type in the layout must be matched here.
    target.wan1SetLayout = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_set_layout, "field 'wan1SetLayout'", RelativeLayout.class);
    target.wan1LayoutAdsl = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_layout_adsl, "field 'wan1LayoutAdsl'", LinearLayout.class);
    // The ADSL user and the static address fields use CleanableEditText, and only the password
    // uses DisplayPasswordEditText. Swapping one widget for the other in the layout needs the
    // matching class change here.
    target.wan1EtAdslUser = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_et_adsl_user, "field 'wan1EtAdslUser'", CleanableEditText.class);
    target.wan1EtAdslPwd = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_et_adsl_pwd, "field 'wan1EtAdslPwd'", DisplayPasswordEditText.class);
    target.wan1LayoutNetworkStatus = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_layout_network_status, "field 'wan1LayoutNetworkStatus'", LinearLayout.class);
    target.wan1TvNetworkStatus = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_tv_network_status, "field 'wan1TvNetworkStatus'", TextView.class);
    target.wan1LayoutStaticIp = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_layout_static_ip, "field 'wan1LayoutStaticIp'", LinearLayout.class);
    target.wan1EtStaticIp = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_et_static_ip, "field 'wan1EtStaticIp'", CleanableEditText.class);
    target.wan1EditStaticMask = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_edit_static_mask, "field 'wan1EditStaticMask'", CleanableEditText.class);
    target.wan1EditStaticGateway = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_edit_static_gateway, "field 'wan1EditStaticGateway'", CleanableEditText.class);
    target.wan1EditStaticDns1 = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_edit_static_dns1, "field 'wan1EditStaticDns1'", CleanableEditText.class);
    target.wan1EditStaticDns2 = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_edit_static_dns2, "field 'wan1EditStaticDns2'", CleanableEditText.class);
    // The field is named wan1tileLayout while the id says title_layout. The field name is the one
    // the activity declares.
    target.wan1tileLayout = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan1_title_layout, "field 'wan1tileLayout'", LinearLayout.class);
    // Start of the WAN 2 block, in the same order as WAN 1 without the title layout.
    target.wan2Layout = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_layout, "field 'wan2Layout'", LinearLayout.class);
    target.wan2RadioGroup = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_radio_group, "field 'wan2RadioGroup'", RadioGroup.class);
    target.wan2SetLayout = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_set_layout, "field 'wan2SetLayout'", RelativeLayout.class);
    target.wan2LayoutAdsl = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_layout_adsl, "field 'wan2LayoutAdsl'", LinearLayout.class);
    target.wan2EtAdslUser = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_et_adsl_user, "field 'wan2EtAdslUser'", CleanableEditText.class);
    target.wan2EtAdslPwd = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_et_adsl_pwd, "field 'wan2EtAdslPwd'", DisplayPasswordEditText.class);
    target.wan2LayoutNetworkStatus = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_layout_network_status, "field 'wan2LayoutNetworkStatus'", LinearLayout.class);
    target.wan2TvNetworkStatus = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_tv_network_status, "field 'wan2TvNetworkStatus'", TextView.class);
    target.wan2LayoutStaticIp = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_layout_static_ip, "field 'wan2LayoutStaticIp'", LinearLayout.class);
    target.wan2EtStaticIp = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_et_static_ip, "field 'wan2EtStaticIp'", CleanableEditText.class);
    target.wan2EditStaticMask = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_edit_static_mask, "field 'wan2EditStaticMask'", CleanableEditText.class);
    target.wan2EditStaticGateway = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_edit_static_gateway, "field 'wan2EditStaticGateway'", CleanableEditText.class);
    target.wan2EditStaticDns1 = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_edit_static_dns1, "field 'wan2EditStaticDns1'", CleanableEditText.class);
    target.wan2EditStaticDns2 = Utils.findRequiredViewAsType(source, R.id.internet_settings_wan2_edit_static_dns2, "field 'wan2EditStaticDns2'", CleanableEditText.class);
    // Bound as a plain View, so any widget type satisfies it. Besides the title layout, it is the
    // only WAN 1 view with no WAN 2 counterpart.
    target.lineWan1Network = Utils.findRequiredViewAsType(source, R.id.line_wan1_network, "field 'lineWan1Network'", View.class);
  }

  /**
   * CallSuper requires an override to call this method, so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    InternetSettingsActivity target = this.target;
    // Because target is nulled on the next line, a repeated unbind fails here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field, so the activity holds no views after unbind. Code that reads these
    // fields afterwards sees null.
    target.russiaTip = null;
    target.saveBtn = null;
    target.headerTitle = null;
    target.backBtn = null;
    target.wan1Layout = null;
    target.wan1RadioGroup = null;
    target.wan1SetLayout = null;
    target.wan1LayoutAdsl = null;
    target.wan1EtAdslUser = null;
    target.wan1EtAdslPwd = null;
    target.wan1LayoutNetworkStatus = null;
    target.wan1TvNetworkStatus = null;
    target.wan1LayoutStaticIp = null;
    target.wan1EtStaticIp = null;
    target.wan1EditStaticMask = null;
    target.wan1EditStaticGateway = null;
    target.wan1EditStaticDns1 = null;
    target.wan1EditStaticDns2 = null;
    target.wan1tileLayout = null;
    // WAN 2 fields are cleared in the same order they were bound.
    target.wan2Layout = null;
    target.wan2RadioGroup = null;
    target.wan2SetLayout = null;
    target.wan2LayoutAdsl = null;
    target.wan2EtAdslUser = null;
    target.wan2EtAdslPwd = null;
    target.wan2LayoutNetworkStatus = null;
    target.wan2TvNetworkStatus = null;
    target.wan2LayoutStaticIp = null;
    target.wan2EtStaticIp = null;
    target.wan2EditStaticMask = null;
    target.wan2EditStaticGateway = null;
    target.wan2EditStaticDns1 = null;
    target.wan2EditStaticDns2 = null;
    // Last of the thirty-four. A field added to the constructor needs a matching line here, or the
    // activity keeps that view after unbind.
    target.lineWan1Network = null;

  }
}
