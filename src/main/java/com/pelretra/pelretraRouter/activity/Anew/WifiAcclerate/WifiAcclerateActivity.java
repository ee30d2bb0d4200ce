/*
 * onCreate shows the checking layout and asks the presenter for the channel state, which comes
 * back through handleWifiStatus. That method turns the state into a score and either leaves for
 * the full-mark page or counts to 100% before showing the score. Pressing accelerate calls
 * optimize, which sends the router request and at the same time starts a three-second climb to
 * 100. The climb ends on the full-mark page unless ErrorHandle has marked the attempt failed and
 * returned to the score. One Subscription field holds whichever animation is running, and score
 * and failed carry results between these steps.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiAcclerate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.WifiAcclerateFullMarkActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0505Parser;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.RadarView;
import com.pelretra.pelretraRouter.view.RaderWheelView;
import com.pelretra.pelretraRouter.view.recycleviewUtils.RecyclerWifiAcclerateAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Wi-Fi acceleration: checks the 2.4 GHz channel (0x0505) behind a radar animation, shows a score,
 * and on "accelerate" asks the router to pick a better channel (0x0504). A channel with nothing to
 * gain goes straight to the full-mark page, and so does a finished optimisation.
 */
public class WifiAcclerateActivity extends BaseActivity<WifiAcclerateContract.Presenter> implements WifiAcclerateContract.View {

    ImageButton btnBack;
    TextView headerTitle;
    RadarView mRadarView;
    RaderWheelView mRaderWheelView;
    TextView scoreTv;
    TextView tipTv;
    RelativeLayout topLayout;
    View top1Layout;
    View top2Layout;
    RecyclerView wifiAcclerateLv;
    Button acclerateBtn;
    RelativeLayout header;
    RelativeLayout wifiAcclerateLayoutAnimator;
    RelativeLayout wifiAcclerateLayoutAcclerate;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    TextView optimzeCore;
    TextView wifiOptimizeTvTip;
    RelativeLayout wifiAcclerateLayoutOptimize;
    TextView mCheckTips;

    /**
     * Holds the running count-up, if any. It is replaced on each start and cancelled in onDestroy
     * so that no tick touches the views of a destroyed screen.
     */
    private Subscription animation;
    /**
     * Ranges from 0 to 100 and is set by handleWifiStatus. It is the start of the optimisation
     * climb and the colour to fall back to after a refusal.
     */
    private int score;
    /**
     * Cleared at each attempt and set by ErrorHandle, so a refused attempt never opens the
     * full-mark page.
     */
    private boolean failed;

    @Override
    protected void init2() {
        presenter = new WifiAccleratePresenter(this);
    }

    @Override
    public void setPresenter(WifiAcclerateContract.Presenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_acclerate);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.wifi_acclerate_tittle);
        btnBack.setOnClickListener(v -> onBackPressed());
        acclerateBtn.setText(R.string.wifi_acclerate_btn_acclerate);
        acclerateBtn.setOnClickListener(v -> optimize());
        mCheckTips.setText(R.string.wifi_acclerate_tv_check);
        wifiAcclerateLv.setLayoutManager(new LinearLayoutManager(this));
        wifiAcclerateLv.setAdapter(new RecyclerWifiAcclerateAdapter(this,
                new ArrayList<>(Arrays.asList(getString(R.string.wifi_acclerate_tv_check)))));
        showLayout(wifiAcclerateLayoutAnimator);
        // The header starts green while the check runs.
        showBackground(100);
        presenter.getWifiChanelStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAnimation();
    }

    private void stopAnimation() {
        // An animation that has finished or was already cancelled needs nothing further.
        if (animation != null && !animation.isUnsubscribed()) {
            animation.unsubscribe();
        }
    }

    private void showLayout(View layout) {
        // Exactly one of the three content layouts is visible at a time, and the top area shows
        // top2 only while optimising.
        wifiAcclerateLayoutAnimator.setVisibility(layout == wifiAcclerateLayoutAnimator ? View.VISIBLE : View.GONE);
        wifiAcclerateLayoutAcclerate.setVisibility(layout == wifiAcclerateLayoutAcclerate ? View.VISIBLE : View.GONE);
        wifiAcclerateLayoutOptimize.setVisibility(layout == wifiAcclerateLayoutOptimize ? View.VISIBLE : View.GONE);
        top1Layout.setVisibility(layout == wifiAcclerateLayoutOptimize ? View.GONE : View.VISIBLE);
        top2Layout.setVisibility(layout == wifiAcclerateLayoutOptimize ? View.VISIBLE : View.GONE);
    }

    /**
     * chan_2g_sta is read as the points the channel can still gain: 0 is a full mark.
     */
    @Override
    public void handleWifiStatus(Protocal0505Parser parser) {
        // A reply that arrives after the screen began closing is ignored.
        if (isFinishing()) return;
        // The value is clamped to 0..100 first. For example, 30 gives 70, 150 gives 0, and a
        // negative value gives 100, which leads to the full-mark page.
        score = 100 - Math.max(0, Math.min(100, parser.chan_2g_sta));
        if (score == 100) {
            toFullMark(false);
            return;
        }
        // The check animation runs one second before the score shows.
        stopAnimation();
        // take(101) stops after tick 100, so the text reaches 100% before completion shows the
        // score. observeOn puts ticks and completion on the main thread for the views, and errors
        // are swallowed.
        animation = Observable.interval(10, TimeUnit.MILLISECONDS).take(101).observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> showCheckProcess(i.intValue()), throwable -> {
                }, () -> {
                    showLayout(wifiAcclerateLayoutAcclerate);
                    scoreTv.setText(String.valueOf(score));
                    tipTv.setText(R.string.wifi_acclerate_tip);
                    showBackground(score);
                });
    }

    @Override
    public void showCheckProcess(int process) {
        mCheckTips.setText(getString(R.string.wifi_acclerate_tv_check) + " " + process + "%");
    }

    private void optimize() {
        // The flag is reset so that a refusal in an earlier attempt does not block this one.
        failed = false;
        showLayout(wifiAcclerateLayoutOptimize);
        wifiOptimizeTvTip.setText(R.string.wifi_acclerate_tip_accleratting);
        presenter.optimzeChanel();
        // The score climbs to 100 over three seconds unless the router refuses.
        stopAnimation();
        // The score is copied at the press so that every tick interpolates from the same start.
        final int from = score;
        // The steps use integer arithmetic. From 70, tick 50 shows 70 + 30 * 50 / 100 = 85, and
        // tick 100 shows 100.
        animation = Observable.interval(30, TimeUnit.MILLISECONDS).take(101).observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> showOptimzeAnimator(from + (100 - from) * i.intValue() / 100), throwable -> {
                }, () -> {
                    // Completion only runs if the animation was not cancelled by a refusal.
                    if (!failed) toFullMark(true);
                });
    }

    @Override
    public void showOptimzeAnimator(int precent) {
        optimzeCore.setText(String.valueOf(precent));
        showBackground(precent);
    }

    /**
     * Green from 90, orange from 60, red below.
     */
    @Override
    public void showBackground(int score) {
        // For example, 90 is green, 89 orange and 59 red.
        int color = getResources().getColor(score >= 90 ? R.color.safe_check_green
                : (score >= 60 ? R.color.safe_check_orange : R.color.safe_check_red));
        header.setBackgroundColor(color);
        topLayout.setBackgroundColor(color);
    }

    private void toFullMark(boolean optimized) {
        // true selects the "optimised" text on the next page. finish removes this screen, so back
        // from there does not return here.
        Intent intent = new Intent(this, WifiAcclerateFullMarkActivity.class);
        intent.putExtra(WifiAcclerateFullMarkActivity.OPTIMIZED, optimized);
        startActivity(intent);
        finish();
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // handleRespCode returns false for codes it does not handle; of those, only 9004 and 9018
        // open the other-login dialog.
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            if (errorCode == 9004 || errorCode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
        // A refused optimisation goes back to the score.
        if (wifiAcclerateLayoutOptimize.getVisibility() == View.VISIBLE) {
            failed = true;
            stopAnimation();
            showLayout(wifiAcclerateLayoutAcclerate);
            showBackground(score);
        }
    }

    @Override
    public void toNextActivity(Class cls) {

    }
}
