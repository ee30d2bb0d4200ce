/*
 * Defines the view and presenter contract for the connected-devices page. ContractView lists the
 * UI actions a presenter can drive: SSID, router lists, bind, login and new-router dialogs,
 * fragment replacement, loading and the network error states. ContractPrenter lists what the view
 * can request: SSID, routers, support type, WAN info, switching, binding, unbinding and login. The
 * two interfaces are tied together through BaseView's type parameter.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectDevices;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;

import java.util.ArrayList;

// 联网设备页面的协议类

public class ConnectDevicesContract {

    /**
     * Every member except isShouldRefeshData is a void command, so that method is the one question
     * the presenter can put to the view.
     */
    interface ContractView extends BaseView<ContractPrenter> {
        void showSsid(String ssid);

        void showBindToast();

        void goToMeshMain(int type);

        void showFoundNewNova(Protocal0100Parser bean, String FromDeviceAP);

        void addRouterItem(RouterData routerData);

        void addDeviceList(boolean isFresh);

        void addNewRouteDialog(String ssid);

        void dismissAllRouterDialog();

        void showLoginRouterDialogPlus(String ssid);

        void showNoTendaRouteDialogPlus();

        void showAllrouters(ArrayList<RouterData> list, boolean isfresh);

        void replaceFragment(BaseFragment fragment);

        void dismissLoginDialog();

        void dismissMenuDialog();

        void dismissBindToast();

        void stopGetHosts();

        void showNodevice();

        void addServicesNoResponse();

        void addAuthFailed();

        void addNoWan();

        void addNetConnectting();

        void addNetERR();

        void showLoadingDialog();

        void dismissLoadingDialog();

        void showCloudTip();

        void showF9ApMode();

        void showNotSupportDialog();

        boolean isShouldRefeshData();

        void showConflict();
    }


    interface ContractPrenter extends BasePresenter {

        /**
         * The listener type is nested in ConnectDevicesPresente, so any implementation of this
         * contract depends on that class.
         */
        void setFragmentListener(ConnectDevicesPresente.FragmentListener fragmentListener);

        void getSsid();

        void getAllRouters();

        void getSupportType();

        void initWanInfo();

        void checkNewRouter();

        void switchRouters(RouterData routerData, boolean isbind);

        void autoConnnectRouter();

        /**
         * The boolean chooses whether unbinding is also done from the cloud by the service; the
         * list holds the routers to unbind.
         */
        void unbindRouters(ArrayList<RouterData> apListSrt, boolean unbindFromCloudByService);

        void loginAndBindNewRouter(String pwEditText, boolean rememberPw, boolean isGetPw);

        void mThirdLogin(String token, String ap);

        void upCloudAcount();
    }
}
