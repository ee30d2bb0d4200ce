package com.pelretra.pelretraRouter.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.AppRun;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.BlackList.BlackListActivity;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older UI: the toolbox's blocked devices, unblocked one and all (one app run a class). */
@RunWith(RobolectricTestRunner.class)
public class OlderBlockedDevicesTest {

    /**
     * The MAC addresses are kept in lower case; the screen shows them in upper case, as the check
     * on `PHONE.toUpperCase()` requires.
     */
    private static final String PHONE = "a4:5e:60:11:22:01";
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
    public void blockedDevicesAreListedAndUnblocked() throws Exception {
        // These entries are added to the state before the tool opens, so the list is read with
        // them already present.
        state.blocked.addAll(Arrays.asList(PHONE, LAPTOP));
        state.blockedNames.put(PHONE, "Anna's phone");
        state.blockedNames.put(LAPTOP, "Laptop");
        Activity blocked = WifiRun.openTool(R.string.tools_box_blacklist);
        assertTrue(blocked instanceof BlackListActivity);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(blocked).containsAll(Arrays.asList("Anna's phone", PHONE.toUpperCase(), "Laptop"))));

        RecyclerView rows = blocked.findViewById(R.id.black_list_recycler_view);
        // The first row's name is read before the tap, because the wait after it checks that this
        // exact name has left the screen.
        String first = ((TextView) rows.getChildAt(0).findViewById(R.id.black_list_item_tv_device_name)).getText().toString();
        AppRun.tap(rows.getChildAt(0).findViewById(R.id.black_list_item_btn_remove));
        // With two entries seeded, one removal must leave exactly one in the state.
        assertTrue(AppRun.waitFor(() -> state.blocked.size() == 1 && !AppRun.texts(blocked).contains(first)));
        assertEquals(WifiRun.text(R.string.delete_success), Jobs.toast());

        AppRun.tap(blocked.findViewById(R.id.black_list_btn_remove_all));
        // Remove-all must empty the state's list and swap the rows for the empty-list text.
        assertTrue(AppRun.waitFor(() -> state.blocked.isEmpty() && AppRun.texts(blocked).contains(WifiRun.text(R.string.black_list_tv_empty))));
    }

    /** The shown view with the id, among dialogs that may still be on the screen. */
    @SuppressWarnings("unchecked")
    private static View find(View view, int id) {
        // A hidden view cuts off its whole subtree, so a dialog that is still attached but closed
        // is passed over.
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched from last to first, so the view added last, which is drawn on
            // top, wins when an id occurs twice.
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
