package com.pelretra.pelretraRouter.activity.Anew.WifiSettings;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;

/**
 * @Description: “Wi-fi settings” page contract
 */

public interface WifiSettingsContract {
    /**
     * Presenter side of the Wi-Fi settings page: loads the basic Wi-Fi data and saves edits to it.
     */
    interface Presenter extends BasePresenter {

        /**
         * Get wifi info
         */
        void requestWifiInfo();

        /**
         * save wifi setting
         * @param wifiBasic wifi basic info
         */
        void saveWifiSettings(UcMWifi.proto_wifi_basic wifiBasic);
    }

    /**
     * View side of the page. Callbacks arrive from the presenter's network listeners.
     */
    interface View extends BaseView<Presenter> {
        /**
         * handle wifi basic info
         * @param protocal0501Parser 0501
         */
        void handleWifiInfo(Protocal0501Parser protocal0501Parser);

        /**
         * refresh wifi info
         */
        void refreshWifiInfo(UcMWifi.proto_wifi_basic wifiBasic);

        /**
         * save wifi settings
         */
        void saveWifiSettings();

        /**
         * hide saving dialog
         */
        void hideSaveingDialog();

        /**
         *
         * @param ssid wifi ssid
         * @param pwd wifi password
         */
        void saveWifiSettings(String ssid, String pwd);

        /**
         * show dialog to select new encryption mode
         * @param mode current mode
         */
        void showEncryModeDialog(int mode);

    }
}
