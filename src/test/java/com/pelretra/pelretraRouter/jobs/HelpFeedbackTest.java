package com.pelretra.pelretraRouter.jobs;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Help and feedback from the older toolbox's personal page: the FAQ, and feedback with the router's log. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest {

    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    /** From the home's toolbox, the personal page, then its help row. */
    private Activity openHelp() throws Exception {
        RouterState state = RouterState.older();
        state.adminPassword = "";
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        Activity home = AppRun.launch();
        home.findViewById(R.id.main_radio_btn_toolbox).performClick();
        home.findViewById(R.id.iv_personal).performClick();
        // the home may take a while to start the screen
        Activity personal = AppRun.follow(AppRun.start(AppRun.await(() -> shadowOf(home).getNextStartedActivity())));
        personal.findViewById(R.id.personal_center_feedback_layout).performClick();
        Activity help = AppRun.follow(AppRun.start(AppRun.await(() -> shadowOf(personal).getNextStartedActivity())));
        assertTrue(help instanceof HelpFeedBackActivity);
        return help;
    }

    @Test
    public void feedbackAsksTheRouterForItsLog() throws Exception {
        Activity help = openHelp();
        help.findViewById(R.id.help_feedback_rb_feedback).performClick();
        AppRun.waitFor(() -> help.findViewById(R.id.help_feedback_et_content).isShown());
        // Submit starts disabled while the feedback text is still empty.
        assertFalse(help.findViewById(R.id.help_feedback_btn_submit).isEnabled());

        Jobs.type(help, R.id.help_feedback_et_content, "The guest Wi-Fi drops every evening.");
        // The counter shows the characters left out of 500: the typed sentence is 36 characters
        // long, so it reads 464.
        assertEquals(String.valueOf(500 - 36), ((android.widget.TextView) help.findViewById(R.id.tv_left_num)).getText().toString());
        // a contact that is not an e-mail address is refused
        Jobs.type(help, R.id.help_feedback_et_contact, "anna at home");
        // The check box is ticked before submitting, so the contact is the only input left for the
        // app to refuse.
        help.findViewById(R.id.checkBox).performClick();
        help.findViewById(R.id.help_feedback_btn_submit).performClick();
        assertEquals(help.getString(R.string.cloud_account_tip_email_invalid), Jobs.toast());
        assertFalse(router.received.contains(0x1006));

        Jobs.type(help, R.id.help_feedback_et_contact, "anna@example.com");
        help.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitFor(() -> router.received.contains(0x1006)));
        // The dialog is held in a variable so the test can later watch that same dialog close,
        // whatever else opens after it.
        Dialog sending = ShadowDialog.getLatestDialog();
        assertEquals(help.getString(R.string.submit_wait), ((android.widget.TextView) sending.findViewById(R.id.tipTextView)).getText().toString());
        // the older router refuses it: the dialog goes and the failure is told
        assertTrue(AppRun.waitFor(() -> !sending.isShowing()));
        assertEquals(help.getString(R.string.error_try_again), Jobs.toast());
    }
}
