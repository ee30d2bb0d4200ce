/*
 * Polls the router for its WAN link state and tells the view to move on as soon as the status is
 * true. A null result, a false status or a request failure each schedule one retry after 2500 ms
 * on the main thread. That retry calls checkWanStatus again only while isContinue is true, and
 * isContinue starts false until start is called. pause clears the flag and cancels any pending
 * timer. mSubscrib always points at the newest timer, so repeated failures never leave more than
 * one retry waiting.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1807Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GuideNoWanPresenter extends BaseModel implements GuideNoWanContract.guideNoWanPresenter {
    GuideNoWanContract.gudieNoWanView view;

    private boolean isContinue;
    /**
     * The most recent retry timer, kept so a newer timer or pause can cancel it.
     */
    private Subscriber mSubscrib;

    public GuideNoWanPresenter(GuideNoWanContract.gudieNoWanView view){
        this.view = view;
    }

    private void retryCheckWan(){
        Observable.timer(2500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A timer that fires after pause does nothing because the flag is checked
                        // here.
                        if(isContinue){
                            checkWanStatus();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs as the timer subscribes, so any earlier pending retry is
                        // cancelled before this one replaces it.
                        if(mSubscrib != null && !mSubscrib.isUnsubscribed()){
                            mSubscrib.unsubscribe();
                        }
                        mSubscrib = this;
                    }
                });
    }

    @Override
    public void checkWanStatus() {
        mRequestService.IsWanLineUp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A result that is not a Protocal1807Parser would throw here. A null result is
                // treated the same as "line down".
                Protocal1807Parser parser = (Protocal1807Parser) result;
                if(parser == null){
                    retryCheckWan();
                }else {
                    if(parser.status){
                        view.jumpToOtherActivity();
                    }else {
                        retryCheckWan();
                    }
                }
            }

            @Override
            public void onFailure(int i) {
                retryCheckWan();
            }
        });
    }

    @Override
    public void pause() {
        isContinue = false;
        if(mSubscrib != null && !mSubscrib.isUnsubscribed()){
            mSubscrib.unsubscribe();
        }
    }

    @Override
    public void start() {
        isContinue = true;
    }
}
