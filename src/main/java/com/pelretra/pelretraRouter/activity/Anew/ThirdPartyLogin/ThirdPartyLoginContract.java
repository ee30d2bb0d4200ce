/*
 * Pairs the third-party login presenter, which offers one login call per provider, with the view
 * that shows login messages to the user.
 */
package com.pelretra.pelretraRouter.activity.Anew.ThirdPartyLogin;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public class ThirdPartyLoginContract {

        interface ThirdPartyLoginPresenter extends BasePresenter {
            void sinaWeiboLogin();
            void  QQlogin();           //QQ
        }

        interface ThirdPartyLoginView extends BaseView<ThirdPartyLoginPresenter> {

        void showThirdPartyLoginInfo(String ThirdPartyLoginInfo);


}

}
