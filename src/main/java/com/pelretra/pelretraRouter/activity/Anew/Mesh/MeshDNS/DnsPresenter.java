/*
 * Implements the DNS presenter by sending WAN requests through mRequestService, inherited from
 * BaseModel, and turning each asynchronous completion into one call on the view. After a
 * successful save it reloads the config, so the view first gets showSaveSucc and later showResult
 * or showError. start and pause do nothing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDNS;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

public class DnsPresenter extends BaseModel implements DnsContract.dnsPresenter {
    DnsContract.dnsView view;

    public DnsPresenter(DnsContract.dnsView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getDnsCfg() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onFailure(int arg) {
                view.showError(arg);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The unchecked cast assumes GetWanCfg reports a Protocal1802Parser; a null result
                // is reported with the fixed code 546 instead of a code from the request.
                Protocal1802Parser wanCfg = (Protocal1802Parser) result;
                if(wanCfg != null){
                    view.showResult(wanCfg);
                }else {
                    view.showError(546);
                }
            }
        });
    }

    @Override
    public void setDnsCfg(Wan.WanCfg cfg) {
        mRequestService.SetWanCfg(cfg, new ICompletionListener() {
            @Override
            public void onFailure(int arg) {
                view.showSaveFailed();
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The reload is asynchronous, so showSaveSucc runs before the reloaded config
                // reaches showResult.
                getDnsCfg();// reload the saved configuration
                view.showSaveSucc();
            }
        });
    }

    @Override
    public void getWanStatus() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onFailure(int arg) {
                view.showWanStatusError(arg);
            }

            @Override
            public void onSuccess(BaseResult result) {
                List<Protocal1800Parser.WanPortStatus> wans = ((Protocal1800Parser) result).getWan();
                // Only the first WAN port entry is shown; a null or empty list is reported to the
                // view as error -1.
                if(wans != null && wans.size() > 0) {
                    Protocal1800Parser.WanPortStatus wanInfo = wans.get(0);
                    view.showWanStatus(wanInfo);
                }else {
                    view.showWanStatusError(-1);
                }
            }
        });
    }
}
