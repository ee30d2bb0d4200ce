/*
 * Asks the router which WAN connection type it detects and, when the answer is 0, 1 or 2, opens
 * the DHCP, static or PPPoE setup screen after a 1.5 s delay. Any other answer, or a failed query,
 * sends the same listener back to query again after 3 s, so the screen keeps polling until a known
 * type arrives. isResumed2 and detectPaused tie this polling to the lifecycle: a retry that falls
 * due while the screen is paused is held in detectPaused, and onResume then resends it through the
 * listener kept in detectListener.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0603Parser;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SettingGuideCheckingActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton btnBack;

    /**
     * True only between onResume and onPause. The retry tasks read it on the Timer's own thread to
     * decide whether to query now or defer the query.
     */
    boolean isResumed2 = false;
    // Set when a retry found the screen paused; onResume sends the query again.
    volatile boolean detectPaused;
    /**
     * The listener built in onCreate, kept so that onResume can resend a deferred query to the
     * same callback.
     */
    LocalICompletionListener detectListener;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Opens next after 1500 ms. Observable.timer emits off the main thread, so observeOn moves
     * startActivity onto the main thread. The error handler ignores any failure.
     */
    private void toNextActivity(Class next) {
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                    Intent intent = new Intent(this, next);
                    startActivity(intent);
                }, e -> {});

    }

    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    @Override
    protected void init2() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_checking);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);

        // 获取接口类型
        LocalICompletionListener listener = new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0603Parser ret = (Protocal0603Parser)result;
                // Only the first element of set_guide_Status picks the screen. For example, a
                // value of 1 opens SettingGuideStaticActivity.
                switch (ret.set_guide_Status[0]) {
                    case 0:
                        // dhcp类型
                        toNextActivity(SettingGuideDhcpActivity.class);
                        break;

                    case 1:
                        // static 类型
                        toNextActivity(SettingGuideStaticActivity.class);
                        break;

                    case 2:
                        // pppoe 类型
                        toNextActivity((SettingGuidePppoeActivity.class));
                        break;

                    default:
                        // 获取网络类型之前,显示Checking页面,获取网络类型失败,则延时重新获取
                        LocalICompletionListener current = this;
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // If the screen is paused when the 3 s delay ends, no new query is
                                // sent; onResume sends it.
                                if (isResumed2) {
                                    requestService.getwanDetetctType(current);
                                } else {
                                    detectPaused = true;
                                }
                            }
                        }, 3000);
                        break;
                }
            }

            // A failed query is asked again after 3 s, as an unknown type is.
            @Override
            public void onFailure(int errorCode) {
                LocalICompletionListener current = this;
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (isResumed2) {
                            requestService.getwanDetetctType(current);
                        } else {
                            detectPaused = true;
                        }
                    }
                }, 3000);
            }
        };

        detectListener = listener;
        // The first query. Its answer starts the chain of screen changes or retries above.
        requestService.getwanDetetctType(listener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that a retry firing while the screen is paused sets detectPaused instead of
        // querying.
        isResumed2 = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed2 = true;
        // Only a retry that was deferred while paused is resent. A query already in flight, or a
        // timer still pending, is left alone, so resuming does not start a second polling chain.
        if (detectPaused) {
            detectPaused = false;
            requestService.getwanDetetctType(detectListener);
        }
    }
}
