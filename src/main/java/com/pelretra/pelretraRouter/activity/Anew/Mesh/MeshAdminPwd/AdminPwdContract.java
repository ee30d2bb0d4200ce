/*
 * Pairs the admin-password screen's view and presenter: the view shows or hides a saving popup and
 * gets a failure code or success, while the presenter takes the link type and three passwords.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshAdminPwd;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public class AdminPwdContract {
     interface adminPwdView extends BaseView<adminPwdPresenter> {

        void showSavePop();

        void hideSavePop();

        void saveFailed(int result);

        void saveSuccess();
    }

     interface adminPwdPresenter extends BasePresenter {
        void setAdminPwd(boolean isLocalLink,String oldPwd,String pwd,String confirmPwd);
    }
}
