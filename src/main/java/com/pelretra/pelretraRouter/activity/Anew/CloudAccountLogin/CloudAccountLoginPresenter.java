/*
 * Validates the entered account and password, stores them on the shared app object, runs
 * cloud-account authentication and, on success, saves the login and opens the personal center. The
 * presenter holds its view and calls it back for the loading dialog, errors and navigation, while
 * mContext, mApp and mRequestService come from the BaseModel superclass. Push registration is a
 * separate call that sends the device token for a given user, but only when a token exists.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;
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

public class CloudAccountLoginPresenter extends BaseModel implements CloudAccountLoginContract.Presenter {

    /**
     * The view passed in at construction; every UI effect of login goes through it.
     */
    private final CloudAccountLoginContract.View mView;

    public CloudAccountLoginPresenter(CloudAccountLoginContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {

    }

    private void delayShow() {
        Observable.
                timer(200, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mView.showLoadingDialog();
                    }
                });
    }

    /**
     * Checks run in order: empty fields, then account format, then password format, then
     * authentication. The first failing check returns before the app state or the socket is
     * touched.
     */
    @Override
    public void loginCloudAccount(final String username, final String password) {

        int nameEn = R.string.account;
        int passwordEn = R.string.password;
        // Labels and values are paired by index: content[0] names values[0], the username, and
        // content[1] names values[1], the password.
        int[] content = new int[]{nameEn, passwordEn};
        String[] values = new String[]{username, password};

        if (!DetectedDataValidation.VerifyEmptyField(mContext, content, values))
            return;

        if (!DetectedDataValidation.VerifyAccount(username)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_username_invalid);
            return;
        }
        if (!DetectedDataValidation.VerifyCloudPassword(password)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
            return;
        }

        mApp.setUsername(username.toLowerCase());
        mApp.setPassword(Utils.encryptAccountPassword(username.toLowerCase(), password));
        // The dialog is shown before the socket reset and the auth request; both callbacks below
        // dismiss it first.
        mView.showLoadingDialog();

        SocketManagerAssignServer.getInstance().resetSocket();

        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, new AuthAssignServerManager.OnAuthSuccessListener() {
            @Override
            public void onAuthFailed(int errCode) {
                // On failure the credentials set above are overwritten with empty strings, so mApp
                // keeps no unauthenticated account, and the view then handles the error code.
                mView.dismissLoadingDialog();
                mApp.setUsername("");
                mApp.setPassword("");
                mView.ErrorHandle(errCode);
            }

            @Override
            public void onAuthSuccess() {
                mView.dismissLoadingDialog();
                // The lowercased name is saved under both the last-username key and the account
                // key. The password is saved in the same encrypted form as on mApp, and the icon
                // entry is reset to empty. All of this happens before the view closes this screen
                // and opens the personal center.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "lastusername", username.toLowerCase());
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, username.toLowerCase());
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, Utils.encryptAccountPassword(username.toLowerCase(), password));
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, "");
                LogUtil.e("debug", "AuthSuccess");
                mView.toNextActivityAndFinish(PersonalCenterActivity.class);
            }

        });

    }

    @Override
    public void mThirdLogin(String loginToken, String loginType) {
    }

    /**
     * Registers only when RegisterManager returns a non-empty token. The request sends
     * VERSION_AUTH, the lowercased user name, platform "Android", the current language and
     * location, and "0". Both outcomes are only logged, so a failure never reaches the user.
     */
    @Override
    public void pushRegister(String mUsername) {
        String token = RegisterManager.getToken(mContext);
        if (!token.isEmpty()) {
            mRequestService.pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, mUsername.toLowerCase(), token, "Android", Utils.getLanguageAndLocation(), "0", new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.e("register", "推送消息注册成功");
                }

                @Override
                public void onFailure(int errCode) {
                    LogUtil.e("register", "推送消息注册失败");
                }
            });
        }
    }
}
