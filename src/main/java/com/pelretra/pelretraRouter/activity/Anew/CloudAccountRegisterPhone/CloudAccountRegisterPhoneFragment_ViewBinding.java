/*
 * Fills the fragment's six bound view fields by looking up their IDs in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType throws if an ID is missing or the view has
 * another type, and the field name string is used in that error message. After unbind the
 * fragment's view fields are null, which is why its countdown checks sendCodeBtn before using it.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterPhone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class CloudAccountRegisterPhoneFragment_ViewBinding implements Unbinder {
    private CloudAccountRegisterPhoneFragment target;

    /**
     * Must run on the UI thread with the fragment's root view as source.
     */
    @UiThread
    public CloudAccountRegisterPhoneFragment_ViewBinding(CloudAccountRegisterPhoneFragment target, View source) {
        this.target = target;

        target.mobileEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_et_mobile, "field 'mobileEt'", CleanableEditText.class);
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_et_password, "field 'passwordEt'", DisplayPasswordEditText.class);
        target.vaCodeEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_et_va_code, "field 'vaCodeEt'", EditText.class);
        target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_btn_send_code, "field 'sendCodeBtn'", Button.class);
        target.signBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_btn_sign, "field 'signBtn'", Button.class);
        target.loginTv = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_tv_login, "field 'loginTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudAccountRegisterPhoneFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be freed while the fragment object lives on.
        target.mobileEt = null;
        target.passwordEt = null;
        target.vaCodeEt = null;
        target.sendCodeBtn = null;
        target.signBtn = null;
        target.loginTv = null;
    }
}
