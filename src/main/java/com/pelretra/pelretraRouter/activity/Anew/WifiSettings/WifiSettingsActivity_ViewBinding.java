/*
 * Connects the WifiSettingsActivity fields to the views of its layout and later releases them. The
 * constructor looks up every view by id and casts it to the field's type. The views are a header
 * (back button, title, save text) and two parallel groups for the 2.4G and 5G bands: on/off
 * switch, settings block, network name, encryption row, password, hide-network switch and a prefix
 * label. unbind sets each of those fields back to null and forgets the activity, after which the
 * object cannot be used again.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiSettings;

import android.view.View;
import android.widget.ImageButton;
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

public class WifiSettingsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private WifiSettingsActivity target;

    @UiThread
    public WifiSettingsActivity_ViewBinding(WifiSettingsActivity target) {
        // With no source given, lookups run against the activity window's decor view, so the
        // content view must already be set or the required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WifiSettingsActivity_ViewBinding(WifiSettingsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // and the quoted description names the field in that error, so a layout lacking any of
        // these ids fails at bind time.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveBtn'", TextView.class);
        // The 2.4G group: the master switch and its row, then the block holding the name,
        // encryption, password and hide-network controls.
        target.switch24gLayout = Utils.findRequiredViewAsType(source, R.id.wifi_settings_layout_24g_switch, "field 'switch24gLayout'", RelativeLayout.class);
        target.switch24gBtn = Utils.findRequiredViewAsType(source, R.id.wifi_settings_btn_24g_switch, "field 'switch24gBtn'", ToggleButton.class);
        target.settings24gLayout = Utils.findRequiredViewAsType(source, R.id.wifi_settings_layout_24g, "field 'settings24gLayout'", LinearLayout.class);
        target.ssid24gEt = Utils.findRequiredViewAsType(source, R.id.wifi_settings_et_24g_name, "field 'ssid24gEt'", CleanableEditText.class);
        target.encrypt24gLayout = Utils.findRequiredViewAsType(source, R.id.wifi_settings_layout_24g_encrypt, "field 'encrypt24gLayout'", RelativeLayout.class);
        target.encrypt24gTv = Utils.findRequiredViewAsType(source, R.id.wifi_settings_tv_24g_encrypt, "field 'encrypt24gTv'", TextView.class);
        target.pwd24gLayout = Utils.findRequiredViewAsType(source, R.id.wifi_settings_layout_24g_password, "field 'pwd24gLayout'", RelativeLayout.class);
        // Password fields use DisplayPasswordEditText and name fields use CleanableEditText, so
        // the layout must declare those exact classes for the cast to succeed.
        target.pwd24gEt = Utils.findRequiredViewAsType(source, R.id.wifi_settings_et_24g_password, "field 'pwd24gEt'", DisplayPasswordEditText.class);
        target.hide24gLayout = Utils.findRequiredViewAsType(source, R.id.wifi_settings_layout_24g_hide, "field 'hide24gLayout'", RelativeLayout.class);
        target.hide24gBtn = Utils.findRequiredViewAsType(source, R.id.wifi_settings_btn_hide_24g_switch, "field 'hide24gBtn'", ToggleButton.class);
        // The 5G group mirrors the 2.4G one field for field, with each id differing only in its
        // band part.
        target.switch5gLayout = Utils.findRequiredViewAsType(source, R.id.wifi_settings_layout_5g_switch, "field 'switch5gLayout'", RelativeLayout.class);
        target.switch5gBtn = Utils.findRequiredViewAsType(source, R.id.wifi_settings_btn_5g_switch, "field 'switch5gBtn'", ToggleButton.class);
        target.settings5gLayout = Utils.findRequiredViewAsType(source, R.id.wifi_settings_layout_5g, "field 'settings5gLayout'", LinearLayout.class);
        target.ssid5gEt = Utils.findRequiredViewAsType(source, R.id.wifi_settings_et_5g_name, "field 'ssid5gEt'", CleanableEditText.class);
        target.encrypt5gLayout = Utils.findRequiredViewAsType(source, R.id.wifi_settings_layout_5g_encrypt, "field 'encrypt5gLayout'", RelativeLayout.class);
        target.encrypt5gTv = Utils.findRequiredViewAsType(source, R.id.wifi_settings_tv_5g_encrypt, "field 'encrypt5gTv'", TextView.class);
        target.pwd5gLayout = Utils.findRequiredViewAsType(source, R.id.wifi_settings_layout_5g_password, "field 'pwd5gLayout'", RelativeLayout.class);
        target.pwd5gEt = Utils.findRequiredViewAsType(source, R.id.wifi_settings_et_5g_password, "field 'pwd5gEt'", DisplayPasswordEditText.class);
        target.hide5gLayout = Utils.findRequiredViewAsType(source, R.id.wifi_settings_layout_5g_hide, "field 'hide5gLayout'", RelativeLayout.class);
        target.hide5gBtn = Utils.findRequiredViewAsType(source, R.id.wifi_settings_btn_hide_5g_switch, "field 'hide5gBtn'", ToggleButton.class);
        target.tv24gPrefix = Utils.findRequiredViewAsType(source, R.id.tv_24g_prefix, "field 'tv24gPrefix'", TextView.class);
        target.tv5gPrefix = Utils.findRequiredViewAsType(source, R.id.tv_5g_prefix, "field 'tv5gPrefix'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiSettingsActivity target = this.target;
        // Reading target into a local before clearing this.target lets the fields still be nulled
        // below; a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so any field added to the
        // binding must be cleared here as well, or the activity keeps holding that view after
        // unbind.
        target.backBtn = null;
        target.headerTitle = null;
        target.saveBtn = null;
        target.switch24gLayout = null;
        target.switch24gBtn = null;
        target.settings24gLayout = null;
        target.ssid24gEt = null;
        target.encrypt24gLayout = null;
        target.encrypt24gTv = null;
        target.pwd24gLayout = null;
        target.pwd24gEt = null;
        target.hide24gLayout = null;
        target.hide24gBtn = null;
        target.switch5gLayout = null;
        target.switch5gBtn = null;
        target.settings5gLayout = null;
        target.ssid5gEt = null;
        target.encrypt5gLayout = null;
        target.encrypt5gTv = null;
        target.pwd5gLayout = null;
        target.pwd5gEt = null;
        target.hide5gLayout = null;
        target.hide5gBtn = null;
        target.tv24gPrefix = null;
        target.tv5gPrefix = null;
    }
}
