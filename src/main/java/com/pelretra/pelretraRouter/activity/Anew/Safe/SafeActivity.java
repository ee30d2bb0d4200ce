/*
 * Hosts the router check screen as two fragments. The upper one animates a score, and the lower
 * one holds four auto-protection toggles. SafePresente is created and started in onCreate.
 * onResume skips its first call so start does not run twice, then calls start again on each later
 * resume, and onPause calls pause. The presenter reaches the fragments only through this
 * activity's view methods. The lower fragment reports each toggle result back through freshUpView,
 * which keeps the running score in safeScore.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;

public class SafeActivity extends BaseActivity<SafeContract.safePresente> implements SafeContract.safeView {

    @BindView(R.id.safe_check_up_contain)
    FrameLayout safeCheckUpContain;

    /**
     * The presenter lives in this field. setPresenter ignores its argument, so this is the
     * presenter that every lifecycle method uses.
     */
    SafeContract.safePresente presenter2;
    /**
     * Set at the end of onCreate so that the onResume right after creation does not call start a
     * second time.
     */
    boolean skipResumeStart;
    SafeUpFragment upFragment;
    SafeBottomFragment bottomFragment;
    /**
     * The running score. startSafeAnimation sets it, and freshUpView adds to it; for example, 70
     * plus 11 gives 81.
     */
    int safeScore;

    @Override
    protected void init2() {
    }

    @Override
    public void setPresenter(SafeContract.safePresente presente) {

    }


    @Override
    public void ErrorHandle(int code) {
        // Codes that ErrorHandle reports as handled stop here. Otherwise 9004 and 9018 show the
        // other-login dialog, and any other code is ignored.
        if (!ErrorHandle.handleRespCode(this, code)) {
            switch (code) {
                case 9004:
                case 9018:
                    CustomDialogPlus.showOtherLoginDialog(context);
                    break;
            }
        }

    }

    public void canClickActionButton() {
        if (bottomFragment != null)
            bottomFragment.canClickActionButton();
    }

    // 刷新上方页面的安全得分
    public void freshUpView(int addScore) {
        // The score changes only while the upper fragment exists; otherwise addScore is dropped.
        if (upFragment != null) {
            safeScore += addScore;
            upFragment.reFreshSafeView(safeScore);
        }
    }

    @Override
    public void initGoneSafeButton() {
        // Requires initFragment to have run, because bottomFragment is not checked for null here.
        bottomFragment.initGoneSafeButton();
    }

    public void noClickActionButton() {
        if (bottomFragment != null) bottomFragment.noClickActionButton();
    }

    private void initFragment() {
        upFragment = SafeUpFragment.newInstence();
        bottomFragment = new SafeBottomFragment();
        // Each add is committed with commitAllowingStateLoss, so committing after the state has
        // been saved does not throw.
        getSupportFragmentManager().beginTransaction().add(R.id.safe_check_up_contain, upFragment, "safeUpFragment").commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().add(R.id.safe_check_bottom_contain, bottomFragment, "safeBottomFragment").commitAllowingStateLoss();

    }

    @Override
    public void onBackPressed() {
        if (null != presenter2) {
            presenter2.destory();
        }
        // This reads the framework fragment manager's back stack. A pop happens only when more
        // than two entries are there; otherwise normal back handling finishes the activity.
        if (getFragmentManager().getBackStackEntryCount() > 2) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_safe_check);
        ButterKnife.bind(this);
        // The presenter is started before the fragments are added. In this method, skipResumeStart
        // is set only after both steps.
        presenter2 = new SafePresente(this);
        presenter2.start();
        initFragment();
        skipResumeStart = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter2) presenter2.destory();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key is consumed here with the same back-stack rule as onBackPressed,
                // but this path does not call destory on the presenter.
                if (getFragmentManager().getBackStackEntryCount() > 2) {
                    getFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause is paired with start in onResume, except the first resume, which onCreate's
        // start already covers.
        presenter2.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (skipResumeStart) {
            skipResumeStart = false;
        } else {
            presenter2.start();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    public void setUpBgColorId(int colorId) {

        // colorId goes straight to setBackgroundColor, so it must be a color value, not a color
        // resource id.
        safeCheckUpContain.setBackgroundColor(colorId);

    }

    @Override
    public void showAutoSafeButtons(int managePassword, int wifiPassword, int hijack, int attack) {
        bottomFragment.showAutoSafeButtons(managePassword, wifiPassword, hijack, attack);
    }

    @Override
    public void startSafeAnimation(int safeScore, boolean runAnimation) {
        upFragment.startSafeAnimation(safeScore, runAnimation);
        // The score is stored after the animation starts, and it becomes the base for later
        // freshUpView deltas.
        this.safeScore = safeScore;
    }

    @Override
    public void toNextActivity(Class activityClass) {

    }
}
