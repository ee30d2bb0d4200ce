/*
 * Defines the contract between the USB screen's view and its presenter. View lists the UI changes
 * the presenter drives: titles, popups, no-device and no-support layouts, and login, reject and
 * loading states. Presenter lists the requests the view can start. UsbPresenter registers itself
 * with its view through setPresenter.
 */
package com.pelretra.pelretraRouter.activity.Anew.Usb;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.nohttp.HttpListener;

import org.json.JSONObject;

public interface UsbContract {

    interface View extends BaseView<UsbContract.Presenter> {
        void setHeaderTitle(int stringId);
        void setChooseHeader(String title);
        void showNoSupportLayout();
        void showUsbListPopupWindow();
        void hideUsbListPopupWindow();
        void showNoUsbDevices();

        void showUnLoginDialog();
        void showUnLogin();

        void showUsbRejectDialog(String msg);
        void hideUnInstallDialog();
        void hideUsbLoading();

        void setCheckStatus(boolean buyHandle);

        void setUsbHeaderAndRadioGroupVisibility(int visibility);
        void hideChooseHeaderView();
        void showChooseHeaderView();
        void clickChooseCancel();
        boolean onBackKeyDown();
    }
    interface Presenter extends BasePresenter {
        void requestCookie();

        void requestUsbList(HttpListener listener);

        /**
         * The second argument is sent with the eject request, and UsbPresenter also shows it in
         * the reject dialog when the reply code is 9.
         */
        void requestEject(String path,String popupPartition,HttpListener<JSONObject> listener);
    }
}
