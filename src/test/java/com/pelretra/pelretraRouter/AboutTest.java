/*
 * Runs the about screen with Wi-Fi on loopback, a CloudStandIn on the cloud port and a started
 * ConnectionService. It checks the shown app version and asks for an update twice: first with
 * nothing newer on the cloud, then after setting a newer version and note. It finishes by checking
 * the browser intents of the website and social rows.
 */
package com.pelretra.pelretraRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pelretra.pelretraRouter.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.service.ConnectionService;
import com.pelretra.stubs.cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about screen, its version check through the cloud stand-in and its links. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private CloudStandIn cloud;

    @Before
    public void setUp() throws Exception {
        // Wi-Fi first, then the cloud, then the connection service, so the service starts with
        // both already in place.
        AppRun.wifiOnLoopback();
        cloud = new CloudStandIn(Constants.cloud_port);
        cloud.start();
        Robolectric.buildService(ConnectionService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() throws Exception {
        // Stopped after every test, so the next test's cloud can take the same port.
        cloud.stop();
    }

    @Test
    public void aboutShowsTheVersionChecksTheCloudForAnUpdateAndOpensPagesInTheBrowser() throws Exception {
        Activity centre = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class));
        Activity about = CloudAccountTest.tap(centre, R.id.personal_center_about_layout);
        assertEquals("1.0.7", ((TextView) about.findViewById(R.id.about_tv_app_old_version)).getText().toString());

        // the cloud knows no newer release than this app's
        about.findViewById(R.id.about_layout_app_version_update).performClick();
        CloudAccountTest.expectToast(about.getString(R.string.firmware_up_to_date));
        // Changed on the running cloud between the two clicks; the second check sees the new
        // values.
        cloud.newestAppVersion = "1.0.8.0";
        cloud.newestAppNote = "Faster start.";
        about.findViewById(R.id.about_layout_app_version_update).performClick();
        // The update text arrives asynchronously, so the looper is idled for up to about ten
        // seconds; the assert after it fails if that time ran out.
        CloudAccountTest.waitFor(() -> AppRun.texts(about).contains("1.0.8.0\nFaster start."));
        assertTrue(AppRun.texts(about).contains("1.0.8.0\nFaster start."));
        // The new-version label shows the first three parts of the four-part version the cloud
        // gave.
        assertEquals("1.0.8", ((TextView) about.findViewById(R.id.about_tv_app_new_version)).getText().toString());

        // website and social pages: browser intents only
        about.findViewById(R.id.about_layout_official_websitee).performClick();
        // getNextStartedActivity pops the intent, so each click is checked against its own intent.
        assertEquals("http://www.pelretra.example", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.about_layout_weibo).performClick();
        assertEquals("https://social-one.example/vendorpage", shadowOf(about).getNextStartedActivity().getDataString());
    }

}
