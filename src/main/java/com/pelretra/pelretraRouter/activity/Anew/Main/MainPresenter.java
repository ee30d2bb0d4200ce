/*
 * Drives the main screen's router connection sequence and reports each outcome to mView.
 * initConnectRouter reads the router's basic info, which turns away non-itb devices and sends mesh
 * devices to the mesh screen. For other routers it fetches the SSID, shows a mode tip for any mode
 * except wifi_mode 0 with dev_mode other than 1, and otherwise moves on to initLogin. initLogin
 * checks whether the admin password is empty and calls loginRoute, whose success runs
 * initSetupWizard. The request timestamps, ssid and the basic info stored in mApp are shared
 * between these callbacks, so the basic info is stored before anything that reads it runs.
 */
package com.pelretra.pelretraRouter.activity.Anew.Main;

import android.content.Context;
import android.text.TextUtils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0402Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

public class MainPresenter extends BaseModel implements MainContract.mainPresenter {

    private MainContract.mainView mView;
    /**
     * Starts as a resource string and is replaced by the first Wi-Fi entry's SSID once setSsid
     * succeeds.
     */
    private String ssid = mApp.getResources().getString(R.string.main_tenda_route_title);
    /**
     * startTime is set each time a basic-info request starts and successTime each time one
     * succeeds. A failure is ignored when a success came after the latest start: start 1000,
     * success 1200, then a late failure gives 1200 > 1000 and shows nothing.
     */
    long startTime = 0, successTime = 0;

    public MainPresenter(MainContract.mainView view) {
        mView = view;
    }

    /**
     * An empty or null err means the router could not be reached at all, and a non-empty one means
     * it answered but the device is not on its LAN side.
     */
    private void connectError(String err) {
        if (TextUtils.isEmpty(err)) {
            //1.connect router Fail
            mView.showNodevices();
        } else {
            // 2. connect router success,but not in lan side
            mView.showRouterOfflineTips();
        }
    }

    /**
     * Even when the empty-password check fails, it still tries the password stored under this sn
     * in the "login" preferences and also reports the error code.
     */
    private void initLogin(final String sn) {
        //0为非空，1为空
        mRequestService.requestPwdSta(new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                LogUtil.i("skyHuang", "router requestPwdSta onFailure i=" + i);
                loginRoute(SharedPreferencesUtils.getSharedPrefrences("login", sn));
                mView .ErrorHandle(i);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0402Parser mProtocal0402Parser = (Protocal0402Parser) baseResult;
                String pwd;
                mApp.setPwdIsNone(mProtocal0402Parser.is_none);
                LogUtil.i("skyHuang", "router requestPwdSta onSuccess is_none"+mProtocal0402Parser.is_none);
                // An is_none of 1 means the router has no admin password, so the saved password is
                // cleared and an empty one is used; any other value uses the saved one.
                if (mProtocal0402Parser.is_none == 1) {
                    //密码空间赋值为空
                    pwd = "";
                    SharedPreferencesUtils.saveSharedPrefrences("login", sn, "");
                } else {
                    pwd = SharedPreferencesUtils.getSharedPrefrences("login", sn);
                }
                loginRoute(pwd);
            }
        });

    }
    private void setSsid() {
        // HAS_5G is true only when the router reports exactly two Wi-Fi entries. The first entry's
        // SSID goes to mApp and the view, and if the result has the wrong type the cast error is
        // only logged and ssid keeps its old value.
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                mView.ErrorHandle(i);
            }
            @Override
            public void onSuccess(BaseResult result) {
                try {
                    Protocal0501Parser parser=(Protocal0501Parser)result;
                    Protocal0501Parser.WifiDetail[] wifiDetails = parser.wifiDetail;
                    Constants.HAS_5G =( wifiDetails.length ==2);
                    ssid = wifiDetails[0].ssid;
                    mApp.setmSsid(ssid);
                    mView.updateSsid(ssid);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 获取wiffi名称
     * @return
     */
    @Override
    public String getSsid() {
        return ssid;
    }
    @Override
    public void initConnectRouter() {
        LogUtil.i("skyHuang", "router initConnectRouter");
        // With no network available, the view shows no devices and no request is sent.
        if(Utils.isNetworkAvailable(TenApplication.getApplication())) {
            startTime = System.currentTimeMillis();
            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                        @Override
                        public void onFailure(int i) {
                            LogUtil.e("skyHuang", "router getSysBaisicInfo onFailure i=" + i);
                            // The newer-success check uses the timestamps kept in the fields
                            // above.
                            if (successTime > startTime) {
                                LogUtil.d("jiang", "old successTime > startTime");
                                return;
                            } else {
                                mView.ErrorHandle(i);
                                mView.showNodevices();
                            }
                        }

                        @Override
                        public void onSuccess(final BaseResult baseResult) {
                            successTime = System.currentTimeMillis();
                            Protocal0100Parser basicInfo = (Protocal0100Parser) baseResult;
                                LogUtil.i("skyHuang", " sn = " + basicInfo.sn + "mac=" + basicInfo.mac+ "");
                                // A device that fails the itb check stops here, before its basic
                                // info is stored in mApp.
                                if (!Utils.isItbDevice(basicInfo)) {
                                    LogUtil.e("skyHuang", "not itb device");
                                    mView.showNodevices();
                                    return;
                                }
                                // Stored before the mesh branch so that the mesh screen,
                                // initSetupWizard and loginRoute can all read it.
                                mApp.setBasicInfo(basicInfo);
                                if (Utils.isMeshDevices(basicInfo)) {
                                    mView.goToMeshMain(0);
                                    return;
                                }

                                // The toolbox refresh and the SSID request start before the mode
                                // check, so they run whichever branch follows.
                                mView.refreshToolBox();
                                setSsid();
                                LogUtil.e("basicInfo.dev_mode", "sn = " + basicInfo.sn + " dev_mode=" + basicInfo.dev_mode + " wifi_mode="+basicInfo.wifi_mode);
                                //0(路由) 1（WDS） 2（client 模式） 3（wisp模式）
                                //如果不是wifi_mode 0 就跳到不支持
                                if (basicInfo.wifi_mode != 0 || basicInfo.dev_mode == 1) {
                                    // A wifi_mode tip overrides the AP tip. dev_mode 1 with
                                    // wifi_mode 0 shows the AP tip, dev_mode 1 with wifi_mode 3
                                    // shows the WISP tip, and dev_mode 0 with a wifi_mode outside
                                    // 1–3 passes an empty string.
                                    String str = basicInfo.dev_mode == 1 ? TenApplication.getApplication().getString(R.string.toolbox_errtip_ap) : "";
                                    switch (basicInfo.wifi_mode) {
                                        case 1:
                                            str = TenApplication.getApplication().getString(R.string.toolbox_errtip_wds);
                                            break;
                                        case 2:
                                            str = TenApplication.getApplication().getString(R.string.toolbox_errtip_clientap);
                                            break;
                                        case 3:
                                            str = TenApplication.getApplication().getString(R.string.toolbox_errtip_wisp);
                                            break;
                                    }
                                    mView.showBridgeModeTips(str);
                                } else {
                                    initLogin(basicInfo.sn);
                                }
                        }

            });
        }else {
            LogUtil.e("skyHuang", "router  NoWan");
            mView.showNodevices();
        }
    }

    /**
     * Creates an empty basic info when none is stored, so the lookups below never see null. It
     * records sn and mesh_id as the last managed device. If guide_done is 0 it asks for the WAN
     * type and shows the wizard tip when the first WAN entry's status is 0; otherwise the view
     * shows the WAN state.
     */
    public void initSetupWizard() {
        if (mApp.getBasicInfo() == null)
            mApp.setBasicInfo(new Protocal0100Parser());
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey,
        mApp.getBasicInfo().sn);
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey,
        mApp.getBasicInfo().mesh_id);
        mView.isShowRadioGroup(0);

        if (mApp.getBasicInfo().guide_done == 0) {
            mRequestService.getWanConnectType(new ICompletionListener() {
                @Override
                public void onFailure(int i) {
                    // When the request fails, the wizard tip is shown with false.
                    mView.showSetupWizardTips(false);
                    mView .ErrorHandle(i);
                }
                @Override
                public void onSuccess(BaseResult baseResult) {
                    mView.showSetupWizardTips(0 == ((Protocal0601Parser) baseResult).getWanState(0).getSta());
                }
            });
        } else {
            mView.initWanState();
        }
    }


    @Override
    public void loginRoute(final String password) {
            // Always logs in as "admin". On failure the saved "usblogin" password is cleared, and
            // the user either gets a wrong-password toast (login dialog open) or a prompt to log
            // in.
            mRequestService.requestLoginRouter("admin", password, new ICompletionListener() {
                @Override
                public void onFailure(int i) {
                    LogUtil.i("skyHuang", " login router onFailure");
                    SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
                    mView .ErrorHandle(i);
                    if (mView.getLoginDialogVisibile()) {
                        CustomToast.ShowCustomToast(R.string.login_password_error);
                    } else {
                        mView.showNoLoginRouterTips();
                    }

                }
                @Override
                public void onSuccess(BaseResult baseResult) {
                    LogUtil.i("skyHuang", "router login " + " success");
                    if (mView.getLoginDialogVisibile()) mView.dissmissLoginDialog();
                    // Runs before the saves below, which guarantees mApp holds a basic info object
                    // when its sn is read.
                    initSetupWizard();
                       // The password is saved only after a successful login, under both the
                       // device's sn and "usblogin".
                       SharedPreferencesUtils.saveSharedPrefrences("login", mApp.getBasicInfo().sn, password);
                    SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", password);

                }
            });
    }

    @Override
    public void pause() {
        mView .dissmissTips();
    }

    @Override
    public void start() {
        //如果重启设备了，就去连接wifi
        if (SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "restart").equals("")) {
            // This branch only writes a log line and changes nothing.
            if (SetGuideConfigureEffectFragment.isCompleteAutoConnected) {
                LogUtil.i("skyHuang", "MainPresenter start ");
            }
            initConnectRouter();
        } else {
            mView.showTryConnectWifi();
            SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "restart", "");
        }
    }
}
