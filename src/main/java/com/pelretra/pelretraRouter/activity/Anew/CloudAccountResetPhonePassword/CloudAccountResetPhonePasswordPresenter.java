/*
 * Presenter for resetting the cloud password by SMS code. getVeryCode disables the send button,
 * requests a code and, on success, asks the view to restart its countdown. modify disables the
 * confirm button, validates locally and shows the progress dialog. It then sends the username, the
 * encrypted new password and the code. Success resets the assign-server socket and opens the login
 * screen. Every path through modify re-enables the button it disabled.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountResetPhonePassword;

import android.view.View;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

public class CloudAccountResetPhonePasswordPresenter extends BaseModel implements CloudAccountResetPhonePasswordContract.Presenter {
    private final CloudAccountResetPhonePasswordContract.View mView;

    public CloudAccountResetPhonePasswordPresenter(CloudAccountResetPhonePasswordContract.View mView) {
        // Unlike the registration presenter, this one does not call setPresenter; the activity
        // assigns it directly.
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getVeryCode(final View view, final String usrCount) {
        // On success the button stays disabled and showCountDown re-enables it when the countdown
        // ends; failure re-enables it at once.
        mView.setViewEnable(view, false);
        // The 3 here is also passed to cloudVaSmsMatchReq in modify.
        mRequestService.cloudVaSmsReq(usrCount, 3, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CustomToast.ShowCustomToast(mContext.getResources().getString(R.string.cloud_account_tip_verif_code_send, usrCount));
                mView.showCountDown();
            }

            @Override
            public void onFailure(int error) {
                mView.ErrorHandle(error);
                mView.setViewEnable(view, true);
            }
        });
    }

    @Override
    public void modify(final View v, String username, String newPassword, String passwordConfirm, String vaCode) {
        // The button is disabled first, so each early return below must re-enable it.
        mView.setViewEnable(v,false);
        if (!Utils.isNetworkAvailable(mContext)) {
            mView.setViewEnable(v,true);
            CustomToast.ShowCustomToast(R.string.network_not_available);
            return;
        }
        int[] hintIds = {R.string.cloud_account_reset_password_hint_new_password, R.string.cloud_account_reset_password_hint_cfm_pwd, R.string.cloud_account_hint_verif_code};
        String[] values = {newPassword, passwordConfirm, vaCode};
        // The code format is checked before the empty-field check.
        if(!DetectedDataValidation.VerifyVaCode(vaCode)){
            mView.setViewEnable(v,true);
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_invalid);
            return;
        }

        if (!DetectedDataValidation.VerifyEmptyField(mContext, hintIds, values)) {
            mView.setViewEnable(v,true);
            return;
        }
        if (!DetectedDataValidation.VerifyCloudPassword(newPassword)) {
            mView.setViewEnable(v,true);
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
            return;
        }
        // This is an exact, case-sensitive comparison.
        if (!newPassword.equals(passwordConfirm)) {
            mView.setViewEnable(v,true);
            CustomToast.ShowCustomToast(R.string.pwd_not_same);
            return;
        }
        mView.showModifyDialog();
        // Encrypted with the username, which the activity has already lowercased.
        mRequestService.cloudVaSmsMatchReq(username, Utils.encryptAccountPassword(username, newPassword), vaCode, 3, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setViewEnable(v,true);
                mView.hideModifyDialog();
                // Resets the socket before the success toast and the move to the login screen.
                SocketManagerAssignServer.getInstance().resetSocket();
                CustomToast.ShowCustomToast(R.string.cloud_account_reset_password_tip_modify_success);
                mView.toNextActivity(CloudAccountLoginActivity.class);
            }

            @Override
            public void onFailure(int error) {
                // The button and dialog are restored before Errorhandle shows the error or the
                // generic failure toast.
                mView.setViewEnable(v,true);
                mView.hideModifyDialog();
                mView.Errorhandle(error);
            }
        });
    }
}
