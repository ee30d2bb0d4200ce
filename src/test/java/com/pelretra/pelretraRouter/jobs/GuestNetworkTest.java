package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork.GuestBandwidthActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork.GuestValidTimeActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The guest network is switched on with a name, password, time limit and bandwidth, shared, and switched off. */
@RunWith(RobolectricTestRunner.class)
public class GuestNetworkTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        router.stop();
    }

    @Test
    public void guestNetworkIsStoredSharedAndSwitchedOff() throws Exception {
        RouterState state = RouterState.mesh();
        router = WifiRun.start(state);

        Activity screen = WifiRun.openSetting(R.id.guess_access_layout);
        assertTrue(screen instanceof GuestNetworkActivity);
        EditText name = screen.findViewById(R.id.mesh_guest_ssid);
        assertTrue(AppRun.waitFor(() -> state.guest.getWlan(0).getSsid().contentEquals(name.getText())));
        ToggleButton on = screen.findViewById(R.id.wifi_settings_btn_24g_switch);
        // Guest access starts off in the mesh state, and the name field stays hidden until the
        // switch is turned on.
        assertFalse(on.isChecked());
        assertFalse(name.isShown());

        on.performClick();
        assertTrue(name.isShown());
        name.setText("Visitors");
        EditText password = screen.findViewById(R.id.mesh_guest_password);
        // With "short" (5 characters) the share button stays disabled; "guest1234" (9 characters)
        // is the password used for the rest of the test.
        password.setText("short");
        assertFalse(screen.findViewById(R.id.mesh_setting_wifi_share).isEnabled());
        password.setText("guest1234");

        // time limit: the router's first choice, 4 hours
        screen.findViewById(R.id.mesh_guest_validtime_wrap).performClick();
        // follow(screen) gives the activity the guest screen just started, here the time-limit
        // list.
        Activity times = AppRun.follow(screen);
        assertTrue(times instanceof GuestValidTimeActivity);
        shadowOf((ListView) times.findViewById(R.id.mesh_guest_validtime_list)).performItemClick(0);
        // The chosen item goes back to the guest screen, whose time label then reads "4 hours".
        WifiRun.answer(screen, times);
        assertEquals("4 hours", ((TextView) screen.findViewById(R.id.mesh_guest_valid_time)).getText().toString());

        // bandwidth: 8 Mbps
        screen.findViewById(R.id.mesh_guest_bandwidth_wrap).performClick();
        Activity bandwidth = AppRun.follow(screen);
        assertTrue(bandwidth instanceof GuestBandwidthActivity);
        bandwidth.findViewById(R.id.guest_bandwidth_mode_8Mbps_layout).performClick();
        WifiRun.answer(screen, bandwidth);
        assertEquals(WifiRun.text(R.string.mesh_guest_bandwidth_limit), ((TextView) screen.findViewById(R.id.mesh_guest_bandwidth)).getText().toString());

        screen.findViewById(R.id.mesh_setting_wifi_share).performClick();
        assertTrue(AppRun.waitFor(() -> state.guest.getEnable()));
        for (Wlan.WlanCfg band : state.guest.getWlanList()) {
            assertEquals("Visitors", band.getSsid());
            assertEquals("guest1234", band.getPasswd());
            // The 4-hour choice is stored in seconds, 4 * 3600 = 14400, and the 8 Mbps choice as
            // 8, the same on every band.
            assertEquals(4 * 3600, band.getTimeout());
            assertEquals(8, band.getUpLimit());
        }
        // read again: the time left counts down
        TextView left = screen.findViewById(R.id.mesh_guest_closetime_desc);
        assertTrue(AppRun.waitFor(() -> left.isShown() && left.getText().toString().startsWith("Closes in")));

        screen.findViewById(R.id.btn_add).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, so the
        // ACTION_SEND and its text are read from that extra.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Guest Wi-Fi: Visitors, password: guest1234", share.getStringExtra(Intent.EXTRA_TEXT));

        // switching off is stored at once
        on.performClick();
        assertTrue(AppRun.waitFor(() -> !state.guest.getEnable()));
        assertFalse(name.isShown());
        // the screen reads the router again while the success shows a moment
        assertTrue(AppRun.waitFor(() -> router.received.stream().filter(type -> type == 0x1303).count() == 3));
        // Moves the main looper's clock on 3 seconds so delayed work, such as hiding the success
        // popup, runs without a real wait.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(AppRun.waitFor(() -> WifiRun.popup().isEmpty()));

        // on again with a new name, but the router refuses: told, nothing stored
        router.mesh(0x1302, Wlan.WlanCfgAll.getDefaultInstance(), set -> {
            throw new RouterStandIn.Refused(2);
        });
        on.performClick();
        name.setText("Friends");
        screen.findViewById(R.id.mesh_setting_wifi_share).performClick();
        // The failure shows as the save_failed toast, while the state keeps guest access off and
        // the old name Visitors, so a refused save changes nothing.
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.save_failed).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(state.guest.getEnable());
        assertEquals("Visitors", state.guest.getWlan(0).getSsid());
    }
}
