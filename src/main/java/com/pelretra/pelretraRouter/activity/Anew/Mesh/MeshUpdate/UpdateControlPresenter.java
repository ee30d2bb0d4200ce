/*
 * Runs a mesh firmware update from the presenter side: checking for new versions, starting a
 * download for several nodes, and polling the router's update status until the upgrade starts.
 * Version checks go through checkUpdataInfo or the older requestOldUpdateInfo, and each retries
 * some failures on a timer before showing a tip. getUpgradeInfo sends a multi-upgrade request, and
 * the op in each reply decides whether to poll again, retry through ErrorRetry, or show the
 * upgrade screen. download fills a map from status to a Status handler and starts
 * queryUpdateStatus; each status reply picks its handler, which updates the view and in most
 * states schedules the next poll with the same listener.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0001Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0328Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0388Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1706Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * mRequestService and mContext are used throughout but not declared in this class, so they are
 * inherited from BaseModel.
 */
public class UpdateControlPresenter extends BaseModel implements UpdateContract.updatePresenter {

    /**
     * Op codes of a multi-upgrade reply, compared with fw_multi_upgrade_info_t.getOp() in
     * requestDownloadInfo.
     */
    private final int DOWNLOAD = 0;
    private final int CONNECTING = 1;
    private final int OOM = 2;
    private final int UPGRADE = 3;
    private final int DOWNLOAD_FAILED = 4;

    /**
     * Op codes of a version-check reply, compared with multi_version_info_t.getOp() in
     * checkUpdataInfo.
     */
    private final int NEW_VERSION = 0;
    private final int NO_NEW_VERSION = 1;
    private final int CONNECTING_SERVICE = 2;


    /**
     * requestUpdateInfo builds this from the device list, and checkUpdataInfo sends it, so it must
     * be set before any version check runs.
     */
    UcMOlUpgrade.fw_upgrade_info_t upgradeInfo;
    /**
     * getUpgradeInfo builds this with op 0, and every later download poll or retry resends the
     * same object unchanged.
     */
    UcMOlUpgrade.fw_multi_upgrade_info_t multiUpgradeInfo;
    UpdateContract.updataView view;


    /**
     * Holds the last reply of the old-style check; it is set back to null when that check ends in
     * failure.
     */
    private Protocal0324Parser updateInfo;

    /**
     * One timer is reused for old-check retries, and at most one updateTask is pending because the
     * older one is cancelled first.
     */
    private Timer updateTimer;
    private TimerTask updateTask;
    /**
     * Created on first use and shared by every status poll that a Status handler schedules.
     */
    private Timer mContinueSendTimer;
    /**
     * Counts old-check resends against RETRY_TIME; requestOldUpdateInfo sets it back to 0 at the
     * start of each check.
     */
    private int time = 0;
    /**
     * The op of the last multi-upgrade reply, -1 before any reply; once it equals UPGRADE, the
     * delayed download polls and retries send nothing.
     */
    private int op = -1;

    /**
     * Counts failed status queries with code 19; at 10 the poll gives up, and only then is it set
     * back to 0.
     */
    private int Count = 0;
    /*
     * 自动更新使能命令的超时次数,默认为25次
     * **/
    private int ucloud_count = 25;
    /**
     * The cap for resends in requestOldUpdateInfo, each sent TIME milliseconds (4 s) after the
     * failure before it.
     */
    private static final int RETRY_TIME = 8;
    private static final long TIME = 4000;
    /**
     * mRetry counts ErrorRetry resends (limit 5); mReCheck counts version re-checks (limit 3).
     */
    private int mRetry = 0;
    private int mReCheck = 0;
    /*
     * 判断UCloud使能命令是否成功
     * */
    private boolean ucloud_enable = false;
    /**
     * Used as an ordinal into FirmwareUpdateStatus.values(), so the router's status number must
     * follow the enum's declaration order.
     */
    private int mStatus;//节点状态
    /**
     * start and pause toggle this flag; the Rx-delayed callbacks check it before they send a
     * request or show a toast.
     */
    private boolean isContinue = true;
    /**
     * When true, status replies are ignored and code-19 retries stop.
     */
    private boolean mStopRequest = false;
    /**
     * These keep the pending delayed download poll and error retry, so an UPGRADE reply can cancel
     * both. Each new call replaces the stored handle.
     */
    private Subscription mDownloadSub;
    private Subscription mErrorSub;
    /**
     * Set once a DOWNLOAD op arrives. After that, a failed multi-upgrade request shows the error
     * screen instead of retrying.
     */
    private boolean isHaveDownload = false;
    /**
     * download fills this map. Only statuses given a handler there can be refreshed.
     */
    private HashMap<Constants.FirmwareUpdateStatus, Status> mOperatingByStatus = new HashMap<>();

    /**
     * Polls again after the default one-second delay.
     */
    private void continueRequest(ICompletionListener listener) {
        continueRequest(listener, 1000);
    }

    /**
     * Picks the handler by status ordinal. For example, mStatus 0 selects the first declared
     * FirmwareUpdateStatus constant and calls its refreshView.
     */
    protected void refreshStatusView(Protocal0001Parser parser, ICompletionListener listener){
        Constants.FirmwareUpdateStatus status = Constants.FirmwareUpdateStatus.values()[mStatus];
        mOperatingByStatus.get(status).refreshView(parser,listener);
    }

    /**
     * Reuses the caller's listener, so the next reply goes through the same onSuccess and
     * onFailure and the poll stays one chain.
     */
    private void continueRequest(final ICompletionListener listener, int delay) {
        // A null listener schedules nothing, which ends the chain.
        if (listener == null) return;
        if (mContinueSendTimer == null) {
            mContinueSendTimer = new Timer();
        }
        mContinueSendTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, not the main thread.
                mRequestService.getUpdateStatus(listener);
            }
        }, delay);
    }


    public UpdateControlPresenter(UpdateContract.updataView view) {
        this.view = view;
    }

    /**
     * After one second on the main thread, resends the download request. The values 0 through 4 of
     * mRetry each allow a resend, so up to five are sent. On the next call the counter is reset,
     * the error for errorCode is shown and the dialog closes. If the presenter is paused or op is
     * UPGRADE, nothing is sent and mRetry stays the same.
     */
    private void ErrorRetry(final int errorCode) {
        mErrorSub = Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (mRetry < 5) {
                    if (isContinue && op != UPGRADE) {
                        requestDownloadInfo();
                        mRetry++;
                    }
                } else {
                    mRetry = 0;
                    parseUpdateError(errorCode, null);
                    view.dismissDialog();
                }
            }
        });
    }

    /**
     * Sends upgradeInfo. A failure or a CONNECTING_SERVICE reply re-checks one second later while
     * mReCheck is below 3, so up to four requests go out before the up-to-date tip is shown.
     */
    private void checkUpdataInfo() {
        mRequestService.getMultiVersionInfo(upgradeInfo, new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.e("skyHuang-------requestUpdateInfo", "responseCode=" + responseCode);
                if (mReCheck < 3) {
                    mReCheck++;
                    delayRequestUpdataInfo();
                } else {
                    mReCheck = 0;
                    view.hideCheckingPop();
                    delayShowTip(R.string.firmware_up_to_date);
                }
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // This local shadows the updateInfo field, which this method leaves untouched.
                Protocal0388Parser updateInfo = (Protocal0388Parser) baseResult;
                UcMOlUpgrade.multi_version_info_t multi_version_info_t = updateInfo.getMulti_version_info_t();
                // This local op shadows the field that the download flow reads.
                int op = multi_version_info_t.getOp();
                LogUtil.i("skyHuang", "update state op=" + op);

                switch (op) {
                    case NEW_VERSION:
                        mReCheck = 0;
                        view.hideCheckingPop();
                        List<UcMOlUpgrade.version_info_t> version_info_tList = multi_version_info_t.getNewVerList();
                        // A null or empty list of new versions is treated the same as no update.
                        if (version_info_tList == null || version_info_tList.isEmpty())
                            delayShowTip(R.string.firmware_up_to_date);
                        else
                            view.showUpdateInfo(version_info_tList);
                        break;
                    case NO_NEW_VERSION:
                        view.hideCheckingPop();
                        delayShowTip(R.string.firmware_up_to_date);
                        break;
                    case CONNECTING_SERVICE:
                        if (mReCheck < 3) {
                            mReCheck++;
                            delayRequestUpdataInfo();
                        } else {
                            mReCheck = 0;
                            view.hideCheckingPop();
                            delayShowTip(R.string.firmware_up_to_date);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Polls the multi-upgrade request again after 500 ms, on the main thread, while the router
     * reports DOWNLOAD or CONNECTING.
     */
    private void delayRequestDownload() {
        mDownloadSub = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // Skipped when paused or once an UPGRADE reply has arrived.
                if (isContinue && op != UPGRADE) requestDownloadInfo();
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * A one-second delay between version re-checks; it is dropped if paused meanwhile.
     */
    private void delayRequestUpdataInfo() {
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (isContinue) checkUpdataInfo();
            }
        });
    }

    /**
     * Shows the toast after 1.2 s unless the presenter was paused in the meantime.
     */
    private void delayShowTip(final int id) {
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (isContinue)
                    CustomToast.ShowCustomToast(id);
            }
        });
    }

    /*
    *设置Ucloud自动更新开关
    * */
    private void enableUcloud() {
        // Sends enable value 1. On success it marks the cloud as enabled, lowers ucloud_count by 5
        // (from 25 to 20) and starts status polling; on failure it shows the matching error tip.
        mRequestService.setCloudEnable(1, new ICompletionListener() {

            @Override
            public void onFailure(int responseCode) {
                parseUpdateError(responseCode, this);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                ucloud_enable = true;
                ucloud_count -= 5;
                queryUpdateStatus();
            }
        });
    }

    /**
     * Maps a router error code to a toast. For example, 4097 or 4098 shows the download-failure
     * text, while 6, 7 and 22 share the update-failure text. Codes not listed show no toast, but
     * the dialog is dismissed in every case.
     */
    private void parseUpdateError(int error_code, final ICompletionListener listener) {
        int tips = 0;
        switch (error_code) {
            case 6:
            case 7:
                tips = (R.string.system_update_failure);
                CustomToast.ShowCustomToast(tips);
                break;
            case 9:
                tips = (R.string.firmware_update_no_enough_mem_tips);
                CustomToast.ShowCustomToast(tips);
                break;
            case 22:
                tips = (R.string.system_update_failure);
                CustomToast.ShowCustomToast(tips);
                break;
            case 2001:
                tips = (R.string.firmware_update_ucloud_disable);
                CustomToast.ShowCustomToast(tips);
                break;
            case 4097:
            case 4098:
                tips = (R.string.system_down_load_failure);
                CustomToast.ShowCustomToast(tips);
                break;
        }
        view.dismissDialog();
    }

    /**
     * One listener carries the whole poll. Retries and continueRequest pass it back in, so
     * onSuccess keeps dispatching to the Status handlers. Every failure is reported through
     * view.ErrorHandle first; only code 19 is retried.
     */
    private void queryUpdateStatus() {
        mRequestService.getUpdateStatus(new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.ErrorHandle(responseCode);
                if (!mStopRequest) {
                    // Kept so the retry timer can resend with this same listener, which keeps
                    // Count and the success path shared.
                    final ICompletionListener self = this;
                    if (responseCode == 19) {
                        Count++;
                        // Ten failures with code 19 in a row end the poll with an update-failure
                        // toast.
                        if (Count >= 10) {
                            Count = 0;
                            view.dismissDialog();
                            CustomToast.ShowCustomToast(R.string.system_update_failure);
                        } else {
                            Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    mRequestService.getUpdateStatus(self);
                                }
                            }, 1000);

                        }

                    }
                }
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                if (!mStopRequest) {
                    Protocal0001Parser statusInfo = (Protocal0001Parser) baseResult;
                    // Stored before refreshStatusView, because that method reads mStatus to choose
                    // the handler.
                    mStatus = statusInfo.status;
                    refreshStatusView(statusInfo,this);
                }
            }
        });
    }

    /**
     * Sends multiUpgradeInfo. If it fails before any DOWNLOAD op, ErrorRetry resends it. After a
     * download has begun, the error screen shows instead, delayed 20 seconds for code 4098.
     */
    private void requestDownloadInfo() {
        mRequestService.MultiUpgrade(multiUpgradeInfo, new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("skyHuang-------requestDownloadInfo", "onFailure =" + (responseCode));
                if (isHaveDownload) {
                    if (responseCode == 4098) {
                        Observable.timer(20, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                view.showErrorUpdate();
                            }
                        });
                    } else
                        view.showErrorUpdate();
                } else
                    ErrorRetry(responseCode);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1706Parser downloadInfo = (Protocal1706Parser) baseResult;
                UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t = downloadInfo.getFw_multi_upgrade_info_t();
                String TAG = "skyHunag-----";
                String des = "";
                if (fw_multi_upgrade_info_t != null) {
                    // Stored in the field, so ErrorRetry and delayRequestDownload stop sending
                    // once UPGRADE is seen.
                    op = fw_multi_upgrade_info_t.getOp();
                    LogUtil.i(TAG, "multiUpgrade  op=" + op);
                    switch (op) {
                        case DOWNLOAD:
                            isHaveDownload = true;
                            // A DOWNLOAD reply without download details is treated as failure
                            // 4097. Otherwise progress is shown as zero and the next poll is
                            // queued.
                            if (fw_multi_upgrade_info_t.hasDownload()) {
                                LogUtil.i("skyHuang-----", "totalSize=" + fw_multi_upgrade_info_t.getDownload().getFwSize());
                                view.showDownloadInfo(0, 0);
                                delayRequestDownload();
                            } else {
                                ErrorRetry(4097);
                            }
                            // The cases that return skip the shared log at the end; only
                            // DOWNLOAD_FAILED, default and the null-reply path reach it.
                            return;
                        case CONNECTING:
                            des = "CONNECTING=" + op;
                            LogUtil.i("--------", des);
                            delayRequestDownload();
                            return;
                        case DOWNLOAD_FAILED:
                            ErrorRetry(4097);
                            TAG = "--------";
                            des = "download_failed=" + op;
                            break;
                        case OOM:
                            // Retried with code 9, so when the retries run out, the
                            // not-enough-memory tip is shown.
                            ErrorRetry(9);
                            return;
                        case UPGRADE:
                            des = "UPGRADE=" + op;
                            LogUtil.i("--------", des);
                            // Cancels any pending download poll and error retry, so no more
                            // multi-upgrade requests go out once the upgrade starts.
                            if (mDownloadSub != null && !mDownloadSub.isUnsubscribed())
                                mDownloadSub.unsubscribe();
                            if (mErrorSub != null && !mErrorSub.isUnsubscribed())
                                mErrorSub.unsubscribe();
                            view.showUpgrade();
                            return;
                        default:
                            ErrorRetry(4097);
                            TAG = "--------";
                            des = "未知的状态=" + op;
                            break;
                    }
                } else {
                    ErrorRetry(4097);
                    TAG = "skyHuang--------";
                    des = "数据返回异常";
                }
                LogUtil.i(TAG, des);
            }
        });
    }


    /**
     * Only resumes the gated delayed callbacks; it starts no request itself.
     */
    @Override
    public void start() {
        isContinue = true;
    }

    /**
     * The handlers must be in the map before the first status reply arrives. A repeat call
     * replaces them, then starts a fresh poll.
     */
    @Override
    public void download() {
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.PREPARING, new PreparingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.WAITING, new WaitingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.DOWNLOADING, new DownloadingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.UPGRADE_STARTED, new UpgradeStartedStatus());
        queryUpdateStatus();
    }

    /**
     * On failure the view gets null, so it must handle a missing node list.
     */
    @Override
    public void getAllNode() {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.showAllNode(null);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1700Parser nodeinfo = (Protocal1700Parser) baseResult;
                view.showAllNode(nodeinfo);
            }
        });

    }

    /**
     * Codes 19 and 20 are retried every 4 s while time is below RETRY_TIME. Each scheduled task
     * sends once and raises time, so the retries end once eight resends are counted and the
     * up-to-date tip shows.
     */
    @Override
    public void requestOldUpdateInfo() {
        view.showCheckingPop();
        time = 0;
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.e("---------updateINfo", "" + responseCode);
                if (responseCode == 19 || responseCode == 20) {
                    if (time < RETRY_TIME) {
                        if (updateTimer == null)
                            updateTimer = new Timer();
                        // Cancels a still-pending task, so that only one resend is ever queued on
                        // updateTimer.
                        if (updateTask != null) {
                            updateTask.cancel();
                            updateTask = null;
                        }
                        // Passes this listener to the resend, so its reply reaches the same retry
                        // logic.
                        final ICompletionListener self = this;
                        updateTask = new TimerTask() {
                            @Override
                            public void run() {
                                mRequestService.getUpdateInfo(self);
                                // The counter is raised after the request is sent, and it is reset
                                // when a new check starts or the retries run out.
                                time++;
                            }
                        };
                        updateTimer.schedule(updateTask, TIME);
                    } else {
                        time = 0;
                        updateInfo = null;
                        view.hideCheckingPop();
                        delayShowTip(R.string.firmware_up_to_date);
                    }
                }
                // These codes end the check at once. Code 6 shows the server-busy tip; 8, 4097 and
                // 4098 show the up-to-date tip.
                if (responseCode == 6 || responseCode == 8 || responseCode == 4097 || responseCode == 4098) {
                    updateInfo = null;
                    view.hideCheckingPop();
                    if (responseCode == 6) {
                        delayShowTip(R.string.server_busy);
                    } else
                        delayShowTip(R.string.firmware_up_to_date);
                }
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                updateInfo = (Protocal0324Parser) baseResult;
                view.hideCheckingPop();
                // A null result is still passed to the view as null, followed by the up-to-date
                // tip.
                if (updateInfo != null) {
                    view.showOldUpdateInfo(updateInfo);
                } else {
                    view.showOldUpdateInfo(null);
                    delayShowTip(R.string.firmware_up_to_date);
                }
            }
        });
    }

    /**
     * The request is built before the isContinue check, so while paused the checking pop is shown
     * but no check is sent.
     */
    @Override
    public void requestUpdateInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> device_info) {
        view.showCheckingPop();
        upgradeInfo = UcMOlUpgrade.fw_upgrade_info_t.newBuilder().addAllDevice(device_info).build();
        if (isContinue)
            checkUpdataInfo();
    }

    /**
     * The given devices go into the request's oom list with op 0. The first reply then drives the
     * flow in requestDownloadInfo.
     */
    @Override
    public void getUpgradeInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> fw_mesh_device_info_t) {
        multiUpgradeInfo = UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder().addAllOom(fw_mesh_device_info_t).setOp(0).build();
        LogUtil.i("skyHuang getUpgradeInfo", "mUpgradeInfo=" + multiUpgradeInfo);
        view.preparDownload(mContext.getResources().getString(R.string.firmware_update_prepare_download));
        requestDownloadInfo();
    }

    /**
     * Stops only the Rx-delayed callbacks. Timer-based status polls and old-check retries keep
     * running.
     */
    @Override
    public void pause() {
        isContinue = false;
    }

    /**
     * One handler per router status. Each handler decides whether to schedule the next poll
     * through the listener it gets.
     */
    private abstract class Status {
        public abstract void refreshView(Protocal0001Parser parser, ICompletionListener listener);
    }

    private class PreparingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("--------preparing", "preparing");
            view.preparDownload(mContext.getResources().getString(R.string.firmware_update_prepare_download));
            continueRequest(listener);
        }
    }

    /**
     * Shows the queue position and time from update_status, then polls every 2 s instead of every
     * 1 s.
     */
    private class WaitingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("--------waiting", "waiting");
            view.preparDownload(mContext.getResources().
                    getString(R.string.firmware_update_wait_for_download, parser.update_status.pos, parser.update_status.time));
            continueRequest(listener, 2000);
        }
    }

    /**
     * A zero firmware size is treated as download failure 4097. That path schedules no further
     * poll, so the chain ends there.
     */
    private class DownloadingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("-------download", "download");
            Protocal0328Parser data = parser.update_status;
            int fw_size = data.fw_size;
            if (fw_size != 0) {
                // The byte count is multiplied before dividing, so integer division still gives a
                // whole percentage. For example, 3 of 12 units received gives 300 / 12 = 25. The
                // multiply is done in long so large byte counts don't overflow.
                int progress = (int) ((long) data.recved * 100 / fw_size);
                int sec = data.sec_left;
                view.showDownloadInfo(progress, sec);
                continueRequest(listener);
            } else
                parseUpdateError(4097, listener);
        }
    }

    /**
     * No poll is scheduled from here, so the status chain ends once the upgrade has started.
     */
    private class UpgradeStartedStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("--------upgrade", "upgrade");
            view.showUpgrade();
        }
    }
}
