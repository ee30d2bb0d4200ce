/*
 * Connects WifiAcclerateFullMarkActivity's back button, image, button and result text to their
 * layout views and releases them again. The constructor looks each id up under the source view,
 * failing when one is missing or mistyped, and unbind nulls the four fields once.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class WifiAcclerateFullMarkActivity_ViewBinding implements Unbinder {
    private WifiAcclerateFullMarkActivity target;

    @UiThread
    public WifiAcclerateFullMarkActivity_ViewBinding(WifiAcclerateFullMarkActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WifiAcclerateFullMarkActivity_ViewBinding(WifiAcclerateFullMarkActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.fullMarkImage = Utils.findRequiredViewAsType(source, R.id.full_mark_image, "field 'fullMarkImage'", ImageView.class);
        target.fullMarkBtn = Utils.findRequiredViewAsType(source, R.id.full_mark_btn, "field 'fullMarkBtn'", Button.class);
        // The result text comes from the id textView4, so renaming that id in the layout breaks
        // this lookup.
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'resultTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiAcclerateFullMarkActivity target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.fullMarkImage = null;
        target.fullMarkBtn = null;
        target.resultTv = null;
    }
}
