package com.pelretra.pelretraRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pelretra.pelretraRouter.activity.Anew.SystemMaintance.SystemMaintanceActivity;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;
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

/** J62-J64: a router bound to the cloud account, managed through the cloud's relay, then removed. */
@RunWith(RobolectricTestRunner.class)
public class CloudRouterTest {

    private CloudStandIn cloud;
    private RouterStandIn router;

    @Before
    public void setUp() throws Exception {
        AppRun.wifiOnLoopback();
        cloud = new CloudStandIn(Constants.cloud_port);
        cloud.start();
        router = new RouterStandIn(RouterState.older()).start();
        Robolectric.buildService(ConnectionService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        router.stop();
    }

    @Test
    public void boundRouterAnswersThroughTheCloudAndIsRemovedFromTheAccount() throws Exception {
        CloudAccountTest.signIn(cloud, "dan@mail.test", "secret12");
        // J62: on the router's LAN the app hands the router the account (as the home's bind does)
        SocketManagerLocal.getInstance().setLocalHost("127.0.0.1");
        Recorder bind = new LocalRecorder();
        NetWorkUtils.getInstence().getmRequestManager().requestUpdateCloudAccount("dan@mail.test", bind);
        CloudAccountTest.waitFor(() -> bind.done);
        assertEquals("dan@mail.test", router.state.cloudAccount);

        // J63: away from the LAN the home manages that router through the cloud
        Protocal0100Parser current = new Protocal0100Parser();
        current.sn = "AC6B0001";
        current.mesh_id = "";
        NetWorkUtils.getInstence().setBaseInfo(current);
        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
        Activity maintenance = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SystemMaintanceActivity.class));
        TextView rebootTime = maintenance.findViewById(R.id.tv_time_limit);
        CloudAccountTest.waitFor(() -> rebootTime.getText().toString().endsWith("03:00"));
        assertTrue(rebootTime.getText().toString().endsWith("03:00"));
        assertEquals(Collections.singletonList("AC6B0001"), cloud.boundRouters("dan@mail.test"));
        assertTrue(router.received.contains(0x0107));

        // J64: removed from the account, and the router no longer holds it
        Recorder remove = new Recorder();
        NetWorkUtils.getInstence().getmRequestManager().cloudSnListDelQ(new String[0], new String[]{"AC6B0001"}, remove);
        CloudAccountTest.waitFor(() -> remove.done);
        assertTrue(remove.failure == null && cloud.boundRouters("dan@mail.test").isEmpty());
        assertEquals("", router.state.cloudAccount);
    }

    private static class LocalRecorder extends Recorder implements LocalICompletionListener {
    }

    private static class Recorder implements ICompletionListener {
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
