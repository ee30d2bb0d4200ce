/*
 * A Robolectric test in which an older RouterStandIn set to device mode 1 makes the launched home
 * show the setup-guide error text for access point mode, and the router never receives the message
 * code that is asserted to be absent.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An older router in access point mode shows the bridge page instead of signing in. */
@RunWith(RobolectricTestRunner.class)
public class BridgeModeTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void accessPointModeShowsTheBridgePage() throws Exception {
        RouterState state = RouterState.older();
        // Mode 1 is the router state that this test expects the home to treat as access point
        // mode.
        state.devMode = 1;
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();

        assertTrue(home instanceof MainActivity);
        // Polled, because the error content is only shown after the router's mode has been read.
        assertTrue(AppRun.waitFor(() -> home.findViewById(R.id.set_guide_error_tv_content) != null
                && home.findViewById(R.id.set_guide_error_tv_content).isShown()));
        TextView content = home.findViewById(R.id.set_guide_error_tv_content);
        // The exact wording is checked, so any change to that string fails this test.
        assertEquals("The router works in access point mode, so another router runs the network. The app manages a router in router mode.",
                content.getText().toString());
        // no sign-in is tried on a bridge
        assertTrue(!router.received.contains(0x0400));
    }
}
