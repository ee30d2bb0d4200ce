package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.safety.WiFiSafetyActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Wi-Fi's name, password and security are shown, changed and stored for both bands. */
@RunWith(RobolectricTestRunner.class)
public class WifiSettingTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        router.stop();
    }

    @Test
    public void newNamePasswordAndSecurityAreStored() throws Exception {
        RouterState state = RouterState.mesh();
        router = WifiRun.start(state);

        Activity screen = WifiRun.openSetting(R.id.setting_layout);
        assertTrue(screen instanceof WiFiSettingActivity);
        EditText name = screen.findViewById(R.id.mesh_setting_wifi_ssid);
        EditText password = screen.findViewById(R.id.mesh_setting_wifi_pwd);
        // Polled because the fields fill only after the router's settings arrive.
        assertTrue(AppRun.waitFor(() -> "Home Mesh".contentEquals(name.getText())));
        assertEquals("welcome123", password.getText().toString());
        assertTrue(((ToggleButton) screen.findViewById(R.id.tlb_dual_btn)).isChecked());
        TextView security = screen.findViewById(R.id.tv_mesh_setting_wifi_safety_mode);
        assertEquals("WPA2-PSK", security.getText().toString());

        // an empty name or a short password can't be saved
        TextView save = screen.findViewById(R.id.tv_save);
        name.setText("");
        // The save button reacts to the text as it is set; no tap is needed to check validity.
        assertFalse(save.isEnabled());
        name.setText("Loft");
        password.setText("short");
        // A 5-character password keeps save disabled, while the 10-character one below enables it.
        assertFalse(save.isEnabled());
        password.setText("newpass123");
        assertTrue(save.isEnabled());

        // The advanced section is opened first, so the security row is shown and can be tapped.
        AppRun.tapWhenShown(screen, R.id.mesh_setting_wifi_advance_layout);
        AppRun.tapWhenShown(screen, R.id.mesh_setting_wifi_safety_layout);
        Activity picker = AppRun.follow(screen);
        assertTrue(picker instanceof WiFiSafetyActivity);
        // The third entry of the list, position 2, is the one that reads WPA/WPA2-PSK once
        // returned.
        shadowOf((ListView) picker.findViewById(R.id.mesh_setting_wifi_safety_list)).performItemClick(2);
        // The picker's result is delivered back by hand, since Robolectric does not return it on
        // its own.
        WifiRun.answer(screen, picker);
        assertEquals("WPA/WPA2-PSK", security.getText().toString());

        save.performClick();
        // Saving asks for confirmation before anything is sent.
        AppRun.tapWhenShown(screen, R.id.tv_confirm);
        assertTrue(AppRun.waitFor(() -> "Loft".equals(state.ssid)));
        assertEquals("newpass123", state.wifiPassword);
        for (Wlan.WlanCfg band : state.wlan.getWlanList()) {
            assertEquals("Loft", band.getSsid());
            // The shown WPA/WPA2-PSK choice is stored on every band as "psk psk2".
            assertEquals("psk psk2", band.getSecurityMode());
            assertTrue(band.getEnable());
        }
        // Exactly two bands exist, so the loop above covered both.
        assertEquals(2, state.wlan.getWlanCount());

        // bands apart: the 5 GHz band takes the name and password typed for it
        AppRun.tap(screen.findViewById(R.id.tlb_dual_btn));
        ((EditText) screen.findViewById(R.id.mesh_wifi_24g_ssid)).setText("Loft");
        ((EditText) screen.findViewById(R.id.mesh_wifi_24g_pwd)).setText("newpass123");
        ((EditText) screen.findViewById(R.id.mesh_wifi_5g_ssid)).setText("Cider-5G");
        ((EditText) screen.findViewById(R.id.mesh_wifi_5g_pwd)).setText("pear-press-88");
        AppRun.tap(save);
        AppRun.tapWhenShown(screen, R.id.tv_confirm);
        // Index 1 of the stored list is the band that took the 5 GHz fields, and index 0 keeps the
        // 2.4 GHz name.
        assertTrue(AppRun.waitFor(() -> "Cider-5G".equals(state.wlan.getWlan(1).getSsid())));
        assertEquals("pear-press-88", state.wlan.getWlan(1).getPasswd());
        assertTrue(state.wlan.getWlan(1).getEnable());
        assertEquals("Loft", state.wlan.getWlan(0).getSsid());
        // Saving with the bands apart must also clear the blend flag on the router.
        assertFalse(state.wlan.getDoubleBandBlend());

        // the router refuses: the popup tells so and nothing is stored
        router.mesh(0x1300, Wlan.WlanCfgAll.getDefaultInstance(), set -> {
            throw new RouterStandIn.Refused(2);
        });
        name.setText("Attic");
        save.performClick();
        AppRun.tapWhenShown(screen, R.id.tv_confirm);
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.normal_pop_save_failed).equals(WifiRun.popup())));
        // The name stays as last saved, not the refused "Attic".
        assertEquals("Loft", state.ssid);
    }
}
