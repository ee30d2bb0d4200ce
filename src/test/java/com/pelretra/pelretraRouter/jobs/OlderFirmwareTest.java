package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Older UI: the firmware update from the toolbox (one app run a class). */
@RunWith(RobolectricTestRunner.class)
public class OlderFirmwareTest {

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    private static boolean toastIs(Activity screen, int text) {
        // This compares the resource text with the latest toast, so an older toast with the same
        // text would also pass.
        return screen.getString(text).equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Draws the screen frame by frame, as the display does, with the looper's clock near real
     * time, until the condition holds (30 s at most): the score's ring animates while drawn.
     */
    @Test
    public void olderToolboxInstallsNewFirmware() throws Exception {
        RouterState state = RouterState.older();
        // Because a newer version is set while the current firmware differs, the first update
        // check offers "V2.0.0".
        state.newFirmware = "V2.0.0";
        state.adminPassword = "";
        new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        home.findViewById(R.id.main_radio_btn_toolbox).performClick();
        RouterStandIn router = SettingsRun.router();
        // The lambda returns the router, a non-null value, once 0x0318 is in `received`, so
        // `await` only returns after that message arrives.
        AppRun.await(() -> router.received.contains(0x0318) ? router : null);

        Jobs.clickText(home, home.getString(R.string.tools_box_systemupdate));
        // The offer must join the download tip and the version with a single space.
        assertTrue(AppRun.texts(home).contains(home.getString(R.string.tools_box_update_tip_down) + " V2.0.0"));
        home.findViewById(R.id.id_dialogplus_ok).performClick();
        // preparing, downloading, then writing the firmware while the router restarts
        assertTrue(AppRun.waitFor(() -> "V2.0.0".equals(state.firmware)));
        // The latest dialog is taken only after the firmware has changed, so it is the update's
        // progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.waitFor(() -> progress.<TextView>findViewById(R.id.tipTextView).getText().toString()
                .startsWith(home.getString(R.string.toolbox_text_update_progress))));
        // The progress dialog is dismissed before the second check.
        progress.dismiss();

        // nothing newer now
        Jobs.clickText(home, home.getString(R.string.tools_box_systemupdate));
        // `state.firmware` now equals `newFirmware`, so the same tap must give the up-to-date
        // toast instead of an offer.
        assertTrue(toastIs(home, R.string.firmware_up_to_date));
    }

}
