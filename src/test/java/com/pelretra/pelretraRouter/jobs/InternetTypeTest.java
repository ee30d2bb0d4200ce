package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mesh system's internet connection type: from DHCP to a static address, then PPPoE. */
@RunWith(RobolectricTestRunner.class)
public class InternetTypeTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including a failed one, so no router started through SettingsRun
        // outlives its test.
        SettingsRun.stopRouters();
    }

    @Test
    public void staticAddressThenPppoeAreStoredByTheRouter() throws Exception {
        RouterState state = RouterState.mesh();
        Activity home = SettingsRun.home(state);
        Activity screen = SettingsRun.open(home, R.id.internet_connec_layout);
        // The lambda returns null while the type label is still empty, so the wait lasts until the
        // router's answer fills it.
        assertEquals(screen.getString(R.string.mesh_internet_dhcp_desc), AppRun.await(() -> {
            String type = SettingsRun.text(screen, R.id.tv_connect_type);
            return type.isEmpty() ? null : type;
        }));

        SettingsRun.pick(screen, R.id.net_type_Layout, R.id.static_layout);
        assertEquals(screen.getString(R.string.mesh_internet_staticip_desc), SettingsRun.text(screen, R.id.tv_connect_type));
        SettingsRun.type(screen, R.id.et_static_ip, "203.0.113.20");
        SettingsRun.type(screen, R.id.et_static_mask, "255.255.255.0");
        // The gateway equals the address on purpose, so that the first save is refused.
        SettingsRun.type(screen, R.id.et_static_gateway, "203.0.113.20");
        SettingsRun.type(screen, R.id.et_static_dns1, "203.0.113.53");
        // the router's line is up, so saving asks first; a gateway equal to the address is refused
        SettingsRun.tap(screen, R.id.tv_bar_menu);
        SettingsRun.tap(screen, R.id.tv_confirm);
        // The refusal comes as a toast, so the test waits for it rather than reading it once.
        assertEquals(screen.getString(R.string.gateway_invalid), AppRun.await(ShadowToast::getTextOfLatestToast));
        // Mode 0 is the DHCP mode the test started with, so the refused save stored nothing.
        assertEquals(0, state.wanCfg.getMode());

        SettingsRun.type(screen, R.id.et_static_gateway, "203.0.113.1");
        SettingsRun.tap(screen, R.id.tv_bar_menu);
        SettingsRun.tap(screen, R.id.tv_confirm);
        // A good save starts the mesh main screen with PAGE 0; the default of -1 makes a missing
        // extra fail.
        assertEquals(0, SettingsRun.started(screen, MeshMainActivity.class).getIntExtra("PAGE", -1));
        Wan.StaticCfg stored = state.wanCfg.getStaticInfo();
        // Mode 1 is the value the test expects once the static address is stored.
        assertEquals(1, state.wanCfg.getMode());
        assertEquals("203.0.113.20", stored.getIpaddr());
        assertEquals("203.0.113.1", stored.getGateway());
        assertEquals("203.0.113.53", stored.getDns().getDns1());

        // opened again, the screen shows what the router stored
        Activity again = SettingsRun.open(home, R.id.internet_connec_layout);
        // The screen fills the address field from the router after it opens, so the test waits
        // until the field is no longer empty.
        assertEquals("203.0.113.20", AppRun.await(() -> {
            android.widget.TextView ip = again.findViewById(R.id.et_static_ip);
            return ip == null || ip.getText().length() == 0 ? null : ip.getText().toString();
        }));
        SettingsRun.pick(again, R.id.net_type_Layout, R.id.pppoe_layout);
        SettingsRun.type(again, R.id.et_pppoe_account, "anna@isp");
        SettingsRun.type(again, R.id.et_pppoe_pass, "line-pass");
        // 1600 is above the 1492 limit, so this save must be refused.
        SettingsRun.type(again, R.id.et_pppoe_mtu, "1600");
        SettingsRun.tap(again, R.id.tv_bar_menu);
        SettingsRun.tap(again, R.id.tv_confirm);
        // an MTU above 1492 is refused
        assertEquals(again.getString(R.string.ms_net_setting_mtu_tip), AppRun.await(ShadowToast::getTextOfLatestToast));
        SettingsRun.type(again, R.id.et_pppoe_mtu, "1480");
        SettingsRun.tap(again, R.id.tv_bar_menu);
        SettingsRun.tap(again, R.id.tv_confirm);
        // The PPPoE save is asynchronous, so the test waits for mode 2 before it reads the stored
        // account.
        AppRun.await(() -> state.wanCfg.getMode() == 2 ? state.wanCfg : null);
        assertEquals("anna@isp", state.wanCfg.getAdsl().getUname());
        assertEquals("line-pass", state.wanCfg.getAdsl().getPasswd());
        assertEquals(1480, state.wanCfg.getAdsl().getMtu());
        // No DNS was typed for PPPoE, so the stored DNS is expected to be automatic.
        assertTrue(state.wanCfg.getAdsl().getDns().getAutomic());
    }

    @Test
    public void pppoeFromDhcpIsStoredWithoutTheHiddenMtu() throws Exception {
        RouterState state = RouterState.mesh();
        Activity home = SettingsRun.home(state);
        Activity screen = SettingsRun.open(home, R.id.internet_connec_layout);
        // The screen is used only after the router has filled the type label; the value itself is
        // not checked here.
        AppRun.await(() -> SettingsRun.text(screen, R.id.tv_connect_type).isEmpty() ? null : true);
        // the router holds no PPPoE settings, so the MTU field stays hidden and empty
        SettingsRun.pick(screen, R.id.net_type_Layout, R.id.pppoe_layout);
        SettingsRun.type(screen, R.id.et_pppoe_account, "anna@isp");
        SettingsRun.type(screen, R.id.et_pppoe_pass, "line-pass");
        SettingsRun.tap(screen, R.id.tv_bar_menu);
        SettingsRun.tap(screen, R.id.tv_confirm);
        AppRun.await(() -> state.wanCfg.getMode() == 2 ? state.wanCfg : null);
        assertEquals("anna@isp", state.wanCfg.getAdsl().getUname());
        // hasMtu tells an unset MTU from a zero one, which proves the hidden, empty field was left
        // out of the message.
        assertFalse(state.wanCfg.getAdsl().hasMtu());
    }
}
