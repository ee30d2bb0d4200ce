package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.WifiCloseTime.WifiCloseTimeActivity;
import com.pelretra.pelretraRouter.activity.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Older UI: the Wi-Fi off schedule is shown, switched on with its times kept, its days changed on its time page; a refusal is told. */
@RunWith(RobolectricTestRunner.class)
public class WifiScheduleTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        router.stop();
    }

    @Test
    public void scheduleIsSwitchedOn() throws Exception {
        RouterState state = RouterState.older();
        router = WifiRun.start(state);

        Activity screen = WifiRun.openTool(R.string.tools_box_wifi_wifi_time);
        assertTrue(screen instanceof WifiTimeSwitchActivity);
        ToggleButton on = screen.findViewById(R.id.wifi_time_switch_tb);
        assertTrue(AppRun.waitFor(on::isEnabled));
        assertEquals("23:00~07:00 | Every day", ((TextView) screen.findViewById(R.id.wifi_time_switch_tv_time_limit)).getText().toString());

        on.performClick();
        // The switch is saved asynchronously; polling waits for the stored status to become 1.
        assertTrue(AppRun.waitFor(() -> state.wifiTimer.getStatus() == 1));
        // Times are stored in minutes from midnight: 23 × 60 = 1380 and 7 × 60 = 420. Switching on
        // must keep them as they were.
        assertEquals(23 * 60, state.wifiTimer.getStartTime());
        assertEquals(7 * 60, state.wifiTimer.getEndTime());
        // 127 has all seven day bits set (1 + 2 + 4 + … + 64), one for each day of the week.
        assertEquals(127, state.wifiTimer.getDay());
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.save_successfully).equals(ShadowToast.getTextOfLatestToast())));

        AppRun.tap(screen.findViewById(R.id.wifi_time_switch_layout_close_time));
        Activity times = AppRun.follow(screen);
        assertTrue(times instanceof WifiCloseTimeActivity);

        // the days row opens the week's days; Sunday unticked is stored (Sunday is the router's bit 64)
        AppRun.tap(times.findViewById(R.id.wifi_close_time_layout_day));
        Jobs.tapText(times, "Every Sunday");
        AppRun.tap(times.findViewById(R.id.choose_day_btn_confirm));
        // The label drops Sunday as soon as the picker is confirmed, before anything is saved.
        assertEquals("Mon, Tue, Wed, Thu, Fri, Sat", SettingsRun.text(times, R.id.wifi_close_time_tv_day_limit));
        AppRun.tap(times.findViewById(R.id.tv_save));
        // Sunday's bit cleared: 127 − 64 = 63. The page also closes on success.
        assertTrue(AppRun.waitFor(() -> state.wifiTimer.getDay() == 63 && times.isFinishing()));
        AppRun.back();
        // Back on the switch page, the summary must pick up the new days.
        assertTrue(AppRun.waitFor(() -> "23:00~07:00 | Mon, Tue, Wed, Thu, Fri, Sat".equals(
                ((TextView) screen.findViewById(R.id.wifi_time_switch_tv_time_limit)).getText().toString())));

        // the router refuses the times, then to switch it off
        router.older(0x0703, body -> UcMEnergy.energy_common_ack.newBuilder().setErrCode(2).build().toByteArray());
        AppRun.tap(screen.findViewById(R.id.wifi_time_switch_layout_close_time));
        Activity again = AppRun.follow(screen);
        AppRun.tap(again.findViewById(R.id.tv_save));
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.save_failed).equals(ShadowToast.getTextOfLatestToast())));
        // A refused save keeps the time page open.
        assertFalse(again.isFinishing());
        // Clears the earlier failure toast, so the next wait cannot be satisfied by it.
        ShadowToast.reset();
        on.performClick();
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.save_failed).equals(ShadowToast.getTextOfLatestToast())));
        // The refused switch-off leaves the stored status at 1.
        assertEquals(1, state.wifiTimer.getStatus());
    }
}
