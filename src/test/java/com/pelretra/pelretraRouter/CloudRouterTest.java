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
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;
import com.pelretra.pelretraRouter.service.ConnectionService;
import com.pelretra.stubs.cloud.CloudStandIn;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
    private final FakeRouter router = new FakeRouter();

    @Before
    public void setUp() throws Exception {
        AppRun.wifiOnLoopback();
        cloud = new CloudStandIn(Constants.cloud_port);
        cloud.start();
        router.start();
        Robolectric.buildService(ConnectionService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        router.server.close();
    }

    @Test
    public void boundRouterAnswersThroughTheCloudAndIsRemovedFromTheAccount() throws Exception {
        CloudAccountTest.signIn(cloud, "dan@mail.test", "secret12");
        // J62: on the router's LAN the app hands the router the account (as the home's bind does)
        SocketManagerLocal.getInstance().setLocalHost("127.0.0.1");
        Recorder bind = new LocalRecorder();
        NetWorkUtils.getInstence().getmRequestManager().requestUpdateCloudAccount("dan@mail.test", bind);
        CloudAccountTest.waitFor(() -> bind.done);
        assertEquals("dan@mail.test", router.account);

        // J63: away from the LAN the home manages that router through the cloud
        Protocal0100Parser current = new Protocal0100Parser();
        current.sn = "SN0001";
        current.mesh_id = "";
        NetWorkUtils.getInstence().setBaseInfo(current);
        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
        Activity maintenance = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SystemMaintanceActivity.class));
        TextView rebootTime = maintenance.findViewById(R.id.tv_time_limit);
        CloudAccountTest.waitFor(() -> rebootTime.getText().toString().endsWith("03:00"));
        assertTrue(rebootTime.getText().toString().endsWith("03:00"));
        assertEquals(Collections.singletonList("SN0001"), cloud.boundRouters("dan@mail.test"));
        assertTrue(router.relayed.contains(0x0107));

        // J64: removed from the account, and the router no longer holds it
        Recorder remove = new Recorder();
        NetWorkUtils.getInstence().getmRequestManager().cloudSnListDelQ(new String[0], new String[]{"SN0001"}, remove);
        CloudAccountTest.waitFor(() -> remove.done);
        assertTrue(remove.failure == null && cloud.boundRouters("dan@mail.test").isEmpty());
        assertEquals("", router.account);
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

    /** A minimal router on 127.0.0.1:9000 for these tests: its SN, the cloud account it was given, a reboot schedule. */
    private static class FakeRouter {
        ServerSocket server;
        volatile String account = "";
        final List<Integer> relayed = new CopyOnWriteArrayList<>();

        void start() throws IOException {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 9000));
            Thread accept = new Thread(() -> {
                try {
                    while (true) {
                        Socket link = server.accept();
                        new Thread(() -> serve(link)).start();
                    }
                } catch (IOException closed) {
                    // stopped
                }
            });
            accept.setDaemon(true);
            accept.start();
        }

        private void serve(Socket link) {
            try (Socket s = link) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                OutputStream out = s.getOutputStream();
                while (true) {
                    byte[] header = new byte[16];
                    in.readFully(header);
                    ByteBuffer h = ByteBuffer.wrap(header);
                    byte[] body = new byte[h.getShort(6)];
                    in.readFully(body);
                    int reqType = h.getShort(8) & 0xffff;
                    relayed.add(reqType);
                    byte[] reply;
                    if (reqType == 0x0100) {
                        reply = UcMSystem.proto_sys_common_ack.newBuilder().setBasic(UcMSystem.proto_sys_basic_info.newBuilder()
                                .setSn("SN0001").setMeshId("").setProduct(UcMSystem.proto_product_info.newBuilder().setModel("R1"))).build().toByteArray();
                    } else if (reqType == 0x0312) {
                        reply = UcMCloudManage.cloud_account.newBuilder().setAccount(account).build().toByteArray();
                    } else if (reqType == 0x0314) {
                        account = UcMCloudManage.cloud_account.parseFrom(body).getAccount();
                        reply = new byte[0];
                    } else {
                        reply = UcMSystem.proto_sys_common_ack.newBuilder().setErrCode(0).setScheduleReboot(
                                UcMSystem.proto_schedule_reboot_info.newBuilder().setEnable(1).setTime(180)).build().toByteArray();
                    }
                    ByteBuffer frame = ByteBuffer.allocate(16 + reply.length);
                    frame.put((byte) 0x24).put((byte) 0).put((byte) 6).put(header[3]).putShort((short) 0xd5)
                            .putShort((short) reply.length).putShort((short) reqType).putShort((short) 0).putInt(0).put(reply);
                    out.write(frame.array());
                    out.flush();
                }
            } catch (IOException closed) {
                // the other end closed
            }
        }
    }
}
