/*
 * Opens smart QoS from a mesh home, turns on its bandwidth fields and saves new rates. It checks
 * that a download rate above 1000 keeps save disabled, and that the router stores the upload and
 * download values together with enable set to 1.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Smart QoS turned on with the line's upload and download bandwidth. */
@RunWith(RobolectricTestRunner.class)
public class SmartQosTest {

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    @Test
    public void bandwidthIsStoredByTheRouter() throws Exception {
        RouterState state = RouterState.mesh();
        Activity home = SettingsRun.home(state);
        Activity screen = SettingsRun.open(home, R.id.noopsyche_layout);
        // The upload field receives the router's value of 20 while still hidden, because QoS
        // starts off.
        assertTrue(AppRun.waitFor(() -> "20".equals(SettingsRun.text(screen, R.id.et_upload))));
        assertFalse(screen.findViewById(R.id.et_upload).isShown());

        SettingsRun.tap(screen, R.id.tlb_qos_set);
        // The tlb_qos_set switch reveals the rate fields.
        assertTrue(screen.findViewById(R.id.et_upload).isShown());
        // a rate above 1000 Mbit/s can't be saved
        SettingsRun.type(screen, R.id.et_download, "2000");
        assertFalse(screen.findViewById(R.id.tv_bar_menu).isEnabled());
        SettingsRun.type(screen, R.id.et_download, "300");
        SettingsRun.type(screen, R.id.et_upload, "50");
        SettingsRun.tap(screen, R.id.tv_bar_menu);
        // Waits until the router's QoS config is enabled. The lambda returns null before that,
        // which makes await keep polling.
        AppRun.await(() -> state.qos.getEnable() == 1 ? state.qos : null);
        assertEquals(50, state.qos.getUpload());
        assertEquals(300, state.qos.getDownload());
    }
}
