package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The internet settings of an older router (from its toolbox), and Elink on a mesh system. */
@RunWith(RobolectricTestRunner.class)
public class WanElinkTest {

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    @Test
    public void olderToolboxSetsPppoeThenStaticIp() throws Exception {
        RouterState state = RouterState.older();
        state.adminPassword = "";
        new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        home.findViewById(R.id.main_radio_btn_toolbox).performClick();
        // the toolbox answers once the app has signed in (it then asks for new firmware)
        AppRun.await(() -> SettingsRun.router().received.contains(0x0318) ? home : null);
        Jobs.clickText(home, home.getString(R.string.tools_box_internetsetting));
        Activity screen = AppRun.follow(home);
        assertTrue(screen.toString(), screen instanceof InternetSettingsActivity);
        RadioButton dhcp = screen.findViewById(R.id.internet_settings_wan1_btn_dhcp);
        // DHCP must be checked once the screen has loaded the router's current WAN settings.
        assertTrue(AppRun.waitFor(dhcp::isChecked));
        assertTrue(AppRun.texts(screen).contains("Connected"));

        // PPPoE needs its user name first
        screen.findViewById(R.id.internet_settings_wan1_btn_adsl).performClick();
        screen.findViewById(R.id.tv_save).performClick();
        // The expected toast is the `input` format string filled with the PPPoE name label.
        assertEquals(screen.getString(R.string.input, screen.getString(R.string.pppoename)), Jobs.toast());
        // Nothing reached the router: its stored WAN is still null.
        assertNull(state.olderWan);

        Jobs.type(screen, R.id.internet_settings_wan1_et_adsl_user, "anna@isp");
        Jobs.type(screen, R.id.internet_settings_wan1_et_adsl_pwd, "line-pass");
        screen.findViewById(R.id.tv_save).performClick();
        // The screen finishing is taken as the sign that the router accepted the save.
        assertTrue(AppRun.waitFor(screen::isFinishing));
        assertEquals(UcMWan.NETWORKTYPE.ADSL, state.olderWan.getType());
        assertEquals("anna@isp", state.olderWan.getAdslInfo().getName());
        assertEquals("line-pass", state.olderWan.getAdslInfo().getPwd());
        assertEquals(screen.getString(R.string.save_successfully), Jobs.toast());

        // opened again, it shows what the router keeps
        Activity again = AppRun.start(new Intent(home, InternetSettingsActivity.class));
        RadioButton pppoe = again.findViewById(R.id.internet_settings_wan1_btn_adsl);
        assertTrue(AppRun.waitFor(pppoe::isChecked));
        assertEquals("anna@isp", SettingsRun.text(again, R.id.internet_settings_wan1_et_adsl_user));

        // then a static address
        AppRun.tapWhenShown(again, R.id.internet_settings_wan1_btn_static);
        Jobs.type(again, R.id.internet_settings_wan1_et_static_ip, "203.0.113.20");
        Jobs.type(again, R.id.internet_settings_wan1_edit_static_mask, "255.255.255.0");
        Jobs.type(again, R.id.internet_settings_wan1_edit_static_gateway, "203.0.113.1");
        Jobs.type(again, R.id.internet_settings_wan1_edit_static_dns1, "203.0.113.53");
        AppRun.tapWhenShown(again, R.id.tv_save);
        assertTrue(AppRun.waitFor(again::isFinishing));
        // Each field typed on the screen must land in the matching field of the router's address
        // info.
        assertEquals(UcMWan.NETWORKTYPE.STATIC, state.olderWan.getType());
        assertEquals("203.0.113.20", state.olderWan.getNetaddrInfo().getIpAddr());
        assertEquals("255.255.255.0", state.olderWan.getNetaddrInfo().getNetmask());
        assertEquals("203.0.113.1", state.olderWan.getNetaddrInfo().getGateway());
        assertEquals("203.0.113.53", state.olderWan.getNetaddrInfo().getPrimaryDns());

        // and back to DHCP, on the WAN interface the router reports
        Activity third = AppRun.start(new Intent(home, InternetSettingsActivity.class));
        RadioButton fixed = third.findViewById(R.id.internet_settings_wan1_btn_static);
        assertTrue(AppRun.waitFor(fixed::isChecked));
        AppRun.tapWhenShown(third, R.id.internet_settings_wan1_btn_dhcp);
        AppRun.tapWhenShown(third, R.id.tv_save);
        assertTrue(AppRun.waitFor(third::isFinishing));
        assertEquals(UcMWan.NETWORKTYPE.DYNAMIC, state.olderWan.getType());
        assertEquals(0, state.olderWan.getInterface());
    }

    @Test
    public void meshElinkIsSwitchedOn() throws Exception {
        RouterState state = RouterState.mesh();
        Activity home = SettingsRun.home(state);
        Activity screen = SettingsRun.open(home, R.id.elink_layout);
        assertTrue(AppRun.texts(screen).contains(screen.getString(R.string.mesh_elink_title)));
        // The switch is looked up through `await` because it may not exist when the screen first
        // opens.
        CompoundButton toggle = AppRun.await(() -> screen.findViewById(R.id.tlb_switch));
        // Enabled and unchecked means the screen has loaded Elink as off from the router before
        // the tap.
        assertTrue(AppRun.waitFor(() -> toggle.isEnabled() && !toggle.isChecked()));
        toggle.performClick();
        // Polled because the save runs asynchronously after the click.
        assertTrue(AppRun.waitFor(() -> state.elink.getEnable() == 1));
    }
}
