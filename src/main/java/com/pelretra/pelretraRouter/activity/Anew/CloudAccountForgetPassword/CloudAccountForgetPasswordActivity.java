/*
 * Lets the user enter a cloud account, as a phone number or an email, to start resetting its
 * password. Text watchers on the account field change the font size and enable Next only for
 * non-blank input. Tapping Next disables the button and passes the trimmed, lowercased account to
 * the presenter. The presenter then calls back into setNextBtnEnable, toNextActivity or
 * ErrorHandle. The views are bound in onCreate before initView runs, because initView uses the
 * bound fields at once.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountForgetPassword;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.network.net.NotificationUtils;
import com.pelretra.pelretraRouter.view.CleanableEditText;

import java.lang.reflect.Method;

public class CloudAccountForgetPasswordActivity extends BaseActivity<CloudAccountForgetPasswordContract.Presenter>
        implements CloudAccountForgetPasswordContract.View, View.OnClickListener {
    @BindView(R.id.btn_back)
    ImageButton backBtn;
    @BindView(R.id.tv_save)
    TextView saveTv;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.cloud_account_forget_password_et_account)
    CleanableEditText accountEt;
    @BindView(R.id.cloud_account_account_forget_password_btn_next)
    Button nextBtn;

    @Override
    protected void init2() {
        // The presenter is given this activity as its view, so its results come back through the
        // View methods below.
        presenter = new CloudAccountForgetPasswordPresenter(this);
    }

    @Override
    public void setPresenter(CloudAccountForgetPasswordContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class va) {

    }

    @Override
    public void toNextActivity(Class va, String account) {
        // The next screen receives the account under the "username" extra.
        Intent intent = new Intent(context, va);
        intent.putExtra("username", account);
        startActivity(intent);
    }

    private void initView(){
        backBtn.setOnClickListener(this);
        // Hides the shared header's save text on this screen.
        saveTv.setVisibility(View.GONE);
        headerTitle.setText(R.string.forgetpassword_headertitle_forgetpassword);
        nextBtn.setOnClickListener(this);
        accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The untrimmed length decides the size: 20 with any text, 16 when empty. So "  "
                // enlarges the font while Next stays disabled.
                if (accountEt.getText().length() != 0) {
                    accountEt.setTextSize(20);
                } else {
                    accountEt.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled only when the trimmed text is non-empty. For example, "  " gives
                // "" and leaves it disabled.
                if (!TextUtils.isEmpty(accountEt.getText().toString().trim())){
                    nextBtn.setEnabled(true);
                }  else {
                    nextBtn.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void ErrorHandle(int errorcode) {
        // Passes the code to ErrorHandle.handleRespCode. The presenter may also show its own toast
        // for some codes after this call.
        ErrorHandle.handleRespCode(this, errorcode);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back: //返回
                onBackPressed();
                break;
            case R.id.cloud_account_account_forget_password_btn_next: //忘记密码
                // The button is disabled before the request goes out. The presenter re-enables it
                // on a validation or request failure, but after a success it stays off until
                // onResume.
                setNextBtnEnable(false);
                presenter.requestRestAccount(accountEt.getEditableText().toString().trim().toLowerCase());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_cloud_account_forget_password);
        // Binding must come before initView, which dereferences every bound field.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        // When the user returns from the next screen, Next is re-enabled if the field still has
        // text. A successful request leaves it disabled.
        if (nextBtn != null && !TextUtils.isEmpty(accountEt.getText().toString().trim())){
            nextBtn.setEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void setNextBtnEnable(boolean able) {
        // The null check lets a presenter callback run even when the button was never bound.
        if (nextBtn != null) {
            nextBtn.setEnabled(able);
        }
    }

    @Override
    public void showVeryCodeDialog(Method method, String phone) {
        // Passes the given Method and phone straight to the image-verification dialog helper.
        Dialog verifyDialog = NotificationUtils.showImageVerifyCodeDialog(this, method, phone);
        verifyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }
}
