/*
 * Validates the entered account and chooses either the phone or the email reset path. A phone
 * number leads to an SMS code request, and an email address leads to an email request carrying the
 * device language and location. On success the view opens the matching reset screen with the
 * account. On failure Next is re-enabled and the error code is reported. mContext, mRequestService
 * and mApp all come from BaseModel.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountForgetPassword;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountResetEmailActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

public class CloudAccountForgetPasswordPresenter extends BaseModel implements CloudAccountForgetPasswordContract.Presenter{
    private final CloudAccountForgetPasswordContract.View mView;

    public CloudAccountForgetPasswordPresenter(CloudAccountForgetPasswordContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void requestRestAccount(final String account) {
        // VerifyEmptyField takes parallel arrays, pairing each hint string resource with the value
        // at the same index.
        int[] phoneHint = {R.string.cloud_account_forget_password_account_hint};
        String[] value = {account};
        if (!DetectedDataValidation.VerifyEmptyField(mContext, phoneHint, value)) {
            // Next was disabled by the activity, so every early return must turn it back on.
            mView.setNextBtnEnable(true);
            return;
        }
        // The socket is reset before either request is sent.
        SocketManagerAssignServer.getInstance().resetSocket();
        // The mobile check runs first, so input accepted by both checks takes the SMS path.
        if (DetectedDataValidation.VerifyMobileNum(account)) {//手机号码
            getVerifyCode(account);
        } else if (DetectedDataValidation.VerifyEmail(account)) {//邮箱
            String languageAndLocation = Utils.getLanguageAndLocation();
            // The email request uses type 3, the same value the SMS request passes, with an empty
            // second argument.
            mRequestService.cloudVaEmailReq(account, "", 3, languageAndLocation, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    mView.toNextActivity(CloudAccountResetEmailActivity.class, account);
                }

                @Override
                public void onFailure(int error) {
                    mView.setNextBtnEnable(true);
                    mView.ErrorHandle(error);
                    // For these two codes a toast is shown in addition to whatever ErrorHandle
                    // did.
                    if (4098 == error || 4097 == error) {
                        CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
                    }
                }
            });
        } else {//格式不对
            // The input is neither a phone number nor an email, so the request is never sent.
            mView.setNextBtnEnable(true);
            CustomToast.ShowCustomToast(R.string.cloud_account_forget_password_tip_account_invalid);
        }
    }

    public void getVerifyCode(final String phone) {
        mRequestService.cloudVaSmsReq(phone, 3, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The send time is stored per phone number before opening the phone reset screen.
                mApp.saveSendSMSTime(phone);
                mView.toNextActivity(CloudAccountResetPhonePasswordActivity.class, phone);
            }

            @Override
            public void onFailure(int error) {
                mView.setNextBtnEnable(true);
                mView.ErrorHandle(error);
                if (4098 == error || 4097 == error) {
                    CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
                } else if (9011 == error) {
                    mApp.saveSendSMSTime(phone);
                    mView.toNextActivity(CloudAccountResetPhonePasswordActivity.class, phone);
                }
            }
        });
    }


}
