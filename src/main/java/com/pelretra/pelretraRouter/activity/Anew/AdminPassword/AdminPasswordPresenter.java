/*
 * Validates the three admin-password inputs in a fixed order and sends the update request only if
 * every check passes; the first failing check ends the method. On success the new password is
 * stored in shared preferences under the router's serial number, and the app's password-is-none
 * flag is refreshed. That flag decides whether the screen shows or hides the current-password row
 * the next time it opens.
 */
package com.pelretra.pelretraRouter.activity.Anew.AdminPassword;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.view.CustomToast;

public class AdminPasswordPresenter extends BaseModel implements AdminPasswordContract.Presenter {

    private final AdminPasswordContract.View mView;

    public AdminPasswordPresenter(AdminPasswordContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void modifyRouterPwd(boolean passwordIsNone, String currPwd, String newPwd, String cfmPwd) {
        // Resource and input arrays are paired by index for VerifyEmptyField, so RESID_PWD_NEW[0]
        // goes with newPwd and RESID_PWD_NEW[1] with cfmPwd.
        final int[] RESID_PWD_CURR = {R.string.modify_router_pwd_curr_pwd};
        final int[] RESID_PWD_NEW = {R.string.modify_router_pwd_new_pwd, R.string.modify_router_pwd_cfm_pwd};

        final String[] INPUT_CURR = {currPwd};
        final String[] INPUT_NEW = {newPwd, cfmPwd};

        // The current password is checked only when a password is already set; with passwordIsNone
        // true, an empty currPwd passes through to the request.
        if (!passwordIsNone && !DetectedDataValidation.VerifyEmptyField(mContext, RESID_PWD_CURR, INPUT_CURR)) {
            return;
        }

        if (!DetectedDataValidation.VerifyEmptyField(mContext, RESID_PWD_NEW, INPUT_NEW)) {
            return;
        }

        // Both new fields go through VerifyPassword and then VerifyPwd, each with its own toast.
        // For example, a newPwd that passes VerifyPassword but fails VerifyPwd shows
        // login_pwd_invalid, and the later checks never run.
        if (!DetectedDataValidation.VerifyPassword(newPwd)) {
            CustomToast.ShowCustomToast(R.string.modify_router_pwd_tip_password_invalid);
            return;
        }

        if (!DetectedDataValidation.VerifyPassword(cfmPwd)) {
            CustomToast.ShowCustomToast(R.string.modify_router_pwd_tip_password_invalid);
            return;
        }

        if (!DetectedDataValidation.VerifyPwd(newPwd)) {
            CustomToast.ShowCustomToast(R.string.login_pwd_invalid);
            return;
        }

        if (!DetectedDataValidation.VerifyPwd(cfmPwd)) {
            CustomToast.ShowCustomToast(R.string.login_pwd_invalid);
            return;
        }

        // Equality is checked last, so a mismatch is reported only when both strings are
        // individually valid.
        if (!newPwd.equals(cfmPwd)) {
            CustomToast.ShowCustomToast(R.string.pwd_not_same);
            return;
        }

        mView.showSaveingDialog();
        // The account name is always the literal "admin", and currPwd is sent as typed even when
        // its row was hidden.
        mRequestService.requestUpdatePwd("admin", currPwd, newPwd, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.dismissSaveDialog();
                CustomToast.ShowCustomToast(R.string.save_successfully);
                SharedPreferencesUtils.saveSharedPrefrences("login",
                        mApp.getBasicInfo().sn, newPwd);
                // toNextActivity finishes the activity, but this callback keeps running, so the
                // flag update below still happens.
                mView.toNextActivity(MainActivity.class);
                // 记录新密码是否为空：1 为空，0 已设置
                mApp.setPwdIsNone(newPwd.equals("") ? 1 : 0);
            }

            @Override
            public void onFailure(int err) {
                int resId = R.string.save_failed;
                // Error code 1 selects the modify_router_pwd_tip_login_passwd_error text and every
                // other code shows save_failed; ErrorHandle then receives the same code.
                if (err == 1) {
                    resId = R.string.modify_router_pwd_tip_login_passwd_error;
                }

                CustomToast.ShowCustomToast(resId);
                mView.dismissSaveDialog();
                mView.ErrorHandle(err);
            }
        });
    }

}
