/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no package registry serves:
 * only the members this app calls, written over HttpURLConnection.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.Connections;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * One HTTP request: fields go as a form, or as multipart when a Binary is among them, unless a
 * body of its own is set. A status of 400 or more fails the request.
 */
public class Request<T> {

    /**
     * Turns the body of a successful response into the result.
     */
    public interface Parser<T> {
        T parse(byte[] body) throws Exception;
    }

    private final String url;
    private final RequestMethod method;
    private final Parser<T> parser;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final String boundary = "----nohttp" + UUID.randomUUID().toString().replace("-", "");
    private int connectTimeout = 10000;
    private int readTimeout = 10000;
    private String definedBody;
    private String definedContentType;
    private SSLSocketFactory sslSocketFactory;
    private HostnameVerifier hostnameVerifier;

    public Request(String url, RequestMethod method, Parser<T> parser) {
        this.url = url;
        this.method = method;
        this.parser = parser;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void add(String key, String value) {
        params.put(key, value);
    }

    public void add(String key, Binary binary) {
        params.put(key, binary);
    }

    public void setDefineRequestBody(String body, String contentType) {
        this.definedBody = body;
        this.definedContentType = contentType;
    }

    public void setSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    private boolean isMultipart() {
        for (Object value : params.values()) {
            if (value instanceof Binary) {
                return true;
            }
        }
        return false;
    }

    public String getContentType() {
        if (definedBody != null) {
            return definedContentType;
        }
        return isMultipart() ? "multipart/form-data; boundary=" + boundary
                : "application/x-www-form-urlencoded; charset=UTF-8";
    }

    private String form() throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private void writeMultipart(OutputStream out) throws Exception {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append('"');
            if (entry.getValue() instanceof Binary) {
                Binary binary = (Binary) entry.getValue();
                head.append("; filename=\"").append(binary.getFileName()).append("\"\r\n")
                        .append("Content-Type: application/octet-stream\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                try (InputStream in = binary.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                head.append("\r\n\r\n").append(entry.getValue());
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Runs the request on the calling thread.
     */
    public T execute() throws Exception {
        String target = url;
        if (method == RequestMethod.GET && !params.isEmpty()) {
            target += (url.contains("?") ? "&" : "?") + form();
        }
        try {
            HttpURLConnection connection = Connections.open(target, method, connectTimeout, readTimeout);
            if (connection instanceof HttpsURLConnection) {
                if (sslSocketFactory != null) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
                }
                if (hostnameVerifier != null) {
                    ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
                }
            }
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Only POST sends a body here and only GET carries the fields in its URL, so the
            // fields of PUT, PATCH or DELETE are dropped, whereas NoHttp sends a body for those
            // methods too.
            if (method == RequestMethod.POST) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", getContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    if (definedBody != null) {
                        out.write(definedBody.getBytes(StandardCharsets.UTF_8));
                    } else if (isMultipart()) {
                        writeMultipart(out);
                    } else {
                        out.write(form().getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            int code = connection.getResponseCode();
            // A status of 400 or more throws here and reaches the caller as a NetworkError,
            // whereas NoHttp reads the error stream and hands that body on as a response.
            if (code >= 400) {
                connection.disconnect();
                throw new java.io.IOException("HTTP " + code + " from " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return parser.parse(body.toByteArray());
        } catch (Exception e) {
            throw Connections.translate(e);
        }
    }
}
