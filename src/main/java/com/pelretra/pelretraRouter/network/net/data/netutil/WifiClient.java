/*
 * Answers questions about the device's Wi-Fi link through Android system services: the gateway
 * address from DHCP, the SSID of the current connection, and whether the active network uses
 * Wi-Fi. Each method reads the state from the system on every call, and nothing is cached.
 */
package com.pelretra.pelretraRouter.network.net.data.netutil;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

import com.pelretra.pelretraRouter.util.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WifiClient {
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static String getGayway(Context context) {
        // On an emulator a fixed gateway address is returned without asking WifiManager.
        if(Utils.isEmulator(context)){
            return "192.168.0.1";
        }

        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo info = wm.getDhcpInfo();

        if (info == null) {
            return null;
        } else {
            // DhcpInfo stores the gateway as an int, and Formatter.formatIpAddress turns it into
            // dotted-quad text.
            return Formatter.formatIpAddress(info.gateway);
        }
    }

    public static String getSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        if (wifiInfo == null) {
            return null;
        }

        String SSID = wifiInfo.getSSID();
        if (SSID != null) {
            // Android reports a named SSID wrapped in double quotes. The pattern strips one pair,
            // so "Home" becomes Home, and a value without both quotes is returned as is.
            Pattern p = Pattern.compile("^\"(.*)\"$");
            Matcher m = p.matcher(SSID);

            if (m.find()) {
                SSID = m.group(1);
            }
        }

        return SSID;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return false;
        }

        // Below API 23 activeNetwork stays null, so the method returns false there.
        Network activeNetwork = null;
        // getActiveNetwork is present on API 23+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activeNetwork = connectivityManager.getActiveNetwork();
        }

        NetworkCapabilities netCaps;
        if (activeNetwork != null) {
            netCaps = connectivityManager.getNetworkCapabilities(activeNetwork);

            // True only when the active network has Wi-Fi as a transport; being connected to any
            // other network gives false.
            if (netCaps != null && netCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                return true;
        }
        return false;
    }

}
