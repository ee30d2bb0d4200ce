package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

/** The start finds the mesh system on the LAN, signs in and shows its home. */
@RunWith(RobolectricTestRunner.class)
public class MeshHomeTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void meshSystemLandsOnTheMeshHomeWithItsNodesDevicesAndSpeed() throws Exception {
        // The assertions below hold for the values RouterState.mesh fills in: the title, three
        // devices, two node locations and the download speed.
        RouterState state = RouterState.mesh();
        state.adminPassword = "";
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();

        Activity home = AppRun.launch();

        // The app picks the mesh home because the router it finds is a mesh system.
        assertTrue(home instanceof MeshMainActivity);
        // 2560 KB/s down is 20 Mbit/s
        assertTrue(AppRun.texts(home).toString(), AppRun.waitFor(() -> AppRun.texts(home).contains("20.0")));
        assertEquals("Home Mesh", ((TextView) home.findViewById(R.id.id_toolbar_title)).getText().toString());
        assertEquals("3", ((TextView) home.findViewById(R.id.mesh_page_dev_num)).getText().toString());
        // the topology draws each node with its location
        assertTrue(AppRun.texts(home).containsAll(java.util.Arrays.asList("Living room", "Bedroom")));
        // after sign-in the app sets the router's time zone
        assertTrue(state.tzHour != null);
    }
}
