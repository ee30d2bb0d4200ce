package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Safe.SafeActivity;
import com.pelretra.pelretraRouter.activity.Anew.Safe.SafeReActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Older UI: the security check from the toolbox (one app run a class). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SecurityCheckTest.RealViewAnimator.class)
public class SecurityCheckTest {

    /**
     * Robolectric's own ViewAnimator shadow keeps its own shown-child index and leaves the view's at
     * 0, so TextSwitcher.setText always writes the second child while showNext alternates: after an
     * even number of texts the first child, never written, shows. With this shadow the score's digit
     * columns run the real code, as on a phone.
     */
    @Implements(ViewAnimator.class)
    public static class RealViewAnimator extends ShadowViewGroup {
    }

    /** The score as the three digit columns show it. */
    private static String score(Activity screen) {
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.id_safe_textswitch_hundred, R.id.id_safe_textswitch_ten, R.id.id_safe_textswitch_one}) {
            shown.append(((TextView) ((TextSwitcher) screen.findViewById(id)).getCurrentView()).getText().toString().trim());
        }
        return shown.toString();
    }

    @After
    public void tearDown() throws Exception {
        SettingsRun.stopRouters();
    }

    /**
     * Draws the screen frame by frame, as the display does, with the looper's clock near real
     * time, until the condition holds (30 s at most): the score's ring animates while drawn.
     */
    private static boolean drawnUntil(Activity screen, java.util.function.BooleanSupplier condition) throws InterruptedException {
        View decor = screen.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            decor.draw(canvas);
            Thread.sleep(16);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void olderSecurityCheckScoresSwitchesAndOptimises() throws Exception {
        RouterState state = RouterState.older();
        state.adminPassword = "";
        new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        home.findViewById(R.id.main_radio_btn_toolbox).performClick();
        // the toolbox answers once the app has signed in (it then asks for new firmware)
        AppRun.await(() -> SettingsRun.router().received.contains(0x0318) ? home : null);
        Jobs.clickText(home, home.getString(R.string.tools_box_wifi_safe_check));
        Activity screen = AppRun.follow(home);
        assertTrue(screen.toString(), screen instanceof SafeActivity);

        // no admin password: a risk; the toggles answer once the score is shown
        CompoundButton attack = screen.findViewById(R.id.id_safe_check_attack);
        assertTrue(drawnUntil(screen, attack::isClickable));
        int score = Integer.parseInt(score(screen));
        assertTrue(attack.isChecked());
        assertTrue(AppRun.texts(screen).contains(screen.getString(R.string.safe_check_tip)));
        attack.performClick();
        assertTrue(AppRun.waitFor(() -> state.guard.getSysAntiAttack() == 0));
        assertEquals(1, state.guard.getLoginAntiCrack());
        // attack protection weighs 12
        AppRun.waitFor(() -> String.valueOf(score - 12).equals(score(screen)));
        assertEquals(String.valueOf(score - 12), score(screen));

        // the recheck replays the check and turns the protections back on
        screen.findViewById(R.id.id_safe_restart_check).performClick();
        Activity recheck = AppRun.start(SettingsRun.started(screen, SafeReActivity.class));
        assertEquals(score - 12, recheck.getIntent().getIntExtra("mark", -1));
        // its findings come one by one once the router has answered
        assertTrue(AppRun.waitFor(() -> AppRun.texts(recheck).containsAll(Arrays.asList("Attacks on the network are not blocked",
                "The admin password is weak or missing. Tap to change it."))));
        AppRun.tapWhenShown(recheck, R.id.id_safe_check_restart_check_opti_button);
        assertTrue(AppRun.waitFor(() -> state.guard.getSysAntiAttack() == 1));

        // the phone turned: the screen is built anew and checks again
        Activity turned = AppRun.turn();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(turned).contains("The admin password is weak or missing. Tap to change it.")));
    }
}
