package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The one "saving" popup of the mesh screens: a spinner with a text while a request runs, then a
 * success or failure mark with a result text before it closes.
 */
public class PopUtil {
    private static PopupWindow savePop;
    private static ProgressBar progress;
    private static ImageView resultIcon;
    private static TextView text;

    /**
     * Shows the popup centred over parent with a spinner and the given text; an earlier popup is
     * closed first.
     */
    public static PopupWindow showSavePop(Context context, View parent, int textId) {
        hideSavePop();
        View view = LayoutInflater.from(context).inflate(R.layout.mesh_pop_save_layout, null);
        progress = view.findViewById(R.id.pop_progress);
        resultIcon = view.findViewById(R.id.pop_result_icon);
        text = view.findViewById(R.id.pop_text);
        savePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        changPopContent(true, textId);
        savePop.showAtLocation(parent, Gravity.CENTER, 0, 0);
        return savePop;
    }

    /**
     * Same popup over the whole activity, for the wait while the phone reconnects to the Wi-Fi.
     */
    public static void reconncetPop(Context context, int textId) {
        showSavePop(context, ((Activity) context).getWindow().getDecorView(), textId);
    }

    /**
     * Changes the text of the open popup: with loading the spinner shows, else the success mark.
     */
    public static void changPopContent(boolean loading, int textId) {
        if (savePop == null) {
            return;
        }
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        resultIcon.setVisibility(loading ? View.GONE : View.VISIBLE);
        resultIcon.setImageResource(R.mipmap.ic_success_mark);
        text.setText(textId);
    }

    public static void hideSavePop() {
        if (savePop != null && savePop.isShowing()) {
            savePop.dismiss();
        }
        savePop = null;
    }

    /**
     * Shows the result mark and text for one second, then closes that popup.
     */
    public static void hideSavePop(boolean success, int textId) {
        final PopupWindow pop = savePop;
        if (pop == null) {
            return;
        }
        changPopContent(false, textId);
        resultIcon.setImageResource(success ? R.mipmap.ic_success_mark : R.mipmap.ic_error_mark);
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (pop == savePop) {
                hideSavePop();
            }
        }, Throwable::printStackTrace);
    }
}
