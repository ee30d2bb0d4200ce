/*
 * Works the older toolbox on a router with an empty admin password. It checks that a row's third
 * tile fits on screen. It confirms a reboot, confirms a reset that clears the admin password
 * without counting as a reboot, and toggles the LED twice with a saved toast. A second test opens
 * remote wake on a sleeping router and wakes it. Each action is confirmed through RouterState
 * counters and fields that the router updates.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The older toolbox reboots and resets the router, wakes it and turns its lights off and on. */
@RunWith(RobolectricTestRunner.class)
public class ToolboxTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void toolboxRebootsResetsAndSwitchesTheLights() throws Exception {
        RouterState state = RouterState.older();
        state.adminPassword = "";
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        home.findViewById(R.id.main_radio_btn_toolbox).performClick();
        // Lets the toolbox page finish laying out before its tiles are measured.
        ShadowLooper.idleMainLooper();
        // the third tile of a row (after two tiles and two lines) lies whole on the phone's screen
        View third = ((ViewGroup) home.<ViewGroup>findViewById(R.id.id_tools_box_setting_grid).getChildAt(1)).getChildAt(4);
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when nothing of the tile shows. An equal width means it is
        // not clipped at the screen's edge.
        assertTrue(third.getGlobalVisibleRect(shown) && shown.width() == third.getWidth());

        // a reboot asks first
        Jobs.clickText(home, home.getString(R.string.tools_box_reboot));
        // No reboot before the confirm dialog's ok button is tapped.
        assertEquals(0, state.reboots);
        AppRun.await(() -> home.<View>findViewById(R.id.id_dialogplus_ok)).performClick();
        assertTrue(AppRun.waitFor(() -> state.reboots == 1));
        // A dialog shows after the reboot and is dismissed, so the reset's dialog below is the
        // latest one.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();

        // A non-empty password lets the reset be seen clearing it.
        state.adminPassword = "Secret#2024";
        Jobs.clickText(home, home.getString(R.string.tools_box_reset));
        AppRun.await(() -> home.<View>findViewById(R.id.id_dialogplus_ok)).performClick();
        assertTrue(AppRun.waitFor(() -> state.resets == 1));
        assertEquals("", state.adminPassword);
        // The reboot count is still 1, so a reset does not count as a reboot.
        assertEquals(1, state.reboots);
        ShadowDialog.getLatestDialog().dismiss();

        Jobs.clickText(home, home.getString(R.string.tools_box_led));
        // The first tap turns the LED to 0, the second back to 1.
        assertTrue(AppRun.waitFor(() -> state.led == 0));
        assertTrue(AppRun.waitFor(() -> home.getString(R.string.save_successfully).equals(Jobs.toast())));
        Jobs.clickText(home, home.getString(R.string.tools_box_led));
        assertTrue(AppRun.waitFor(() -> state.led == 1));
    }

    @Test
    public void remoteWakeWakesASleepingRouter() throws Exception {
        RouterState state = RouterState.older();
        state.adminPassword = "";
        // energyMode 0 opens the remote-wake screen on its sleep layout. Waking stores 1 and
        // switches to the working layout.
        state.energyMode = 0;
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        home.findViewById(R.id.main_radio_btn_toolbox).performClick();
        Jobs.clickText(home, home.getString(R.string.tools_box_wifi_remote_awake));
        Activity screen = AppRun.follow(home);
        assertTrue(AppRun.waitFor(() -> screen.findViewById(R.id.far_awake_layout_sleep).isShown()));

        screen.findViewById(R.id.far_awake_btn_awake).performClick();
        assertTrue(AppRun.waitFor(() -> state.energyMode == 1));
        assertTrue(AppRun.waitFor(() -> screen.findViewById(R.id.far_awake_layout_work).isShown()));
        assertTrue(AppRun.texts(screen).contains(screen.getString(R.string.far_awake_working)));
    }
}
