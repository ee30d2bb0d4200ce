/*
 * Loads the main Wi-Fi and guest network settings for the guest network screen and writes edited
 * guest settings back to the router. start() fetches both replies together, and a combined handler
 * stores them, records the current limit rate and time, and tells the view either that the guest
 * net is forbidden or to show the guest data. saveGUestSetting validates the view's input, edits
 * that same guestInfo object in place and sends it. The reply then chooses how the view closes. A
 * save needs guestInfo already loaded, and when enabling it also reads wifiInfo's band names.
 */
package com.pelretra.pelretraRouter.activity.Anew.GuestNet;

import android.os.Handler;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0503Parser;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GuestNetPresente extends BaseModel implements GuestNetContract.GuestNetPresente {


    GuestNetContract.GuestNetView view;

    /**
     * Guest settings shared by the load, getGUestInfo, setGUestInfo and the save; the save edits
     * this object in place and sends its guest_info.
     */
    Protocal0503Parser guestInfo;


    /**
     * Main Wi-Fi reply: its per-band enable values decide whether the guest net is forbidden, and
     * its band names are compared with the guest names on save.
     */
    Protocal0501Parser wifiInfo;

    /**
     * Taken at load time only when the guest reply lists rate options; the save compares
     * guestInfo's current limit with it to tell whether the limit changed.
     */
    private int oldLimitRate;//上次que选择的限制速度

    private int oldLimitTime;//上次选择的限制时间

    /**
     * The view holds this presenter from construction on, before start() runs.
     */
    public GuestNetPresente(GuestNetContract.GuestNetView view) {
        this.view=view;
        view.setPresenter(this);
    }


    @Override
    public void start() {
        getWifiAllInfo();
    }

    @Override
    public void pause() {

    }

    private void getWifiAllInfo(){

        // combineLatest waits until both requests have emitted, then runs the handler with the
        // latest of each, and again on any later emission from either. The returned string is not
        // used by the subscriber; the work is storing both replies and calling the view. A null
        // guest reply stops before the limit snapshot, and a null Wi-Fi reply stops before any
        // view call.
        Observable.combineLatest(
                mergeRequestService.getMainWifiInfo(),
                mergeRequestService.getGuestInfo(),
                (wifi, guest) ->{
                    wifiInfo=wifi;
                    guestInfo =guest;

                    if (guestInfo==null)
                        return "";



                    if(guest.getRatetToptions().size()>0){
                        oldLimitRate=guest.getLimitRate();
                        oldLimitTime=guest.getLimitTime();
                    }

                    if (wifiInfo==null)
                        return "";


                    boolean isForbid=false;


                    // Band 0 counts as off when its enable is neither 1 nor -100: 0 sets isForbid,
                    // while 1 or -100 leaves it false.
                    if(wifiInfo.wifiDetail[0].enable!=-100&& wifiInfo.wifiDetail[0].enable!=1)
                        isForbid=true;


                    // with two bands, the guest net is forbidden only when both are off
                    if(wifiInfo.wifiDetail.length==2){

                        // Worked cases: band values 0 and 1 give not forbidden, 0 and 0 give
                        // forbidden, 0 and -100 give not forbidden.
                        if(!(wifiInfo.wifiDetail[1].enable!=-100&& wifiInfo.wifiDetail[1].enable!=1))
                            isForbid=false;
                    }


                    if(isForbid) {
                        view.showForbidGuestNet();
                    }else{
                        view.initGuestNetInfo(guestInfo);
                    }
                    return "";
                }

        ) .observeOn(AndroidSchedulers.mainThread())
                .subscribe(_return->{

                },throwable -> {
                    // Any error from either request reaches the view as code 0.
                    view.ErrorHandle(0);
                });

    }

    @Override
    public Protocal0503Parser getGUestInfo(){

        return guestInfo;
    }

    @Override
    public void saveGUestSetting(int enable, String ssid24, String ssid5, String password){


        // Turning the guest net off skips every check: both bands get 0 and the other stored
        // settings are sent as they are.
        if(enable==0&& guestInfo!=null){

            guestInfo.setEnable(true,0)
                    .setEnable(false,0);

        }else {


            // The two arrays pair each name with its label by index; an empty 2.4G or 5G name
            // stops the save before any request.
            int[] verifyEmptyResId = {R.string.guest_wifi_name_24g, R.string.guest_wifi_name_5g};
            String[] verifyEmptyStr = {ssid24, ssid5};
            if (!DetectedDataValidation.VerifyEmptyField(mContext, verifyEmptyResId, verifyEmptyStr)) {
                return;
            }



            // Each name is checked against a 32 limit together with the shared password; a false
            // result from any check ends the save with nothing sent.
            if (!Utils.verifyWifi(mContext, ssid24, 32,password)) {
                return;
            }

            if (!Utils.verifyWifi(mContext, ssid5, 32,password)) {
                return;
            }



            // A main Wi-Fi reply with one band has no second name to compare with.
            if(!Utils.verifyWifiSSIDAndGuestSSID(mContext,wifiInfo.wifiDetail[0].ssid,ssid24,
                    wifiInfo.wifiDetail.length==2?wifiInfo.wifiDetail[1].ssid:null,ssid5)){
                return;
            }

            if(guestInfo!=null) {
                // Boolean true selects the 2.4G values and false the 5G ones, as the setters below
                // show. When enable, both names and the password all match, no request is sent if
                // there are no rate options or if the limit rate and time still equal the
                // load-time values; otherwise the save goes on so a changed limit is sent.
                if (enable == guestInfo.getEnable(true) && enable == guestInfo.getEnable(false) &&
                        ssid24.equals(guestInfo.getSsid(true)) && ssid5.equals(guestInfo.getSsid(false))
                        && password.equals(guestInfo.getPasswd(true)) && password.equals(guestInfo.getPasswd(false))) {



                    if (guestInfo.getRatetToptions().size() == 0){
                        CustomToast.ShowCustomToast(R.string.save_successfully);
                        view.finishActivity();
                        return;
                    }else if(guestInfo.getLimitRate()==oldLimitRate&&guestInfo.getLimitTime()==oldLimitTime){
                        CustomToast.ShowCustomToast(R.string.save_successfully);
                        view.finishActivity();
                        return;
                    }

                }
            }

            if (guestInfo != null) {
                // Both bands get the same enable and password, written into the shared object, so
                // getGUestInfo returns the new values even if the request then fails.
                guestInfo.setEnable(true, enable)
                        .setEnable(false, enable)
                        .setSsid(true, ssid24)
                        .setSsid(false, ssid5)
                        .setPasswd(true, password)
                        .setPasswd(false, password);
            }

        }
        // Without a guest reply there is nothing to send, so no dialog is shown.
        if (guestInfo == null) {
            return;
        }
        view.showSaveingDialog();

        // guestInfo is not null from here on; a save before the guest reply has arrived stops above.
        LogUtil.e("protocal0503",guestInfo.guest_info.toString());

        mRequestService.setWifiGuestNet(guestInfo.guest_info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // When the 1103 check passes and rate options exist, the global speed control call
                // is also sent. It is not awaited, so the dialog closes and the screen may finish
                // before it answers, and only its failure reaches the view.
                if(Utils.IsModleCmdAlive(1103)==true) {
                    if (guestInfo != null && guestInfo.getRatetToptions().size() > 0) {
                        mRequestService.setSpeedControlGlobal(1, new ICompletionListener() {

                            @Override
                            public void onSuccess(BaseResult baseResult) {

                            }

                            @Override
                            public void onFailure(int errorCode) {

                                view.ErrorHandle(errorCode);
                            }
                        });
                    }
                }
                view.hideSaveingDialog();
                // On a local link the reboot dialog stays for 12000 ms (12 s) before the screen
                // finishes; new Handler() binds to the Looper of the thread running this callback.
                // Other links finish at once with a success toast.
                if(NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                    view.showWifiRebootDialog();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            view.hideWifiRebootDialog();
                            view.finishActivity();
                        }
                    }, 12000);
                }else{
                    CustomToast.ShowCustomToast(R.string.save_successfully);
                    view.finishActivity();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                view.hideSaveingDialog();
                // Codes 84, 85 and 86 end the same way as a success, including the 12 s wait on a
                // local link.
                if (errorCode == 84
                        ||errorCode==86
                        ||errorCode==85){

                    if(NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                        view.showWifiRebootDialog();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                view.hideWifiRebootDialog();
                                view.finishActivity();
                            }
                        }, 12000);
                    }else{
                        CustomToast.ShowCustomToast(R.string.save_successfully);
                        view.finishActivity();
                    }


                } else if(errorCode==82) {//主wifi没开

                    // Unlike the other branches, the screen stays open and ErrorHandle is not
                    // called.
                    CustomToast.ShowCustomToast(R.string.guestnet_tip_mainnet_isclose);
                    return;
                } else{

                    // Any other code shows a failure toast and passes the code to the view, while
                    // the edits already written into guestInfo remain.
                    CustomToast.ShowCustomToast(R.string.save_failed);
                    view.ErrorHandle(errorCode);
                }

            }
        });

    }

    @Override
    public void setGUestInfo(Protocal0503Parser guestInfo) {
            // Replaces the shared object outright but keeps the load-time limit values, so the
            // save's unchanged check compares the new object against them.
            this.guestInfo=guestInfo;
    }
}
