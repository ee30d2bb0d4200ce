/*
 * Binds the static-IP setup screen's views from a root view into the activity's fields and routes
 * the next button and the other-mode text to the activity's onClick. unbind reverses this. The
 * constructor must run on the UI thread before the activity reads any bound field. The two
 * clickable views are also kept in this object's own fields, so unbind can still remove their
 * listeners after it has nulled the activity's references.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;

/**
 * 设置静态IP
 */
public class SettingGuideStaticActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private SettingGuideStaticActivity target;

    /**
     * view7f0902e9 holds the next button and view7f0902ea the other-mode text, only so unbind can
     * detach their listeners.
     */
    private View view7f0902e9;
    private View view7f0902ea;

    @UiThread
    public SettingGuideStaticActivity_ViewBinding(SettingGuideStaticActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingGuideStaticActivity_ViewBinding(final SettingGuideStaticActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // text names the field in that error message.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.mSettingGuideStaticIp = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_static_ip, "field 'mSettingGuideStaticIp'", CleanableEditText.class);
        target.mSettingGuideStaticMask = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_static_mask, "field 'mSettingGuideStaticMask'", CleanableEditText.class);
        target.mSettingGuideStaticGateway = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_static_gateway, "field 'mSettingGuideStaticGateway'", CleanableEditText.class);
        target.mSettingGuideStaticDns1 = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_static_dns1, "field 'mSettingGuideStaticDns1'", CleanableEditText.class);
        target.mSettingGuideStaticDns2 = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_static_dns2, "field 'mSettingGuideStaticDns2'", CleanableEditText.class);
        // Lookup and cast are split so the raw View can be stored and given a click listener as
        // well as assigned to the typed field.
        view = Utils.findRequiredView(source, R.id.id_seeting_guide_next_btn, "field 'mSeetingGuideNextBtn' and method 'onClick'");
        target.mSeetingGuideNextBtn = Utils.castView(view, R.id.id_seeting_guide_next_btn, "field 'mSeetingGuideNextBtn'", Button.class);
        view7f0902e9 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, so a
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_seeting_guide_other_mode, "field 'mSeetingGuideOtherMode' and method 'onClick'");
        target.mSeetingGuideOtherMode = Utils.castView(view, R.id.id_seeting_guide_other_mode, "field 'mSeetingGuideOtherMode'", TextView.class);
        view7f0902ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tip = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_mode_tip, "field 'tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingGuideStaticActivity target = this.target;
        // A second call to unbind throws here instead of silently clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.mSettingGuideStaticIp = null;
        target.mSettingGuideStaticMask = null;
        target.mSettingGuideStaticGateway = null;
        target.mSettingGuideStaticDns1 = null;
        target.mSettingGuideStaticDns2 = null;
        target.mSeetingGuideNextBtn = null;
        target.mSeetingGuideOtherMode = null;
        target.tip = null;

        // Removing the listeners drops the anonymous classes' reference to the activity held by
        // these views.
        view7f0902e9.setOnClickListener(null);
        view7f0902e9 = null;
        view7f0902ea.setOnClickListener(null);
        view7f0902ea = null;
    }
}
