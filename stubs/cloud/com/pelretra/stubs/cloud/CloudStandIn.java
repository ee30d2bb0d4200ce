/*
 * Serves each accepted app connection on its own thread with a fresh Session; answer handles
 * handshakes and account requests, keeping the shared maps under the instance lock. relay forwards
 * 0xD5 frames to the session's router and copyFrames pipes the router's frames back, with every
 * write to an app stream synchronized on that stream.
 */
package com.pelretra.stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelretra.pelretraRouter.network.net.EncryptUtils;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the vendor cloud (sign-in and device relay), a plain in-memory server for runs and
 * tests on 127.0.0.1. It speaks the app's framing (16-byte header, JSON/TLV bodies), answers the
 * account and version handshakes with ENCRYPT=0 and COMPRESS=0, keeps accounts, SMS and e-mail
 * codes, bindings and notification settings in memory, and relays router commands (msgType 0xD5)
 * to the bound router on port 9000 of the address it was found at (the UDP discovery on
 * 127.0.0.1:11112, as the app finds routers). It plays both the assign server and the device
 * server, on one port; every address it hands out is 127.0.0.1.
 */
public class CloudStandIn {

    private static final String APP_SECRET = "<APP_SECRET>";
    private static final String MD5_TAIL = "acme";
    private static final int ROUTER_PORT = 9000, DISCOVERY_PORT = 11112;
    // error codes (the app's Constants.ResponseCode ordinals)
    private static final int AUTH_FAILED = 2, ROUTER_CONN_FAILED = 3, ROUTER_OFFLINE = 4, CODE_MISMATCH = 5,
            USER_NON_EXIST = 7, USER_EXISTS = 8, APP_NO_NEW_VER = 16, EMAIL_IS_UPPER = 19, NO_CUR_USER = 21;

    /** A router bound to an account, at the LAN address it was found at. */
    public static class Binding {
        public final String sn, mesh, product, ip;
        public final long bindTime;

        Binding(String sn, String mesh, String product, String ip) {
            this.sn = sn;
            this.mesh = mesh;
            this.product = product;
            this.ip = ip;
            this.bindTime = System.currentTimeMillis() / 1000;
        }
    }

    private final int port;
    private ServerSocket server;
    private final List<Socket> clients = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    // account name as the app sends it -> hex password hash (Utils.encryptAccountPassword)
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, String> pendingMailAccounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> mailCodes = new HashMap<>();
    private final Map<String, Map<String, Binding>> bindings = new HashMap<>();
    private final Map<String, int[]> notifications = new HashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    /** The newest app release the version check offers, and its release note. */
    public volatile String newestAppVersion = "1.0.0.1", newestAppNote = "First release.";

    public CloudStandIn(int port) {
        this.port = port;
    }

    public synchronized void start() throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket client = server.accept();
                    synchronized (clients) {
                        clients.add(client);
                    }
                    new Thread(() -> serve(client), "cloud-client").start();
                }
            } catch (IOException closed) {
                // stopped
            }
        }, "cloud-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public void stop() throws IOException {
        server.close();
        synchronized (clients) {
            for (Socket client : clients) {
                client.close();
            }
        }
    }

    // --- what a test may read: the codes a phone or mailbox would receive, and the stored state

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized String mailCode(String email) {
        return mailCodes.get(email);
    }

    /** The link in a registration mail: the pending account becomes active. */
    public synchronized boolean openMailLink(String email, String code) {
        if (code == null || !code.equals(mailCodes.get(email)) || !pendingMailAccounts.containsKey(email)) {
            return false;
        }
        accounts.put(email, pendingMailAccounts.remove(email));
        mailCodes.remove(email);
        return true;
    }

    /** The link in a reset mail: its page sets the account's new password (the hash the app would send). */
    public synchronized boolean openResetLink(String email, String code, String passwordHash) {
        if (code == null || !code.equals(mailCodes.get(email)) || !accounts.containsKey(email)) {
            return false;
        }
        accounts.put(email, passwordHash);
        mailCodes.remove(email);
        return true;
    }

    public synchronized boolean hasAccount(String name) {
        return accounts.containsKey(name);
    }

    public synchronized List<String> boundRouters(String name) {
        return new ArrayList<>(bindings.getOrDefault(name, new LinkedHashMap<>()).keySet());
    }

    /** {notifications on, do-not-disturb on} as stored for the account, or null before the app stores one. */
    public synchronized int[] notificationSetting(String name) {
        return notifications.containsKey(name) ? notifications.get(name).clone() : null;
    }

    /** The account that the phone with this push token registered for, or null. */
    public synchronized String pushRegistration(String token) {
        return pushTokens.get(token);
    }

    // --- one app connection

    private static class Session {
        byte[] rand;
        boolean versionAuthed;
        String user;
        String boundSn, routerIp;
        Socket router;
    }

    private void serve(Socket client) {
        Session session = new Session();
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            while (true) {
                byte[] header = new byte[16];
                in.readFully(header);
                ByteBuffer h = ByteBuffer.wrap(header);
                int id = header[3];
                int msgType = h.getShort(4) & 0xffff;
                int bodyLen = h.getShort(6);
                byte[] body = new byte[bodyLen];
                in.readFully(body);
                if (msgType == 0xd5) {
                    relay(session, header, body, out);
                } else {
                    answer(session, id, msgType, body, out);
                }
            }
        } catch (IOException closed) {
            // the app closed the connection
        } finally {
            closeQuietly(session.router);
            closeQuietly(client);
        }
    }

    private void answer(Session s, int id, int msgType, byte[] body, OutputStream out) throws IOException {
        JsonObject json = body.length > 0 && body[0] == '{' ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        switch (msgType) {
            case 0x0e: // account handshake, step 1: a random number
            case 0x12: // version handshake, step 1
                s.rand = new byte[16];
                random.nextBytes(s.rand);
                send(out, id, msgType + 1, 0, tlv(4, s.rand));
                return;
            case 0x10: { // account handshake, step 2: the account name and proof of its password
                Map<Integer, byte[]> tlvs = tlvs(body);
                byte[][] nameKey = evpBytesToKey(APP_SECRET.getBytes(StandardCharsets.UTF_8));
                String name = new String(stripZeros(aes(Cipher.DECRYPT_MODE, tlvs.get(5), nameKey)), StandardCharsets.UTF_8);
                String hash;
                synchronized (this) {
                    hash = accounts.get(name);
                }
                if (hash == null) {
                    sendError(out, id, USER_NON_EXIST);
                } else if (s.rand == null || !Arrays.equals(proof(join(APP_SECRET.getBytes(StandardCharsets.UTF_8), s.rand,
                        name.getBytes(StandardCharsets.UTF_8), hexToBytes(hash))), tlvs.get(6))) {
                    sendError(out, id, AUTH_FAILED);
                } else {
                    s.user = name;
                    send(out, id, 0x11, 0, "{\"COMPRESS\":0,\"ENCRYPT\":0}");
                }
                return;
            }
            case 0x14: // version handshake, step 2
                if (s.rand != null && Arrays.equals(proof(join(APP_SECRET.getBytes(StandardCharsets.UTF_8), s.rand)), tlvs(body).get(6))) {
                    s.versionAuthed = true;
                    send(out, id, 0x15, 0, "{\"COMPRESS\":0,\"ENCRYPT\":0}");
                } else {
                    sendError(out, id, AUTH_FAILED);
                }
                return;
            default:
                break;
        }
        if (s.user == null && !s.versionAuthed) {
            sendError(out, id, AUTH_FAILED);
            return;
        }
        int error = 0;
        String reply = null;
        synchronized (this) {
            switch (msgType) {
                case 0x0109: // push registration
                    pushTokens.put(str(json, "DevToken"), str(json, "UserID"));
                    break;
                case 0x010b: // push unregistration
                    pushTokens.values().remove(str(json, "UserID"));
                    break;
                case 0xec: { // send an SMS code: OP 1 register, 3 reset
                    String phone = str(json, "PHONE");
                    boolean exists = accounts.containsKey(phone);
                    if (json.get("OP").getAsInt() == 1 && exists) {
                        error = USER_EXISTS;
                    } else if (json.get("OP").getAsInt() == 3 && !exists) {
                        error = USER_NON_EXIST;
                    } else {
                        smsCodes.put(phone, code());
                    }
                    break;
                }
                case 0xee: { // check the SMS code and set the password
                    String phone = str(json, "PHONE");
                    boolean exists = accounts.containsKey(phone);
                    if (!str(json, "VERIFY_CODE").equals(smsCodes.get(phone))) {
                        error = CODE_MISMATCH;
                    } else if (json.get("OP").getAsInt() == 1 && exists) {
                        error = USER_EXISTS;
                    } else if (json.get("OP").getAsInt() == 3 && !exists) {
                        error = USER_NON_EXIST;
                    } else {
                        accounts.put(phone, str(json, "PASSWORD"));
                        smsCodes.remove(phone);
                    }
                    break;
                }
                case 0xf0: { // e-mail: OP 1 register (a mail with an activation link), 3 reset (a mail with a reset link)
                    String email = str(json, "EMAIL");
                    if (!email.equals(email.toLowerCase())) {
                        error = EMAIL_IS_UPPER;
                    } else if (json.get("OP").getAsInt() == 1) {
                        if (accounts.containsKey(email)) {
                            error = USER_EXISTS;
                        } else {
                            pendingMailAccounts.put(email, str(json, "PASSWORD"));
                            mailCodes.put(email, code());
                        }
                    } else if (!accounts.containsKey(email)) {
                        error = USER_NON_EXIST;
                    } else {
                        mailCodes.put(email, code());
                    }
                    break;
                }
                case 0x0105: { // app version check: the newest release when it is newer than the app's
                    String newest = newestAppVersion;
                    if (compareVersions(newest, str(json, "SOFT_VER")) <= 0) {
                        error = APP_NO_NEW_VER;
                    } else {
                        JsonObject log = new JsonObject();
                        log.addProperty(newest, newestAppNote);
                        JsonObject answer = new JsonObject();
                        answer.addProperty("NEWEST_VER", newest);
                        answer.add("LOGS", new JsonArray());
                        answer.getAsJsonArray("LOGS").add(log);
                        reply = answer.toString();
                    }
                    break;
                }
                case 0xc9: // the account's routers
                case 0xf6: // remove routers from the account
                case 0x011a: // notification settings, read
                case 0x011c: // notification settings, write
                case 0xd3: // bind the device connection to a router by SN
                case 0x012b: // the same by mesh id and SN
                    if (s.user == null) {
                        error = NO_CUR_USER;
                        break;
                    }
                    if (msgType == 0x011a) {
                        int[] setting = notificationSetting(s.user);
                        reply = setting == null ? "" : "{\"Notifications\":" + setting[0] + ",\"DontDisturb\":" + setting[1] + "}";
                    } else if (msgType == 0x011c) {
                        notifications.put(s.user, new int[]{json.get("Notifications").getAsInt(), json.get("DontDisturb").getAsInt()});
                    }
                    break;
                default:
                    error = 1;
                    break;
            }
        }
        if (error == 0 && msgType == 0xc9) {
            reply = routerList(s.user, json);
        } else if (error == 0 && msgType == 0xf6) {
            unbind(s.user, json);
        } else if (error == 0 && (msgType == 0xd3 || msgType == 0x012b)) {
            error = bindSession(s, str(json, "DEV_SN"));
        }
        if (error != 0) {
            sendError(out, id, error);
        } else {
            send(out, id, msgType + 1, 0, reply == null ? "" : reply);
        }
    }

    // --- bindings: the router tells which account it was given (0x0314) when asked with 0x0312

    /** The routers that answer the discovery on this machine: {sn, mesh id, model, account, address} each. */
    private List<String[]> askRouters() {
        List<String[]> routers = new ArrayList<>();
        for (String ip : findRouters()) {
            String[] router = askRouter(ip);
            if (router != null) {
                routers.add(router);
            }
        }
        return routers;
    }

    /** The LAN addresses in the discovery replies: 12 header bytes, then type-length-value fields, type 4 the address. */
    private static List<String> findRouters() {
        List<String> found = new ArrayList<>();
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            socket.setSoTimeout(500);
            socket.send(new DatagramPacket(new byte[12], 12, InetAddress.getLoopbackAddress(), DISCOVERY_PORT));
            byte[] reply = new byte[512];
            while (true) {
                DatagramPacket packet = new DatagramPacket(reply, reply.length);
                socket.receive(packet);
                for (int at = 12; at + 6 <= packet.getLength(); at += 2 + (reply[at + 1] & 0xff)) {
                    if (reply[at] == 4) {
                        found.add(InetAddress.getByAddress(Arrays.copyOfRange(reply, at + 2, at + 6)).getHostAddress());
                    }
                }
            }
        } catch (IOException noMore) {
            return found;
        }
    }

    /** The router on port 9000 of the address: {sn, mesh id, model, account, address}, or null when none answers. */
    private String[] askRouter(String ip) {
        try (Socket router = new Socket()) {
            router.connect(new InetSocketAddress(ip, ROUTER_PORT), 1000);
            router.setSoTimeout(3000);
            UcMSystem.proto_sys_basic_info basic = UcMSystem.proto_sys_common_ack.parseFrom(routerCall(router, 0x0100, new byte[0])).getBasic();
            String account = "";
            byte[] reply = routerCall(router, 0x0312, new byte[0]);
            if (reply != null) {
                account = UcMCloudManage.cloud_account.parseFrom(reply).getAccount();
            }
            return new String[]{basic.getSn(), basic.getMeshId(), basic.getProduct().getModel(), account, ip};
        } catch (IOException | RuntimeException none) {
            return null;
        }
    }

    /** One router command; the reply body, or null for an error reply (reqType 0x0001 or msgType 1). */
    private static byte[] routerCall(Socket router, int reqType, byte[] body) throws IOException {
        OutputStream out = router.getOutputStream();
        out.write(frame(0x24, 1, 0xd5, reqType, 0, body));
        out.flush();
        DataInputStream in = new DataInputStream(router.getInputStream());
        byte[] header = new byte[16];
        in.readFully(header);
        ByteBuffer h = ByteBuffer.wrap(header);
        byte[] reply = new byte[h.getShort(6)];
        in.readFully(reply);
        return h.getShort(4) == 1 || h.getShort(8) != reqType ? null : reply;
    }

    private String routerList(String user, JsonObject json) {
        List<String[]> routers = askRouters();
        List<String> online = new ArrayList<>();
        synchronized (this) {
            Map<String, Binding> mine = bindings.computeIfAbsent(user, k -> new LinkedHashMap<>());
            for (String[] router : routers) {
                online.add(router[0]);
                if (user.equals(router[3]) && !mine.containsKey(router[0])) {
                    mine.put(router[0], new Binding(router[0], router[1], router[2], router[4]));
                }
            }
            List<String> wanted = new ArrayList<>();
            if (json.has("DEV_SN")) {
                for (JsonElement sn : json.getAsJsonArray("DEV_SN")) {
                    wanted.add(sn.getAsString());
                }
            }
            JsonArray devs = new JsonArray();
            JsonArray meshDevs = new JsonArray();
            for (Binding b : mine.values()) {
                if (!wanted.isEmpty() && !wanted.contains(b.sn)) {
                    continue;
                }
                JsonObject dev = new JsonObject();
                dev.addProperty("SN", b.sn);
                dev.addProperty("PRODUCT", b.product);
                dev.addProperty("STATE", online.contains(b.sn) ? 1 : 0);
                dev.addProperty("TYPE", 0);
                dev.addProperty("IP", "127.0.0.1");
                dev.addProperty("PORT", port);
                dev.addProperty("MESH", b.mesh);
                dev.addProperty("BINDTIME", b.bindTime);
                (b.mesh.isEmpty() ? devs : meshDevs).add(dev);
            }
            JsonObject list = new JsonObject();
            list.addProperty("SN_COUNT", devs.size() + meshDevs.size());
            list.add("DEVS", devs);
            list.add("MESH_DEVS", meshDevs);
            list.add("SHARED_DEVS", new JsonArray());
            return list.toString();
        }
    }

    /** Takes the routers off the account and clears the account on the router, as the cloud releases it. */
    private void unbind(String user, JsonObject json) {
        List<String> removed = new ArrayList<>();
        synchronized (this) {
            // routers without a mesh id come by SN, mesh routers by their mesh id
            List<String> named = new ArrayList<>();
            for (String key : new String[]{"DEV_SN", "DEV_MESH"}) {
                for (JsonElement value : json.has(key) ? json.getAsJsonArray(key) : new JsonArray()) {
                    named.add(value.getAsString());
                }
            }
            Map<String, Binding> mine = bindings.getOrDefault(user, new LinkedHashMap<>());
            for (Binding b : new ArrayList<>(mine.values())) {
                if (named.contains(b.sn) || (!b.mesh.isEmpty() && named.contains(b.mesh))) {
                    mine.remove(b.sn);
                    removed.add(b.sn);
                }
            }
        }
        for (String[] router : askRouters()) {
            if (removed.contains(router[0]) && user.equals(router[3])) {
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(router[4], ROUTER_PORT), 1000);
                    socket.setSoTimeout(3000);
                    routerCall(socket, 0x0314, UcMCloudManage.cloud_account.newBuilder().setAccount("").build().toByteArray());
                } catch (IOException ignored) {
                    // the router is gone: nothing to release
                }
            }
        }
    }

    private int bindSession(Session s, String sn) {
        Binding bound;
        synchronized (this) {
            bound = bindings.getOrDefault(s.user, new LinkedHashMap<>()).get(sn);
            if (bound == null) {
                return ROUTER_CONN_FAILED;
            }
        }
        String[] router = askRouter(bound.ip);
        if (router == null || !router[0].equals(sn)) {
            return ROUTER_OFFLINE;
        }
        if (!bound.ip.equals(s.routerIp)) {
            // another router: the relay reconnects
            closeQuietly(s.router);
            s.router = null;
        }
        s.boundSn = sn;
        s.routerIp = bound.ip;
        return 0;
    }

    // --- the device server's relay: router commands go to the router as they are, its replies come back

    private void relay(Session s, byte[] header, byte[] body, OutputStream out) throws IOException {
        if (s.boundSn == null) {
            sendError(out, header[3], ROUTER_CONN_FAILED);
            return;
        }
        try {
            if (s.router == null || s.router.isClosed()) {
                Socket router = new Socket();
                router.connect(new InetSocketAddress(s.routerIp, ROUTER_PORT), 1000);
                s.router = router;
                Thread back = new Thread(() -> copyFrames(router, out), "cloud-relay");
                back.setDaemon(true);
                back.start();
            }
            OutputStream toRouter = s.router.getOutputStream();
            toRouter.write(join(header, body));
            toRouter.flush();
        } catch (IOException offline) {
            closeQuietly(s.router);
            s.router = null;
            sendError(out, header[3], ROUTER_OFFLINE);
        }
    }

    private static void copyFrames(Socket router, OutputStream out) {
        try {
            DataInputStream in = new DataInputStream(router.getInputStream());
            while (true) {
                byte[] header = new byte[16];
                in.readFully(header);
                byte[] body = new byte[ByteBuffer.wrap(header).getShort(6)];
                in.readFully(body);
                synchronized (out) {
                    out.write(join(header, body));
                    out.flush();
                }
            }
        } catch (IOException closed) {
            closeQuietly(router);
        }
    }

    // --- framing

    private static byte[] frame(int first, int id, int msgType, int reqType, int respCode, byte[] body) {
        ByteBuffer b = ByteBuffer.allocate(16 + body.length);
        b.put((byte) first).put((byte) 0).put((byte) 3).put((byte) id).putShort((short) msgType)
                .putShort((short) body.length).putShort((short) reqType).putShort((short) respCode).putInt(0).put(body);
        return b.array();
    }

    private static void send(OutputStream out, int id, int msgType, int respCode, byte[] body) throws IOException {
        synchronized (out) {
            out.write(frame(0x24, id, msgType, 0xffff, respCode, body));
            out.flush();
        }
    }

    private static void send(OutputStream out, int id, int msgType, int respCode, String json) throws IOException {
        send(out, id, msgType, respCode, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendError(OutputStream out, int id, int code) throws IOException {
        send(out, id, 1, code, new byte[0]);
    }

    private static byte[] tlv(int type, byte[] value) {
        return ByteBuffer.allocate(4 + value.length).putShort((short) type).putShort((short) value.length).put(value).array();
    }

    private static Map<Integer, byte[]> tlvs(byte[] body) {
        Map<Integer, byte[]> map = new HashMap<>();
        ByteBuffer b = ByteBuffer.wrap(body);
        while (b.remaining() >= 4) {
            int type = b.getShort() & 0xffff;
            byte[] value = new byte[b.getShort() & 0xffff];
            b.get(value);
            map.put(type, value);
        }
        return map;
    }

    // --- the handshake's derivation: OpenSSL EVP_BytesToKey (SHA-1, 5 rounds, the app's salt), AES-CBC, MD5 proof

    static byte[][] evpBytesToKey(byte[] data) {
        try {
            byte[] salt = Arrays.copyOf(EncryptUtils.salt_str.getBytes(StandardCharsets.US_ASCII), 8);
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] material = new byte[0];
            byte[] block = new byte[0];
            while (material.length < 32) {
                sha1.update(block);
                sha1.update(data);
                sha1.update(salt);
                block = sha1.digest();
                for (int i = 1; i < 5; i++) {
                    block = sha1.digest(block);
                }
                material = join(material, block);
            }
            return new byte[][]{Arrays.copyOfRange(material, 0, 16), Arrays.copyOfRange(material, 16, 32)};
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] proof(byte[] data) {
        byte[][] keyIv = evpBytesToKey(data);
        try {
            return MessageDigest.getInstance("MD5").digest(join(keyIv[0], keyIv[1], Arrays.copyOf(MD5_TAIL.getBytes(StandardCharsets.US_ASCII), 8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] aes(int mode, byte[] data, byte[][] keyIv) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(keyIv[0], "AES"), new IvParameterSpec(keyIv[1]));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new IOException(e);
        }
    }

    private static byte[] stripZeros(byte[] data) {
        int end = data.length;
        while (end > 0 && data[end - 1] == 0) {
            end--;
        }
        return Arrays.copyOf(data, end);
    }

    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static byte[] join(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        ByteBuffer b = ByteBuffer.allocate(length);
        for (byte[] part : parts) {
            b.put(part);
        }
        return b.array();
    }

    /** Dotted versions compared part by part. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private String code() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private static String str(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
