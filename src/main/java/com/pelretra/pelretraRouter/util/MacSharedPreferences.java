/*
 * Reads the phone's Wi-Fi MAC through Utils.getMacAddr each time an instance is constructed,
 * publishes it to the shared Constants.PhoneMac and, when one was found, persists it under
 * TABLE/KEY_MAC.
 */
package com.pelretra.pelretraRouter.util;

import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;

/**
 * Keeps the phone's Wi-Fi MAC address in the preferences ("mac" table) and in Constants.PhoneMac
 * (the device lists mark this phone by it), written when made.
 */
public class MacSharedPreferences {

    public static final String TABLE = "mac";
    public static final String KEY_MAC = "phone_mac";

    /**
     * Constants.PhoneMac is overwritten even with "" when no address is found, but the stored
     * preference is left as it was in that case. getMacAddr never returns null, so isEmpty is
     * always reachable.
     */
    public MacSharedPreferences() {
        String mac = Utils.getMacAddr();
        Constants.PhoneMac = mac;
        if (!mac.isEmpty()) {
            SharedPreferencesUtils.saveSharedPrefrences(TABLE, KEY_MAC, mac);
        }
    }
}
