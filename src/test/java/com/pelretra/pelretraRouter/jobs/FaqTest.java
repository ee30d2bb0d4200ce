package com.pelretra.pelretraRouter.jobs;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FAQ from the older toolbox's personal page (one app run a class). */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {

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
    public void faqOpensOneAnswerAtATime() throws Exception {
        Activity help = openHelp();
        String[] questions = help.getResources().getStringArray(R.array.common_question);
        String[] answers = help.getResources().getStringArray(R.array.common_answer);
        // Before any tap, the first two questions are on screen and the first answer is not, which
        // shows the groups start collapsed.
        assertTrue(AppRun.texts(help).containsAll(java.util.Arrays.asList(questions[0], questions[1])));
        assertFalse(AppRun.texts(help).contains(answers[0]));

        ExpandableListView list = help.findViewById(R.id.help_feedback_expandable_list_view);
        tapQuestion(list, 0);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(help).contains(answers[0])));
        // opening the next question closes the first
        tapQuestion(list, 1);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(help).contains(answers[1])));
        // Both the text and the list's own group state are checked, so a stale answer row and a
        // group still marked expanded would each fail the test.
        assertFalse(AppRun.texts(help).contains(answers[0]));
        assertFalse(list.isGroupExpanded(0));
    }

    /** Taps a question's row: the list's item click, as a touch on the row gives. */
    private static void tapQuestion(ExpandableListView list, int group) {
        // Group numbers and flat positions differ once a group is open: with group 0 expanded,
        // group 1's flat position moves past group 0's child rows, so the packed position is
        // converted instead of using the group number directly.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        // getChildAt counts only the rows on screen, so the first visible position is subtracted;
        // with nothing scrolled it is 0, and flat position 1 gives child 1.
        android.view.View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
        // Runs the main looper's pending work so the expand or collapse is applied before the
        // caller reads the screen's texts.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

}
