/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no package registry serves:
 * only the members this app calls, written over HttpURLConnection.
 */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;

/**
 * Progress of a download, called on the main thread.
 */
public interface DownloadListener {

    void onDownloadError(int what, Exception exception);

    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    void onProgress(int what, int progress, long fileCount, long speed);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}
