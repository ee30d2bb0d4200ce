/*
 * Checks Utils' input validators with the Robolectric application as context: Wi-Fi name and
 * password limits, distinct SSIDs, and a static WAN address with its mask, gateway and DNS.
 */
package com.pelretra.pelretraRouter.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The form checks that the Wi-Fi and internet screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wifiNameAndPasswordRules() {
        // With a limit of 32, names of 1 to 32 plain ASCII characters pass; an empty password
        // passes, but passwords of 7 or 64 characters fail.
        assertTrue(Utils.verifyWifi(context, "Home", 32, "12345678"));
        assertTrue(Utils.verifyWifi(context, "Home", 32, ""));
        assertFalse(Utils.verifyWifi(context, "", 32, "12345678"));
        assertFalse(Utils.verifyWifi(context, "H".repeat(33), 32, "12345678"));
        assertFalse(Utils.verifyWifi(context, "Hôme", 32, "12345678"));
        assertFalse(Utils.verifyWifi(context, "Home", 32, "1234567"));
        assertFalse(Utils.verifyWifi(context, "Home", 32, "1".repeat(64)));
        // A name used twice among the four SSIDs is rejected.
        assertFalse(Utils.verifyWifiSSIDAndGuestSSID(context, "Home", "Home", "Home_5G", "Guest_5G"));
    }

    @Test
    public void staticAddressRules() {
        assertTrue(Utils.verifyWanIP(context, "10.0.0.10", "255.255.255.0", "10.0.0.1", "10.0.0.1", ""));
        assertFalse(Utils.verifyWanIP(context, "10.0.0.256", "255.255.255.0", "10.0.0.1", "10.0.0.1", ""));
        assertFalse(Utils.verifyWanIP(context, "10.0.0.10", "255.0.255.0", "10.0.0.1", "10.0.0.1", ""));
        assertFalse(Utils.verifyWanIP(context, "10.0.0.10", "255.255.255.0", "10.0.1.1", "10.0.0.1", ""));
        assertFalse(Utils.verifyWanIP(context, "10.0.0.10", "255.255.255.0", "10.0.0.10", "10.0.0.1", ""));
        assertFalse(Utils.verifyWanIP(context, "10.0.0.0", "255.255.255.0", "10.0.0.1", "10.0.0.1", ""));
        assertFalse(Utils.verifyWanIP(context, "10.0.0.255", "255.255.255.0", "10.0.0.1", "10.0.0.1", ""));
        assertFalse(Utils.verifyWanIP(context, "10.0.0.10", "255.255.255.0", "10.0.0.1", "10.0.0.1", "10.0.0.1"));
    }
}
