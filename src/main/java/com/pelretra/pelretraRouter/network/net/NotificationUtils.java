/*
 * Builds and shows the app's prompt dialogs as CustomDialog instances with string-resource titles
 * and button labels. They cover an account logged in elsewhere, forced updates, Wi-Fi loss, a
 * router mismatch, a band being shut off, a duplicate SSID and an image verification code. Three
 * dialogs are kept in static fields so a later call can tell whether one is still on screen.
 * isShowDialog lets the router-switch and Wi-Fi failure prompts hold back while any of those three
 * is up. Handlers either run caller-supplied listeners or navigate: they reset the stack through
 * ActivityStackManager and start screens whose classes come from NetWorkUtils, or they open the
 * app store or Wi-Fi settings.
 */
package com.pelretra.pelretraRouter.network.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelretra.pelretraRouter.network.R;
import com.pelretra.pelretraRouter.util.Code;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.dialog.CustomDialog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class NotificationUtils {

    /**
     * These static fields outlive each call, so a later call can check whether the dialog it holds
     * is still showing.
     */
    private static CustomDialog wifiFailedDialog;
    private static CustomDialog updateDialog;
    /**
     * The activity the cached updateDialog was built for; a call from any other activity rebuilds
     * the dialog.
     */
    private static Activity updateDialogActivity;
    private static CustomDialog otherloginDialog;

    /**
     * Request code used when opening Wi-Fi settings, so the calling activity can tell that result
     * apart in onActivityResult.
     */
    public static final int REQUEST_CONNECT_WIFI = 1;

    /**
     * True when any of the three tracked dialogs is on screen; dialogs built by the other methods
     * are not counted here.
     */
    private static boolean isShowDialog() {
        if (wifiFailedDialog != null && wifiFailedDialog.isShowing()) {
            return true;
        } else if (updateDialog != null && updateDialog.isShowing()) {
            return true;
        } else if (otherloginDialog != null && otherloginDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * 当用户在其它手机登陆路由器APP并成功之时, 给当前用户发出提示.
     */
    public static void showAnotherLoginAccountDialog(final Activity activity) {
        // A new dialog is built only when none is showing, so repeated calls while it is up do
        // nothing. The field is still replaced when show is skipped on the splash screen.
        if (otherloginDialog == null || !otherloginDialog.isShowing()) {
            int[] button = new int[]{R.string.login_again};
            otherloginDialog = new CustomDialog(activity, R.string.logout_notifice, R.string.logout_notifice_content, button);
            otherloginDialog.setCanceledOnTouchOutside(false);
            // Cancelling clears the activity stack and opens the login screen, but leaves the
            // saved user name and password in place, unlike the button.
            otherloginDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    // 清除activity栈
                    ActivityStackManager.clean();
                    Intent malibuIntent = new Intent(activity, NetWorkUtils.getInstence().getLoginActivity());
                    activity.startActivity(malibuIntent);
                }
            });
            otherloginDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // 保存数据
                    NetWorkUtils.getInstence().setUserName("");
                    NetWorkUtils.getInstence().setPassWord("");
                    // commit writes the cleared cloud_login values synchronously, so they are
                    // already empty when the login activity starts.
                    SharedPreferences.Editor editor = activity.getSharedPreferences("cloud_login", 0).edit();
                    editor.putString("username", "");
                    editor.putString("password", "");
                    editor.commit();

                    Intent malibuIntent = new Intent(activity, NetWorkUtils.getInstence().getLoginActivity());
                    activity.startActivity(malibuIntent);
                }
            });
            //在启动页上不显示对话框
            if(!activity.getClass().equals(NetWorkUtils.getInstence().getSplashActivity())){
                otherloginDialog.show();
            }

        }
    }

    /**
     * 提示用户有强制更新
     */
    public static void showAppForceUpdateDialog(final Activity activity) {
        int[] button = new int[]{R.string.cancel, R.string.splash_update_btn};
        // This dialog is built once per activity and reused while that activity calls again.
        if (updateDialog == null || updateDialogActivity != activity) {
            updateDialogActivity = activity;
            updateDialog = new CustomDialog(activity, R.string.splash_app_update_title, R.string.app_force_update, button);
            updateDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //启动到应用商店app详情界面
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    //市场动作, URI（symbolic name of the package） 应用程序所在包名称
                    if (!Utils.isIntentCanParse(intent)) {
                        intent = Intent.createChooser(intent, null);
                    }
                    activity.startActivity(intent);
                }
            }).setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismiss is skipped once the activity is finishing; the cancel listener below
                    // follows the same rule.
                    if (!activity.isFinishing()) {
                        dialog.dismiss();
                    }
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (!activity.isFinishing()) {
                        dialog.dismiss();
                    }
                }
            });
        }

        // Show is skipped for a finishing activity, but the dialog stays cached for that activity.
        if (!activity.isFinishing()) {
            updateDialog.show();
        }
    }

    /**
     * 显示APP规则满提示，一般此提示只有一个OK按钮
     */

    public static void showAppRuleFullDialog(Context mContext, int titleId, int tipId) {
        int[] button = new int[]{R.string.ok};
        // A new dialog on every call, cancelable, with a single OK button that only dismisses;
        // isShowDialog does not see it.
        CustomDialog customDialog = new CustomDialog(mContext, titleId, tipId, button);
        customDialog.setCancelable(true);
        customDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        customDialog.show();
    }


    /**
     * Both listeners come from the caller. The dialog cannot be cancelled, so only its two buttons
     * close it.
     */
    public static void showDeviceNotSameDialog(Context context,
                                               DialogInterface.OnClickListener negativeListener,
                                               DialogInterface.OnClickListener positiveListener) {
        int[] button = new int[]{R.string.check_wifi, R.string.commom_exit};
        CustomDialog dialog = new CustomDialog(context, R.string.different_router_title,
                R.string.different_router_tips, button);
        dialog.setOnNegtiveClickListener(negativeListener).setOnPositiveClickListener(positiveListener);
        dialog.setCancelable(false);
        // The cast requires context to be an Activity; nothing is shown while it is finishing.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }


    public static void showForceUpdateDialog(final Context context) {
        int[] button = new int[]{R.string.cancel, R.string.splash_update_btn};
        CustomDialog dialog = new CustomDialog(context, R.string.splash_app_update_title, R.string.splash_update_tips, button);
        dialog.setCancelable(false);
        dialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Declining the update dismisses the dialog and then calls
                // ActivityStackManager.finish().
                ActivityStackManager.finish();
            }
        }).setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The update button does not dismiss, so the dialog is still up when the user
                // comes back from the store; the store intent is built as in
                // showAppForceUpdateDialog.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                //市场动作, URI（symbolic name of the package） 应用程序所在包名称
                if (!Utils.isIntentCanParse(intent)) {
                    intent = Intent.createChooser(intent, null);
                }
                context.startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * 提醒无线功能自动关闭
     */
    public static void showPrimaryDisableDialog(Context context, int bandid) {
        int[] button = new int[]{R.string.ok};
        int tipId = 0;
        // bandid 0 picks the 2.4G text and 1 picks the 5G text; any other value leaves tipId at 0.
        switch (bandid) {
            case 0:
                tipId = R.string.route_setting_24g_close_tips;
                break;
            case 1:
                tipId = R.string.route_setting_50g_close_tips;
                break;
        }
        CustomDialog customDialog = new CustomDialog(context, R.string.route_setting_wireless_close, tipId, button);
        customDialog.setCancelable(true);
        customDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * 连接其它路由器提示
     */

    public static void showSwitchOtherTipDialog(final Context context) {
        int[] button = new int[]{R.string.ok};
        // The message id is 0, so only the title resource is supplied.
        CustomDialog customDialog = new CustomDialog(context, R.string.dailog_switch_other_router_title, 0, button);
        customDialog.setCancelable(true);
        // Cancel and the OK button end the same way: "true" is stored under changeMainFragmentKey,
        // then the main activity is brought forward with CLEAR_TOP and SINGLE_TOP.
        customDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent();
                intent.setClass(context, NetWorkUtils.getInstence().getMainActivity());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The flag is written before startActivity, so the in-memory preferences already
                // hold it when the main activity handles the intent.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.MainFragmentdir, CommonKeyValue.changeMainFragmentKey, "true");
                context.startActivity(intent);
            }
        });
        customDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                Intent intent = new Intent();
                intent.setClass(context, NetWorkUtils.getInstence().getMainActivity());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.MainFragmentdir, CommonKeyValue.changeMainFragmentKey, "true");
                context.startActivity(intent);
            }
        });
        // Held back while a tracked dialog is up. This dialog is not tracked itself, so two calls
        // can stack two copies.
        if (!isShowDialog()) {
            customDialog.show();
        }
    }

    /**
     * 提示用户手机已被路由器所断开
     */
    public static void showWifiConnectedFailedDialog(final Context context) {
        // Rebuilt only when no failure dialog is showing, so repeated disconnect reports while it
        // is up do nothing.
        if (wifiFailedDialog == null || !wifiFailedDialog.isShowing()) {
            int[] array = new int[]{R.string.commom_exit, R.string.commom_connect};
            wifiFailedDialog = new CustomDialog(context, R.string.commom_wifi_disconnected_title, R.string.wifi_connect_fail, array);
            wifiFailedDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // 清除activity栈
                    ActivityStackManager.clean();
                    Intent malibuIntent = new Intent(context, NetWorkUtils.getInstence().getMainActivity());
                    context.startActivity(malibuIntent);
                }
            }).setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    // Wi-Fi settings open for a result only from an Activity; with any other
                    // context the button just dismisses.
                    if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, REQUEST_CONNECT_WIFI);
                    }

                    dialog.dismiss();
                }
            });
            wifiFailedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    // 清除activity栈
                    ActivityStackManager.clean();
                    Intent malibuIntent = new Intent(context, NetWorkUtils.getInstence().getPersonelActivity());
                    context.startActivity(malibuIntent);
                }
            });
            // The cast requires context to be an Activity. The dialog is also held back while
            // another tracked dialog is up, even though the field already points at this new
            // instance.
            if (!((Activity) context).isFinishing()) {
                if(!isShowDialog()){
                    wifiFailedDialog.show();
                }
            }
        }
    }

    /**
     * The 2.4G and 5G names are the same: negative keeps editing, positive saves anyway.
     */
    public static void showWifiSsidIsSame(Context context, DialogInterface.OnClickListener negativeListener,
                                          DialogInterface.OnClickListener positiveListener,
                                          DialogInterface.OnCancelListener cancelListener) {
        // Only builds and shows the dialog; every outcome, including cancel, is decided by the
        // caller's listeners.
        int[] button = new int[]{R.string.cancel, R.string.ok};
        CustomDialog dialog = new CustomDialog(context, com.pelretra.pelretraRouter.R.string.ssid_is_the_same,
                com.pelretra.pelretraRouter.R.string.ssid_same_content, button);
        dialog.setOnNegtiveClickListener(negativeListener).setOnPositiveClickListener(positiveListener);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    /**
     * Every band is being switched off: positive saves, negative keeps editing.
     */
    public static void showAllBandDisableTipsDialog(Context context, DialogInterface.OnClickListener positiveListener,
                                                    DialogInterface.OnClickListener negativeListener) {
        // The parameters come positive before negative, the reverse of showWifiSsidIsSame; each is
        // attached as given.
        int[] button = new int[]{R.string.cancel, R.string.ok};
        CustomDialog dialog = new CustomDialog(context, R.string.route_setting_wireless_close,
                com.pelretra.pelretraRouter.R.string.route_setting_all_close_tips, button);
        dialog.setOnNegtiveClickListener(negativeListener).setOnPositiveClickListener(positiveListener);
        dialog.show();
    }

    /**
     * Asks for the code drawn in the picture; a right code calls method (on the activity, or
     * static) with the phone number, a wrong or empty one keeps the dialog open.
     */
    public static Dialog showImageVerifyCodeDialog(final Activity activity, final Method method, final String phone) {
        int[] button = new int[]{R.string.cancel, R.string.ok};
        // Inflated with no parent; the picture, the input box and the refresh button all come from
        // this layout.
        View view = LayoutInflater.from(activity).inflate(com.pelretra.pelretraRouter.R.layout.layout_get_code_confirm_dialog, null);
        final ImageView imageView = (ImageView) view.findViewById(com.pelretra.pelretraRouter.R.id.auth_code_image);
        final EditText editText = (EditText) view.findViewById(com.pelretra.pelretraRouter.R.id.edit_auth_code);
        // The picture comes from the shared Code singleton, and the refresh button redraws it from
        // Code.getBitmap().
        imageView.setImageBitmap(Code.getInstance().getBitmap());
        view.findViewById(com.pelretra.pelretraRouter.R.id.refresh_auth_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.setImageBitmap(Code.getInstance().getBitmap());
            }
        });
        final CustomDialog dialog = new CustomDialog(activity,
                com.pelretra.pelretraRouter.R.string.cloud_account_register_by_num_btn_obtain_verif_code, view, button);
        dialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
            }
        }).setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // The entry is lowercased before the comparison. For example, if Code.getCode()
                // returned "ab3x", typing "AB3X" would match.
                String typed = editText.getText().toString().toLowerCase();
                if (typed.isEmpty()) {
                    // An empty entry only shows a toast; the dialog is not dismissed on this path.
                    CustomToast.ShowCustomToast(com.pelretra.pelretraRouter.R.string.cloud_account_tip_va_code_cant_empty);
                } else if (!Code.getInstance().getCode().equals(typed)) {
                    CustomToast.ShowCustomToast(com.pelretra.pelretraRouter.R.string.cloud_account_tip_va_code_error);
                    // A wrong entry shows a toast and swaps in a picture from Code.getBitmap().
                    imageView.setImageBitmap(Code.getInstance().getBitmap());
                } else {
                    d.dismiss();
                    try {
                        // A static method is invoked with a null receiver and any other on the
                        // given activity; setAccessible lets a private method be called.
                        Object target = Modifier.isStatic(method.getModifiers()) ? null : activity;
                        method.setAccessible(true);
                        // A one-parameter method gets the phone number and any other method gets
                        // no arguments. If the arity does not fit, or the method itself throws,
                        // the exception is caught and only logged.
                        method.invoke(target, method.getParameterCount() == 1 ? new Object[]{phone} : new Object[0]);
                    } catch (Exception e) {
                        LogUtil.e("NotificationUtils", e.toString());
                    }
                }
            }
        });
        if (!activity.isFinishing()) {
            dialog.show();
        }
        // The dialog is returned even when it was not shown because the activity was finishing.
        return dialog;
    }
}
