package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshLimit.Mesh5GLimitActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 5 GHz limit shows the router's state and a change is stored; a refusal is told and stores nothing. */
@RunWith(RobolectricTestRunner.class)
public class Limit5GTest {

    /**
     * Set by the test and stopped in tearDown, so the test must assign it before anything can
     * fail.
     */
    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        router.stop();
    }

    @Test
    public void switchStoresTheLimit() throws Exception {
        RouterState state = RouterState.mesh();
        // The limit starts on, so a checked switch proves the screen read the router.
        state.limit5g = true;
        router = WifiRun.start(state);

        Activity screen = WifiRun.openSetting(R.id.limit_5g_device_layout);
        assertTrue(screen instanceof Mesh5GLimitActivity);
        ToggleButton limit = screen.findViewById(R.id.mesh_5g_limit_dev_switch);
        // The switch is filled after the router answers, so the test waits for it to become
        // checked.
        assertTrue(AppRun.waitFor(limit::isChecked));

        limit.performClick();
        // The click turns the limit off in the stored state.
        assertTrue(AppRun.waitFor(() -> !state.limit5g));
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.save_successfully).equals(WifiRun.popup())));

        // From here on the given handler throws a refusal for every request, so the next click is
        // refused.
        router.mesh(0x1309, Wlan.DeviceSet.getDefaultInstance(), set -> {
            throw new RouterStandIn.Refused(2);
        });
        limit.performClick();
        // The refusal shows as this error toast.
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.mesh_toast_info_error).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(state.limit5g);
        // An empty popup text means no success was shown for the refused change.
        assertEquals("", WifiRun.popup());
    }
}
