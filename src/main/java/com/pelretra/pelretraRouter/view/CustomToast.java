/*
 * Every overload ends in the Context one. It builds a short toast from the application context and
 * shows it on the main thread, posting itself there when called from any other thread.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelretra.pelretraRouter.cons.TenApplication;

/**
 * Short toast with the given text; callable from any thread, a new toast replaces the last one.
 */
public class CustomToast {
    /**
     * The last toast shown. Only the main-thread Runnable reads or writes it, and it is cancelled
     * before the next one is made so toasts do not queue up.
     */
    private static Toast toast;

    public static void ShowCustomToast(int resId) {
        ShowCustomToast(TenApplication.getApplication().getString(resId));
    }

    public static void ShowCustomToast(String text) {
        ShowCustomToast(TenApplication.getApplication(), text);
    }

    public static void ShowCustomToast(Context context, String text) {
        final Context app = context.getApplicationContext();
        Runnable show = () -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
