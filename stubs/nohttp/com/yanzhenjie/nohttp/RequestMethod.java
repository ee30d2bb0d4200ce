/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no package registry serves:
 * only the members this app calls, written over HttpURLConnection.
 */
package com.yanzhenjie.nohttp;

/**
 * Only GET and POST exist here, unlike NoHttp's RequestMethod, which also has PUT, DELETE, HEAD
 * and other methods.
 */
public enum RequestMethod {
    GET, POST
}
