package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.USBImageLoaderActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;
import com.pelretra.pelretraRouter.stubs.router.UsbDisk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The older home's USB tab lists the router's disk, opens folders and files, and ejects the disk. */
@RunWith(RobolectricTestRunner.class)
public class UsbDiskTest {

    /**
     * A field rather than a local so tearDown can reach it; it stays null if the test fails before
     * starting the router.
     */
    private RouterStandIn router;

    @After
    public void tearDown() throws Exception {
        if (router != null) {
            router.stop();
        }
    }

    /** The names the file list shows, in order. */
    private static List<String> names(Activity home) {
        RecyclerView list = home.findViewById(R.id.usb_all_lv);
        List<String> names = new ArrayList<>();
        // Only attached children are read, so rows outside the laid-out area are absent; rows
        // without a filename view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.filename_tv);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static void tap(Activity home, String name) {
        RecyclerView list = home.findViewById(R.id.usb_all_lv);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.filename_tv);
            if (text != null && name.contentEquals(text.getText())) {
                list.getChildAt(i).performClick();
                // Idling after the click runs what the click posted, so the next read sees the new
                // list or screen.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // The failure lists what is shown, for example: no holiday.mp4 in [Music, Photos].
        throw new AssertionError("no " + name + " in " + names(home));
    }

    /** Lets the main looper's clock follow real time, for the screen's delayed steps. */
    private static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        return AppRun.waitFor(() -> {
            // Each poll advances the looper clock by 10 ms, so the screen's delayed posts fire as
            // polling goes on.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void browseOpenAndEjectTheDisk() throws Exception {
        RouterState state = RouterState.older();
        state.adminPassword = "";
        UsbDisk disk = UsbDisk.sample();
        state.usbDisk = disk;
        router = new RouterStandIn(state).start();
        AppRun.wifiOnLoopback();
        // Storage permissions and a mounted external storage are in place before the app starts,
        // ahead of the document download further down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Activity home = AppRun.launch();

        AppRun.tap(home.findViewById(R.id.main_radio_btn_usb));
        // the first time, the disk list shows, then the first partition opens: folders first, by name
        assertTrue(AppRun.texts(home) + " " + disk.requests + " " + router.received, waitFor(() -> names(home).size() == 4));
        assertEquals(Arrays.asList("Music", "Photos", "holiday.mp4", "notes.txt"), names(home));
        assertEquals("sda1", ((TextView) home.findViewById(R.id.usb_header_title)).getText().toString());
        assertTrue(AppRun.texts(home).contains("2 folders, 2 files"));

        // a folder opens with its path, a picture opens in the viewer
        tap(home, "Photos");
        assertTrue(waitFor(() -> names(home).equals(Arrays.asList("beach.jpg", "garden.png"))));
        assertEquals("Photos", ((TextView) home.findViewById(R.id.id_layout_usb_file_name)).getText().toString());
        tap(home, "beach.jpg");
        Activity viewer = AppRun.follow(home);
        assertTrue(viewer instanceof USBImageLoaderActivity);
        assertEquals("beach.jpg", ((TextView) viewer.findViewById(R.id.header_title)).getText().toString());
        // The viewer loads the picture from the disk, and the request log records its full path
        // under the partition.
        assertTrue(AppRun.waitFor(() -> disk.requests.contains("/usb/sda1/Photos/beach.jpg")));
        viewer.findViewById(R.id.btn_back).performClick();
        AppRun.back();

        // back up to the partition; a document downloads, then opens in a viewer app
        home.findViewById(R.id.btn_back).performClick();
        assertTrue(waitFor(() -> names(home).size() == 4));
        tap(home, "notes.txt");
        // The message adds the last toast and the disk requests to show why no download happened.
        assertTrue(Jobs.toast() + " " + disk.requests, waitFor(() -> disk.requests.contains("/usb/sda1/notes.txt")));
        // getNextStartedActivity removes the intent it returns, so it is awaited once and then
        // inspected.
        Intent view = AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // the viewer app reads the copy through the app's file provider, as Android 7 and later require
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the content URI checks that the provider serves the downloaded copy with the
        // disk file's name and byte length.
        try (Cursor copy = RuntimeEnvironment.getApplication().getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(copy.moveToFirst());
            assertEquals("notes.txt", copy.getString(copy.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(disk.files.get("/usb/sda1/notes.txt").length, copy.getLong(copy.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }

        // eject: a busy disk asks to force it out
        disk.busy = true;
        home.findViewById(R.id.usb_header_title).performClick();
        AppRun.await(() -> popupButton(home, R.id.usb_header_popup_item_btn_remove)).performClick();
        // the disk list slides away while the router unmounts
        assertTrue(AppRun.dialogsClosed(home));
        assertTrue(waitFor(() -> disk.requests.contains("del sda")));
        assertTrue(AppRun.texts(home).toString(), waitFor(() -> AppRun.texts(home).contains(home.getString(R.string.usb_reject_tip))));
        assertTrue(disk.plugged);
        Jobs.clickText(home, home.getString(R.string.ok));
        assertTrue(waitFor(() -> !disk.plugged));
        assertTrue(waitFor(() -> AppRun.texts(home).contains(home.getString(R.string.usb_no_usb_tv))));
        assertEquals(Arrays.asList("del sda", "fdel sda"), disk.requests.subList(disk.requests.size() - 2, disk.requests.size()));
    }

    /** A view of the disk list, which is drawn over the home screen. */
    private static View popupButton(Activity home, int id) {
        // Returns null while the view is absent or hidden, so the await above keeps polling until
        // the popup has shown it.
        View found = home.findViewById(id);
        return found != null && found.isShown() ? found : null;
    }
}
