/*
 * Runs the router main screen: a pager of three pages (device list, toolbox, USB disk) that a
 * bottom radio bar switches between, and the view side of MainContract. The presenter calls back
 * into this activity to report router states such as offline, bridge mode, not logged in or
 * needing setup. Most of those calls switch the device page to a tagged state and lock the toolbox
 * with a message. While a toolbox download or reboot/reset dialog is showing, those switches are
 * skipped. When the router is unusable, the activity can hand over to the mesh main screen and
 * finish. This also happens when a "ROUTER" extra names a router that is neither online nor local.
 * The login dialog is built lazily and shown after a 500 ms delay. Its reference is set back to
 * null whenever it closes, so the next request builds a new one.
 */
package com.pelretra.pelretraRouter.activity.Anew.Main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectDevices.ConnectDevicesFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectDevices.ConnectDevicesPresente;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.RouterManageActivity;
import com.pelretra.pelretraRouter.activity.Anew.SettingGuide.SettingGuideCheckingActivity;
import com.pelretra.pelretraRouter.activity.Anew.SettingGuide.SettingGuideNoWanActivity;
import com.pelretra.pelretraRouter.activity.Anew.ToolsBox.ToolsBoxFragmentNew;
import com.pelretra.pelretraRouter.activity.Anew.Usb.UsbFragment;
import com.pelretra.pelretraRouter.activity.Anew.UsbAll.UsbAllFragment;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerDevicesServer;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.pelretra.pelretraRouter.view.NoSmothViewPager;
import com.pelretra.pelretraRouter.view.ViewPagerTransFormer.MyFragmentViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the presenter's view contract, page-change and radio-bar listeners, and two fragment
 * callback interfaces, so the fragments and the presenter all talk to this one activity.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements
        MainContract.mainView,
        ViewPager.OnPageChangeListener,
        ConnectDevicesPresente.FragmentListener,
        UsbAllFragment.setVisibility,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Registered in onCreate, so each checked change moves the pager through onCheckedChanged.
     */
    @BindView(R.id.main_bottom_bar_radio_group)
    RadioGroup mainBottomBarRadioGroup;
    /**
     * Checked by isShowRadioGroup and clicked by showDevicesFragment so the bar matches page 0.
     */
    @BindView(R.id.main_radio_btn_collect_device)
    RadioButton mDevices;
    /**
     * Holds the bottom bar; only isShowRadioGroup and setMainBottomLayoutVisibility change its
     * visibility.
     */
    @BindView(R.id.id_main_action)
    LinearLayout mainBottomLayout;
    @BindView(R.id.id_main_fragment)
    NoSmothViewPager pager;
    @BindView(R.id.id_header)
    RelativeLayout idHeader;
    @BindView(R.id.id_toolbar_title)
    TextView header;

    @BindView(R.id.main_radio_btn_usb)
    RadioButton mainRadioBtnUsb;
    @BindView(R.id.main_radio_btn_toolbox)
    RadioButton mainRadioBtnToolbox;
    /**
     * Visible only while Utils.isLoginCloudAccount() is true, rechecked on every onResume.
     */
    @BindView(R.id.id_header_title_explosion_icon)
    ImageView mTitleExplosionIcon;

    /**
     * Stays null until the first initFragment; once it is set, later calls reuse the existing
     * pages and only restore selectFragment.
     */
    private ArrayList<Fragment> fragList;
    /**
     * Set when the login button is tapped and cleared by dissmissLoginDialog;
     * getLoginDialogVisibile needs it to be true.
     */
    private boolean hasClickLoginDialog = false;
    /**
     * Last selected page index, written by onPageSelected and showDevicesFragment and reapplied by
     * initFragment.
     */
    private int selectFragment;
    /**
     * Refreshed from the "ROUTER" extra on each onResume and forwarded by showNoLoginActivity; may
     * be null.
     */
    private RouterData mRouter;
    /**
     * Latest SSID, written by updateSsid and by showNoLoginTips when it gets a non-empty SSID.
     */
    public String mSsid;

    @Override
    protected void init2() {
        presenter = new MainPresenter(this);
    }

    /**
     * Does nothing; the presenter field is assigned in init2 instead.
     */
    @Override
    public void setPresenter(MainContract.mainPresenter presenter) {

    }

    /**
     * Both are set in initFragment as pages 1 and 0 and stay null before that, hence the null
     * checks in many callers.
     */
    ToolsBoxFragmentNew toolBoxFragment;
    ConnectDevicesFragment devicesFragment;

    /**
     * Asks the device page to swap its content to the state named by tag ("offline", "bridge",
     * "unlogin" and "settingGuide" are used here). Does nothing before the device fragment exists,
     * or while either toolbox dialog is showing.
     */
    private void ConnectDevicesReplaceFragment(String tag) {
        if (devicesFragment != null) {
            if (toolBoxFragment != null
                    && toolBoxFragment.mDownLoadDialog != null
                    && toolBoxFragment.mDownLoadDialog.isShowing()) {
                return;
            }
            if (toolBoxFragment != null
                    && toolBoxFragment.mRebootOrResetCenterDialog != null
                    && toolBoxFragment.mRebootOrResetCenterDialog.isShowing()) {
                return;
            }
            devicesFragment.replaceFragment(tag);
        }
    }

    @Override
    public void ErrorHandle(int rescode) {
        // Only codes that the shared handler does not handle (it returns false) reach the check
        // below; unmatched codes are dropped silently.
        if (!ErrorHandle.handleRespCode(MainActivity.this, rescode)) {
            if (rescode == 9004 || rescode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    /**
     * Forwards the request to the presenter's initConnectRouter.
     */
    @Override
    public void connectedRouter() {
        presenter.initConnectRouter();
    }

    /**
     * Clears the login-tap flag and hides any open keyboard. Dismisses the dialog only if it is
     * showing and the activity is not finishing. Nulling it makes the next showNoLoginTips build a
     * fresh one. onPause also calls this.
     */
    @Override
    public void dissmissLoginDialog() {
        hasClickLoginDialog = false;
        View view = MainActivity.this.getCurrentFocus();
        if (view != null) {  //强制隐藏当前软键盘
            InputMethodManager imm = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (loginDialog != null && loginDialog.isShowing() && !MainActivity.this.isFinishing()) {
            loginDialog.dismiss();
            loginDialog = null;
        }
    }

    /**
     * Each tip dialog is dismissed only if it exists and is currently showing.
     */
    @Override
    public void dissmissTips() {
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        if (secondTipsDialog != null && secondTipsDialog.isShowing()) {
            secondTipsDialog.dismiss();
        }
    }

    /**
     * True only when the login dialog exists, is on screen, and login was tapped since the last
     * dissmissLoginDialog; an open dialog the user has not tapped reports false.
     */
    @Override
    public boolean getLoginDialogVisibile() {
        boolean visibile = (loginDialog != null && loginDialog.isShowing() && hasClickLoginDialog);
        LogUtil.e("getLoginDialogVisibile", "" + visibile);
        return visibile;
    }

    /**
     * Ignored unless the activity is resumed. Otherwise it opens the mesh main screen with
     * CLEAR_TOP and SINGLE_TOP, passes isNoconnect, disables the transition animation and finishes
     * this activity.
     */
    @Override
    public void goToMeshMain(int isNoconnect) {
        if(!isResumed){
            return;
        }
        Intent intent = new Intent(this, com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isNoconnect", isNoconnect);
        startActivity(intent);
        overridePendingTransition(0,0);
        finish();
    }

    /**
     * On the first call it builds the three pages and wires the pager. Later calls only jump back
     * to selectFragment without animation. Either way it re-registers the offline click handler
     * and checks the launching intent for an unusable router.
     */
    public void initFragment() {
        LogUtil.i("skyHuang", "Main  initFragment");
        idHeader.setVisibility(View.GONE);
        if (fragList == null) {
            fragList = new ArrayList<>();
            // The title is taken from the presenter only when the pages are first built.
            header.setText(presenter.getSsid());
            // List order fixes the page index: 0 is the device list, 1 the toolbox, 2 the USB disk,
            // which the radio handler and isShowRadioGroup rely on.
            fragList.add(devicesFragment = new ConnectDevicesFragment());
            fragList.add(toolBoxFragment = new ToolsBoxFragmentNew());
            fragList.add(new UsbFragment());
            pager.setAdapter(new MyFragmentViewAdapter(this.getSupportFragmentManager(), fragList));
            pager.setOnPageChangeListener(this);
            // With three pages, a limit of 2 keeps every page alive, so the device and toolbox
            // fragments keep their state while the user switches.
            pager.setOffscreenPageLimit(2);
        } else {
            pager.setCurrentItem(selectFragment,false);
        }

        setRouterOfflineTips();
        Intent intent = getIntent();
        // This local shadows the mRouter field, which only onResume sets. Example: a router with
        // isOnline() false and isLocal() false records its SSID and goes to showNodevices; an
        // online or local router changes nothing.
        RouterData mRouter = (RouterData) intent.getSerializableExtra("ROUTER");
        if (mRouter != null && !mRouter.isOnline() && !mRouter.isLocal()) {
            app.setmSsid(mRouter.getSsid());
            updateSsid(mRouter.getSsid());
            if (devicesFragment != null) {
                devicesFragment.showSsid(mRouter.getSsid());
            }
            showNodevices();
        }
    }

    /**
     * Assumes initFragment has created both fragments. Only fragments already attached are
     * touched: the device page drops its no-refresh view and reloads WAN info, and the toolbox is
     * unlocked with an empty message.
     */
    @Override
    public void initWanState() {
        LogUtil.i("skyHuang", "MainActivity initWanState");
        if (devicesFragment.isAdded()) {
            devicesFragment.removeNoRefeshView();
            devicesFragment.GetWanInfo();
        }
        if (toolBoxFragment.isAdded()) {
            toolBoxFragment.setRouterCanAction(true, "");
        }
    }

    /**
     * Hiding the bar (GONE) also selects page 0 and checks its button, so the hidden bar always
     * leaves the device page showing. VISIBLE or INVISIBLE only change visibility.
     */
    @Override
    public void isShowRadioGroup(int i) {
        if (View.GONE == i && pager != null) {
            mDevices.setChecked(true);
            pager.setCurrentItem(0,false);
        }
        mainBottomLayout.setVisibility(i);
    }

    /**
     * Sends the task to the background instead of finishing; with false this only takes effect
     * when this activity is the task root.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(false);
    }

    /**
     * Maps each bar button to its page index with no scroll animation; other ids are ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.main_radio_btn_collect_device:
                pager.setCurrentItem(0, false);
                break;
            case R.id.main_radio_btn_toolbox:
                pager.setCurrentItem(1, false);
                break;
            case R.id.main_radio_btn_usb:
                pager.setCurrentItem(2, false);
                break;
            default:
                break;
        }
    }

    /**
     * Views must be bound before the listener is registered and before initFragment runs, because
     * both use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this class with the shared NetWorkUtils instance.
        com.pelretra.pelretraRouter.network.net.NetWorkUtils.getInstence().setMainActivity(MainActivity.class);
        setContentView(R.layout.new_activity_main);
        ButterKnife.bind(this);
        mainBottomBarRadioGroup.setOnCheckedChangeListener(this);
        initFragment();
    }

    /**
     * Consumes the back key and moves the whole task back even when this activity is not the root.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //屏蔽返回键
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * setIntent makes later getIntent calls, such as the one in onResume, see the new extras. The
     * same unusable-router check as initFragment then runs on them.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Intent intent2 = getIntent();
        RouterData mRouter = (RouterData) intent2.getSerializableExtra("ROUTER");
        if (mRouter != null && !mRouter.isOnline() && !mRouter.isLocal()) {
            app.setmSsid(mRouter.getSsid());
            updateSsid(mRouter.getSsid());
            if (devicesFragment != null) {
                devicesFragment.showSsid(mRouter.getSsid());
            }
            showNodevices();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectFragment = position;
    }

    /**
     * Closes the login dialog and keyboard whenever the screen is left.
     */
    @Override
    protected void onPause() {
        super.onPause();
        dissmissLoginDialog();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.i("main", "onRestoreInfstanceState");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("main", "onResume");
        mRouter = (RouterData) this.getIntent().getSerializableExtra("ROUTER");
        mTitleExplosionIcon.setVisibility(Utils.isLoginCloudAccount() ? View.VISIBLE : View.GONE);
        // The preference acts as a one-shot flag: the value "true" jumps to the device page, then
        // is overwritten with "" so later resumes do not repeat it. It is skipped until the pager
        // and fragments exist.
        if (pager != null && devicesFragment != null && fragList != null) {
            String changeMainFragment = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.MainFragmentdir,
                    CommonKeyValue.changeMainFragmentKey);
            if (changeMainFragment.equals("true")) {
                showDevicesFragment();
                SharedPreferencesUtils.saveSharedPrefrences(
                        CommonKeyValue.MainFragmentdir,
                        CommonKeyValue.changeMainFragmentKey,
                        "");
            }
        }
    }

    /**
     * Starts an automatic reconnect on the device page and locks the toolbox with the no-router
     * message; initWanState is what unlocks it again.
     */
    @Override
    public void reConnectRouter() {
        if (devicesFragment != null) {
            devicesFragment.autoConnectRouter();
        }
        toolBoxFragment.setRouterCanAction(false, getString(R.string.toolbox_errtip_norouter));
    }

    /**
     * When not logged in, this defers to showNodevices. When logged in, it reconnects unless the
     * device page is already showing the offline state. Nothing happens if the device fragment is
     * missing.
     */
    @Override
    public void reFreshActivity(boolean isLogined) {
        LogUtil.i("skyHuang", "reFreshActivity  MainActivity");
        if (!isLogined) {//路由器未登录
            showNodevices();
        } else {
            if (devicesFragment != null) {
                //有offline提示的话，就不重连
                if (devicesFragment.isOfflineShown()) {
                    return;
                }
                reConnectRouter();
            }
        }
    }

    public void reFreshSsid() {
        if (devicesFragment != null) {
            devicesFragment.reFreshSsid();
        }
    }

    @Override
    public void refreshToolBox() {
        if (toolBoxFragment != null) {
            toolBoxFragment.reFreshRouterAction();
        }
    }

    @Override
    public void setMainBottomLayoutVisibility(int visibility) {
        mainBottomLayout.setVisibility(visibility);
    }

    /**
     * Enables or disables all three bar buttons at once; the bar's visibility is untouched.
     */
    public void setRadioGroupEnable(boolean enable) {
        mDevices.setEnabled(enable);
        mainRadioBtnUsb.setEnabled(enable);
        mainRadioBtnToolbox.setEnabled(enable);
    }

    @Override
    public void setRouterOfflineTips() {
        // Hands NetWorkUtils a click handler. A click switches the device page to offline, locks
        // the toolbox and resets the device socket. It is replaced on every initFragment.
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectDevicesReplaceFragment("offline");
                toolBoxFragment.setRouterCanAction(false, getResources().getString(R.string.toolbox_errtip_norouter));
                SocketManagerDevicesServer.getInstance().resetSocket();
            }
        });
    }

    /**
     * The toolbox shows the given message while the device page shows the bridge state.
     */
    @Override
    public void showBridgeModeTips(String s) {
        ConnectDevicesReplaceFragment("bridge");
        toolBoxFragment.setRouterCanAction(false, s);
    }

    public void showDevicesFragment() {    //显示与设备列表
        if (pager != null) {
            // Also resets selectFragment to 0. performClick checks the device button, which fires
            // onCheckedChanged and selects page 0 again without animation if it was not already
            // checked.
            pager.setCurrentItem(selectFragment = 0);
            mDevices.performClick();
        }
    }

    public void showNoLoginActivity(){
        Intent intent = new Intent(context, RouterManageActivity.class);
        // Passes the router read in the last onResume, which can be null.
        intent.putExtra("ROUTER", mRouter);
        startActivity(intent);
        overridePendingTransition(R.anim.ms_pop_scale_in, R.anim.ms_activity_stay_static);
    }

    @Override
    public void showNoLoginRouterTips() {
        ConnectDevicesReplaceFragment("unlogin");
        toolBoxFragment.setRouterCanAction(false, getString(R.string.toolbox_errtip_nologin));
        reFreshSsid();
    }


    /**
     * These views are looked up when the login dialog is built and reused for as long as that
     * dialog object lives.
     */
    Button loginButton;
    TextView ssidText;
    DisplayPasswordEditText passwordEditText;
    DialogPlus tipsDialog;
    DialogPlus secondTipsDialog;
    DialogPlus loginDialog;

    /**
     * Builds the dialog only when none exists. Cancel dismisses it and shows the not-logged-in
     * tips. Login validates the password first: an invalid one shows a toast and keeps the dialog
     * open, and a valid one goes to presenter.loginRoute. Back or outside-tap runs the cancel
     * listener. Every dismiss hides the keyboard and drops the reference.
     */
    @Override
    public void showNoLoginTips(String ssid) {
        if (loginDialog == null) { //没有未登录的弹窗，才能显示
            View loginView = getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
            View saveView = getLayoutInflater().inflate(R.layout.new_layout_dialogplus_one_button_save, null);

            loginButton = saveView.findViewById(R.id.id_dialogplus_ok);
            passwordEditText = loginView.findViewById(R.id.id_dialogplus_login_edittext);
            ssidText = loginView.findViewById(R.id.id_bind_router_ssid);

            loginDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(loginView))
                    .setFooter(saveView)
                    .setOnClickListener((dialog, view) -> {
                        int id = view.getId();
                        if (id == R.id.id_dialogplus_cancel) {
                            dialog.dismiss();
                            loginDialog = null;
                            showNoLoginRouterTips();
                        } else if (id == R.id.id_dialogplus_ok) {//登录
                            hasClickLoginDialog = true;
                            String pw = passwordEditText.getText().toString();
                            if (!DetectedDataValidation.VerifyLoginPassword(pw)) {
                                CustomToast.ShowCustomToast(R.string.login_pwd_invalid);
                                return;
                            } else {
                                presenter.loginRoute(passwordEditText.getText().toString());
                            }
                        }
                    })
                    .setOnCancelListener((OnCancelListener) dialogPlus -> {
                        showNoLoginRouterTips();
                        loginDialog = null;
                    })
                    .setOnDismissListener((OnDismissListener) dialog -> {
                        Utils.hideSoftInput(passwordEditText);
                        loginDialog = null;
                    })
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }


        // An empty SSID keeps the previously shown SSID and mSsid unchanged.
        if (!"".equals(ssid)) {
            mSsid = ssid;
            ssidText.setText(mSsid);
            if (devicesFragment != null) {
                devicesFragment.showSsid(mSsid);
            }
        }

        loginButton.setText(R.string.main_dialogbtn_login);
        // The dialog is shown 500 ms later on the main thread; any error from the timer is
        // ignored.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            loginDialog.show();
        }, throwable -> {
        });
    }

    /**
     * Does nothing unless the activity is resumed and neither toolbox dialog is showing. Otherwise
     * it behaves like goToMeshMain(1): it opens the mesh main screen marked as not connected and
     * finishes.
     */
    @Override
    public void showNodevices() {
        if(!isResumed){
            return;
        }
        if (devicesFragment != null
                && toolBoxFragment != null
                && toolBoxFragment.mDownLoadDialog != null
                && toolBoxFragment.mDownLoadDialog.isShowing()) {
            return;
        }
        if (devicesFragment != null
                && toolBoxFragment != null
                && toolBoxFragment.mRebootOrResetCenterDialog != null
                && toolBoxFragment.mRebootOrResetCenterDialog.isShowing()) {
            return;
        }
        LogUtil.i("skyHuang", "no dialog=====   ");
        Intent intent = new Intent(this, com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isNoconnect", 1);
        startActivity(intent);
        overridePendingTransition(0,0);
        finish();
    }

    @Override
    public void showRouterOfflineTips() {
        ConnectDevicesReplaceFragment("offline");
        toolBoxFragment.setRouterCanAction(false, getResources().getString(R.string.toolbox_errtip_norouter));
    }

    /**
     * true opens SettingGuideNoWanActivity and false opens SettingGuideCheckingActivity; both go
     * through toNextActivity.
     */
    @Override
    public void showSetupWizardTips(boolean isAp) {
        Class cls;
        if (isAp) {
            cls = SettingGuideNoWanActivity.class;
        }else {
            cls = SettingGuideCheckingActivity.class;
        }
        toNextActivity(cls);
    }

    @Override
    public void showTryConnectWifi() {
        ConnectDevicesReplaceFragment("settingGuide");
        toolBoxFragment.setRouterCanAction(false, getString(R.string.toolbox_errtip_norouter));
    }

    /**
     * If the activity is not resumed, the request is dropped, not queued.
     */
    @Override
    public void toNextActivity(Class cls) {
        if (isResumed) {
            Intent intent = new Intent(this, cls);
            startActivity(intent);
        }
    }

    /**
     * Only stores the value; the header and the device page are not updated here.
     */
    @Override
    public void updateSsid(String ssid) {
        mSsid = ssid;
    }

    String successStatus = "success";

}
