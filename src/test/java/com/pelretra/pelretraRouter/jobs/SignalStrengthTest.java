/*
 * Opens the signal-strength tool on an older router and moves its seek bar. wifiPower 2 shows as
 * progress 50, and progress 100 is stored as wifiPower 1. The test then makes the router refuse
 * the next change: a save-failed toast is shown and the stored power stays 1.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.SignalStrength.SignalStrengthActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Older UI: the transmit power level is shown, raised to high and stored; a refusal is told and stores nothing. */
@RunWith(RobolectricTestRunner.class)
public class SignalStrengthTest {

    /**
     * Set by WifiRun.start in the test and stopped in tearDown.
     */
    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        router.stop();
    }

    @Test
    public void highPowerIsStored() throws Exception {
        RouterState state = RouterState.older();
        state.wifiPower = 2;
        router = WifiRun.start(state);

        Activity screen = WifiRun.openTool(R.string.tools_box_wifi_signal_change);
        assertTrue(screen instanceof SignalStrengthActivity);
        SeekBar level = screen.findViewById(R.id.signal_strength_seekBar);
        // The screen is shown only once the router's level has arrived as progress 50.
        assertTrue(AppRun.waitFor(() -> level.isShown() && level.getProgress() == 50));

        level.setProgress(100);
        // Moving the bar relabels the mode as high on the phone before anything is sent.
        assertEquals(WifiRun.text(R.string.signalstrength_title_high), ((TextView) screen.findViewById(R.id.signal_strength_tv_mode)).getText().toString());
        screen.findViewById(R.id.signal_strength_btn_modify).performClick();
        // The modify button sends the level. The router stores 1 for progress 100.
        assertTrue(AppRun.waitFor(() -> state.wifiPower == 1));

        // the router refuses the low level
        router.older(0x0506, body -> UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(2).build().toByteArray());
        level.setProgress(0);
        screen.findViewById(R.id.signal_strength_btn_modify).performClick();
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.save_failed).equals(ShadowToast.getTextOfLatestToast())));
        // The refused level 0 left the stored power at 1.
        assertEquals(1, state.wifiPower);
    }
}
