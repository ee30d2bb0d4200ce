/*
 * Shows the hosts connected to the router in a RecyclerView, along with the device count, WAN up
 * and down speed, an IP-conflict banner and error snackbars. onActivityCreated creates a
 * ConnectDevicesListListNewPresent with this fragment as its view, and setPresenter keeps only
 * that type. onResume copies listPresenter into activePresenter and starts it, while onPause and
 * canFreshList(false) pause it. Results come back through the ContractView methods. Tapping a row
 * opens ConnectedOneDeviceActivity, with the host's details as extras under the tag constants.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectDevicesList;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectDevices.ConnectDevicesFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectHelpActivity;
import com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.NewUtils;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.LoadingDialog;
import com.pelretra.pelretraRouter.view.TopSnackBar.TSnackbar;
import com.pelretra.pelretraRouter.view.recycleviewUtils.New.DevicesListRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

// 显示连接设备列表的fragment

public class ConnectDevicesListFragment extends BaseFragment implements ConnectDevicesListContract.ContractView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    // 启动设备属性属性类的时候传递的相关key
    public static final String macTag = "mac";
    public static final String bgIdTag = "bgId";
    public static final String imageKeyTag = "imageKey";
    public static final String intentTitleTag = "intentTitle";
    public static final String shareTag = "share";
    public static final String accessTag = "access";

    @BindView(R.id.id_devices_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.id_connect_deivices_nodevice_tip)
    LinearLayout noDevicesTips;
    @BindView(R.id.id_connect_host_list)
    RecyclerView devicesList;
    @BindView(R.id.id_connect_devices_number)
    TextView devicesNumbers;
    @BindView(R.id.id_main_wan_up_speed)
    TextView wanUp;
    @BindView(R.id.id_main_wan_down_speed)
    TextView wanDown;
    @BindView(R.id.speed_layout)
    LinearLayout speedLayout;
    @BindView(R.id.bt_conflict_ip)
    Button btConflict;
    @BindView(R.id.ll_conflict_tip)
    LinearLayout llConflict;

    @BindView(R.id.ll_connected_dev)
    LinearLayout llConnectedDev;
    /**
     * Set true by showLoading and false by hideLoading, and checked before the dialog is shown.
     */
    public boolean isShowLoading = true;

    private Dialog mLoadingDialog;
    private DevicesListRecyclerViewAdapter mAdapter;
    TSnackbar snackbar;
    ArrayList<OlHostDev> hostList;
    /**
     * listPresenter is what setPresenter stored. activePresenter is what the fragment calls, and
     * it is copied from listPresenter in each onResume.
     */
    ConnectDevicesListContract.ContractPrenter listPresenter;
    /**
     * Stays null until the first onResume, so canFreshList, onClick and stopGetHosts must not run
     * before then.
     */
    ConnectDevicesListContract.ContractPrenter activePresenter;


    @Override
    public int getLayoutID() {
        return R.layout.fragment_connected_devices_list;
    }


    @Override
    public void setPresenter(ConnectDevicesListContract.ContractPrenter presenter) {
        // A presenter of any other class is ignored and listPresenter keeps its old value.
        if (presenter instanceof ConnectDevicesListListNewPresent) {
            this.listPresenter = presenter;
        }
    }


    @Override
    public void ErrorHandle(int status) {
        // Codes handled by the common handler end here. Of the rest, only 9004 and 9018 open the
        // other-login dialog.
        boolean isCommenErr = ErrorHandle.handleRespCode(getActivity(), status);
        if (isCommenErr) {
            return;
        }
        if (status == 9004 || status == 9018) {
            CustomDialogPlus.showOtherLoginDialog(activity);
        }
    }

    /**
     * true starts the active presenter and false pauses it.
     */
    public void canFreshList(boolean refresh) {
        if (refresh) {
            activePresenter.start();
        } else {
            activePresenter.pause();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        devicesList.setLayoutManager(new LinearLayoutManager(activity));
        swipeRefreshLayout.setOnRefreshListener(this);
        btConflict.setOnClickListener(this);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The finger must pull 300 pixels before a refresh fires.
        swipeRefreshLayout.setDistanceToTriggerSync(300);
        super.onActivityCreated(savedInstanceState);

        // Because activePresenter is set only in onResume, a presenter is created on the first
        // creation. A later view recreation on the same instance keeps the existing one.
        if (activePresenter == null) {
            new ConnectDevicesListListNewPresent(this);
        }
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", "");

    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bt_conflict_ip:
                activePresenter.setConflictIp();
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {

        super.onPause();
        // The presenter is paused when leaving the page, and a visible snackbar is dismissed so no
        // error banner stays behind.
        activePresenter.pause();

        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // A pull before any presenter is active does nothing.
        if (activePresenter == null) {
            return;
        }
        activePresenter.refreshDatas();
        ((MainActivity) getActivity()).reFreshSsid();

        // The spinner is hidden by a fixed 5 second timer, not when data arrives. Timer errors are
        // ignored.
        Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> swipeRefreshLayout.setRefreshing(false)
                        , (throwable) -> {
                        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, and stays null if setPresenter never received a matching
        // presenter.
        activePresenter = listPresenter;
        if (activePresenter != null) {
            activePresenter.start();
        }
    }

    @Override
    public void refreshRecycleListView(ArrayList<OlHostDev> list) {
        // Updates that arrive after the fragment has left its activity are dropped.
        if (getActivity() == null) {
            return;
        }
        hostList = list;
        if (noDevicesTips != null || devicesList != null) {
            // An empty list shows the no-devices tip and hides the list. For example, size 0 makes
            // the tip VISIBLE and the list GONE, and size 3 does the reverse.
            noDevicesTips.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            devicesList.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        }

        // The adapter is built once from the first list. Later lists go through update.
        if (mAdapter == null) {
            mAdapter = new DevicesListRecyclerViewAdapter(list, activity);
            // Keeps up to 7 off-screen item views cached.
            devicesList.setItemViewCacheSize(7);
            devicesList.setAdapter(mAdapter);

            mAdapter.setItemOnClickListener((view, position) -> {

                // The click reads hostList, the latest list, and ignores a position past its end.
                // For example, position 5 is ignored when the list now has 5 items.
                if (position >= hostList.size()) {
                    return;
                }
                OlHostDev dev = hostList.get(position);

                Intent intent = new Intent(activity, ConnectedOneDeviceActivity.class);
                intent.putExtra(macTag, dev.getMac());
                intent.putExtra(imageKeyTag, Utils.getDeviceLogoKey(dev));
                intent.putExtra(intentTitleTag, dev.getHostDeviceName());
                intent.putExtra(bgIdTag, Utils.getDeviceBg(dev));
                intent.putExtra(accessTag, dev.access_type);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            });

        } else {
            if (devicesList == null) {
                return;
            }
            // Reattaches the adapter if the list lost it while the adapter object survived.
            if (devicesList.getAdapter() == null) {
                devicesList.setAdapter(mAdapter);
            }
            mAdapter.update(list);
        }
    }

    @Override
    public void retryConnectOtherRouter() {
        // Assumes the parent is a ConnectDevicesFragment. If this fragment is not nested, the
        // parent is null and nothing happens.
        ConnectDevicesFragment fragment = (ConnectDevicesFragment) getParentFragment();
        if (fragment != null) {
            fragment.autoConnectRouter();
        }
    }

    @Override
    public void setDeviceCount(String count) {
        if (devicesNumbers != null)
            devicesNumbers.setText("" + count);
    }

    @Override
    public void setWanSpeed(int up, int down) {
        // Logged before the null check, so speeds are logged even when the views are gone.
        LogUtil.i("Speed", "up=" + up + "down=" + down);
        if (wanUp == null || wanDown == null) {
            return;
        }
        wanUp.setText(NewUtils.formatSpeed_b_To_B(up));
        wanDown.setText(NewUtils.formatSpeed_b_To_B(down));

    }

    @Override
    public void showLoading() {

        isShowLoading = true;
        // A new dialog is created only when none is showing, so mLoadingDialog always holds the visible one.
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = LoadingDialog.CreateLoadingDialog(activity, getString(R.string.wifi_set_tip_loading_wait));
        }
        // isShowLoading is true here because it was just set, so the dialog shows unless it is
        // already showing.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing() && isShowLoading) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void showRouterOffline() {
        if (getActivity() != null)
            NetWorkUtils.getInstence().getOfflineTips().onClick(null);
    }

    @Override
    public void hideLoading() {

        isShowLoading = false;
        // Dismisses only while the activity is alive. The swallowed IllegalArgumentException
        // covers a dialog whose window is already detached.
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (IllegalArgumentException e) {

            }
        }
    }

    @Override
    public void isConflict(boolean isconflict) {
        // Exactly one of the conflict banner and the connected-devices area is visible.
        if (isconflict) {
            llConflict.setVisibility(View.VISIBLE);
            llConnectedDev.setVisibility(View.GONE);
        } else {
            llConnectedDev.setVisibility(View.VISIBLE);
            llConflict.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSpeedLayout(int visible) {
        speedLayout.setVisibility(visible);
    }

    @Override
    public void toNextActivity(Class className) {
        // Starts the target from the host activity with no extras.
        Intent intent = new Intent(activity, className);
        activity.startActivity(intent);
    }


    public void stopGetHosts() {
        activePresenter.stopGetHosts();
    }

    // 网络错误提示处理
    public void wanErrHandle(int errcode) {
        // 当页面不可见是 不进行异常提示
        LogUtil.e("conectDeviceListFragment", "isVisible+no" + isVisible());
        // Fragment.isVisible is false when the fragment is hidden or not added, and then no error
        // is shown.
        if (!isVisible()) {
            return;
        }
        // The snackbar is built lazily and reused. Its dismiss listener clears the field, so the
        // next error builds a new one.
        if (snackbar == null) {
            snackbar = TSnackbar.make(getRootView().findViewById(R.id.id_connects_list_contain), R.string.connectdevices_errtip_networkerr, -2);
            snackbar.setDismissListener(() -> snackbar = null);
        }

        LogUtil.e("jdoe" + "wanErrHandle", "errcode=" + errcode);
        // Codes 0, 1 and 2 show a message whose click opens ConnectHelpActivity for the matching
        // help type. Code 3 shows a message with no action, and 4 shows the loading indicator.
        // Code 5 shows the conflict banner instead, -1 dismisses the snackbar, and any other code
        // only ensures the snackbar exists.
        switch (errcode) {
            case 0:
                snackbar.setDuration(-2)
                        .setIconRight(R.mipmap.connect_icon_err_arrow, 15)
                        .setText(R.string.connectdevices_errtip_nowan)
                        .setOnClickListener(view -> {
                                    Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                    // The help type is sent as its ordinal under "help", so the
                                    // receiver must map it back with the same enum order.
                                    intent.putExtra("help", ConnectHelpActivity.HELPTYPE.NO_WAN.ordinal());
                                    startActivity(intent);
                                }

                        );
                snackbar.show();
                break;
            case 1:

                snackbar.setDuration(-2)
                        .setIconRight(R.mipmap.connect_icon_err_arrow, 15)
                        .setText(R.string.connectdevices_errtip_authfailed)
                        .setOnClickListener(view -> {
                                    Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                    intent.putExtra("help", ConnectHelpActivity.HELPTYPE.VALIDATION_FAILS.ordinal());
                                    startActivity(intent);
                                }

                        );
                snackbar.show();

                break;
            case 2:
                snackbar.setDuration(-2)
                        .setIconRight(R.mipmap.connect_icon_err_arrow, 15)
                        .setText(R.string.connectdevices_errtip_serverresponse)
                        .setOnClickListener(view -> {
                                    Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                    intent.putExtra("help", ConnectHelpActivity.HELPTYPE.NO_REMOTE_RESPONSE.ordinal());
                                    startActivity(intent);
                                }

                        );
                snackbar.show();

                break;
            case 3:
                snackbar.setDuration(-2)
                        .setIconRight(0, 15)
                        .setText(R.string.connectdevices_errtip_networkerr)
                        .setOnClickListener(view -> {
                                }

                        );
                snackbar.show();
                break;
            case 4:
                snackbar.setDuration(-2)
                        .setIconRight(0, 15)
                        .setIsLoadingVisible()
                        .setOnClickListener(view -> {
                                }

                        );
                snackbar.show();
                break;
            case 5:
                // Shows the conflict banner rather than a snackbar, though the snackbar was still
                // created above.
                isConflict(true);
                break;
            case -1:  // 此刻不做异常显示
                if (snackbar != null && snackbar.isShown()) {
                    snackbar.dismiss();
                }
                break;
        }
    }
}
