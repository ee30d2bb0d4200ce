/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no package registry serves:
 * only the members this app calls, written over HttpURLConnection.
 */
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

/**
 * Opening connections and naming their failures as NoHttp's error types.
 */
public class Connections {

    public static HttpURLConnection open(String url, RequestMethod method, int connectTimeout, int readTimeout) throws Exception {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method.name());
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setInstanceFollowRedirects(true);
            return connection;
        } catch (MalformedURLException | IllegalArgumentException e) {
            throw new URLError(url, e);
        }
    }

    public static Exception translate(Exception e) {
        if (e instanceof SocketTimeoutException) {
            return new TimeoutError(e.getMessage(), e);
        } else if (e instanceof UnknownHostException) {
            return new UnKnownHostError(e.getMessage(), e);
        } else if (e instanceof MalformedURLException) {
            return new URLError(e.getMessage(), e);
        } else if (e instanceof IOException) {
            return new NetworkError(e.getMessage(), e);
        }
        return e;
    }
}
