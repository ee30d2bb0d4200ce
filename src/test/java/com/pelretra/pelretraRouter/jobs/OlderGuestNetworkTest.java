/*
 * Drives the older UI's guest network screen, opened from the toolbox, against a router answering
 * on loopback. Each test gets a fresh RouterState and router in setUp, which tearDown stops. The
 * test switches the guest network on and picks a listed rate, and checks that a 5 GHz name equal
 * to the main one is refused before anything is sent. It then types a rate by hand, reopens the
 * screen after the main Wi-Fi is changed to one band, and makes the router refuse a save. Each
 * result is read from state.olderGuest and state.speedControl, polled because the router stores
 * them after the app's threads have run.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.GuestNet.GuestNetActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Older UI: the guest screen from the toolbox stores what is set (one app run a class). */
@RunWith(RobolectricTestRunner.class)
public class OlderGuestNetworkTest {

    /**
     * Shared with the router: the test edits it to change what the router reports, and reads it to
     * see what was stored.
     */
    private RouterState state;
    private RouterStandIn router;

    @Before
    public void setUp() throws Exception {
        state = RouterState.older();
        // Builds the app run around this state; the returned router lets the test replace single
        // answers later and must be stopped after each test.
        router = WifiRun.start(state);
    }

    @After
    public void tearDown() throws Exception {
        router.stop();
    }

    @Test
    public void guestNetworkIsSwitchedOn() throws Exception {
        Activity screen = WifiRun.openTool(R.string.tools_box_wifi_guestnet);
        assertTrue(screen instanceof GuestNetActivity);
        ToggleButton on = screen.findViewById(R.id.id_guest_net_switch);
        // The switch is tested only once it is enabled, with the looper idled for up to 20
        // seconds.
        assertTrue(AppRun.waitFor(on::isEnabled));
        assertFalse(on.isChecked());
        on.performClick();
        // Switching on shows the default guest names for both bands and the two no-limit tips.
        assertTrue(AppRun.texts(screen).containsAll(java.util.Arrays.asList("Guest", "Guest-5G",
                WifiRun.text(R.string.guestnet_tip_nolimit), WifiRun.text(R.string.guestnet_tip_nolimit_speed))));
        // the shared speed offers no limit, two rates and one typed by hand
        AppRun.tapWhenShown(screen, R.id.id_guest_net_limit_speed);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).containsAll(java.util.Arrays.asList("No limit", "2 Mbps", "4 Mbps", "Set by hand"))));
        Jobs.tapText(screen, "4 Mbps");
        // The label changes once the dialog's click has gone through the main looper.
        assertTrue(AppRun.waitFor(() -> "4 Mbps".equals(text(screen, R.id.id_guest_net_limit_speed_text))));

        // a guest network named as the main one is refused before anything is sent
        Jobs.type(screen, R.id.id_guest_net_5g_ssid, "Home Router-5G");
        Jobs.type(screen, R.id.id_guest_net_password, "visitors1");
        screen.findViewById(R.id.tv_save).performClick();
        // The guest 5 GHz name equals the main 5 GHz name, so the toast appears and the guest
        // network stays off.
        assertEquals(WifiRun.text(R.string.ssid_guest_same), Jobs.toast());
        assertEquals(0, state.olderGuest.getGuestDetail(0).getGuestEnable());

        Jobs.type(screen, R.id.id_guest_net_5g_ssid, "Visitors");
        screen.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitFor(() -> state.olderGuest.getGuestDetail(0).getGuestEnable() == 1));
        // Detail 0 holds the 2.4 GHz guest network, which keeps its default name, and detail 1
        // holds the 5 GHz one that was typed.
        assertEquals(1, state.olderGuest.getGuestDetail(1).getGuestEnable());
        assertEquals("Guest", state.olderGuest.getGuestDetail(0).getGuestSsid());
        assertEquals("Visitors", state.olderGuest.getGuestDetail(1).getGuestSsid());
        assertEquals("visitors1", state.olderGuest.getGuestDetail(1).getGuestPasswd());
        // 4 Mbps is stored as 512, that is 4 × 128.
        assertEquals(512, state.olderGuest.getRate());
        // The speed switch is stored apart from the guest details, so it gets its own wait.
        assertTrue(AppRun.waitFor(() -> state.speedControl == 1));

        // a speed typed by hand (the last of the router's rate options) is confirmed with OK, then stored
        AppRun.tap(screen.findViewById(R.id.id_guest_net_limit_speed));
        // The rates are listed in a DialogPlus, and its list is awaited until it is in the window.
        ListView rates = AppRun.await(() -> screen.findViewById(com.orhanobut.dialogplus.R.id.dialogplus_list));
        // the rate the router holds is the one ticked
        assertEquals("4 Mbps", AppRun.await(() -> ticked(rates)));
        // The list's positions count its header rows, so position 3 after them is the fourth
        // option, "Set by hand", with id 3.
        rates.performItemClick(null, rates.getHeaderViewsCount() + 3, 3);
        // the rates slide away before the field opens
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // tapWhenShown waits until the field is found, shown and has a size before tapping it.
        AppRun.tapWhenShown(screen, R.id.id_dialogplus_hand_limit_guest_net);
        Jobs.type(screen, R.id.id_dialogplus_hand_limit_guest_net, "20");
        AppRun.tapWhenShown(screen, R.id.id_dialogplus_ok);
        // The label uses the same format string filled with 20, so the check holds in any locale.
        assertEquals(screen.getString(R.string.guestnet_text_speed, 20), text(screen, R.id.id_guest_net_limit_speed_text));
        screen.findViewById(R.id.tv_save).performClick();
        // A typed 20 is stored as 20 × 128 = 2560, the same scale as 512 for 4 Mbps.
        assertTrue(AppRun.waitFor(() -> state.olderGuest.getRate() == 20 * 128));

        // a router whose main Wi-Fi has one band stores a new guest password too
        state.olderWifi = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder()
                .setType(UcMWifi.WIFI_TYPE.WIFI_2G).setEnable(1).setSsidHide(0).setSsidPrefix("").setSsid(state.ssid)
                .setPasswd(state.wifiPassword).setSec("wpa2-psk")).build();
        screen.finish();
        // back destroys the finished screen and resumes the last screen still open, so the tool
        // can be opened again from there.
        AppRun.back();
        Activity again = WifiRun.tool(R.string.tools_box_wifi_guestnet);
        ToggleButton stillOn = again.findViewById(R.id.id_guest_net_switch);
        // The guest network saved on above must come back switched on from the router.
        assertTrue(AppRun.waitFor(() -> stillOn.isEnabled() && stillOn.isChecked()));
        Jobs.type(again, R.id.id_guest_net_password, "visitors3");
        again.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitFor(() -> "visitors3".equals(state.olderGuest.getGuestDetail(1).getGuestPasswd())));

        // the router refuses while its main Wi-Fi is off
        router.older(0x0502, body -> UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(82).build().toByteArray());
        Jobs.type(again, R.id.id_guest_net_password, "visitors2");
        again.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.guestnet_tip_mainnet_isclose).equals(Jobs.toast())));
        // The refused password was not stored; the one saved before stays.
        assertEquals("visitors3", state.olderGuest.getGuestDetail(1).getGuestPasswd());
    }

    /**
     * Reads only the rows the list has made children, and gives the text of the first ticked
     * CheckedTextView, or null if none is ticked yet.
     */
    private static String ticked(ListView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof CheckedTextView && ((CheckedTextView) list.getChildAt(i)).isChecked()) {
                return ((CheckedTextView) list.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    /**
     * The view must exist and be a TextView; any other view makes the cast fail.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
