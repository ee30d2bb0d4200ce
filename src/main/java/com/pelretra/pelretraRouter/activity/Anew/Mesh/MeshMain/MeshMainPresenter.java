/*
 * Runs the mesh main screen's connect-and-login flow and reports each outcome to the view. start
 * picks a screen or calls initConnectRouter, which fetches the router's basic info, checks its
 * type and stores it on the app. initLogin then asks for the password status and picks saved
 * credentials for loginRoute. On login success, initSetupWizard records this router as the last
 * one managed and shows the home page, wizard tips or WAN state, and may push the phone's time
 * zone. Passwords are kept in shared preferences under the router's sn and also under its mesh id.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain;

import android.text.TextUtils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.TimeZone;

public class MeshMainPresenter extends BaseModel implements MeshMainContract.mainPresenter {

    /**
     * The view gets every callback result; loginRoute and initSetupWizard cast it to BaseActivity,
     * so it must be one.
     */
    private MeshMainContract.mainView mView;

    /**
     * Read once from the title string resource at construction and returned by getSsid.
     */
    private String ssid;

    public MeshMainPresenter(MeshMainContract.mainView mView) {
        ssid = mApp.getResources().getString(R.string.main_tenda_route_title);
        this.mView = mView;
    }


    @Override
    public String getSsid() {
        return ssid;
    }


    /**
     * startTime is set when a basic info request is sent and successTime when a success arrives;
     * onFailure compares them so a failure that comes after a newer success does not change the
     * screen.
     */
    long startTime = 0;
    long successTime = 0;

    @Override
    public void initConnectRouter() {

        // These are the sn and mesh id that initSetupWizard saved after the previous successful
        // login.
        String lastSn = SharedPreferencesUtils.getSharedPrefrences(
                CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
        final String lastMeshId = SharedPreferencesUtils.getSharedPrefrences(
                CommonKeyValue.ManageSnDir,
                CommonKeyValue.lastManageMeshIdkey);


        LogUtil.i("skyHuang", "initConnectRouter lastMeshId=" + lastMeshId + "lastSn=" + lastSn);

        // Without a network no request is sent and the no-devices screen is shown at once.
        if (!Utils.isNetworkAvailable(TenApplication.getApplication())) {
            mView.showNodevices();
            return;
        }

        startTime = System.currentTimeMillis();

        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                LogUtil.i("skyHuang", "onFailure i=" + i);

                if (successTime > startTime) {
                    LogUtil.d("skyHuang", "successTime > startTime");
                    return;
                }
                mView.ErrorHandle(i);
                mView.showNodevices();
            }

            @Override
            public void onSuccess(BaseResult baseResult) {

                final Protocal0100Parser basicInfo = (Protocal0100Parser) baseResult;

                successTime = System.currentTimeMillis();

                LogUtil.i("skyHuang", "lastSn = " + lastSn + " sn = " + basicInfo.sn + " lastMeshId = " + lastMeshId + " MeshId = " + basicInfo.mesh_id + "mac=" + basicInfo.mac + "basicInfo.guide_done=" + basicInfo.guide_done);

                // A device that fails the ITB check is not stored on the app, so no later step
                // sees its info.
                if (!Utils.isItbDevice(basicInfo)) {
                    LogUtil.e("skyHuang", "not itb device");
                    mView.showNodevices();
                    return;
                }

                // A router other than the last one managed sets the update-info flag to "true"; a
                // null lastSn also sets it, since equals(null) is false.
                if (!basicInfo.sn.equals(lastSn)) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.REQUEST_UPDATE_INFO_DIR, CommonKeyValue.REQUEST_UPDATE_INFO, "true");
                }


                // Stored before branching because initLogin and initSetupWizard read sn, mesh_id
                // and guide_done through mApp.
                mApp.setBasicInfo(basicInfo);

                // Non-mesh devices go to the old main screen and never log in; a mesh device with
                // guide_done 0 shows wizard tips and still goes on to log in.
                if (Utils.isMeshDevices(basicInfo)) {
                    LogUtil.i("skyHuang basicInfo.dev_mode", "" + basicInfo.dev_mode);
                    if (basicInfo.guide_done == 0) {
                        mView.showSetupWizardTips(false);
                    }

                } else {
                    //老平台界面
                    mView.goToOldMain(null);
                    return;
                }

                initLogin(basicInfo.sn, false);
            }
        });
    }

    @Override
    public void initLogin(final String sn, boolean isChangePwdboolean) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2400Parser result = (Protocal2400Parser) baseResult;
                // The raw status value is kept on the app and also picks the credentials in the
                // switch below.
                mApp.setPwdIsNone(result.sta);
                LogUtil.i("skyHuang", "loginType=" + result.sta);

                switch (result.sta) {
                    case 0: {
                        //无密码登录
                        SharedPreferencesUtils.saveSharedPrefrences("login", sn, "");
                        loginRoute(sn, result.sta, "admin", "", false);
                        break;
                    }
                    case 1: {
                        LogUtil.i("skyHuang initLogin", "admin login");
                        loginRoute(sn, result.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);

                        break;
                    }
                    case 3: {
                        //储存的密码
                        String pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, sn);
                        LogUtil.i("skyHuang", "pwd by sn");
                        if (TextUtils.isEmpty(pwd)) {

                            // Falls back to the password saved under the mesh id, which loginRoute
                            // also writes, so a node with another sn in the same mesh can reuse
                            // it.
                            if (!TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)) {
                                pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, mApp.getBasicInfo().mesh_id);
                                LogUtil.i("skyHuang", "pwd by meshId");
                            }

                            // With no password under either key no login request is sent and the
                            // login tips are shown.
                            if (TextUtils.isEmpty(pwd)) {
                                mView.showNoLoginRouterTips();
                                return;
                            }

                        }
                        loginRoute(sn, result.sta, "", pwd, false);
                        break;
                    }
                    default: {
                        loginRoute(sn, result.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                    }

                }

            }

            @Override
            public void onFailure(int i) {
                // When the status query fails, an admin login is still tried with status -1, using
                // the password saved under "login" for this sn.
                loginRoute(sn, -1, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                mView.ErrorHandle(i);
            }
        });
    }

    /**
     * In this class it is called only from a successful loginRoute; the sn and mesh id saved here
     * become lastSn and lastMeshId on the next initConnectRouter.
     */
    public void initSetupWizard() {

        ((BaseActivity) mView).hideLoadingDialog();
        SharedPreferencesUtils.saveSharedPrefrences(
                CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey,
                mApp.getBasicInfo().sn);
        SharedPreferencesUtils.saveSharedPrefrences(
                CommonKeyValue.ManageSnDir,
                CommonKeyValue.lastManageMeshIdkey,
                mApp.getBasicInfo().mesh_id);

        mView.showBottomLayout();
        mView.showMeshHomePage();

        // A default instance keeps the guide_done read below from failing when no basic info is
        // set.
        if (mApp.getBasicInfo() == null) {
            mApp.setBasicInfo(new Protocal0100Parser());
        }
        if (mApp.getBasicInfo().guide_done == 0) {

            mView.showSetupWizardTips(false);
        } else {
            mView.initWanState();

            // The time zone is pushed only while the flag is "true"; setTimeZone's success sets it
            // back to "false", so it is sent once each time the flag is raised.
            if ("true".equals(SharedPreferencesUtils.getSharedPrefrences("isSetTimeZone", "isSetTimeZone"))) {
                setTimeZone();
            } else {
                LogUtil.i("skyHuang", "not set time zone");
            }


        }
    }

    @Override
    public void loginRoute(final String sn, final int sta, String str, final String pwd, boolean isFromLogin) {

        mRequestService.requestMeshLoginRouter(str, pwd, new LocalICompletionListener() {

            @Override
            public void onFailure(int i) {
                LogUtil.i("skyHuang", "mesh login router onFailure");
                ((BaseActivity) mView).hideLoadingDialog();

                mView.ErrorHandle(i);
                // Codes 4098 and 4097 lead to the no-devices screen; any other failure code shows
                // the login tips.
                if (i != 4098 && i != 4097) {
                    mView.showNoLoginRouterTips();
                } else
                    mView.showNodevices();
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                LogUtil.i("skyHuang", "mesh login router success");
                // Closes the login dialog when the user logged in through it.
                if (mView.getLoginDialogVisibile()) {
                    mView.dissmissLoginDialog();
                }
                initSetupWizard();
                //储存的是上一次成功登录的密码
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, sn, pwd);

                // The mesh id copy is written only when sn matches the stored basic info, so a
                // password is never filed under another router's mesh id.
                if (sn.equals(mApp.getBasicInfo().sn)
                        && !TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, mApp.getBasicInfo().mesh_id, pwd);
                }
            }
        });
    }

    @Override
    public void pause() {
        mView.dissmissTips();
    }

    @Override
    public void start() {
        // Checks run in order: all nodes deleted over a cloud direct link clears that flag and
        // shows no devices; then a pending local router choice; otherwise it reconnects only if
        // the view asks.
        if (MeshMainActivity.delAllNode && NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
            //云端直连时删除了所有节点
            MeshMainActivity.delAllNode = false;
            mView.showNodevices();
            return;
        }


        if (MeshMainActivity.showSlectLocalRouter) {
            //进入localRouters,界面
            mView.showLocalRouters();
            return;
        }

        if (mView.shouldInitConnectRouter()) {
            initConnectRouter();
        }

    }


    /**
     * An empty or null sn shows the no-devices screen; any other sn shows the router offline tips.
     */
    private void connectError(String sn) {
        if (TextUtils.isEmpty(sn)) {
            mView.showNodevices();
        } else {
            mView.showRouterOfflineTips();
        }
    }


    /**
     * 设置Mesh rootRouter当前时区
     */
    private void setTimeZone() {
        //设置时区

        TimeZone timeZone = TimeZone.getDefault();
        // The offset in milliseconds becomes minutes, so UTC+5:30 gives 330, hour 5 and minute 30;
        // UTC-3:30 gives -210, hour -3 and minute -30, since Java's % keeps the sign.
        int offset = timeZone.getOffset(System.currentTimeMillis()) / 60000;
        final int hour = offset / 60;
        final int minute = offset % 60;

        long currenttime = System.currentTimeMillis();
        // The phone's current time goes in the same message as the hour and minute offset.
        final BasicInfo.MeshTimeZone setMeshTimeZone = BasicInfo.MeshTimeZone.newBuilder()
                .setTzHour(hour)
                .setTzMin(minute)
                .setTimestamp(currenttime).build();

        mRequestService.SetSysTimeZone(setMeshTimeZone, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                SharedPreferencesUtils.saveSharedPrefrences("isSetTimeZone", "isSetTimeZone", "false");
                LogUtil.i("setSysTimeZone", "success" + String.valueOf(setMeshTimeZone));
            }

            @Override
            public void onFailure(int i) {
                LogUtil.e("setSysTimeZone", "SetSysTimeZone onFailure responseCode = " + i);
            }

        });
    }
}
