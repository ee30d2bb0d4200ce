/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no package registry serves:
 * only the members this app calls, written over HttpURLConnection.
 */
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Connections;
import com.yanzhenjie.nohttp.Headers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs downloads one after another on a background thread; the listener hears on the main thread.
 */
public class DownloadQueue {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        executor.execute(() -> {
            try {
                download(what, request, listener);
            } catch (Exception e) {
                final Exception error = Connections.translate(e);
                handler.post(() -> listener.onDownloadError(what, error));
            }
        });
    }

    private void download(final int what, DownloadRequest request, final DownloadListener listener) throws Exception {
        File dir = new File(request.folder);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        final File file = new File(dir, request.fileName);
        // With deleteOld false and no range, a file already there is fetched again and overwritten
        // here, whereas NoHttp reports that file as finished at once without fetching it.
        if (file.exists() && request.deleteOld && !request.isRange && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        final long start = request.isRange && file.exists() ? file.length() : 0;
        HttpURLConnection connection = Connections.open(request.url, request.method, 10000, 30000);
        if (start > 0) {
            connection.setRequestProperty("Range", "bytes=" + start + "-");
        }
        int code = connection.getResponseCode();
        if (code >= 400) {
            throw new IOException("HTTP " + code + " from " + request.url);
        }
        final boolean resumed = start > 0 && code == HttpURLConnection.HTTP_PARTIAL;
        final long length = connection.getContentLengthLong();
        final long total = length < 0 ? -1 : length + (resumed ? start : 0);
        final Headers headers = new Headers(connection.getHeaderFields());
        handler.post(() -> listener.onStart(what, resumed, resumed ? start : 0, headers, total));
        long done = resumed ? start : 0;
        long begin = System.currentTimeMillis();
        int lastProgress = -1;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, resumed)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    final long count = done;
                    final long speed = count * 1000 / Math.max(1, System.currentTimeMillis() - begin);
                    handler.post(() -> listener.onProgress(what, progress, count, speed));
                }
            }
        }
        handler.post(() -> listener.onFinish(what, file.getAbsolutePath()));
    }
}
