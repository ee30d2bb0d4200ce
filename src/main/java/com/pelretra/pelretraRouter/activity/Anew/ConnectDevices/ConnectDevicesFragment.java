/*
 * Hosts the connected-devices tab inside MainActivity. Its child container
 * (id_connect_devices_contain) swaps between a loading page, the device list and several error or
 * help pages as the presenter reports router state. The presenter calls back through the
 * ContractView methods, which either pick a child fragment or show one of several DialogPlus
 * dialogs, and taps in those dialogs go back to the presenter. Lifecycle hooks start and pause the
 * presenter. isShouldRefeshData and refreshPending tell it whether the current child page wants
 * fresh data. Many entry points return early, or retry after 500 ms, when no activity is attached.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectDevices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.pelretra.pelretraRouter.activity.Anew.ConnectDevicesList.ConnectDevicesListFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectDevicesList.ConnectDevicesListListNewPresent;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.ConnectErrTipsFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.ConnectErrorBridgeFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.ConnectLoadingFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.OfflineRouterHelpFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.SetGuideErrorFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.UnloginRouterFragment;
import com.pelretra.pelretraRouter.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.pelretra.pelretraRouter.activity.Anew.SignalAmplifierActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.pelretra.pelretraRouter.view.LoadingDialog;
import com.pelretra.pelretraRouter.view.dialog.DialogolusAdapter.StringDialogPlusAdapter;
import com.pelretra.pelretraRouter.view.recycleviewUtils.RecyclerRoutersAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Serves as the presenter's view and as click listener for plain views (the toolbar title line)
 * and for every DialogPlus built with setOnClickListener(this), which is why both onClick
 * overloads live here.
 */
public class ConnectDevicesFragment extends BaseFragment implements ConnectDevicesContract.ContractView, View.OnClickListener, com.orhanobut.dialogplus.OnClickListener {

    /**
     * Assigned only through setPresenter. onActivityCreated and autoConnectRouter construct a
     * ConnectDevicesPresente with this view while the field is still null.
     */
    ConnectDevicesContract.ContractPrenter presenter;


    @BindView(R.id.id_click)
    View clickView;

    /**
     * Dialogs are cached in fields so repeated calls reuse one instance. loginRouterDialog and
     * menuDialog are set back to null when closed, so the next show builds them again.
     */
    DialogPlus allRoutersDialog;
    DialogPlus menuDialog;
    RecyclerRoutersAdapter routersAdapter;
    @BindView(R.id.id_connect_devices_fragment)
    LinearLayout fragmentcontent;
    /**
     * Holds the last list passed to showAllrouters. The item click handler indexes into it by
     * adapter position, so it must match what the adapter displays.
     */
    ArrayList<RouterData> routers;
    Button unbindRoutersButton;
    /**
     * Kept across child swaps so one list fragment instance is reused. Callers that invoke
     * wanErrHandle right after addDeviceList rely on this field being set by then.
     */
    ConnectDevicesListFragment devicesListFragment;
    DialogPlus newRouterDialog;
    DialogPlus loginRouterDialog;
    DialogPlus noTendaRouteDialog;
    TextView bindRouterSsidView;
    private DialogPlus mFountNova;
    private Dialog mLoginDialog;
    private DialogPlus mLoginGuide;
    private DialogPlus mNotSupport;

    @BindView(R.id.id_header_title_explosion_icon)
    ImageView mTitleExplosionIcon;

    DisplayPasswordEditText loginPasswordEdit;
    TextView loginSsidView;
    Dialog bindToastDialog;
    PopupWindow popupWindow;
    RecyclerView routersRecyclerView;

    @BindView(R.id.id_title_line)
    RelativeLayout titleLine;
    @BindView(R.id.id_toolbar_title)
    TextView titleToolBar;
    @BindView(R.id.id_toolbar_header)
    Toolbar toolbar;

    Button novaConfirmButton;
    TextView novaNameView;
    int routerCounter = 0;
    /**
     * Debounce flag for taps in the router picker. An accepted tap sets it, and a 1500 ms timer
     * clears it, so further taps in that window are ignored.
     */
    boolean switchingRouter = false;
    /**
     * Recomputed in showCloudTip. It is true only when the plugin language is "zh", and it decides
     * which login layout the guide dialog shows.
     */
    private boolean isChina = true;
    // 子页面被移除后，下一次查询强制刷新
    boolean refreshPending = false;

    /**
     * Opens MeshRoutersActivity when the title line is tapped, but only while the explosion icon
     * is not GONE.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //拓展图标
            case R.id.id_title_line:
                if (mTitleExplosionIcon.getVisibility() == View.GONE)
                    return;
                toNextActivity(MeshRoutersActivity.class);
                break;
        }
    }


    /**
     * Makes f the only child in the container, synchronously. Any fragment already there is
     * removed, then f is added with its class name as tag. Both steps use commitNow, so
     * findFragmentById and findFragmentByTag calls later in the same pass already see the change.
     * addDeviceList and the SetGuideErrorFragment checks depend on that class-name tag.
     */
    @Override
    public void replaceFragment(BaseFragment f) {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "replaceFragment" + f.toString() + "+500");

            return;
        }
        // Remembers a list fragment passed in here, so later wanErrHandle calls reach the instance
        // on screen.
        if (f instanceof ConnectDevicesListFragment) {
            devicesListFragment = (ConnectDevicesListFragment) f;
        }
        if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }
        // Skips the add if f is still attached, which avoids adding the same instance twice.
        if (!f.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_contain, f, f.getClass().getName()).commitNowAllowingStateLoss();
        }
        // The cast assumes the host is MainActivity. The bridge error page disables the bottom
        // radio group; every other page enables it and makes it visible.
        MainActivity activity = ((MainActivity) getActivity());
        if (activity.isFinishing()) return;

        if (f instanceof ConnectErrorBridgeFragment) {
            activity.setRadioGroupEnable(false);
        } else {
            activity.setRadioGroupEnable(true);
            activity.isShowRadioGroup(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(ConnectDevicesContract.ContractPrenter pr) {
        presenter = pr;
    }

    /**
     * One handler serves several dialogs, and the same ids (cancel, ok) appear in more than one of
     * them, so the ok case compares the dialog against each cached field to decide what to do.
     */
    @Override
    public void onClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            //取消按钮
            case R.id.id_dialogplus_cancel:
                dialog.dismiss();
                // Clearing the field makes showLoginRouterDialogPlus inflate a fresh dialog next
                // time.
                if (dialog.equals(loginRouterDialog)) {
                    loginRouterDialog = null;
                }
                break;

            //换新路器弹窗 X号
            case R.id.id_dialogplus_header_cross:
                dialog.dismiss();
                break;

            //确认按钮
            case R.id.id_dialogplus_ok:
                // Confirming the new-router dialog closes it and calls presenter.upCloudAcount.
                if (dialog.equals(newRouterDialog)) {
                    dialog.dismiss();
                    presenter.upCloudAcount();
                    return;
                }
                // The login dialog stays open on confirm. The password is checked with
                // VerifyPassword first, and a toast is shown if it fails. On success the presenter
                // logs in and binds, and dismissLoginDialog closes the dialog later.
                if (dialog.equals(loginRouterDialog)) {
                    if (!DetectedDataValidation.VerifyPassword(loginPasswordEdit.getText().toString())) {
                        CustomToast.ShowCustomToast(R.string.login_pwd_invalid);
                        return;
                    }
                    presenter.loginAndBindNewRouter(loginPasswordEdit.getText().toString(), false, false);
                    return;
                }
                if (dialog.equals(noTendaRouteDialog)) {
                    dialog.dismiss();
                    return;
                }
                break;

            // This button does one of two things. In edit mode it unbinds the sns the adapter has
            // selected, passing the adapter's local/cloud choice. Outside edit mode it closes the
            // picker and asks the presenter to check for a new router. revertAllRouterDialogPlus
            // gives it the add label.
            case R.id.id_routers_unbind_button:
                if (routersAdapter.isEditRouter()) {
                    presenter.unbindRouters(routersAdapter.getSns(), routersAdapter.isUnbindSelectLocalCloud());
                } else {
                    allRoutersDialog.dismiss();
                    presenter.checkNewRouter();
                }
                break;

            // The third-party login icons only close the guide. The email and phone icons open the
            // cloud account login screen first.
            case R.id.iv_login_wechat:
            case R.id.iv_login_twitter:
            case R.id.iv_login_sina:
            case R.id.iv_login_qq:
            case R.id.iv_login_goole:
            case R.id.iv_login_face:
                hideGuideDialog();
                break;

            case R.id.iv_login_email:
            case R.id.iv_login_phone:
                toNextActivity(CloudAccountLoginActivity.class);
                hideGuideDialog();
                break;

            case R.id.iv_close:
                hideGuideDialog();
                break;
        }

    }


    /**
     * Shows the page chosen by key: "settingGuide", "unlogin", "bridge", "noWifi" or "noTenda",
     * and "offline". While no activity is attached it calls itself again after 500 ms, and keeps
     * doing so until one is present. The key doubles as the fragment tag, so if a fragment with
     * that tag exists the call returns unchanged. Unlike the BaseFragment overload, the commit
     * here is asynchronous.
     */
    public void replaceFragment(String rep) {
        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                replaceFragment(rep);
                LogUtil.e("Activity has destroyed", "replaceFragment" + rep + "+500");

            }, throwable -> {
                LogUtil.v("vvvvvvv", throwable.toString());
            });
            return;
        }
        // For "offline", the title shows the SSID saved for the last managed router. This happens
        // before the duplicate-tag check, so it runs even when the page is already present.
        if (rep.equals("offline")) {
            showSsid(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid));
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        BaseFragment oldFragment = (BaseFragment) getChildFragmentManager().findFragmentByTag(rep);
        if (oldFragment != null) return;
        BaseFragment nowFragment = null;
        if (rep.equals("settingGuide")) {
            presenter.getSsid();
            nowFragment = new SetGuideConfigureEffectFragment();
        } else if (rep.equals("unlogin")) {
            presenter.getSsid();
            nowFragment = new UnloginRouterFragment();
        } else if (rep.equals("bridge")) {
            presenter.getSsid();
            nowFragment = new ConnectErrorBridgeFragment();
        } else if (rep.equals("noWifi") || rep.equals("noTenda")) {
            // A non-empty sn saved under "SettingGuide" selects the setting-guide error page with
            // WIFI_BREAK; otherwise the generic NO_WIFI tips page is used. "noWifi" and "noTenda"
            // both take this path.
            if (!SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn").equals("")) {
                nowFragment = new SetGuideErrorFragment(SetGuideErrorFragment.ERRTYPE.WIFI_BREAK);
            } else {
                nowFragment = new ConnectErrTipsFragment(ConnectErrTipsFragment.ERRTYPE.NO_WIFI);
            }
        } else if (rep.equals("offline")) {
            nowFragment = new OfflineRouterHelpFragment();
        }

        BaseFragment topFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);

        // Whatever occupies the container is removed in the same transaction, including the
        // loading page added by initFragment.
        if (topFragment == null) {
            transaction.add(R.id.id_connect_devices_contain, nowFragment, rep);
        } else {
            transaction.remove(topFragment).add(R.id.id_connect_devices_contain, nowFragment, rep);
        }

        transaction.commitAllowingStateLoss();

        // Bridge disables the radio group, unlogin and offline hide it, and all other keys enable
        // it and make it visible.
        MainActivity activity = ((MainActivity) getActivity());
        if (activity.isFinishing()) return;
        if (rep.equals("bridge")) {
            activity.setRadioGroupEnable(false);
        } else if (rep.equals("unlogin") || rep.equals("offline")) {
            activity.isShowRadioGroup(View.GONE);
        } else {

            activity.setRadioGroupEnable(true);
            activity.isShowRadioGroup(View.VISIBLE);
        }

    }

    /**
     * Shows the dialog 500 ms later on the main thread, and any timer error is ignored. The show
     * is scheduled rather than immediate, so dismissing the dialog within that window does not
     * cancel it.
     */
    private void dialogplusDelayShow(DialogPlus dialog) {
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            dialog.show();
        }, throwable -> {
        });
    }

    /**
     * 关闭云账号登录引导弹窗
     */
    private void hideGuideDialog() {
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    /**
     * Blanks the Toolbar's built-in title. The visible text is the separate titleToolBar view that
     * showSsid fills.
     */
    private void initToolbar() {
        toolbar.setTitle("");
        titleLine.setOnClickListener(this);

        mTitleExplosionIcon.setOnClickListener(this);

    }

    /**
     * Resets the picker's bottom button to the add label, white text and small-button background.
     * showAllrouters calls it on each invocation, before the data is refreshed.
     */
    private void revertAllRouterDialogPlus() {
        unbindRoutersButton.setText(R.string.selecte_router_btn_add);
        unbindRoutersButton.setTextColor(getActivity().getResources().getColor(R.color.white));
        unbindRoutersButton.setBackgroundResource(R.drawable.new_bg_small_button);
    }

    /**
     * Builds a new top-anchored menu from the main_add_menu array on each call. Item 0 checks for
     * a new router and closes the menu. Items 1 and 2 open the signal amplifier and help screens
     * and leave the menu open. Header clicks reach onClick(DialogPlus, View), and cancelling
     * clears the field.
     */
    private void showMenuDialogPlus() {
        ArrayList<String> menuItems = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.main_add_menu)));
        StringDialogPlusAdapter adapter = new StringDialogPlusAdapter(menuItems, getActivity());
        menuDialog = DialogPlus.newDialog(getActivity())
                .setGravity(Gravity.TOP)
                .setContentHolder(new ListHolder())
                .setAdapter(adapter)
                .setOnCancelListener(dialog -> menuDialog = null)
                .setOnItemClickListener((dialog, item, view, position) -> {
                    switch (position) {
                        case 0:
                            presenter.checkNewRouter();
                            dialog.dismiss();
                            menuDialog = null;
                            break;
                        case 1:
                            toNextActivity(SignalAmplifierActivity.class);
                            break;
                        case 2:
                            toNextActivity(HelpFeedBackActivity.class);
                            break;
                    }
                })
                .setHeader(R.layout.new_layout_dailogplus_cancel_header)
                .setFooter(R.layout.new_layout_dailogplus_empty_view_footer)
                .setOnClickListener(this)
                .create();
        menuDialog.show();
    }

    /**
     * The shared ErrorHandle gets the code first. The other-login dialog appears only when that
     * handler returns false and the code is 9004 or 9018.
     */
    @Override
    public void ErrorHandle(int e) {
        if (!ErrorHandle.handleRespCode(getActivity(), e)) {
            if (e == 9004 || e == 9018) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
    }

    /**
     * Asks the presenter for WAN info, then for the SSID.
     */
    public void GetWanInfo() {
        presenter.initWanInfo();
        presenter.getSsid();
    }

    /**
     * Chooses between two pages using Utils.isShowSettingGuideErr for the current sn. If it is
     * true, the setting-guide error page is shown with VALIDATION_FAILS; otherwise the device list
     * is shown with WAN error code 1. If a SetGuideErrorFragment is already present (found by its
     * class-name tag), nothing changes, even if that page shows a different error type.
     */
    @Override
    public void addAuthFailed() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addAuthFailed+500");

            return;
        }
        if (Utils.isShowSettingGuideErr(app.getBasicInfo().sn)) {
            SetGuideErrorFragment setGuideErrorFragment = new SetGuideErrorFragment();
            BaseFragment oldFragment = (BaseFragment) getChildFragmentManager().findFragmentByTag(SetGuideErrorFragment.class.getName());
            if (oldFragment != null) return;
            setGuideErrorFragment.setErrtype(SetGuideErrorFragment.ERRTYPE.VALIDATION_FAILS);
            replaceFragment(setGuideErrorFragment);
        } else {
            // The activity was checked above, so addDeviceList sets devicesListFragment before the
            // wanErrHandle call.
            addDeviceList(false);
            devicesListFragment.wanErrHandle(1);
        }

    }

    /**
     * Makes the device list the visible child. It creates the list fragment on first use. When no
     * fragment carries its class-name tag, or the fragment is hidden, it installs it through
     * replaceFragment; otherwise it asks the current one to refresh. With isReverseWanError set,
     * wanErrHandle(-1) is called on it first.
     */
    @Override
    public void addDeviceList(boolean isReverseWanError) {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addDeviceList+500");

            return;
        }
        if (devicesListFragment == null) {
            devicesListFragment = new ConnectDevicesListFragment();

        }
        if (isReverseWanError) {
            devicesListFragment.wanErrHandle(-1);
        }


        if (getChildFragmentManager().findFragmentByTag(devicesListFragment.getClass().getName()) == null || devicesListFragment.isHidden()) {
            // A ConnectDevicesListListNewPresent is constructed around the list fragment each time
            // the fragment is installed.
            ConnectDevicesListListNewPresent present = new ConnectDevicesListListNewPresent(devicesListFragment);
            replaceFragment(devicesListFragment);
        } else {
            devicesListFragment.onRefresh();
        }
    }

    /**
     * Shows the device list and passes WAN error code 4 to it.
     */
    @Override
    public void addNetConnectting() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addNetConnectting+500");
            return;
        }
        addDeviceList(false);
        devicesListFragment.wanErrHandle(4);
    }

    /**
     * Shows the device list and passes WAN error code 3 to it.
     */
    @Override
    public void addNetERR() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addNetERR+500");
            return;
        }
        addDeviceList(false);
        devicesListFragment.wanErrHandle(3);
    }

    /**
     * Builds the new-router dialog once and keeps it. Each call updates only the SSID text and
     * then shows the dialog after the 500 ms delay.
     */
    @Override
    public void addNewRouteDialog(String snName) {
        if (getActivity() == null) {
            return;
        }
        if (newRouterDialog == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_find_newrouter_dailogplus, null, false);
            bindRouterSsidView = (TextView) view.findViewById(R.id.id_bind_router_ssid);
            newRouterDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(view))
                    .setFooter(R.layout.new_layout_dialogplus_one_button)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }
        if (bindRouterSsidView != null) {
            bindRouterSsidView.setText(snName);
            dialogplusDelayShow(newRouterDialog);
        }


    }

    /**
     * Same choice as addAuthFailed, but with NO_WAN for the setting-guide page and code 0 for the
     * device list.
     */
    @Override
    public void addNoWan() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addNoWan+500");

            return;
        }
        if (Utils.isShowSettingGuideErr(app.getBasicInfo().sn)) {
            SetGuideErrorFragment setGuideErrorFragment = new SetGuideErrorFragment();
            BaseFragment oldFragment = (BaseFragment) getChildFragmentManager().findFragmentByTag(SetGuideErrorFragment.class.getName());
            if (oldFragment != null) return;
            setGuideErrorFragment.setErrtype(SetGuideErrorFragment.ERRTYPE.NO_WAN);
            replaceFragment(setGuideErrorFragment);
        } else {
            addDeviceList(false);
            devicesListFragment.wanErrHandle(0);
        }
    }

    /**
     * Needs showAllrouters to have built routersAdapter first; forwards one router's data to it.
     */
    @Override
    public void addRouterItem(RouterData data) {
        routersAdapter.updateItemDatas(data);
    }

    /**
     * Same choice as addAuthFailed, but with NO_REMOTE_RESPONSE for the setting-guide page and
     * code 2 for the device list.
     */
    @Override
    public void addServicesNoResponse() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addServicesNoResponse+500");

            return;
        }
        if (Utils.isShowSettingGuideErr(app.getBasicInfo().sn)) {
            SetGuideErrorFragment setGuideErrorFragment = new SetGuideErrorFragment();
            BaseFragment oldFragment = (BaseFragment) getChildFragmentManager().findFragmentByTag(SetGuideErrorFragment.class.getName());
            if (oldFragment != null) return;
            setGuideErrorFragment.setErrtype(SetGuideErrorFragment.ERRTYPE.NO_REMOTE_RESPONSE);
            replaceFragment(setGuideErrorFragment);
        } else {
            addDeviceList(false);
            devicesListFragment.wanErrHandle(2);
        }
    }


    /**
     * If presenter is null, a ConnectDevicesPresente is constructed with this view. The
     * auto-connect call runs only if the field is non-null afterwards.
     */
    public void autoConnectRouter() {
        if (presenter == null)
            new ConnectDevicesPresente(this);
        if (presenter != null) {
            presenter.autoConnnectRouter();
        }

    }

    /**
     * Also leaves edit mode, so the next opening starts in normal selection mode; the dialog's
     * dismiss listener does the same.
     */
    @Override
    public void dismissAllRouterDialog() {
        if (allRoutersDialog != null && allRoutersDialog.isShowing()) {
            allRoutersDialog.dismiss();
            routersAdapter.setEditRouter(false);
        }
    }

    @Override
    public void dismissBindToast() {
        if (bindToastDialog != null && bindToastDialog.isShowing()) {
            bindToastDialog.dismiss();
        }
    }

    /**
     * Closing the loading dialog also closes the cloud login guide if it is showing.
     */
    @Override
    public void dismissLoadingDialog() {
        if (mLoginDialog != null && mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.dismiss();
        }

        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    /**
     * Hides the keyboard and drops the dialog, so the next showLoginRouterDialogPlus builds it
     * from a fresh layout with an empty password field.
     */
    @Override
    public void dismissLoginDialog() {
        if (loginRouterDialog != null && loginRouterDialog.isShowing()) {
            loginRouterDialog.dismiss();
            Utils.hideSoftInput(loginPasswordEdit);
            loginRouterDialog = null;
        }
    }

    @Override
    public void dismissMenuDialog() {
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();
            menuDialog = null;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connected_devices;
    }


    /**
     * Delegates to MainActivity when attached; otherwise the call is ignored.
     */
    @Override
    public void goToMeshMain(int guideCode) {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).goToMeshMain(guideCode);
        }
    }

    /**
     * Adds the loading page, tagged "loading", to the child container. While no activity is
     * attached it retries every 500 ms. It is an add rather than a replace, so both
     * replaceFragment overloads later remove it as the top fragment.
     */
    public void initFragment() {
        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                initFragment();
                LogUtil.e("Activity has destroyed", "initFragment+500");

            }, throwable -> {
                LogUtil.v("vvvvvvv", throwable.toString());

            });
            LogUtil.e("Activity has destroyed", "initFragment+500");
            return;
        }

        getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_contain, new ConnectLoadingFragment(), "loading").commitAllowingStateLoss();
    }

    /**
     * 是否显示的是路由器不可用界面（之前联网的路由器不可访问的时候显示）
     */
    public boolean isOfflineShown() {
        // Stays false while detached or when the container is empty.
        boolean bol = false;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null && fragment instanceof OfflineRouterHelpFragment) {
                bol = true;
            }
        }

        return bol;
    }

    /**
     * A pending flag set by removeNoRefeshView returns true once and is then cleared. Otherwise,
     * when attached, refresh is wanted unless the current child is the unlogin, offline-router or
     * offline-nova page. While detached it returns false.
     */
    @Override
    public boolean isShouldRefeshData() {
        if (refreshPending) {
            refreshPending = false;
            return true;
        }
        boolean isShouldRefeshData = false;
        if (getActivity() != null) {
            isShouldRefeshData = true;
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null && (fragment instanceof UnloginRouterFragment || fragment instanceof OfflineRouterHelpFragment || fragment instanceof OfflineNovaFragment)) {
                isShouldRefeshData = false;
            }
        }
        return isShouldRefeshData;
    }

    /**
     * The order matters. The presenter is created before its listener is set, then the toolbar
     * listeners are attached, then the loading page is added, and last the login loading dialog is
     * built for later show and dismiss calls. If the host is a FragmentListener but no presenter
     * was obtained, the method returns before any of that setup.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i("ConnectDevicesFragment", "onActivityCreated");

        if (presenter == null)
            new ConnectDevicesPresente(this);
        if (getActivity() instanceof ConnectDevicesPresente.FragmentListener) {
            if (presenter == null) {
                return;
            }
            presenter.setFragmentListener((ConnectDevicesPresente.FragmentListener) getActivity());
        }
        initToolbar();
        initFragment();
        mLoginDialog = LoadingDialog.CreateLoadingDialog(activity,
                getString(R.string.cloud_account_login_tip_loading));
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LogUtil.i("ConnectDevicesFragment", "onCreateView");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {

        LogUtil.i("ConnectDevicesFragment", "onDestroyVIew");
        super.onDestroyView();
    }

    /**
     * Pauses the presenter, then closes the popup and the router login dialog, so the login dialog
     * is rebuilt when next shown.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != presenter) {
            presenter.pause();
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        dismissLoginDialog();
    }


    /**
     * Registers two static CustomDialogPlus listeners on each resume, both bound to this fragment.
     * One asks the presenter for the SSID; the other shows the no-login tips on MainActivity. Then
     * the presenter starts, and any animation left on the title icon is cleared before the icon is
     * made visible.
     */
    @Override
    public void onResume() {
        super.onResume();

        com.pelretra.pelretraRouter.network.net.CustomDialogPlus.setShowLoginDialogListener(s -> presenter.getSsid());
        com.pelretra.pelretraRouter.network.net.CustomDialogPlus.setReDissmissLoginDialogListener(s -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).showNoLoginRouterTips();
            }
        });
        LogUtil.i("ConnectDevicesFragment", "onResume");
        if (null != presenter) {
            presenter.start();
        }
        mTitleExplosionIcon.clearAnimation();
        mTitleExplosionIcon.setAnimation(null);

        mTitleExplosionIcon.setVisibility(View.VISIBLE);
        //已登录云账号时给图标设置旋转动画
        if (Utils.isLoginCloudAccount()) {
            // The rotation runs from -180 to 0 degrees about the view centre (0.5, 0.5) over 200
            // ms, and setFillAfter keeps the final angle.
            Animation animation = new RotateAnimation(-180, 0, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            mTitleExplosionIcon.setAnimation(animation);
        }


    }

    public void reFreshSsid() {
        if (presenter != null) presenter.getSsid();
    }

    /**
     * Acts only when the current child is a no-refresh page. It sets refreshPending and removes
     * that page at once, so the next isShouldRefeshData call returns true.
     */
    public void removeNoRefeshView() {
        if (getActivity() == null) {
            return;
        }
        if (!isShouldRefeshData()) {
            refreshPending = true;
            // findFragmentById cannot be null here, because when attached and with no pending
            // flag, isShouldRefeshData returns false only for a non-null page.
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }
    }


    /**
     * Passes visibility to the list fragment's canFreshList, and closes the popup when the tab
     * becomes hidden. It returns early if called before attachment.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() == null) {
            return;
        }
        BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
        if (fragment instanceof ConnectDevicesListFragment) {
            ((ConnectDevicesListFragment) fragment).canFreshList(isVisibleToUser);
        }
        if (!isVisibleToUser) {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }

    }

    /**
     * Builds the router picker once. On every call it stores the list, resets the button, replaces
     * the adapter data and clears selected sns. The picker opens only when isOpen is set, which
     * turns the title icon to 180 degrees. Cancel and dismiss both turn the icon back to 0 and
     * leave edit mode.
     */
    @Override
    public void showAllrouters(ArrayList<RouterData> routerDatas, boolean isOpen) {
        if (getActivity() == null) {
            return;
        }
        routers = routerDatas;
        if (allRoutersDialog == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_selecte_router, null);
            unbindRoutersButton = (Button) view.findViewById(R.id.id_routers_unbind_button);
            routersRecyclerView = (RecyclerView) view.findViewById(R.id.id_routers_list);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            routersRecyclerView.setLayoutManager(layoutManager);
            routersAdapter = new RecyclerRoutersAdapter(routerDatas, getActivity());
            // 设置item点击监听
            routersAdapter.setOnClickItemListener((View itemView, int position) -> {

                RouterData data = routers.get(position);
                try {
                    // An offline router with an empty mesh value cannot be switched to; the tap
                    // only shows a bind-failed toast.
                    if (!data.isOnline() && TextUtils.isEmpty(data.getMesh())) {
                        CustomToast.ShowCustomToast(R.string.router_bind_failed);
                    } else {
                        if (switchingRouter) return;
                        switchingRouter = true;
                        LogUtil.e("aaaaaaaa", "double");

                        // The timer clears the flag after 1500 ms whether it completes or fails.
                        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            switchingRouter = false;
                        }, throwable -> {
                            switchingRouter = false;
                        });
                        // The presenter is paused before the switch starts, then the picker
                        // closes.
                        presenter.pause();
                        presenter.switchRouters(data, false);
                        allRoutersDialog.dismiss();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    if (allRoutersDialog != null && allRoutersDialog.isShowing()) {
                        allRoutersDialog.dismiss();
                    }
                }

            });

            // 设置Adapter
            routersRecyclerView.setAdapter(routersAdapter);
            allRoutersDialog = DialogPlus.newDialog(getActivity())
                    .setGravity(Gravity.TOP)
                    .setContentHolder(new ViewHolder(view))
                    .setHeader(R.layout.new_layout_dailogplus_cancel_header)
                    .setOnClickListener(this)
                    .setOnCancelListener(dialog -> {
                        routersAdapter.setEditRouter(false);
                        mTitleExplosionIcon.setRotation(0);
                    }).setOnDismissListener(dialog -> {
                        routersAdapter.setEditRouter(false);
                        mTitleExplosionIcon.setRotation(0);
                    })
                    .create();


        }

        revertAllRouterDialogPlus();

        routersAdapter.updateDatas(routerDatas);
        routersAdapter.clearSns();
        if (isOpen) {
            allRoutersDialog.show();
            mTitleExplosionIcon.setRotation(180);
        }
    }

    /**
     * The loading dialog is built on first use and reused afterwards; dismissBindToast hides it.
     */
    @Override
    public void showBindToast() {
        if (bindToastDialog == null) {
            bindToastDialog = LoadingDialog.CreateLoadingDialog(getActivity(), getString(R.string.safe_checking));
        }
        bindToastDialog.show();
    }

    /**
     * Shows the cloud-account login guide only when all of these hold: attached and not finishing,
     * visible to the user, the app flag allows the guide, no cloud account is logged in, and the
     * guide is not already showing. A new dialog is built each time. Clearing the app flag after
     * showing keeps it from appearing again until the flag is set back.
     */
    @Override
    public void showCloudTip() {
        // Computed before the attachment check, so the flag updates even when the guide is not
        // shown.
        isChina = Utils.getLanguageForPlugin().equals("zh") ? true : false;
        if (getActivity() == null || getActivity().isFinishing()) return;

        if (!getUserVisibleHint()) {
            return;
        }

        if (!app.isShowGuide()) {
            return;
        }

        if (Utils.isLoginCloudAccount()) {
            return;
        }
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_login_guide_layout, null);
        RelativeLayout chinaLoginlayout = (RelativeLayout) view.findViewById(R.id.china_login_layout);
        RelativeLayout enLoginlayout = (RelativeLayout) view.findViewById(R.id.en_login_layout);
        // Exactly one of the two login layouts is visible.
        if (isChina) {
            chinaLoginlayout.setVisibility(View.VISIBLE);
            enLoginlayout.setVisibility(View.GONE);
        } else {
            chinaLoginlayout.setVisibility(View.GONE);
            enLoginlayout.setVisibility(View.VISIBLE);
        }
        mLoginGuide = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.overlay_bg_color)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(this)
                .setMargin(Utils.dip2px(activity, 33), 0, Utils.dip2px(activity, 33), 0)
                .create();

        mLoginGuide.show();
        app.setShowGuide(false);
    }

    /**
     * Shows the device list and passes WAN error code 5 to it.
     */
    @Override
    public void showConflict() {
        addDeviceList(false);
        devicesListFragment.wanErrHandle(5);
    }

    /**
     * Asks MainActivity to show the bridge-mode tip with the AP-mode text, when attached.
     */
    @Override
    public void showF9ApMode() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showBridgeModeTips(getString(R.string.toolbox_errtip_ap));
        }
    }

    /**
     * Builds a new found-node dialog on each call. Its dismiss listener adds parser.sn as a local
     * router, whichever button closed it. Confirm sets the link type to LOCAL_LINK, then either
     * reports a connected router to the host activity (non-mesh device) or opens the mesh main
     * page with guide code 0.
     */
    @Override
    public void showFoundNewNova(Protocal0100Parser parser, String nodename) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.ms_dialog_found_new_nova, null, false);
        novaConfirmButton = (Button) view.findViewById(R.id.btn_dialog_comfire);
        novaNameView = (TextView) view.findViewById(R.id.tv_dialog_nova_name);

        mFountNova = DialogPlus.newDialog(activity)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(view))
                .setOnDismissListener(dialog -> MainPresenterUtils.getInstence().addLocalRouter(parser.sn))
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        switch (view.getId()) {
                            case R.id.btn_dialog_comfire:
                                dialog.dismiss();
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                if (!Utils.isMeshDevices(parser)) {
                                    ((ConnectDevicesPresente.FragmentListener) getActivity()).connectedRouter();
                                } else {
                                    goToMeshMain(0);
                                }
                                break;
                            case R.id.iv_dialog_cancle:
                                dialog.dismiss();
                                break;
                        }
                    }

                })
                .create();

        novaNameView.setText(nodename);
        // A guide_done of 0 gives the button the start-mesh-guide label; any other value uses the
        // found-device text.
        if (parser.guide_done == 0) {
            novaConfirmButton.setText(R.string.mesh_guide_start);
        } else {
            novaConfirmButton.setText(R.string.found_new_dev_button_text);
        }
        dialogplusDelayShow(mFountNova);
    }

    /**
     * Shows the dialog built in onActivityCreated, but only if it is not already showing and the
     * activity is not finishing.
     */
    @Override
    public void showLoadingDialog() {
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.show();
        }
    }

    /**
     * Builds the login dialog whenever the field is null, which is on first use and after each
     * path that clears it. It then fills in the SSID and shows the dialog after the 500 ms delay.
     */
    @Override
    public void showLoginRouterDialogPlus(String ssid) {
        if (loginRouterDialog == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
            loginPasswordEdit = (DisplayPasswordEditText) view.findViewById(R.id.id_dialogplus_login_edittext);
            loginSsidView = (TextView) view.findViewById(R.id.id_bind_router_ssid);

            loginRouterDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(view))
                    .setFooter(R.layout.new_layout_dialogplus_one_button_login)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnDismissListener(dialog -> Utils.hideSoftInput(loginPasswordEdit))
                    .setOnDismissListener(dialog -> loginRouterDialog = null)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router).create();
        }
        if (ssid != "") {
            if (loginSsidView != null) {
                loginSsidView.setText(ssid);
            }
        }
        dialogplusDelayShow(loginRouterDialog);
    }

    /**
     * Built once and reused. Its footer's ok button closes it through onClick(DialogPlus, View).
     */
    @Override
    public void showNoTendaRouteDialogPlus() {
        if (getActivity() == null) {
            return;
        }
        if (noTendaRouteDialog == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_no_find_newrouter_dailogplus, null, false);
            noTendaRouteDialog = DialogPlus.newDialog(getActivity())
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(this)
                    .setFooter(R.layout.new_layout_dialogplus_one_button_konw)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router).create();
        }

        dialogplusDelayShow(noTendaRouteDialog);
    }

    /**
     * Asks MainActivity to show its no-devices view, when attached.
     */
    @Override
    public void showNodevice() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showNodevices();
        }
    }

    /**
     * Built once and reused. Both the confirm and the close button only dismiss it.
     */
    @Override
    public void showNotSupportDialog() {
        if (mNotSupport == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_not_found_nova, null, false);
            mNotSupport = DialogPlus.newDialog(activity)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {

                            switch (view.getId()) {
                                case R.id.btn_dialog_comfire:
                                case R.id.iv_dialog_cancle:
                                    dialog.dismiss();
                                    break;
                            }
                        }

                    })
                    .create();
        }

        dialogplusDelayShow(mNotSupport);
    }

    /**
     * Returns before the title view is bound. The text is ellipsized at the end to fit 200 dp
     * measured with the title's paint. The full string is also passed to an UnloginRouterFragment
     * if one fills the container.
     */
    @Override
    public void showSsid(String str) {
        if (titleToolBar == null) {
            LogUtil.i("ConnectDevicesFragment", "1" + str);
            return;
        }
        LogUtil.i("ConnectDevicesFragment", "2" + str);
        CharSequence charSequence = TextUtils.ellipsize(str, titleToolBar.getPaint(), Utils.dip2px(activity, 200), TextUtils.TruncateAt.END);
        titleToolBar.setText(charSequence);
        if (getActivity() != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null && fragment instanceof UnloginRouterFragment) {
                ((UnloginRouterFragment) fragment).showSsid(str);
            }
        }
    }

    @Override
    public void stopGetHosts() {
        if (devicesListFragment != null) devicesListFragment.stopGetHosts();
    }

    /**
     * Starts cls from the host activity with an intent that carries no extras.
     */
    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(activity,
                cls);
        activity.startActivity(intent);
    }


}
