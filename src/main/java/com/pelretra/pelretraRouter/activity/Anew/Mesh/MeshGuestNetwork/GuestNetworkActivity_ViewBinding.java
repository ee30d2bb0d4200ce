/*
 * Connects GuestNetworkActivity's annotated fields to the views with matching ids in its layout,
 * casting each view to the field's type. It also attaches TextWatchers to the SSID and password
 * fields that forward only afterTextChanged to the activity. unbind reverses all of this: it
 * clears every field, removes both watchers and drops the views it kept. The activity's layout
 * must already be set when the binding is created.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

public class GuestNetworkActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null marks the bindings as cleared.
     */
    private GuestNetworkActivity target;

    /**
     * The SSID and password views are kept beside their watchers so unbind can remove exactly
     * those listeners.
     */
    private View ssidView;
    private TextWatcher ssidTextWatcher;
    private View passwordView;
    private TextWatcher passwordTextWatcher;

    @UiThread
    public GuestNetworkActivity_ViewBinding(GuestNetworkActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuestNetworkActivity_ViewBinding(final GuestNetworkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has a different type;
        // the description string names the field in that message.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", ImageButton.class);
        // The SSID view is fetched as a plain View because it serves both as the field and as the
        // TextView the watcher is attached to.
        view = Utils.findRequiredView(source, R.id.mesh_guest_ssid, "field 'mWifiSsid' and method 'afterTextChanged'");
        target.mWifiSsid = Utils.castView(view, R.id.mesh_guest_ssid, "field 'mWifiSsid'", CleanableEditText.class);
        ssidView = view;
        // Of the three callbacks, only afterTextChanged does anything: it passes the text on to
        // the activity.
        ssidTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(ssidTextWatcher);
        view = Utils.findRequiredView(source, R.id.mesh_guest_password, "field 'mWifiPwd' and method 'afterTextChanged'");
        target.mWifiPwd = Utils.castView(view, R.id.mesh_guest_password, "field 'mWifiPwd'", DisplayPasswordEditText.class);
        passwordView = view;
        // Same forwarding as the SSID watcher, so both fields call the same activity method.
        passwordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);
        target.mWiFiShare = Utils.findRequiredViewAsType(source, R.id.mesh_setting_wifi_share, "field 'mWiFiShare'", Button.class);
        target.mWiFiSwtich = Utils.findRequiredViewAsType(source, R.id.wifi_settings_btn_24g_switch, "field 'mWiFiSwtich'", ToggleButton.class);
        target.mGuestContentWrap = Utils.findRequiredViewAsType(source, R.id.mesh_guest_wifi_content_wrap, "field 'mGuestContentWrap'", LinearLayout.class);
        target.mCloseTimeWrap = Utils.findRequiredViewAsType(source, R.id.mesh_guest_closetime_wrap, "field 'mCloseTimeWrap'", RelativeLayout.class);
        target.mCloseTimeTip = Utils.findRequiredViewAsType(source, R.id.mesh_guest_closetime_desc, "field 'mCloseTimeTip'", TextView.class);
        target.mValidtimeItem = Utils.findRequiredViewAsType(source, R.id.mesh_guest_validtime_wrap, "field 'mValidtimeItem'", RelativeLayout.class);
        target.mGuestValidTime = Utils.findRequiredViewAsType(source, R.id.mesh_guest_valid_time, "field 'mGuestValidTime'", TextView.class);
        target.mBandwidthWrap = Utils.findRequiredViewAsType(source, R.id.mesh_guest_bandwidth_wrap, "field 'mBandwidthWrap'", RelativeLayout.class);
        target.mGuestBandwidth = Utils.findRequiredViewAsType(source, R.id.mesh_guest_bandwidth, "field 'mGuestBandwidth'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GuestNetworkActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.btnAdd = null;
        target.mWifiSsid = null;
        target.mWifiPwd = null;
        target.mWiFiShare = null;
        target.mWiFiSwtich = null;
        target.mGuestContentWrap = null;
        target.mCloseTimeWrap = null;
        target.mCloseTimeTip = null;
        target.mValidtimeItem = null;
        target.mGuestValidTime = null;
        target.mBandwidthWrap = null;
        target.mGuestBandwidth = null;

        ((TextView) ssidView).removeTextChangedListener(ssidTextWatcher);
        // With the watcher removed just above, SSID edits no longer reach the activity.
        ssidTextWatcher = null;
        ssidView = null;
        ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
        // The password watcher is removed the same way, then both references are dropped.
        passwordTextWatcher = null;
        passwordView = null;
    }
}
