/*
 * Declares the contract for the phone-number account registration screen. The presenter side
 * receives the mobile number, password and verification codes, plus third-party login requests.
 * The view side gives it calls to show or hide dialogs, turn buttons on and off, report error
 * codes and move to another activity. The fragment gets its presenter through the BaseView setter.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterPhone;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public interface CloudAccountRegisterPhoneContract {
    public interface Presenter extends BasePresenter{
        void requestVaCode(String mobileNumber);

        void registerAccount(String phoneNumber,String password,String code);

        /**
         * The fragment calls this from the send-code button with the lowercased mobile text;
         * requestVaCode is called only after the image code typed in the dialog matches.
         */
        void getVaCode(String code);

        void mFacebookLogin();

        void mTwitterLogin();

        void mSinaLogin();

        void mWeixinLogin();

        void mQQLogin();

        void mThirdLogin(String account, String pass);
    }

    interface View extends BaseView<Presenter> {
        void showImageVerifyDialog();

        void initImageVerifyDialog();

        void changeDialogContent();

        void toNextActivityAndFinish(Class clazz);

        void setSignBtnEnable(boolean enable);

        void setSendCodeBtnEnable(boolean enable);

        /**
         * The fragment shows a generic registration-failed toast when ErrorHandle does not handle
         * the code.
         */
        void Errorhand(int code);

        void showLoadingDialog();

        void dismissLoadingDialog();

        void showRegisterDialog();

        void dissmissDialog();

        void requestVaCodeSuccess();

    }
}
