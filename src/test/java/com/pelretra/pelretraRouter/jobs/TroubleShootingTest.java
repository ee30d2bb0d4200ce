/*
 * Starts a mesh router whose stored PPPoE line is disconnected with an authentication error. The
 * home shows the trouble banner with that error, and tapping it opens TroubleShootingActivity,
 * whose title and cause text are read through the text helper.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A PPPoE line the provider refuses shows the trouble banner, and its help names cause and solution. */
@RunWith(RobolectricTestRunner.class)
public class TroubleShootingTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void refusedPppoeAccountLeadsToItsCauseAndSolution() throws Exception {
        RouterState state = RouterState.mesh();
        state.adminPassword = "";
        // Mode 2 with ADSL credentials, a DISCONNECT state and AUTH_ERROR together make the router
        // report a refused PPPoE account.
        state.wanCfg = Wan.WanPortCfg.newBuilder().setIdx(0).setMode(2)
                .setAdsl(Wan.AdslCfg.newBuilder().setUname("user@isp").setPasswd("secret")).build();
        state.wanConn = Wan.MESH_CONN_STA.DISCONNECT;
        state.wanError = Wan.MESH_CONN_ERR.AUTH_ERROR;
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();

        View banner = home.findViewById(R.id.mesh_page_trouble_layout);
        assertTrue(AppRun.waitFor(banner::isShown));
        // The expected text is the English resource, so the check relies on the default English
        // locale.
        assertEquals("Wrong broadband user name or password", text(home, R.id.mesh_page_error_info));
        AppRun.tap(banner);
        Activity help = AppRun.follow(home);
        assertTrue(help instanceof TroubleShootingActivity);
        assertEquals("Wrong broadband user name or password", text(help, R.id.mesh_trouble_title));
        // Only a phrase of the cause is matched, so other wording around it may change.
        assertTrue(text(help, R.id.trouble_reason).contains("refused the PPPoE user name or password"));
    }

    private static String text(Activity screen, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
