/*
 * Builds NoHttp requests for file operations, USB listing and ejection, a login token, plugin
 * lookup over HTTPS, downloads and images, and queues each one at once. Most requests post a form
 * body built by Utils.map2Form with contentType, go on NoHttp's shared request queue with what 0,
 * and report through an HttpResponseListener wrapping the caller's HttpListener. Every method
 * returns before its request finishes, so results arrive only through the listener; the few that
 * return the request give the caller a handle on it.
 */
package com.pelretra.pelretraRouter.nohttp;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.ImageRequest;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.HashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

public class NoHttpRequestManager {

    /**
     * Form-encoded UTF-8 type sent with every body set through setDefineRequestBody.
     */
    public static final String contentType = "application/x-www-form-urlencoded; charset=UTF-8";

    /**
     * Uses the download queue and the caller's what, so several downloads can be told apart in one
     * DownloadListener; isRange and deleteOld pass through to NoHttp.
     */
    public static DownloadRequest requestDownload(int what, String downloadUrl, String path, String fileName, boolean isRange, boolean deleteOld, String cookie, DownloadListener downloadListener) {
        DownloadRequest downloadRequest = NoHttp.createDownloadRequest(downloadUrl, RequestMethod.GET, path, fileName, isRange, deleteOld);
        NoHttp.getDownloadQueueInstance().add(what, downloadRequest, downloadListener);
        return downloadRequest;
    }

    public static void requestImage(String imageUrl, OnResponseListener<Bitmap> listener) {
        // The cast relies on createImageRequest returning an ImageRequest; the request is queued
        // with what 0.
        ImageRequest imageRequest = (ImageRequest) NoHttp.createImageRequest(imageUrl);
        NoHttp.getRequestQueueInstance().add(0, imageRequest, listener);
    }

    public static void requestCookie(Context context, String userName, String password, HttpListener<String> listener) {
        // Posts username and password as a form to the stok CGI under Constants.USB_IP; the raw
        // reply string goes to listener.
        Request<String> stringRequest = NoHttp.createStringRequest(Constants.USB_IP+"/cgi-bin/luci/admin/datamanager/stok", RequestMethod.POST);
        HashMap<String, String> params = new HashMap<>();
        params.put("username", userName);
        params.put("password", password);
        stringRequest.setDefineRequestBody(Utils.map2Form(params), contentType);
        NoHttp.getRequestQueueInstance().add(0, stringRequest, new HttpResponseListener<>(listener));
    }

    public static Request<String> requestUpload(Context context, String url, String path, Binary binary, String cookie, HttpListener<String> listener) {

        Request<String> stringRequest = NoHttp.createStringRequest(url, RequestMethod.POST);
        // Uploads use 20000 ms for both timeouts, as do copy and move; the other requests keep
        // NoHttp's defaults.
        stringRequest.setConnectTimeout(20000);
        stringRequest.setReadTimeout(20000);
        stringRequest.addHeader("aaaaa", stringRequest.getContentType());
        LogUtil.d("cookie", cookie);
        // Multipart fields: the file under file, the destination folder under target, and the
        // binary's own file name under filename.
        stringRequest.add("file", binary);
        stringRequest.add("target", path);
        stringRequest.add("filename", binary.getFileName());
        LogUtil.e("length", binary.getFileName().length()+"");
        LogUtil.e("length",path.length()+"");

        NoHttp.getRequestQueueInstance().add(0, stringRequest, new HttpResponseListener<>(listener));
        // Returned so the caller keeps a handle on the upload after it is queued.
        return stringRequest;
    }

    public static void requestDIR(Context context, String url, String op, String path, String cookie,  HttpListener<JSONObject> listener) {
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> params = new HashMap<>();
        // op and path go as form fields, and the reply is parsed as a JSONObject.
        params.put("op", op);
        params.put("path", path);
        stringRequest.setDefineRequestBody(Utils.map2Form(params), contentType);

        NoHttp.getRequestQueueInstance().add(0, stringRequest, new HttpResponseListener<>(listener));
    }

    public static void requestCopy(Context context, int token, int rename, String url,  String op, String source, String dest, String cookie, HttpListener<JSONObject> listener) {
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        stringRequest.setReadTimeout(20000);
        stringRequest.setConnectTimeout(20000);
        HashMap<String, String> params = new HashMap<>();
        // The destination is sent under the key dist, and rename as its decimal string; for
        // example, 1 becomes allow_rename=1.
        params.put("op", op);
        params.put("source", source);
        params.put("dist", dest);
        params.put("allow_rename", String.valueOf(rename));

        stringRequest.setDefineRequestBody(Utils.map2Form(params), contentType);

        NoHttp.getRequestQueueInstance().add(0, stringRequest, new HttpResponseListener<>(listener));
    }

    public static void requestMove(Context context, String url,  String op, String source, String dest, String cookie, HttpListener<JSONObject> listener) {
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        stringRequest.setReadTimeout(20000);
        stringRequest.setConnectTimeout(20000);
        HashMap<String, String> params = new HashMap<>();
        // Same fields as requestCopy without allow_rename, and the same 20000 ms timeouts.
        params.put("op", op);
        params.put("source", source);
        params.put("dist", dest);
        stringRequest.setDefineRequestBody(Utils.map2Form(params), contentType);

        NoHttp.getRequestQueueInstance().add(0, stringRequest, new HttpResponseListener<>(listener));
    }

    public static void requestDelete(Context context, String url, String op, String source, String cookie, HttpListener<JSONObject> listener) {
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> params = new HashMap<>();
        params.put("op", op);
        // The item to delete is sent under path, not source.
        params.put("path", source);
        stringRequest.setDefineRequestBody(Utils.map2Form(params), contentType);

        NoHttp.getRequestQueueInstance().add(0, stringRequest, new HttpResponseListener<>(listener));
    }

    public static void ruquestReName(Context context, String url, String op, String path, String newName, String cookie, HttpListener<JSONObject> listener) {
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> params = new HashMap<>();
        params.put("op", op);
        params.put("path", path);
        // newName is sent under newname alongside the current path.
        params.put("newname", newName);
        stringRequest.setDefineRequestBody(Utils.map2Form(params), contentType);

        NoHttp.getRequestQueueInstance().add(0, stringRequest, new HttpResponseListener<>(listener));
    }

    public static void requestNewFile(Context context, String url, String op, String path, String cookie, HttpListener<JSONObject> listener) {
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> params = new HashMap<>();
        params.put("op", op);
        params.put("path", path);
        stringRequest.setDefineRequestBody(Utils.map2Form(params), contentType);

        NoHttp.getRequestQueueInstance().add(0, stringRequest, new HttpResponseListener<>(listener));
    }

    public static void requestUsbList(Context context, HttpListener<JSONObject> listener) {
        // Posts with no body; the URL joins Constants.USB_IP, Constants.USB_CGI_STOK and the
        // usblist path.
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest(Constants.USB_IP+ Constants.USB_CGI_STOK +"/admin/datamanager/usblist", RequestMethod.POST);

        NoHttp.getRequestQueueInstance().add(0, stringRequest, new HttpResponseListener<>(listener));
    }

    public static void requestUsbEject(Context context, String action,String devName, HttpListener<JSONObject> listener) {
        // action and devName are sent as action and dev_name to the usbeject path.
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest(Constants.USB_IP+Constants.USB_CGI_STOK+"/admin/datamanager/usbeject", RequestMethod.POST);

        HashMap<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("dev_name", devName);
        stringRequest.setDefineRequestBody(Utils.map2Form(params), contentType);

        NoHttp.getRequestQueueInstance().add(0, stringRequest, new HttpResponseListener<>(listener));
    }

    public static void requestPlugInAllUnit(Context context, String cmd, String sn, String authKey, String satellite,HttpListener<JSONObject> listener) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(cmd, RequestMethod.POST);
        // When SSLContextUtil supplies a context, its socket factory and SSLContextUtil's hostname
        // verifier are set on the request; otherwise the request goes without them.
        SSLContext sslContext = SSLContextUtil.getDefaultSLLContext();
        if (sslContext != null) {
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            request.setHostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER);
            request.setSSLSocketFactory(socketFactory);
        }
        // cmd itself is the URL, and these values are added as request parameters rather than a
        // setDefineRequestBody body.
        request.add("script", "app_get_plugin_list");
        request.add("sn", sn);
        request.add("authkey", authKey);

        // cloud_account, carrying the satellite argument, is sent only on a cloud-account link.
        if(NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_ACCOUNT_LINK){
            request.add("cloud_account", satellite);
        }

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(listener));

    }


}
