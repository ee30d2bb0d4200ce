package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.SystemMaintance.SystemMaintanceActivity;
import com.pelretra.pelretraRouter.activity.Anew.SystemMaintance.SystemRebootTimeActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older router's daily reboot (the mesh maintenance is MaintenanceTest). */
@RunWith(RobolectricTestRunner.class)
public class OlderMaintenanceTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void olderToolboxSetsTheDailyReboot() throws Exception {
        RouterState state = RouterState.older();
        // An empty admin password lets the app sign in without asking. OlderSignInTest keeps the
        // default password and gets the password page instead.
        state.adminPassword = "";
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        home.findViewById(R.id.main_radio_btn_toolbox).performClick();
        Jobs.clickText(home, home.getString(R.string.tools_box_more_set));
        // started waits until the home starts the maintenance screen, passing over other screens
        // it started, and AppRun.start builds that screen from the intent.
        Activity screen = AppRun.start(SettingsRun.started(home, SystemMaintanceActivity.class));

        screen.findViewById(R.id.tb_reboot_btn).performClick();
        assertTrue(AppRun.waitFor(() -> state.scheduleReboot.getEnable() == 1));
        // The time counts minutes from midnight: 180 is 3 × 60, which is the 03:00 the screen
        // shows below.
        assertEquals(180, state.scheduleReboot.getTime());
        assertTrue(AppRun.texts(screen).contains("Reboots every day at 03:00"));

        // the time row opens the picker: half past three
        screen.findViewById(R.id.layout_close_time).performClick();
        Activity picker = AppRun.start(SettingsRun.started(screen, SystemRebootTimeActivity.class));
        WheelView minutes = picker.findViewById(R.id.picker_minu);
        // Moves the minutes wheel to item 6, which the assertion below expects to mean 30 minutes:
        // 180 + 30 = 210.
        Jobs.spin(minutes, minutes::getCurrentItem, 6);
        picker.findViewById(R.id.tv_save).performClick();
        // Waiting for the picker to finish orders the save before the stored state is read.
        assertTrue(AppRun.waitFor(picker::isFinishing));
        assertEquals(210, state.scheduleReboot.getTime());
        // Changing the time must not clear the enable flag set by the switch.
        assertEquals(1, state.scheduleReboot.getEnable());
    }
}
