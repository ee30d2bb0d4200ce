package com.pelretra.pelretraRouter.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the system job tests do on a screen: type, tap a labelled tile, read the last toast. */
final class Jobs {

    private Jobs() {
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the clickable view that holds the visible text. */
    static void clickText(Activity screen, String text) {
        View found = find(screen.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen);
        }
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }
}
