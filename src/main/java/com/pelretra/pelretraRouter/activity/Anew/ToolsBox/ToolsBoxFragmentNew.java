/*
 * Drives the toolbox page. It builds the tile grids and the action list from the presenter's data,
 * forwards taps to the presenter and shows the dialogs the presenter asks for. The presenter is
 * made in the constructor and registers itself through setPresenter. Whether anything may be done
 * is held in canAction and forbidTip; setRouterCanAction may set them at any time, and
 * showCanAction applies them once the views exist. Reboot, reset and firmware writes each end in a
 * counted dialog driven by the single countDown subscription, which onDestroyView cancels along
 * with any open dialogs.
 */
package com.pelretra.pelretraRouter.activity.Anew.ToolsBox;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0700Parser;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.LoadingDialog;
import com.pelretra.pelretraRouter.view.MyGridView;
import com.pelretra.pelretraRouter.view.recycleviewUtils.RecycleRouterActionListAdapter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Toolbox page of the old router's main screen: tiles opening the router's settings screens, the
 * firmware update, and the reboot, reset and LED actions. MainActivity turns the page off with
 * setRouterCanAction while no router can be managed.
 */
public class ToolsBoxFragmentNew extends BaseFragment implements ToolsBoxContract.ToolsBoxView {
    /**
     * Seconds the router needs to come back after a reboot, a reset or a firmware write.
     */
    private static final int REBOOT_SECONDS = 60;

    @BindView(R.id.id_tools_box_setting_grid)
    MyGridView settingGrid;
    @BindView(R.id.id_tools_box_more_grid)
    MyGridView moreGrid;
    @BindView(R.id.id_tools_box_action_list)
    RecyclerView actionList;
    @BindView(R.id.iv_personal)
    ImageView ivPersonal;

    public Dialog mDownLoadDialog;
    public Dialog mRebootOrResetCenterDialog;

    private ToolsBoxContract.ToolsBoxPresenter presenter;
    private boolean canAction;
    private String forbidTip = "";
    private Subscription countDown;

    /**
     * ToolsBoxPresent's constructor calls setPresenter(this), so presenter is already set before
     * any lifecycle method runs.
     */
    public ToolsBoxFragmentNew() {
        new ToolsBoxPresent(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_tools_box_new;
    }

    @Override
    public void setPresenter(ToolsBoxContract.ToolsBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Three tiles and the two 1px lines between them span the screen's width.
        int tileLength = (getResources().getDisplayMetrics().widthPixels - 2) / 3;
        // On a screen 1080px wide each tile is (1080 - 2) / 3 = 359px, and the integer division
        // drops the remainder.
        settingGrid.setDatas(presenter.getrouterSettingOneItemData()).setPluginLength(tileLength).Create();
        moreGrid.setDatas(presenter.getrouterSettingMoreItemData()).setPluginLength(tileLength).Create();
        RecycleRouterActionListAdapter adapter = new RecycleRouterActionListAdapter(presenter.getExpandSettingData(), activity);
        // The tapped position is the index in getExpandSettingData's list, which onAction maps to
        // reboot, reset or LED.
        adapter.setOncClickItemListener((view, position) -> onAction(position));
        actionList.setLayoutManager(new GridLayoutManager(activity, 3));
        actionList.setAdapter(adapter);
        ivPersonal.setOnClickListener(v -> toNextActivity(PersonalCenterActivity.class));
        // Applies any state that setRouterCanAction stored before the views were bound.
        showCanAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start does nothing in ToolsBoxPresent. The firmware check runs instead through
        // setRouterCanAction and reFreshRouterAction.
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        // Cancels a running count so its callbacks no longer set text on a dialog of a destroyed
        // view, then closes both dialogs.
        if (countDown != null) countDown.unsubscribe();
        dismissDownLoadDialog();
        if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
            mRebootOrResetCenterDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * May come before the page is built; the state is kept and applied when it is.
     */
    public void setRouterCanAction(boolean canAction, String tip) {
        this.canAction = canAction;
        this.forbidTip = tip;
        showCanAction();
        // Only turning actions on triggers a new firmware check; turning them off hides the badge
        // through showCanAction.
        if (canAction) reFreshRouterAction();
    }

    private void showCanAction() {
        // settingGrid is null until the views are bound. Both grids are bound together, so
        // checking one also covers moreGrid.
        if (settingGrid == null) return;
        for (MyGridView grid : new MyGridView[]{settingGrid, moreGrid}) {
            grid.setCanClick(canAction);
            grid.setForbidTip(forbidTip);
        }
        // 8 is the presenter's no-new-firmware state, so the update badge stays hidden while
        // nothing may be done.
        if (!canAction) showUpdateState(8);
    }

    /**
     * Asks the router again whether it has new firmware.
     */
    public void reFreshRouterAction() {
        // While canAction is false the router is not asked at all.
        if (canAction && presenter != null) {
            presenter.requestRouterUpdateInfo();
        }
    }

    private void onAction(int position) {
        // A tap while actions are blocked only shows forbidTip; it reaches neither the confirm
        // dialog nor the router.
        if (!canAction) {
            CustomToast.ShowCustomToast(forbidTip);
            return;
        }
        switch (position) {
            case 0:
                showConfirmDialog(getString(R.string.toolbox_content_restart), () -> presenter.rebootRouter());
                break;
            case 1:
                showConfirmDialog(getString(R.string.toolbox_content_reset), () -> presenter.resetRouter());
                break;
            case 2:
                switchLed();
                break;
        }
    }

    /**
     * Turns the router's LEDs to the other state (0x0700, then 0x0701).
     */
    private void switchLed() {
        requestService.getLedStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Passes true when the status read back is 0 and false otherwise, so the write
                // requests the opposite of the current state.
                requestService.setLedStatus(((Protocal0700Parser) result).status == 0, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        CustomToast.ShowCustomToast(R.string.save_successfully);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        CustomToast.ShowCustomToast(R.string.save_failed);
                        ErrorHandle(errorCode);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode) {
                // When the read fails, no write is attempted.
                ErrorHandle(errorCode);
            }
        });
    }

    private void showConfirmDialog(String message, Runnable onOk) {
        TextView content = new TextView(activity);
        int padding = getResources().getDimensionPixelSize(R.dimen.basic_toolbox_padding);
        content.setPadding(padding, padding, padding, padding);
        content.setText(message);
        DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(content))
                .setFooter(R.layout.dialogplus_bottom_btns)
                .setOnClickListener((dialog, view) -> {
                    // Ok dismisses the dialog before running the action, so the action may open a
                    // dialog of its own. Clicks on other footer views leave this dialog open.
                    if (view.getId() == R.id.id_dialogplus_ok) {
                        dialog.dismiss();
                        onOk.run();
                    } else if (view.getId() == R.id.id_dialogplus_cancel) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showRouterUpdateDialog(Protocal0324Parser data) {
        // Ok first shows the download dialog and then starts the presenter's polling, which keeps
        // updating that same dialog.
        showConfirmDialog(getString(R.string.tools_box_update_tip_down) + " " + data.new_fw_ver, () -> {
            showDownLoadDialog(getString(R.string.firmware_update_prepare_download));
            presenter.download();
        });
    }

    @Override
    public void showDownLoadDialog(String tips) {
        // No dialog is made for a detached or finishing activity, and later calls from the
        // presenter return here as well.
        if (getActivity() == null || getActivity().isFinishing()) return;
        // One loading dialog is made on first use and then reused for every later tip, progress
        // update and firmware-write count.
        if (mDownLoadDialog == null) {
            mDownLoadDialog = LoadingDialog.CreateLoadingDialog(activity, tips);
        }
        ((TextView) mDownLoadDialog.findViewById(R.id.tipTextView)).setText(tips);
        if (!mDownLoadDialog.isShowing()) mDownLoadDialog.show();
    }

    @Override
    public void dismissDownLoadDialog() {
        if (mDownLoadDialog != null && mDownLoadDialog.isShowing()) {
            mDownLoadDialog.dismiss();
        }
    }

    @Override
    public void showUpdateState(int state) {
        // 0: new firmware to install; any other state hides the badge.
        if (moreGrid != null) moreGrid.setUpdateStaueVisible(state == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUpgradeDialogProgress(int progress) {
        // A progress of 42 shows the download-progress text followed by " 42%".
        showDownLoadDialog(getString(R.string.toolbox_text_download_progress) + " " + progress + "%");
    }

    /**
     * The firmware is written and the router restarts: the dialog counts until it is back.
     */
    @Override
    public void showStartUpdateDialog() {
        // Drops the update info and hides the badge, so tapping the update tile after the write
        // reports the firmware as current until the next check.
        presenter.clearUpdateInfo();
        showUpdateState(8);
        // Reuses the download dialog when it exists, so the count replaces the progress text in
        // the same window.
        startCountDown(mDownLoadDialog == null ? mDownLoadDialog = LoadingDialog.CreateLoadingDialog(activity, "") : mDownLoadDialog,
                R.string.toolbox_text_update_progress, this::showRestartDownTip);
    }

    /**
     * event 0: reboot, 1: factory reset.
     */
    @Override
    public void showRebootAndResetDialog(int event) {
        // Kept apart from the download dialog; it is created once and then reused for every reboot
        // or reset.
        if (mRebootOrResetCenterDialog == null) {
            mRebootOrResetCenterDialog = LoadingDialog.CreateLoadingDialog(activity, "");
        }
        if (event == 0) {
            startCountDown(mRebootOrResetCenterDialog, R.string.toolbox_text_restart_progress, this::showRestartDownTip);
        } else {
            startCountDown(mRebootOrResetCenterDialog, R.string.toolbox_text_reset_progress, this::showResetDownTip);
        }
    }

    private void startCountDown(Dialog dialog, int textId, Runnable onDone) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        TextView text = dialog.findViewById(R.id.tipTextView);
        String label = getString(textId);
        text.setText(label + " 0%");
        dialog.show();
        // Only one count runs at a time: a new reboot, reset or firmware count cancels the one
        // before it.
        if (countDown != null) countDown.unsubscribe();
        // interval emits 0 to 59, one value per second, so the text reads (i + 1) * 100 / 60
        // percent: 1% after one second, 50% after 30 and 100% after 60, with the fraction dropped.
        // After the sixtieth tick, completion closes the dialog and runs onDone.
        countDown = Observable.interval(1, TimeUnit.SECONDS).take(REBOOT_SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> text.setText(label + " " + (i + 1) * 100 / REBOOT_SECONDS + "%"),
                        Throwable::printStackTrace, () -> {
                            if (dialog.isShowing()) dialog.dismiss();
                            onDone.run();
                        });
    }

    @Override
    public void showResetDownTip() {
        CustomToast.ShowCustomToast(R.string.toolbox_tip_reset);
    }

    @Override
    public void showRestartDownTip() {
        CustomToast.ShowCustomToast(R.string.toolbox_tip_restart);
    }

    @Override
    public boolean fragmentIsVisible() {
        // The presenter checks this before it touches the view, and its polling stops at the first
        // false.
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void ErrorHandle(int errorCode) {
        if (getActivity() == null) return;
        // handleRespCode gets the code first. Only when it returns false are 9004 and 9018 shown
        // as the other-login dialog; other unhandled codes are ignored.
        if (!ErrorHandle.handleRespCode(getActivity(), errorCode)) {
            if (errorCode == 9004 || errorCode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
    }

    @Override
    public void toNextActivity(Class cls) {
        // Without an attached activity the tap does nothing.
        if (getActivity() != null) startActivity(new Intent(getActivity(), cls));
    }
}
