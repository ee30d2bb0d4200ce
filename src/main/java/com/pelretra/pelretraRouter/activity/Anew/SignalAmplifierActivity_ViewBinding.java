/*
 * Binds two text fields of the signal-amplifier screen and sends clicks on the buy and back
 * buttons to the activity's onClick. Each click listener is a DebouncingOnClickListener, which
 * ignores further clicks that arrive in quick succession after the first one. The button views are
 * kept in fields, so unbind can detach their listeners as well as null the text fields.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

/**
 * @decs 无线扩展器
 */
public class SignalAmplifierActivity_ViewBinding implements Unbinder {

    private SignalAmplifierActivity target;
    /**
     * Kept only so that unbind can remove the listener set in the constructor.
     */
    private View buyButtonView;
    private View backButtonView;

    @UiThread
    public SignalAmplifierActivity_ViewBinding(SignalAmplifierActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignalAmplifierActivity_ViewBinding(final SignalAmplifierActivity target, View source) {
        this.target = target;

        View view;
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.signal_amplifier_btn_buy, "method 'onClick'");
        buyButtonView = view;
        // Both buttons go to the same target.onClick, which tells them apart by the clicked view's
        // ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignalAmplifierActivity target = this.target;
        // A second unbind throws, and this check also keeps the listener-removal lines below from
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSave = null;
        target.headerTitle = null;

        // Clearing the listeners stops the anonymous classes, which capture target, from calling
        // into the activity after unbind.
        buyButtonView.setOnClickListener(null);
        buyButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
