/*
 * Chains two reads for the view: the WAN connection types first and, only if that read succeeds,
 * the interface addresses. handleIpInfo therefore always follows handleWanInfo. A save shows a
 * dialog and sends the whole array in one request; on either outcome the dialog is hidden before a
 * toast. start and pause do nothing, and mRequestService is inherited from BaseModel.
 */
package com.pelretra.pelretraRouter.activity.Anew.InternetSettings;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0605Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * Reads the WAN configuration with 0x0601 and saves it with 0x0600.
 */
public class InternetSettingsPresenter extends BaseModel implements InternetSettingsContract.Presenter {

    /**
     * Set once, and every callback below reports to this view.
     */
    private final InternetSettingsContract.View mView;

    public InternetSettingsPresenter(InternetSettingsContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWanInfo() {
        mRequestService.getWanConnectType(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The view gets the WAN types before the address request is even sent.
                mView.handleWanInfo((Protocal0601Parser) result);
                // Started from the success callback, so the two requests never overlap and a
                // failed first read skips the second.
                getIpInfo();
            }

            @Override
            public void onFailure(int errorCode) {
                // The view handles the error code, and no address request follows.
                mView.ErrorHandle(errorCode);
            }
        });
    }

    /**
     * The interface addresses are optional: a failure leaves the screen as it is.
     */
    private void getIpInfo() {
        mRequestService.getConflictIPInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.handleIpInfo((Protocal0605Parser) result);
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void saveInternetSettings(UcMWan.proto_wan_basic_detail[] wanBasicDetails) {
        mView.showSaveingDialog();
        // 0 as in the setup wizard: the settings are applied at once.
        mRequestService.setWanConnectType(0, wanBasicDetails, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The dialog is hidden first on both paths, so it never stays up after a reply.
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.save_successfully);
                // The screen is left only after a successful save. On failure the user stays on
                // this screen.
                mView.toNextActivity(MainActivity.class);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.save_failed);
                // The failure toast is shown before the view's own handling of the code.
                mView.ErrorHandle(errorCode);
            }
        });
    }
}
