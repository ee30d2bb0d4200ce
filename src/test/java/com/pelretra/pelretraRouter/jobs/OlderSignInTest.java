package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.RouterManageActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older family: a password the app does not know leaves the not-logged-in page; the right one opens the home. */
@RunWith(RobolectricTestRunner.class)
public class OlderSignInTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void olderRouterAsksForItsPasswordAndOpensWithIt() throws Exception {
        // The state keeps its default password, unlike the tests that clear it, so the app must
        // ask for it.
        router = new RouterStandIn(RouterState.older()).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        assertTrue(home instanceof MainActivity);
        // The SSID view may not exist until the router is found, hence the null check inside the
        // wait.
        assertTrue(AppRun.waitFor(() -> home.findViewById(R.id.id_bind_router_ssid) != null
                && "Home Router".contentEquals(((TextView) home.findViewById(R.id.id_bind_router_ssid)).getText())));

        home.findViewById(R.id.id_dialogplus_ok).performClick();
        Activity signIn = AppRun.follow(home);
        assertTrue(signIn instanceof RouterManageActivity);
        ((EditText) signIn.findViewById(R.id.dpe_password)).setText("admin123");
        signIn.findViewById(R.id.btn_manager).performClick();
        // The identity check shows the sign-in returns to the existing home instance rather than a
        // new one.
        assertTrue(AppRun.follow(signIn) == home);
        TextView count = home.findViewById(R.id.id_connect_devices_number);
        // Both devices of the older state must count as online, and the text is only accepted once
        // the view is shown.
        assertTrue(AppRun.waitFor(() -> count.isShown() && "2 of 2 devices online".contentEquals(count.getText())));
    }
}
