/*
 * Pairs the blacklist screen with its presenter. The view asks for the list and forwards remove
 * actions, and the presenter replies through showBlackListView and the saving-dialog methods;
 * every removal ends with a fresh list.
 */
package com.pelretra.pelretraRouter.activity.Anew.BlackList;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public interface BlackListContract {

    interface Presenter extends BasePresenter {
        void requestBlackList();
        /**
         * mac identifies the entry to drop; afterwards the presenter refreshes the list through
         * showBlackListView.
         */
        void removeBlackDevice(String mac);
        void removeAllBlackDevices();
    }

    interface View extends BaseView<Presenter> {
        void showBlackListView(ArrayList<OlHostDev> list);
        void showSaveingDialog();
        void dismissSaveDialog();
    }
}
