/*
 * Links the DHCP server settings screen to the router. getDhcp and setDhcp each send one request
 * through mRequestService, which comes from BaseModel, and pass the asynchronous answer back to
 * the view held since construction. A read reply is handed over as a Protocal2306Parser, so
 * GetDhcpsCfg must answer with that type or the cast fails. Read failures go to getFailed and
 * write failures go to showFailed.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2306Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * Reads and writes the DHCP server config (GetDhcpsCfg / SetDhcpsCfg) and reports to the view.
 */
public class DhcpPresenter extends BaseModel implements DhcpContract.dhcpPresenter {
    /**
     * Every callback dereferences this field, so it must be non-null for as long as requests can
     * reply.
     */
    private DhcpContract.dhcpView view;

    public DhcpPresenter(DhcpContract.dhcpView view) {
        this.view = view;
    }

    @Override
    public void getDhcp() {
        mRequestService.GetDhcpsCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes the reply to GetDhcpsCfg is a Protocal2306Parser; the view
                // reads the config from it.
                view.showGetSuccess((Protocal2306Parser) result);
            }

            @Override
            public void onFailure(int errorCode) {
                view.getFailed(errorCode);
            }
        });
    }

    @Override
    public void setDhcp(Advance.DhcpCfg dhcpCfg) {
        mRequestService.SetDhcpsCfg(dhcpCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showSetSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.showFailed(errorCode);
            }
        });
    }

    /**
     * Neither lifecycle hook does anything, so a request already sent still reports to the view
     * after a pause.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
