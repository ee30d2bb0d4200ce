/*
 * Browses and opens files on a USB drive attached to the router, over HTTP, and reports the
 * results to a view. requestDir fetches a directory listing using the session token kept in
 * Constants.USB_CGI_STOK. Router error codes go through handleErrorCode. Code 2 calls request,
 * which logs in again, stores the new token and posts a Message to requestHandler so that a
 * listing or open is replayed. Opening a file downloads it into app-specific external storage
 * unless a local copy exists, then hands it to a viewer app.
 */
package com.pelretra.pelretraRouter.activity.Anew.UsbAll;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.model.usb.UsbDirectory;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.nohttp.HttpListener;
import com.pelretra.pelretraRouter.nohttp.NoHttpRequestManager;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class UsbAllPresenter extends BaseModel implements UsbAllContract.Presenter {

    private final UsbAllContract.View mView;

    /**
     * Local download folder, resolved once at construction; it is both where files are saved and
     * the containment root checked by isInsideFolder.
     */
    private final String downloadSaveDefaultPath = TenApplication.getApplication().getExternalFilesDir("USBDownload").getAbsolutePath();
    /**
     * Replays an operation after a fresh login: msg.what is a UsbAllOp code, msg.obj the remote
     * path, and the "Info" bundle entry the file name for OPEN. Only DIRECTORY and OPEN are
     * handled; any other code is dropped by the default branch.
     */
    private Handler requestHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            String path = (String) msg.obj;
            switch (msg.what){
                case UsbAllOp.DIRECTORY:
                    requestDir(path);
                    break;
                case UsbAllOp.OPEN:
                    Bundle bundle = msg.getData();
                    String fileName = bundle.getString("Info");
                    // Download id 0; the local folder is always downloadSaveDefaultPath, and path
                    // is the remote directory holding fileName.
                    openTxt(0,downloadSaveDefaultPath,path,fileName);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public UsbAllPresenter(UsbAllContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Operation codes used both as Message.what for requestHandler and as the option passed
     * through handleErrorCode and request.
     */
    public class UsbAllOp{
        public final static int DIRECTORY = 0;
        public final static int DOWN = 1;
        public final static int MOVE = 2;
        public final static int COPY = 3;
        public final static int DELETE = 4;
        public final static int RENAME = 5;
        public final static int OPEN = 6;
    }

    @Override
    public void requestDir(String path) {
        // An empty token means no session has been obtained yet, so nothing is requested and only
        // the loading dialog is closed.
        if(Constants.USB_CGI_STOK.isEmpty()){
            mView.hideLoaddialog();
            return;
        } else if (path == null) {
            return;
        }

        LogUtil.e("DIR",path);
        // The token is part of the URL path, e.g. USB_IP + token + "/admin/datamanager/request",
        // so a stale token yields an error code rather than a listing.
        String url = Constants.USB_IP+Constants.USB_CGI_STOK+"/admin/datamanager/request";
        NoHttpRequestManager.requestDIR(mContext, url,
                "1",path ,
                Constants.USB_COOKIE,
                new HttpListener<JSONObject>() {
                    @Override
                    public void onSucceed(int what, Response<JSONObject> response) {
                        Gson gson = new Gson();
                        UsbDirectory usbDirectory = gson.fromJson(response.get().toString(),UsbDirectory.class);
                        // Browsing is re-enabled on both success and failure so the user can tap
                        // another entry.
                        mView.setBrowserCanClick(true);
                        LogUtil.d("response",response.toString());
                        int errorCode = usbDirectory.getCode();
                        if(errorCode == 0){
                            mView.showDirectory(usbDirectory, path);
                        }else {
                            // Passing DIRECTORY as the option lets code 2 replay this same listing
                            // after re-login.
                            handleErrorCode(errorCode,UsbAllOp.DIRECTORY,path);
                        }
                    }

                    @Override
                    public void onFailed(int what, Response<JSONObject> response) {
                        mView.hideLoaddialog();
                        mView.setBrowserCanClick(true);
                    }
                });
    }

    /**
     * Without info, a replay goes through request(option, path), which sends "" as the Info value.
     */
    private void handleErrorCode(int errorCode,int option,String path) {
        handleErrorCode(errorCode,option,path,null);
    }


    /**
     * Every case first closes the loading dialog. Code 1 fetches Wi-Fi basics and then shows the
     * login dialog; 2 logs in again and replays the operation; 3 to 7 show a toast; 8 shows the
     * no-USB view; any other code is ignored.
     */
    private void handleErrorCode(int errorCode,final int option,final String path,String info){
        mView.hideLoaddialog();
        int id;
        switch (errorCode){
            case 1:
                mRequestService.getWifiBasic(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0501Parser parser = (Protocal0501Parser) result;
                        Protocal0501Parser.WifiDetail[] wifiDetails = parser.wifiDetail;
                        // Two WifiDetail entries mean a 5 GHz band is present; the SSID is taken
                        // from the first entry.
                        Constants.HAS_5G = wifiDetails.length == 2;
                        mApp.setmSsid(wifiDetails[0].ssid);
                        mView.showUnLoginDialog();
                        Constants.HAS_5G = parser.wifiDetail.length == 2;
                    }
                    @Override
                    public void onFailure(int errorCode) {
                    }
                });
                return;
            case 2:
                if(info == null){
                    request(option,path);
                }else {
                    request(option,path,info);
                }
                return;
            case 3:
                id = R.string.usb_tip_no_directory;
                break;
            case 4:
                id = R.string.usb_tip_invalid_request;
                break;
            case 5:
                id = R.string.usb_tip_same_name;
                break;
            case 6:
                id = R.string.usb_tip_operation_failed;
                break;
            case 7:
                id = R.string.usb_tip_operation_not_supported;
                break;
            case 8:
                //路由器没有接USB
                mView.showNoUsbDevices();
                return;
            default:
                return;
        }
        // Reached only for codes 3 to 7, which are the only cases that set id and break rather
        // than return.
        CustomToast.ShowCustomToast(id);

    }

    @Override
    public void requestCookie() {

    }

    @Override
    public void request(final int option, final String path) {
        // Operations that need no extra data send an empty Info string.
        request(option,path,"");
    }

    @Override
    public void request(final int option, final String path, final String info) {
        // Logs in as "admin" with the password saved under the "usblogin" preferences key "pwd".
        String pass = SharedPreferencesUtils.getSharedPrefrences("usblogin","pwd");
        NoHttpRequestManager.requestCookie(mContext, "admin",pass, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                if(response!=null){
                    LogUtil.d("response",response.toString());
                    Gson gson = new Gson();
                    UsbDirectory directory = gson.fromJson(response.get(),UsbDirectory.class);
                    int errorCode = directory.getCode();
                    if(errorCode == 0){
                        LogUtil.d("cookie","session cookie received");
                        // Storing the new token here is what lets the replayed requestDir or
                        // openTxt build a valid URL.
                        Constants.USB_CGI_STOK = directory.getStok();
                        // The operation is re-issued through requestHandler rather than called
                        // directly, so it runs on the handler's looper after this listener
                        // returns.
                        Message message = new Message();
                        message.what = option;
                        message.obj = path;
                        Bundle bundle = new Bundle();
                        bundle.putString("Info", info);
                        message.setData(bundle);
                        requestHandler.sendMessage(message);
                    }else {
                        // Login errors go back through handleErrorCode with info null, so a replay
                        // from here carries no file name.
                        handleErrorCode(errorCode,option,path);
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed login only closes the dialog; the pending operation is not retried.
                mView.hideLoaddialog();
            }
        });
    }



    /**
     * Opens a file from the USB storage, downloading it first
     * (/admin/datamanager/download?path=) if no local copy exists.
     */

    private void openTxt(int downId,final String filePath,String s,final String fileName){
        String folder = filePath;
        String path = s;
        LogUtil.e("fileFolder",filePath);
        // Creates the download folder on first use so the later download has somewhere to write.
        File file = new File(downloadSaveDefaultPath);
        if(!file.exists()){
            file.mkdirs();
        }
        String url = Constants.USB_IP+Constants.USB_CGI_STOK
                +"/admin/datamanager/download?path=";
        try {
          // Remote directory and file name are encoded as one query value; for "/mnt/a" and "b
          // c.txt" this gives "%2Fmnt%2Fa%2Fb+c.txt". Encoding "UTF-8" is always supported by
          // Java, so the catch branch is not expected to run.
          path = URLEncoder.encode(path+"/"+fileName,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            path = "";
        }
        url = url+path;

        File testFile = new File(filePath+"/"+fileName);
        // A file name such as "../x" would resolve outside the download folder; such a name is
        // rejected before anything is opened or downloaded.
        if(!isInsideFolder(filePath, testFile)){
            mView.hideLoaddialog();
            return;
        }
        // A local copy with the same name is opened as is, without contacting the router.
        if(testFile.exists()){
            // already downloaded: open directly
            mView.hideLoaddialog();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A viewer app gets the file through the app's FileProvider, since Android 7 refuses
            // file URIs in an intent.
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", testFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            LogUtil.d("txturi",uri.toString());
            intent.setDataAndType(uri,"application/*");
            mContext.startActivity(intent);
        }else {
            NoHttpRequestManager.requestDownload(downId, url, folder, fileName, false, true,
                    Constants.USB_COOKIE, new DownloadListener() {
                        @Override
                        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

                        }

                        @Override
                        public void onProgress(int what, int progress, long fileCount, long speed) {
                            LogUtil.d("progress",progress+"-"+fileCount+"-"+speed);
                        }

                        @Override
                        public void onFinish(int what, String downloadedPath) {
                            LogUtil.d("finish","finish");
                            mView.hideLoaddialog();
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider",
                                    new File(filePath+"/"+fileName));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            LogUtil.d("txturi",uri.toString());
                            intent.setDataAndType(uri,"application/*");
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void onDownloadError(int what, Exception exception) {
                            // Download errors only close the dialog; no viewer is started.
                            mView.hideLoaddialog();
                        }

                        @Override
                        public void onCancel(int what) {

                        }

                    });
        }
    }


    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator
     * matters: "/x/USBDownload2/f" does not start with "/x/USBDownload/" and is rejected. The
     * folder itself also fails the check, and an IOException counts as outside.
     */
    private static boolean isInsideFolder(String folder, File target) {
        try {
            String base = new File(folder).getCanonicalPath();
            String child = target.getCanonicalPath();
            return child.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * pause and start are required by the contract but do nothing here; no state is saved or
     * restored between them.
     */
    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }
}
