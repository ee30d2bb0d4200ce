package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.AdminPassword.AdminPasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshAdminPwd.AdminPwdActivity;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Change the router's admin password, on a mesh system and on an older router. */
@RunWith(RobolectricTestRunner.class)
public class AdminPasswordTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    /**
     * The router starts before the launch so the home finds it; the settings tab has to be tapped
     * before the password row, because the row sits on that tab.
     */
    private Activity meshScreen(RouterState state) throws Exception {
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        SettingsRun.tap(home, R.id.main_radio_setting);
        SettingsRun.tap(home, R.id.admin_pwd_layout);
        Activity screen = AppRun.follow(home);
        assertTrue(screen.toString(), screen instanceof AdminPwdActivity);
        return screen;
    }

    @Test
    public void meshSettingsChangeTheAdminPassword() throws Exception {
        RouterState state = RouterState.mesh();
        state.adminPassword = "";
        Activity screen = meshScreen(state);
        assertTrue(AppRun.texts(screen).contains(screen.getString(R.string.mesh_change_admin_pwd_title)));

        // The same value in both fields passes the app's own checks, so the request is sent to the
        // router.
        Jobs.type(screen, R.id.mesh_new_admin_pwd_et, "Secret#2024");
        Jobs.type(screen, R.id.mesh_confirm_admin_pwd_et, "Secret#2024");
        screen.findViewById(R.id.mesh_save_admin_pwd_btn).performClick();

        assertTrue(AppRun.waitFor(() -> "Secret#2024".equals(state.adminPassword)));
        // the app keeps it for the next sign-in
        assertTrue(AppRun.waitFor(() -> "Secret#2024".equals(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, state.sn))));

        // the phone does not rejoin the router's Wi-Fi by itself (its checks run on the main looper's clock,
        // kept with real time): the dialog that says so opens the phone's Wi-Fi settings
        long start = System.currentTimeMillis();
        // The looper's uptime is captured together with real time, so the idle step below can add
        // only the time the looper has not yet been moved.
        long clock = SystemClock.uptimeMillis();
        View connect = AppRun.await(() -> {
            // Moves the main looper forward by real elapsed time minus looper time already moved:
            // after 5000 ms of real time with 3000 ms already moved, it idles 2000 ms; max keeps
            // the step from going negative.
            ShadowLooper.idleMainLooper(Math.max(0, System.currentTimeMillis() - start - (SystemClock.uptimeMillis() - clock)), TimeUnit.MILLISECONDS);
            View shown = screen.findViewById(R.id.btn_dialog_connect);
            // A positive height is also required, so the button has been laid out and the tap
            // reaches it.
            return shown != null && shown.isShown() && shown.getHeight() > 0 ? shown : null;
        });
        assertTrue(AppRun.texts(screen).contains(screen.getString(R.string.mesh_setting_wifi_dialog_info)));
        AppRun.tap(connect);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void meshPasswordCheckedBeforeSendingAndRefusedByTheRouter() throws Exception {
        RouterState state = RouterState.mesh();
        state.adminPassword = "";
        Activity screen = meshScreen(state);

        // a password without capitals and digits never leaves the phone
        Jobs.type(screen, R.id.mesh_new_admin_pwd_et, "password!");
        Jobs.type(screen, R.id.mesh_confirm_admin_pwd_et, "password!");
        screen.findViewById(R.id.mesh_save_admin_pwd_btn).performClick();
        // The toast text shows which check stopped the change before anything was sent.
        assertEquals(screen.getString(R.string.mesh_admin_pwd_tip), Jobs.toast());
        // nor does a confirmation that differs
        Jobs.type(screen, R.id.mesh_new_admin_pwd_et, "Secret#2024");
        Jobs.type(screen, R.id.mesh_confirm_admin_pwd_et, "Secret#2025");
        screen.findViewById(R.id.mesh_save_admin_pwd_btn).performClick();
        assertEquals(screen.getString(R.string.pwd_not_same), Jobs.toast());
        // Neither rejected attempt changed the router's password.
        assertEquals("", state.adminPassword);

        // meanwhile another phone set a password: the router refuses the change
        state.adminPassword = "Other#2024";
        // Only the confirmation is retyped: the new field still holds the value typed before, so
        // both now match and the request is sent.
        Jobs.type(screen, R.id.mesh_confirm_admin_pwd_et, "Secret#2024");
        screen.findViewById(R.id.mesh_save_admin_pwd_btn).performClick();
        assertTrue(AppRun.waitFor(() -> screen.getString(R.string.mesh_admin_pwd_error).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("Other#2024", state.adminPassword);
    }

    @Test
    public void olderToolboxChangesTheAdminPasswordAfterTheCurrentOne() throws Exception {
        RouterState state = RouterState.older();
        state.adminPassword = "";
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        // The older router has no mesh settings page, so the password screen is reached from the
        // toolbox tab.
        home.findViewById(R.id.main_radio_btn_toolbox).performClick();
        Jobs.clickText(home, home.getString(R.string.tools_box_managepassword));
        Activity screen = AppRun.follow(home);
        assertTrue(screen.toString(), screen instanceof AdminPasswordActivity);

        Jobs.type(screen, R.id.admin_password_edit_new_pwd, "Secret#2024");
        Jobs.type(screen, R.id.admin_password_edit_cfm_pwd, "Secret#2024");
        screen.findViewById(R.id.tv_save).performClick();
        // The screen finishes only after the router has accepted the change.
        assertTrue(AppRun.waitFor(screen::isFinishing));
        assertEquals("Secret#2024", state.adminPassword);
        assertEquals(screen.getString(R.string.save_successfully), Jobs.toast());

        // now the current password is asked, and a wrong one is refused by the router
        screen = AppRun.start(new android.content.Intent(home, AdminPasswordActivity.class));
        Jobs.type(screen, R.id.admin_password_edit_curr_pwd, "Wrong#2024");
        Jobs.type(screen, R.id.admin_password_edit_new_pwd, "Newer#2024");
        Jobs.type(screen, R.id.admin_password_edit_cfm_pwd, "Newer#2024");
        screen.findViewById(R.id.tv_save).performClick();
        // Kept in an effectively final local, so the lambda below can use the screen.
        Activity refused = screen;
        assertTrue(AppRun.waitFor(() -> refused.getString(R.string.modify_router_pwd_tip_login_passwd_error).equals(ShadowToast.getTextOfLatestToast())));
        // The refused change leaves the earlier password in place.
        assertEquals("Secret#2024", state.adminPassword);
    }
}
