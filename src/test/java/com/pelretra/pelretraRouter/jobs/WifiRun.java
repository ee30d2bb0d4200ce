package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.robolectric.RuntimeEnvironment;

/** The Wi-Fi jobs' way in: the mesh home's settings page, and what its screens answer with. */
final class WifiRun {

    /**
     * Only static helpers; never instantiated.
     */
    private WifiRun() {
    }

    /** A router without admin password, its stand-in running and the phone on its Wi-Fi. */
    static RouterStandIn start(RouterState state) throws Exception {
        state.adminPassword = "";
        RouterStandIn router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        return router;
    }

    /**
     * Shared across calls and tests; it holds the last launched home until the next `openSetting`
     * or `openTool` replaces it.
     */
    private static Activity home;

    /** Starts the app on the mesh home, opens the settings tab and taps the row; returns the screen it opens. */
    static Activity openSetting(int row) throws Exception {
        home = AppRun.launch();
        AppRun.tap(home.findViewById(R.id.main_radio_setting));
        return open(row);
    }

    /** Taps a row of the settings tab on the home; returns the screen it opens. */
    static Activity open(int row) throws Exception {
        View rowView = home.findViewById(row);
        // Rows can be built after the tab opens, so the tap waits until the row is visible.
        assertTrue(AppRun.waitFor(rowView::isShown));
        AppRun.tap(rowView);
        // Returns the activity the home started in response to the tap.
        return AppRun.follow(home);
    }

    /** Starts the app on the older home, opens the toolbox tab and taps the tile with the title; returns the screen it opens. */
    static Activity openTool(int title) throws Exception {
        home = AppRun.launch();
        AppRun.tap(home.findViewById(R.id.main_radio_btn_toolbox));
        return tool(title);
    }

    /** Taps a tile of the toolbox tab on the home; returns the screen it opens. */
    static Activity tool(int title) throws Exception {
        // The tile is found by its visible title text, because the toolbox tiles are located by
        // title rather than by view id; `await` retries until such a text view is shown.
        View tile = AppRun.await(() -> find(home.getWindow().getDecorView(), text(title)));
        // The click goes to the title's parent, which is the tappable tile.
        AppRun.tap((View) tile.getParent());
        // the home may take a while to start the screen
        return AppRun.follow(AppRun.start(AppRun.await(() -> shadowOf(home).getNextStartedActivity())));
    }

    /**
     * Searches depth-first in child order and returns the first visible TextView whose text
     * matches, or null. A hidden view with the same text is skipped, while its children are still
     * searched.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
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

    /** Hands a finished picker's result back to the screen that asked for it. */
    static void answer(Activity asker, Activity picker) throws Exception {
        assertTrue(AppRun.waitFor(picker::isFinishing));
        // The picker's own launch intent is passed as the request, along with its result code and
        // result data, as if the asker's result callback fired.
        shadowOf(asker).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The text of the save popup last shown, or "" when none shows. */
    static String popup() {
        // Robolectric tracks the most recent popup; a closed popup counts the same as none.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (pop == null || !pop.isShowing()) {
            return "";
        }
        ViewGroup box = (ViewGroup) pop.getContentView();
        // The message is read from the last child of the popup's content layout.
        return ((TextView) box.getChildAt(box.getChildCount() - 1)).getText().toString();
    }

    static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
