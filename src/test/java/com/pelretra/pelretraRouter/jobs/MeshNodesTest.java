package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.LEDSettingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.LocationSettingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.MoreInfoActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.SetWanMac.SetWanMacActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MoreNova.MeshMoreNovaActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.QR.capture.ManualInputActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.AutoAdd.LookingForNovaActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.SetPlaceOtherNovaActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.SetPlugInNovaActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A mesh node's screen from the home's topology (or its list of further nodes): remove it,
 * its light, location and WAN MAC; adding a node, found on the home, searched for or typed in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeshNodesTest {

    /**
     * Set by node(state, label) or by a test, and read by node(label), so a test must start the
     * home before it opens a node by label.
     */
    private Activity home;

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    /** Starts the app on the mesh home and opens the node drawn with the label on its topology. */
    private Activity node(RouterState state, String label) throws Exception {
        // Starts the app on the mesh home for this state and keeps that home for later node
        // lookups.
        home = SettingsRun.home(state);
        return node(label);
    }

    /** Taps the node drawn with the label on the home's topology; returns the node's screen. */
    private Activity node(String label) throws Exception {
        // A node's picture must open its node screen; any other screen fails with the screen shown
        // in the message.
        Activity node = next(home, label);
        assertTrue(String.valueOf(node), node instanceof MasterDeviceActivity);
        return node;
    }

    /** Taps the item drawn with the label on the home's topology; returns the screen it opens. */
    private static Activity next(Activity home, String label) throws Exception {
        // Each child of the topology is one drawn item, holding a label and a picture.
        ViewGroup topology = home.findViewById(R.id.mesh_topological_notes);
        // The topology is drawn after the router answers, so the search is retried until a child
        // with the label shows up.
        View item = AppRun.await(() -> {
            for (int i = 0; i < topology.getChildCount(); i++) {
                View child = topology.getChildAt(i);
                if (label.contentEquals(child.<TextView>findViewById(R.id.mesh_item_text).getText())) {
                    return child;
                }
            }
            return null;
        });
        ImageView image = item.findViewById(R.id.mesh_item_image);
        // the node's model has its picture
        assertNotNull(image.getDrawable());
        // The picture is tapped rather than the label, since the picture is what opens the item.
        AppRun.tap(image);
        return next(home);
    }

    /** Taps a row of a screen and returns the screen it opens. */
    private static Activity open(Activity screen, int row) throws Exception {
        SettingsRun.tap(screen, row);
        return next(screen);
    }

    /** Opens the next screen the screen starts. */
    private static Activity next(Activity screen) throws Exception {
        // Robolectric's getNextStartedActivity takes the intent off the queue, so each call sees
        // the next screen started and never the same one twice.
        return AppRun.start(AppRun.await(() -> shadowOf(screen).getNextStartedActivity()));
    }

    private static String text(Activity screen, int id) {
        return SettingsRun.text(screen, id);
    }

    private static String string(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private static boolean toast(int res) throws InterruptedException {
        // Waits until the latest toast has the text of the resource; it yields false if the toast
        // never appears.
        return AppRun.waitFor(() -> string(res).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Menu, "remove node", then the confirm dialog's title; the dialog stays open. */
    private static String askRemove(Activity node) throws Exception {
        AppRun.tap(node.findViewById(R.id.iv_bar_menu));
        // The menu is a popup window, so its rows are looked up from the latest popup and not from
        // the node's screen.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Idling lets the popup finish showing before its delete row is tapped.
        ShadowLooper.idleMainLooper();
        AppRun.tap(menu.getContentView().findViewById(R.id.header_delete));
        // The lookup is retried until the confirm dialog's title is shown; it returns null before
        // the dialog exists.
        return AppRun.await(() -> {
            TextView title = node.findViewById(R.id.dialog_title);
            return title != null && title.isShown() ? title.getText().toString() : null;
        });
    }

    private static Node.MxpInfo find(RouterState state, String sn) {
        // Returns null when no node has the serial number, which the tests use to prove that a
        // node was removed.
        return state.nodes.stream().filter(n -> n.getSerialNum().equals(sn)).findFirst().orElse(null);
    }

    @Test
    public void j19NodeShowsItsStateAndIsRemoved() throws Exception {
        RouterState state = RouterState.mesh();
        // the living-room node reaches the gateway over 5 GHz at -60 dBm
        state.nodes.set(0, state.nodes.get(0).toBuilder().addAssocList(Node.AssocNodeInfo.newBuilder()
                .setAssocSn("MX3A0002").setWiredEn(false).setWl2GRssi(-50).setWl5GRssi(-60)).build());
        Activity node = node(state, "Living room");

        assertEquals("Living room", text(node, R.id.tv_title_name));
        assertTrue(AppRun.waitFor(() -> "Online".equals(text(node, R.id.master_device_tv_status))));
        assertEquals("Very good", text(node, R.id.master_device_tv_connec_details));
        assertEquals("-60dBm", text(node, R.id.tv_signal));
        assertEquals("MX3A0001", text(node, R.id.master_device_tv_serial_num));
        assertEquals("Off", text(node, R.id.tv_set_switch));
        // The gateway label stays hidden for a node that is not the gateway.
        assertFalse(node.findViewById(R.id.tv_gate_way).isShown());

        // remove it: the confirm dialog tells it is not the gateway
        assertEquals(string(R.string.master_device_delete_info_not_gateway), askRemove(node));
        SettingsRun.tap(node, R.id.tv_confirm);
        assertTrue(AppRun.waitFor(() -> find(state, "MX3A0001") == null));
        // RouterState.mesh starts with two nodes, so one node is left after the removal.
        assertEquals(1, state.nodes.size());
        assertTrue(AppRun.waitFor(node::isFinishing));
        assertEquals(string(R.string.normal_pop_delete_success), WifiRun.popup());

        // the gateway: the router refuses to remove it, which is told and keeps the screen
        AppRun.back();
        Activity gateway = node("Bedroom");
        assertTrue(AppRun.waitFor(() -> gateway.findViewById(R.id.tv_gate_way).isShown()));
        SettingsRun.router().mesh(0x1102, Node.MxpManageList.getDefaultInstance(), list -> {
            throw new RouterStandIn.Refused(2);
        });
        askRemove(gateway);
        SettingsRun.tap(gateway, R.id.tv_confirm);
        assertTrue(toast(R.string.mesh_toast_delete));
        // The refused gateway is still in the state after the confirm.
        assertTrue(find(state, "MX3A0002") != null);
        assertFalse(gateway.isFinishing());
    }

    @Test
    public void j20LedIsSwitchedOn() throws Exception {
        RouterState state = RouterState.mesh();
        Activity node = node(state, "Living room");
        Activity led = open(node, R.id.switch_layout);
        assertTrue(led instanceof LEDSettingActivity);
        assertEquals(string(R.string.led_set_title), text(led, R.id.tv_title_name));
        ToggleButton light = led.findViewById(R.id.tlb_led_set);
        // The light starts off, as the "Off" switch text in j19 also shows.
        assertFalse(light.isChecked());

        light.performClick();
        // The click stores the light as on, which the node holds as 1.
        assertTrue(AppRun.waitFor(() -> find(state, "MX3A0001").getLed() == 1));
        assertTrue(AppRun.waitFor(() -> string(R.string.normal_pop_save_success).equals(WifiRun.popup())));

        // the router refuses to switch it off again: told, and the light stays on
        SettingsRun.router().mesh(0x1104, Node.NodeLedStatus.getDefaultInstance(), set -> {
            throw new RouterStandIn.Refused(2);
        });
        light.performClick();
        assertTrue(toast(R.string.mesh_toast_fialed));
        // The refused switch-off left the stored light on.
        assertEquals(1, find(state, "MX3A0001").getLed());

        // back on the node's screen, which asks the router again
        led.finish();
        Activity back = AppRun.back();
        assertTrue(AppRun.waitFor(() -> "On".equals(text(back, R.id.tv_set_switch))));
    }

    @Test
    public void j21LocationIsNamed() throws Exception {
        RouterState state = RouterState.mesh();
        Activity node = node(state, "Living room");
        Activity location = open(node, R.id.device_location_layout);
        assertTrue(location instanceof LocationSettingActivity);
        View save = location.findViewById(R.id.btn_location_save);
        // With the field empty, save is disabled.
        assertFalse(save.isEnabled());

        // blanks only: told, nothing sent
        Jobs.type(location, R.id.et_location_set, "   ");
        // Any text enables save, even blanks, so the blank name is refused only after the tap.
        assertTrue(save.isEnabled());
        SettingsRun.tap(location, R.id.btn_location_save);
        assertTrue(toast(R.string.location_set_group_name_empty));
        assertFalse(SettingsRun.router().received.contains(0x1103));

        // the node has left the mesh meanwhile: the router refuses, which is told
        Node.MxpInfo living = state.nodes.remove(0);
        Jobs.type(location, R.id.et_location_set, "Study");
        SettingsRun.tap(location, R.id.btn_location_save);
        assertTrue(toast(R.string.mesh_toast_fialed));
        assertFalse(location.isFinishing());

        // back in the mesh: stored, then shown on the node's screen
        state.nodes.add(0, living);
        // The field still holds "Study", so a second tap sends it again.
        SettingsRun.tap(location, R.id.btn_location_save);
        assertTrue(AppRun.waitFor(() -> "Study".equals(find(state, "MX3A0001").getLocation())));
        assertTrue(AppRun.waitFor(location::isFinishing));
        Activity back = AppRun.back();
        // The node's screen reads the router again when it comes back, so the title is waited for.
        assertTrue(AppRun.waitFor(() -> "Study".equals(text(back, R.id.tv_title_name))));
        assertEquals("Study", text(back, R.id.tv_set_location));
    }

    @Test
    public void j22WanMacIsChanged() throws Exception {
        // seven nodes: the home draws six, the last slot opens the list of the others
        RouterState state = RouterState.mesh();
        for (int n = 3; n <= 7; n++) {
            state.nodes.add(RouterState.node("MX3A000" + n, 0, "Room " + n, "192.168.5." + n, "c8:3a:35:00:00:0" + n));
        }
        home = SettingsRun.home(state);
        Activity more = next(home, "More");
        assertTrue(more instanceof MeshMoreNovaActivity);
        RecyclerView list = more.findViewById(R.id.rv_more_nova_list);
        // Six slots with the last used for "More" draw five nodes, so seven nodes leave two for
        // the list.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2));
        // The list's order is not fixed, so the serial number is read from the first row and the
        // node is looked up by it.
        String sn = list.getChildAt(0).<TextView>findViewById(R.id.tv_nova_more_sn).getText().toString();
        Node.MxpInfo chosen = find(state, sn);
        assertEquals(chosen.getLocation(), list.getChildAt(0).<TextView>findViewById(R.id.tv_nova_more_location).getText().toString());
        list.getChildAt(0).performClick();
        Activity node = next(more);
        assertEquals(chosen.getLocation(), text(node, R.id.tv_title_name));

        Activity info = open(node, R.id.more_info_layout);
        assertTrue(info instanceof MoreInfoActivity);
        assertEquals("NOVA", text(info, R.id.more_info_title));
        assertEquals("V1.0.2", text(info, R.id.more_info_software_version));
        assertEquals(chosen.getIpaddr(), text(info, R.id.more_info_ip_address));
        assertEquals(chosen.getEthaddrR(), text(info, R.id.more_info_mac_address));

        Activity mac = open(info, R.id.rl_wan_mac);
        assertTrue(mac instanceof SetWanMacActivity);
        // The WAN MAC is shown in upper case, even though the stored one is lower case.
        assertEquals(chosen.getEthaddrR().toUpperCase(), text(mac, R.id.et_wan_mac));
        View save = mac.findViewById(R.id.btn_mac_save);

        // too short: save stays off; not a MAC, or another node's: told, nothing sent
        Jobs.type(mac, R.id.et_wan_mac, "C8:3A:35:00:00:9");
        assertFalse(save.isEnabled());
        // The length is right but "XY" is not hex, so the tap is refused with the format error.
        Jobs.type(mac, R.id.et_wan_mac, "C8:3A:35:00:00:XY");
        SettingsRun.tap(mac, R.id.btn_mac_save);
        assertTrue(toast(R.string.wan_mac_error));
        // Lower case still matches a MAC that another node already uses.
        Jobs.type(mac, R.id.et_wan_mac, "c8:3a:35:00:00:02");
        SettingsRun.tap(mac, R.id.btn_mac_save);
        assertTrue(toast(R.string.wan_mac_exists));
        assertFalse(SettingsRun.router().received.contains(0x1109));

        Jobs.type(mac, R.id.et_wan_mac, "c8:3a:35:00:00:99");
        // The field changes typed lower case to upper case.
        assertEquals("C8:3A:35:00:00:99", text(mac, R.id.et_wan_mac));
        SettingsRun.tap(mac, R.id.btn_mac_save);
        assertTrue(AppRun.waitFor(() -> "C8:3A:35:00:00:99".equals(find(state, sn).getEthaddrR())));
        // A good save starts the mesh main screen with PAGE 0 and closes the MAC screen.
        Intent main = SettingsRun.started(mac, MeshMainActivity.class);
        assertEquals(0, main.getIntExtra("PAGE", -1));
        assertTrue(mac.isFinishing());
    }

    /** A node plugged in and waiting to join (role 2). */
    private static Node.MxpInfo waiting(String sn) {
        // The node has no location yet and its status is set to 0.
        return RouterState.node(sn, 2, "", "192.168.5.9", "c8:3a:35:00:00:09").toBuilder().setStatus(0).build();
    }

    /** The found-node dialog's serial text on the screen, once it shows. */
    private static String found(Activity screen) throws InterruptedException {
        // The lookup is retried until the found-node dialog shows a serial number; it returns null
        // while the dialog is absent.
        return AppRun.await(() -> {
            TextView sn = screen.findViewById(R.id.tv_nova_sn);
            return sn != null && sn.isShown() ? sn.getText().toString() : null;
        });
    }

    @Test
    public void j23FoundNodesJoin() throws Exception {
        RouterState state = RouterState.mesh();
        home = SettingsRun.home(state);

        // plugged in while the home shows: auto-detected; unplugged before the user agrees: the router refuses, which is told
        state.nodes.add(waiting("MX3A2026000003"));
        // The dialog's text is the resource string with the serial number put in for %1$s.
        assertEquals(string(R.string.found_nova_sn).replace("%1$s", "MX3A2026000003"), found(home));
        // The waiting node is the third entry after the two mesh nodes; removing it before the
        // confirm makes the add fail.
        Node.MxpInfo third = state.nodes.remove(2);
        SettingsRun.tap(home, R.id.dialog_tv_confirm);
        assertTrue(toast(R.string.mesh_toast_add_fialed));

        // plugged in again: found again, added, and it connects
        state.nodes.add(third);
        // The node is detected again once it is back in the state; the dialog text is not checked
        // this time.
        found(home);
        SettingsRun.tap(home, R.id.dialog_tv_confirm);
        // Role 0 is the value a joined node is expected to have.
        assertTrue(AppRun.waitFor(() -> find(state, "MX3A2026000003").getRole() == 0));
        assertTrue(AppRun.waitFor(() -> string(R.string.normal_pop_added_connected).equals(WifiRun.popup())));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home).contains("Twibi_0003")));

        // guided search from the settings page: place it, plug it in, the search finds it
        AppRun.tap(home.findViewById(R.id.main_radio_setting));
        Activity place = open(home, R.id.add_nova_layout);
        assertTrue(place instanceof SetPlaceOtherNovaActivity);
        assertEquals(string(R.string.look_for_title2), text(place, R.id.tv_title_name));
        Activity plug = open(place, R.id.set_place_nova_next);
        assertTrue(plug instanceof SetPlugInNovaActivity);
        // The node is plugged in before the search opens, so the search has something to find.
        state.nodes.add(waiting("MX3A2026000004"));
        Activity search = open(plug, R.id.plug_in_next);
        assertTrue(search instanceof LookingForNovaActivity);
        assertTrue(found(search).contains("MX3A2026000004"));
        SettingsRun.tap(search, R.id.dialog_tv_confirm);
        assertTrue(AppRun.waitFor(() -> find(state, "MX3A2026000004").getRole() == 0));
        // A good join from the search starts the mesh main screen with PAGE 0 and shows the added
        // popup.
        Intent main = SettingsRun.started(search, MeshMainActivity.class);
        assertEquals(0, main.getIntExtra("PAGE", -1));
        assertEquals(string(R.string.normal_pop_added_connected), WifiRun.popup());
    }

    @Test
    public void j23NodeAddedBySerialNumber() throws Exception {
        RouterState state = RouterState.mesh();
        home = SettingsRun.home(state);
        AppRun.tap(home.findViewById(R.id.main_radio_setting));
        Activity plug = open(open(home, R.id.add_nova_layout), R.id.set_place_nova_next);
        Activity search = open(plug, R.id.plug_in_next);

        // the search finds nothing: the user may type the serial number
        Activity result = AppRun.start(SettingsRun.started(search, ManualAddResultActivity.class));
        assertEquals(string(R.string.look_for_not_found), text(result, R.id.tv_auto_title));
        Activity input = open(result, R.id.not_found_retry);
        assertTrue(input instanceof ManualInputActivity);
        View add = input.findViewById(R.id.btn_connect);
        // A partial serial of 9 characters keeps the add button disabled; the full ones below have
        // 14.
        Jobs.type(input, R.id.et_code, "MX3A20260");
        assertFalse(add.isEnabled());

        // a serial number no waiting node has: refused, the failure page offers a retry
        Jobs.type(input, R.id.et_code, "MX3A2026000099");
        // Connecting opens one screen that then starts the result screen, so next is called twice.
        Activity failed = next(open(input, R.id.btn_connect));
        assertTrue(failed instanceof ManualAddResultActivity);
        assertEquals(string(R.string.manual_add_nova_failed), text(failed, R.id.tv_title_name));
        assertTrue(failed.findViewById(R.id.add_failed_layout).isShown());

        // the node's own serial number: it joins
        state.nodes.add(waiting("MX3A2026000005"));
        Activity again = open(failed, R.id.manual_add_retry_btn);
        Jobs.type(again, R.id.et_code, "MX3A2026000005");
        Activity added = next(open(again, R.id.btn_connect));
        assertEquals(string(R.string.manual_add_nova_success), text(added, R.id.tv_title_name));
        assertTrue(added.findViewById(R.id.add_success_layout).isShown());
        // The success page appears only after the join, so the role can be read without waiting.
        assertEquals(0, find(state, "MX3A2026000005").getRole());
        SettingsRun.tap(added, R.id.btn_complete);
        assertEquals(0, SettingsRun.started(added, MeshMainActivity.class).getIntExtra("PAGE", -1));
    }
}
