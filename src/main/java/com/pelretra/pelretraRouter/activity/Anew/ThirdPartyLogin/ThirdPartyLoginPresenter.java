/*
 * Presenter for the third-party login screen, built by the activity with itself as the view. It
 * extends BaseModel and keeps that view in a package-private field.
 */
package com.pelretra.pelretraRouter.activity.Anew.ThirdPartyLogin;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;

public class ThirdPartyLoginPresenter extends BaseModel implements ThirdPartyLoginContract.ThirdPartyLoginPresenter {
    ThirdPartyLoginContract.ThirdPartyLoginView view;

    public ThirdPartyLoginPresenter(ThirdPartyLoginContract.ThirdPartyLoginView view) {
        this.view = view;
    }

    @Override
    public void sinaWeiboLogin() {


    }

    @Override
    public void QQlogin() {

    }


    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

}
