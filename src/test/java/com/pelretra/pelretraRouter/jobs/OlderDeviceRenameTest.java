package com.pelretra.pelretraRouter.jobs;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older UI: a device renamed and blocked from its page (one app run a class). */
@RunWith(RobolectricTestRunner.class)
public class OlderDeviceRenameTest {

    /**
     * This address must match the MAC that the older state gives the device named "Laptop", since
     * the remark and block checks compare against it.
     */
    private static final String LAPTOP = "a4:5e:60:11:22:02";

    private RouterState state;
    private RouterStandIn router;

    @Before
    public void setUp() throws Exception {
        state = RouterState.older();
        router = WifiRun.start(state);
    }

    @After
    public void tearDown() throws Exception {
        router.stop();
    }

    @Test
    public void renamingAndBlockingADevice() throws Exception {
        Activity home = AppRun.launch();
        Activity device = open(home, "Laptop");
        AppRun.tap(device.findViewById(R.id.id_connect_one_device_modify_alias_item));
        // `await` keeps polling until `shown` returns the field, because the dialog's views are
        // not there right after the tap.
        EditText name = AppRun.<EditText>await(() -> shown(device, R.id.id_dialogplus_hand_modefy_alias));
        assertEquals("Laptop", name.getText().toString());

        // an empty name is refused before anything is sent
        name.setText("");
        AppRun.tap(shown(device, R.id.id_dialogplus_ok));
        assertEquals(WifiRun.text(R.string.alias_empty), Jobs.toast());
        name.setText("Study laptop");
        AppRun.tap(shown(device, R.id.id_dialogplus_ok));
        assertTrue(AppRun.waitFor(() -> state.remarks.size() == 1));
        // The remark is keyed by the device's MAC, not by its shown name.
        assertEquals(LAPTOP, state.remarks.get(0).getEthaddr());
        assertEquals("Study laptop", state.remarks.get(0).getRemark());
        assertTrue(AppRun.waitFor(() -> AppRun.texts(device).contains("Study laptop")));
        // the dialog slides away
        assertTrue(AppRun.dialogsClosed(device));

        // blocked, it leaves the home's list
        block(device);
        assertTrue(AppRun.waitFor(() -> state.blocked.contains(LAPTOP)));
        // The name stored with the block is the original "Laptop", not the remark "Study laptop"
        // set just before.
        assertEquals("Laptop", state.blockedNames.get(LAPTOP));
        // Following from the device page brings back the home screen, where the blocked device's
        // row must vanish and the other device stays.
        Activity back = AppRun.follow(device);
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(back).contains("Study laptop")));
        assertTrue(AppRun.texts(back).contains("Anna's phone"));

        // the router's list is full: it refuses
        router.older(0x0900, body -> UcMRubNet.rub_net_common_ack.newBuilder().setErrCode(88).build().toByteArray());
        Activity phone = open(back, "Anna's phone");
        block(phone);
        assertTrue(AppRun.waitFor(() -> WifiRun.text(R.string.common_rule_full).equals(Jobs.toast())));
        // After the refusal, the state still holds only the laptop, so the phone was not added.
        assertEquals(Arrays.asList(LAPTOP), state.blocked);
    }

    /** Taps the device's row in the home's list; returns its page once its actions are ready. */
    private static Activity open(Activity home, String name) throws Exception {
        // The lambda returns null while the list is missing or has no matching alias, so `await`
        // keeps polling until the row is bound.
        View row = AppRun.await(() -> {
            RecyclerView rows = home.findViewById(R.id.id_connect_host_list);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                TextView alias = rows.getChildAt(i).findViewById(R.id.id_item_connect_devices_alias);
                if (name.contentEquals(alias.getText())) {
                    return rows.getChildAt(i);
                }
            }
            return null;
        });
        AppRun.tap(row);
        // The tap only records the intent on the home's shadow; `AppRun.start` then launches the
        // activity, and `follow` returns the page that ends up in front.
        Activity device = AppRun.follow(AppRun.start(AppRun.await(() -> shadowOf(home).getNextStartedActivity())));
        assertTrue(device instanceof ConnectedOneDeviceActivity);
        // An enabled speed-limit item is taken as the sign that the page has loaded the device, so
        // callers can use its actions at once.
        assertTrue(AppRun.waitFor(() -> device.findViewById(R.id.id_connect_one_device_Qos_item) != null
                && device.findViewById(R.id.id_connect_one_device_Qos_item).isEnabled()));
        return device;
    }

    /** Taps "block this device" and confirms. */
    private static void block(Activity device) throws Exception {
        // The block action is only tapped once it is shown, so a tap never lands on a hidden view.
        assertTrue(AppRun.waitFor(() -> device.findViewById(R.id.id_connect_one_device_add_black_list_item).isShown()));
        AppRun.tap(device.findViewById(R.id.id_connect_one_device_add_black_list_item));
        AppRun.tap(AppRun.<View>await(() -> shown(device, R.id.id_dialogplus_add_blacklist)));
    }

    /** The shown view with the id, among dialogs that may still be on the screen. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(Activity screen, int id) {
        // The search starts at the activity's decor view, so it only finds views attached under
        // that window. The cast is unchecked, so callers must ask for the right view type.
        return (T) find(screen.getWindow().getDecorView(), id);
    }

    private static View find(View view, int id) {
        // A hidden ancestor stops the search, so an attached but closed dialog's fields are never
        // returned.
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are visited from last to first, so the topmost, most recently added view
            // with the id is the one returned.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
