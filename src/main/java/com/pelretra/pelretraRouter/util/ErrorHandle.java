/*
 * Maps numeric result codes from the router and the cloud server to user feedback: log lines,
 * toasts, dialogs and screen changes. handleRespCode turns codes from 9000 upward into
 * Constants.ResponseCode values and passes any other code to handleErrorCode. Both methods return
 * whether the code was dealt with here. Session-expiry and account-conflict codes open dialogs
 * held in static fields, so a second trigger while one is showing does not stack another. The
 * router login prompt calls loginRoute, whose success callback closes the prompt and stores the
 * password.
 */
package com.pelretra.pelretraRouter.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.ActivityStackManager;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.socket.RequestManager;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerDevicesServer;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.pelretra.pelretraRouter.view.dialog.CustomDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.pelretra.pelretraRouter.network.net.NotificationUtils;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;

/**
 * 处理各种错误信息,通用处理请在本类中更改。单例使用请在当前类中对错误码进行标记,以便于确认归属
 */

public class ErrorHandle {


    /**
     * Log tags are built by concatenation, e.g. TAG + SINGLE gives "ERRORsingle_handle" and LOCAL
     * + TAG gives "localERROR", separating per-command codes from common ones in the log.
     */
    private static String TAG = "ERROR";
    private static String LOCAL = "local";
    private static String SINGLE = "single_handle";
    private static String COMMON = "commom_handle";
    /**
     * One shared instance per dialog kind; a show method builds a new dialog only when its field
     * is null or that dialog is not showing, and the login prompt field is reset to null whenever
     * the prompt closes.
     */
    private static DialogPlus mLoginDialogPlus;
    private static CustomDialog mRouterOfflineDialog;
    private static CustomDialog mAccountPasswordChangedDialog;
    private static CustomDialog mEmailAccountIsUpperDialog;


    /**
     * Closes the router login prompt if it is on screen and drops the reference so showNoLoginTips
     * can build a fresh one; loginRoute calls it on success. Nothing happens when no prompt exists
     * or it is already hidden.
     */
    public static void dissmissLoginDialog(){
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
            mLoginDialogPlus.dismiss();
            mLoginDialogPlus = null;
        }
    }

    /**
     * Handles generic codes and returns true when the code is consumed here. Every case that
     * reaches break falls through to the final return true, so codes 1 to 17, 80 and 4098 count as
     * handled after only logging (7 also toasts). Codes 19, 20, 21, 83 and any unlisted code
     * return false, leaving the caller to react.
     */
    public static boolean handleErrorCode(int code) {
        switch (code) {
            case -1:
                //统一 错误,一般都是命令在内部进程执行失败时回复
                LogUtil.d(TAG + SINGLE, "统一 错误,一般都是命令在内部进程执行失败时回复");
                return true;
            case 1:
                LogUtil.d(TAG + SINGLE, "命令在ucloud中未被注册");

                break;
            case 2:
                LogUtil.d(TAG + SINGLE, "数据解析失败");

                break;
            case 3:
                LogUtil.d(TAG + SINGLE, "数据打包失败");

                break;
            case 4:
                LogUtil.d(TAG + SINGLE, "数据检测失败");

                break;
            case 5:

                LogUtil.d(TAG + SINGLE, "ucloud连接内部实现进程失败");

                break;
            case 6:
                LogUtil.d(TAG + COMMON, "服务器连接失败");
                break;
            case 7:

                LogUtil.d(TAG + COMMON, "服务器认证失败");
                // Of the two server-link failures, only code 7 tells the user; code 6 is only
                // logged.
                CustomToast.ShowCustomToast(R.string.server_busy);
                break;
            case 8:
                LogUtil.d(TAG, "没有新版本镜像");
                break;
            case 9:
                LogUtil.d(TAG, "内存不足");

                break;
            case 10:
                LogUtil.d(TAG, "正在连接升级服务器");
                break;
            case 11:
                LogUtil.d(TAG, "升级排队等待，并带有排队详细信息回复");
                break;
            case 12:
                LogUtil.d(TAG, "正在下载镜像并带有详细下载进度");

                break;
            case 13:
                LogUtil.d(TAG, "正在写入镜像");

                break;
            case 14:
                LogUtil.d(TAG, "正在测速");

                break;
            case 15:
                LogUtil.d(TAG, "未开启云管理");

                break;
            case 16:
                LogUtil.d(TAG, "和云服务器连接时命令错误");

                break;
            case 17:
                LogUtil.d(TAG, "ucloud繁忙,正在升级或测速");

                break;
            case 18:
                // Session expired: a login prompt is offered only on a local link to a non-mesh
                // device, and only when the top activity is neither MainActivity nor
                // MeshMainActivity. In every other case the method returns false so the caller
                // keeps handling the code.
                LogUtil.d(TAG, "未登录，session过期");

               //需要判断是否需要强制登录

                if (NetWorkUtils.getmLinkType()==Constants.LinkType.LOCAL_LINK){
                    if (!Utils.isMeshDevices(TenApplication.getApplication().getBasicInfo())){
                        Activity activity = ActivityStackManager.getTheLastActvity();
                        if (activity instanceof MainActivity || activity instanceof MeshMainActivity){

                        }else {
                            // Passes the SSID and the serial number from the application's basic
                            // info; true is returned because the prompt now takes over the
                            // recovery.
                            showNoLoginTips(ActivityStackManager.getTheLastActvity(),
                                    TenApplication.getApplication().getmSsid(),
                                    TenApplication.getApplication().getBasicInfo().sn);
                            return true;
                        }
                    }
                }
                return false;
            case 19:
                LogUtil.d(TAG, "正在连接服务器");
                return false;
            case 20:
                LogUtil.d(TAG, "正在查询新版本");

                return false;
            case 21:
                //绑定云帐号已达上限
                CustomToast.ShowCustomToast(R.string.server_bind_reached_to_limit);
                // Returns false even after the toast, so the caller still sees the code as
                // unhandled.
                return false;
            case 80:
                LogUtil.d(TAG, "规则已满");
                break;

            case 82:
                LogUtil.d(TAG, "主网络已经关闭");
                // Shows the primary-network dialog on the top activity and consumes the code.
                NotificationUtils.showPrimaryDisableDialog(ActivityStackManager.getTheLastActvity(),0);
                return true;
            case 83:
            LogUtil.d(TAG, "信道处于手动状态");
                return false;
            case 88:
                LogUtil.d(TAG, "QOS规则已满");
                // Codes 88, 89 and 90 share one dialog builder and title and differ only in the
                // message string.
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.connect_one_device_dialog_qos_full_message);

                return true;
            case 89:
                LogUtil.d(TAG, "爱心管控规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.connect_one_device_dialog_love_rull_full_message);

                return true;
            case 90:
                LogUtil.d(TAG, "无线mac控制规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.connect_one_device_dialog_mac_control_full_message);
                return true;
            case 4098:
                // 4098 is also one of the two codes loginRoute reports as a connection failure
                // rather than a wrong password.
                LogUtil.d(LOCAL + TAG, "socket异常");
                break;
            case 2001:
                // Code 2001 tells the user the router needs an update and is consumed.
                CustomToast.ShowCustomToast(R.string.router_force_update);
                LogUtil.d(TAG + COMMON, "老版路由器使用新版的APP");
                return true;

            default:
                return false;
        }
        return true;
    }

    /**
     * Business codes start at 9000, and the offset is used as an ordinal into
     * Constants.ResponseCode, e.g. code 9003 selects codes[3]. Codes below 9000, or past ERR_MAX's
     * ordinal, go to handleErrorCode, so code 18 gives index -8991 and is handled as a session
     * expiry. Returns true for cases that break, and false for ERR_LAST_VA_CODE_STILL_VALID and
     * for unlisted values. The activity parameter hosts the dialogs and started screens.
     */
    public static boolean handleRespCode(Activity activity, int code) {
        Constants.ResponseCode[] codes = Constants.ResponseCode.values();
        int index = code - 9000;
        // The bound uses > rather than >=, so an index equal to ERR_MAX's ordinal passes this
        // check and reaches the default case, returning false.
        if (index > Constants.ResponseCode.ERR_MAX.ordinal() || index < 0) {
            //如果不是业务错误,它可能是一个通用错误
            return handleErrorCode(code);
        } else {
            Constants.ResponseCode responseCode = codes[index];
            switch (responseCode) {
                case ERR_ROUTER_CONN_FAILED:
                    CustomToast.ShowCustomToast(R.string.router_bind_failed);
                    break;

                case ERR_ROUTER_DEL_SN_FAILED:
                    CustomToast.ShowCustomToast(R.string.cloud_router_del_failed);
                    break;

                case ERR_EMAIL_IS_UPPER:
                    //表示需要对邮箱帐号进行大写改小写操作
                    showEmailAccoutIsUpperDialog(activity);

                    break;
                case ERR_ROUTER_IS_OFFLINE:
                    // Resets the device-server socket, shows the offline dialog on the given
                    // activity and clears Constants.keepPush.
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    showRouterOfflineDialog(activity);
                    Constants.keepPush = false;

                    break;

                case ERR_AUTH_FAILED:
                    CustomToast.ShowCustomToast(R.string.auth_failed);
                    break;
                case ERR_OTHER_APP_MANAGE:
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    // Compares the top activity's class name so the mesh routers screen is not
                    // opened on top of itself; when no activity is tracked, nothing is shown or
                    // started.
                    if (ActivityStackManager.getTheLastActvity() != null && !ActivityStackManager.getTheLastActvity().getClass().getName().equals("com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity")) {
                        CustomToast.ShowCustomToast(R.string.mesh_shareaccounts_err_old_app_manage_desc);
                        activity.startActivity(new Intent(activity, NetWorkUtils.getInstence().getMeshRoutersActivity()));
                    }

                    break;
                case ERR_ONE_HOUR_SMS_OVERFLOW:
                    CustomToast.ShowCustomToast(R.string.sms_overflow);
                    break;
                case ERR_ROUTER_AUTH_LOCKED:
                    CustomToast.ShowCustomToast(R.string.wrong_pwd_router_locked);
                    break;
                case ERR_OTHER_APP_ONLINE:
                    // Another app is online with this account. The socket is reset and the stored
                    // "cloud_login" username and password are blanked, so the saved credentials
                    // are empty even if no dialog appears.
                    LogUtil.e("掉线", "18");
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                    SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                    NetWorkUtils.getInstence().setUserName(null);
                    //如果是启动页恢复，不用通知。
                    if (ActivityStackManager.getTheLastActvity() != null && !ActivityStackManager.getTheLastActvity().getClass().getName().equals("com.pelretra.pelretraRouter.activity.Anew.Splash.SplashActivity")) {
                        showRouterOfflineDialog(activity);
                    }
                    break;
                case ERR_VA_CODE_MISMATCH:
                    CustomToast.ShowCustomToast(R.string.va_code_mismatch);
                    break;
                // The only listed business code that returns false after giving feedback.
                case ERR_LAST_VA_CODE_STILL_VALID:
                    CustomToast.ShowCustomToast(R.string.va_code_still_valid);
                    return false;
                case ERR_USER_NON_EXIST:
                    CustomToast.ShowCustomToast(R.string.user_not_exist);
                    break;
                case ERR_USER_EXISTS:
                    CustomToast.ShowCustomToast(R.string.user_exist);
                    break;
                case ERR_VA_CODE_TIMEOUT:
                    CustomToast.ShowCustomToast(R.string.va_code_timeout);
                    break;
                // ERR_UNSUPPORT_VER is consumed silently: there is no feedback, but true is
                // returned.
                case ERR_UNSUPPORT_VER:
                    break;
                case ERR_ACCOUNT_HAD_PERMISSION:
                    CustomToast.ShowCustomToast(R.string.mesh_toast_err_account_had_permission);
                    break;
                default:
                    return false;
            }
            return true;
        }
    }

    /**
     * Logs in to the router as user "admin" with the given password through the request service.
     * On success the login prompt closes, and the password is saved twice: under the current
     * device's serial in "login", and as "pwd" in "usblogin".
     */
    public static void loginRoute(String sn, String password) {
        RequestManager.getRequestManager().getRequestService().requestLoginRouter("admin", password, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult mCommonResult) {
                dissmissLoginDialog();
                SharedPreferencesUtils.saveSharedPrefrences("login", TenApplication.getApplication().getBasicInfo().sn, password);
                //保存USB登录密码
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", password);
            }

            @Override
            public void onFailure(int errorCode) {
                // 4098 and 4097 get a loading-failure toast. Any other failure is reported as a
                // wrong password, and the prompt stays open for another try because only onSuccess
                // dismisses it.
                if (errorCode == 4098 || errorCode == 4097) {
                    CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
                } else {
                    CustomToast.ShowCustomToast(R.string.login_password_error);
                }
            }
        });
    }
    /**
     * Shows a non-cancelable notice with one button. The button clears the cloud credentials
     * stored under CommonKeyValue.CloudInfoDir, forgets the user name and opens the login activity
     * supplied by NetWorkUtils.
     */
    private static void showAccountPasswordChangedDialog(Activity activity) {
        if (mAccountPasswordChangedDialog == null || !mAccountPasswordChangedDialog.isShowing()) {
            int[] strings = {R.string.login_again};
            mRouterOfflineDialog = new CustomDialog(activity, 	R.string.account_other_login, R.string.password_has_changed, strings);
            mRouterOfflineDialog.setCancelable(false);
            mRouterOfflineDialog.setOnPositiveClickListener((dialog, which) -> {
                dialog.dismiss();
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "username", "");
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "password", "");
                NetWorkUtils.getInstence().setUserName(null);
                activity.startActivity(new Intent(activity, NetWorkUtils.getInstence().getLoginActivity()));
            });
            // Showing is skipped on a finishing activity; the dialog object is still built and
            // kept in its field.
            if (!activity.isFinishing()) {
                mRouterOfflineDialog.show();
            }
        }
    }
    /**
     * Single-button, non-cancelable dialog whose button opens the forgot-password activity
     * supplied by NetWorkUtils.
     */
    private static void showEmailAccoutIsUpperDialog(Activity activity) {
        if (mEmailAccountIsUpperDialog == null || !mEmailAccountIsUpperDialog.isShowing()) {
            int[] strings = {R.string.modify_password};
            mEmailAccountIsUpperDialog = new CustomDialog(activity, R.string.email_upper_tip_header, R.string.email_upper_tip_content, strings);
            mEmailAccountIsUpperDialog.setCancelable(false);
            mEmailAccountIsUpperDialog.setOnPositiveClickListener((dialog, which) -> {
                dialog.dismiss();
                activity.startActivity(new Intent(activity, NetWorkUtils.getInstence().getForgetPasswordActivity()));

            });
            if (!activity.isFinishing()) {
                mEmailAccountIsUpperDialog.show();
            }
        }
    }
    /**
     * Account used elsewhere: a non-cancelable dialog with two buttons. Both listeners blank the
     * "cloud_login" credentials, reset the device-server socket, forget the user name and fall
     * back to LOCAL_LINK. The positive one opens CloudAccountForgetPasswordActivity and the
     * negative one opens CloudAccountLoginActivity.
     */
    private static void showRouterOfflineDialog(Activity activity) {
        // The guard keeps repeated offline codes from stacking dialogs while one is visible.
        if (mRouterOfflineDialog == null || !mRouterOfflineDialog.isShowing()) {
            int[] strings = {R.string.cloud_account_login_title, R.string.modify_password};
            mRouterOfflineDialog = new CustomDialog(activity, R.string.account_other_login, R.string.password_other_login, strings);
            mRouterOfflineDialog.setCancelable(false);
            mRouterOfflineDialog.setOnPositiveClickListener((dialog, which) -> {
                dialog.dismiss();
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                activity.startActivity(new Intent(activity, CloudAccountForgetPasswordActivity.class));
                SocketManagerDevicesServer.getInstance().resetSocket();
                NetWorkUtils.getInstence().setUserName(null);
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            });
            mRouterOfflineDialog.setOnNegtiveClickListener((dialog, which) -> {
                dialog.dismiss();
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                activity.startActivity(new Intent(activity, CloudAccountLoginActivity.class));
                SocketManagerDevicesServer.getInstance().resetSocket();
                NetWorkUtils.getInstence().setUserName(null);
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            });
            if (!activity.isFinishing()) {
                mRouterOfflineDialog.show();
            }
        }
    }

    /**
     * Views of the login prompt built last, kept static so the click listener reads that prompt's
     * edit text; each showNoLoginTips call replaces them.
     */
    static DisplayPasswordEditText loginEditText;
    static TextView ssidText;
    static Button okButton;

    /**
     * Builds the router login prompt and shows it 500 ms later if it is still wanted. Returns
     * early while a prompt is already on screen. The field is set before the delay, so a second
     * call inside that window finds it not showing and builds a replacement instead of returning.
     */
    private static void showNoLoginTips(Activity activity, String ssid, String sn) {
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
            return;
        }
        View fvContentHolderView = activity.getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
        View footView = activity.getLayoutInflater().inflate(R.layout.new_layout_dialogplus_one_button_save, null);

        okButton = footView.findViewById(R.id.id_dialogplus_ok);
        loginEditText = fvContentHolderView.findViewById(R.id.id_dialogplus_login_edittext);
        ssidText = fvContentHolderView.findViewById(R.id.id_bind_router_ssid);

        mLoginDialogPlus = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(fvContentHolderView)).setFooter(footView).setCancelable(false).
                setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        // Cancel closes the prompt without logging in.
                        case R.id.id_dialogplus_cancel:
                            dialog.dismiss();
                            mLoginDialogPlus = null;
                            break;
                        case R.id.id_dialogplus_ok:
                            // DetectedDataValidation checks the password first; a rejected one
                            // shows a toast and leaves the prompt open.
                            if (!DetectedDataValidation.VerifyLoginPassword(loginEditText.getText().toString())){
                                CustomToast.ShowCustomToast(R.string.login_pwd_invalid);
                                return;
                            }
                            // A valid password goes to loginRoute, and the prompt closes only when
                            // that login succeeds.
                            loginRoute(sn, loginEditText.getText().toString());
                            break;
                    }
                }).
                setOnCancelListener(dialog -> {
                    // Clearing the reference on cancel lets the next session-expiry code build a
                    // new prompt.
                    mLoginDialogPlus = null;
                }).
                setOnDismissListener(dialog -> {
                    // 关闭软键盘
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard through whichever view has focus in the host
                    // activity; if nothing has focus, the keyboard is left alone.
                    View focusView = activity.getCurrentFocus();
                    if (focusView != null) {
                        imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                    }

                    mLoginDialogPlus = null;
                }).setMargin(Utils.dip2px(activity, 38.0F), 0, Utils.dip2px(activity, 38.0F), 0).
                setGravity(Gravity.CENTER).setCancelable(true)
                .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                .create();

        if (ssid != "") {
            ssidText.setText(ssid);
        }
        // Replaces the footer button's text with the login label.
        okButton.setText(R.string.main_dialogbtn_login);
        //延迟弹出
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            //如果此时在主界面,则不弹出,直接忽略
            Activity currentActivity = ActivityStackManager.getTheLastActvity();
            // Inside the timer callback, the prompt is dropped if the user reached a main screen
            // during the delay.
            if (currentActivity instanceof MainActivity || currentActivity instanceof MeshMainActivity) {
                return;
            }
            // If a prompt is already showing, that prompt stays and this one is not shown.
            if (mLoginDialogPlus != null) {
                if (mLoginDialogPlus.isShowing()) {
                    return;
                }
            }
            // Shown only if the activity that asked is still on top, so the prompt is never
            // attached to a screen the user has left.
            if (activity == ActivityStackManager.getTheLastActvity()) {
                mLoginDialogPlus.show();
            }
        }, error -> {
        });

    }
}
