package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWPS.MeshWPSActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WPS lists the nodes under the Wi-Fi's name; starting it on a node counts down; a refusal is told. */
@RunWith(RobolectricTestRunner.class)
public class MeshWpsTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        // There is no null check here, so every test in this class must assign `router`.
        router.stop();
    }

    @Test
    public void wpsStartsOnTheTappedNode() throws Exception {
        // The mesh state supplies the "Home Mesh" name, two nodes, and the `wpsStarted` map that
        // the checks read.
        RouterState state = RouterState.mesh();
        router = WifiRun.start(state);

        Activity screen = WifiRun.openSetting(R.id.wps_layout);
        assertTrue(screen instanceof MeshWPSActivity);
        TextView ssid = screen.findViewById(R.id.tv_wps_ssid);
        // `contentEquals` is used because `getText` returns a `CharSequence`, and this waits until
        // the screen has loaded the name from the router.
        assertTrue(AppRun.waitFor(() -> "Home Mesh".contentEquals(ssid.getText())));
        RecyclerView list = screen.findViewById(R.id.rv_wps_list);
        // Both node rows must be bound before `name(list, 0)` and `name(list, 1)` can read them.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2));
        assertEquals("Living room", name(list, 0));
        assertEquals("Bedroom", name(list, 1));
        assertFalse(screen.findViewById(R.id.tv_wps_offline).isShown());

        list.getChildAt(1).findViewById(R.id.btn_open_wps).performClick();
        assertTrue(AppRun.waitFor(() -> state.wpsStarted.containsKey("MX3A0002")));
        TextView time = list.getChildAt(1).findViewById(R.id.tv_time);
        // The countdown text only starts with the fixed prefix, so the remaining time is not
        // compared.
        assertTrue(AppRun.waitFor(() -> time.isShown() && time.getText().toString().startsWith("WPS on, ends in")));
        // While WPS runs on a node, that row's start button stays disabled.
        assertFalse(list.getChildAt(1).findViewById(R.id.btn_open_wps).isEnabled());

        // the router refuses to start it on the other node
        router.mesh(0x1307, null, set -> {
            throw new RouterStandIn.Refused(2);
        });
        list.getChildAt(0).findViewById(R.id.btn_open_wps).performClick();
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.mesh_toast_fialed).equals(ShadowToast.getTextOfLatestToast())));
        // The refused start must leave nothing recorded for the first node, "MX3A0001".
        assertFalse(state.wpsStarted.containsKey("MX3A0001"));
    }

    /**
     * `getChildAt` indexes the laid-out children, not adapter positions, so a row number matches a
     * list position only while every row is on screen.
     */
    private static String name(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        return ((TextView) item.findViewById(R.id.tv_name)).getText().toString();
    }
}
