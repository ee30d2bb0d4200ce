/*
 * Watches the router's WAN state while this guide screen is in the foreground, and opens the
 * checking step once the state is non-zero. checkingWanState sends one request, and its callback
 * always goes through retryCheingWan, which schedules the next check three seconds later, so the
 * two methods form a polling loop. onPause cancels the pending timer and sets wanPollPaused.
 * onResume then restarts the loop once. The skip button leaves the loop and opens the network-mode
 * chooser.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0601Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class SettingGuideNoWanActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.id_settingguide_skip)
    Button mSkipButton;

    /**
     * Holds the callback of the latest request; each check replaces it with a new instance.
     */
    LocalICompletionListener wanStateListener;

    /**
     * The subscriber of the most recent three-second timer, recorded so onPause can cancel it
     * before it fires.
     */
    Subscriber retrySubscriber;

    /**
     * True from onPause until the next onResume, which uses it to restart polling only after a
     * real pause and not on first launch.
     */
    boolean wanPollPaused;

    @Override
    protected void init2() {

    }

    private void checkingWanState() {

        wanStateListener = new LocalICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    retryCheingWan();
                }

                @Override
                public void onSuccess(BaseResult result) {

                    // Assumes getWanConnectType always completes with this parser type; any other
                    // result type would throw ClassCastException here.
                    Protocal0601Parser protocal0601Parser = (Protocal0601Parser) result;

                    // Only the first WAN entry, index 0, is read.
                    int state = protocal0601Parser.getWanState(0).getSta();

                    // any non-zero WAN state moves on to the checking step
                    if (state != 0) {
                        toNextActivity(SettingGuideCheckingActivity.class);
                    }
                    // Runs even after the next screen is started, so the loop keeps going until
                    // this activity's onPause cancels it.
                    retryCheingWan();
                }
            };

        LocalICompletionListener listener = wanStateListener;

        requestService.getWanConnectType(listener);

    }


    /**
     * 三秒后重新检测状态
     */
    private void retryCheingWan() {
        // The timer emits a single tick after three seconds, so each call schedules exactly one
        // further check.
        Observable.timer(3, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // A tick that lands while the screen is not resumed ends the loop; onResume
                // restarts it.
                if (isResumed) {
                    checkingWanState();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // onStart runs before the tick can arrive, so the field always points at the live
                // timer, and each new timer overwrites the previous one.
                retrySubscriber = this;
            }
        });
    }

    private void toNextActivity(Class activity) {
        startActivity(new Intent(this, activity));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_setting_guide_no_wan);

        ButterKnife.bind(this);

        tvSave.setVisibility(View.GONE);

        btnBack.setVisibility(View.GONE);

        headerTitle.setText(R.string.settingguide_headertitle_netsetting);

        mSkipButton.setOnClickListener(v -> toNextActivity(SettingGuideChooseNetModeActivity.class));

        // Starts the first poll. On first launch onResume does not start a second one, because
        // wanPollPaused is still false.
        checkingWanState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the user pauses, so the flag becomes true, then returns, so it is cleared and
        // exactly one new check starts.
        if (wanPollPaused) {
            wanPollPaused = false;
            checkingWanState();
        }
    }

    @Override
    protected void onPause() {
        // Cancels only the pending tick. A request already in flight still calls back and
        // schedules a timer, and whether that timer polls again depends on isResumed when it
        // fires.
        if (retrySubscriber != null && !retrySubscriber.isUnsubscribed()) {
            retrySubscriber.unsubscribe();
        }
        wanPollPaused = true;
        super.onPause();
    }
}
