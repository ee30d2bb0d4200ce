/*
 * Screen for resetting the cloud password with an SMS code sent to the phone number given in the
 * "username" intent extra. On creation it binds the views and starts a 120-second countdown before
 * a new code can be requested. It enables confirm only while all three fields are non-empty. The
 * send-code and confirm taps go to the presenter with the username lowercased. The presenter calls
 * back to show or hide the progress dialog, restart the countdown, report errors and navigate. The
 * countdown subscription is shared state, cancelled on navigation, back press and destroy.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountResetPhonePassword;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.pelretra.pelretraRouter.view.LoadingDialog;
import com.pelretra.pelretraRouter.view.MeshEditTextWatcher;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CloudAccountResetPhonePasswordActivity extends BaseActivity<CloudAccountResetPhonePasswordContract.Presenter> implements CloudAccountResetPhonePasswordContract.View,View.OnClickListener {

    /**
     * Must be present in the intent; initView shows it, and onClick calls toLowerCase on it.
     */
    String username;
    @BindView(R.id.btn_back)
    ImageButton backBtn;
    @BindView(R.id.tv_save)
    TextView saveBtn;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.cloud_account_reset_phone_tv_auth_code)
    TextView authCodeTipTv;
    @BindView(R.id.cloud_account_reset_phone_btn_send_code)
    Button sendCodeBtn;
    @BindView(R.id.cloud_account_reset_phone_password_et_va_code)
    EditText authCodeEt;
    @BindView(R.id.cloud_account_reset_phone_password_et_new_password)
    DisplayPasswordEditText newPasswordEt;
    @BindView(R.id.cloud_account_reset_phone_password_et_confirm_password)
    DisplayPasswordEditText confirmPasswordEt;
    @BindView(R.id.cloud_account_reset_phone_password_btn_confirm)
    Button confirmBtn;
    /**
     * Seconds left before a resend is allowed; set back to 120 when a countdown finishes.
     */
    private int mResendWaitTime = 120;
    /**
     * Created on the first showModifyDialog call and reused afterwards.
     */
    Dialog loadingDialog2;
    /**
     * Handle to the current countdown; each showCountDown call replaces it.
     */
    private Subscription subscription;
    @Override
    protected void init2() {
        // setPresenter has an empty body, so this assignment is how the activity gets its
        // presenter.
        presenter = new CloudAccountResetPhonePasswordPresenter(this);
    }

    @Override
    public void setPresenter(CloudAccountResetPhonePasswordContract.Presenter presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_account_reset_phone_password);
        ButterKnife.bind(this);
        // Read before initView, which writes it into the tip text.
        username = getIntent().getStringExtra("username");
        initView();
        // Starts the countdown at once; with the send button disabled in initView, the user must
        // wait before asking for a new code.
        showCountDown();
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.GONE);
        headerTitle.setText(R.string.resetphone_headertitle_forgetpassword);
        sendCodeBtn.setOnClickListener(this);
        // Stays disabled until the countdown reaches zero.
        sendCodeBtn.setEnabled(false);
        confirmBtn.setOnClickListener(this);
        // All three fields get a watcher whose callback re-runs isBtnEnable, so the confirm button
        // follows every edit.
        newPasswordEt.addTextChangedListener(new MeshEditTextWatcher(newPasswordEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
              isBtnEnable();
            }
        }));
        confirmPasswordEt.addTextChangedListener(new MeshEditTextWatcher(confirmPasswordEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        authCodeEt.addTextChangedListener(new MeshEditTextWatcher(authCodeEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        authCodeTipTv.setText(getString(R.string.resetphone_tip_phoneauth)+username);
    }
    private void isBtnEnable() {
        // Only checks that the fields are non-empty; format and match checks happen in the
        // presenter.
        if(!TextUtils.isEmpty(authCodeEt.getText().toString())&&!TextUtils.isEmpty(confirmPasswordEt.getText().toString())&&!TextUtils.isEmpty(newPasswordEt.getText().toString())){
            confirmBtn.setEnabled(true);
        }else{
            confirmBtn.setEnabled(false);
        }
    }
    @Override
    public void Errorhandle(int error) {
        // Shows the generic modify-failed toast only when handleRespCode returns false for the
        // code.
        if (!ErrorHandle.handleRespCode(this, error)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_reset_password_tip_modify_failed);
        }
    }

    @Override
    public void setViewEnable(View view, boolean isEnable) {
        view.setEnabled(isEnable);
    }

    @Override
    public void toNextActivity(final Class activity) {
        startActivity(new Intent(CloudAccountResetPhonePasswordActivity.this,activity));
        // Stops the countdown before finishing so it no longer updates this screen's button.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        finish();
    }


    @Override
    public void hideModifyDialog() {
        // Skips the dismiss when the screen is finishing or no dialog was ever created.
        if (!isFinishing()&&loadingDialog2!=null) {
            loadingDialog2.dismiss();
        }
    }

    @Override
    public void showCountDown() {
        // Ticks once a second on the main thread. The prefix decrement means the first tick shows
        // 119, and the 120th tick reaches 0. The text is then restored, the subscription
        // cancelled, the counter reset and the button enabled. The presenter calls this again
        // after a code is sent; the reset to 120 makes that countdown start full.
        subscription = rx.Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong->{
                    sendCodeBtn.setText(getString(R.string.cloud_account_reset_password_tip_resend_va_code_wait, --mResendWaitTime));
                    if (mResendWaitTime <= 0) {
                        sendCodeBtn.setText(getString(R.string.cloud_account_reset_password_btn_resend_va_code));
                        subscription.unsubscribe();
                        mResendWaitTime = 120;
                        sendCodeBtn.setEnabled(true);
                    }
                },throwable -> {
                    // On error it drops the old subscription and starts a new one. mResendWaitTime
                    // is not reset, so counting resumes from the current value.
                    if(subscription != null && !subscription.isUnsubscribed()){
                        subscription.unsubscribe();
                    }
                    showCountDown();
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.cloud_account_reset_phone_btn_send_code:
                if (Utils.isNetworkAvailable(context)) {
                    // The username is lowercased here and on confirm, so both requests use the
                    // same form.
                    presenter.getVeryCode(sendCodeBtn, username.toLowerCase());
                } else {
                    CustomToast.ShowCustomToast(R.string.network_not_available);
                }
                break;
            case R.id.cloud_account_reset_phone_password_btn_confirm:
                // Passes the raw field text; the presenter does all validation.
                presenter.modify(confirmBtn,username.toLowerCase(),newPasswordEt.getEditableText().toString(),confirmPasswordEt.getEditableText().toString(),authCodeEt.getEditableText().toString());
                break;
        }
    }

    @Override
    public void ErrorHandle(int error) {
        // Unlike Errorhandle, this adds no fallback toast; the presenter uses it for send-code
        // failures.
        ErrorHandle.handleRespCode(this, error);
    }

    @Override
    protected void onDestroy() {

        // Cancels the countdown so no tick runs against a destroyed activity.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Cancels the countdown before leaving the screen.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        super.onBackPressed();
    }

    @Override
    public void showModifyDialog() {
        // Built once with a fixed "modifying" message.
        if(loadingDialog2 == null){
          loadingDialog2 = LoadingDialog.CreateLoadingDialog(this, this.getString(R.string.cloud_account_reset_password_tip_modifying_wait));
        }
        if (!isFinishing()) {
            loadingDialog2.show();
        }
    }
}
