/*
 * Grants both location permissions, opens the device assistant screen from a mesh router's
 * settings, and turns the assistant on. It checks that the router stores the phone's address, that
 * the button becomes disabled and the second tip appears. Reopening the screen must show the same
 * state, read back from the router. Routers started through SettingsRun are stopped after the
 * test.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device assistant turned on for this phone. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAssistantTest {

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    @Test
    public void assistantIsTurnedOnForThePhonesAddress() throws Exception {
        RouterState state = RouterState.mesh();
        // With both location permissions granted, the access tip stays hidden and the button
        // becomes enabled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = SettingsRun.home(state);
        Activity screen = SettingsRun.open(home, R.id.noops_helper_layout);
        assertTrue(AppRun.waitFor(() -> screen.findViewById(R.id.btn_helper).isEnabled()));
        assertFalse(screen.findViewById(R.id.tv_access_tip).isShown());

        SettingsRun.tap(screen, R.id.btn_helper);
        assertEquals("127.0.0.2", AppRun.await(() -> state.assistant.getIp().isEmpty() ? null : state.assistant.getIp()));
        // The button turning disabled is the screen's sign that the assistant is on.
        assertTrue(AppRun.waitFor(() -> !screen.findViewById(R.id.btn_helper).isEnabled()));
        assertEquals(screen.getString(R.string.ms_noop_helper_tip2), SettingsRun.text(screen, R.id.tv_access_tip));

        // opened again, the router says it is on
        Activity again = SettingsRun.open(home, R.id.noops_helper_layout);
        assertTrue(AppRun.waitFor(() -> !again.findViewById(R.id.btn_helper).isEnabled()));
        assertEquals(again.getString(R.string.ms_noop_helper_tip2), SettingsRun.text(again, R.id.tv_access_tip));
    }
}
