package com.pelretra.pelretraRouter;

import android.app.Activity;

import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.stubs.cloud.CloudStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the launcher under Robolectric with the Wi-Fi on loopback and the cloud stand-in
 * on Constants.cloud_host:cloud_port, and prints the screen
 * it lands on with its visible texts.
 * mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppRun.wifiOnLoopback();
        CloudStandIn cloud = new CloudStandIn(Constants.cloud_port);
        cloud.start();
        Activity screen = AppRun.launch();
        System.out.println("Landed on: " + screen.getClass().getSimpleName());
        for (String text : AppRun.texts(screen)) {
            System.out.println("  " + text);
        }
        cloud.stop();
    }
}
