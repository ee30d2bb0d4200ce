/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no package registry serves:
 * only the members this app calls, written over HttpURLConnection.
 */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on background threads and reports to the listener on the main thread.
 */
public class RequestQueue {

    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        handler.post(() -> listener.onStart(what));
        executor.execute(() -> {
            T result = null;
            Exception error = null;
            try {
                result = request.execute();
            } catch (Exception e) {
                error = e;
            }
            final Response<T> response = new Result<>(result, error);
            final boolean ok = error == null;
            handler.post(() -> {
                if (ok) {
                    listener.onSucceed(what, response);
                } else {
                    listener.onFailed(what, response);
                }
                listener.onFinish(what);
            });
        });
    }

    private static class Result<T> implements Response<T> {
        private final T value;
        private final Exception exception;

        Result(T value, Exception exception) {
            this.value = value;
            this.exception = exception;
        }

        @Override
        public T get() {
            return value;
        }

        @Override
        public Exception getException() {
            return exception;
        }
    }
}
