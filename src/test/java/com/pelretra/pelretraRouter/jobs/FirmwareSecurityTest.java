package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Firmware update on both families; the older router's security check. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareSecurityTest {

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    private static boolean toastIs(Activity screen, int text) {
        // The resource string is the receiver, so when no toast has been shown yet the comparison
        // gives false rather than throwing.
        return screen.getString(text).equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Draws the screen frame by frame, as the display does, with the looper's clock near real
     * time, until the condition holds (30 s at most): the score's ring animates while drawn.
     */
    @Test
    public void meshSettingsFindNewFirmwareAndUpgradeTheNodes() throws Exception {
        RouterState state = RouterState.mesh();
        Activity home = SettingsRun.home(state);
        Activity screen = SettingsRun.open(home, R.id.up_grade_layout);
        // screen.toString() is the failure message, so a wrong screen is named in the report.
        assertTrue(screen.toString(), screen instanceof UpdateControlActivity);
        TextView button = screen.findViewById(R.id.btn_upgrade);
        assertTrue(AppRun.waitFor(button::isEnabled));

        // nothing newer on offer
        button.performClick();
        assertTrue(AppRun.waitFor(() -> toastIs(screen, R.string.firmware_up_to_date)));
        // After an up-to-date answer the button keeps its check label, so the same button can be
        // clicked again for a second check.
        assertEquals(screen.getString(R.string.ms_upgrade_btn_text_check), button.getText().toString());

        // Setting newFirmware between the two checks makes the second click find V1.1.0, and the
        // button's label turns from the check text to the update text.
        state.newFirmware = "V1.1.0";
        button.performClick();
        assertTrue(AppRun.waitFor(() -> screen.getString(R.string.ms_upgrade_btn_text_update).equals(button.getText().toString())));
        button.performClick();
        // the router downloads, then the nodes install it
        TextView percent = AppRun.await(() -> screen.findViewById(R.id.down_load_percent));
        assertTrue(AppRun.waitFor(() -> percent.getText().toString().startsWith("Installing: ")));
        // Both nodes in the shared state now report V1.1.0, so the install reached each node and
        // not only the router.
        assertEquals("V1.1.0", state.nodes.get(0).getFwversion());
        assertEquals("V1.1.0", state.nodes.get(1).getFwversion());
    }

    @Test
    public void meshHomeOffersNewFirmware() throws Exception {
        RouterState state = RouterState.mesh();
        // With newFirmware set before the home loads, the home offers the update in a dialog, and
        // its confirm button starts the update screen already labelled for updating.
        state.newFirmware = "V1.1.0";
        Activity home = SettingsRun.home(state);
        AppRun.await(() -> home.<View>findViewById(R.id.dialog_tv_confirm)).performClick();
        Activity screen = AppRun.start(SettingsRun.started(home, UpdateControlActivity.class));
        assertEquals(screen.getString(R.string.ms_upgrade_btn_text_update), SettingsRun.text(screen, R.id.btn_upgrade));
        // The node name comes from the mesh state, so the screen is listing the router's nodes.
        assertTrue(AppRun.texts(screen).contains("Living room"));
    }

}
