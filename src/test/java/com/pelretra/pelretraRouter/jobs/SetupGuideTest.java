package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.HowToAdd.PlugInNovaActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.SettingGuide.SettingGuidePppoeActivity;
import com.pelretra.pelretraRouter.activity.Anew.SettingGuide.SettingGuideSetPasswordActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The setup wizards that a router not yet set up opens at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SetupGuideTest {

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    /** A router fresh from the box (no admin password, the guide not done); the app started on it, up to the wizard's screen. */
    private static Activity launch(RouterState state, Class<? extends Activity> wizard) throws Exception {
        return launch(new RouterStandIn(state), wizard);
    }

    /** The same on a stand-in whose commands the test has changed. */
    private static Activity launch(RouterStandIn router, Class<? extends Activity> wizard) throws Exception {
        // Both fields are set before start, so the router answers as one not yet set up from the
        // app's very first request.
        router.state.adminPassword = "";
        router.state.guideDone = 0;
        router.start();
        AppRun.wifiOnLoopback();
        Activity screen = AppRun.launch();
        // the home may stay quiet a while before it opens the wizard, and the wizard before its step
        for (int i = 0; i < 5 && !wizard.isInstance(screen); i++) {
            screen = AppRun.follow(screen);
        }
        // String.valueOf puts the screen actually reached into the failure message, for example
        // the home if no wizard opened within the five hops above.
        assertTrue(String.valueOf(screen), wizard.isInstance(screen));
        return screen;
    }

    /** Opens the screen of the given class once the screen starts it. */
    private static Activity next(Activity screen, Class<? extends Activity> type) throws InterruptedException {
        // SettingsRun.started gives the intent the screen started for that class, and AppRun.start
        // brings it up as a live activity that can then be typed into and tapped.
        return AppRun.start(SettingsRun.started(screen, type));
    }

    /** Idles the main looper, its clock going on with real time, until the condition holds (60 s at most). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Keeps the time of the last poll so that each idle advances the looper clock by the real
        // time since then; for example, 15 ms between polls idles 15 ms of delayed posts.
        long last = System.currentTimeMillis();
        long end = last + 60000;
        while (!condition.getAsBoolean()) {
            long now = System.currentTimeMillis();
            // The deadline is checked before idling, so a condition that never holds fails with
            // "timed out" after 60 000 ms instead of hanging.
            assertTrue("timed out", now < end);
            // Math.max keeps each step at 1 ms or more, so the clock still moves when two polls
            // fall within the same millisecond.
            ShadowLooper.idleMainLooper(Math.max(now - last, 1), TimeUnit.MILLISECONDS);
            last = now;
            // The short sleep gives other threads time to make progress between idles.
            Thread.sleep(10);
        }
    }

    /** Waits until the screen shows the text. */
    private static void shows(Activity screen, int text, Object... args) throws InterruptedException {
        // The string is formatted first, so a format resource such as the serial-number tip is
        // matched with its arguments filled in.
        String shown = screen.getString(text, args);
        // The lambda gives null rather than false while the text is missing, the same
        // ready-when-non-null form that the other await calls here use.
        AppRun.await(() -> AppRun.texts(screen).contains(shown) ? true : null);
    }

    /** Taps the link inside a text, as a user taps its underlined words. */
    private static void tapLink(Activity screen, int id) {
        // The cast to Spanned and the index [0] require styled text holding at least one
        // ClickableSpan; plain text or text without a link throws before any tap.
        TextView text = screen.findViewById(id);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
    }

    @Test
    public void meshWizardSetsUpADhcpLineAndTheWifi() throws Exception {
        RouterState state = RouterState.mesh();
        Activity welcome = launch(state, GuideWelcomeActivity.class);
        shows(welcome, R.string.guide_welcome_tips);

        // the router finds a DHCP line on its WAN cable
        SettingsRun.tap(welcome, R.id.btn_guide_start);
        Activity checking = next(welcome, GuideCheckingWanActivity.class);
        shows(checking, R.string.guide_checking_title);
        Activity dhcp = next(checking, GuideDHCPActivity.class);
        shows(dhcp, R.string.setting_guide_dhcp_tip);
        // The stored mode is set to 2 just before the tap, so the checks below, which find 0 with
        // automatic DNS, show that the DHCP step wrote its own config over it.
        state.wanCfg = Wan.WanPortCfg.newBuilder().setMode(2).build();
        SettingsRun.tap(dhcp, R.id.setting_guide_next_btn);
        Activity wifi = next(dhcp, GuideWiFiActivity.class);
        assertEquals(0, state.wanCfg.getMode());
        assertTrue(state.wanCfg.getDhcp().getDns().getAutomic());
        assertEquals(state.meshId, wifi.getIntent().getStringExtra("MESH_ID"));

        // a Wi-Fi password under 8 characters leaves finish off; a weak or mistyped admin password never leaves the phone
        SettingsRun.type(wifi, R.id.mesh_guide_wifi_ssid, "Anna Home");
        SettingsRun.type(wifi, R.id.mesh_guide_wifi_pwd, "short");
        SettingsRun.type(wifi, R.id.mesh_guide_admin_pwd, "adminpass1");
        SettingsRun.type(wifi, R.id.mesh_guide_admin_pwd_web, "adminpass1");
        // With a 5-character Wi-Fi password the finish button stays disabled, even though both
        // admin fields match.
        assertFalse(wifi.findViewById(R.id.setting_guide_finish_btn).isEnabled());
        SettingsRun.type(wifi, R.id.mesh_guide_wifi_pwd, "sunny-day-42");
        SettingsRun.tap(wifi, R.id.setting_guide_finish_btn);
        // adminpass1 is refused with the admin-password tip, while Admin#2024 below passes that
        // check.
        assertEquals(wifi.getString(R.string.mesh_admin_pwd_tip), Jobs.toast());
        SettingsRun.type(wifi, R.id.mesh_guide_admin_pwd, "Admin#2024");
        SettingsRun.type(wifi, R.id.mesh_guide_admin_pwd_web, "Admin#2025");
        SettingsRun.tap(wifi, R.id.setting_guide_finish_btn);
        assertEquals(wifi.getString(R.string.pwd_not_same), Jobs.toast());
        assertEquals(0, state.guideDone);

        SettingsRun.type(wifi, R.id.mesh_guide_admin_pwd_web, "Admin#2024");
        SettingsRun.tap(wifi, R.id.setting_guide_finish_btn);
        AppRun.await(() -> state.wlan);
        assertEquals(1, state.guideDone);
        assertEquals("Admin#2024", state.adminPassword);
        List<Wlan.WlanCfg> bands = state.wlan.getWlanList();
        // Two bands, each holding the same name and password, show that the one form is written to
        // both bands.
        assertEquals(2, bands.size());
        for (Wlan.WlanCfg band : bands) {
            assertEquals("Anna Home", band.getSsid());
            assertEquals("sunny-day-42", band.getPasswd());
        }

        // the phone joins the new Wi-Fi; then the page about the other nodes, then the home
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The shadowed connection info now reports the new SSID, which the Wi-Fi step waits for
        // before it moves on.
        shadowOf(wifiManager.getConnectionInfo()).setSSID("Anna Home");
        // The next screen starts only after the step's own delayed checks, so the looper clock
        // must advance here; peek leaves the intent in place for next to take.
        until(() -> shadowOf(wifi).peekNextStartedActivity() != null);
        Activity plugIn = next(wifi, PlugInNovaActivity.class);
        shows(plugIn, R.string.plug_in_nova_tips);
        SettingsRun.tap(plugIn, R.id.plug_in_next);
        SettingsRun.started(plugIn, MeshMainActivity.class);
    }

    @Test
    public void meshWizardWaitsForTheCableThenTakesPppoeOrAStaticAddress() throws Exception {
        RouterState state = RouterState.mesh();
        // An unplugged cable sends the welcome step to the no-WAN page first; the ADSL line type
        // leads to the PPPoE step once the cable is in.
        state.wanConn = Wan.MESH_CONN_STA.UNPLUGED;
        state.wanLine = Wan.MESH_CONN_TYPE.MESH_ADSL;
        Activity welcome = launch(state, GuideWelcomeActivity.class);
        SettingsRun.tap(welcome, R.id.btn_guide_start);
        Activity noWan = next(welcome, GuideNoWanActivity.class);
        shows(noWan, R.string.guide_nowan_sn, state.sn);

        // the cable goes in: the router finds a PPPoE line
        state.wanConn = Wan.MESH_CONN_STA.CONNECTED;
        Activity checking = next(noWan, GuideCheckingWanActivity.class);
        Activity pppoe = next(checking, GuidePPPoEActivity.class);
        shows(pppoe, R.string.mesh_guide_adsl_title);
        SettingsRun.type(pppoe, R.id.mesh_guide_adsl_account, "anna@isp");
        SettingsRun.type(pppoe, R.id.mesh_guide_adsl_pwd, "wrong-pass");
        // the provider refuses the account
        state.wanError = Wan.MESH_CONN_ERR.AUTH_ERROR;
        SettingsRun.tap(pppoe, R.id.setting_guide_next_btn);
        AppRun.await(() -> pppoe.findViewById(R.id.mesh_guide_adsl_error).isShown() ? true : null);
        // The password reached the router's config even though the line then failed, so the config
        // is sent before the error comes back.
        assertEquals("wrong-pass", state.wanCfg.getAdsl().getPasswd());

        // the user picks a static address instead
        tapLink(pppoe, R.id.setting_guide_other_mode);
        Activity choose = next(pppoe, GuideChooseNetActivity.class);
        // The choose page opens with PPPoE ticked, the mode the user came from.
        assertTrue(choose.<android.widget.CheckBox>findViewById(R.id.cb_pppoe).isChecked());
        SettingsRun.tap(choose, R.id.cb_static);
        Activity staticIp = next(choose, GuideStaticActivity.class);
        SettingsRun.type(staticIp, R.id.mesh_guide_static_ip, "192.168.5.20");
        SettingsRun.type(staticIp, R.id.mesh_guide_static_mask, "255.255.255.0");
        SettingsRun.type(staticIp, R.id.mesh_guide_static_gateway, "192.168.5.1");
        SettingsRun.type(staticIp, R.id.mesh_guide_static_dns1, "192.168.5.1");
        // an address in the router's own LAN is refused by the router
        SettingsRun.tap(staticIp, R.id.setting_guide_next_btn);
        // Awaited because the toast follows the router's answer rather than the tap itself.
        assertEquals(staticIp.getString(R.string.wan_lan_invalid), AppRun.await(() -> Jobs.toast()));
        // Mode still 2 shows that the refused static config did not replace the stored one; it
        // becomes 1 only after the accepted submit below.
        assertEquals(2, state.wanCfg.getMode());

        state.wanError = Wan.MESH_CONN_ERR.SUCCESS;
        SettingsRun.type(staticIp, R.id.mesh_guide_static_ip, "203.0.113.20");
        SettingsRun.type(staticIp, R.id.mesh_guide_static_gateway, "203.0.113.1");
        SettingsRun.type(staticIp, R.id.mesh_guide_static_dns1, "203.0.113.53");
        SettingsRun.tap(staticIp, R.id.setting_guide_next_btn);
        Intent wifi = SettingsRun.started(staticIp, GuideWiFiActivity.class);
        assertEquals(state.meshId, wifi.getStringExtra("MESH_ID"));
        assertEquals(1, state.wanCfg.getMode());
        assertEquals("203.0.113.20", state.wanCfg.getStaticInfo().getIpaddr());
        assertEquals("203.0.113.53", state.wanCfg.getStaticInfo().getDns().getDns1());
    }

    @Test
    public void olderWizardSetsUpPppoeAndTheWifi() throws Exception {
        RouterState state = RouterState.older();
        state.wanLine = Wan.MESH_CONN_TYPE.MESH_ADSL;
        // after the sign-in the wizard checks the line and opens its PPPoE step; a failed check is asked again
        RouterStandIn router = new RouterStandIn(state);
        // A one-element array serves as the counter because the lambda can only capture
        // effectively final locals.
        int[] checks = {0};
        router.older(0x0603, body -> {
            // The first call throws Refused(2); every later call returns an ack whose detect type
            // is PPPoE.
            if (checks[0]++ == 0) {
                throw new RouterStandIn.Refused(2);
            }
            return UcMWan.proto_wan_common_ack.newBuilder().setErrCode(0).setTypeInfo(UcMWan.proto_wan_type_info.newBuilder()
                    .addWan(UcMWan.proto_wan_type_detail.newBuilder().setDetectType(UcMWan.DETECT_TYPE.DETECT_TYPE_PPPOE))).build().toByteArray();
        });
        Activity pppoe = launch(router, SettingGuidePppoeActivity.class);
        // Two calls, the refused one and one retry, show that the wizard asked once more and
        // opened the PPPoE step on the second answer.
        assertEquals(2, checks[0]);
        shows(pppoe, R.string.setting_guide_pppoe_state);
        SettingsRun.tap(pppoe, R.id.id_seeting_guide_next_btn);
        // An empty account is caught on the phone, with the input prompt naming the PPPoE name
        // field.
        assertEquals(pppoe.getString(R.string.input, pppoe.getString(R.string.pppoename)), Jobs.toast());
        SettingsRun.type(pppoe, R.id.id_setting_guide_net_accout, "anna@isp");
        SettingsRun.type(pppoe, R.id.id_setting_guide_net_paw, "line-pass");
        SettingsRun.tap(pppoe, R.id.id_seeting_guide_next_btn);
        Activity wifi = next(pppoe, SettingGuideSetPasswordActivity.class);
        assertEquals(UcMWan.NETWORKTYPE.ADSL, state.olderWan.getType());
        assertEquals("anna@isp", state.olderWan.getAdslInfo().getName());
        assertEquals("line-pass", state.olderWan.getAdslInfo().getPwd());

        // the Wi-Fi step shows the router's Wi-Fi; a short password is refused on the phone
        shows(wifi, R.string.mesh_guide_wifi_tip);
        // The field fills in only after the router answers, so an empty text counts as not ready
        // yet.
        assertEquals("Home Router", AppRun.await(() -> {
            String ssid = SettingsRun.text(wifi, R.id.id_setting_guide_wifi_ssid);
            return ssid.isEmpty() ? null : ssid;
        }));
        SettingsRun.type(wifi, R.id.id_setting_guide_wifi_ssid, "Anna Home");
        SettingsRun.type(wifi, R.id.id_setting_guide_wifi_paw, "short");
        SettingsRun.tap(wifi, R.id.id_seeting_guide_complete);
        // A 5-character password is refused with the length toast.
        assertEquals(wifi.getString(R.string.setting_guide_ssid_pwd_invalid_length2), Jobs.toast());
        // the Wi-Fi password is the admin password too
        SettingsRun.type(wifi, R.id.id_setting_guide_wifi_paw, "sunny-day-42");
        SettingsRun.tap(wifi, R.id.id_seeting_guide_complete);
        Intent home = SettingsRun.started(wifi, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes the wizard screens above an existing home from the back
        // stack.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("Anna Home", state.ssid);
        assertEquals("sunny-day-42", state.wifiPassword);
        assertEquals("sunny-day-42", state.adminPassword);
        // The finish also stores a non-empty time zone on the router.
        assertFalse(state.timeZone.isEmpty());
        // back on the home, which tells the phone to join the new Wi-Fi
        shows(AppRun.start(home), R.string.connect_wifi_tips);

        // the next start signs in with the new password and stays on the home: the wizard is done
        Activity again = AppRun.launch();
        // Polls until the dialog's OK button exists and is shown; it must be tapped before the
        // sign-in screen opens.
        assertTrue(AppRun.waitFor(() -> again.findViewById(R.id.id_dialogplus_ok) != null && again.findViewById(R.id.id_dialogplus_ok).isShown()));
        AppRun.tap(again.findViewById(R.id.id_dialogplus_ok));
        Activity signIn = AppRun.follow(again);
        // Signing in with the Wi-Fi password shows that it became the admin password.
        SettingsRun.type(signIn, R.id.dpe_password, "sunny-day-42");
        SettingsRun.tap(signIn, R.id.btn_manager);
        Activity after = AppRun.follow(signIn);
        assertTrue(String.valueOf(after), after instanceof MainActivity);
    }
}
