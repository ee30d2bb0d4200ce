/*
 * Saves a wireless on/off timer to the router and then moves on: it sends the status, start time,
 * end time and day mask taken from a Protocal0702Parser. On success it opens
 * WifiTimeSwitchActivity through the view; on failure it shows a save-failed toast before passing
 * the response code to the view's error handling.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiCloseTime;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0702Parser;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * @Description: 关闭wifi时间
 */

public class WifiCloseTimePresenter  extends BaseModel implements WifiCloseTimeContract.Presenter {

    private final WifiCloseTimeContract.View mView;

    public WifiCloseTimePresenter(WifiCloseTimeContract.View view) {
        this.mView = view;
    }

    @Override
    public void saveWifiCloseTime(final Protocal0702Parser protocal0702Parser) {
        // All four timer values come from the given parser as they are, so the caller must have
        // filled it; a null parser fails here before any request is sent.
        mRequestService.setWirelessTimer(protocal0702Parser.status, protocal0702Parser.start_time, protocal0702Parser.end_time, protocal0702Parser.day, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.toNextActivity(WifiTimeSwitchActivity.class);
            }

            @Override
            public void onFailure(int respCode) {
                CustomToast.ShowCustomToast(R.string.save_failed);
                mView.ErrorHandle(respCode);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }


}
