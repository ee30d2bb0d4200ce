package com.pelretra.pelretraRouter.jobs;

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

/** With the router offline the app shows the no-connection page, and reconnects once it is back. */
@RunWith(RobolectricTestRunner.class)
public class ReconnectTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void offlineRouterShowsTheNoConnectionPageAndTheAppReconnects() throws Exception {
        RouterState state = RouterState.mesh();
        state.adminPassword = "";
        // Built without start(), so nothing answers the app's first attempts.
        router = new RouterStandIn(state);
        AppRun.wifiOnLoopback();
        Activity screen = AppRun.launch();
        assertTrue(screen instanceof MeshMainActivity);
        // The screen's texts are the failure message, to show what appeared instead of the button.
        assertTrue(AppRun.texts(screen).toString(), screen.findViewById(R.id.bt_manual_connec).isShown());

        router.start();
        TextView devices = screen.findViewById(R.id.mesh_page_dev_num);
        assertTrue(AppRun.waitFor(() -> devices.isShown() && "3".contentEquals(devices.getText())));
        // The button may be removed from the layout or only hidden, and either counts.
        assertTrue(screen.findViewById(R.id.bt_manual_connec) == null || !screen.findViewById(R.id.bt_manual_connec).isShown());
    }
}
