/*
 * Colours the upper area from the "mark" extra, then asks its own SafePresente for the check
 * state. The first answer builds the upper and lower recheck fragments in one transaction; a
 * refresh answer goes only to the lower fragment, found by its tag. The presenter is cancelled in
 * onDestroy, so no reply arrives after the page is gone.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1302Parser;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;

/**
 * Security recheck: reads the check state again, replays the check item by item in the lower
 * page while the upper page counts up, then offers to optimise what is left. The "mark" extra is
 * the score of the check screen.
 */
public class SafeReActivity extends BaseActivity<SafeContract.safePresente> implements SafeContract.safeReView {

    @BindView(R.id.safe_check_up_contain)
    FrameLayout safeCheckUpContain;

    /**
     * Created in onCreate and cancelled in onDestroy; setPresenter is left empty.
     */
    SafeContract.safePresente presenter3;

    @Override
    protected void init2() {
    }

    @Override
    public void setPresenter(SafeContract.safePresente presente) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_recheck);
        ButterKnife.bind(this);
        // A missing extra counts as 100, which gives green.
        changeBg(getIntent().getIntExtra("mark", 100));
        presenter3 = new SafePresente(this);
        presenter3.initReSafe(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter3.destory();
    }

    @Override
    public void showReSafe(Protocal1300Parser status, Protocal1302Parser autoState, boolean isRefresh) {
        // A reply can arrive while the page is closing; the fragments are left alone then.
        if (isFinishing()) return;
        if (!isRefresh) {
            // One transaction, upper page first: the lower page looks the upper one up by its tag
            // as soon as it starts.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.safe_check_up_contain, new SafeUpRestartCheckUpFragment(status, autoState), "safeUpRestartCheckUpFragment")
                    .replace(R.id.safe_check_bottom_contain, new SafeRestartCheckBottomFragment(status, autoState), "safeRestartCheckFragment")
                    .commitAllowingStateLoss();
        } else {
            SafeRestartCheckBottomFragment bottomFragment = (SafeRestartCheckBottomFragment) getSupportFragmentManager().findFragmentByTag("safeRestartCheckFragment");
            // Null when the first build has not happened yet, and the refresh is then dropped.
            if (bottomFragment != null) {
                bottomFragment.refreshResult(status, autoState);
            }
        }
    }

    /**
     * Colours the upper page by score: green from 90, orange from 60, red below.
     */
    public void changeBg(int score) {
        // Example: a score of 90 gives green, 75 gives orange and 59 gives red.
        safeCheckUpContain.setBackgroundColor(getResources().getColor(score >= 90 ? R.color.safe_check_green
                : (score >= 60 ? R.color.safe_check_orange : R.color.safe_check_red)));
    }

    @Override
    public void ErrorHandle(int code) {
        // When handleRespCode returns false, codes 9004 and 9018 open the dialog from
        // showOtherLoginDialog; other codes get nothing more here.
        if (!ErrorHandle.handleRespCode(this, code)) {
            if (code == 9004 || code == 9018) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    @Override
    public void toNextActivity(Class activityClass) {

    }
}
