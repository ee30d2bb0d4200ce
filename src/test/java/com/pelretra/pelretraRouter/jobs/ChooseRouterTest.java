/*
 * Starts two mesh routers on loopback, each with its own address, serial number, mesh id and SSID.
 * It then launches the app and checks that the home screen lists both systems. Tapping manage on
 * the "Office Mesh" row must open that system's home, and its device count and toolbar title must
 * come from the office router's state. The teardown stops every running router, so none outlives
 * the test.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two mesh systems on the LAN bring the chooser; the one chosen opens its home. */
@RunWith(RobolectricTestRunner.class)
public class ChooseRouterTest {

    @After
    public void tearDown() throws Exception {
        // Stops every router that running() reports, not only the two started here, so none is
        // left answering when the next test starts.
        for (RouterStandIn router : RouterStandIn.running()) {
            router.stop();
        }
    }

    @Test
    public void twoRoutersBringTheChooserAndTheChosenOneOpens() throws Exception {
        RouterState home = RouterState.mesh();
        home.adminPassword = "";
        RouterState office = RouterState.mesh();
        office.adminPassword = "";
        // Both states start from mesh(), so the office one needs its own address, serial, mesh id
        // and SSID to show up as a second system.
        office.ip = "127.0.0.3";
        office.sn = "MX3B0001";
        office.meshId = "mesh-office";
        office.ssid = "Office Mesh";
        // mesh() gives three hosts; dropping one leaves the office with two against the home's
        // three, so the count of "2" checked below proves the office system is the one that
        // opened.
        office.hosts.remove(0);
        new RouterStandIn(home).start();
        new RouterStandIn(office).start();
        AppRun.wifiOnLoopback();

        Activity screen = AppRun.launch();
        assertTrue(screen instanceof MeshMainActivity);
        ViewGroup list = screen.findViewById(R.id.rlv_routers);
        // The list fills only once both routers have answered, so the test waits for exactly two
        // rows instead of reading the list at once.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2));
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row is found by its shown name; if no row matches, row stays null and the click
            // below throws.
            if ("Office Mesh".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.item_tv_name)).getText())) {
                row = list.getChildAt(i);
            }
        }
        row.findViewById(R.id.item_btn_manage).performClick();

        TextView devices = screen.findViewById(R.id.mesh_page_dev_num);
        assertTrue(AppRun.waitFor(() -> devices.isShown() && "2".contentEquals(devices.getText())));
        // the title comes with the chosen system's Wi-Fi settings, a request of its own
        TextView title = screen.findViewById(R.id.id_toolbar_title);
        assertTrue(AppRun.waitFor(() -> "Office Mesh".contentEquals(title.getText())));
    }
}
