/*
 * Defines the two sides of an email sign-up screen. The view passes the typed address and password
 * to registerAccount. The presenter answers through the view's button, dialog and navigation
 * methods. The View type takes its Presenter from BaseView<Presenter>.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterMail;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public interface CloudAccountRegisterMailContract {
    interface Presenter extends BasePresenter {
        void mQQLogin();
        void mSinaLogin();
        void mWeixinLogin();
        void mFacebookLogin();
        void mTwitterLogin();

        /**
         * 注册邮箱接口
         *
         * @param accountStr  用户输入账号
         * @param passwordStr 用户输入的密码
         */
        void registerAccount(String accountStr, String passwordStr);

        /**
         * 通过第三方平台注册
         *
         * @param userIDStr        微信、微博、QQ、facebook返回的userID
         * @param userAccessToken  微信、微博、QQ、facebook返回的userAccessToken
         */
        void mThirdLogin(String userIDStr, String userAccessToken);
    }

    interface View extends BaseView<Presenter> {
        void showLoadingDialog();
        void dismissLoadingDialog();
        void dismissRegisterDialog();
        void showRegisterDialog();

        /**
         * Lets the presenter turn the sign button off while a registration request is pending and
         * back on when the request finishes.
         */
        void setSignBtnEnable(boolean isEnable);

        /**
         * Takes the class of the activity to open next.
         */
        void toNextActivityAndFinish(Class nextActivityClass);
    }
}
