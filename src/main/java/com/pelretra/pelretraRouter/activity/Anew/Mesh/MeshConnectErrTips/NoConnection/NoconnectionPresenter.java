/*
 * Drives repeated router reconnect attempts for the no-connection screen. start sets continueSend
 * and runs initNetWork. initNetWork cancels any pending timer and stops if the view is destroyed.
 * Otherwise it asks the view to reconnect when a network is available and schedules itself again
 * after six seconds. pause clears the flag and cancels the timer.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class NoconnectionPresenter extends BaseModel implements NoconnectionContract.Presenter {


    Subscriber subscription;

    /**
     * One shared instance; getInstence rebinds it to the view passed on each call, so the loop
     * reports to the newest fragment.
     */
    public static NoconnectionPresenter instence;

    public static NoconnectionPresenter getInstence(NoconnectionContract.View view) {
        if (instence == null) {
            instence = new NoconnectionPresenter();
        }
        instence.mView = view;
        return instence;
    }


    private NoconnectionContract.View mView;




    /**
     * Checked both when scheduling and when the timer fires, so a pause between the two still
     * prevents another attempt.
     */
    boolean continueSend;


    private void delayTime() {

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (continueSend) {
            Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    LogUtil.i("netWatch", "initNetwork");
                    if (continueSend) {
                        initNetWork();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // The subscriber stores itself on start so that a later pause or initNetWork
                    // can unsubscribe the pending timer.
                    subscription = this;
                }


            });
        }

    }

    @Override
    public void pause() {
        continueSend = false;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void start() {
        continueSend = true;
        initNetWork();
    }

    private void initNetWork() {

        LogUtil.e("netWatch", "NoconnectionPresenter isCuntinueSend = " + continueSend + " isDestroyView = " + mView.isDestroyView());

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        // A destroyed view ends the loop: no further timer is scheduled until start is called
        // again.
        if (mView.isDestroyView() ) {
            return;
        }

        if (Utils.isNetworkAvailable(mApp)) {
            mView.reConnectRouter();
        }

       delayTime();
    }


}
