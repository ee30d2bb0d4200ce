/*
 * Both values come from the platform defaults. The host name verifier is read once when the class
 * loads, and the context is fetched on each call.
 */
package com.pelretra.pelretraRouter.nohttp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * TLS settings of the plug-in requests: the platform's default context and host name check.
 */
public class SSLContextUtil {

    public static final HostnameVerifier HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * The default TLS context, null when the platform has none.
     */
    public static SSLContext getDefaultSLLContext() {
        // SSLContext.getDefault throws NoSuchAlgorithmException when no default can be built, and
        // callers then receive null and must check for it.
        try {
            return SSLContext.getDefault();
        } catch (Exception e) {
            return null;
        }
    }
}
