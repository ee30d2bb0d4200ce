/*
 * Turns UPnP off on a mesh router and checks that the router stores enable 0. It then makes the
 * router refuse the switch-on: the switch goes back and a failure toast shows. After the router's
 * handler is restored, the next tap is stored as enable 1.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UPnP turned off from its switch. */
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
        // The switch is awaited because the screen may not have built it yet.
        CompoundButton toggle = AppRun.await(() -> screen.findViewById(R.id.tlb_switch));
        // UPnP starts on, so the first click turns it off.
        assertTrue(AppRun.waitFor(toggle::isChecked));
        toggle.performClick();
        assertTrue(AppRun.waitFor(() -> state.upnp.getEnable() == 0));
        assertEquals(0, state.upnp.getEnable());

        // the router refuses to switch it on: the switch goes back, and the next try is sent
        SettingsRun.router().mesh(0x1703, Advance.UPnPCfg.getDefaultInstance(), cfg -> {
            throw new RouterStandIn.Refused(2);
        });
        AppRun.tap(toggle);
        // The refused switch-on leaves the switch unchecked and shows mesh_toast_fialed.
        assertTrue(AppRun.waitFor(() -> !toggle.isChecked()));
        assertEquals(screen.getString(R.string.mesh_toast_fialed), Jobs.toast());
        // The restored handler stores the received config and returns null, so the next tap
        // reaches state.upnp.
        SettingsRun.router().mesh(0x1703, Advance.UPnPCfg.getDefaultInstance(), cfg -> {
            state.upnp = cfg;
            return null;
        });
        AppRun.tap(toggle);
        assertTrue(AppRun.waitFor(() -> state.upnp.getEnable() == 1));
    }
}
