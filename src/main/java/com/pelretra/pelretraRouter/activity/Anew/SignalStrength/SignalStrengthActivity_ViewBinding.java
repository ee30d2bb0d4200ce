/*
 * Looks up every view that the signal strength screen uses and assigns it to the activity's
 * package-visible fields; unbind sets them all back to null. No listeners are attached here,
 * because the activity registers its own click and seek bar listeners in initView. Binding must
 * happen on the UI thread before initView, since initView dereferences these fields straight away.
 */
package com.pelretra.pelretraRouter.activity.Anew.SignalStrength;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.wheelView;

/**
 * 信号强度界面
 */
public class SignalStrengthActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value means the bindings were already released.
     */
    private SignalStrengthActivity target;

    @UiThread
    public SignalStrengthActivity_ViewBinding(SignalStrengthActivity target) {
        // Searches from the window's decor view, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignalStrengthActivity_ViewBinding(SignalStrengthActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has the wrong type,
        // so a layout change that drops a view fails at bind time.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.mWheelview = Utils.findRequiredViewAsType(source, R.id.signal_strength_wheelview, "field 'mWheelview'", wheelView.class);
        target.modeTv = Utils.findRequiredViewAsType(source, R.id.signal_strength_tv_mode, "field 'modeTv'", TextView.class);
        target.modeTipTv = Utils.findRequiredViewAsType(source, R.id.signal_strength_tv_mode_tip, "field 'modeTipTv'", TextView.class);
        target.wheelViewLayout = Utils.findRequiredViewAsType(source, R.id.wheel_view_layout, "field 'wheelViewLayout'", RelativeLayout.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.signal_strength_seekBar, "field 'mSeekBar'", SeekBar.class);
        target.modifyBtn = Utils.findRequiredViewAsType(source, R.id.signal_strength_btn_modify, "field 'modifyBtn'", Button.class);
        target.autoLinkTv = Utils.findRequiredViewAsType(source, R.id.signal_strength_tv_auto_link, "field 'autoLinkTv'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.powerWrap = Utils.findRequiredViewAsType(source, R.id.power_wrap, "field 'powerWrap'", LinearLayout.class);
        target.highTv = Utils.findRequiredViewAsType(source, R.id.signal_tv_high, "field 'highTv'", TextView.class);
        target.mediumTv = Utils.findRequiredViewAsType(source, R.id.signal_tv_medium, "field 'mediumTv'", TextView.class);
        target.lowTv = Utils.findRequiredViewAsType(source, R.id.signal_tv_low, "field 'lowTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignalStrengthActivity target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are nulled, the activity's null checks on mSeekBar and mWheelview make late
        // callbacks return without touching views.
        target.btnBack = null;
        target.headerTitle = null;
        target.mWheelview = null;
        target.modeTv = null;
        target.modeTipTv = null;
        target.wheelViewLayout = null;
        target.mSeekBar = null;
        target.modifyBtn = null;
        target.autoLinkTv = null;
        target.header = null;
        target.tips = null;
        target.powerWrap = null;
        target.highTv = null;
        target.mediumTv = null;
        target.lowTv = null;
    }
}
