/*
 * Serves the app's LAN protocol from a RouterState. The register calls fill a handler table keyed
 * by request type. start binds TCP and, once per process, the shared UDP discovery socket. Each
 * accepted link then runs a daemon thread that reads 16-byte headers, looks up the handler and
 * writes header and reply in one frame. Mesh handlers prefix their reply with a little-endian resp
 * code. An unknown type, a mesh type on a router without a mesh id, or a Refused from an
 * old-module handler gives the generic failure reply of type 0x0001. Discovery answers each probe
 * once for every running instance, so stop takes the instance out of running before the socket is
 * closed when none remain.
 */
package com.pelretra.pelretraRouter.stubs.router;

import com.google.protobuf.Message;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMCommon;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the router, a device: a plain replacement that lets the app run on loopback. It
 * answers the app's LAN protocol on TCP {@code <state.ip>:9000} (16-byte header; old-module replies
 * are a bare protobuf ack, mesh-module replies a little-endian resp code and a protobuf) and the
 * UDP discovery on 127.0.0.1:11112 (replies carry the LAN IP, serial, mesh id, model and SSID).
 * It answers from a {@link RouterState}: get commands read it, set commands store into it. Each
 * command is a handler in a table keyed by request type; {@link HomeCommands} fills it.
 */
public final class RouterStandIn {

    public static final int PORT = 9000;
    public static final int DISCOVERY_PORT = 11112;
    /** Resp code for a command the router does not know: "command not registered". */
    public static final int NOT_REGISTERED = 1;

    /** Answers a request body with a reply body. */
    public interface Command {
        byte[] answer(byte[] body) throws Exception;
    }

    /** Answers a mesh request with the message that follows the resp code, or null for none. */
    public interface MeshCommand<T extends Message> {
        Message answer(T request) throws Refused;
    }

    /**
     * Thrown by a handler to answer with a resp code other than 0; an old-module handler answers
     * with the generic failure reply carrying it as type code.
     */
    public static class Refused extends Exception {
        final int code;

        public Refused(int code) {
            super("resp code " + code);
            this.code = code;
        }
    }

    private static final List<RouterStandIn> running = new CopyOnWriteArrayList<>();
    private static DatagramSocket discovery;

    public final RouterState state;
    /** Request types in the order they came, for tests. */
    public final List<Integer> received = new CopyOnWriteArrayList<>();
    private final Map<Integer, Command> commands = new HashMap<>();
    private final List<Socket> links = new CopyOnWriteArrayList<>();
    private ServerSocket server;

    public RouterStandIn(RouterState state) {
        this.state = state;
        HomeCommands.register(this);
        SystemCommands.register(this);
        DeviceCommands.register(this);
        WifiCommands.register(this);
        WifiCommands.registerOlder(this);
        InternetCommands.register(this);
        FamilyCommands.register(this);
        NodeCommands.register(this);
        CloudCommands.register(this);
        GuideCommands.register(this);
        ExtrasCommands.register(this);
    }

    /** An old-module command (0x01xx-0x0Fxx): the handler gives the whole reply body. */
    public void older(int type, Command command) {
        commands.put(type, command);
    }

    /** A mesh-module command (0x10xx-0x18xx): the 8-byte timestamp is stripped where the request has one. */
    @SuppressWarnings("unchecked")
    public <T extends Message> void mesh(int type, T request, MeshCommand<T> command) {
        boolean stamped = request != null && request.getDescriptorForType().findFieldByName("timestamp") != null;
        commands.put(type, body -> {
            T parsed = null;
            if (request != null) {
                byte[] proto = stamped && body.length >= 8 ? java.util.Arrays.copyOfRange(body, 8, body.length) : body;
                parsed = (T) request.getParserForType().parseFrom(proto);
            }
            int code = 0;
            Message reply = null;
            try {
                reply = command.answer(parsed);
            } catch (Refused refused) {
                code = refused.code;
            }
            byte[] rest = reply == null ? new byte[0] : reply.toByteArray();
            return ByteBuffer.allocate(4 + rest.length).order(ByteOrder.LITTLE_ENDIAN).putInt(code).put(rest).array();
        });
    }

    /**
     * Module flags of the basic info: per module (high byte of the request type) three words with a
     * bit for each command (low byte) this router answers; an older router has no mesh modules.
     */
    int[][] supported() {
        int[][] modules = new int[0x19][3];
        for (int type : commands.keySet()) {
            if (type < 0x1000 || state.isMesh()) {
                modules[type >> 8][(type & 0xff) / 32] |= 1 << (type % 32);
            }
        }
        return modules;
    }

    /** Starts answering on TCP state.ip:9000, and on UDP discovery while any stand-in runs. */
    public synchronized RouterStandIn start() throws IOException {
        if (server == null) {
            server = new ServerSocket();
            server.setReuseAddress(true);
            bind(() -> server.bind(new InetSocketAddress(state.ip, PORT)));
            ServerSocket accepting = server;
            daemon(() -> accept(accepting));
        }
        if (!running.contains(this)) {
            running.add(this);
        }
        startDiscovery();
        ExtrasCommands.start(this);
        return this;
    }

    /** Stops answering and frees its ports. */
    public synchronized void stop() throws IOException {
        running.remove(this);
        ExtrasCommands.stop(this);
        if (server != null) {
            server.close();
            server = null;
        }
        for (Socket link : links) {
            link.close();
        }
        links.clear();
        stopDiscoveryIfIdle();
    }

    private void accept(ServerSocket accepting) {
        try {
            while (true) {
                Socket link = accepting.accept();
                links.add(link);
                daemon(() -> serve(link));
            }
        } catch (IOException closed) {
            // stopped
        }
    }

    private void serve(Socket link) {
        try (Socket s = link) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] header = new byte[16];
            while (true) {
                in.readFully(header);
                ByteBuffer h = ByteBuffer.wrap(header);
                int bodyLength = h.getShort(6) & 0xffff;
                int type = h.getShort(8) & 0xffff;
                byte[] body = new byte[bodyLength];
                in.readFully(body);
                received.add(type);
                int failure = NOT_REGISTERED;
                byte[] reply;
                try {
                    reply = answer(type, body);
                } catch (Refused refused) {
                    reply = null;
                    failure = refused.code;
                }
                int replyType = type;
                if (reply == null) {
                    // the generic failure reply, which any request accepts
                    replyType = 0x0001;
                    reply = UcMCommon.failure_msg_t.newBuilder().setTypeCode(failure).build().toByteArray();
                }
                // header and body in one write: the app reads the header with a single read
                ByteBuffer frame = ByteBuffer.allocate(16 + reply.length);
                frame.put((byte) 0x24).put((byte) 0).put((byte) 6).put(header[3]);
                frame.putShort((short) 0xd5).putShort((short) reply.length).putShort((short) replyType);
                frame.putShort((short) 0).putInt(0).put(reply);
                out.write(frame.array());
                out.flush();
            }
        } catch (IOException closed) {
            // the app closed the link or the stand-in stopped
        } finally {
            links.remove(link);
        }
    }

    /** The reply body, or null when the router does not know the command. */
    private byte[] answer(int type, byte[] body) throws Refused {
        Command command = commands.get(type);
        // an older router knows none of the mesh modules
        if (command == null || (type >= 0x1000 && !state.isMesh())) {
            System.out.println("router stand-in: no answer to 0x" + Integer.toHexString(type));
            return null;
        }
        try {
            return command.answer(body);
        } catch (Refused refused) {
            throw refused;
        } catch (Exception e) {
            throw new IllegalStateException("router stand-in: 0x" + Integer.toHexString(type), e);
        }
    }

    private static synchronized void startDiscovery() throws IOException {
        if (discovery != null) {
            return;
        }
        DatagramSocket socket = new DatagramSocket(null);
        bind(() -> socket.bind(new InetSocketAddress("127.0.0.1", DISCOVERY_PORT)));
        discovery = socket;
        daemon(() -> discover(socket));
    }

    private static synchronized void stopDiscoveryIfIdle() {
        if (running.isEmpty() && discovery != null) {
            discovery.close();
            discovery = null;
        }
    }

    /** Every running router answers each probe, back to the sender. */
    private static void discover(DatagramSocket socket) {
        byte[] probe = new byte[64];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(probe, probe.length);
                socket.receive(packet);
                for (RouterStandIn router : running) {
                    byte[] reply = router.announcement();
                    socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            }
        } catch (IOException closed) {
            // stopped
        }
    }

    /** 12 header bytes (not read by the app), then type-length-value fields. */
    byte[] announcement() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0xf5, (byte) 0xf6, (byte) 0xf7, (byte) 0xf8, 0, 0, 0, 0, 0, 0, 0, 0});
        tlv(out, 4, InetAddress.getByName(state.ip).getAddress());
        tlv(out, 2, state.model.getBytes(StandardCharsets.UTF_8));
        tlv(out, 11, state.ssid.getBytes(StandardCharsets.UTF_8));
        tlv(out, 13, state.sn.getBytes(StandardCharsets.UTF_8));
        if (state.isMesh()) {
            tlv(out, 12, state.meshId.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static void tlv(ByteArrayOutputStream out, int type, byte[] value) {
        out.write(type);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    private interface Binding {
        void bind() throws IOException;
    }

    /** Binds, waiting up to 30 seconds while another run on this machine still holds the port. */
    private static void bind(Binding binding) throws IOException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            try {
                binding.bind();
                return;
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw busy;
                }
            }
        }
    }

    private static void daemon(Runnable run) {
        Thread thread = new Thread(run, "router stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /** The running stand-ins, for a test that stops them all. */
    public static List<RouterStandIn> running() {
        return new ArrayList<>(running);
    }
}
