/*
 * Fills MeshMainActivity's five view fields by looking each id up under a root view. ButterKnife's
 * required lookup throws if a view is absent or of the wrong type. unbind() nulls those fields and
 * drops the target, so a second call throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.NoSmothViewPager;

public class MeshMainActivity_ViewBinding implements Unbinder {
    private MeshMainActivity target;

    @UiThread
    public MeshMainActivity_ViewBinding(MeshMainActivity target) {
        // With no root given, the window's decor view is used, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeshMainActivity_ViewBinding(MeshMainActivity target, View source) {
        this.target = target;

        target.mainRadioWifi = Utils.findRequiredViewAsType(source, R.id.main_radio_wifi, "field 'mainRadioWifi'", RadioButton.class);
        target.mainRadioSetting = Utils.findRequiredViewAsType(source, R.id.main_radio_setting, "field 'mainRadioSetting'", RadioButton.class);
        target.mainBottomRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_bottom_radio_group, "field 'mainBottomRadioGroup'", RadioGroup.class);
        target.mainBottomLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_layout, "field 'mainBottomLayout'", RelativeLayout.class);
        target.mainContentFragment = Utils.findRequiredViewAsType(source, R.id.main_content_fragment, "field 'mainContentFragment'", NoSmothViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeshMainActivity target = this.target;
        // The target being null marks bindings that were already cleared, so unbinding twice
        // fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so any later unbind hits the check
        // above.
        this.target = null;

        target.mainRadioWifi = null;
        target.mainRadioSetting = null;
        target.mainBottomRadioGroup = null;
        target.mainBottomLayout = null;
        target.mainContentFragment = null;
    }
}
