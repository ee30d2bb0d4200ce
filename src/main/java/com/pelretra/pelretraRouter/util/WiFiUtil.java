/*
 * Wraps the system WifiManager to join a router's network and to check that the phone is on it.
 * The static isWifiConnected checks need only a Context. The instance methods act through
 * mWifiManager, which the constructor takes from the application context. A reconnect first adds a
 * network built by createWifiInfo or re-enables a saved netId, then checkLater polls
 * isWifiConnected on the main thread until the SSID matches or the tries run out. The delay set by
 * setDelay applies to every later reconnect on the same instance.
 */
package com.pelretra.pelretraRouter.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Wi-Fi connection helper over Android's WifiManager: scan, build and add a network, and join
 * a network again after the router changed its settings, reporting the outcome on the main
 * thread.
 */
public class WiFiUtil {

    // security types of createWifiInfo
    public static final int TYPE_NONE = 1;
    /**
     * createWifiInfo treats any type other than TYPE_WEP and TYPE_WPA as an open network, so
     * TYPE_NONE only names that default.
     */
    public static final int TYPE_WEP = 2;
    public static final int TYPE_WPA = 3;

    // how often and how many times a reconnect checks the connection
    private static final int CHECK_INTERVAL = 1000;
    /**
     * With the default delay the checks run about 3, 4, 5, 6 and 7 seconds after the reconnect
     * starts, and failure(5) follows the fifth miss.
     */
    private static final int CHECK_TIMES = 5;

    public WifiManager mWifiManager;
    private final Context context;
    /**
     * Bound to the main looper, so every check and every ReconnectListener call runs on the main
     * thread, whichever thread started the reconnect.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // wait before the first check of a reconnect, in ms
    private int delay = 3000;

    /**
     * Each reconnect calls exactly one of these, once, on the main thread; checkLater calls it
     * with no null check, so a listener is required.
     */
    public interface ReconnectListener {
        void success();

        /**
         * @param count checks made before giving up
         */
        void failure(int count);
    }

    public WiFiUtil(Context context) {
        this.context = context.getApplicationContext();
        mWifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * True when the phone is on the Wi-Fi network named ssid.
     */
    public static boolean isWifiConnected(Context context, String ssid) {
        if (ssid == null || !isWifiConnected(context)) {
            return false;
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm.getConnectionInfo();
        // getSSID can wrap the name in double quotes, so it is unquoted before the exact,
        // case-sensitive compare with ssid.
        return info != null && ssid.equals(unquote(info.getSSID()));
    }

    private static String unquote(String ssid) {
        // Strips one pair of surrounding double quotes, so a quoted Home becomes Home; a lone
        // quote character, an unquoted name or null comes back unchanged.
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public void openWifi() {
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    public void startScan() {
        mWifiManager.startScan();
    }

    /**
     * The current connection as text, "NULL" when there is none.
     */
    public String getWifiInfo() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        return info == null ? "NULL" : info.toString();
    }

    public int getNetworkId() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        return info == null ? -1 : info.getNetworkId();
    }

    /**
     * Band of the current connection: 0 for 2.4 GHz, 1 for 5 GHz.
     */
    public int getWiFiGHz() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        // getFrequency is in MHz, so anything above 4900 counts as the 5 GHz band: 2437 gives 0
        // and 5180 gives 1, and no connection also gives 0.
        return info != null && info.getFrequency() > 4900 ? 1 : 0;
    }

    public void setDelay(int delay) {
        // Changes only the wait before the first check; later checks stay CHECK_INTERVAL apart,
        // and a reconnect already posted keeps the value it was posted with.
        this.delay = delay;
    }

    /**
     * Network settings for ssid; type 1 is open, 2 WEP and 3 WPA/WPA2.
     */
    public WifiConfiguration createWifiInfo(String ssid, String password, int type) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects the SSID in double quotes, and the WEP key and pre-shared key
        // below are quoted the same way so they are read as text.
        config.SSID = "\"" + ssid + "\"";
        if (type == TYPE_WEP) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else if (type == TYPE_WPA) {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        return config;
    }

    /**
     * Adds the network and joins it.
     */
    public void addNetWork(WifiConfiguration config) {
        int netId = mWifiManager.addNetwork(config);
        if (netId != -1) {
            mWifiManager.enableNetwork(netId, true);
        }
    }

    public void connectConfiguration(int netId) {
        mWifiManager.enableNetwork(netId, true);
    }

    public void disconnectWifi(int netId) {
        mWifiManager.disableNetwork(netId);
        mWifiManager.disconnect();
    }

    public void reConnectWiFi(int netId) {
        mWifiManager.enableNetwork(netId, true);
        mWifiManager.reconnect();
    }

    /**
     * Joins ssid with password again and reports whether the phone got back on it.
     */
    public void reconnectWiFiAsync(String ssid, String password, ReconnectListener listener) {
        // When the phone is already on ssid the add is skipped but the checks still run, so
        // success arrives after the first delay.
        if (!isWifiConnected(context, ssid)) {
            // A null or empty password selects an open network and any other a WPA/WPA2 one; WEP
            // is never chosen here.
            addNetWork(createWifiInfo(ssid, password, password == null || password.isEmpty() ? TYPE_NONE : TYPE_WPA));
        }
        checkLater(ssid, 0, listener);
    }

    /**
     * Joins the saved network netId (named ssid) again and reports whether the phone got back on it.
     */
    public void reconnectWiFiAsync(String ssid, int netId, ReconnectListener listener) {
        if (!isWifiConnected(context, ssid)) {
            reConnectWiFi(netId);
        }
        checkLater(ssid, 0, listener);
    }

    /**
     * count is the number of checks made before this one. The first check waits delay and each
     * later one CHECK_INTERVAL, and each miss posts the next check until CHECK_TIMES checks have
     * failed.
     */
    private void checkLater(final String ssid, final int count, final ReconnectListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isWifiConnected(context, ssid)) {
                    listener.success();
                } else if (count + 1 >= CHECK_TIMES) {
                    listener.failure(count + 1);
                } else {
                    checkLater(ssid, count + 1, listener);
                }
            }
        }, count == 0 ? delay : CHECK_INTERVAL);
    }
}
