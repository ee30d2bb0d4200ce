/*
 * Cloud account login screen with username and password fields. Login is enabled only when both
 * fields are non-blank, and the last used username is prefilled from shared preferences. Taps lead
 * to login, forgotten password, or registration through the header's save text. Either the Chinese
 * or the English social row is shown, based on the plugin language. The presenter drives
 * showLoadingDialog, dismissLoadingDialog and ErrorHandle. A shown loading dialog also closes
 * itself after 10 seconds.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.pelretra.pelretraRouter.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.pelretra.pelretraRouter.view.LoadingDialog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountLoginActivity extends BaseActivity<CloudAccountLoginContract.Presenter>
        implements CloudAccountLoginContract.View, View.OnClickListener {
    @BindView(R.id.btn_back)
    ImageButton backBtn;
    @BindView(R.id.tv_save)
    TextView saveBtn;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.cloud_account_login_et_username)
    CleanableEditText usernameEt;
    @BindView(R.id.cloud_account_login_et_password)
    DisplayPasswordEditText passwordEt;
    @BindView(R.id.cloud_account_login_btn_login)
    Button loginBtn;
    @BindView(R.id.cloud_account_login_tv_forget_password)
    TextView forgetPasswordTv;
    @BindView(R.id.cloud_account_login_tv_register)
    TextView registerTv;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.iv_twiter)
    ImageView ivTwiter;
    @BindView(R.id.iv_google)
    ImageView ivGoogle;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_sina)
    ImageView ivSina;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.china_layout)
    LinearLayout chinaLayout;
    @BindView(R.id.en_layout)
    LinearLayout enLayout;

    /**
     * Written by both text watchers; it holds the last computed login-button state.
     */
    private boolean isEnable;
    /**
     * Created once in initView, toggled by showLoadingDialog and dismissLoadingDialog, and closed
     * in onDestroy.
     */
    private Dialog mLoginDialog;
    /**
     * True only when Utils.getLanguageForPlugin returns exactly "zh".
     */
    private boolean isZh;

    @Override
    protected void init2() {
        presenter = new CloudAccountLoginPresenter(this);
    }

    @Override
    public void setPresenter(CloudAccountLoginContract.Presenter presenter) {

    }

    private void delayDismiss(){
        // Fires once after 10000 ms on the main thread. dismissLoadingDialog does nothing if the
        // dialog is already hidden or the activity is finishing.
        Observable.timer(10000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        dismissLoadingDialog();
                    }
                });
    }

    private void initView() {
        isZh = Utils.getLanguageForPlugin().equals("zh");
        backBtn.setOnClickListener(this);
        headerTitle.setText(R.string.cloudaccount_btn_login);
        // The header's save text is reused as a bold Register link. Its clicks reach the tv_save
        // case in onClick.
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setText(R.string.cloud_account_register);
        saveBtn.setTypeface(Typeface.DEFAULT_BOLD);
        saveBtn.setTextColor(getResources().getColor(R.color.second_title_font_color));
        loginBtn.setOnClickListener(this);
        forgetPasswordTv.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        ivFace.setOnClickListener(this);
        ivTwiter.setOnClickListener(this);
        ivGoogle.setOnClickListener(this);
        ivQq.setOnClickListener(this);
        ivSina.setOnClickListener(this);
        ivWeixin.setOnClickListener(this);

        Utils.clearRouterCache();
        // Shows exactly one of the two social icon rows: chinaLayout for "zh" and enLayout
        // otherwise.
        if (isZh){
            enLayout.setVisibility(View.GONE);
            chinaLayout.setVisibility(View.VISIBLE);
        } else {
            enLayout.setVisibility(View.VISIBLE);
            chinaLayout.setVisibility(View.GONE);
        }
        usernameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The font is size 20 while the field has any text and 16 when it is empty.
                if (usernameEt.getText().length() != 0) {
                    usernameEt.setTextSize(20);
                } else {
                    usernameEt.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers compute the same condition, so a change to either field refreshes
                // the button. For example, username "a" with password " " leaves it disabled.
                isEnable = !TextUtils.isEmpty(usernameEt.getText().toString().trim())
                        && !TextUtils.isEmpty(passwordEt.getText().toString().trim());
                isLoginBtnEnable(isEnable);
            }
        });
        passwordEt.setTypeface(Typeface.DEFAULT);
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (passwordEt.getText().length() != 0) {
                    passwordEt.setTextSize(20);
                } else {
                    passwordEt.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                isEnable = !TextUtils.isEmpty(usernameEt.getText().toString().trim())
                        && !TextUtils.isEmpty(passwordEt.getText().toString().trim());
                isLoginBtnEnable(isEnable);
            }
        });
        // Reads key "lastusername" from the "cloud_login" preferences.
        String sharedPrefrencesusername = SharedPreferencesUtils.getSharedPrefrences(
                "cloud_login", "lastusername");
        // setText fires the username watcher, so the font size and button state update at once.
        // The password is still empty, so Login stays disabled.
        usernameEt.setText(sharedPrefrencesusername);
        // Only created here; it is shown when the presenter calls showLoadingDialog.
        mLoginDialog = LoadingDialog.CreateLoadingDialog(context, getString(R.string.cloud_account_login_tip_loading));
    }

    private void isLoginBtnEnable(boolean enable) {
        if (enable) {
            loginBtn.setEnabled(true);
        } else {
            loginBtn.setEnabled(false);
        }
    }

    @Override
    public void ErrorHandle(int errorcode) {
        // The toast appears only when handleRespCode returns false and the code is 4098 or 4097.
        // The forget-password presenter instead shows its toast whatever handleRespCode returns.
        if(!ErrorHandle.handleRespCode((Activity) context, errorcode) && (4098 == errorcode ||
                                    4097 == errorcode)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Skips dismissing when the dialog is missing, already hidden, or the activity is
        // finishing.
        if (mLoginDialog != null && mLoginDialog.isShowing()
                && !isFinishing()) {
            mLoginDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then starts PersonalCenterActivity.
        super.onBackPressed();
        toNextActivity(PersonalCenterActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back: //返回
                onBackPressed();
                break;
            case R.id.cloud_account_login_tv_forget_password://忘记密码
                toNextActivity(CloudAccountForgetPasswordActivity.class);
                break;
            case R.id.cloud_account_login_btn_login:
                // The username is trimmed but the password is sent exactly as typed, so " pw "
                // keeps its spaces.
                presenter.loginCloudAccount(usernameEt.getText().toString().trim(),
                        passwordEt.getText().toString());
                break;
            case R.id.tv_save:
                toNextActivity(CloudAccountRegisterActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_cloud_accout_login);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Closes a still-visible dialog before the activity's window goes away.
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            mLoginDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog() {
        // Shows the dialog only if it is not already visible. Each show also starts a 10-second
        // auto-dismiss.
        if (mLoginDialog != null && !mLoginDialog.isShowing()
                && !isFinishing()) {
            mLoginDialog.show();
            delayDismiss();
        }
    }


    @Override
    public void toNextActivity(Class va) {
        // Starts the target with a plain intent that carries no extras.
        startActivity(new Intent(this, va));
    }

    @Override
    public void toNextActivityAndFinish(Class va) {
        toNextActivity(va);
    }
}
