/*
 * Declares the MVP contract for the mesh main screen. ContractView lists what a fragment-side view
 * must render or report: dashboard data, the router list, and login and binding dialogs.
 * ContractPrenter lists the operations that view can ask for. Both are package-private interfaces
 * nested in an otherwise empty class, so only code in this package can implement them, and no
 * behaviour or call order is fixed here.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.Fragment;

import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP's contractInterface
 */

public class MeshMainFragmentContract {

    /**
     * The type argument ties this view to ContractPrenter through BaseView. The boolean queries,
     * such as isShouldRefeshData and isContextFinish, let a caller ask about the view's state
     * before pushing results to it.
     */
    interface ContractView extends BaseView<ContractPrenter> {
        //loading dialog
        void showLoadingDialog();

        void dismissLoadingDialog();

        // dashboard layout
        boolean isShouldRefeshData();

        void showNodevice();

        void showMeshHomePage();

        void setMeshNodeList(Protocal1700Parser mxpInfo);//填充列表数据数据

        void setDevNum(int num);

        /**
         * Speeds arrive as plain ints keyed by hostId, and any unit conversion is left to the
         * implementation.
         */
        void setWanSpeed(int hostId, int sendSpeed, int receiveSpeed);

        void stopGetHosts();

        /**
         * Takes the trouble kind as a MeshMainFragment.TROUBLETYPE, along with the numeric errcode
         * and the hostid it belongs to.
         */
        void wanErrHandle(MeshMainFragment.TROUBLETYPE troubletype, int errcode, int hostid);

        void setNodeConnectNum(List<MeshNodeNumBean> connectNos);

        //login, bind new router
        void showLoginRouterDialogPlus(String nickName);

        void showFoundNewNova(Protocal0100Parser protocal0100Parser, String mac);

        void showNoTendaRouteDialogPlus();

        void showSsid(String ssid);

        void showFoundNewVersionDialog();

        void showNotSupportDialog();

        void showCloudTip();

        // routers list
        boolean isNoconnectShown();

        boolean isLocalRoutersShown();

        void dismissAllRouterDialog();

        void showBindToast();

        void dismissBindToast();

        void addNewRouteDialog(String str);

        void dismissLoginDialog();

        void addRouterItem(RouterData data);

        void showAddSuccess();

        void goToOldMain(RouterData data);

        void showAddFailed();

        void showAllrouters(ArrayList<RouterData> routersList, boolean mesh);

        void dismissMenuDialog();

        //add local/remote device
        void showRealAdd();

        void showRealFailed(int add_fail);

        boolean isContextFinish();

    }

    interface ContractPrenter extends BasePresenter {

        //Dashboard interface
        void initWanInfo();

        void setFragmentListener(MeshMainFragmentPresente.FragmentListener fragmentListener);

        /**
         * Receives node data as the protobuf Node.MxpInfo, while the view side's setMeshNodeList
         * takes a Protocal1700Parser.
         */
        void querryNodeResult(Node.MxpInfo nodeList);

        //local/ remote device
        void getAllRouters();

        //login , bind new Router
        void mThirdLogin(String username, String password);

        void checkNewRouter();

        /**
         * The two flags, needLogin and needCountDown, are passed alongside the account and owner
         * id strings, and their effect is decided by the implementing presenter.
         */
        void loginAndBindNewRouter(String BDAccount, String BDownerId, boolean needLogin, boolean needCountDown);

        void getSsid();

        void addNova(Node.MxpManageList nodeGroup);

        void switchRouters(RouterData selectData, boolean selectCurrent);

        void unbindRouters(ArrayList<RouterData> routersList, boolean mesh);

        void upCloudAcount();

        void setIsCheckUpdateInfo(boolean isCheckUpdateInfo);

        void autoConnnectRouter();

        void GetWanDiag();
    }

}
