package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRoaming.FastRoamingActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fast roaming shows the router's state; a change is stored at once, a refused one is not. */
@RunWith(RobolectricTestRunner.class)
public class FastRoamingTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        router.stop();
    }

    @Test
    public void switchShowsAndStoresRoaming() throws Exception {
        RouterState state = RouterState.mesh();
        state.roaming = true;
        router = WifiRun.start(state);

        Activity screen = WifiRun.openSetting(R.id.roaming_layout);
        assertTrue(screen instanceof FastRoamingActivity);
        ToggleButton roaming = screen.findViewById(R.id.mesh_roaming_switch);
        assertTrue(AppRun.waitFor(roaming::isChecked));

        roaming.performClick();
        assertTrue(AppRun.waitFor(() -> !state.roaming));
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.normal_pop_save_success).equals(WifiRun.popup())));

        // the router refuses: the popup goes without a success and nothing is stored
        router.mesh(0x1305, Wlan.WlanRoaming.getDefaultInstance(), set -> {
            throw new RouterStandIn.Refused(2);
        });
        roaming.performClick();
        assertTrue(AppRun.waitFor(() -> WifiRun.popup().isEmpty()));
        assertFalse(state.roaming);
        // Two messages of type 0x1305 arrived, the stored change and the refused one, so the
        // second click did reach the router and was not dropped inside the app.
        assertEquals(2, router.received.stream().filter(type -> type == 0x1305).count());
    }
}
