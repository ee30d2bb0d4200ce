/*
 * A runnable check, not an assertion, that starts a mesh RouterStandIn without an admin password
 * and a CloudStandIn, launches the app on loopback Wi-Fi, waits for the home to fill in and prints
 * the screen's class and visible texts.
 */
package com.pelretra.pelretraRouter;

import android.app.Activity;

import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;
import com.pelretra.stubs.cloud.CloudStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the launcher under Robolectric with the Wi-Fi on loopback, the router stand-in
 * (a mesh system without an admin password) and the cloud stand-in answering there, and prints the
 * screen it lands on with its visible texts.
 * mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        RouterState state = RouterState.mesh();
        state.adminPassword = "";
        RouterStandIn router = new RouterStandIn(state).start();
        CloudStandIn cloud = new CloudStandIn(Constants.cloud_port);
        cloud.start();
        try {
            AppRun.wifiOnLoopback();
            Activity screen = AppRun.launch();
            // the home fills in as the router's answers come
            AppRun.waitFor(() -> AppRun.texts(screen).contains("Upload (Mbps)"));
            System.out.println("Landed on: " + screen.getClass().getSimpleName());
            // Only texts gathered after the upload label appeared are printed, so they include the
            // router's answers.
            for (String text : AppRun.texts(screen)) {
                System.out.println("  " + text);
            }
        } finally {
            router.stop();
            cloud.stop();
        }
    }
}
