package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.robolectric.shadows.ShadowActivity;

/** Steps of the mesh settings jobs: sign in to a mesh stand-in, open a row of the settings page, type and tap. */
final class SettingsRun {

    private SettingsRun() {
    }

    /** Starts a mesh stand-in with no admin password and the app; returns the mesh home. */
    static Activity home(RouterState state) throws Exception {
        state.adminPassword = "";
        new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        // The message is the activity's string, so a wrong landing screen is named in the failure.
        assertTrue(String.valueOf(home), home instanceof MeshMainActivity);
        return home;
    }

    /** Taps a row of the settings page and opens the screen it starts. */
    static Activity open(Activity home, int row) {
        AppRun.tap(home.findViewById(row));
        // Takes the next queued intent as the row's screen, so this suits rows that start exactly
        // one screen.
        return AppRun.start(shadowOf(home).getNextStartedActivity());
    }

    /** Taps a view once it is there and shown. */
    static void tap(Activity screen, int id) throws InterruptedException {
        AppRun.tapWhenShown(screen, id);
    }

    static void type(Activity screen, int id, String text) throws InterruptedException {
        // Waits for the field to exist, since a screen may inflate its form late.
        AppRun.await(() -> screen.<TextView>findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return screen.<TextView>findViewById(id).getText().toString();
    }

    static String text(View row, int id) {
        return row.<TextView>findViewById(id).getText().toString();
    }

    /** Taps a view that starts a screen for a result, taps a view there and hands its result back. */
    static void pick(Activity screen, int opener, int choice) throws InterruptedException {
        tap(screen, opener);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = AppRun.start(started.intent);
        tap(picker, choice);
        // The picker must finish on the choice, or its result would not be final.
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver results by itself; receiveResult hands the picker's code
        // and intent to the opener.
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Waits until the screen starts one of the given class (the screens it started before are passed over). */
    static Intent started(Activity screen, Class<? extends Activity> type) throws InterruptedException {
        return AppRun.await(() -> {
            // Intents of other classes are consumed and dropped, so a later call cannot find them.
            // Returning null makes await retry.
            for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    return next;
                }
            }
            return null;
        });
    }

    /** The stand-in that home() started. */
    static RouterStandIn router() {
        return RouterStandIn.running().get(0);
    }

    static void stopRouters() throws Exception {
        for (RouterStandIn router : RouterStandIn.running()) {
            router.stop();
        }
    }
}
