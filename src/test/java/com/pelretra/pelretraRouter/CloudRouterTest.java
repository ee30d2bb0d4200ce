package com.pelretra.pelretraRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.pelretra.pelretraRouter.activity.Anew.SystemMaintance.SystemMaintanceActivity;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerDevicesServer;
import com.pelretra.pelretraRouter.service.ConnectionService;
import com.pelretra.pelretraRouter.stubs.router.RouterStandIn;
import com.pelretra.pelretraRouter.stubs.router.RouterState;
import com.pelretra.stubs.cloud.CloudStandIn;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A router bound to the cloud account from the home, managed through the cloud's relay, removed. */
@RunWith(RobolectricTestRunner.class)
public class CloudRouterTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so no bindings carry over from one test to
     * the next.
     */
    private CloudStandIn cloud;
    /**
     * Assigned by each test, since each needs its own RouterState; tearDown stops whichever one
     * the test started.
     */
    private RouterStandIn router;

    @Before
    public void setUp() throws Exception {
        AppRun.wifiOnLoopback();
        cloud = new CloudStandIn(Constants.cloud_port);
        cloud.start();
        // The service is started by hand, because Robolectric starts no services itself; the cloud
        // must already be listening for it to connect.
        Robolectric.buildService(ConnectionService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        // Relies on every test having assigned router before anything that can fail.
        router.stop();
        // the next test's cloud is a new one: the app drops its connections to this one
        SocketManagerAssignServer.getInstance().resetSocket();
        SocketManagerDevicesServer.getInstance().resetSocket();
    }

    @Test
    public void homeOffersToBindTheRouterToTheSignedInAccount() throws Exception {
        // The admin password is left empty, so the app signs in without a password prompt standing
        // between launch and the bind dialog.
        RouterState state = RouterState.mesh();
        state.adminPassword = "";
        // a router on another address than the first one's
        state.ip = "127.0.0.3";
        router = new RouterStandIn(state).start();
        // Signing in before launch lets the home see a signed-in account and offer the bind
        // dialog.
        CloudAccountTest.signIn(cloud, "gus@mail.test", "secret12");

        // on the router's LAN the home asks once whether to bind the router it shows
        Activity home = AppRun.launch();
        assertTrue(home instanceof MeshMainActivity);
        // The dialog's OK button is polled until it is both inflated and shown, because it appears
        // only after the router has answered.
        CloudAccountTest.waitFor(() -> home.findViewById(R.id.id_dialogplus_ok) != null && home.findViewById(R.id.id_dialogplus_ok).isShown());
        assertTrue(AppRun.texts(home).containsAll(java.util.Arrays.asList("Home Mesh", "Bind")));
        home.findViewById(R.id.id_dialogplus_ok).performClick();

        CloudAccountTest.expectToast(home.getString(R.string.connectdevices_tip_bindsuccess));
        // The router's own state must now name the account and have its cloud flag set to 1, which
        // shows that the bind reached the router and not only the cloud.
        assertEquals("gus@mail.test", state.cloudAccount);
        assertEquals(1, state.cloudEnable);
        // the account's router list holds it
        Recorder list = new Recorder();
        NetWorkUtils.getInstence().getmRequestManager().cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new Object[0], list);
        CloudAccountTest.waitFor(() -> list.done);
        assertEquals(Collections.singletonList("MX3A0001"), cloud.boundRouters("gus@mail.test"));
    }

    @Test
    public void routerListSwitchesToAnAccountRouterAndManagesItThroughTheCloud() throws Exception {
        // An older router already tied to the account, so it shows up both on the LAN and in the
        // account's list.
        RouterState state = RouterState.older();
        state.adminPassword = "";
        state.cloudAccount = "dan@mail.test";
        router = new RouterStandIn(state).start();
        CloudAccountTest.signIn(cloud, "dan@mail.test", "secret12");

        // the title of the home opens the router list: the router on the LAN and the account's router, online
        Activity home = AppRun.launch();
        assertTrue(home instanceof MainActivity);
        Activity routers = tapTitle(home);
        assertTrue(routers instanceof MeshRoutersActivity);
        RecyclerView list = routers.findViewById(R.id.rlv_routers);
        // Two rows are expected, the LAN router and the account router, and the wait also holds
        // until the online status text has arrived.
        CloudAccountTest.waitFor(() -> list.getAdapter().getItemCount() == 2 && AppRun.texts(routers).contains("Online"));
        assertTrue(AppRun.texts(routers).contains(routers.getString(R.string.master_device_status_online)));

        // the account's router: bound through the cloud, its home reloads and its settings come through the relay
        View managed = list.findViewHolderForAdapterPosition(0).itemView;
        managed.performClick();
        Intent next = AppRun.await(() -> shadowOf(routers).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After the switch the app's link type is the cloud direct link, so later requests go
        // through the cloud rather than straight to the LAN address.
        assertEquals(Constants.LinkType.CLOUD_DIRECT_LINK, NetWorkUtils.getmLinkType());
        assertEquals(Collections.singletonList("AC6B0001"), cloud.boundRouters("dan@mail.test"));
        // The number of messages so far marks where this step starts, so only messages caused by
        // the maintenance screen are searched below.
        int before = router.received.size();
        Activity maintenance = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SystemMaintanceActivity.class));
        TextView rebootTime = maintenance.findViewById(R.id.tv_time_limit);
        CloudAccountTest.waitFor(() -> rebootTime.getText().toString().endsWith("03:00"));
        assertTrue(rebootTime.getText().toString().endsWith("03:00"));
        // The settings must also have reached the router itself through the cloud, so the code is
        // looked for only in the messages recorded after the mark.
        assertTrue(router.received.subList(before, router.received.size()).contains(0x0107));
    }

    @Test
    public void removedRouterLeavesTheAccountAndTheRouterForgetsIt() throws Exception {
        // no screen reaches the removal: the home's router dialog has no opener
        RouterState state = RouterState.older();
        state.cloudAccount = "eve@mail.test";
        router = new RouterStandIn(state).start();
        CloudAccountTest.signIn(cloud, "eve@mail.test", "secret12");
        // Binding is checked through the cloud's list first, so the removal below starts from a
        // known bound state.
        Recorder list = new Recorder();
        NetWorkUtils.getInstence().getmRequestManager().cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new Object[0], list);
        CloudAccountTest.waitFor(() -> list.done);
        assertEquals(Collections.singletonList("AC6B0001"), cloud.boundRouters("eve@mail.test"));

        Recorder remove = new Recorder();
        // Nothing is passed in the first array and only this serial in the second, so just one
        // router is taken off.
        NetWorkUtils.getInstence().getmRequestManager().cloudSnListDelQ(new String[0], new String[]{"AC6B0001"}, remove);
        CloudAccountTest.waitFor(() -> remove.done);
        assertTrue(remove.failure == null && cloud.boundRouters("eve@mail.test").isEmpty());
        // An empty account string on the router shows that the removal reached the router as well
        // as the cloud.
        assertEquals("", state.cloudAccount);
    }

    /**
     * Taps the home's title once it shows, then starts whatever activity that tap asked for, since
     * Robolectric records started intents without running them.
     */
    private static Activity tapTitle(Activity home) throws InterruptedException {
        View title = home.findViewById(R.id.id_title_line);
        CloudAccountTest.waitFor(title::isShown);
        title.performClick();
        // A one-slot array carries the intent out of the lambda, which can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        CloudAccountTest.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        return AppRun.start(next[0]);
    }

    /**
     * Completion listener that the tests poll: done turns true on success and on failure alike,
     * and failure keeps the code, so it is null only after a success.
     */
    private static class Recorder implements ICompletionListener {
        /**
         * Volatile, so the polling in waitFor sees writes made by whichever thread runs the
         * callback.
         */
        volatile boolean done;
        volatile Integer failure;

        @Override
        public void onSuccess(BaseResult result) {
            done = true;
        }

        @Override
        public void onFailure(int code) {
            failure = code;
            done = true;
        }
    }
}
