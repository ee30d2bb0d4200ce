/*
 * Each of the two static slots holds the last listener given to its setter. A new call replaces
 * the previous listener and null clears it. Because the slots are static, a listener and
 * everything it captures stay referenced until replaced.
 */
package com.pelretra.pelretraRouter.network.net;

/**
 * Listeners of the router sign-in dialog, set by the screens that show the router's data: one
 * for when the dialog is shown, one for when it is dismissed again.
 */
public class CustomDialogPlus {

    public interface LoginDialogListener {
        void onLoginDialog(String text);
    }

    private static LoginDialogListener showLoginDialogListener;
    private static LoginDialogListener reDissmissLoginDialogListener;

    public static void setShowLoginDialogListener(LoginDialogListener listener) {
        showLoginDialogListener = listener;
    }

    public static void setReDissmissLoginDialogListener(LoginDialogListener listener) {
        reDissmissLoginDialogListener = listener;
    }
}
