/*
 * Loads and saves the router's basic Wi-Fi settings for the settings page. requestWifiInfo fetches
 * the current configuration, records in a global flag whether a second band exists, and hands the
 * parsed reply to the view. saveWifiSettings sends an edited proto_wifi_basic; once it is
 * accepted, it refreshes the view and then, depending on the link type, either gives the view the
 * new name and password or ends the save itself.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiSettings;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * @Description: “Wi-Fi settings” page Presenter
 */

public class WifiSettingsPresenter extends BaseModel implements WifiSettingsContract.Presenter {

    private final WifiSettingsContract.View mView;

    public WifiSettingsPresenter(WifiSettingsContract.View view) {
        mView = view;
    }

    @Override
    public void requestWifiInfo() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result;

                // determine if 2.4 / 5G available
                Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2;

                mView.handleWifiInfo(protocal0501Parser);
            }

            @Override
            public void onFailure(int respCode) {
                mView.ErrorHandle(respCode);
            }
        });
    }

    @Override
    public void saveWifiSettings(final UcMWifi.proto_wifi_basic wifiBasic) {
        mRequestService.setWifiBasic(wifiBasic, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.refreshWifiInfo(wifiBasic);
                // On a local link the view receives entry 0's name and password, and this branch
                // neither hides the dialog nor shows a toast; on other links both happen here.
                if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                    mView.saveWifiSettings(wifiBasic.getWifiDetail(0).getSsid(), wifiBasic.getWifiDetail(0).getPasswd());
                } else {
                    mView.hideSaveingDialog();
                    CustomToast.ShowCustomToast(R.string.save_successfully);
                }
            }

            @Override
            public void onFailure(int respCode) {
                // Failure does not go through ErrorHandle; it only shows a toast and hides the
                // saving dialog.
                CustomToast.ShowCustomToast(R.string.save_failed);
                mView.hideSaveingDialog();
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
