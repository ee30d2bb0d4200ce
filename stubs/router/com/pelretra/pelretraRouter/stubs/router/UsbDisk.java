package com.pelretra.pelretraRouter.stubs.router;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stand-in for the router's USB storage service, part of the router stand-in: a disk plugged into
 * the router, its partitions and files kept in memory, served over HTTP on {@code <ip>:8180} with
 * the paths and JSON codes the app's USB screens use (log in for a session path, list the disks,
 * list a folder, download a file, eject the disk). Codes: 0 done, 1 wrong password, 2 session
 * unknown, 3 no such folder, 8 no disk, 9 the disk is busy (a forced eject takes it out).
 */
public class UsbDisk {

    public static final int PORT = 8180;

    public final String name;
    public final String devName;
    /** Partition labels with their size and free space in KB. */
    public final Map<String, long[]> partitions = new LinkedHashMap<>();
    /** Every folder and file by path ("/usb/<label>/..."): null for a folder, the bytes of a file. */
    public final TreeMap<String, byte[]> files = new TreeMap<>();
    /** Modification time of every path, in seconds. */
    public final Map<String, Long> times = new HashMap<>();
    /** A program still uses the disk: a plain eject is refused. */
    public boolean busy;
    public boolean plugged = true;
    /** Paths the app listed or downloaded, in order, and the ejects it asked for ("del dev"). */
    public final List<String> requests = new ArrayList<>();

    private final List<String> sessions = new ArrayList<>();
    private HttpServer server;

    public UsbDisk(String name, String devName) {
        this.name = name;
        this.devName = devName;
    }

    /** A 16 GB disk with one partition holding photos, music, a video, a document and a folder. */
    public static UsbDisk sample() {
        UsbDisk disk = new UsbDisk("SanDisk Cruzer", "sda");
        disk.partition("sda1", 16 * 1024 * 1024, 12 * 1024 * 1024);
        disk.put("/usb/sda1/Photos/beach.jpg", new byte[2048]);
        disk.put("/usb/sda1/Photos/garden.png", new byte[1024]);
        disk.put("/usb/sda1/Music/song.mp3", new byte[4096]);
        disk.put("/usb/sda1/holiday.mp4", new byte[8192]);
        disk.put("/usb/sda1/notes.txt", "Router notes: the guest Wi-Fi password is on the fridge.".getBytes(StandardCharsets.UTF_8));
        return disk;
    }

    public void partition(String label, long sizeKb, long freeKb) {
        partitions.put(label, new long[]{sizeKb, freeKb});
        files.put("/usb/" + label, null);
    }

    /** Stores a file and the folders above it. */
    public void put(String path, byte[] content) {
        files.put(path, content);
        times.put(path, 1700000000L);
        for (int i = path.lastIndexOf('/'); i > 0; i = path.lastIndexOf('/', i - 1)) {
            files.putIfAbsent(path.substring(0, i), null);
        }
    }

    synchronized UsbDisk start(String ip, RouterState state) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(ip, PORT), 0);
            server.createContext("/cgi-bin/luci/", exchange -> serve(exchange, state));
            server.start();
        }
        return this;
    }

    synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serve(HttpExchange exchange, RouterState state) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = form(exchange.getRequestURI().getRawQuery());
            form.putAll(form(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            if (path.equals("/cgi-bin/luci/admin/datamanager/stok")) {
                if (!"admin".equals(form.get("username")) || !state.adminPassword.equals(nonNull(form.get("password")))) {
                    reply(exchange, new JSONObject().put("code", 1));
                    return;
                }
                String session = "/cgi-bin/luci/;stok=" + UUID.randomUUID().toString().replace("-", "");
                synchronized (sessions) {
                    sessions.add(session);
                }
                reply(exchange, new JSONObject().put("code", 0).put("stok", session));
                return;
            }
            int at = path.indexOf("/admin/datamanager/");
            boolean known;
            synchronized (sessions) {
                known = at > 0 && sessions.contains(path.substring(0, at));
            }
            if (!known) {
                reply(exchange, new JSONObject().put("code", 2));
                return;
            }
            String action = path.substring(at + "/admin/datamanager/".length());
            if (action.equals("usblist")) {
                JSONArray info = new JSONArray();
                if (plugged) {
                    for (Map.Entry<String, long[]> part : partitions.entrySet()) {
                        long size = part.getValue()[0], free = part.getValue()[1];
                        info.put(new JSONObject().put("name", name).put("dev_name", devName).put("label", part.getKey())
                                .put("size", String.valueOf(size)).put("memory_unuse", String.valueOf(free))
                                .put("memory", (size - free) * 100 / size + "%"));
                    }
                }
                reply(exchange, new JSONObject().put("code", 0).put("info", info));
            } else if (action.equals("usbeject")) {
                requests.add(form.get("action") + " " + form.get("dev_name"));
                // unmounting takes the router a moment
                Thread.sleep(2000);
                if (!plugged || !devName.equals(form.get("dev_name"))) {
                    reply(exchange, new JSONObject().put("code", 8));
                } else if (busy && !"fdel".equals(form.get("action"))) {
                    reply(exchange, new JSONObject().put("code", 9));
                } else {
                    plugged = false;
                    reply(exchange, new JSONObject().put("code", 0));
                }
            } else if (action.equals("request")) {
                String dir = nonNull(form.get("path"));
                requests.add(dir);
                if (!plugged) {
                    reply(exchange, new JSONObject().put("code", 8));
                } else if (!files.containsKey(dir) || files.get(dir) != null) {
                    reply(exchange, new JSONObject().put("code", 3));
                } else {
                    reply(exchange, new JSONObject().put("code", 0).put("info", list(dir)));
                }
            } else if (action.equals("download")) {
                String file = nonNull(form.get("path"));
                requests.add(file);
                byte[] content = plugged ? files.get(file) : null;
                if (content == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, content.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(content);
                    }
                }
            } else {
                reply(exchange, new JSONObject().put("code", 4));
            }
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    /** The folder's direct children: name, "dir" or "reg", size in bytes, modification time. */
    private JSONArray list(String dir) throws Exception {
        JSONArray info = new JSONArray();
        String prefix = dir + "/";
        for (Map.Entry<String, byte[]> entry : files.tailMap(prefix).entrySet()) {
            String path = entry.getKey();
            if (!path.startsWith(prefix)) {
                break;
            }
            String rest = path.substring(prefix.length());
            if (rest.contains("/")) {
                continue;
            }
            byte[] content = entry.getValue();
            info.put(new JSONObject().put("name", rest).put("type", content == null ? "dir" : "reg")
                    .put("size", content == null ? 4096 : content.length)
                    .put("modify_time", times.getOrDefault(path, 1700000000L)));
        }
        return info;
    }

    private static Map<String, String> form(String text) throws Exception {
        Map<String, String> form = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, JSONObject json) throws IOException {
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
