package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectHelpActivity;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start finds an older router, signs in and shows its home; an IP conflict is fixed from there, then the device list shows; no cable opens its help. */
@RunWith(RobolectricTestRunner.class)
public class OlderHomeTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void olderRouterLandsOnItsHomeFixesAnIpConflictAndShowsDevicesAndSpeed() throws Exception {
        RouterState state = RouterState.older();
        state.adminPassword = "";
        // the line's address conflicts with the router's LAN
        state.olderWanError = 577;
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();

        Activity home = AppRun.launch();

        assertTrue(home instanceof MainActivity);
        // the home tells of the conflict in place of the devices and offers the fix
        AppRun.tapWhenShown(home, R.id.bt_conflict_ip);
        // The fix must clear the error to 0 in the state and hide the tip; after that the
        // connected-devices area is shown.
        assertTrue(AppRun.waitFor(() -> state.olderWanError == 0 && !home.findViewById(R.id.ll_conflict_tip).isShown()));
        assertTrue(home.findViewById(R.id.ll_connected_dev).isShown());
        // the home page's fragment may still be on its way
        TextView count = AppRun.await(() -> {
            TextView shown = home.findViewById(R.id.id_connect_devices_number);
            // Returning null until the text is non-empty keeps `await` polling, so an empty,
            // just-created view is not read.
            return shown != null && shown.getText().length() > 0 ? shown : null;
        });
        // Both devices in the older state are online, which gives "2 of 2".
        assertEquals("2 of 2 devices online", count.getText().toString());
        assertEquals("2.5MB/s", ((TextView) home.findViewById(R.id.id_main_wan_down_speed)).getText().toString());
        // The screen's texts are passed as the failure message, so a failed check shows what was
        // on screen.
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).containsAll(java.util.Arrays.asList("Home Router", "Anna's phone", "Laptop")));

        // the cable out of the WAN port: the banner says there is no internet line and opens that cause's help
        state.wanConn = Wan.MESH_CONN_STA.UNPLUGED;
        String tip = home.getString(R.string.connectdevices_errtip_nowan);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home).contains(tip)));
        Jobs.clickText(home, tip);
        Activity help = AppRun.follow(home);
        assertTrue(help.toString(), help instanceof ConnectHelpActivity);
        assertTrue(AppRun.texts(help).contains(help.getString(R.string.connect_help_title_no_wan)));
        RecyclerView causes = help.findViewById(R.id.connect_help_lv_solv);
        String[] cause = help.getResources().getStringArray(R.array.no_wan_cause);
        // The help list must hold exactly one row per entry in `no_wan_cause`.
        assertEquals(cause.length, causes.getAdapter().getItemCount());
        assertTrue(AppRun.texts(help).contains(cause[0]));
        AppRun.tap(help.findViewById(R.id.btn_back));
        // The back button finishes the help activity rather than starting another one.
        assertTrue(help.isFinishing());
    }
}
