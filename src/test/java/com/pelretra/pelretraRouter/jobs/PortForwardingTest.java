package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ListView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort.PortDeviceListActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort.PortListActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort.PortRuleActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A port forwarding rule for a connected device, with a common service's port. */
@RunWith(RobolectricTestRunner.class)
public class PortForwardingTest {

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    @Test
    public void aRuleForADeviceIsStoredByTheRouterAndListed() throws Exception {
        RouterState state = RouterState.mesh();
        Activity home = SettingsRun.home(state);
        // the phone is on this router's Wi-Fi, which it rejoins after the change
        WifiManager wifi = (WifiManager) home.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi.getConnectionInfo()).setSSID(state.ssid);
        Activity list = SettingsRun.open(home, R.id.port_forwarding_layout);
        // An empty rule list shows the no-rule placeholder, which marks the first load as done.
        assertTrue(AppRun.waitFor(() -> list.findViewById(R.id.mesh_port_no_rule_wrap).isShown()));

        // add: pick the laptop among the connected devices
        SettingsRun.tap(list, R.id.btn_add);
        Activity devices = AppRun.start(SettingsRun.started(list, PortDeviceListActivity.class));
        ListView hosts = devices.findViewById(R.id.mesh_port_device_select_list);
        assertTrue(AppRun.waitFor(() -> hosts.getAdapter().getCount() == 3));
        hosts.performItemClick(null, 1, 1);
        SettingsRun.tap(devices, R.id.tv_next);
        Activity rule = AppRun.start(SettingsRun.started(devices, PortRuleActivity.class));
        assertEquals(rule.getString(R.string.mesh_port_rule_add_desc, "192.168.5.101"), SettingsRun.text(rule, R.id.port_rule_add_desc));

        // the common service HTTP fills both start ports
        SettingsRun.tap(rule, R.id.port_normal_protocal_wrap);
        // The service picker is started for a result, so the test builds it and hands its result
        // back itself, as SettingsRun.pick does, but clicking a list item.
        ShadowActivity.IntentForResult started = shadowOf(rule).getNextStartedActivityForResult();
        Activity services = AppRun.start(started.intent);
        // Item 0 is HTTP, whose port 80 fills both start fields.
        services.<ListView>findViewById(R.id.mesh_port_protocal_list).performItemClick(null, 0, 0);
        shadowOf(rule).receiveResult(started.intent, shadowOf(services).getResultCode(), shadowOf(services).getResultIntent());
        assertEquals("80", SettingsRun.text(rule, R.id.mesh_port_inner_start));
        assertEquals("80", SettingsRun.text(rule, R.id.mesh_port_outer_start));

        // ranges of different sizes are refused
        SettingsRun.type(rule, R.id.mesh_port_inner_end, "81");
        SettingsRun.type(rule, R.id.mesh_port_outer_end, "85");
        SettingsRun.tap(rule, R.id.tv_save);
        // Inner 80-81 spans 2 ports and outer 80-85 spans 6, so the save is refused and nothing is
        // stored.
        assertEquals(rule.getString(R.string.mesh_port_rule_differ), ShadowToast.getTextOfLatestToast());
        assertTrue(state.portRules.isEmpty());

        SettingsRun.type(rule, R.id.mesh_port_outer_end, "81");
        SettingsRun.tap(rule, R.id.port_protocal_tcp);
        SettingsRun.tap(rule, R.id.tv_save);
        // this router lets the rule change the device's address, so saving asks first and then reconnects
        SettingsRun.tap(rule, R.id.tv_confirm);
        // the phone's Wi-Fi check after the change runs on the main looper's clock, kept with real time
        Activity listed = AppRun.start(AppRun.await(() -> {
            // Each pass advances the main looper 10 ms so the delayed check can run. Started
            // screens other than the port list are consumed and dropped.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(rule).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(PortListActivity.class.getName()) ? next : null;
        }));
        Advance.PortFwdCfg stored = state.portRules.get(0);
        assertEquals("a4:5e:60:11:22:02", stored.getEthaddr());
        assertEquals("192.168.5.101", stored.getIpadr());
        assertEquals(80, stored.getExtPort());
        // The TCP choice is stored as protocol 1.
        assertEquals(1, stored.getProtocol());
        assertEquals(81, stored.getInPortEnd());
        // Exactly one rule, since the refused save added none.
        assertEquals(1, state.portRules.size());

        // the list shows the rule the router returns
        ListView rules = listed.findViewById(R.id.mesh_port_rule_list);
        assertTrue(AppRun.waitFor(() -> rules.getAdapter().getCount() == 1));
        // Building the row straight from the adapter lets its text be read without laying out the
        // list.
        View row = rules.getAdapter().getView(0, null, rules);
        assertEquals("Laptop", SettingsRun.text(row, R.id.port_rule_item_name));
        // Both ranges are 80-81, so the row's text is formatted from 80, 81, 80, 81.
        assertEquals(listed.getString(R.string.mesh_port_rule_ports, 80, 81, 80, 81), SettingsRun.text(row, R.id.port_rule_item_port));
    }
}
