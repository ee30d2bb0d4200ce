/*
 * A test that launches the app with loopback Wi-Fi and no router answering, checks that it lands
 * on the mesh home's no-connection page, and checks that its manual-connect button sends the phone
 * to the system Wi-Fi settings.
 */
package com.pelretra.pelretraRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start with no router answering. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void withNoRouterTheAppLandsOnTheNoConnectionPage() throws Exception {
        AppRun.wifiOnLoopback();
        Activity screen = AppRun.launch();
        assertTrue(screen instanceof MeshMainActivity);
        // Polled, because the no-connection page shows only after the app has failed to reach a
        // router.
        View wifiSettings = AppRun.await(() -> {
            View button = screen.findViewById(R.id.bt_manual_connec);
            return button != null && button.isShown() ? button : null;
        });

        AppRun.tap(wifiSettings);
        // Robolectric only records the started intent, so its action is what the test checks.
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, sent.getAction());
    }
}
