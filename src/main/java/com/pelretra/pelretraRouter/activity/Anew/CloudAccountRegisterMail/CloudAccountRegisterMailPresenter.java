/*
 * Checks the email sign-up input and sends the verification request, driving the view around the
 * request. The constructor stores the view and registers itself with it through setPresenter.
 * registerAccount checks, in order, network access, empty fields, email format and password
 * format, and returns at the first failure. Only then does it disable the button, show the
 * register dialog and call the request service inherited from BaseModel. Both outcomes re-enable
 * the button and close the dialog. The failure callback then reports the code, while the success
 * callback moves on to RecoverPasswordActivity.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterMail;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountRegisterMailPresenter extends BaseModel implements CloudAccountRegisterMailContract.Presenter {
    /**
     * Set once in the constructor. Every callback reports through it.
     */
    final CloudAccountRegisterMailContract.View view;

    public CloudAccountRegisterMailPresenter(CloudAccountRegisterMailContract.View view) {
        this.view = view;
        // Registering here means the view holds the presenter as soon as it is constructed.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void registerAccount(final String accountStr, final String passwordStr) {
        if (!Utils.isNetworkAvailable(mContext)) {
            CustomToast.ShowCustomToast(R.string.network_not_available);
            return;
        }

        int[] info = new int[]{R.string.email, R.string.password};
        String[] str = new String[]{accountStr, passwordStr};
        // Emptiness is checked as a pair: R.string.email goes with accountStr and
        // R.string.password with passwordStr. The return is early when the check fails.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, info, str)) {
            return;
        }

        if (!DetectedDataValidation.VerifyEmail(accountStr)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_email_invalid);
            return;
        }

        if (!DetectedDataValidation.VerifyCloudPassword(passwordStr)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
            return;
        }
        // The button stays disabled until onFailure or onSuccess runs, which blocks duplicate
        // submissions meanwhile.
        view.setSignBtnEnable(false);
        view.showRegisterDialog();
        String lan = Utils.getLanguageAndLocation();
        LogUtil.e("系统语言：", lan);
        // The password is passed through Utils.encryptAccountPassword together with the account,
        // not sent raw. The language and location string goes with the request.
        mRequestService.cloudVaEmailReq(accountStr, Utils.encryptAccountPassword(accountStr, passwordStr), 1, lan, new ICompletionListener() {
            @Override
            public void onFailure(int resCode) {
                view.setSignBtnEnable(true);
                view.dismissRegisterDialog();
                view.ErrorHandle(resCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                view.setSignBtnEnable(true);
                view.dismissRegisterDialog();
                // The view opens RecoverPasswordActivity with the entered email and password as
                // extras.
                view.toNextActivity(RecoverPasswordActivity.class);
            }
        });
    }

    @Override
    public void mFacebookLogin() {

    }

    @Override
    public void mSinaLogin() {

    }

    @Override
    public void mWeixinLogin() {

    }

    @Override
    public void mQQLogin() {

    }

    @Override
    public void mTwitterLogin() {

    }

    @Override
    public void mThirdLogin(String userIDStr, String userAccessToken) {

    }

    /**
     * Shows the loading dialog 200 ms later on the Android main thread through an RxJava timer.
     */
    private void delayShow() {
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        view.showLoadingDialog();
                    }
                });
    }
}
