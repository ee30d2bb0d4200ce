/*
 * Defines the contract between the view that browses a USB partition's files and its presenter.
 * The view exposes directory display, the navigation path, selection and visibility controls. The
 * presenter exposes login, file-operation and directory requests.
 */
package com.pelretra.pelretraRouter.activity.Anew.UsbAll;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.model.usb.UsbDirectory;

public interface UsbAllContract {

    interface View extends BaseView<UsbAllContract.Presenter> {
        /**
         * The argument's type is nested in UsbAllFragment, so this contract depends on that class.
         */
        void setBottomBtnEnable(UsbAllFragment.bottomBtnEnable type);
        void setCheckAll(boolean flag);
        void backLastBrowser();
        /**
         * Receives a parsed directory together with the path it was listed from.
         */
        void showDirectory(UsbDirectory directory, String path);
        void showNoUsbDevices();

        void addPathToNavigation(String pathName);

        void stopCheck();

        void dataChange();

        void hideLoaddialog();

        void setUscChooseHeaderViewVisibility(int visibility);

        void setUsbBottomViewVisibility(int visibility);

        void setUsbHeaderVisibility(int visibility);
        void requestPartDir(String popupPartition);

        void setBrowserCanClick(boolean flag);

        void showUnLoginDialog();

        void hideUsbLoading();

        boolean onBackKeyDown();

    }

    interface Presenter extends BasePresenter {

        void requestCookie();

        void request(int operation,String caption);

        void request(int  operation,String caption,String newName);

        void requestDir(String popupPartition);

    }
}
