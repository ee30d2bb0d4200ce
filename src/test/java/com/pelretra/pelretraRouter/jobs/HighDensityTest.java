package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDualFrequency.MeshDualFrequencyActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshHighDevice.HighDeviceModelActivity;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * One-switch settings: high-density mode shows and stores the router's state and
 * tells the app; dual-band priority reads and stores its own, and a refused change is told.
 */
@RunWith(RobolectricTestRunner.class)
public class HighDensityTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        router.stop();
    }

    @Test
    public void switchesShowAndStoreTheirModes() throws Exception {
        RouterState state = RouterState.mesh();
        state.highDevice = 1;
        router = WifiRun.start(state);

        Activity high = WifiRun.openSetting(R.id.high_device_layout);
        assertTrue(high instanceof HighDeviceModelActivity);
        assertEquals(WifiRun.text(R.string.tv_high_device_title), ((TextView) high.findViewById(R.id.tv_title_name)).getText().toString());
        ToggleButton mode = high.findViewById(R.id.tlb_switch);
        // The switch turns checked only after the screen has read the router's highDevice = 1.
        assertTrue(AppRun.waitFor(mode::isChecked));
        mode.performClick();
        assertTrue(AppRun.waitFor(() -> state.highDevice == 0));
        // Besides the router state, the app's own flag in TenApplication must follow the change,
        // so the new mode is also known outside this screen.
        assertTrue(AppRun.waitFor(() -> !TenApplication.getApplication().isHighModeOpen()));
        high.finish();

        // dual-band priority: on at the router, switched off
        Activity dual = WifiRun.open(R.id.dual_frequency_layout);
        assertTrue(dual instanceof MeshDualFrequencyActivity);
        ToggleButton priority = dual.findViewById(R.id.tlb_switch);
        // The mesh state starts with dual-band priority on, so the switch must come up checked
        // before it is clicked.
        assertTrue(AppRun.waitFor(priority::isChecked));
        priority.performClick();
        assertTrue(AppRun.waitFor(() -> state.dualFrequency == 0));

        // a refused change is told and stores nothing
        router.mesh(0x1726, Advance.DualFrequency.getDefaultInstance(), set -> {
            throw new RouterStandIn.Refused(2);
        });
        priority.performClick();
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.mesh_toast_fialed).equals(ShadowToast.getTextOfLatestToast())));
        // dualFrequency stays 0 and no popup text is shown, so the refusal is told only by the
        // mesh_toast_fialed toast.
        assertEquals(0, state.dualFrequency);
        assertFalse(WifiRun.popup().length() > 0);
    }
}
