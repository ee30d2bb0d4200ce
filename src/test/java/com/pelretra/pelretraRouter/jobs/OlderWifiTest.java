/*
 * Drives the older UI's Wi-Fi settings screen, opened from the toolbox, against a router answering
 * on loopback with a fresh RouterState for each test. The test reads the names and security the
 * router reports, and checks that an empty password on a secured network is refused. It then saves
 * a new name and password and reopens the screen after giving both bands a security mode that the
 * screen does not list. Last it makes the router refuse a save, and throughout it reads each
 * result from state.olderWifi and state.ssid.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older UI: the Wi-Fi name and guest screens from the toolbox show the router's settings and store what is set. */
@RunWith(RobolectricTestRunner.class)
public class OlderWifiTest {

    /**
     * Shared with the router: olderWifi stays null until the app has set the Wi-Fi, and ssid
     * follows the 2.4 GHz name.
     */
    private RouterState state;
    private RouterStandIn router;

    @Before
    public void setUp() throws Exception {
        state = RouterState.older();
        // Starts the app run around this state; the router kept here lets the test replace one
        // answer later and is stopped after each test.
        router = WifiRun.start(state);
    }

    @After
    public void tearDown() throws Exception {
        router.stop();
    }

    @Test
    public void wifiNameAndPasswordAreStored() throws Exception {
        Activity screen = WifiRun.openTool(R.string.tools_box_wifi_set);
        assertTrue(screen instanceof WifiSettingsActivity);
        EditText name = screen.findViewById(R.id.wifi_settings_et_24g_name);
        // getText gives an Editable, not a String, so the text is compared with contentEquals;
        // equals on the String would fail.
        assertTrue(AppRun.waitFor(() -> "Home Router".contentEquals(name.getText())));
        assertEquals("Home Router-5G", text(screen, R.id.wifi_settings_et_5g_name));
        // The screen shows the security mode in capitals.
        assertEquals("WPA2-PSK", text(screen, R.id.wifi_settings_tv_24g_encrypt));

        // a secured network without a password is refused before anything is sent
        Jobs.type(screen, R.id.wifi_settings_et_24g_password, "");
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals(WifiRun.text(R.string.wifi_settings_tip_password_no_empty_24), Jobs.toast());
        // Still null: the refused save sent no set to the router.
        assertEquals(null, state.olderWifi);

        Jobs.type(screen, R.id.wifi_settings_et_24g_name, "Study");
        Jobs.type(screen, R.id.wifi_settings_et_24g_password, "newpass123");
        screen.findViewById(R.id.tv_save).performClick();
        // The set reaches the router off the test thread, so this waits until one arrives.
        assertTrue(AppRun.waitFor(() -> state.olderWifi != null));
        assertEquals("Study", state.olderWifi.getWifiDetail(0).getSsid());
        assertEquals("newpass123", state.olderWifi.getWifiDetail(0).getPasswd());
        // The mode shown as "WPA2-PSK" goes back lower case, as the router names it.
        assertEquals("wpa2-psk", state.olderWifi.getWifiDetail(0).getSec());
        // The 5 GHz band is sent along unchanged, so both details are present.
        assertEquals("Home Router-5G", state.olderWifi.getWifiDetail(1).getSsid());
        // The router's main name follows the new 2.4 GHz name.
        assertEquals("Study", state.ssid);

        // a security mode that the router does not list shows as the router names it, and goes back unchanged
        state.olderWifi = state.olderWifi.toBuilder()
                .setWifiDetail(0, state.olderWifi.getWifiDetail(0).toBuilder().setSec("wpa3-sae"))
                .setWifiDetail(1, state.olderWifi.getWifiDetail(1).toBuilder().setSec("wpa3-sae")).build();
        // The open screen read the settings before they were changed, so it is closed and opened
        // again to read them anew.
        screen.finish();
        AppRun.back();
        Activity again = WifiRun.tool(R.string.tools_box_wifi_set);
        // The unlisted mode is shown as the raw string from the router.
        assertTrue(AppRun.waitFor(() -> "wpa3-sae".equals(text(again, R.id.wifi_settings_tv_24g_encrypt))));
        assertEquals("wpa3-sae", text(again, R.id.wifi_settings_tv_5g_encrypt));
        Jobs.type(again, R.id.wifi_settings_et_24g_name, "Study Room");
        again.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitFor(() -> "Study Room".equals(state.ssid)));
        // Saving only a new name sends the unlisted mode back as it was.
        assertEquals("wpa3-sae", state.olderWifi.getWifiDetail(0).getSec());

        // the router refuses: the failure is told and nothing more is stored
        router.older(0x0500, body -> UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(2).build().toByteArray());
        Jobs.type(again, R.id.wifi_settings_et_24g_name, "Hall");
        again.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.save_failed).equals(Jobs.toast())));
        // The refused "Hall" was not stored; the name from the save before stays.
        assertEquals("Study Room", state.olderWifi.getWifiDetail(0).getSsid());
    }

    /**
     * The view must exist and be a TextView; any other view makes the cast fail.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
