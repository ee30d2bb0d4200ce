/*
 * Declares the calls between the signal strength screen and its presenter. The view asks for the
 * current power value or Wi-Fi info, and for saving a value. The presenter answers through the
 * handle methods; a failed save reports its response code.
 */
package com.pelretra.pelretraRouter.activity.Anew.SignalStrength;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0507Parser;

public interface SignalStrengthContract {
    interface Presenter extends BasePresenter {
        void getSignalStrength();
        void getWifiInfo();
        /**
         * value carries the mode in the high 16 bits and the level in the low bits, in the form
         * saveStrength builds.
         */
        void setSignalStrength(int value);
    }
    interface View extends BaseView<Presenter> {
        void handleSignalStrength(Protocal0507Parser signalStrength);
        void handleWifiInfo(Protocal0501Parser wifiInfo);
        void handleSetStrengthSuccess();
        void handleSetStrengthFailur(int code);
        void showWheelView(int[] blueColors, String signalSignalModeValue, String signalModeTipValue, int drawable);
        void initStrengthView();
    }
}
