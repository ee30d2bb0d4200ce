/*
 * Drives the connected-devices screens against one RouterStandIn built from a mesh state of four
 * hosts, one of them blocked. It checks both what the screens show and what the router's state
 * holds afterwards. setUp edits the state before any router starts. Each test then calls
 * deviceList(), which starts the router, launches the app and opens the list from the home's
 * device count. open() and block() are the shared steps to reach one device's page and to block
 * it; tearDown stops the router only if a test got as far as starting it.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.ConnectDevGroup.GroupSelectActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.DeviceRemarks.RemarksActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MSDevBlackNames.DevBlackNamesActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MSOneDeviceInfo.EquipmentDetailsActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MSOneDeviceInfo.EquipmentIpActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A mesh system's connected devices, reached from the device count of the home. */
@RunWith(RobolectricTestRunner.class)
public class ConnectedDevicesTest {

    /**
     * MAC addresses the tests match against what the router stores: LAPTOP is host index 1 of
     * mesh(), and TABLET is the host that setUp adds.
     */
    private static final String LAPTOP = "a4:5e:60:11:22:02";
    private static final String TABLET = "a4:5e:60:11:22:04";

    /**
     * Shared by setUp, the tests and deviceList(). Changes made before deviceList() are what the
     * router serves, and the tests read the router's stored results back from here.
     */
    private RouterState state;
    /**
     * Null until deviceList() runs, which is why tearDown checks it before stopping.
     */
    private RouterStandIn router;

    @Before
    public void setUp() {
        state = RouterState.mesh();
        state.adminPassword = "";
        // access: 0 wired, 1 2.4 GHz, 2 5 GHz; the tablet is blocked
        state.hosts.set(0, state.hosts.get(0).toBuilder().setAccess(1).build());
        state.hosts.set(1, state.hosts.get(1).toBuilder().setAccess(2).build());
        // Index 2 becomes the wired host, "TV", which the block test expects to have no block
        // button and the wired filter expects to find alone.
        state.hosts.set(2, state.hosts.get(2).toBuilder().setAccess(0).build());
        // The fourth host, the tablet, is connected but blocked; the list title is expected to
        // read "3 of 3", so the blocked host is left out of both numbers.
        state.hosts.add(RouterState.host("Old tablet", TABLET, "192.168.5.103", state.sn, 0).toBuilder().setAccess(1).build());
        // A blocked entry needs both its MAC in blocked and a name in blockedNames, because the
        // block list screen shows the name and the MAC together.
        state.blocked.add(TABLET);
        state.blockedNames.put(TABLET, "Old tablet");
    }

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void listShowsTheDevicesThatAreNotBlockedAndFiltersThem() throws Exception {
        Activity list = deviceList();
        // Four hosts with one blocked gives 3 online out of 3 shown.
        assertEquals("3 of 3 devices online", title(list));
        assertTrue(AppRun.texts(list).containsAll(Arrays.asList("Anna's phone", "Laptop", "TV", "2.4 GHz", "5 GHz", "Wired")));
        assertFalse(AppRun.texts(list).contains("Old tablet"));

        // menu, "filter devices", "wired devices"
        list.findViewById(R.id.iv_bar_menu).performClick();
        // The menu is a popup window, so its delete item is looked up in the latest popup recorded
        // by the application shadow, not in the activity's own views.
        AppRun.tapWhenShown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.header_delete);
        // Robolectric does not run a started activity by itself. The test takes the intent, starts
        // the filter screen, and later hands its result back to the list with receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        Activity filter = AppRun.start(started.intent);
        filter.findViewById(R.id.tv_wired).performClick();
        // Choosing a filter finishes the screen at once, and only then can its result code and
        // intent be read.
        assertTrue(filter.isFinishing());
        shadowOf(list).receiveResult(started.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppRun.back();
        // Only TV has access 0 after setUp, hence "Wired devices(1)", with TV listed and Laptop
        // filtered out.
        assertEquals("Wired devices(1)", title(list));
        assertTrue(AppRun.texts(list).contains("TV"));
        assertFalse(AppRun.texts(list).contains("Laptop"));
    }

    @Test
    public void oneDeviceShowsItsAccessGroupAndDetails() throws Exception {
        Activity device = open(deviceList(), "Laptop");
        assertTrue(device instanceof OneDeviceInfoActivity);
        // The access value 2 set in setUp shows on this page as "5 GHz Wi-Fi".
        assertTrue(AppRun.waitFor(() -> AppRun.texts(device).containsAll(Arrays.asList("Laptop", "5 GHz Wi-Fi", "No group"))));

        AppRun.tap(device.findViewById(R.id.tv_one_dev_detail));
        Activity details = AppRun.follow(device);
        assertTrue(details instanceof EquipmentDetailsActivity);
        // The first argument prints every text on the screen if the assertion fails.
        assertTrue(AppRun.texts(details).toString(), AppRun.texts(details).containsAll(Arrays.asList("192.168.5.101", LAPTOP)));
    }

    @Test
    public void renamingADeviceStoresItsRemarkAndTheListShowsIt() throws Exception {
        Activity list = deviceList();
        Activity device = open(list, "Laptop");
        device.findViewById(R.id.remarks_layout).performClick();
        Activity remarks = AppRun.follow(device);
        assertTrue(remarks instanceof RemarksActivity);
        EditText name = remarks.findViewById(R.id.tv_remark_name);

        // a name of spaces only is refused before anything is sent
        name.setText("   ");
        remarks.findViewById(R.id.tv_bar_menu).performClick();
        assertEquals(remarks.getString(R.string.remark_name_rule), ShadowToast.getTextOfLatestToast());
        // The router's remark list is still empty, which shows the spaces-only name never left the
        // app.
        assertTrue(state.remarks.isEmpty());

        name.setText("Dad's laptop");
        remarks.findViewById(R.id.tv_bar_menu).performClick();
        // The screen finishing marks a completed save, so state.remarks is read only after that.
        assertTrue(AppRun.waitFor(remarks::isFinishing));
        assertEquals(1, state.remarks.size());
        assertEquals(LAPTOP, state.remarks.get(0).getEthaddr());
        assertEquals("Dad's laptop", state.remarks.get(0).getRemark());

        // back on the device page and then the list, the new name shows
        device = AppRun.back();
        // device is reassigned, so the lambda reads this effectively final copy of it.
        Activity shown = device;
        assertTrue(AppRun.waitFor(() -> AppRun.texts(shown).contains("Dad's laptop")));
        // The device page is finished by hand, so that back() brings up the list, where the new
        // name must also show.
        device.finish();
        AppRun.back();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(list).contains("Dad's laptop")));
    }

    @Test
    public void blockingADeviceAddsItToTheBlockList() throws Exception {
        Activity list = deviceList();
        // a wired device cannot be blocked
        Activity tv = open(list, "TV");
        // TV has access 0, and its block button is gone entirely, not just disabled.
        assertEquals(View.GONE, tv.findViewById(R.id.tv_one_dev_black).getVisibility());
        tv.finish();
        AppRun.back();

        Activity laptop = open(list, "Laptop");
        block(laptop);
        assertTrue(AppRun.waitFor(laptop::isFinishing));
        // LAPTOP is expected before TABLET even though TABLET was blocked first, so the stored
        // list puts the new entry in front; a list that appended it would fail this check.
        assertEquals(Arrays.asList(LAPTOP, TABLET), state.blocked);
        assertEquals("Laptop", state.blockedNames.get(LAPTOP));
        AppRun.back();
        // The laptop leaves the connected list once the list reloads after the block.
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(list).contains("Laptop")));

        // the router refuses (resp code 2): nothing more is blocked and the screen says so
        router.mesh(0x1501, Macfilter.mf_lists.getDefaultInstance(), lists -> {
            // From now on, every request for this command is answered with refusal code 2, and the
            // lists it carries are ignored.
            throw new RouterStandIn.Refused(2);
        });
        Activity phone = open(list, "Anna's phone");
        block(phone);
        // The toast appears only after the refused answer comes back, so it is awaited rather than
        // read at once.
        assertEquals(phone.getString(R.string.mesh_toast_add_black_failed), AppRun.await(ShadowToast::getTextOfLatestToast));
        // Same as before the refusal: the phone was not added to the block list.
        assertEquals(Arrays.asList(LAPTOP, TABLET), state.blocked);
    }

    @Test
    public void blockedDevicesAreListedAndUnblocked() throws Exception {
        // Added before the router starts, so the block list served is TABLET then LAPTOP, in that
        // order.
        state.blocked.add(LAPTOP);
        state.blockedNames.put(LAPTOP, "Laptop");
        Activity list = deviceList();
        list.findViewById(R.id.dev_black_name).performClick();
        Activity blocked = AppRun.follow(list);
        assertTrue(blocked instanceof DevBlackNamesActivity);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(blocked).containsAll(Arrays.asList("Old tablet", TABLET, "Laptop", LAPTOP))));

        // unblock the first one, then all
        RecyclerView rows = blocked.findViewById(R.id.dev_black_list);
        // Row 0 is the tablet, first in state.blocked; removing it leaves only LAPTOP.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dev_black_item_remove).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(blocked).contains("Old tablet")));
        assertEquals(Arrays.asList(LAPTOP), state.blocked);
        blocked.findViewById(R.id.dev_black_list_remove_all).performClick();
        // Removing all empties both the screen, which then shows its empty text, and the router's
        // list.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(blocked).contains("No blocked devices")));
        assertTrue(state.blocked.isEmpty());
    }

    @Test
    public void reservingAnAddressStoresItForTheDevice() throws Exception {
        Activity device = open(deviceList(), "Laptop");
        AppRun.tap(device.findViewById(R.id.tv_one_dev_detail));
        Activity details = AppRun.follow(device);
        AppRun.tap(details.findViewById(R.id.equipment_ip_layout));
        Activity reserve = AppRun.follow(details);
        assertTrue(reserve instanceof EquipmentIpActivity);
        EditText ip = reserve.findViewById(R.id.et_static_ip);
        // The field starts with the laptop's current address, the one held by host index 1 in the
        // state.
        assertEquals("192.168.5.101", ip.getText().toString());
        reserve.findViewById(R.id.tlb_ip_reserve).performClick();

        // an address that is not one is refused before anything is sent
        ip.setText("192.168.5");
        reserve.findViewById(R.id.tv_bar_menu).performClick();
        assertEquals(reserve.getString(R.string.ip_invalid), ShadowToast.getTextOfLatestToast());
        // another device's address: the router refuses it
        ip.setText("192.168.5.100");
        reserve.findViewById(R.id.tv_bar_menu).performClick();
        assertTrue(AppRun.waitFor(() -> reserve.getString(R.string.mesh_toast_fialed).equals(ShadowToast.getTextOfLatestToast())));
        // Host index 1 is the laptop, and it is still not marked static after the refused address.
        assertFalse(state.hosts.get(1).getDhcpStatic());

        ip.setText("192.168.5.150");
        reserve.findViewById(R.id.tv_bar_menu).performClick();
        // the app has its answer: no request is left waiting into the next test
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.normal_pop_save_success).equals(WifiRun.popup())));
        assertTrue(state.hosts.get(1).getDhcpStatic());
        // A stored reservation both marks the laptop static and moves it to the typed address.
        assertEquals("192.168.5.150", state.hosts.get(1).getIpaddr());
    }

    @Test
    public void puttingADeviceIntoAGroupStoresItThere() throws Exception {
        // The group is put in the state before deviceList() starts the router, so the group picker
        // offers "Kids".
        state.groups.add(Family.familyRule.newBuilder().setId(1).setName("Kids").build());
        Activity device = open(deviceList(), "Laptop");
        assertTrue(AppRun.waitFor(() -> AppRun.texts(device).contains("No group")));
        device.findViewById(R.id.group_layout).performClick();
        Activity groups = AppRun.follow(device);
        assertTrue(groups instanceof GroupSelectActivity);
        assertTrue(AppRun.texts(groups).contains("Kids"));

        ListView list = groups.findViewById(R.id.select_group_list);
        // Kids is the only group, so it sits at position 0 of the picker.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(AppRun.waitFor(groups::isFinishing));
        assertEquals(1, state.groupDevices.size());
        Family.DeviceInfo laptop = state.groupDevices.get(0);
        assertEquals(LAPTOP, laptop.getEthaddr());
        // The group refers to its devices by the DeviceInfo id the router assigned, not by MAC, so
        // the expected id is read off the stored device.
        assertEquals(Arrays.asList(laptop.getId()), state.groups.get(0).getRefUsrIdList());

        // back on the device page, its group shows
        AppRun.back();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(device).contains("Kids")));
    }

    /** Launches the app, and taps the home's device count once the home shows it. */
    private Activity deviceList() throws Exception {
        // The router starts only here, after each test has finished changing state; it is kept in
        // the field so tearDown can stop it.
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        TextView count = home.findViewById(R.id.mesh_page_dev_num);
        // The home's count is hosts minus blocked: 4 - 1 = 3 with setUp's state, or 2 when a test
        // has also blocked the laptop beforehand.
        String devices = String.valueOf(state.hosts.size() - state.blocked.size());
        assertTrue(AppRun.waitFor(() -> devices.equals(count.getText().toString())));
        home.findViewById(R.id.show_connect_dev_layout).performClick();
        Activity list = AppRun.follow(home);
        assertTrue(list instanceof MSConnectDevicesActivity);
        // The title reads "... online" once the device list has loaded; the tests check the exact
        // title themselves.
        assertTrue(AppRun.waitFor(() -> title(list).contains("online")));
        return list;
    }

    /** Taps the row of the list that shows the name, until the list takes taps (not while it reloads). */
    private static Activity open(Activity list, String name) throws Exception {
        RecyclerView rows = list.findViewById(R.id.dev_connect_list);
        // Each poll either finds the started screen or taps the matching row again, so a tap lost
        // while the list reloads is repeated until one takes effect.
        boolean opened = AppRun.waitFor(() -> {
            // a tap starts the screen when the looper next runs
            if (shadowOf(list).peekNextStartedActivity() != null) {
                return true;
            }
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                // Rows are matched on the alias view, which holds the name the list shows,
                // including a remark once one is set.
                if (name.equals(((TextView) row.findViewById(R.id.ms_dev_connect_item_devices_alias)).getText().toString())) {
                    row.performClick();
                    // Only one tap per poll; the screen it starts is seen on a later poll.
                    break;
                }
            }
            return false;
        });
        // On failure, the message lists every text the list was showing.
        assertTrue(name + " not in " + AppRun.texts(list), opened);
        return AppRun.follow(list);
    }

    /** Taps "block" once the block list has come, and confirms. */
    private static void block(Activity device) throws Exception {
        device.findViewById(R.id.tv_one_dev_black).performClick();
        // findViewById answers null until the confirm dialog is on screen; await hands back the
        // view once there is one, and it is then clicked.
        AppRun.await(() -> device.<View>findViewById(R.id.tv_confirm)).performClick();
    }

    private static String title(Activity screen) {
        // Every list screen here keeps its title in tv_title_name, and callers compare its exact
        // text.
        return ((TextView) screen.findViewById(R.id.tv_title_name)).getText().toString();
    }
}
