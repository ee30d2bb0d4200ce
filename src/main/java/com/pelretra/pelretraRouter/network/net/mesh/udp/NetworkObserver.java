/*
 * Runs a background thread that broadcasts a mesh UDP header on the Wi-Fi subnet and then receives
 * replies. Each reply not sent from this device's own address becomes a TLV map delivered to a
 * Listener. One DatagramSocket bound to the receive port is shared by the receive loop and by
 * sends from any thread, and sendBroadcastData reopens it if it is closed. Callers construct the
 * observer, call startObserver once, and call stopObserver to interrupt the loop and close the
 * socket, which also wakes a blocked receive.
 */
package com.pelretra.pelretraRouter.network.net.mesh.udp;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.pelretra.pelretraRouter.network.net.BytesUtils;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.HashMap;

public class NetworkObserver extends Thread {

    private String TAG = NetworkObserver.class.getCanonicalName();
    private static final int RECEIVE_PORT = 11111;
    private static final int SEND_PORT = 11112;

    private Context mContext;
    /**
     * Created in the constructor, and recreated by sendBroadcastData whenever it is null or
     * closed.
     */
    private DatagramSocket datagramSocket;
    private Listener mListener;
    /**
     * Static counter used only to give each observer thread a distinct name.
     */
    private static volatile int ThreadId = 0;
    private String localIp;
    /**
     * Counts receive attempts; it is incremented before each blocking receive, not after a packet
     * arrives.
     */
    private volatile int receiveCnt;
    /**
     * Set from getId() when run starts, and compared with getId() again after every received
     * packet.
     */
    private volatile long threadId;
    public NetworkObserver(Context context, Listener listener) {
        this.mContext = context;
        this.mListener = listener;
        try {
            initDatagramSocket();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        setName("udp Thread-" + ThreadId);
        ThreadId++;
    }


    /**
     * @return 广播地址
     */
    private InetAddress getBroadcastAddress() throws IOException {
        WifiManager wifimanager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifimanager.getDhcpInfo();
        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] quads = new byte[4];
        for (int k = 0; k < 4; k++) {
            // The first octet sits in the lowest byte of the DhcpInfo ints, as getLocalIp also
            // assumes, so shifting by k*8 emits the octets in order.
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        }
        return InetAddress.getByAddress(quads);
    }


    /**
     * @return 局域网ip
     */
    private String getLocalIp() {
        if (TextUtils.isEmpty(localIp)) {
            WifiManager wifimanager = (WifiManager) this.mContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifimanager.getConnectionInfo();
            int ipAddr = wifiInfo.getIpAddress();
            localIp = String.format("%d.%d.%d.%d", (ipAddr & 0xff), (ipAddr >> 8 & 0xff),
                    (ipAddr >> 16 & 0xff), (ipAddr >> 24 & 0xff));
            Listener listener = mListener;
            if (listener != null) {
                listener.onLocalIpGet(localIp);
            }
        }
        return localIp;
    }

    /**
     * 处理udp数据
     */
    private void handleIncomingData(HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> map, String ip) {
        Listener listener = mListener;
        if (listener != null) {
            listener.onMesssageReceived(ip, map);
        }
    }


    private void initDatagramSocket() throws SocketException {
        if (datagramSocket == null || datagramSocket.isClosed()) {
            LogUtil.i(TAG, "initDatagramSocket()");
            // The socket is created unbound so SO_REUSEADDR can be set before bind, since setting
            // it after binding has no effect.
            datagramSocket = new DatagramSocket(null);
            datagramSocket.setReuseAddress(true);
            datagramSocket.bind(new InetSocketAddress(RECEIVE_PORT));
            datagramSocket.setBroadcast(true);
        }
    }

    /**
     * 接收并处理一个udp包
     *
     * @throws IOException
     */
    private void listenForResponses() throws IOException {
        // Each call receives one packet into a fresh 1024-byte buffer, and any longer datagram is
        // cut to that size.
        byte[] messge = new byte[1024];
        try {
            DatagramPacket packet = new DatagramPacket(messge, messge.length);
            if (datagramSocket == null) {
                stopObserver();
                return;
            }
            // Logs on attempts 0, 10, 20 and so on, because the check runs before the increment.
            if(receiveCnt % 10 == 0) {
                LogUtil.e(TAG, "receive udp cnt: " + receiveCnt);
            }
            receiveCnt++;
            datagramSocket.receive(packet);

            // The / prefix matches InetAddress.toString for an address with no host name, which is
            // the form the sender's address is compared in below.
            String localIp = "/" + getLocalIp();
            long currThreadId = getId();
            // Normally equal, since run stores getId() before the loop. If not, the
            // IllegalArgumentException is not an IOException, so run does not catch it and the
            // thread ends.
            if(currThreadId != threadId) {
                LogUtil.e(TAG, String.format("udp接收线程Id变更: %d -> %d", threadId,
                         currThreadId));
                threadId = currThreadId;
                throw new IllegalArgumentException("udp线程Id发生变更");
            }
            LogUtil.d(TAG, "udp接收线程Id: %d, udp listener: %s, udp local ip: %s");
            if (!localIp.equalsIgnoreCase(packet.getAddress().toString())) {
                HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> dataMap =
                        MeshTlvUtils.parseByteArrayToTlvMeshUdps(BytesUtils.subBytes(packet.getData(), 12));
                handleIncomingData(dataMap, packet.getAddress().toString());
            } else {
                LogUtil.e(TAG, "own message - do nothing");
            }

        } catch (SocketTimeoutException e) {
            LogUtil.e(TAG, "listenForResponses Receive timed out");
        }
    }

    /**
     * 发广播
     *
     * @param string
     */
    private void sendBroadcastMessage(String string) {
        sendBroadcastData(string.getBytes());
    }

    public void clearLocalIp() {
        this.localIp = "";
    }

    @Override
    public void run() {
        // A header is broadcast once, before threadId is set and before the receive loop starts.
        MeshUdpHeader meshHeader = new MeshUdpHeader();
        byte[] message = meshHeader.toByteArray();
        sendBroadcastData(message);
        LogUtil.d(TAG, "udp接收线程启动：" + getId());
        threadId = getId();
        // IOExceptions are logged and the loop rechecks the interrupt flag. This includes the
        // SocketException raised when stopObserver closes the socket during a receive, so a stop
        // ends the loop.
        while (!isInterrupted()) {
            try {
                listenForResponses();
            } catch (IOException e) {
                LogUtil.e(TAG, "listenForResponses IOException e");
                e.printStackTrace();
            }
        }
    }

    public  void  sendBroadcastData(byte [] data){
        try {
            LogUtil.i(TAG, String.format("udp local ip: %s, sendBroadcastData: %s",
                    getLocalIp(), Arrays.toString(data)));
            DatagramPacket sendPacket =
                    new DatagramPacket(data, data.length,
                            getBroadcastAddress(), SEND_PORT);
            // Reopens the socket if it was closed, so a send after stopObserver binds the receive
            // port again.
            initDatagramSocket();
            datagramSocket.send(sendPacket);
        } catch (Exception e) {
            LogUtil.e(TAG, "" + e.toString());
            e.printStackTrace();
        }
    }
    /**
     * Sends on a helper thread and waits at most 500 ms for it, so the send may still be running
     * when this returns.
     */
    public void sendMeshUdpMessage(){
        Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {
                MeshUdpHeader meshHeader = new MeshUdpHeader();
                byte[] message2 = meshHeader.toByteArray();
                sendBroadcastData(message2);
            }
        });
        try {
            thread.start();
            thread.join(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    public void startObserver() {
        start();
    }

    public void stopObserver() {
        // The interrupt comes before the close: closing makes a blocked receive throw, and run
        // then sees the interrupt flag and exits instead of looping.
        interrupt();
        LogUtil.i(TAG, "stopObserver()");
        // Clearing the listener means any packet still being handled afterwards finds a null
        // listener and is not delivered.
        mListener = null;
        if(datagramSocket != null) {
            datagramSocket.close();
        }
    }

    /**
     * 接收udp播包监听
     */
    public interface Listener {

        void onLocalIpGet(String ip);
        void onMesssageReceived(String ip,
                                HashMap<TlvMeshUdp.TlvType,TlvMeshUdp> udp);
    }
}
