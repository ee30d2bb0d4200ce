/*
 * Pairs the forget-password screen with its presenter. The presenter validates the account and
 * sends the reset request, and the view shows the outcome and navigates.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountForgetPassword;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

import java.lang.reflect.Method;

public interface CloudAccountForgetPasswordContract {
    interface View extends BaseView<CloudAccountForgetPasswordContract.Presenter> {
        void toNextActivity(Class va, String account);

        void setNextBtnEnable(boolean able);

        /**
         * Receives a reflective Method and a phone number for an image verification dialog.
         */
        void showVeryCodeDialog(Method method, String phone);

    }

    interface Presenter extends BasePresenter {
        void requestRestAccount(String account);

        void getVerifyCode(String phone);
    }
}
