/*
 * Runs the router list screen. It gathers routers bound to the cloud account and routers found on
 * the local network, then logs into the one the user picks, either through the cloud device server
 * or over the local socket. A local login takes three steps: reset the socket, ask for the
 * router's password state, then log in as "admin" with the stored password. Plain routers use one
 * set of requests and mesh routers another. Passwords are kept in shared preferences keyed by sn.
 * Plain logins store them under "login", and mesh logins store them under ManageSnDir and also
 * under the mesh id. Each outcome is reported back to the view.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters;

import android.text.TextUtils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.data.CloudICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.DevicesICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0402Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerDevicesServer;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;

import rx.Subscriber;

public class MeshRoutersPresenter extends BaseModel implements MeshRoutersContract.meshRouterPresenter{

    /**
     * The view that gets every result. It is set only by the constructor, and the callbacks cast
     * it to BaseActivity for the loading dialog, so the view must be a BaseActivity.
     */
    private MeshRoutersContract.meshRouterView mView;

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    MeshRoutersPresenter(MeshRoutersContract.meshRouterView view){
        mView  = view;
    }


    @Override
    public void getWebInfo() {

    }

    @Override
    public void getCloudList() {
        // the routers bound to the cloud account join the list as managed ones, with their state
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<String>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to the cloud list type. Each router is built with
                // local=false, which is what makes the adapter give it the NORMAL row. It counts
                // as online only when its state equals ONLINE, so any other state shows as
                // offline.
                for (CmdRouterListAResult.DevInfo dev : ((CmdRouterListAResult) result).devs) {
                    RouterData data = new RouterData().setLocal(false).setSn(dev.sn).setMesh(dev.mesh).setFirm(dev.product)
                            .setShared(dev.isShared).setOnline(dev.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE);
                    data.setAddr(dev.addr);
                    mView.addCloudRouter(data);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);
            }
        });
    }

    /**
     * Sends the mesh UDP message before subscribing to local discovery. If the caller passes its
     * own subscriber, that subscriber replaces the default one completely, so storing the list and
     * the popup handling below do not happen.
     */
    @Override
    public void getAllLocalRouter(Subscriber subscriber,boolean showLoading) {
        if(showLoading) mView.showFindingPop();
        NetWorkUtils.getInstence().sendMeshUdpMessage();
        MainPresenterUtils.getInstence().getAllLocalRouter(subscriber == null ? new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {
                // Stores the found routers in NetWorkUtils before the view is updated.
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                LogUtil.i("MeshRoutersPresenter","getAllLocalRouter routerDatas.size="+routerDatas.size());
                // The popup is hidden, and the empty-result dialog offered, only when loading was
                // shown. A silent refresh therefore never opens the dialog.
                if( showLoading) {
                    mView.hidePop();
                    if (routerDatas.isEmpty()) {
                        mView.showHandDialog();
                    }
                }
                mView.addLocalRouters(routerDatas,showLoading);
            }
        } : subscriber);
    }

    @Override
    public void connectCloudRouter(RouterData data) {
        // With no address the method returns without showing a loading dialog or reporting an
        // error.
        if (data.getAddr() == null) {
            return;
        }
        // the device server relays to the router once this connection is bound to it
        ((BaseActivity)mView).showLoadingDialog();
        // The socket is pointed at the router's relay address first, so the bind request below
        // goes over the new connection.
        SocketManagerDevicesServer.getInstance().resetSocket(data.getAddr().ip, data.getAddr().port);
        DevicesICompletionListener listener = new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // On success the link type becomes CLOUD_DIRECT_LINK and the router's shared flag
                // goes to the app. The loading dialog is hidden here only on failure.
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                mApp.setShared(data.isShared);
                mView.toMain(data);
            }

            @Override
            public void onFailure(int responseCode) {
                ((BaseActivity)mView).hideLoadingDialog();
                mView.ErrorHandle(responseCode);
            }
        };
        // A router without a mesh id is bound by sn alone. A mesh member is bound by mesh id plus
        // sn.
        if (TextUtils.isEmpty(data.getMesh())) {
            mRequestService.cloudBindRouteQ(data.getSn(), listener);
        } else {
            mRequestService.cloudBindMeshRouteQ(data.getMesh(), data.getSn(), listener);
        }
    }



    /**
     * Login path for plain routers. It asks for the password state, then calls the two-argument
     * loginRoute.
     */
    private void initLogin(final RouterData routerData){

        mRequestService.requestPwdSta(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                ((BaseActivity)mView).hideLoadingDialog();
                // 4098 and 4097 mean the local device could not be reached
                CustomToast.ShowCustomToast(responseCode!=4098&&responseCode!=4097 ?
                        R.string.connectone_text_loginfail:R.string.connect_local_device_failtrue);

            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0402Parser protocal0402Parser = (Protocal0402Parser) result;
                mApp.setPwdIsNone(protocal0402Parser.is_none);
                // When is_none is 1 the password is blank. Otherwise it is read from the "login"
                // store by sn, and it may be empty if nothing was ever saved.
                String pwd = protocal0402Parser.is_none == 1 ? "" : SharedPreferencesUtils.getSharedPrefrences("login", routerData.getSn());
                loginRoute(routerData, pwd);

            }
        });
    }

    /**
     * Login path for mesh routers. It asks for the mesh password state and chooses a password
     * source by that state.
     */
    private void initLogin(final RouterData routerData,boolean mesh){

        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("MeshRoutersPresenter","requestMeshPwdSta onFailure responseCode="+responseCode);
                ((BaseActivity)mView).hideLoadingDialog();
                CustomToast.ShowCustomToast(responseCode!=4098&&responseCode!=4097 ?
                        R.string.connectone_text_loginfail:R.string.connect_local_device_failtrue);

            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2400Parser protocal0402Parser = (Protocal2400Parser) result;
                // The raw state value is stored as the app's pwd-is-none value.
                mApp.setPwdIsNone(protocal0402Parser.sta);
                LogUtil.i("MeshRoutersPresenter","requestMeshPwdSta onSuccess"+protocal0402Parser.sta);
                 switch (protocal0402Parser.sta) {
                    case 0: //无密码
                        // Clears the plain-login password for this sn before logging in with an
                        // empty one. A successful mesh login then saves "" under ManageSnDir as
                        // well.
                        SharedPreferencesUtils.saveSharedPrefrences("login", routerData.getSn(), "");
                        loginRoute(routerData, "",null);
                        break;
                    case 3://使用自定义密码
                         // The password is looked up by sn first, then by the mesh id. For
                         // example, nothing stored for the sn but "abc" stored for its mesh id
                         // leads to a mesh login with "abc".
                         String pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, routerData.getSn());
                         if(TextUtils.isEmpty(pwd)){
                             if(!TextUtils.isEmpty(routerData.getMesh())){
                                 pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, routerData.getMesh());
                             }
                             if(!TextUtils.isEmpty(pwd)){
                                 loginRoute(routerData, pwd,null);
                             }else {
                                 // With nothing found under either key, the plain login overload
                                 // is called with a null password. A failure other than the
                                 // unreachable codes then leads to showNoLoginRouterTips.
                                 loginRoute(routerData, null);
                             }
                         }else{
                             loginRoute(routerData, pwd,null);
                         }
                        break;
                    default:
                        // Any other state reads the password from the "login" store by sn, not
                        // from ManageSnDir.
                        pwd = SharedPreferencesUtils.getSharedPrefrences("login", routerData.getSn());
                        loginRoute(routerData, pwd,null);
                        break;
                }
            }
        });
    }


    /**
     * Shows loading, points the local socket at the router's ip, then chooses the mesh or plain
     * login path by whether a mesh id is present.
     */
    @Override
    public void switchRouter(RouterData data) {
            ((BaseActivity)mView).showLoadingDialog();
            SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip);
            if(TextUtils.isEmpty(data.getMesh())){
                initLogin(data);
            }else{
                initLogin(data,false);
            }
    }

    /**
     * Logs in as "admin" with the plain request.
     */
    private void  loginRoute(final RouterData routerData, final String pwd) {
        mRequestService.requestLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                ((BaseActivity)mView).hideLoadingDialog();
                // The unreachable codes only show a toast. Any other failure hands the router to
                // showNoLoginRouterTips.
                if (responseCode==4098||responseCode==4097){
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);

                }else{
                    mView.showNoLoginRouterTips(routerData);
                }

            }

            @Override
            public void onSuccess(BaseResult result) {
                // Saving the password under "login" by sn is what lets the next initLogin reuse
                // it.
                SharedPreferencesUtils.saveSharedPrefrences("login", routerData.getSn(), pwd);
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                mView.toMain(routerData);
            }
        });
    }

    /**
     * Mesh login as "admin". A listener passed by the caller replaces the default one completely,
     * which skips the saving and the navigation below. All shown callers pass null.
     */
    private void  loginRoute(final RouterData routerData, final String pwd,LocalICompletionListener localICompletionListener) {

        mRequestService.requestMeshLoginRouter("admin", pwd, localICompletionListener==null? new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.e("meshDebug","requestMeshLoginRouter onFailure sn="+routerData.getSn()+"responseCode="+responseCode);
                ((BaseActivity)mView).hideLoadingDialog();
                if (responseCode==4098||responseCode==4097){
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);

                }else{
                    mView.showNoLoginRouterTips(routerData);
                }

            }

            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.i("meshDebug","requestMeshLoginRouter onSuccess  sn="+routerData.getSn());
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, routerData.getSn(), pwd);
                if(!TextUtils.isEmpty(routerData.getMesh())){
                    // Saving under the mesh id too lets the case-3 fallback find the password for
                    // other routers with the same mesh id.
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, routerData.getMesh(), pwd);
                }
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                mView.toMain(routerData);
            }
        }:localICompletionListener);
    }

}
