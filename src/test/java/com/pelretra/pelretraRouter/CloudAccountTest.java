/*
 * Drives the cloud account screens end to end against a CloudStandIn: mail and phone registration,
 * sign-in, a wrong password, password reset by SMS code and by mail link, and the notification
 * setting stored on the account. Each test starts with Wi-Fi on loopback, a new cloud on the cloud
 * port and a started ConnectionService, and teardown stops that cloud and drops the app's socket
 * to it. The static helpers type, tap, expectToast, waitFor and signIn are also used by other
 * tests. tap moves between screens by passing the intent a click starts to AppRun.start.
 */
package com.pelretra.pelretraRouter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountResetEmailActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterMail.RecoverPasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;
import com.pelretra.pelretraRouter.service.ConnectionService;
import com.pelretra.pelretraRouter.util.RegisterManager;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.stubs.cloud.CloudStandIn;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The cloud account through its screens and the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CloudAccountTest {

    private CloudStandIn cloud;

    @Before
    public void setUp() throws Exception {
        AppRun.wifiOnLoopback();
        cloud = new CloudStandIn(Constants.cloud_port);
        cloud.start();
        // Started after the cloud, so the service finds it listening.
        Robolectric.buildService(ConnectionService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        // the next test's cloud is a new one: the app drops its connection to this one
        SocketManagerAssignServer.getInstance().resetSocket();
    }

    @Test
    public void registerByMailThenSignInAndSeeTheAccountInThePersonalCentre() throws Exception {
        Activity centre = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class));
        // Signed out at first, so there is no log-out button yet.
        assertFalse(centre.findViewById(R.id.personal_center_btn_logout).isShown());
        Activity register = tap(centre, R.id.personal_center_btn_cloud_register);

        type(register, R.id.cloud_account_register_et_email, "ann@mail.test");
        type(register, R.id.cloud_account_register_et_email_password, "secret12");
        Activity mailSent = tap(register, R.id.cloud_account_register_btn_email_sign);
        // Mail sign-up leads to the screen that reports the sent mail, and that screen shows the
        // address.
        assertTrue(mailSent instanceof RecoverPasswordActivity);
        assertTrue(AppRun.texts(mailSent).contains("ann@mail.test"));
        // not active before the link in the mail is followed
        assertFalse(cloud.hasAccount("ann@mail.test"));
        // mailCode reads the code the cloud sent for the address; openMailLink activates the
        // account with it and returns whether that worked.
        assertTrue(cloud.openMailLink("ann@mail.test", cloud.mailCode("ann@mail.test")));

        centre = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class));
        Activity login = tap(centre, R.id.personal_center_btn_cloud_login);
        // Typed with a capital letter; the centre then shows the address in lower case, so sign-in
        // does not depend on the case.
        type(login, R.id.cloud_account_login_et_username, "Ann@mail.test");
        type(login, R.id.cloud_account_login_et_password, "secret12");
        // A successful sign-in starts the centre, which tap then opens.
        centre = tap(login, R.id.cloud_account_login_btn_login);

        assertTrue(centre instanceof PersonalCenterActivity);
        assertTrue(AppRun.texts(centre).contains("ann@mail.test"));
        assertTrue(centre.findViewById(R.id.personal_center_btn_logout).isShown());

        centre.findViewById(R.id.personal_center_clear_cache_layout).performClick();
        expectToast(centre.getString(R.string.personal_center_cache_cleared));

        // log out: the centre offers sign-in again
        centre.findViewById(R.id.personal_center_btn_logout).performClick();
        // After log-out the sign-in button is shown again on the same screen.
        assertTrue(centre.findViewById(R.id.personal_center_btn_cloud_login).isShown());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // The account exists and is active, so only the password can cause the refusal.
        registerByMail("bob@mail.test", "secret12");
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CloudAccountLoginActivity.class));
        type(login, R.id.cloud_account_login_et_username, "bob@mail.test");
        type(login, R.id.cloud_account_login_et_password, "secret13");
        login.findViewById(R.id.cloud_account_login_btn_login).performClick();

        // The refusal comes as a toast, and no screen is started.
        expectToast(login.getString(R.string.auth_failed));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "zh")
    public void resetByPhoneSetsANewPasswordThatThenSignsIn() throws Exception {
        registerByPhone("13800000001", "first123");
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CloudAccountLoginActivity.class));
        Activity forgot = tap(login, R.id.cloud_account_login_tv_forget_password);
        type(forgot, R.id.cloud_account_forget_password_et_account, "13800000001");
        Activity reset = tap(forgot, R.id.cloud_account_account_forget_password_btn_next);
        // smsCode reads the code the cloud sent to the number; the reset form takes it together
        // with the new password typed twice.
        type(reset, R.id.cloud_account_reset_phone_password_et_va_code, cloud.smsCode("13800000001"));
        type(reset, R.id.cloud_account_reset_phone_password_et_new_password, "second12");
        type(reset, R.id.cloud_account_reset_phone_password_et_confirm_password, "second12");
        // Confirming the reset goes back to the sign-in screen, where the new password is then
        // used.
        login = tap(reset, R.id.cloud_account_reset_phone_password_btn_confirm);
        assertTrue(login instanceof CloudAccountLoginActivity);

        type(login, R.id.cloud_account_login_et_username, "13800000001");
        type(login, R.id.cloud_account_login_et_password, "second12");
        Activity centre = tap(login, R.id.cloud_account_login_btn_login);
        // The centre shows the phone number as the signed-in account.
        assertTrue(AppRun.texts(centre).contains("13800000001"));
    }

    @Test
    @Config(qualifiers = "zh")
    public void phoneRegistrationChecksItsFieldsTheCodeAndTheAccount() throws Exception {
        Activity register = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CloudAccountRegisterActivity.class));
        type(register, R.id.cloud_account_register_et_mobile, "13800000002");
        type(register, R.id.cloud_account_register_et_password, "first123");
        // no code yet: sign-up stays off
        assertFalse(register.findViewById(R.id.cloud_account_register_btn_sign).isEnabled());
        register.findViewById(R.id.cloud_account_register_btn_send_code).performClick();
        // The code is sent asynchronously; this waits up to about ten seconds for the cloud to
        // hold one.
        waitFor(() -> cloud.smsCode("13800000002") != null);
        String code = cloud.smsCode("13800000002");
        // Picks a six-digit code sure to differ from the real one: 000001 if the real code is
        // 000000, otherwise 000000.
        type(register, R.id.cloud_account_register_et_va_code, code.equals("000000") ? "000001" : "000000");
        register.findViewById(R.id.cloud_account_register_btn_sign).performClick();
        expectToast(register.getString(R.string.va_code_mismatch));
        // A mismatched code leaves no account on the cloud.
        assertFalse(cloud.hasAccount("13800000002"));

        // A second number is registered first, so the next send-code request is made for an
        // existing account.
        registerByPhone("13800000003", "first123");
        Activity again = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CloudAccountRegisterActivity.class));
        type(again, R.id.cloud_account_register_et_mobile, "13800000003");
        again.findViewById(R.id.cloud_account_register_btn_send_code).performClick();
        expectToast(again.getString(R.string.user_exist));
    }

    @Test
    public void notificationSwitchIsStoredInTheAccount() throws Exception {
        Activity centre = signIn("cat@mail.test", "secret12");
        // the sign-in registered this phone for pushes to the account
        assertEquals("cat@mail.test", cloud.pushRegistration(RegisterManager.getToken(centre)));
        Activity settings = tap(centre, R.id.personal_center_notification_layout);
        // nothing stored yet: both switches show on, and that is stored
        waitFor(() -> cloud.notificationSetting("cat@mail.test") != null);
        assertArrayEquals(new int[]{1, 1}, cloud.notificationSetting("cat@mail.test"));
        ToggleButton notifications = settings.findViewById(R.id.notification_btn_switch);
        assertTrue(notifications.isChecked());

        notifications.performClick();
        // The array already exists after the earlier wait, so its first element can be read at
        // once.
        waitFor(() -> cloud.notificationSetting("cat@mail.test")[0] == 0);
        // Switching off the first value keeps the second, and the time row is hidden.
        assertArrayEquals(new int[]{0, 1}, cloud.notificationSetting("cat@mail.test"));
        assertFalse(settings.findViewById(R.id.notification_time_layout).isShown());
    }

    @Test
    public void resetByMailSendsALinkWhosePageSetsTheNewPassword() throws Exception {
        registerByMail("eve@mail.test", "first123");
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CloudAccountLoginActivity.class));
        Activity forgot = tap(login, R.id.cloud_account_login_tv_forget_password);
        // An unknown address brings a toast, and the cloud keeps no mail code for it.
        type(forgot, R.id.cloud_account_forget_password_et_account, "nobody@mail.test");
        forgot.findViewById(R.id.cloud_account_account_forget_password_btn_next).performClick();
        expectToast(forgot.getString(R.string.user_not_exist));
        assertNull(cloud.mailCode("nobody@mail.test"));

        type(forgot, R.id.cloud_account_forget_password_et_account, "eve@mail.test");
        Activity mailSent = tap(forgot, R.id.cloud_account_account_forget_password_btn_next);
        assertTrue(mailSent instanceof CloudAccountResetEmailActivity);
        // resending waits for the countdown; the mailbox opens in the browser
        assertFalse(mailSent.findViewById(R.id.cloud_account_reset_email_btn_send_again).isEnabled());
        mailSent.findViewById(R.id.cloud_account_reset_email_btn_to_email).performClick();
        // The page opened is built from the part of the address after the @.
        assertEquals("http://mail.mail.test", shadowOf(mailSent).getNextStartedActivity().getDataString());

        // openResetLink takes the mail code and the password as Utils.encryptAccountPassword
        // derives it from account and new password, and returns whether the reset was accepted.
        assertTrue(cloud.openResetLink("eve@mail.test", cloud.mailCode("eve@mail.test"),
                Utils.encryptAccountPassword("eve@mail.test", "second12")));
        login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CloudAccountLoginActivity.class));
        type(login, R.id.cloud_account_login_et_username, "eve@mail.test");
        type(login, R.id.cloud_account_login_et_password, "second12");
        // Signing in with the new password reaches a screen showing the address.
        assertTrue(AppRun.texts(tap(login, R.id.cloud_account_login_btn_login)).contains("eve@mail.test"));
    }

    /** Registers by mail and signs in through the sign-in screen; returns the personal centre. */
    static Activity signIn(CloudStandIn cloud, String email, String password) throws Exception {
        Activity register = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CloudAccountRegisterActivity.class));
        type(register, R.id.cloud_account_register_et_email, email);
        type(register, R.id.cloud_account_register_et_email_password, password);
        tap(register, R.id.cloud_account_register_btn_email_sign);
        assertTrue(cloud.openMailLink(email, cloud.mailCode(email)));
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CloudAccountLoginActivity.class));
        type(login, R.id.cloud_account_login_et_username, email);
        type(login, R.id.cloud_account_login_et_password, password);
        // Returns whatever screen the login button starts.
        return tap(login, R.id.cloud_account_login_btn_login);
    }

    private Activity signIn(String email, String password) throws Exception {
        return signIn(cloud, email, password);
    }

    /** Registers through the phone form: SMS code, password, sign-up; lands on the personal centre. */
    private void registerByPhone(String phone, String password) throws Exception {
        Activity register = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CloudAccountRegisterActivity.class));
        type(register, R.id.cloud_account_register_et_mobile, phone);
        register.findViewById(R.id.cloud_account_register_btn_send_code).performClick();
        waitFor(() -> cloud.smsCode(phone) != null);
        type(register, R.id.cloud_account_register_et_password, password);
        type(register, R.id.cloud_account_register_et_va_code, cloud.smsCode(phone));
        // Phone sign-up goes straight to the centre, and the cloud then holds the account.
        assertTrue(tap(register, R.id.cloud_account_register_btn_sign) instanceof PersonalCenterActivity);
        assertTrue(cloud.hasAccount(phone));
    }

    static void expectToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // waitFor does not fail when it times out, so this assert reports the last toast text.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Registers through the mail form and follows the activation link. */
    private void registerByMail(String email, String password) throws Exception {
        Activity register = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CloudAccountRegisterActivity.class));
        type(register, R.id.cloud_account_register_et_email, email);
        type(register, R.id.cloud_account_register_et_email_password, password);
        tap(register, R.id.cloud_account_register_btn_email_sign);
        assertTrue(cloud.openMailLink(email, cloud.mailCode(email)));
    }

    /**
     * setText fires the field's text watchers, as typing would.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a view and opens the screen it starts (ten seconds at most). */
    static Activity tap(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        // Fails at once on a disabled view, since a finger could not use it.
        assertTrue(view.isEnabled());
        view.performClick();
        // One-slot array so the lambda can keep the intent it pops.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is stored here and
        // not read again.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return AppRun.start(next[0]);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 passes of 10 ms, about ten seconds; it never fails on timeout, so callers
        // assert afterwards.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
