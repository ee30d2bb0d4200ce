package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.pelretra.pelretraRouter.activity.Anew.Safe.SafeActivity;
import com.pelretra.pelretraRouter.activity.Anew.Safe.SafeReActivity;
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

    /**
     * Draws the screen frame by frame, as the display does, with the looper's clock near real
     * time, until the condition holds (30 s at most): the score's ring animates while drawn.
     */
    private static boolean drawnUntil(Activity screen, java.util.function.BooleanSupplier condition) throws InterruptedException {
        View decor = screen.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            decor.draw(canvas);
            Thread.sleep(16);
        }
        return condition.getAsBoolean();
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
        AppRun.await(() -> router.received.contains(0x0318) ? router : null);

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

    @Test
    public void olderSecurityCheckScoresSwitchesAndOptimises() throws Exception {
        RouterState state = RouterState.older();
        state.adminPassword = "";
        new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        home.findViewById(R.id.main_radio_btn_toolbox).performClick();
        // the toolbox answers once the app has signed in (it then asks for new firmware)
        AppRun.await(() -> SettingsRun.router().received.contains(0x0318) ? home : null);
        Jobs.clickText(home, home.getString(R.string.tools_box_wifi_safe_check));
        Activity screen = AppRun.follow(home);
        assertTrue(screen.toString(), screen instanceof SafeActivity);

        // no admin password: a risk; the toggles answer once the score is shown
        CompoundButton attack = screen.findViewById(R.id.id_safe_check_attack);
        assertTrue(drawnUntil(screen, attack::isClickable));
        assertTrue(attack.isChecked());
        assertTrue(AppRun.texts(screen).contains(screen.getString(R.string.safe_check_tip)));
        attack.performClick();
        assertTrue(AppRun.waitFor(() -> state.guard.getSysAntiAttack() == 0));
        assertEquals(1, state.guard.getLoginAntiCrack());

        // the recheck replays the check and turns the protections back on
        screen.findViewById(R.id.id_safe_restart_check).performClick();
        Activity recheck = AppRun.start(SettingsRun.started(screen, SafeReActivity.class));
        View optimise = recheck.findViewById(R.id.id_safe_check_restart_check_opti_button);
        assertTrue(AppRun.waitFor(optimise::isShown));
        assertTrue(AppRun.texts(recheck).contains("Attacks on the network are not blocked"));
        assertTrue(AppRun.texts(recheck).contains("The admin password is weak or missing. Tap to change it."));
        optimise.performClick();
        assertTrue(AppRun.waitFor(() -> state.guard.getSysAntiAttack() == 1));
    }
}
