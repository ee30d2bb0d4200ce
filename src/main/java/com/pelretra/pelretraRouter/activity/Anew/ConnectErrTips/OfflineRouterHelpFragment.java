/*
 * Fragment shown while the router is offline that keeps trying to reconnect. In each initNetWork
 * round, if the network is available, it starts ConnectionService and asks the host activity to
 * reconnect. delayTime then schedules the next round 6 seconds later. onResume starts this loop
 * and onPause stops it, and once the view is destroyed no further round runs.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.service.ConnectionService;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class OfflineRouterHelpFragment extends BaseFragment {

    private final String TAG = "OfflineRouterHelpFragment";

    /**
     * True between onResume and onPause; checked both before scheduling and when the timer fires.
     */
    boolean isContinueSend;

    /**
     * The single pending 6-second timer, replaced each time a new one starts.
     */
    Subscriber subscription;

    boolean isDestroyView = false;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_offline_router_new;
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();

        isDestroyView = true;
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();

        isContinueSend = false;

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.i(TAG, "onResume");

        isContinueSend = true;

        initNetWork();

    }

    private void delayTime() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (isContinueSend) {
            Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    subscription = this;
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    // Checked again because the fragment may have paused during the wait.
                    if (isContinueSend) initNetWork();
                }
            });
        }
    }

    private void initNetWork() {
        LogUtil.e("jiang6", "isCuntinueSend = " + isContinueSend + " isDestroyView = " + isDestroyView);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // After onDestroyView, no reconnect is tried and no further timer is scheduled.
        if (isDestroyView) return;
        // Without network the reconnect is skipped, but the next round is still scheduled, so the
        // fragment checks again every 6 seconds.
        if (Utils.isNetworkAvailable(app)) {
            reConnectRouter();
        }

        delayTime();
    }


    public void reConnectRouter() {

        if (activity != null) {
            Intent connect = new Intent(activity, ConnectionService.class);
            activity.startService(connect);
            FragmentActivity current = activity;
            // Only these two host activity types are told to reconnect; for any other host, the
            // service is still started.
            if (current instanceof MeshMainActivity)
                ((MeshMainActivity) current).reConnectRouter();
            else if (current instanceof MainActivity)
                ((MainActivity) current).reConnectRouter();
        }

    }
}
