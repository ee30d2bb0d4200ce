package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkTiming.NetworkTimingMaintianActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mesh automatic maintenance (the older daily reboot is OlderMaintenanceTest; one app run a class). */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    /**
     * Null-checked in tearDown because a failure before start leaves it unset.
     */
    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void meshMaintenanceKeepsItsDaysAndTime() throws Exception {
        RouterState state = RouterState.mesh();
        state.adminPassword = "";
        // Freq holds one flag per day separated by semicolons; only the last is set here, at 03:00
        // with status and delay on.
        state.autoMaint = Advance.AutoMaint.newBuilder().setStatus(true).setFreq("0;0;0;0;0;0;1").setTime("03:00").setDelay(true).build();
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        SettingsRun.tap(home, R.id.main_radio_setting);
        SettingsRun.tap(home, R.id.system_main_layout);
        // follow returns the screen the home started after the two taps.
        Activity screen = AppRun.follow(home);
        assertTrue(screen.toString(), screen instanceof NetworkTimingMaintianActivity);
        TextView time = screen.findViewById(R.id.reboot_time);
        // The switch is set only once the router has answered, so the test waits for it before
        // reading the time.
        assertTrue(AppRun.waitFor(() -> ((ToggleButton) screen.findViewById(R.id.tlb_mainten_switch)).isChecked()));
        assertEquals("03:00", time.getText().toString());

        // Monday too, at four
        GridView days = screen.findViewById(R.id.maintance_list);
        // Position 0 is the first day, so its flag changes from "0;0;0;0;0;0;1" to
        // "1;0;0;0;0;0;1".
        days.performItemClick(null, 0, 0);
        screen.findViewById(R.id.maintance_set_time).performClick();
        WheelView hours = screen.findViewById(R.id.time_picker_hour);
        // The label shows the new hour as soon as the wheel reaches index 4, before anything is
        // saved.
        Jobs.spin(hours, hours::getCurrentItem, 4);
        assertEquals("04:00", time.getText().toString());
        screen.findViewById(R.id.tv_bar_menu).performClick();
        // Saving goes to the router asynchronously, so the test waits for the stored time.
        assertTrue(AppRun.waitFor(() -> state.autoMaint.getTime().equals("04:00")));
        assertEquals("1;0;0;0;0;0;1", state.autoMaint.getFreq());
        assertTrue(state.autoMaint.getStatus() && state.autoMaint.getDelay());

        // no day at all is refused before sending
        days.performItemClick(null, 0, 0);
        // Clearing position 0 and then position 6 leaves "0;0;0;0;0;0;0", which has no day at all.
        days.performItemClick(null, 6, 6);
        screen.findViewById(R.id.tv_bar_menu).performClick();
        assertEquals(screen.getString(R.string.timepicker_tip_date_invalid), Jobs.toast());
        // The refused save left the stored days as they were after the first save.
        assertEquals("1;0;0;0;0;0;1", state.autoMaint.getFreq());
    }
}
