/*
 * Presenter for registration that only links itself to its view; start and pause do nothing.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegister;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;

public class CloudAccountRegisterPresenter extends BaseModel implements CloudAccountRegisterContract.Presenter {

    final CloudAccountRegisterContract.View registerView;

    public CloudAccountRegisterPresenter(CloudAccountRegisterContract.View view){
        registerView = view;
        // Hands itself to the view at construction, though the register activity's setPresenter
        // ignores it.
        registerView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

}
