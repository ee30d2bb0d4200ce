/*
 * Shows the email and password form for creating a cloud account and forwards the sign-up tap to
 * the presenter. The constructor builds a presenter, which hands itself back through setPresenter.
 * onActivityCreated then wires listeners, filters and the loading dialog once the
 * ButterKnife-bound views exist. The presenter calls back into setSignBtnEnable,
 * showRegisterDialog, dismissRegisterDialog, ErrorHandle and toNextActivity to report progress.
 * toNextActivity passes the typed email and password on as the extras "EMAIL" and "PASS".
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterMail;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.pelretra.pelretraRouter.view.LoadingDialog;
import com.pelretra.pelretraRouter.view.MeshEditTextWatcher;

public class CloudAccountRegisterMailFragment extends BaseFragment implements CloudAccountRegisterMailContract.View
        , View.OnClickListener {
    @BindView(R.id.cloud_account_register_et_email)
    CleanableEditText emailEt;
    @BindView(R.id.cloud_account_register_et_email_password)
    DisplayPasswordEditText emailPwdEt;
    @BindView(R.id.cloud_account_register_btn_email_sign)
    Button emailSignBtn;
    @BindView(R.id.cloud_account_register_tv_login)
    TextView cloudAccountRegisterTvLogin;
    /**
     * Agreement text shown in the login TextView. It is loaded from resources in
     * onActivityCreated.
     */
    private String mUserAgree = "";
    private boolean isEn;
    CloudAccountRegisterMailContract.Presenter presenter;
    private Dialog mLoginDialog;
    private Dialog mRegisterDialog;

    /**
     * Returning "" drops the inserted text when Utils.isChinese accepts it. Returning null keeps
     * the input as typed. It is attached only to the password field.
     */
    InputFilter chineseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence arg0, int arg1, int arg2, Spanned arg3, int arg4, int arg5) {
            if (Utils.isChinese(arg0.toString())) {
                return "";
            }
            return null;
        }

    };

    /**
     * The presenter's constructor calls setPresenter(this), which fills the presenter field. No
     * other reference to the new presenter is kept.
     */
    public CloudAccountRegisterMailFragment() {
        new CloudAccountRegisterMailPresenter(this);
    }

    @Override
    public void setPresenter(CloudAccountRegisterMailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_cloud_account_register_mail;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        emailSignBtn.setOnClickListener(this);
        cloudAccountRegisterTvLogin.setOnClickListener(this);
        // The color text must occur inside the agreement text, because its first index is the span
        // start. Only that first occurrence is colored.
        mUserAgree = getActivity().getResources().getString(R.string.recover_user_aggre);
        String colorString = getActivity().getResources().getString(R.string.recover_user_aggre_color_text);
        SpannableString styledText = new SpannableString(mUserAgree);
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4A90E2")),
                mUserAgree.indexOf(colorString),
                mUserAgree.indexOf(colorString) + colorString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cloudAccountRegisterTvLogin.setText(styledText);

        // setFilters replaces any filters the field already had with this single one.
        emailPwdEt.setFilters(new InputFilter[]{chineseFilter});
        // Both watchers re-run isBtnEnable on each change, so the button tracks the current
        // contents of both fields.
        emailPwdEt.addTextChangedListener(new MeshEditTextWatcher(emailPwdEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));

        emailEt.addTextChangedListener(new MeshEditTextWatcher(emailEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        // Created once and only shown or dismissed later. The register dialog, by contrast, is
        // rebuilt on each request.
        mLoginDialog=  LoadingDialog.CreateLoadingDialog(activity,getString(R.string.cloud_account_login_tip_loading));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cloud_account_register_btn_email_sign:
                // The email is trimmed and lowercased. The password is sent exactly as typed, so
                // leading or trailing spaces in it are kept.
                presenter.registerAccount(emailEt.getEditableText().toString().trim().toLowerCase(), emailPwdEt.getEditableText().toString());
                break;
            case R.id.cloud_account_register_tv_login:
                // If no app can open the link, startActivity throws ActivityNotFoundException and
                // a toast is shown instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://api1.cloud.example/userProtocal.html"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
        }
    }


    @Override
    public void ErrorHandle(int resCode) {
        // The generic register-failed toast appears only when handleRespCode returns false.
        // Nothing is shown once the fragment has no activity.
        if (getActivity() != null && !ErrorHandle.handleRespCode(getActivity(), resCode)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_register_failed);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if(mLoginDialog!=null&&mLoginDialog.isShowing()&&!getActivity().isFinishing()){
            mLoginDialog.dismiss();
        }
    }

    @Override
    public void dismissRegisterDialog() {
        if(mRegisterDialog!=null&&getActivity()!=null&&!getActivity().isFinishing()){
            mRegisterDialog.dismiss();
        }
    }

    /**
     * The button is enabled only when the email is non-empty and the password has at least 6
     * characters. For example, "a" with "12345" stays disabled, and "a" with "123456" is enabled.
     * The email is not trimmed here, so spaces alone count as non-empty.
     */
    private void isBtnEnable() {
        emailSignBtn.setEnabled(!TextUtils.isEmpty(emailEt.getText().toString()) && emailPwdEt.getText()
                .toString().length() >= 6);
    }

    @Override
    public void setSignBtnEnable(boolean isEnable) {
        // unbind sets this field to null, so a late presenter callback must not touch it.
        if(emailSignBtn!=null){
            emailSignBtn.setEnabled(isEnable);
        }
    }

    @Override
    public void showLoadingDialog() {
        if(mLoginDialog!=null&&!mLoginDialog.isShowing()&&!getActivity().isFinishing()){
            mLoginDialog.show();
        }
    }

    @Override
    public void showRegisterDialog() {
        // Each call builds a new dialog and overwrites the field. dismissRegisterDialog can only
        // close the most recent one.
        mRegisterDialog  = LoadingDialog.CreateLoadingDialog(activity,getString(R.string.cloud_account_tip_registering_wait));
        mRegisterDialog.show();
    }

    @Override
    public void toNextActivity(Class nextActivityClass) {
        if(getActivity()==null){
            return;
        }
        // RecoverPasswordActivity reads these extras under the same "EMAIL" and "PASS" keys.
        Intent intent = new Intent(getActivity(), nextActivityClass);
        // The email is trimmed and lowercased here, matching the value sent in registerAccount.
        intent.putExtra("EMAIL", emailEt.getEditableText().toString().trim().toLowerCase());
        intent.putExtra("PASS", emailPwdEt.getEditableText().toString());
        startActivity(intent);
    }

    @Override
    public void toNextActivityAndFinish(Class nextActivityClass) {
        toNextActivity(nextActivityClass);
    }

}
