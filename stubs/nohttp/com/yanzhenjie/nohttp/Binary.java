/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no package registry serves:
 * only the members this app calls, written over HttpURLConnection.
 */
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.io.InputStream;

/**
 * A file part of a multipart request.
 */
public interface Binary {

    String getFileName();

    InputStream getInputStream() throws IOException;
}
