package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J48: firmware update on both families; J53: the older router's security check. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareSecurityTest {

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    private static boolean toastIs(Activity screen, int text) {
        return screen.getString(text).equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meshSettingsFindNewFirmwareAndUpgradeTheNodes() throws Exception {
        RouterState state = RouterState.mesh();
        Activity home = SettingsRun.home(state);
        Activity screen = SettingsRun.open(home, R.id.up_grade_layout);
        assertTrue(screen.toString(), screen instanceof UpdateControlActivity);
        TextView button = screen.findViewById(R.id.btn_upgrade);
        assertTrue(AppRun.waitFor(button::isEnabled));

        // nothing newer on offer
        button.performClick();
        assertTrue(AppRun.waitFor(() -> toastIs(screen, R.string.firmware_up_to_date)));
        assertEquals(screen.getString(R.string.ms_upgrade_btn_text_check), button.getText().toString());

        state.newFirmware = "V1.1.0";
        button.performClick();
        assertTrue(AppRun.waitFor(() -> screen.getString(R.string.ms_upgrade_btn_text_update).equals(button.getText().toString())));
        button.performClick();
        // the router downloads, then the nodes install it
        TextView percent = AppRun.await(() -> screen.findViewById(R.id.down_load_percent));
        assertTrue(AppRun.waitFor(() -> percent.getText().toString().startsWith("Installing: ")));
        assertEquals("V1.1.0", state.nodes.get(0).getFwversion());
        assertEquals("V1.1.0", state.nodes.get(1).getFwversion());
    }

    @Test
    public void meshHomeOffersNewFirmware() throws Exception {
        RouterState state = RouterState.mesh();
        state.newFirmware = "V1.1.0";
        Activity home = SettingsRun.home(state);
        AppRun.await(() -> home.<View>findViewById(R.id.dialog_tv_confirm)).performClick();
        Activity screen = AppRun.start(SettingsRun.started(home, UpdateControlActivity.class));
        assertEquals(screen.getString(R.string.ms_upgrade_btn_text_update), SettingsRun.text(screen, R.id.btn_upgrade));
        assertTrue(AppRun.texts(screen).contains("Living room"));
    }

    @Test
    public void olderToolboxInstallsNewFirmware() throws Exception {
        RouterState state = RouterState.older();
        state.newFirmware = "V2.0.0";
        state.adminPassword = "";
        new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        home.findViewById(R.id.main_radio_btn_toolbox).performClick();
        RouterStandIn router = SettingsRun.router();
        assertTrue(AppRun.waitFor(() -> router.received.contains(0x0318)));

        Jobs.clickText(home, home.getString(R.string.tools_box_systemupdate));
        assertTrue(AppRun.texts(home).contains(home.getString(R.string.tools_box_update_tip_down) + " V2.0.0"));
        home.findViewById(R.id.id_dialogplus_ok).performClick();
        // preparing, downloading, then writing the firmware while the router restarts
        assertTrue(AppRun.waitFor(() -> "V2.0.0".equals(state.firmware)));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.waitFor(() -> progress.<TextView>findViewById(R.id.tipTextView).getText().toString()
                .startsWith(home.getString(R.string.toolbox_text_update_progress))));
        progress.dismiss();

        // nothing newer now
        Jobs.clickText(home, home.getString(R.string.tools_box_systemupdate));
        assertTrue(toastIs(home, R.string.firmware_up_to_date));
    }
}
