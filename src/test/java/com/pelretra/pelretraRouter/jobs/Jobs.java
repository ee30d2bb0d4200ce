/*
 * Gathers screen actions shared by the system job tests: typing into fields, tapping a view by its
 * visible text, dragging a wheel picker and reading the latest toast. The text lookup is a
 * depth-first walk of the window's views that skips every hidden branch. The methods that tap idle
 * the main looper afterwards, so that handlers posted by the click have run before the caller
 * asserts.
 */
package com.pelretra.pelretraRouter.jobs;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the system job tests do on a screen: type, tap a labelled tile, read the last toast. */
final class Jobs {

    private Jobs() {
    }

    /**
     * The view under the id must be an EditText; any other view fails with a ClassCastException.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the clickable view that holds the visible text. */
    static void clickText(Activity screen, String text) {
        // The lookup runs once and does not wait, so the text must already be shown.
        View found = find(screen.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen);
        }
        // The match is often a label inside a clickable row, so the walk goes up through the
        // parents until it reaches the view that takes the click.
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        AppRun.tap(found);
        ShadowLooper.idleMainLooper();
    }

    /** Taps, as a finger does, the shown view with the text; a list's row then reaches its list. */
    static void tapText(Activity screen, String text) throws InterruptedException {
        // The lookup is retried by await until the text appears, so a screen that is still loading
        // is not a failure.
        View view = AppRun.await(() -> find(screen.getWindow().getDecorView(), text));
        AppRun.tap(view);
        // A tap on a list row with no click listener of its own does not reach the list's item
        // listener, so the item click is sent through the list with the row's position and id.
        if (!view.hasOnClickListeners() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int at = list.getPositionForView(view);
            list.performItemClick(view, at, list.getItemIdAtPosition(at));
        }
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        // A hidden view ends the search of its whole branch, so text under a gone or invisible
        // parent is never matched.
        if (!view.isShown()) {
            return null;
        }
        // The text must match exactly; contentEquals also works for styled text, not only for
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, so the first shown match in a pre-order walk wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags a wheel up, a pixel at a time, until it shows the item at index. */
    static void spin(View wheel, java.util.function.IntSupplier current, int index) {
        // All events share one down time t, so the wheel sees them as a single gesture.
        long t = SystemClock.uptimeMillis();
        float y = 1000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // The drag goes up one pixel per move and stops as soon as the wheel reports the wanted
        // index. Starting at y=1000 and stopping below -5000, it makes at most 6001 moves.
        while (current.getAsInt() != index) {
            // The limit ends a drag that can never reach the index, which would otherwise loop
            // forever.
            if (y < -5000) {
                throw new AssertionError("the wheel stays at " + current.getAsInt() + ", not " + index);
            }
            y -= 1;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        // The gesture ends at the last y, so the wheel settles where the index was reached.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }

    static String toast() {
        // Idling first lets a toast posted by the last action be shown before it is read.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }
}
