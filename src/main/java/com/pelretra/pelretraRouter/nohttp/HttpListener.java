/*
 * Callback pair for NoHttp requests, given the request's what value and response.
 */
package com.pelretra.pelretraRouter.nohttp;

import com.yanzhenjie.nohttp.rest.Response;

public interface HttpListener<T> {
    void onSucceed(int what, Response<T> response);
    void onFailed(int what, Response<T> response);
}
