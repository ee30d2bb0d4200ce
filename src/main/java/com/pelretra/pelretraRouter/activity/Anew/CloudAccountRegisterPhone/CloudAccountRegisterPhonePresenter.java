/*
 * Registers a cloud account by phone number using an SMS verification code. getVaCode checks the
 * network and the number, then requestVaCode asks the request service for a code. registerAccount
 * validates all inputs locally, then sends the number, the encrypted password and the code as one
 * match request. On success it shows a timed dialog sequence, saves the credentials under
 * "cloud_login", registers for push and moves on to the personal center. The presenter drives the
 * UI only through the contract view. The lifecycle hooks and the third-party login methods have
 * empty bodies.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterPhone;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.RegisterManager;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountRegisterPhonePresenter extends BaseModel implements CloudAccountRegisterPhoneContract.Presenter {


    /**
     * The only UI this presenter talks to; the constructor hands itself to it through setPresenter
     * so the view can call back.
     */
    final CloudAccountRegisterPhoneContract.View view;

    public CloudAccountRegisterPhonePresenter(CloudAccountRegisterPhoneContract.View view) {
        this.view = view;
        view.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Waits 200 ms before showing the loading dialog. The timer emits off the main thread, so
     * observeOn is needed before the view is touched.
     */
    private void delayShow() {
        rx.Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        view.showLoadingDialog();
                    }
                });
    }

    @Override
    public void registerAccount(final String username, String pwd, String verifCode) {
        // Checks run in order: network, empty fields, number format, password format, code format.
        // Each failure returns before any button is disabled or any request is sent.
        if (!Utils.isNetworkAvailable(mContext)) {
            CustomToast.ShowCustomToast(R.string.network_not_available);
            return;
        }
        // The two arrays are matched by index, so they must keep the same length and order.
        int[] hintIds = {R.string.cloud_account_register_by_num_hint_mobile_number, R.string.password, R.string.cloud_account_hint_verif_code};
        String[] values = {username, pwd, verifCode};
        if (!DetectedDataValidation.VerifyEmptyField(mContext, hintIds, values)) {
            return;
        }
        if (!DetectedDataValidation.VerifyMobileNum(username)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_phone_invalid);
            return;
        }
        if (!DetectedDataValidation.VerifyCloudPassword(pwd)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
            return;
        }
        if (!DetectedDataValidation.VerifyVaCode(verifCode)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_invalid);
            return;
        }
        // Both buttons stay disabled while the match request is in flight, so a second tap cannot
        // send a duplicate. Both callbacks re-enable them.
        view.setSignBtnEnable(false);
        view.setSendCodeBtnEnable(false);
        // The password is encrypted with the username as input; the same encrypted form is stored
        // in preferences below. The 1 matches the value passed to cloudVaSmsReq in requestVaCode.
        mRequestService.cloudVaSmsMatchReq(username, Utils.encryptAccountPassword(username, pwd), verifCode, 1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setSendCodeBtnEnable(true);
                view.setSignBtnEnable(true);
                // Nested timers on the main thread: the content changes 500 ms after success and
                // navigation follows 1300 ms later, about 1.8 s in all.
                view.showRegisterDialog();
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                view.changeDialogContent();
                                Observable.timer(1300, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Long>() {
                                            @Override
                                            public void call(Long aLong) {
                                    view.toNextActivity(PersonalCenterActivity.class);
                                            }
                                        });
                            }
                        });
                // The credentials and the push registration below run at once, without waiting for
                // the dialog timers.
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", username);
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", Utils.encryptAccountPassword(username, pwd));
                //注册后进行推送
                mRequestService.pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, username, RegisterManager.getToken(mContext), "Android", Utils.getLanguageAndLocation(), "0", new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The push outcome is only logged; it does not affect registration or
                        // navigation.
                        LogUtil.e("register", "推送消息注册成功");
                    }

                    @Override
                    public void onFailure(int error) {
                        LogUtil.e("register", "推送消息注册失败");
                    }
                });
            }

            @Override
            public void onFailure(int error) {

                // On failure the buttons come back and the dialog is dismissed before the error
                // code is handed to the view.
                view.setSendCodeBtnEnable(true);
                view.setSignBtnEnable(true);
                view.dissmissDialog();
                view.Errorhand(error);
            }
        });
    }

    @Override
    public void mWeixinLogin() {

    }

    @Override
    public void mQQLogin() {

    }

    @Override
    public void mSinaLogin() {

    }

    @Override
    public void mFacebookLogin() {

    }

    @Override
    public void mTwitterLogin() {

    }

    @Override
    public void requestVaCode(final String mUsername) {
        // On success the send button stays disabled and control passes to the view's
        // requestVaCodeSuccess. Only failure re-enables it here.
        view.setSendCodeBtnEnable(false);
        mRequestService.cloudVaSmsReq(mUsername, 1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Records when a code was sent for this number through the application object.
                mApp.saveSendSMSTime(mUsername);
                CustomToast.ShowCustomToast(mApp.getResources().getString(R.string.cloud_account_tip_verif_code_send, mUsername));
                view.requestVaCodeSuccess();
            }

            @Override
            public void onFailure(int error) {
                view.ErrorHandle(error);
                view.setSendCodeBtnEnable(true);
            }
        });
    }

    @Override
    public void getVaCode(String mUsername) {
        // requestVaCode does no validation of its own, so this guard is the path that checks the
        // network, emptiness and number format first.
        if (Utils.isNetworkAvailable(mContext)) {
            int[] hintIds = {R.string.cloud_account_register_by_num_hint_mobile_number};
            String[] values = {mUsername};
            if (!DetectedDataValidation.VerifyEmptyField(mContext, hintIds, values)) {
                return;
            }

            if (DetectedDataValidation.VerifyMobileNum(mUsername)) {
                requestVaCode(mUsername);
            } else {
                CustomToast.ShowCustomToast(R.string.cloud_account_tip_phone_invalid);
            }
        } else {
            CustomToast.ShowCustomToast(R.string.network_not_available);
        }
    }

    @Override
    public void mThirdLogin(String type, String uid) {
    }
}
