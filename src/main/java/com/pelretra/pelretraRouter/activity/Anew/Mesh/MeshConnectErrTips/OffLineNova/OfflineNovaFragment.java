/*
 * Shows the offline-help screen and, while it is resumed, retries reaching the router every 6
 * seconds. onResume sets continueSend and calls initNetWork, which cancels any pending timer,
 * stops if the view is gone, starts ConnectionService and asks the host to reconnect when a
 * network is up, then schedules the next try through delayTime. onPause clears continueSend and
 * cancels the timer, which ends the loop. The presenter reports its scan results back through the
 * view callbacks, which forward to MeshMainActivity, and the static isOldAccountManage flag lets
 * other code request the old-account message at the next resume.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.service.ConnectionService;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class OfflineNovaFragment extends BaseFragment implements OfflineNovaFragmentContract.OfflineNovaView {
    private final String TAG = "OfflineNovaFragment";
    @BindView(R.id.tv_offline_info_result)
    TextView tvOfflineInfoResult;
    @BindView(R.id.ll_offline_info1)
    LinearLayout llOfflineInfo1;
    @BindView(R.id.ll_offline_info2)
    LinearLayout llOfflineInfo2;
    @BindView(R.id.ll_offline_info3)
    LinearLayout llOfflineInfo3;
    OfflineNovaFragmentContract.OfflineNovaPresenter presenter;
    /**
     * True only between onResume and onPause; it gates scheduling, the timer callback and, through
     * isCuntinueSend, the presenter's scan.
     */
    private boolean continueSend;

    /**
     * Static, so one value is shared by every instance; onResume shows the old-account message
     * when it is set and then clears it.
     */
    public static boolean isOldAccountManage = false;
    /**
     * Set when the view is destroyed and cleared in onResume, so initNetWork stops while the view is gone.
     */
    private boolean viewDestroyed = false;
    /**
     * The pending 6-second timer, kept so each new cycle and onPause can cancel it.
     */
    Subscriber timerSubscriber;
    @Override
    public void setPresenter(OfflineNovaFragmentContract.OfflineNovaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_offline_nova_help;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A presenter is created here only when none was injected through setPresenter.
        if (presenter == null) {
            presenter = new OfflineNovaFragmentPresenter(this);
        }
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
        // Cleared before unsubscribing so a timer that fires in between still skips initNetWork.
        continueSend = false;
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume");
        continueSend = true;
        // Reset before initNetWork, or its early return would stop the loop after the view is
        // recreated.
        viewDestroyed = false;
        initNetWork();
        if (isOldAccountManage) {
            setOldAccountManage();
            // Cleared here so the message is applied once per request.
            isOldAccountManage = false;
        }
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        viewDestroyed = true;
    }

    /**
     * Keeps at most one timer alive: the old one is cancelled before a new one is scheduled.
     */
    private void delayTime() {
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();
        }
        if (continueSend) {
            // Observable.timer emits on RxJava's computation scheduler by default, so the next
            // initNetWork runs off the main thread; errors and completion are ignored.
            Observable
                    .timer(6, TimeUnit.SECONDS)
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // Recorded in onStart so the subscription can be cancelled before the
                            // timer fires.
                            timerSubscriber = this;
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long timing) {
                            // Checked again because onPause may have run during the 6-second wait.
                            if (continueSend) {
                                initNetWork();
                            }
                        }
                    });
        }
    }

    private void initNetWork() {
        LogUtil.e("jiang8", "isCuntinueSend = " + continueSend + " isDestroyView = " + viewDestroyed);
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();
        }
        if (viewDestroyed) {
            return;
        }
        // The next try is scheduled even when no network is available, so going offline only skips
        // this attempt.
        if (Utils.isNetworkAvailable(app)) {
            reConnectRouter();
        }
        delayTime();
    }

    /**
     * The service is started on every attempt; a MeshMainActivity host triggers the presenter's
     * local scan, a MainActivity host reconnects itself, and any other host gets only the service.
     */
    public void reConnectRouter() {
        if (activity != null) {
            Intent serviceInfo = new Intent(activity, ConnectionService.class);
            activity.startService(serviceInfo);
            if (activity instanceof MeshMainActivity) {
                presenter.autoConnnectRouter();
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).reConnectRouter();
            }
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {
        if (activity == null) {
            return;
        }
        // The 9004 and 9018 dialog appears only when handleRespCode returns false.
        if (!ErrorHandle.handleRespCode(activity, errorCode)) {
            if (errorCode == 9004 || errorCode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
        // Checked whatever handleRespCode returned; the code is the enum ordinal plus 9000, so an
        // ordinal of 3 maps to 9003.
        if (errorCode == (Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9000)) {
            setOldAccountManage();
        }
    }

    public void setOldAccountManage() {
        // Skipped while the host is missing or finishing; the three info rows are not made visible
        // again here.
        if (getActivity() != null && !getActivity().isFinishing()) {
            tvOfflineInfoResult.setText(R.string.mesh_shareaccounts_err_old_app_manage_desc);
            llOfflineInfo1.setVisibility(View.GONE);
            llOfflineInfo2.setVisibility(View.GONE);
            llOfflineInfo3.setVisibility(View.GONE);
        }
    }

    @Override
    public void goToOldMain(RouterData routerData) {
        // These callbacks cast to MeshMainActivity; the presenter only reaches them through
        // autoConnnectRouter, which reConnectRouter calls only for that host.
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).goToOldMain(routerData);
        }
    }

    @Override
    public void connectedRouter() {
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).connectedRouter();
        }
    }

    @Override
    public void showLocalRouters() {
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).showLocalRouters();
        }
    }

    @Override
    public void toNextActivity(Class nextClass) {
        Intent mainIntent = new Intent(activity, (Class<?>) nextClass);
        activity.startActivity(mainIntent);
    }

    /**
     * Lets the presenter drop a scan once the fragment is paused.
     */
    @Override
    public boolean isCuntinueSend() {
        return continueSend;
    }

}
