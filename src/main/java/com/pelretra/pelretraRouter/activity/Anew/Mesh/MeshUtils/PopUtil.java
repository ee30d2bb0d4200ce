/*
 * Keeps at most one saving popup in static fields, built in code and centred in the anchor's
 * window. Callers show it with showSavePop, may change its text or bring back the loading state,
 * and end it with hideSavePop. The two-argument form shows a mark and closes after a delay, and
 * the no-argument form closes at once. All calls touch views, so they belong on the main thread.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;

/**
 * The one "saving…" popup of the mesh screens: a loading circle and a text in the middle of the
 * screen, which can change to a success or failure mark before it closes.
 */
public class PopUtil {
    /**
     * How long the result mark stays before the popup closes itself.
     */
    private static final long RESULT_SHOWN_MS = 2000;
    private static PopupWindow popupWindow;
    private static ProgressBar loading;
    private static ImageView mark;
    private static TextView text;
    /**
     * Runs the delayed close on the main thread. Removing all of its callbacks cancels any pending
     * close.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static PopupWindow showSavePop(Context context, View anchor, int textRes) {
        // Any earlier popup and its pending close are dropped first, so only one popup exists.
        hideSavePop();
        // 24 dp in pixels: at density 3 this is 72 px.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        loading = new ProgressBar(context);
        mark = new ImageView(context);
        mark.setVisibility(View.GONE);
        text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        text.setText(textRes);
        box.addView(loading);
        box.addView(mark);
        box.addView(text);
        popupWindow = new PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    /** New text; success puts the success mark in place of the loading circle. */
    public static void changPopContent(boolean success, int textRes) {
        // Does nothing when no popup exists. On failure the loading circle stays and only the text
        // changes.
        if (popupWindow == null) {
            return;
        }
        text.setText(textRes);
        if (success) {
            showMark(R.mipmap.ic_success_mark);
        }
    }

    /** Shows the popup again with the loading circle, while the phone joins the Wi-Fi again. */
    public static void reconncetPop(Context context, int textRes) {
        if (popupWindow != null && popupWindow.isShowing()) {
            // Cancels a pending close from an earlier result, which would otherwise dismiss the
            // popup during the reconnect.
            handler.removeCallbacksAndMessages(null);
            loading.setVisibility(View.VISIBLE);
            mark.setVisibility(View.GONE);
            text.setText(textRes);
        } else {
            // context must be an Activity, because its window's decor view is used as the anchor.
            showSavePop(context, ((Activity) context).getWindow().getDecorView(), textRes);
        }
    }

    /** Shows the result a moment, then closes: success with the given text, else the failure text. */
    public static void hideSavePop(boolean success, int textRes) {
        if (popupWindow == null) {
            return;
        }
        // On failure textRes is ignored and the shared failure text is shown.
        text.setText(success ? textRes : R.string.normal_pop_save_failed);
        showMark(success ? R.mipmap.ic_success_mark : R.mipmap.ic_error_mark);
        final PopupWindow shown = popupWindow;
        handler.postDelayed(() -> {
            // Closes only the popup this call saw. If another popup was shown in between, this
            // timer leaves it open.
            if (popupWindow == shown) {
                hideSavePop();
            }
        }, RESULT_SHOWN_MS);
    }

    public static void hideSavePop() {
        handler.removeCallbacksAndMessages(null);
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

    /**
     * Replaces the loading circle with the mark; both result paths use it.
     */
    private static void showMark(int res) {
        loading.setVisibility(View.GONE);
        mark.setImageResource(res);
        mark.setVisibility(View.VISIBLE);
    }
}
