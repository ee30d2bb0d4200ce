/*
 * Pairs the registration view and presenter types; neither adds anything to its base interface.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegister;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public interface CloudAccountRegisterContract {
    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
