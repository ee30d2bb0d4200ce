/*
 * Covers parental control groups on one mesh router, reached from the settings page. The tests
 * create, block and delete a group, add an internet schedule, switch on a website filter and set a
 * bandwidth limit, each checked against what the router stores. Screens that start one another are
 * run by hand: SettingsRun.started names the activity expected next, and AppRun.start runs it.
 * withGroup() and group() give three tests a state whose group "Kids" already holds the laptop,
 * opened on the group's page. tapDay, assertChosen and chosen() set and read the schedule's day
 * grid by day name and orange colour.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddSchduleActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.BandwidthControl.BandwidthControlActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.FamilyNewGroupActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SchduleList.SchdulesActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SelecteDevice.SelectDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.UrlControl.FamilyControlUrlLimitActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.stubs.router.RouterState;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The mesh parental control, from the settings page's "parental control" row. */
@RunWith(RobolectricTestRunner.class)
public class FamilyControlTest {

    /**
     * The laptop's MAC in mesh(); a group's device is matched on it.
     */
    private static final String LAPTOP = "a4:5e:60:11:22:02";
    /**
     * Mon to Thu are tapped twice in the schedule test, first to leave no day chosen and then to
     * choose them again.
     */
    private static final String[] WEEKDAYS = {"Mon", "Tue", "Wed", "Thu"};

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    @Test
    public void aGroupIsCreatedBlockedAndDeleted() throws Exception {
        RouterState state = RouterState.mesh();
        Activity list = SettingsRun.open(SettingsRun.home(state), R.id.family_access_layout);
        assertTrue(list instanceof FamilyAccessActivity);
        // A fresh mesh state has no groups, so the empty layout shows once the list has loaded.
        assertTrue(AppRun.waitFor(() -> list.findViewById(R.id.family_access_empty_layout).isShown()));

        // a name of spaces only is refused, then "Kids" goes on to the devices
        SettingsRun.tap(list, R.id.btn_family_add_group);
        Activity name = AppRun.start(SettingsRun.started(list, FamilyNewGroupActivity.class));
        SettingsRun.type(name, R.id.et_new_group_name, "  ");
        SettingsRun.tap(name, R.id.tv_bar_menu);
        assertEquals(name.getString(R.string.faimly_group_name_rule), Jobs.toast());
        SettingsRun.type(name, R.id.et_new_group_name, "Kids");
        SettingsRun.tap(name, R.id.tv_bar_menu);
        Activity devices = AppRun.start(SettingsRun.started(name, SelectDeviceActivity.class));
        RecyclerView hosts = devices.findViewById(R.id.select_dev_list);
        assertTrue(AppRun.waitFor(() -> hosts.getChildCount() == 3));
        // The save button stays disabled until a device is checked.
        assertFalse(devices.findViewById(R.id.tv_bar_menu).isEnabled());
        row(hosts, "Laptop").performClick();
        SettingsRun.tap(devices, R.id.tv_bar_menu);

        // the router holds the group and its device, and the list shows it allowed
        Activity groups = AppRun.start(SettingsRun.started(devices, FamilyAccessActivity.class));
        assertEquals(1, state.groups.size());
        assertEquals("Kids", state.groups.get(0).getName());
        assertEquals(LAPTOP, state.groupDevices.get(0).getEthaddr());
        // The group refers to its device by the id the router gave it, so its ref list is compared
        // with that id.
        assertEquals(Collections.singletonList(state.groupDevices.get(0).getId()), state.groups.get(0).getRefUsrIdList());
        RecyclerView rows = groups.findViewById(R.id.family_access_list);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(groups).containsAll(Arrays.asList("Kids", "Internet allowed"))));

        // block its internet
        rows.getChildAt(0).findViewById(R.id.family_acc_item_img).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(groups).contains("Internet blocked")));
        assertTrue(state.groups.get(0).getBlock());

        // a refused change is told, and the router keeps the group as it was
        state.refuseParentalSet = 2;
        rows.getChildAt(0).findViewById(R.id.family_acc_item_img).performClick();
        assertTrue(AppRun.waitFor(() -> groups.getString(R.string.mesh_toast_fialed).equals(Jobs.toast())));
        // Still true: this tap would have unblocked the group, but the refused change was not
        // stored.
        assertTrue(state.groups.get(0).getBlock());

        // open it: its device shows; delete it from the menu
        rows.getChildAt(0).performClick();
        Activity group = AppRun.start(SettingsRun.started(groups, ControlConnectDeviceActivity.class));
        // "Devices (1)" counts the laptop, and "Internet blocked" carries over from the first tap.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(group).containsAll(Arrays.asList("Kids", "Devices (1)", "Laptop", "Internet blocked"))));

        // "+" adds a device not in any group yet
        Jobs.clickText(group, "+");
        // The add screen is started for a result, so the test runs it and hands its result back to
        // the group page itself.
        ShadowActivity.IntentForResult started = shadowOf(group).getNextStartedActivityForResult();
        Activity add = AppRun.start(started.intent);
        RecyclerView more = add.findViewById(R.id.dev_list);
        // Two rows: of the three hosts, the laptop is already in Kids, so only the others are
        // offered.
        assertTrue(AppRun.waitFor(() -> more.getChildCount() == 2));
        row(more, "Anna's phone").performClick();
        SettingsRun.tap(add, R.id.tv_bar_menu);
        assertTrue(add.isFinishing());
        shadowOf(group).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppRun.back();
        // The router now holds two devices and the group refers to both, so the added device
        // reached the router.
        assertTrue(AppRun.waitFor(() -> state.groupDevices.size() == 2 && state.groups.get(0).getRefUsrIdCount() == 2));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(group).containsAll(Arrays.asList("Devices (2)", "Anna's phone"))));
        group.findViewById(R.id.iv_bar_menu).performClick();
        // The delete item is in a popup window, so it is found through the application's latest
        // popup.
        AppRun.tapWhenShown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.header_delete);
        assertTrue(AppRun.waitFor(group::isFinishing));
        // Deleting the group also removes its devices from the router.
        assertTrue(state.groups.isEmpty());
        assertTrue(state.groupDevices.isEmpty());
    }

    @Test
    public void aScheduleIsAddedToAGroup() throws Exception {
        RouterState state = withGroup();
        Activity group = group(state);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(group).contains("Internet schedules")));
        SettingsRun.tap(group, R.id.time_rule_layout);
        Activity schedules = AppRun.start(SettingsRun.started(group, SchdulesActivity.class));
        assertTrue(AppRun.waitFor(() -> schedules.findViewById(R.id.empty_layout).isShown()));
        SettingsRun.tap(schedules, R.id.btn_schdule_add);
        Activity add = AppRun.start(SettingsRun.started(schedules, AddSchduleActivity.class));

        // switched on, it shows the editor: weekdays from 21:00 to 07:00; start at 22 instead, and no Friday
        SettingsRun.tap(add, R.id.tlb_enable_switch);
        // 21:00 is the start time the editor shows once it is switched on.
        assertEquals("21:00", SettingsRun.text(add, R.id.tv_add_start));
        SettingsRun.tap(add, R.id.start_layout);
        WheelView hours = add.findViewById(R.id.star_picker_hour);
        // Spins the hour wheel to 22, tracked through getCurrentItem; the start label follows the
        // wheel.
        Jobs.spin(hours, hours::getCurrentItem, 22);
        assertEquals("22:00", SettingsRun.text(add, R.id.tv_add_start));
        GridView days = add.findViewById(R.id.maintance_list);
        // Mon to Fri are chosen by default, and the tap below removes Fri.
        assertChosen(days, "Mon", "Tue", "Wed", "Thu", "Fri");
        tapDay(days, "Fri");

        // a name of spaces only, then no day at all, are refused before sending
        SettingsRun.type(add, R.id.tv_schdule_name, " ");
        SettingsRun.tap(add, R.id.btn_schdule_save);
        assertEquals(add.getString(R.string.add_schdule_empty_rule), Jobs.toast());
        SettingsRun.type(add, R.id.tv_schdule_name, "School nights");
        // With Fri already off, tapping Mon to Thu leaves no day chosen, which the save refuses.
        for (String day : WEEKDAYS) {
            tapDay(days, day);
        }
        SettingsRun.tap(add, R.id.btn_schdule_save);
        assertEquals(add.getString(R.string.timepicker_tip_date_invalid), Jobs.toast());
        // Neither refusal reached the router.
        assertTrue(state.timeRules.isEmpty());
        // Tapping Mon to Thu again chooses them again, and Sat and Sun are then added.
        for (String day : WEEKDAYS) {
            tapDay(days, day);
        }
        tapDay(days, "Sat");
        tapDay(days, "Sun");
        assertChosen(days, "Mon", "Tue", "Wed", "Thu", "Sat", "Sun");
        SettingsRun.tap(add, R.id.btn_schdule_save);
        assertTrue(AppRun.waitFor(add::isFinishing));

        // the router holds the rule, and the group names it
        Family.TimeRule rule = state.timeRules.get(0);
        assertEquals("School nights", rule.getDesc());
        assertTrue(rule.getEnable());
        // Times are stored in minutes since midnight: 22 * 60 = 1320 to begin, 7 * 60 = 420 to
        // end, so the rule runs past midnight.
        assertEquals(22 * 60, rule.getBeginInMin());
        assertEquals(7 * 60, rule.getEndInMin());
        // Days are stored as numbers joined by '#', Monday 1 to Sunday 7; 5 is missing because
        // Friday was removed.
        assertEquals("1#2#3#4#6#7", rule.getWeek());
        // The group names the rule by its stored id.
        assertEquals(Collections.singletonList(rule.getId()), state.groups.get(0).getRefTmIdList());
        AppRun.back();
        // The list shows the range as start-end followed by the chosen day names in week order.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(schedules).containsAll(Arrays.asList("School nights", "22:00-07:00 Mon Tue Wed Thu Sat Sun"))));
    }

    @Test
    public void aWebsiteFilterIsSwitchedOnWithAList() throws Exception {
        RouterState state = withGroup();
        Activity group = group(state);
        SettingsRun.tap(group, R.id.url_control_layout);
        Activity filter = AppRun.start(SettingsRun.started(group, FamilyControlUrlLimitActivity.class));
        assertFalse(filter.<ToggleButton>findViewById(R.id.url_limit_switch).isChecked());
        SettingsRun.tap(filter, R.id.url_limit_switch);
        // Turning the switch on is stored at once as restricted 1 on the group.
        assertTrue(AppRun.waitFor(() -> state.groups.get(0).getRestricted() == 1));
        assertTrue(AppRun.texts(filter).containsAll(Arrays.asList("Blocked websites", "No websites on the list yet.")));

        // an empty and an invalid website are refused; a valid one is listed and stored
        SettingsRun.tap(filter, R.id.add_url_item_layout);
        SettingsRun.tap(filter, R.id.id_dialogplus_ok);
        assertEquals(filter.getString(R.string.url_empty), Jobs.toast());
        SettingsRun.type(filter, R.id.id_parent_control_url_cleanEdit, "games!");
        SettingsRun.tap(filter, R.id.id_dialogplus_ok);
        assertEquals(filter.getString(R.string.url_invalid), Jobs.toast());
        // The address is lowercased before it is stored and listed: "Games.example.com" becomes
        // "games.example.com".
        SettingsRun.type(filter, R.id.id_parent_control_url_cleanEdit, "Games.example.com");
        SettingsRun.tap(filter, R.id.id_dialogplus_ok);
        assertTrue(AppRun.waitFor(() -> state.groups.get(0).getUrls().equals("games.example.com")));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(filter).contains("games.example.com")));
        // The mode starts at 0, the blocked-websites list; choosing the allowed list below changes
        // it to 1.
        assertEquals(0, state.groups.get(0).getUrlLimitType());

        // the same website twice is refused; the allowed-list mode is stored
        SettingsRun.tap(filter, R.id.add_url_item_layout);
        SettingsRun.type(filter, R.id.id_parent_control_url_cleanEdit, "games.example.com");
        SettingsRun.tap(filter, R.id.id_dialogplus_ok);
        assertEquals(filter.getString(R.string.url_duplicate), Jobs.toast());
        // Cancel closes the dialog left open after the duplicate toast.
        SettingsRun.tap(filter, R.id.id_dialogplus_cancel);
        SettingsRun.tap(filter, R.id.white_module_item_layout);
        assertTrue(AppRun.waitFor(() -> state.groups.get(0).getUrlLimitType() == 1));
        assertTrue(AppRun.texts(filter).contains("Allowed websites"));
        // Changing the mode leaves the group's name as it was.
        assertEquals("Kids", state.groups.get(0).getName());

        // back on the group, the filter shows as set, and a bandwidth limit saved next keeps it
        AppRun.tap(filter.findViewById(R.id.iv_gray_back));
        AppRun.back();
        // The group's website row shows control_dev_limit once a filter is on.
        assertTrue(AppRun.waitFor(() -> group.getString(R.string.control_dev_limit).equals(SettingsRun.text(group, R.id.url_limit_tv))));
        SettingsRun.tap(group, R.id.bandwidth_control_layout);
        Activity limit = AppRun.start(SettingsRun.started(group, BandwidthControlActivity.class));
        AppRun.tap(limit.findViewById(R.id.tlb_bandwidth_set));
        SettingsRun.type(limit, R.id.et_download, "20");
        SettingsRun.type(limit, R.id.et_upload, "5");
        AppRun.tap(limit.findViewById(R.id.tv_bar_menu));
        // After the bandwidth save lands, the website list, restricted flag and mode stored
        // earlier must all still be set; the save must not reset them.
        assertTrue(AppRun.waitFor(() -> state.groups.get(0).getBwLimit().getDownLimit() == 20));
        assertEquals("games.example.com", state.groups.get(0).getUrls());
        assertEquals(1, state.groups.get(0).getRestricted());
        assertEquals(1, state.groups.get(0).getUrlLimitType());
    }

    @Test
    public void aBandwidthLimitIsStored() throws Exception {
        RouterState state = withGroup();
        Activity group = group(state);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(group).containsAll(Arrays.asList("Bandwidth limit", "Not limited"))));
        SettingsRun.tap(group, R.id.bandwidth_control_layout);
        Activity limit = AppRun.start(SettingsRun.started(group, BandwidthControlActivity.class));
        SettingsRun.tap(limit, R.id.tlb_bandwidth_set);
        // both speeds are needed, from 1 to 1000 Mbps
        assertFalse(limit.findViewById(R.id.tv_bar_menu).isEnabled());
        SettingsRun.type(limit, R.id.et_download, "2000");
        SettingsRun.type(limit, R.id.et_upload, "5");
        SettingsRun.tap(limit, R.id.tv_bar_menu);
        // 2000 is above the 1000 Mbps limit, so the app refuses, and the stored rule keeps the
        // enable of 1 that withGroup gave it.
        assertEquals(limit.getString(R.string.ms_bandwidth_speed_range), Jobs.toast());
        assertEquals(1, state.groups.get(0).getBwLimit().getEnable());

        SettingsRun.type(limit, R.id.et_download, "20");
        SettingsRun.tap(limit, R.id.tv_bar_menu);
        assertTrue(AppRun.waitFor(() -> state.groups.get(0).getBwLimit().getDownLimit() == 20));
        // Read once its download limit is 20: enable 0, upload 5, and the group still refers only
        // to device id 5 from withGroup.
        Family.SharedBandwidthRule stored = state.groups.get(0).getBwLimit();
        assertEquals(0, stored.getEnable());
        assertEquals(5, stored.getUpLimit());
        assertEquals(Collections.singletonList(5), state.groups.get(0).getRefUsrIdList());
    }

    /** A mesh system whose group "Kids" holds the laptop. */
    private static RouterState withGroup() {
        RouterState state = RouterState.mesh();
        // The laptop gets id 5, which the group lists as its only refUsrId; the tests compare ref
        // lists against this id.
        state.groupDevices.add(Family.DeviceInfo.newBuilder().setId(5).setEthaddr(LAPTOP).setName("Laptop").build());
        // The group starts with schedules enabled and a bandwidth rule whose enable is 1.
        state.groups.add(Family.familyRule.newBuilder().setId(0).setName("Kids").setTmGrpEnable(true).addRefUsrId(5)
                .setBwLimit(Family.SharedBandwidthRule.newBuilder().setEnable(1)).build());
        return state;
    }

    /** Opens the group's page from the settings page, once it shows its device. */
    private static Activity group(RouterState state) throws Exception {
        Activity list = SettingsRun.open(SettingsRun.home(state), R.id.family_access_layout);
        RecyclerView rows = list.findViewById(R.id.family_access_list);
        // One row, the Kids group; waiting for it makes sure the list has loaded before the click.
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() == 1));
        rows.getChildAt(0).performClick();
        Activity group = AppRun.start(SettingsRun.started(list, ControlConnectDeviceActivity.class));
        // The group page has loaded once the laptop's name shows.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(group).contains("Laptop")));
        return group;
    }

    /** Taps the day grid's cell that shows the day's name, as the grid takes a tap on a cell. */
    private static void tapDay(GridView days, String name) {
        for (int i = 0; i < days.getChildCount(); i++) {
            // Only shown cells count, and the click goes through performItemClick with the cell's
            // position, the way the grid takes a real tap.
            if (days.getChildAt(i).isShown() && name.equals(((TextView) days.getChildAt(i).findViewById(R.id.grid_item_tv)).getText().toString())) {
                days.performItemClick(days.getChildAt(i), i, i);
                return;
            }
        }
        // Fails the test when no shown cell has that name.
        throw new AssertionError(name + " not in the grid");
    }

    /** The grid shows these days chosen (in orange), once it has drawn them. */
    private static void assertChosen(GridView days, String... names) throws InterruptedException {
        // The wait's result is ignored; the assertEquals after it reports the difference if the
        // grid never matches.
        AppRun.waitFor(() -> Arrays.asList(names).equals(chosen(days)));
        assertEquals(Arrays.asList(names), chosen(days));
    }

    private static List<String> chosen(GridView days) {
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView day = days.getChildAt(i).findViewById(R.id.grid_item_tv);
            // A day counts as chosen when its text colour equals basic_orange_bg; names are
            // collected in grid order.
            if (day.getCurrentTextColor() == days.getResources().getColor(R.color.basic_orange_bg)) {
                chosen.add(day.getText().toString());
            }
        }
        return chosen;
    }

    /** The row of a device check list that shows the name. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched on select_dev_item_name, in both the new-group device list and the
            // add-device list.
            if (name.equals(((TextView) row.findViewById(R.id.select_dev_item_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(name + " not listed");
    }
}
