/*
 * Adapts NoHttp's OnResponseListener to the app's HttpListener. Success passes through unchanged.
 * Failure first logs a category chosen from the exception class, then passes the same response on.
 * Start and finish events are ignored.
 */
package com.pelretra.pelretraRouter.nohttp;

import com.pelretra.pelretraRouter.util.LogUtil;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.ProtocolException;

public class HttpResponseListener<T> implements OnResponseListener<T> {
    /**
     * May be null; results are then logged at most and dropped.
     */
    private HttpListener<T> callback;

    public HttpResponseListener(HttpListener<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response<T> response) {
        if (callback != null)
            callback.onSucceed(what, response);
    }

    @Override
    public void onFailed(int what, Response<T> response) {
        Exception exception = response.getException();
        String errorMsg = "";
        // The first matching class wins; any other exception, including a null one, is logged as
        // unknown.
        if(exception instanceof NetworkError) {
             errorMsg = "网络不好";
        } else if(exception instanceof TimeoutError) {
             errorMsg = "请求超时";
        } else if(exception instanceof UnKnownHostError) {
            errorMsg = "找不到服务器";
        } else if(exception instanceof URLError) {
            errorMsg = "URL是错的";
        } else if(exception instanceof NotFoundCacheError) {//这个异常只会在仅仅查找缓存时没有找到缓存时返回
            errorMsg = "没有找到缓存";
        } else if (exception instanceof ProtocolException) {
            errorMsg = "不支持的请求";
        } else {
            errorMsg = "未知的错误";
        }
        LogUtil.e("-----网络请求错误：",errorMsg);
        if (callback != null)
            callback.onFailed(what, response);
    }

    @Override
    public void onFinish(int what) {

    }
}
