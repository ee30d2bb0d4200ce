/*
 * Pairs the admin-password screen with its presenter: the view forwards the save action to
 * modifyRouterPwd, which then drives the view's saving-dialog, error and navigation methods.
 */
package com.pelretra.pelretraRouter.activity.Anew.AdminPassword;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public interface AdminPasswordContract {

    interface Presenter extends BasePresenter {

        /**
         * passwordIsNone true means no current password is set, so currPwd is not required.
         */
        void modifyRouterPwd(boolean passwordIsNone, String currPwd, String newPwd, String cfmPwd);

    }

    interface View extends BaseView<Presenter> {

        void showSaveingDialog();

        void dismissSaveDialog();

    }

}
