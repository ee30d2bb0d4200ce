/*
 * Implements the USB screen's presenter. It logs in to the router's USB service and, on success,
 * fetches the device list. It ejects a partition and, three seconds later, repeats that
 * login-and-list sequence. Both flows parse replies into UsbDirectory and branch on its code,
 * where 0 means success. The login step stores a session token in Constants.USB_CGI_STOK before
 * the list request is sent. Other codes become view changes or toasts.
 */
package com.pelretra.pelretraRouter.activity.Anew.Usb;

import com.google.gson.Gson;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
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
import com.yanzhenjie.nohttp.rest.Response;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;

public class UsbPresenter extends BaseModel implements UsbContract.Presenter {

    private final UsbContract.View mView;


    public UsbPresenter(UsbContract.View view){
        mView = view;
        // Registers this presenter with the view so the view can start requests.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void requestCookie() {
    }


    /**
     * The caller's listener gets a response only if login succeeds. On a non-zero code, an
     * unparsable reply or a failed request, the view is updated here instead and the listener is
     * never called.
     */
    @Override
    public void requestUsbList(HttpListener listener) {
        // The password is read from the preferences group usblogin under key pwd, and the user
        // name sent is always admin.
        String  pwd = SharedPreferencesUtils.getSharedPrefrences("usblogin","pwd");
        NoHttpRequestManager.requestCookie(mContext, "admin", pwd,new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                if(response!=null){
                    LogUtil.d("response",response.toString());
                    try {
                        // A parse failure, or a missing code that fails on intValue, lands in the
                        // catch and shows the no-support layout.
                        UsbDirectory login = new Gson().fromJson(response.get(), UsbDirectory.class);

                        if(login.getCode().intValue() == 0){
                            // The token must be stored before the list request is sent.
                            Constants.USB_CGI_STOK=login.getStok();
                            NoHttpRequestManager.requestUsbList(mContext, listener);
                        }else {
                            mView.showNoUsbDevices();
                            // The code is passed on so each known code gets its own message or
                            // screen.
                            handleErrorCode(login.getCode());
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        mView.showNoSupportLayout();
                    }

                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showNoSupportLayout();
            }
        });
    }

    /**
     * On code 0 the same listener is reused for the reload, so it receives the refreshed list
     * after the delay.
     */
    @Override
    public void requestEject(String path,String name,final HttpListener<JSONObject> listener) {
        NoHttpRequestManager.requestUsbEject(mContext, path, name, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                LogUtil.e("response",response.toString());
                UsbDirectory login = new Gson().fromJson(response.get().toString(), UsbDirectory.class);
                int code = login.getCode().intValue();
                switch (code) {
                    // On success the USB list popup is closed, and after 3000 ms requestUsbList
                    // runs again to refresh the list.
                    case 0:
                        mView.hideUsbListPopupWindow();
                        Observable.timer(3000, TimeUnit.MILLISECONDS)
                                .subscribe(aLong ->{
                                    LogUtil.e("开始","kaishi");
                                    requestUsbList(listener);
                                },throwable -> {});

                        break;
                    // Code 1 closes the eject dialog and shows the login prompt.
                    case 1:
                        mView.hideUnInstallDialog();
                        mView.showUnLogin();

                        break;
                    // Code 9 shows the reject dialog with the partition name, and every other code
                    // gets the generic uninstall-failed toast.
                    case 9:
                        mView.hideUnInstallDialog();
                        mView.showUsbRejectDialog(name);
                        break;
                    default:
                        mView.hideUnInstallDialog();
                        CustomToast.ShowCustomToast(R.string.usb_tip_uninstall_failed);
                        break;
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                LogUtil.i("---------卸載","請求錯誤="+response);
                mView.hideUnInstallDialog();
                CustomToast.ShowCustomToast(R.string.usb_tip_uninstall_failed);
            }
        });
    }


    /**
     * Maps a non-zero login code to the view. The loading indicator is hidden first for every
     * code, including codes with no other effect.
     */
    private void handleErrorCode(int errorCode){
        mView.hideUsbLoading();
        switch (errorCode) {
            case 1:
                // For code 1 the router's Wi-Fi basics are fetched first, so the SSID and 5G flag
                // are set before the login prompt shows. If that request fails, no prompt is
                // shown.
                mRequestService.getWifiBasic(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0501Parser parser = (Protocal0501Parser) result;
                        Protocal0501Parser.WifiDetail[] results = parser.wifiDetail;
                        // HAS_5G becomes true only for exactly two Wi-Fi entries, so one or three
                        // entries leave it false.
                        if (results.length == 2) {
                            Constants.HAS_5G = true;
                        } else {
                            Constants.HAS_5G = false;
                        }
                        mApp.setmSsid(results[0].ssid);
                        mView.showUnLogin();
                    }

                    @Override
                    public void onFailure(int retCode) {
                    }
                });
                break;
            case 3:
                CustomToast.ShowCustomToast(R.string.usb_tip_no_directory);
                break;
            case 4:
                CustomToast.ShowCustomToast(R.string.usb_tip_invalid_request);
                break;
            case 5:
                CustomToast.ShowCustomToast(R.string.usb_tip_same_name);
                break;
            case 6:
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
                break;
            case 7:
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_not_supported);
                break;
            // Code 8 shows the no-device layout, which requestUsbList has already shown before
            // calling here.
            case 8:
                mView.showNoUsbDevices();
                break;
            // Code 2 and any other unlisted code only hide the loading indicator.
            default:
                break;
        }

    }
}
