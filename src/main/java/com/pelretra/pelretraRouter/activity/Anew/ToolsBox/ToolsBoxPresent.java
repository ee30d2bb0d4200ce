/*
 * Supplies the toolbox page with its data and runs its router requests through mRequestService,
 * reporting results only through the view interface. A tap on a tile goes to view.toNextActivity,
 * or, for the update tile, to getUpdateInfo. requestRouterUpdateInfo keeps the router's answer in
 * updateInfo, which the update tile, the update dialog and clearUpdateInfo share. Once the user
 * accepts an update, download starts a chain of status queries one second apart. The chain ends
 * when the firmware write starts, on a failure, or when the view is no longer visible.
 */
package com.pelretra.pelretraRouter.activity.Anew.ToolsBox;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.AdminPassword.AdminPasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.BlackList.BlackListActivity;
import com.pelretra.pelretraRouter.activity.Anew.FarAwakeActivity;
import com.pelretra.pelretraRouter.activity.Anew.GuestNet.GuestNetActivity;
import com.pelretra.pelretraRouter.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.pelretra.pelretraRouter.activity.Anew.Safe.SafeActivity;
import com.pelretra.pelretraRouter.activity.Anew.SignalStrength.SignalStrengthActivity;
import com.pelretra.pelretraRouter.activity.Anew.SystemMaintance.SystemMaintanceActivity;
import com.pelretra.pelretraRouter.activity.Anew.WifiAcclerate.WifiAcclerateActivity;
import com.pelretra.pelretraRouter.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.pelretra.pelretraRouter.activity.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0001Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0328Parser;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.MyGridView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Toolbox of the old router: the tiles that open its settings screens, the firmware update
 * (0x0318 for the new version, 0x031C polled while it downloads), reboot (0x0103) and factory
 * reset (0x0102).
 */
public class ToolsBoxPresent extends BaseModel implements ToolsBoxContract.ToolsBoxPresenter {
    private final ToolsBoxContract.ToolsBoxView view;
    /**
     * Null when no new firmware is known; the update tile reads it to decide between a toast and
     * the update dialog.
     */
    private Protocal0324Parser updateInfo;
    /**
     * Counts status-19 failures since download was last called; successful answers do not reset
     * it.
     */
    private int busyRetry;

    public ToolsBoxPresent(ToolsBoxContract.ToolsBoxView view) {
        this.view = view;
        // Registers with the view straight away, so the fragment that creates this presenter has
        // it before its lifecycle starts.
        view.setPresenter(this);
    }

    /**
     * One row of the action list under the tiles.
     */
    public static class RouterActionData {
        public int actionLogo;
        public String actionName;

        public RouterActionData(int actionLogo, String actionName) {
            this.actionLogo = actionLogo;
            this.actionName = actionName;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * The tap listener captures activity, so each tile opens its own screen. Titles are read from
     * mContext when the list is built.
     */
    private MyGridView.MyGridPlugin tile(int icon, int title, Class activity) {
        return MyGridView.MyGridPlugin.getInstences(icon, v -> view.toNextActivity(activity), mContext.getString(title));
    }

    /**
     * Router plugins are not offered in this toolbox.
     */
    @Override
    public ArrayList<MyGridView.MyGridPlugin> getIntelligenteApplicationData() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<MyGridView.MyGridPlugin> getrouterSettingOneItemData() {
        ArrayList<MyGridView.MyGridPlugin> list = new ArrayList<>();
        list.add(tile(R.mipmap.toolbox_icon_wifi_setting, R.string.tools_box_wifi_set, WifiSettingsActivity.class));
        list.add(tile(R.mipmap.toolbox_icon_guest_net, R.string.tools_box_wifi_guestnet, GuestNetActivity.class));
        list.add(tile(R.mipmap.toolbox_icon_wifi_sched, R.string.tools_box_wifi_wifi_time, WifiTimeSwitchActivity.class));
        list.add(tile(R.mipmap.toolbox_icon_signal_change, R.string.tools_box_wifi_signal_change, SignalStrengthActivity.class));
        list.add(tile(R.mipmap.toolbox_icon_wifi_accelerate, R.string.tools_box_wifi_acceceleate, WifiAcclerateActivity.class));
        list.add(tile(R.mipmap.toolbox_icon_safe_check, R.string.tools_box_wifi_safe_check, SafeActivity.class));
        return list;
    }

    /**
     * The update tile keeps the new-version badge (MyGridView finds it by its icon) and opens the
     * update dialog instead of a screen.
     */
    @Override
    public ArrayList<MyGridView.MyGridPlugin> getrouterSettingMoreItemData() {
        ArrayList<MyGridView.MyGridPlugin> list = new ArrayList<>();
        list.add(tile(R.mipmap.toolbox_icon_internet_set, R.string.tools_box_internetsetting, InternetSettingsActivity.class));
        list.add(tile(R.mipmap.toolbox_icon_blacklist, R.string.tools_box_blacklist, BlackListActivity.class));
        list.add(tile(R.mipmap.toolbox_icon_manager_password, R.string.tools_box_managepassword, AdminPasswordActivity.class));
        list.add(tile(R.mipmap.toolbox_icon_remote_awake, R.string.tools_box_wifi_remote_awake, FarAwakeActivity.class));
        // Built directly rather than with tile, because its tap checks updateInfo instead of
        // opening a screen.
        list.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.toolbox_icon_soft_update, v -> getUpdateInfo(), mContext.getString(R.string.tools_box_systemupdate)));
        list.add(tile(R.mipmap.toolbox_icon_more, R.string.tools_box_more_set, SystemMaintanceActivity.class));
        return list;
    }

    /**
     * Order matters: the toolbox handles a tap by position, 0 reboot, 1 reset, 2 LED.
     */
    @Override
    public ArrayList<RouterActionData> getExpandSettingData() {
        ArrayList<RouterActionData> list = new ArrayList<>();
        list.add(new RouterActionData(R.mipmap.toolbox_icon_reboot, mContext.getString(R.string.tools_box_reboot)));
        list.add(new RouterActionData(R.mipmap.toolbox_icon_reset, mContext.getString(R.string.tools_box_reset)));
        list.add(new RouterActionData(R.mipmap.toolbox_icon_led, mContext.getString(R.string.tools_box_led)));
        return list;
    }

    /**
     * Keeps the new version for the update tile; 8 (no new firmware) and 4097/4098 drop it.
     */
    @Override
    public void requestRouterUpdateInfo() {
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                updateInfo = (Protocal0324Parser) result;
                // The badge changes only while the fragment is visible, but updateInfo is kept
                // either way.
                if (view.fragmentIsVisible()) view.showUpdateState(0);
            }

            @Override
            public void onFailure(int errorCode) {
                // Any other failure code leaves updateInfo and the badge as they were.
                if (errorCode == 8 || errorCode == 4097 || errorCode == 4098) {
                    updateInfo = null;
                    if (view.fragmentIsVisible()) view.showUpdateState(8);
                }
            }
        });
    }

    @Override
    public void getUpdateInfo() {
        // Tapping the update tile with no known new version only shows the up-to-date toast.
        if (updateInfo == null) {
            CustomToast.ShowCustomToast(R.string.firmware_up_to_date);
        } else {
            view.showRouterUpdateDialog(updateInfo);
        }
    }

    @Override
    public void clearUpdateInfo() {
        updateInfo = null;
    }

    /**
     * Polls the update state every second until the router starts writing the new firmware.
     */
    @Override
    public void download() {
        // Resets the retry count so that each download gets its own allowance of status-19
        // answers.
        busyRetry = 0;
        queryUpdateStatus();
    }

    private void queryUpdateStatus() {
        mRequestService.getUpdateStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0001Parser body = (Protocal0001Parser) result;
                // A status outside the FirmwareUpdateStatus range, or a view that is no longer
                // shown, closes the dialog and ends the polling without another request.
                if (!view.fragmentIsVisible() || body.status < 0 || body.status >= Constants.FirmwareUpdateStatus.values().length) {
                    view.dismissDownLoadDialog();
                    return;
                }
                Protocal0328Parser state = body.update_status;
                // The status number is used as the enum's ordinal, so status n picks values()[n].
                switch (Constants.FirmwareUpdateStatus.values()[body.status]) {
                    case PREPARING:
                        view.showDownLoadDialog(mContext.getString(R.string.firmware_update_prepare_download));
                        break;
                    case WAITING:
                        view.showDownLoadDialog(mContext.getString(R.string.firmware_update_wait_for_download, state.pos, state.time));
                        break;
                    case DOWNLOADING:
                        // Computed in long so large sizes do not overflow int: 30,000,000 bytes
                        // received times 100 is 3,000,000,000, above Integer.MAX_VALUE. Out of a
                        // 60,000,000-byte image that gives 50, and a size of 0 shows 0 instead of
                        // dividing by zero.
                        view.showUpgradeDialogProgress(state.fw_size == 0 ? 0 : (int) (state.recved * 100L / state.fw_size));
                        break;
                    case UPGRADE_STARTED:
                        view.showStartUpdateDialog();
                        // The router is now writing the firmware, so polling stops here and the
                        // view's count takes over.
                        return;
                }
                // Any other state, including ones the switch does not name, asks again after one
                // second.
                pollAgain();
            }

            @Override
            public void onFailure(int errorCode) {
                // 19: still connecting to the update server, asked again up to ten times.
                if (errorCode == 19 && ++busyRetry < 10 && view.fragmentIsVisible()) {
                    pollAgain();
                    return;
                }
                view.dismissDownLoadDialog();
                // Code 9 gets its own toast and every other code the general failure toast; all
                // codes still go through view.ErrorHandle.
                CustomToast.ShowCustomToast(errorCode == 9 ? R.string.firmware_update_no_enough_mem_tips : R.string.system_update_failure);
                view.ErrorHandle(errorCode);
            }
        });
    }

    private void pollAgain() {
        // The next query runs on the main thread one second later, and queryUpdateStatus's checks
        // decide whether it schedules another.
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> queryUpdateStatus(), Throwable::printStackTrace);
    }

    @Override
    public void rebootRouter() {
        mRequestService.requestSysReBoot(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The dialog is shown only after the router accepts the request; 0 selects the
                // reboot text and tip.
                view.showRebootAndResetDialog(0);
            }

            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void resetRouter() {
        mRequestService.requestSysReset(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // 1 selects the reset text and tip.
                view.showRebootAndResetDialog(1);
            }

            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }
        });
    }
}
