package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectHelpActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9 (older UI): with no cable in the WAN port, the home's banner opens the help page of that cause. */
@RunWith(RobolectricTestRunner.class)
public class OlderTroubleShootingTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void noCableBannerOpensItsHelp() throws Exception {
        RouterState state = RouterState.older();
        state.adminPassword = "";
        state.wanConn = Wan.MESH_CONN_STA.UNPLUGED;
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();

        String tip = home.getString(R.string.connectdevices_errtip_nowan);
        View banner = AppRun.await(() -> find(home.getWindow().getDecorView(), tip));
        AppRun.tap((View) banner.getParent());
        Activity help = AppRun.follow(home);
        assertTrue(help.toString(), help instanceof ConnectHelpActivity);
        assertTrue(AppRun.texts(help).containsAll(java.util.Arrays.asList(help.getString(R.string.connect_help_headertitle_help),
                help.getString(R.string.connect_help_title_no_wan))));
        RecyclerView causes = help.findViewById(R.id.connect_help_lv_solv);
        String[] cause = help.getResources().getStringArray(R.array.no_wan_cause);
        assertEquals(cause.length, causes.getAdapter().getItemCount());
        assertTrue(AppRun.texts(help).contains(cause[0]));
        AppRun.tap(help.findViewById(R.id.btn_back));
        assertTrue(help.isFinishing());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
