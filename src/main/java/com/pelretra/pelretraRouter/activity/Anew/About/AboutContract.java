/*
 * Declares the two sides of the About screen: the view shows versions and dialogs, and the
 * presenter checks installed apps and asks for updates.
 */
package com.pelretra.pelretraRouter.activity.Anew.About;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppNewVerAResult;

public interface AboutContract {

    interface View extends BaseView<Presenter> {

        void showAppNewVersion();

        /**
         * position selects the entry in AboutActivity's arrays; clzz is the found activity class
         * name, empty when none exists.
         */
        void showOpenAppDialog(int position,String clzz);

        void showUpdateDialog(CmdAppNewVerAResult mResult);

    }

    interface Presenter extends BasePresenter {

        void checkApp(int position,String pkg);

        void requestUpdate();
    }

}
