/*
 * Binds the five views of WifiTimeSwitchActivity to its fields by layout id and later clears them.
 * The one-argument constructor looks them up in the activity window's decor view. unbind nulls
 * every field and drops the target, so a second unbind throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiTimeSwitch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class WifiTimeSwitchActivity_ViewBinding implements Unbinder {
    private WifiTimeSwitchActivity target;

    @UiThread
    public WifiTimeSwitchActivity_ViewBinding(WifiTimeSwitchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WifiTimeSwitchActivity_ViewBinding(WifiTimeSwitchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source view or the view has another
        // type; the quoted field name labels that error.
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
        target.switchTbtn = Utils.findRequiredViewAsType(source, R.id.wifi_time_switch_tb, "field 'switchTbtn'", ToggleButton.class);
        target.closeTimeLayout = Utils.findRequiredViewAsType(source, R.id.wifi_time_switch_layout_close_time, "field 'closeTimeLayout'", RelativeLayout.class);
        target.timeLimitTv = Utils.findRequiredViewAsType(source, R.id.wifi_time_switch_tv_time_limit, "field 'timeLimitTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiTimeSwitchActivity target = this.target;
        // Clearing target before the fields is what makes a repeated call fail at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitle = null;
        target.backBtn = null;
        target.switchTbtn = null;
        target.closeTimeLayout = null;
        target.timeLimitTv = null;
    }
}
