package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.WifiAcclerate.WifiAcclerateActivity;
import com.pelretra.pelretraRouter.activity.Anew.WifiAcclerateFullMarkActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older UI: the channel check shows its score; optimising moves the router to the best channel and ends on the full-mark page; a refusal keeps the score. */
@RunWith(RobolectricTestRunner.class)
public class WifiAccelerateTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        router.stop();
    }

    @Test
    public void optimisingReachesTheFullMark() throws Exception {
        RouterState state = RouterState.older();
        // A loss of 30 must show as a score of 70 on the check page.
        state.channelLoss = 30;
        router = WifiRun.start(state);

        Activity screen = WifiRun.openTool(R.string.tools_box_wifi_acceceleate);
        assertTrue(screen instanceof WifiAcclerateActivity);
        TextView score = screen.findViewById(R.id.wifi_acclerate_tv_score);
        assertTrue(AppRun.waitFor(() -> score.isShown() && "70".contentEquals(score.getText())));

        screen.findViewById(R.id.wifi_acclerate_btn).performClick();
        assertTrue(AppRun.waitFor(() -> state.channelLoss == 0));
        // the score climbs for three seconds, then the full-mark page opens
        assertTrue(AppRun.waitFor(screen::isFinishing));
        Activity full = AppRun.follow(screen);
        assertTrue(full instanceof WifiAcclerateFullMarkActivity);
        assertTrue(AppRun.texts(full).contains(WifiRun.text(R.string.wifi_acclerate_full_mark_tip_optimize_over)));

        // checked again, nothing is left to gain: straight to the full-mark page
        Activity again = WifiRun.tool(R.string.tools_box_wifi_acceceleate);
        assertTrue(again instanceof WifiAcclerateFullMarkActivity);
        assertEquals(0, state.channelLoss);

        // the router refuses to optimise: the page goes back to the score and stays
        state.channelLoss = 30;
        router.older(0x0504, body -> UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(2).build().toByteArray());
        Activity refused = WifiRun.tool(R.string.tools_box_wifi_acceceleate);
        TextView kept = refused.findViewById(R.id.wifi_acclerate_tv_score);
        assertTrue(AppRun.waitFor(() -> kept.isShown() && "70".contentEquals(kept.getText())));
        refused.findViewById(R.id.wifi_acclerate_btn).performClick();
        // Two 0x0504 messages in total: one from the earlier successful optimise and one from this
        // refused attempt.
        assertTrue(AppRun.waitFor(() -> router.received.stream().filter(t -> t == 0x0504).count() == 2 && kept.isShown()));
        // past the three seconds the score would climb
        long end = System.currentTimeMillis() + 3500;
        AppRun.waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(refused.isFinishing());
        assertEquals("70", kept.getText().toString());
        assertEquals(30, state.channelLoss);
    }
}
