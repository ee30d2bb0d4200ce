/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no package registry serves:
 * only the members this app calls, written over HttpURLConnection.
 */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.RequestMethod;

/**
 * A file to fetch into folder/fileName; isRange resumes a partial file, deleteOld replaces a
 * file that is there.
 */
public class DownloadRequest {

    final String url;
    final RequestMethod method;
    final String folder;
    final String fileName;
    final boolean isRange;
    final boolean deleteOld;

    public DownloadRequest(String url, RequestMethod method, String folder, String fileName, boolean isRange, boolean deleteOld) {
        this.url = url;
        this.method = method;
        this.folder = folder;
        this.fileName = fileName;
        this.isRange = isRange;
        this.deleteOld = deleteOld;
    }
}
