package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ParentControlActivity;
import com.pelretra.pelretraRouter.activity.Anew.ParentControlTimeLimit.ParentControlTimeLimitActivity;
import com.pelretra.pelretraRouter.activity.Anew.ParentControlUrlLimit.ParentControlUrlLimitActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;
import com.pelretra.pelretraRouter.view.numberpicker.NumberPicker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An older router's parental control of one device, from the device's page. */
@RunWith(RobolectricTestRunner.class)
public class ParentControlTest {

    private static final String LAPTOP = "a4:5e:60:11:22:02";

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void aDeviceGetsAllowedTimesAndAWebsiteList() throws Exception {
        RouterState state = RouterState.older();
        state.adminPassword = "";
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        // Rows bind asynchronously, so this retries until a shown row reads Laptop and returns
        // that row to click. Returning null means keep waiting.
        AppRun.await(() -> {
            RecyclerView devices = home.findViewById(R.id.id_connect_host_list);
            for (int i = 0; devices != null && i < devices.getChildCount(); i++) {
                TextView name = devices.getChildAt(i).findViewById(R.id.id_item_connect_devices_alias);
                if (name.isShown() && name.getText().toString().equals("Laptop")) {
                    return devices.getChildAt(i);
                }
            }
            return null;
        }).performClick();
        Activity device = AppRun.follow(home);
        SettingsRun.tap(device, R.id.id_connect_one_device_parent_item);
        Activity control = AppRun.start(SettingsRun.started(device, ParentControlActivity.class));

        // no rule yet: off, every day from 19:00 to 21:00 once switched on
        ToggleButton on = control.findViewById(R.id.id_parent_control_switch);
        assertTrue(AppRun.waitFor(on::isEnabled));
        assertFalse(on.isChecked());
        // a refused change is told and undone
        state.refuseParentalSet = 2;
        on.performClick();
        assertTrue(AppRun.waitFor(() -> control.getString(R.string.save_failed).equals(Jobs.toast())));
        assertFalse(on.isChecked());
        assertTrue(state.parentRules.isEmpty());
        on.performClick();
        assertTrue(AppRun.waitFor(() -> state.parentRules.containsKey(LAPTOP)));
        // pcFlag 1 marks the rule as switched on.
        assertEquals(1, state.parentRules.get(LAPTOP).getPcFlag());
        // A new rule starts with the default times, 19:00-21:00 every day.
        assertEquals("19:00-21:00 | Every day", SettingsRun.text(control, R.id.id_parent_control_time_text));

        // allowed times: the same start and end are refused, 20:00 to 22:30 is stored
        SettingsRun.tap(control, R.id.id_parent_control_time_item);
        Activity times = AppRun.start(SettingsRun.started(control, ParentControlTimeLimitActivity.class));
        NumberPicker endHour = AppRun.await(() -> times.findViewById(R.id.id_time_limit_end_hour));
        // The start is still 19:00, so an end hour of 19 gives 19:00-19:00. Equal start and end
        // times are refused with a toast.
        endHour.setValue(19);
        SettingsRun.tap(times, R.id.tv_save);
        assertEquals(times.getString(R.string.timepicker_tip_time_can_not_same), Jobs.toast());
        times.<NumberPicker>findViewById(R.id.id_time_limit_start_hour).setValue(20);
        endHour.setValue(22);
        // End-minute index 6 is expected to mean 30, so the range becomes 20:00-22:30.
        times.<NumberPicker>findViewById(R.id.id_time_limit_end_minute).setValue(6);
        // the days row opens the week's days: weekdays only
        AppRun.tap(times.findViewById(R.id.id_time_limit_item));
        Jobs.tapText(times, "Every Saturday");
        Jobs.tapText(times, "Every Sunday");
        // Unticking Saturday and Sunday from all seven days leaves Monday to Friday.
        AppRun.tap(times.findViewById(R.id.choose_day_btn_confirm));
        assertEquals("Mon, Tue, Wed, Thu, Fri", SettingsRun.text(times, R.id.id_time_limit_days_text));
        SettingsRun.tap(times, R.id.tv_save);
        assertTrue(AppRun.waitFor(times::isFinishing));
        UcMParentControl.parent_control_rule rule = state.parentRules.get(LAPTOP);
        assertEquals("20:00-22:30", rule.getTimeDesc());
        // Days are sent as numbers joined by '#', 1 for Monday through 5 for Friday.
        assertEquals("1#2#3#4#5", rule.getDays());
        // Back on the control screen, the summary must refresh from the stored rule.
        AppRun.back();
        assertTrue(AppRun.waitFor(() -> "20:00-22:30 | Mon, Tue, Wed, Thu, Fri".equals(SettingsRun.text(control, R.id.id_parent_control_time_text))));

        // website list: switched on, an invalid website refused, a valid one stored
        SettingsRun.tap(control, R.id.id_parent_control_url_limit_item);
        Activity urls = AppRun.start(SettingsRun.started(control, ParentControlUrlLimitActivity.class));
        SettingsRun.tap(urls, R.id.id_parent_control_url_limit_switch);
        // Switching the list on sets restricted to 1 without touching the times, as checked below.
        assertTrue(AppRun.waitFor(() -> state.parentRules.get(LAPTOP).getRestricted() == 1));
        SettingsRun.tap(urls, R.id.id_parent_control_add_url_item);
        SettingsRun.type(urls, R.id.id_parent_control_url_cleanEdit, "games!");
        SettingsRun.tap(urls, R.id.id_dialogplus_ok);
        // The refusal is shown as a toast while the dialog stays open, so the field can be typed
        // into again.
        assertEquals(urls.getString(R.string.url_invalid), Jobs.toast());
        SettingsRun.type(urls, R.id.id_parent_control_url_cleanEdit, "games.example.com");
        SettingsRun.tap(urls, R.id.id_dialogplus_ok);
        assertTrue(AppRun.waitFor(() -> state.parentRules.get(LAPTOP).getUrls().equals("games.example.com")));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(urls).contains("games.example.com")));
        // Saving a website must not overwrite the allowed times set earlier.
        assertEquals("20:00-22:30", state.parentRules.get(LAPTOP).getTimeDesc());

        // the list is a block list, as saved; the router takes the choice of an allowed list
        assertEquals(0, state.parentRules.get(LAPTOP).getUrlLimitType());
        assertEquals(urls.getString(R.string.parenturl_title_blacklist), SettingsRun.text(urls, R.id.id_parent_url_list_title));
        AppRun.tap(urls.findViewById(R.id.id_parent_control_white_list_item));
        assertTrue(AppRun.waitFor(() -> state.parentRules.get(LAPTOP).getUrlLimitType() == 1));
        assertEquals(urls.getString(R.string.parenturl_title_whitelist), SettingsRun.text(urls, R.id.id_parent_url_list_title));
    }
}
