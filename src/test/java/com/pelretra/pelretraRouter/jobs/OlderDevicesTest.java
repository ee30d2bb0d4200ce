package com.pelretra.pelretraRouter.jobs;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older UI: one device's page, reached from the older home's list (name, speed limit, alert, block), and the toolbox's blocked devices. */
@RunWith(RobolectricTestRunner.class)
public class OlderDevicesTest {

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
    public void speedLimitAndNewDeviceAlertAreStored() throws Exception {
        Activity device = device("Laptop");
        AppRun.tap(device.findViewById(R.id.id_connect_one_device_Qos_item));
        // the dialog shows the router's limit (none), then the "Video" choice fills 400 Kbps up and 2.3 Mbps down
        assertEquals("0.0", AppRun.<EditText>await(() -> shown(device, R.id.id_dialogplus_download_limit_edit)).getText().toString());
        Jobs.clickText(device, WifiRun.text(R.string.dialog_plus_qos_limit_speed_tv_video));
        // After the "Video" choice, the download field is filled with 2.3; the upload field gets
        // 400.
        assertEquals("2.3", AppRun.<EditText>await(() -> shown(device, R.id.id_dialogplus_download_limit_edit)).getText().toString());

        // a rate below the router's least (128 Kbps) is refused before anything is sent
        EditText up = shown(device, R.id.id_dialogplus_upload_limit_edit);
        up.setText("64");
        AppRun.tap(shown(device, R.id.id_dialogplus_ok));
        // The expected toast is the resource with its placeholders filled by hand: `%1$.1f`
        // becomes "128.0", the least rate, and `%2$d` becomes "102400". The typed 64 Kbps is below
        // 128, so it is refused.
        assertEquals(WifiRun.text(R.string.speed_control_by_hand_err_tip_kb).replace("%1$.1f", "128.0").replace("%2$d", "102400"), Jobs.toast());
        assertTrue(state.speedLimits.isEmpty());

        up.setText("400.0");
        AppRun.tap(shown(device, R.id.id_dialogplus_ok));
        assertTrue(AppRun.waitFor(() -> state.speedLimits.containsKey(LAPTOP) && state.speedControl == 1));
        // the router keeps KB/s
        assertEquals(50, state.speedLimits.get(LAPTOP).getURate(), 0.01);
        // 2.3 Mbps becomes 2.3 × 1024 / 8 = 294.4 KB/s.
        assertEquals(294.4, state.speedLimits.get(LAPTOP).getDRate(), 0.01);
        assertEquals("Up 400.0Kbps, down 2.3Mbps", ((TextView) device.findViewById(R.id.id_device_one_limit_rate_display)).getText().toString());
        assertTrue(device.findViewById(R.id.speed_limit_state).isShown());

        // the router refuses the "Games" limit: the page keeps the limit the router holds
        assertTrue(AppRun.dialogsClosed(device));
        router.older(0x0b01, body -> UcMHandQos.hand_qos_common_ack.newBuilder().setErrCode(2).build().toByteArray());
        AppRun.tap(device.findViewById(R.id.id_connect_one_device_Qos_item));
        // The reopened dialog must show 2.3 again, which is the limit the router stored, not the
        // "Video" default.
        assertTrue(AppRun.waitFor(() -> "2.3".contentEquals(((EditText) shown(device, R.id.id_dialogplus_download_limit_edit)).getText())));
        Jobs.clickText(device, WifiRun.text(R.string.dialog_plus_qos_limit_speed_tv_game));
        AppRun.tap(shown(device, R.id.id_dialogplus_ok));
        // Two 0x0b01 messages are counted, the stored limit earlier and this refused one, so the
        // refused request really went out.
        assertTrue(AppRun.waitFor(() -> router.received.stream().filter(t -> t == 0x0b01).count() == 2));
        // The toast is taken here, but its text is not compared; only the unchanged limit and
        // display below are checked.
        Jobs.toast();
        assertEquals(50, state.speedLimits.get(LAPTOP).getURate(), 0.01);
        assertEquals("Up 400.0Kbps, down 2.3Mbps", ((TextView) device.findViewById(R.id.id_device_one_limit_rate_display)).getText().toString());

        // the new-device alert is on for a device not yet trusted
        ToggleButton alert = device.findViewById(R.id.id_connect_one_device_online_tips_swtich);
        // The switch starts checked because the laptop is not yet in the router's trusted list.
        assertTrue(AppRun.waitFor(() -> alert.isShown() && alert.isChecked()));

        // off: the device is trusted, and the router's new-device alerts are on
        AppRun.tap(alert);
        // Turning the alert off adds the MAC to the trusted list and sets `newDeviceAlerts` to 1
        // in the same step.
        assertTrue(AppRun.waitFor(() -> state.trusted.contains(LAPTOP) && state.newDeviceAlerts == 1));
        assertEquals(WifiRun.text(R.string.save_successfully), Jobs.toast());
        AppRun.tap(alert);
        // A second tap takes the device off the trusted list again.
        assertTrue(AppRun.waitFor(() -> state.trusted.isEmpty()));
    }

    /** Starts the app on the older home and opens the device's page from its list. */
    private static Activity device(String name) throws Exception {
        return open(AppRun.launch(), name);
    }

    /** Taps the device's row in the home's list; returns its page once its actions are ready. */
    private static Activity open(Activity home, String name) throws Exception {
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
        Activity device = AppRun.follow(AppRun.start(AppRun.await(() -> shadowOf(home).getNextStartedActivity())));
        assertTrue(device instanceof ConnectedOneDeviceActivity);
        assertTrue(AppRun.waitFor(() -> device.findViewById(R.id.id_connect_one_device_Qos_item) != null
                && device.findViewById(R.id.id_connect_one_device_Qos_item).isEnabled()));
        return device;
    }

    /** The shown view with the id, among dialogs that may still be on the screen. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(Activity screen, int id) {
        return (T) find(screen.getWindow().getDecorView(), id);
    }

    private static View find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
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
