package com.pelretra.pelretraRouter.activity.Anew.WifiTimeSwitch;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

/**
 * @Description: Contract for Wifi time switch
 */

public interface WifiTimeSwitchContract {

    /**
     * closeTime has the form "HH:mm~HH:mm | days", for example "08:00~22:30 | <day names>".
     */
    public interface View extends BaseView<Presenter> {

        /**
         * show display time limitations
         * @param closeTime string format : 00:00~00:00 | XXXX
         * @param isOn switch status
         */
        void showWifiCloseTime(String closeTime, boolean isOn);

        /**
         * hide saving dialog
         */
        void hideSaveingDialog();
    }

    public interface Presenter extends BasePresenter {

        /**
         * save wifi close time using new status & settings from 0702
         * @param isOn wifi status
         */
        void saveWifiCloseTime(boolean isOn);

        /**
         * get wifi display time from 0702
         */
        void getWifiCloseTime();
    }


}
