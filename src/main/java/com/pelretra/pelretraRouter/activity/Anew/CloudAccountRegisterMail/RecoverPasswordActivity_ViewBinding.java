/*
 * Binds the six views of RecoverPasswordActivity to its fields. It also routes taps on the back
 * icon and confirm text to the activity's onClick. unbind reverses all of this.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterMail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class RecoverPasswordActivity_ViewBinding implements Unbinder {
    private RecoverPasswordActivity target;

    private View ivGrayBackView;
    private View tvMakeSureView;

    /**
     * The window's decor view is the root searched for every id.
     */
    @UiThread
    public RecoverPasswordActivity_ViewBinding(RecoverPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecoverPasswordActivity_ViewBinding(final RecoverPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView lets one lookup serve both the field and the click
        // listener. The view is kept so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        ivGrayBackView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding each click to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
        target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tv_email_address, "field 'tvEmailAddress'", TextView.class);
        target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
        // Bound the same way as the back icon. Its clicks go through the same onClick switch.
        view = Utils.findRequiredView(source, R.id.tv_make_sure, "field 'tvMakeSure' and method 'onClick'");
        target.tvMakeSure = Utils.castView(view, R.id.tv_make_sure, "field 'tvMakeSure'", TextView.class);
        tvMakeSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecoverPasswordActivity target = this.target;
        // Throws on a second call, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.tvEmailAddress = null;
        target.tvRegister = null;
        target.tvMakeSure = null;

        // Removing the listeners drops their reference to the activity, and the stored views are
        // then cleared.
        ivGrayBackView.setOnClickListener(null);
        ivGrayBackView = null;
        tvMakeSureView.setOnClickListener(null);
        tvMakeSureView = null;
    }
}
