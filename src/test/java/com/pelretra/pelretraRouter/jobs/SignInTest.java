/*
 * Signs in to a mesh router from its home. The home shows the bound router's SSID, the
 * forgot-password popup opens and closes, a wrong password shows the error and stays on the
 * sign-in screen, and the right one returns to the same home with the device count loaded. The
 * router is kept in a field so tearDown can stop it. The null check covers a test that failed
 * before the router started.
 */
package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.RouterManageActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A mesh system with an admin password the app does not know; the forgot-password tip opens and closes with its
 * button; a wrong password is refused, the right one opens the home.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneOpensTheHome() throws Exception {
        // The mesh state's admin password is left as is, so the app cannot sign in by itself and
        // shows the manage button.
        router = new RouterStandIn(RouterState.mesh()).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        assertTrue(home instanceof MeshMainActivity);
        View manage = home.findViewById(R.id.id_dialogplus_ok);
        assertTrue(manage.isShown());
        assertEquals("Home Mesh", ((TextView) home.findViewById(R.id.id_bind_router_ssid)).getText().toString());

        manage.performClick();
        Activity signIn = AppRun.follow(home);
        assertTrue(signIn instanceof RouterManageActivity);
        AppRun.tap(signIn.findViewById(R.id.tv_forget));
        // The popup is read as the application's latest PopupWindow, so it must be the last one
        // opened before this line.
        PopupWindow help = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(signIn.getString(R.string.mesh_forget_tip),
                ((TextView) help.getContentView().findViewById(R.id.tv_tip)).getText().toString());
        AppRun.tapWhenShown(help.getContentView(), R.id.support_close);
        assertFalse(help.isShowing());
        View error = signIn.findViewById(R.id.tv_error_tip);
        ((EditText) signIn.findViewById(R.id.dpe_password)).setText("admin");
        signIn.findViewById(R.id.btn_manager).performClick();
        assertTrue(AppRun.waitFor(error::isShown));
        // follow giving back signIn itself shows that the refused password opened no other screen.
        assertTrue(AppRun.follow(signIn) == signIn);

        ((EditText) signIn.findViewById(R.id.dpe_password)).setText("admin123");
        signIn.findViewById(R.id.btn_manager).performClick();
        // The right password leads back to the very home instance, not a new one. The device count
        // then loads to 3.
        assertTrue(AppRun.follow(signIn) == home);
        TextView devices = home.findViewById(R.id.mesh_page_dev_num);
        assertTrue(AppRun.waitFor(() -> devices.isShown() && "3".contentEquals(devices.getText())));
    }
}
