/*
 * Builds every dialog through show, which lays out a title, a message and two buttons in code and
 * wraps them in a centred, cancelable DialogPlus. Each button dismisses the dialog and then calls
 * the matching OnClickListener method, and a cancel reaches onCancel. showAppUpdateDialog wraps
 * the caller's listener so the store page opens before the caller hears the positive click.
 * showOtherLoginDialog hands the work to NotificationUtils.
 */
package com.pelretra.pelretraRouter.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.NotificationUtils;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppNewVerAResult;

/**
 * The app's shared centred dialogs: a message with a positive and a negative button.
 */
public class CustomDialogPlus {

    /** What the user did with a dialog: a button, or back / a tap outside (cancel). */
    public interface OnClickListener {
        void onPositiveClick();

        void onNegativeClick();

        void onCancel();
    }

    /** The account signed in on another phone: the dialog that sends the user to sign in again. */
    public static void showOtherLoginDialog(Context context) {
        // The context must be an Activity; any other Context fails the cast with a
        // ClassCastException.
        NotificationUtils.showAnotherLoginAccountDialog((Activity) context);
    }

    /** New app version with its change log; update opens the app's store page. */
    public static void showAppUpdateDialog(Context context, CmdAppNewVerAResult result, OnClickListener listener) {
        // The message is the newest version followed by one line per update log. A null version
        // starts it empty, and null logs or descriptions are skipped, so version 2.1 with logs a,
        // null, b gives 2.1, a and b on three lines.
        StringBuilder msg = new StringBuilder(result.newest_ver == null ? "" : result.newest_ver);
        if (result.update_logs != null) {
            for (CmdAppNewVerAResult.UpdateLog log : result.update_logs) {
                if (log != null && log.description != null) {
                    msg.append('\n').append(log.description);
                }
            }
        }
        show(context, context.getString(R.string.dialogplus_update_title), msg.toString(),
                R.string.dialogplus_update_btn_ok, R.string.dialogplus_update_btn_cancel, new OnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // The market scheme opens this app's page in the store app, found by
                        // package name.
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        // NEW_TASK lets the activity start from a non-Activity context such as the
                        // application.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        listener.onPositiveClick();
                    }

                    @Override
                    public void onNegativeClick() {
                        listener.onNegativeClick();
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });
    }

    /** The USB storage is busy; positive asks for a forced eject. */
    public static void showUsbRejectDialog(Context context, OnClickListener listener) {
        // Passes a null title, so show leaves out the title view and the dialog holds only the tip
        // and the two buttons.
        show(context, null, context.getString(R.string.usb_reject_tip), R.string.ok, R.string.cancel, listener);
    }

    private static void show(Context context, String title, String message, int okRes, int cancelRes, OnClickListener listener) {
        // 16 dp in pixels, for example 32 px at density 2.0; the message gets half of it above and
        // all of it below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            content.addView(titleView);
        }
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setPadding(0, pad / 2, 0, pad);
        content.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(cancelRes);
        Button ok = new Button(context);
        ok.setText(okRes);
        // Width 0 with weight 1 splits the row evenly, with cancel on the left and OK on the
        // right.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(content))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnCancelListener(d -> listener.onCancel())
                .create();
        // The click handlers are set after create because they need the built dialog in order to
        // dismiss it.
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositiveClick();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegativeClick();
        });
        dialog.show();
    }
}
