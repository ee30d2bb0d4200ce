/*
 * Drives the static IP step through three chained stages. A SetWanCfg request comes first. Then a
 * one-shot 3 second timer loop over GetWanDiag runs while the line is neither connected nor
 * unplugged, and an interval loop over GetMeshIdInfo runs once it is connected. Two counters
 * shared by the loops cap the retries and are zeroed whenever a loop ends, so a later save starts
 * fresh. The view hears each ending: the trouble page, the router's error code, or the mesh id for
 * the next step.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideStatic;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1605Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Static IP step of the wizard: sends the WAN config, then polls the WAN diagnosis every 3 seconds
 * until the line is up and the mesh id is known. A rejected config reports the router's code, which
 * tells an address clash.
 */
public class GuideStaticPresenter extends BaseModel implements GuideStaticContract.guideStaticPresenter {
    private final GuideStaticContract.guideStaticView view;
    /**
     * Holds the mesh id interval so that a full reply or the last tick can stop it.
     */
    private Subscription subscribe;
    /**
     * Diagnosis retries so far, 0 to 10.
     */
    private int mCheckWanDiagSum = 0;
    /**
     * Mesh id ticks so far, 0 to 8.
     */
    private int mGetMeshIdSum = 0;

    public GuideStaticPresenter(GuideStaticContract.guideStaticView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void setWanCfg(Wan.WanCfg mWanCfg) {
        mRequestService.SetWanCfg(mWanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getWanDiag();
            }

            @Override
            public void onFailure(int errorCode) {
                // The config was refused, so no diagnosis starts and the popup is left to the
                // view.
                view.showErroCode(errorCode);
            }
        });
    }

    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Only the first port's diagnosis is read.
                Wan.WanDiag diag = ((Protocal1804Parser) result).getnWanDiag().getDiags(0);
                switch (diag.getStatus()) {
                    // An unplugged cable ends polling at once, with conn set to the UNPLUGED
                    // ordinal.
                    case UNPLUGED:
                        resetCount();
                        view.showTroubleType(diag.getErrcode().ordinal(), Wan.MESH_CONN_STA.UNPLUGED.ordinal());
                        break;
                    case CONNECTED:
                        retryGetMeshId();
                        break;
                    default:
                        // About 30 seconds for the line to come up, then the trouble page.
                        if (mCheckWanDiagSum < 10) {
                            mCheckWanDiagSum++;
                            // The error path also retries, so a timer failure does not stop
                            // polling.
                            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> getWanDiag(), throwable -> getWanDiag());
                        } else {
                            // Reached on the 11th unsettled answer, after ten 3 second waits; the
                            // trouble page gets conn 3.
                            resetCount();
                            view.showTroubleType(diag.getErrcode().ordinal(), 3);
                        }
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // A failed diagnosis request ends polling and only closes the popup; the view gets
                // no trouble page.
                resetCount();
            }
        });
    }

    /**
     * Every end of a polling loop comes here, which also closes the waiting popup.
     */
    private void resetCount() {
        mCheckWanDiagSum = 0;
        mGetMeshIdSum = 0;
        view.hidePopWindow();
    }

    /**
     * Asks for the mesh id every 3 seconds, eight times at most.
     */
    private void retryGetMeshId() {
        subscribe = Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            // 8 ticks at 3 seconds is about 24 seconds; the 9th tick stops the interval and closes
            // the popup without a next step.
            if (mGetMeshIdSum < 8) {
                mGetMeshIdSum++;
                getMeshId();
            } else {
                subscribe.unsubscribe();
                resetCount();
            }
        }, Throwable::printStackTrace);
    }

    private void getMeshId() {
        mRequestService.GetMeshIdInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                BasicInfo.MeshIdInfo info = ((Protocal1605Parser) result).getMeshIdInfo();
                // Both id and password must be present; a partial reply lets the next tick ask
                // again.
                if (info.getMeshId().length() > 0 && info.getMeshPwd().length() > 0) {
                    // The counters are zeroed here instead of through resetCount, so hidePopWindow
                    // is not called on success.
                    subscribe.unsubscribe();
                    mCheckWanDiagSum = 0;
                    mGetMeshIdSum = 0;
                    view.showNextStep(info.getMeshId());
                }
            }

            // The next tick asks again.
            @Override
            public void onFailure(int errorCode) {
            }
        });
    }
}
