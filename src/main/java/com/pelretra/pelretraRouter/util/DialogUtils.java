/*
 * Shows bottom-sheet and centered dialogs built with the DialogPlus library. Each method builds a
 * dialog only when the DialogPlus passed in is null; otherwise it shows the one given, so content
 * and listeners are set only when a dialog is built. showSavedTipDialog sends cancel and confirm
 * actions to an ISaveDialogCallback and returns the dialog so the caller can keep it for later
 * calls. showWiFiDialog shows a success or failure summary of a Wi-Fi change with a button that
 * opens the system Wi-Fi settings.
 */
package com.pelretra.pelretraRouter.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.Holder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

public class DialogUtils {
    private static final String TAG = DialogUtils.class.getSimpleName();

    //私有化构造方法
    private DialogUtils() {
    }


    /**
     * When tipDialog is non-null it is shown as it is, so the title, button text and callback
     * given in this call have no effect; the returned dialog is the one to pass back in next time.
     */
    public static DialogPlus showSavedTipDialog(Context context, DialogPlus tipDialog, String tipTitle, String rightBtnMsg, ISaveDialogCallback callback) {
        if (null == tipDialog) {
            Holder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null));
            ((TextView) holder.getInflatedView().findViewById(R.id.dialog_title)).setText(tipTitle);
            ((TextView) holder.getInflatedView().findViewById(R.id.tv_confirm)).setText(rightBtnMsg);
            tipDialog = DialogPlus.newDialog(context)
                    .setContentHolder(holder)
                    .setOnCancelListener(new com.orhanobut.dialogplus.OnCancelListener() {
                        @Override
                        public void onCancel(DialogPlus dialog) {
                            if (null != callback) {
                                callback.dialogCancel();
                            }
                        }
                    })
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    // The dialog is dismissed before the callback runs, so a
                                    // callback can open another dialog without this one still on
                                    // screen. A null callback just dismisses it.
                                    dialog.dismiss();
                                    if (null != callback) {
                                        callback.dialogCancel();
                                    }
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    if (null != callback) {
                                        callback.dialogConfirm();
                                    }
                                    break;
                            }
                        }
                    })
                    .create();
            LogUtil.d(TAG, "create new dialog");
        }
        LogUtil.d(TAG, "show save dialog");
        tipDialog.show();
        return tipDialog;
    }

    public interface ISaveDialogCallback {
        void dialogCancel();

        void dialogConfirm();
    }

    /**
     * The dialog built here is not returned, and reassigning the parameter does not reach the
     * caller, so each call with a null tipDialog builds a new one.
     */
    public static void showWiFiDialog(final Activity context, DialogPlus tipDialog, boolean state, String wifiName, String wifiPwd) {
        if (null == tipDialog) {
            Holder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null));
            TextView tvMsg = holder.getInflatedView().findViewById(R.id.tv_dialog_wifi_result);
            TextView tvMsg2 = holder.getInflatedView().findViewById(R.id.tv_dialog_wifi_tip);
            ImageView ivMsg = holder.getInflatedView().findViewById(R.id.iv_dialog_wifi);
            TextView tvMsgSsid = holder.getInflatedView().findViewById(R.id.tv_dialog_wifi_name);
            TextView tvMsgPwd = holder.getInflatedView().findViewById(R.id.tv_dialog_wifi_pwd);
            tvMsg2.setText(R.string.mesh_setting_wifi_dialog_tips);
            // The success view, with SSID and password lines, is used only when state is true and
            // a password is present; otherwise the error icon is shown with the bare network name
            // and the password line is hidden.
            if (state && wifiPwd != null) {
                ivMsg.setImageResource(R.mipmap.ic_success_mark);
                tvMsg.setText(R.string.normal_pop_save_success);
                tvMsgSsid.setText(context.getResources().getString(R.string.wifi_dialog_ssid_format, wifiName));
                tvMsgPwd.setVisibility(View.VISIBLE);
                tvMsgPwd.setText(context.getResources().getString(R.string.wifi_dialog_pwd_format, wifiPwd));
            } else {
                ivMsg.setImageResource(R.mipmap.ic_error_mark);
                tvMsg.setText(R.string.mesh_setting_wifi_dialog_info);
                tvMsgSsid.setText(wifiName);
                tvMsgPwd.setVisibility(View.GONE);
            }
            tipDialog = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(17)
                    .setContentHolder(holder)
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    // The connect button opens the system Wi-Fi settings screen so
                                    // the user can join the network that was just configured.
                                    Intent mIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    context.startActivity(mIntent);
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }

        // Nothing is shown while the activity is finishing, because its window may already be
        // going away.
        if (!context.isFinishing()) {
            tipDialog.show();
        }
    }
}
