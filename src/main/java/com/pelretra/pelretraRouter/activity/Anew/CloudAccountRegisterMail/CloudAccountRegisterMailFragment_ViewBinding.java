/*
 * Connects the four form views to their fields in CloudAccountRegisterMailFragment and clears them
 * again on unbind. The lookups fail if an id is missing or holds the wrong widget type.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterMail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class CloudAccountRegisterMailFragment_ViewBinding implements Unbinder {
    private CloudAccountRegisterMailFragment target;

    @UiThread
    public CloudAccountRegisterMailFragment_ViewBinding(CloudAccountRegisterMailFragment target, View source) {
        this.target = target;

        target.emailEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_et_email, "field 'emailEt'", CleanableEditText.class);
        target.emailPwdEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_et_email_password, "field 'emailPwdEt'", DisplayPasswordEditText.class);
        target.emailSignBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_btn_email_sign, "field 'emailSignBtn'", Button.class);
        target.cloudAccountRegisterTvLogin = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_tv_login, "field 'cloudAccountRegisterTvLogin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudAccountRegisterMailFragment target = this.target;
        // A second unbind throws. The target is detached first so that such a repeat is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the fragment lives on. It is also
        // why setSignBtnEnable checks for null.
        target.emailEt = null;
        target.emailPwdEt = null;
        target.emailSignBtn = null;
        target.cloudAccountRegisterTvLogin = null;

    }
}
