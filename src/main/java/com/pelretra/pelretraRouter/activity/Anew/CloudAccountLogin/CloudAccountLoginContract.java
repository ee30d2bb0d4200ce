/*
 * Declares the two sides of the cloud-account login screen: the view shows or hides a loading
 * dialog and moves on to the next screen, while the presenter performs login, third-party login
 * and push registration.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public interface CloudAccountLoginContract {

    interface View extends BaseView<Presenter> {

        void dismissLoadingDialog();

        void showLoadingDialog();

        <T> void toNextActivityAndFinish(Class<T> nextActivity);
    }

    interface Presenter extends BasePresenter {
        void loginCloudAccount(String username, String password);

        void mThirdLogin(String loginToken, String loginType);

        void pushRegister(String mUsername);
    }
}
