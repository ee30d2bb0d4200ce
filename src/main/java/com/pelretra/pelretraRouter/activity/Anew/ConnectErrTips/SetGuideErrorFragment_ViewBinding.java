/*
 * Binds the six views of SetGuideErrorFragment into its annotated fields by id and clears them
 * again on unbind. The constructor keeps the target so that unbind can null each field and then
 * drop the reference. A second unbind throws IllegalStateException.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SetGuideErrorFragment_ViewBinding implements Unbinder {
    private SetGuideErrorFragment target;

    @UiThread
    public SetGuideErrorFragment_ViewBinding(SetGuideErrorFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or the view has a different class,
        // and names the quoted field in its message.
        target.mErrorImage = Utils.findRequiredViewAsType(source, R.id.set_guide_error_image, "field 'mErrorImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.set_guide_error_tv_title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.set_guide_error_tv_content, "field 'mContent'", TextView.class);
        target.mBtn = Utils.findRequiredViewAsType(source, R.id.set_guide_error_btn, "field 'mBtn'", Button.class);
        target.llDhcp = Utils.findRequiredViewAsType(source, R.id.ll_dhcp_itb, "field 'llDhcp'", LinearLayout.class);
        target.tvSetTitle_Itb = Utils.findRequiredViewAsType(source, R.id.tv_set_title, "field 'tvSetTitle_Itb'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetGuideErrorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call is caught by the check above.
        this.target = null;

        target.mErrorImage = null;
        target.mTitle = null;
        target.mContent = null;
        target.mBtn = null;
        target.llDhcp = null;
        target.tvSetTitle_Itb = null;
    }
}
