/*
 * Opens the DNS screen of one mesh router, checks the automatic servers it shows, and switches to
 * manual servers. The app refuses an out-of-range address and a pair of equal servers, and the
 * router keeps automatic DNS through both. A valid pair is then stored, and reopening the screen
 * shows it with the automatic switch off.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mesh system's DNS servers, from the ones the line gives to two typed in. */
@RunWith(RobolectricTestRunner.class)
public class DnsTest {

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    @Test
    public void manualDnsServersAreStoredByTheRouter() throws Exception {
        RouterState state = RouterState.mesh();
        Activity home = SettingsRun.home(state);
        Activity screen = SettingsRun.open(home, R.id.dns_layout);
        // automatic: the servers the line gave
        assertTrue(AppRun.waitFor(() -> "100.64.0.53".equals(SettingsRun.text(screen, R.id.mesh_auto_dns1))));
        // The second automatic server comes from the same answer that was waited on above.
        assertEquals("100.64.0.54", SettingsRun.text(screen, R.id.mesh_auto_dns2));

        SettingsRun.tap(screen, R.id.manual_layout);
        // 300 is above the largest octet, 255, so this address is refused as the first server.
        SettingsRun.type(screen, R.id.mesh_manual_dns1, "9.9.9.300");
        SettingsRun.tap(screen, R.id.tv_save);
        assertEquals(screen.getString(R.string.dns1_invalid), ShadowToast.getTextOfLatestToast());
        SettingsRun.type(screen, R.id.mesh_manual_dns1, "9.9.9.9");
        // Both fields now hold the same valid address, which is refused with dns_not_same.
        SettingsRun.type(screen, R.id.mesh_manual_dns2, "9.9.9.9");
        SettingsRun.tap(screen, R.id.tv_save);
        assertEquals(screen.getString(R.string.dns_not_same), ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the router, which still holds automatic DNS.
        assertTrue(state.wanCfg.getDhcp().getDns().getAutomic());

        SettingsRun.type(screen, R.id.mesh_manual_dns2, "149.112.112.112");
        SettingsRun.tap(screen, R.id.tv_save);
        // Yields null while the router still has automatic DNS on, and the stored DNS config once
        // the manual pair has replaced it.
        Wan.WanDnsCfg dns = AppRun.await(() -> state.wanCfg.getDhcp().getDns().getAutomic() ? null : state.wanCfg.getDhcp().getDns());
        assertEquals("9.9.9.9", dns.getDns1());
        assertEquals("149.112.112.112", dns.getDns2());
        assertEquals(0, state.wanCfg.getMode());

        // opened again, the screen shows the servers typed in
        Activity again = SettingsRun.open(home, R.id.dns_layout);
        assertTrue(AppRun.waitFor(() -> "9.9.9.9".equals(SettingsRun.text(again, R.id.mesh_manual_dns1))));
        // The manual fields filled in above show because the stored config is no longer automatic.
        assertFalse(again.<android.widget.CompoundButton>findViewById(R.id.mesh_dns_auto_icon).isChecked());
    }
}
