/*
 * Supplies a per-install push token kept in the private "push" preferences. The first call makes
 * it and later calls read it back, so every caller in the same install gets the same value.
 */
package com.pelretra.pelretraRouter.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Push registration. No push service is linked into this build (a plain stand-in): the token is
 * an id made once per install and kept in the preferences, which the cloud registers the phone by.
 */
public class RegisterManager {

    private static final String TABLE = "push";
    private static final String KEY_TOKEN = "token";

    /**
     * Mode-private preferences; the token lives until the app data is cleared, after which a new
     * one is made.
     */
    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TABLE, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, "");
        // An empty stored value means "not made yet"; there is no other marker.
        if (token.isEmpty()) {
            // A random UUID without its four dashes gives 32 hex characters. apply() writes
            // asynchronously, but the returned value is already the new token.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}
