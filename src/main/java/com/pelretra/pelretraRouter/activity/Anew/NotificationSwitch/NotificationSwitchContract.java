package com.pelretra.pelretraRouter.activity.Anew.NotificationSwitch;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

/**
 * Notification Switch page
 * contract class includes Presenter and View
 */

public interface NotificationSwitchContract {
    /**
     * Switch values pass as ints, 1 for on and 0 for off.
     */
    interface Presenter extends BasePresenter {
        /**
         * get notification switch
         */
        void getNotificationSwitch();
        /**
         * set Notification Switch
         *
         * @param enable   enable or disable
         * @param timeable time enable or disable
         */
        void setNotificationSwitch(int enable, int timeable);
    }

    /**
     * The view side also receives errors through ErrorHandle, which the activity uses for both
     * load and save failures.
     */
    interface View extends BaseView<Presenter> {

        /***
         * show the notification switches
         * @param enable 是否开启通知，默认为开启
         * @param timeEnable 是否开启通知时间开关，默认为开启
         */
        void showSwitch(int enable, int timeEnable);

        /**
         * Called after a successful save to close the save dialog.
         */
        void hideSaveingDialog();

    }
}
