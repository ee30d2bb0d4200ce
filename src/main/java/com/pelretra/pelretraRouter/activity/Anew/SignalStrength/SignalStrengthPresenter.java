/*
 * Presenter for a Wi-Fi signal strength screen. It uses the inherited request service to read the
 * power level, read basic Wi-Fi details and write a new power level, and passes each result or
 * error code back to the view. Every request is asynchronous. Each success handler casts the
 * result to the parser type that request returns. Fetching Wi-Fi details also sets the global 5G
 * flag, and if that fetch fails the power query still runs.
 */
package com.pelretra.pelretraRouter.activity.Anew.SignalStrength;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0507Parser;
import com.pelretra.pelretraRouter.util.LogUtil;

public class SignalStrengthPresenter extends BaseModel implements SignalStrengthContract.Presenter{
    /**
     * Receives every callback from the three requests. It is set once in the constructor and never
     * replaced.
     */
    private final SignalStrengthContract.View mView;

    public SignalStrengthPresenter(SignalStrengthContract.View view){
        mView = view;
    }

    @Override
    public void pause() {
    }

    @Override
    public void start() {

    }

    @Override
    public void getSignalStrength() {
        mRequestService.getWifiPower(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // This cast relies on getWifiPower delivering a Protocal0507Parser; any other
                // result type would throw ClassCastException here.
                Protocal0507Parser protocal0507Parser = (Protocal0507Parser)result;
                mView.handleSignalStrength(protocal0507Parser);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void getWifiInfo() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result;
                // Two wifiDetail entries set the shared static flag to true; one entry sets it to
                // false.
                Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2;
                mView.handleWifiInfo(protocal0501Parser);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
                // After the error is reported, the signal strength query still runs so the screen
                // can show power values without the Wi-Fi details.
                getSignalStrength();
            }
        });
    }

    @Override
    public void setSignalStrength(int netType) {
        LogUtil.e("wifi_2g",String.valueOf(netType));
        mRequestService.setWifiPower(netType, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.handleSetStrengthSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                // These four response codes are handled exactly like a successful write. Any other
                // code goes to both the set-failure handler and the generic error handler.
                if (responseCode == 0x52 || responseCode == 0x53 || responseCode == 0x54 || responseCode == 0x55){
                    mView.handleSetStrengthSuccess();
                }else {
                    mView.handleSetStrengthFailur(responseCode);
                    mView.ErrorHandle(responseCode);
                }
            }
        });
    }
}
