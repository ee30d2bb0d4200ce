/*
 * Loads and saves guest network configuration through the inherited mRequestService and reports
 * each outcome to the view given to the constructor. A failed load passes its error code to
 * showError, and a failed save calls showSaveFailed. A successful save starts a fresh getGuestCfg,
 * so the view gets showSaveSuccess as well as the reloaded settings or an error.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1903Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

public class GuestNetPresenter extends BaseModel implements GuestNetContract.guestNetPresenter {
    GuestNetContract.guestNetView view;

    public GuestNetPresenter(GuestNetContract.guestNetView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getGuestCfg() {
        mRequestService.GetGuestCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A result of another type would throw ClassCastException here. A null result goes
                // to showError with code 546 instead of to showSetting.
                Protocal1903Parser guestCfg = (Protocal1903Parser) result;

                if(guestCfg != null){
                    view.showSetting(guestCfg);
                }else {
                    view.showError(546);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                view.showError(errorCode);
            }
        });
    }


    @Override
    public void setGuestCfg(Wlan.WlanCfgAll iandTime) {
        mRequestService.SetGuestCfg(iandTime, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The reload refreshes the view from a new GetGuestCfg request rather than from
                // the values that were sent.
                getGuestCfg();
                view.showSaveSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.showSaveFailed();
            }
        });
    }

}
