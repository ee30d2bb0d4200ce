package com.pelretra.pelretraRouter.util;

import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;

/**
 * Keeps the phone's Wi-Fi MAC address in the preferences ("mac" table), written when made.
 */
public class MacSharedPreferences {

    public static final String TABLE = "mac";
    public static final String KEY_MAC = "phone_mac";

    public MacSharedPreferences() {
        String mac = Utils.getMacAddr();
        if (!mac.isEmpty()) {
            SharedPreferencesUtils.saveSharedPrefrences(TABLE, KEY_MAC, mac);
        }
    }
}
