/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no package registry serves:
 * only the members this app calls, written over HttpURLConnection.
 */
package com.yanzhenjie.nohttp.rest;

public interface Response<T> {

    /**
     * The parsed body, null after a failure.
     */
    T get();

    /**
     * Why the request failed, null after a success.
     */
    Exception getException();
}
