package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkDetail.NetworkDetailActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The internet status page shows the WAN address, gateway, DNS, type and rates the router holds. */
@RunWith(RobolectricTestRunner.class)
public class NetworkDetailTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void internetStatusShowsWhatTheRouterHolds() throws Exception {
        RouterState state = RouterState.mesh();
        state.adminPassword = "";
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();

        home.findViewById(R.id.mesh_page_net_status).performClick();
        Activity detail = AppRun.follow(home);
        assertTrue(detail instanceof NetworkDetailActivity);
        TextView ip = detail.findViewById(R.id.net_detail_inter_ip);
        // Only the address is waited for. The gateway, DNS and access type are then read at once,
        // so they must be filled by the time the address shows.
        assertTrue(AppRun.waitFor(() -> "100.64.12.34".contentEquals(ip.getText())));
        assertEquals("100.64.12.1", text(detail, R.id.net_detail_gateway));
        assertEquals("100.64.0.53", text(detail, R.id.net_detail_dns1));
        assertEquals("Dynamic IP (DHCP)", text(detail, R.id.net_detail_inter_access));
        // The status text and the rate are polled together: "20.0" must appear in the download
        // field along with the connected text.
        assertTrue(AppRun.waitFor(() -> "Connected to the internet".equals(text(detail, R.id.net_detail_status))
                && "20.0".equals(text(detail, R.id.net_detail_down_speed))));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
