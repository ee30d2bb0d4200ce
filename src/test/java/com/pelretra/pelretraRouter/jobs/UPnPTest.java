package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J38: UPnP turned off from its switch. */
@RunWith(RobolectricTestRunner.class)
public class UPnPTest {

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    @Test
    public void switchingOffIsStoredByTheRouter() throws Exception {
        RouterState state = RouterState.mesh();
        Activity home = SettingsRun.home(state);
        Activity screen = SettingsRun.open(home, R.id.upnp_layout);
        CompoundButton toggle = AppRun.await(() -> screen.findViewById(R.id.tlb_switch));
        assertTrue(AppRun.waitFor(toggle::isChecked));
        toggle.performClick();
        assertTrue(AppRun.waitFor(() -> state.upnp.getEnable() == 0));
        assertEquals(0, state.upnp.getEnable());
    }
}
