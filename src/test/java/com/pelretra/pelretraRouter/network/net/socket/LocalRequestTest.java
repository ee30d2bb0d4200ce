package com.pelretra.pelretraRouter.network.net.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelretra.pelretraRouter.network.net.BytesUtils;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.netutil.BaseRequestData;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Router requests over the local socket: frame header, reply dispatch by id, timeout. */
@RunWith(RobolectricTestRunner.class)
public class LocalRequestTest {

    /**
     * Request timers move only when advanceTimeBy is called, which makes the timeout check
     * deterministic and instant.
     */
    private final TestScheduler clock = new TestScheduler();
    private ServerSocket router;
    /**
     * The router's side of the app's connection, accepted lazily by routerInput and closed in
     * tearDown.
     */
    private Socket link;

    @Before
    public void setUp() throws Exception {
        // The request timers run on Rx's computation scheduler: a test clock drives them.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        // Reuse has to be set before bind to take effect; it lets each test bind port 9000 again
        // while the previous test's closed connection may still hold the port.
        router = new ServerSocket();
        router.setReuseAddress(true);
        router.bind(new InetSocketAddress("127.0.0.1", 9000));
        // accept waits at most 5 seconds, so an app that never connects fails the test instead of
        // hanging it.
        router.setSoTimeout(5000);
        // The deque is static and shared by all tests; a request left over from another test would
        // be polled by queue and fail its listener check.
        NetWorkUtils.mRequestDeque.clear();
        // The singleton is pointed at loopback, where the fake router listens.
        SocketManagerLocal.getInstance().setLocalHost("127.0.0.1");
    }

    @After
    public void tearDown() throws Exception {
        // The singleton keeps its state between tests; resetting it first means the next test's
        // connect works against that test's new router.
        SocketManagerLocal.getInstance().resetSocket();
        if (link != null) {
            link.close();
        }
        router.close();
        // Restores Rx's own schedulers so later tests don't run on this test clock.
        RxJavaHooks.reset();
    }

    @Test
    public void requestFrameCarriesTheHeader() throws Exception {
        BaseRequestData request = queue(listener -> NetWorkUtils.getInstence().getmRequestManager().requestPwdSta(listener), new Recorder());
        send(request);
        // readFully blocks until all 16 bytes arrive or the 5-second read timeout from routerInput
        // throws; the expected id byte comes from the queued request, so the check holds whatever
        // value the id counter has reached.
        byte[] frame = new byte[16];
        routerInput().readFully(frame);
        // ver 2 / len 4, plain, source CL_APP, id, msgType 0x00d5, no body, reqType 0x0402, resp 0, padding
        assertArrayEquals(new byte[]{0x24, 0, 7, (byte) request.getId(), 0, (byte) 0xd5, 0, 0, 4, 2, 0, 0, 0, 0, 0, 0}, frame);
    }

    @Test
    public void replyReachesTheListenerOfItsIdAndUnansweredRequestTimesOut() throws Exception {
        Recorder unanswered = new Recorder();
        Recorder answered = new Recorder();
        BaseRequestData first = queue(listener -> NetWorkUtils.getInstence().getmRequestManager().requestPwdSta(listener), unanswered);
        BaseRequestData second = queue(listener -> NetWorkUtils.getInstence().getmRequestManager().requestMeshPwdSta(listener), answered);
        send(first);
        send(second);
        DataInputStream in = routerInput();
        // Neither request has a body, so their frames are two 16-byte headers; reading both makes
        // sure both were written before the reply goes out.
        in.readFully(new byte[32]);

        // Mesh reply: little-endian resp code, then Device.LoginSta
        byte[] body = BytesUtils.byteArrayJoin(new byte[]{0, 0, 0, 0}, Device.LoginSta.newBuilder().setSta(2).build().toByteArray());
        // The reply echoes the second request's id in byte 3, so it must reach only that request's
        // listener; the body length sits in byte 7 alone, which is enough for 4 bytes plus a short
        // protobuf.
        byte[] header = {0x24, 0, 6, (byte) second.getId(), 0, (byte) 0xd5, 0, (byte) body.length, 0x18, 0, 0, 0, 0, 0, 0, 0};
        OutputStream out = link.getOutputStream();
        out.write(BytesUtils.byteArrayJoin(header, body));
        out.flush();
        // The reply is read on the app's socket side rather than this thread, so the test polls
        // instead of asserting at once.
        waitFor(() -> answered.result != null);
        assertEquals(2, ((Protocal2400Parser) answered.result).sta);
        // The first request is still pending: no reply came for its id and the test clock has not
        // moved.
        assertNull(unanswered.result);
        assertNull(unanswered.failure);

        // Ten seconds of test time fire the pending request timers without any real wait; the
        // answered request must still get no failure.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor(() -> unanswered.failure != null);
        assertEquals(Integer.valueOf(4097), unanswered.failure);
        assertNull(unanswered.result);
        assertNull(answered.failure);
    }

    /**
     * Any request-manager call that takes a listener, so queue can serve every request method.
     */
    private interface Call {
        void run(ICompletionListener listener);
    }

    /** Makes the request as the app does and takes it from the send queue with its id. */
    private static BaseRequestData queue(Call call, Recorder listener) {
        // Idling the main looper runs anything the call posted there, so the request is in the
        // deque before poll; the listener check ties the polled request to this call.
        call.run(listener);
        shadowOf(Looper.getMainLooper()).idle();
        BaseRequestData request = NetWorkUtils.mRequestDeque.poll();
        assertTrue(request != null && request.getListener() == listener);
        return request;
    }

    /** What ConnectionService's local send thread does with a queued router request. */
    private static void send(BaseRequestData request) {
        // connect can succeed before the fake router calls accept, because the server socket's
        // backlog completes the TCP connection.
        assertTrue(SocketManagerLocal.getInstance().connect());
        SocketManagerLocal.getInstance().send(request);
    }

    private DataInputStream routerInput() throws Exception {
        if (link == null) {
            link = router.accept();
            // Reads on the link fail after 5 seconds instead of blocking the test forever.
            link.setSoTimeout(5000);
        }
        // A new DataInputStream per call loses no data, since DataInputStream has no buffer of its
        // own and reads straight from the socket stream.
        return new DataInputStream(link.getInputStream());
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 seconds), idling the main looper each turn so
     * callbacks posted there run; on timeout it returns quietly and the next assertion fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Keeps the last callback; null fields mean it was not called, and failure is an Integer so a
     * code of 0 can be told apart from no failure.
     */
    private static class Recorder implements ICompletionListener {
        BaseResult result;
        Integer failure;

        @Override
        public void onSuccess(BaseResult baseResult) {
            result = baseResult;
        }

        @Override
        public void onFailure(int code) {
            failure = code;
        }
    }
}
