/*
 * Wraps android.util.Log behind one static switch, debugMode, that every method checks first, so
 * no message of any level is written while it is off. The switch is process-wide state shared by
 * all callers. v_long splits a long verbose message into pieces of MAX_LENGTH characters.
 */
package com.pelretra.pelretraRouter.util;

import android.util.Log;

import com.pelretra.pelretraRouter.BuildConfig;

/**
 * The app's logger, shared by the screens and the network layer. Messages go to logcat while
 * debug mode is on; it starts from the build type and NetWorkUtils.setDerbugMode can change it.
 */
public class LogUtil {

    // logcat cuts an entry at about 4000 characters
    private static final int MAX_LENGTH = 3000;
    /**
     * Static and shared by every caller; a change through setDebugMode takes effect for all later
     * log calls in the process.
     */
    private static boolean debugMode = BuildConfig.DEBUG;

    public static void setDebugMode(boolean isDebug) {
        debugMode = isDebug;
    }

    public static void d(String tag, String msg) {
        if (debugMode) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (debugMode) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (debugMode) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void v(String tag, String msg) {
        if (debugMode) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    /**
     * Verbose log of a long message, split into pieces that logcat keeps whole.
     */
    public static void v_long(String tag, String msg) {
        // Returning before the split also skips building the substrings when nothing would be
        // written.
        if (!debugMode) {
            return;
        }
        String text = String.valueOf(msg);
        // The "start == 0" test makes an empty message still log one empty line. Example: 7000
        // characters log as 0–3000, 3000–6000 and 6000–7000.
        for (int start = 0; start < text.length() || start == 0; start += MAX_LENGTH) {
            Log.v(tag, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }
}
