/*
 * Drives the mesh DHCP screen as a user would. It checks the pool and lease the screen reads from
 * the router, a backward pool the screen refuses, and a lease picked on a second screen. Then it
 * checks the pool the router stores and a change the router refuses. The RouterState object is
 * shared with the router that answers the app, so stored values are read straight from state.dhcp,
 * through await or waitFor, because they change only after the looper and the app's threads have
 * run.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The mesh system's DHCP server: address pool, lease time and DNS handed to devices. */
@RunWith(RobolectricTestRunner.class)
public class DhcpServerTest {

    /**
     * JUnit runs this after every test, failed ones too, so the next test starts without the
     * routers this one started.
     */
    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    @Test
    public void poolAndLeaseAreStoredByTheRouter() throws Exception {
        // The 192.168.5.x addresses asserted below come from this state, which is only edited and
        // never rebuilt.
        RouterState state = RouterState.mesh();
        // a mask wider than the address class's stays as the router gave it
        state.dhcp = state.dhcp.toBuilder().setOptions(0, state.dhcp.getOptions(0).toBuilder().setMask("255.255.0.0")).build();
        Activity home = SettingsRun.home(state);
        Activity screen = SettingsRun.open(home, R.id.dhcp_server_layout);
        // The fields fill only once the router has answered, so the first one is polled for up to
        // 20 seconds with the main looper idled in between.
        assertTrue(AppRun.waitFor(() -> "192.168.5.1".equals(SettingsRun.text(screen, R.id.et_dhcp_lan_ip))));
        // The pool start is split into a fixed prefix of the first three octets and an editable
        // last octet, which reads 100 here.
        assertEquals("192.168.5.", SettingsRun.text(screen, R.id.tv_start_ip));
        assertEquals("100", SettingsRun.text(screen, R.id.et_dhcp_ip_start));
        assertEquals("1 day", SettingsRun.text(screen, R.id.tv_dhcp_lease));

        // a pool that ends before it starts is refused
        SettingsRun.type(screen, R.id.et_dhcp_ip_start, "150");
        // Start 150 against end 120: the start is greater, so the save stops with the toast below.
        SettingsRun.type(screen, R.id.et_dhcp_ip_end, "120");
        SettingsRun.tap(screen, R.id.tv_save);
        assertEquals(screen.getString(R.string.dhcp_startIp_greater_than_endIp_error), ShadowToast.getTextOfLatestToast());

        SettingsRun.type(screen, R.id.et_dhcp_ip_end, "180");
        SettingsRun.tap(screen, R.id.layout_mesh_dhcp_lease);
        // The lease list is started for a result, so its intent is taken from the shadow rather
        // than by following the screen.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity leases = AppRun.start(started.intent);
        ListView list = leases.findViewById(R.id.mesh_dhcp_lease_list);
        list.performItemClick(null, 0, 0);
        // AppRun.start opens the lease list but never passes its result back, so the result code
        // and intent it set are handed to the DHCP screen by hand.
        shadowOf(screen).receiveResult(started.intent, shadowOf(leases).getResultCode(), shadowOf(leases).getResultIntent());
        // Item 0 was clicked, so the label must equal the first entry of the same array.
        assertEquals(screen.getResources().getStringArray(R.array.mesh_dhcp_lease)[0], SettingsRun.text(screen, R.id.tv_dhcp_lease));
        SettingsRun.tap(screen, R.id.tv_save);
        SettingsRun.tap(screen, R.id.tv_confirm);
        // The store happens off the test thread, so the pool is polled until its start ends in
        // ".150" (30 s at most), and the pool read then is kept.
        Advance.DhcpOptions pool = AppRun.await(() -> state.dhcp.getOptions(0).getStartIp().endsWith(".150") ? state.dhcp.getOptions(0) : null);
        assertEquals("192.168.5.180", pool.getEndIp());
        // The first lease entry, picked above, is stored as 3600.
        assertEquals(3600, pool.getLease());
        assertEquals(1, pool.getEnable());
        // The wider mask set at the start went back to the router unchanged.
        assertEquals("255.255.0.0", pool.getMask());
        assertEquals("192.168.5.1", state.dhcp.getLanip());

        // the router refuses the next change: the screen says so and nothing is stored
        SettingsRun.router().mesh(0x1707, Advance.DhcpCfg.getDefaultInstance(), cfg -> {
            // From here on the router answers this request by throwing, so any later save fails.
            throw new RouterStandIn.Refused(2);
        });
        SettingsRun.type(screen, R.id.et_dhcp_ip_end, "190");
        SettingsRun.tap(screen, R.id.tv_save);
        SettingsRun.tap(screen, R.id.tv_confirm);
        String failed = screen.getString(R.string.mesh_toast_fialed);
        assertTrue(AppRun.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        // The refused end 190 was never stored: the end stays at the 180 saved before.
        assertEquals("192.168.5.180", state.dhcp.getOptions(0).getEndIp());
    }
}
