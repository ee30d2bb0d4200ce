/*
 * Sets the phone's default time zone, launches the app on a mesh router, and checks that the
 * router receives the zone's hour and minute offset.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mesh home sets the router's time zone to the phone's. */
@RunWith(RobolectricTestRunner.class)
public class TimeZoneTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void meshRouterGetsThePhonesZoneWithItsHalfHour() throws Exception {
        // A zone at UTC+5:30 makes the minute part non-zero. A whole-hour zone would leave tzMin
        // at 0 and test nothing.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        RouterState state = RouterState.mesh();
        state.adminPassword = "";
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        AppRun.launch();
        // tzHour stays null until the app sends the zone, so the test waits for it before reading
        // both fields.
        assertTrue(AppRun.waitFor(() -> state.tzHour != null));
        assertEquals(5, (int) state.tzHour);
        assertEquals(30, (int) state.tzMin);
    }
}
