/*
 * Hosts the mesh home screen as a two-page pager: page 0 is the MeshMainFragment and page 1 is the
 * SettingBoxFragment, and the bottom radio group switches between them without animation.
 * MeshMainPresenter drives the screen through the mainView callbacks. Most of these hide the
 * bottom bar and forward to MeshMainFragment, often by passing it a string key ("offline",
 * "unlogin", "localSelect") that selects which view it shows. The "isNoconnect" intent extra is
 * read both at creation and on each new intent: it decides whether the no-device view appears and
 * sets the static showSlectLocalRouter flag. The Back key sends the task to the background instead
 * of finishing, and goToOldMain hands over to MainActivity using a local link.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.Fragment.MeshMainFragment;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.Fragment.MeshMainFragmentPresente;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.RouterManageActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.SettingBox.SettingBoxFragment;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.NoSmothViewPager;
import com.pelretra.pelretraRouter.view.ViewPagerTransFormer.NoSmothPagerAdapter;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MeshMainActivity extends BaseActivity<MeshMainPresenter> implements MeshMainContract.mainView, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, MeshMainFragmentPresente.FragmentListener {

    @BindView(R.id.main_radio_wifi)
    RadioButton mainRadioWifi;
    @BindView(R.id.main_radio_setting)
    RadioButton mainRadioSetting;
    @BindView(R.id.main_bottom_radio_group)
    RadioGroup mainBottomRadioGroup;
    @BindView(R.id.main_bottom_layout)
    RelativeLayout mainBottomLayout;
    @BindView(R.id.main_content_fragment)
    NoSmothViewPager mainContentFragment;
    /**
     * The order is fixed: index 0 is the main fragment and index 1 is settings, which matches the
     * indices used in onCheckedChanged and hideBottomLayout.
     */
    private ArrayList<Fragment> mFragmentList;
    /**
     * Holds the last page reported by onPageSelected; initFragment restores it when the list
     * already exists.
     */
    private int mSelected;
    private SettingBoxFragment mSettingFragment;
    private MeshMainFragment meshMainFragment;
    /**
     * Set from outside through setmSwitch, and notified each time the settings tab is checked.
     */
    private ISwitchFragment mSwitch;
    DialogPlus loginDialog;
    /**
     * getLoginDialogVisibile reports the dialog only while this is true; dissmissLoginDialog
     * resets it.
     */
    private boolean hasClickLoginDialog = false;
    public String mSsid;
    /**
     * These flags are static, so every instance and any other class shares them; showNodevices
     * returns early while isNoJupm is true.
     */
    public static boolean showSlectLocalRouter = false;
    public static boolean delAllNode = false;
    public static boolean isNoJupm = false;

    @Override
    protected void init2() {
        // Creates the presenter with this activity as its view.
        presenter = new MeshMainPresenter(this);
    }

    @Override
    public void setPresenter(MeshMainContract.mainPresenter presenter) {

    }


    /**
     * Does nothing until initFragment has created the main fragment.
     */
    private void MeshMainReplaceFragment(String type) {
        if (meshMainFragment != null) {
            meshMainFragment.replaceFragment(type);
        }
    }


    private void init() {
        mainBottomRadioGroup.setOnCheckedChangeListener(this);
        mainContentFragment.addOnPageChangeListener(this);
        initFragment();
    }


    /**
     * The first call builds both fragments and the adapter; later calls only restore the
     * remembered page. The extras are then read every time: isNoconnect 1, or no network, shows
     * the no-device view; 2 sets showSlectLocalRouter; any other value, including the default 0,
     * clears it.
     */
    private void initFragment() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            meshMainFragment = new MeshMainFragment();
            mSettingFragment = new SettingBoxFragment();
            mFragmentList.add(meshMainFragment);
            mFragmentList.add(mSettingFragment);
            mainContentFragment.setAdapter(new NoSmothPagerAdapter(getSupportFragmentManager(), mFragmentList));
        } else {
            mainContentFragment.setCurrentItem(mSelected, false);
        }
        int isNoconnect = getIntent().getIntExtra("isNoconnect", 0);

        if (isNoconnect == 1 || !Utils.isNetworkAvailable(TenApplication.getApplication())) {
            showNodevices();
        }
        LogUtil.d("jiang6", "isNoconnect = " + isNoconnect);
        if (isNoconnect == 2) {
            showSlectLocalRouter = true;

        } else {
            showSlectLocalRouter = false;
        }

    }


    @Override
    public void ErrorHandle(int resultCode) {
        // The shared handler runs first. Only when it returns false are codes 9004 and 9018
        // checked, and both open the same other-login dialog; every other code is ignored.
        if (!ErrorHandle.handleRespCode(this, resultCode)) {
            switch (resultCode) {
                case 9004:
                case 9018:
                    CustomDialogPlus.showOtherLoginDialog(context);
                    break;
                default:
            }
        }
    }

    public void closeLocalRounters() {
        // The flag is cleared before presenter.start() runs.
        showSlectLocalRouter = false;
        presenter.start();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Moving the task back keeps this activity alive, and returning true consumes the key
            // so the base class never finishes it.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetWorkUtils.getInstence().setMainActivity(MeshMainActivity.class);
        // ErrorHandle opens this screen when another app manages the router.
        NetWorkUtils.getInstence().setMeshRoutersActivity(MeshRoutersActivity.class);
        setContentView(R.layout.ms_activity_main);
        // Binding has to follow setContentView so the views exist, and precede init(), which uses
        // the radio group and the pager.
        ButterKnife.bind(this);
        init();
        // The wizard is offered only while guide_done is 0 for a mesh device; showSetupWizardTips
        // itself also does nothing unless the activity is resumed.
        if (app.getBasicInfo().guide_done == 0 && Utils.isMeshDevices(app.getBasicInfo())) {
            showSetupWizardTips(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMeshHomePage() {
        if (meshMainFragment != null) {
            // While the guide is unfinished, the home page is shown after a one-second delay on
            // the main thread. The empty error callback keeps an RxJava error from being thrown as
            // unhandled.
            if (app.getBasicInfo().guide_done == 0) {
                Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(t -> meshMainFragment.showMeshHomePage(), e -> {
                        });
            } else {
                meshMainFragment.showMeshHomePage();
            }
        }
    }


    public void reFreshSsid() {
        if (meshMainFragment != null) {
            meshMainFragment.reFreshSsid();
        }
    }

    public void setmSwitch(ISwitchFragment mSwitch) {
        this.mSwitch = mSwitch;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Passing false switches pages without a smooth scroll. The settings case calls mSwitch,
        // so setmSwitch must have been called before that tab can be checked.
        switch (checkedId) {
            case R.id.main_radio_wifi:
                mainContentFragment.setCurrentItem(0, false);
                break;
            case R.id.main_radio_setting:
                mainContentFragment.setCurrentItem(1, false);
                mSwitch.onChange();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Callback for the settings tab being selected.
     */
    public interface ISwitchFragment {
        void onChange();
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("skyHuang", "onResume");

        // Network availability is rechecked on every resume, not only at creation.
        if (!Utils.isNetworkAvailable(TenApplication.getApplication())) {
            showNodevices();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.i("jiang3", "onRestoreInfstanceState");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only logs; the base implementation is not invoked, so nothing is written to outState
        // here.
        LogUtil.i("jiang3", "onSaveInstanceState");
    }


    @Override
    public void hideBottomLayout() {
        // Acts only when the bar is not already GONE. Hiding it also returns the pager to page 0
        // and checks the wifi tab, which fires onCheckedChanged if the selection changes.
        if (mainBottomLayout != null && mainBottomLayout.getVisibility() != View.GONE) {
            mainBottomLayout.setVisibility(View.GONE);
            if (mainContentFragment != null) {
                mainContentFragment.setCurrentItem(0, false);
            }

            if (mainBottomRadioGroup != null) {
                mainBottomRadioGroup.check(R.id.main_radio_wifi);
            }
        }
    }

    @Override
    public void reConnectRouter() {
        if (meshMainFragment != null) {
            meshMainFragment.autoConnectRouter();
        }
    }

    @Override
    public void dissmissTips() {

    }

    @Override
    public void reFreshActivity(boolean hasNetworkInfo) {
        LogUtil.i("skyHuang", "hasNetworkInfo=" + hasNetworkInfo);
        // With network info the router is reconnected; without it the no-device view is shown.
        if (hasNetworkInfo) {
            reConnectRouter();
        } else {
            showNodevices();
        }
    }


    @Override
    public void connectedRouter() {
        presenter.initConnectRouter();
    }


    @Override
    public void goToOldMain(RouterData data) {
        // Does nothing unless resumed. The local link type is set before MainActivity starts;
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the stack. The zero
        // transition and finish() replace this screen with no animation.
        if (!isResumed)
            return;
        LogUtil.i("skyHuang", "MeshMainActivity goToOldMain");
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void showNodevices() {
        // The loading dialog is hidden in every case. The view change is skipped when the fragment
        // is missing, the activity is finishing, or isNoJupm is set.
        hideLoadingDialog();
        if (meshMainFragment != null && !isFinishing()) {
            if (isNoJupm) {
                return;
            }
            hideBottomLayout();
            meshMainFragment.showNodevice();
        }
    }

    @Override
    public void setRouterOfflineTips() {
        // Only registers the handler with NetWorkUtils; the switch to the offline view happens
        // when that listener is clicked.
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideBottomLayout();
                MeshMainReplaceFragment("offline");
            }
        });
    }

    @Override
    public void showNoLoginRouterTips() {
        hideBottomLayout();
        // The fragment is replaced only when the unlogin view is not already visible, while the
        // SSID is refreshed either way.
        if (!getUnLoginFragmentVisibile()) {
            MeshMainReplaceFragment("unlogin");
        }
        reFreshSsid();
    }


    @Override
    public void showLocalRouters() {
        hideLoadingDialog();
        // The flag is set even when the fragment is missing or the activity is finishing; the
        // replacement is skipped if the local list is already shown.
        showSlectLocalRouter = true;
        if (meshMainFragment != null && !isFinishing()) {
            if (meshMainFragment.isLocalRoutersShown()) {
                return;
            }
            hideBottomLayout();
            MeshMainReplaceFragment("localSelect");
        }
    }

    @Override
    public boolean getUnLoginFragmentVisibile() {
        // Reports false when the fragment is missing or the activity is finishing.
        return meshMainFragment != null && !isFinishing() ? meshMainFragment.isUnLoginShown() : false;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent() calls see its extras. "PAGE" 0 selects
        // the wifi tab; the isNoconnect handling repeats initFragment's rules; "shouldLoading"
        // shows the loading dialog.
        this.setIntent(intent);
        LogUtil.i("skyHuang", "noNewIntent");
        if (getIntent().getIntExtra("PAGE", -1) == 0) {
            mainBottomRadioGroup.check(R.id.main_radio_wifi);
        }
        int isNoconnect = getIntent().getIntExtra("isNoconnect", 0);
        if (isNoconnect == 1 || !Utils.isNetworkAvailable(TenApplication.getApplication())) {
            showNodevices();
        }
        LogUtil.d("jiang6", "isNoconnect2 = " + isNoconnect);
        if (isNoconnect == 2) {
            showSlectLocalRouter = true;

        } else {
            showSlectLocalRouter = false;
        }
        if (getIntent().getBooleanExtra("shouldLoading", false)) {
            showLoadingDialog();
        }
    }

    @Override
    public boolean shouldInitConnectRouter() {
        // True when there is no fragment. Otherwise it is false only when both the no-connect and
        // local-router views are shown; for example, no-connect shown with local routers hidden
        // gives true.
        return meshMainFragment == null || !meshMainFragment.isNoconnectShown() || !meshMainFragment.isLocalRoutersShown();
    }

    @Override
    public void showNoLoginTips() {
        startActivity(new Intent(context, RouterManageActivity.class));
        // RouterManageActivity scales in while this screen stays still underneath.
        overridePendingTransition(R.anim.ms_pop_scale_in, R.anim.ms_activity_stay_static);
    }

    @Override
    public void dissmissLoginDialog() {
        // The flag is cleared first. The keyboard is hidden for whichever view has focus, and the
        // dialog reference is dropped after dismissing so a later visibility check returns false.
        hasClickLoginDialog = false;
        View view = getCurrentFocus();
        if (view != null) {
            // 关闭软键盘
            InputMethodManager my = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            my.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (loginDialog != null && loginDialog.isShowing() && !isFinishing()) {
            loginDialog.dismiss();
            loginDialog = null;
        }
    }

    @Override
    public boolean getLoginDialogVisibile() {
        boolean isShow = false;
        // All three conditions are required: the dialog exists, it is showing, and the click flag
        // is set.
        if (loginDialog != null && loginDialog.isShowing() && hasClickLoginDialog) {
            isShow = true;
        }
        LogUtil.e("getLoginDialogVisibile", "" + isShow);
        return isShow;
    }

    @Override
    public void toNextActivity(Class mclass) {
        startActivity(new Intent(MeshMainActivity.this, mclass));
    }

    @Override
    public void showBottomLayout() {
        // Makes the bar visible without changing the current page.
        if (mainBottomLayout != null && mainBottomLayout.getVisibility() != View.VISIBLE) {
            mainBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSetupWizardTips(boolean isNoPwd) {
        if (!isResumed)
            return;
        toNextActivity(GuideWelcomeActivity.class);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    @Override
    public void initWanState() {
        // Calls the fragment only once it is attached; meshMainFragment must already exist here.
        if (meshMainFragment.isAdded()) {
            LogUtil.i("main", "GetWanInfo");
            meshMainFragment.GetWanInfo();
        }
    }

    @Override
    public void showRouterOfflineTips() {
        // Unlike setRouterOfflineTips, this switches to the offline view immediately.
        hideLoadingDialog();
        hideBottomLayout();
        MeshMainReplaceFragment("offline");
    }

}
