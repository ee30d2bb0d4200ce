/*
 * Declares the contract between the connected-devices list fragment and its presenter.
 * ContractView holds the updates the presenter pushes: host list, device count, WAN speed,
 * loading, router offline, IP conflict and speed bar visibility. ContractPrenter holds the
 * requests the view makes back.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectDevicesList;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

// 获取设备列表的view与presenter的纽带

public class ConnectDevicesListContract {

    public interface ContractView extends BaseView<ContractPrenter> {

        void refreshRecycleListView(ArrayList<OlHostDev> list);

        void setDeviceCount(String devicesCount);

        void setWanSpeed(int up, int down);

        void retryConnectOtherRouter();

        void showLoading();

        void showRouterOffline();

        void hideLoading();

        void isConflict(boolean isconflict);

        /**
         * Receives an Android visibility constant, such as View.GONE from the base presenter.
         * Despite the parameter name, any value is passed straight through.
         */
        void showSpeedLayout(int gone);
    }


    /**
     * Package-private, so only classes in this package can name this presenter type.
     */
    interface ContractPrenter extends BasePresenter {

        void refreshDatas();

        void stopGetHosts();

        void setConflictIp();
    }
}
