/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no package registry serves:
 * only the members this app calls, written over HttpURLConnection.
 */
package com.yanzhenjie.nohttp;

import android.graphics.Bitmap;

import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.ImageRequest;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Makes requests and hands out the shared queues.
 */
public class NoHttp {

    private static RequestQueue requestQueue;
    private static DownloadQueue downloadQueue;

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        // The body is always read as UTF-8 here, whereas NoHttp's string request uses the charset
        // that the response's Content-Type names.
        return new Request<>(url, method, body -> new String(body, StandardCharsets.UTF_8));
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<>(url, method, body -> new JSONObject(new String(body, StandardCharsets.UTF_8)));
    }

    public static Request<Bitmap> createImageRequest(String url) {
        return new ImageRequest(url);
    }

    public static DownloadRequest createDownloadRequest(String url, RequestMethod method, String folder, String fileName,
                                                        boolean isRange, boolean deleteOld) {
        return new DownloadRequest(url, method, folder, fileName, isRange, deleteOld);
    }

    public static synchronized RequestQueue getRequestQueueInstance() {
        if (requestQueue == null) {
            requestQueue = new RequestQueue();
        }
        return requestQueue;
    }

    public static synchronized DownloadQueue getDownloadQueueInstance() {
        if (downloadQueue == null) {
            downloadQueue = new DownloadQueue();
        }
        return downloadQueue;
    }
}
