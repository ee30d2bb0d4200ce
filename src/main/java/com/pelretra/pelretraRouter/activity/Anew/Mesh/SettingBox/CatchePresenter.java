/*
 * Drives a router's firmware-update flow and reads a few router settings for the view. download()
 * fills mOperatingByStatus with one handler per update state and sends the first status query;
 * each reply stores its state in statusIndex, and refreshCurrentStatus passes it to the matching
 * handler. That handler updates the dialog and usually schedules the next query, with the same
 * listener, on the shared mContinueSendTimer. Error codes go through parseUpdateError, which
 * closes the dialog, shows a toast, enables the cloud service or polls again. pause() sets
 * mStopRequest and cancels the timers, and requestRouterUpdateInfo fills updateInfo, which
 * getUpdateInfo then checks.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SettingBox;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0001Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0328Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;

public class CatchePresenter extends BaseModel implements CatcheContract.catchePresenter{
    /**
     * Limit for the retry counter time in requestRouterUpdateInfo; each retry waits TIME ms, so 8
     * retries span about 8 × 4000 = 32 seconds.
     */
    private static final int RETRY_TIME = 8;
    private static final long TIME = 4000;
    private int time = 0;
    CatcheContract.catcheView view;
    private boolean isContinue;
    private Subscriber mSubscriber;
    private TimerTask updateTask;
    private Timer updateTimer;
    private Protocal0324Parser updateInfo;
    private Subscriber mWanSubscriber;
    /**
     * Counts code 19 failures of the status query and goes back to 0 after the tenth. A successful
     * reply doesn't reset it.
     */
    private int Count=0;
    private boolean hasClickUpdate = false;
    private Timer mContinueSendTimer;
    private boolean mStopRequest = false;
    /**
     * Position in FirmwareUpdateStatus.values() taken from the status field of the latest status
     * reply.
     */
    int statusIndex;

    /**
     * Budget for 5-second polls once the cloud service is on. enableUcloud takes 5 (25 to 20), and
     * the default branch of parseUpdateError polls at 20, 15, 10 and 5, leaving 0. That gives five
     * polls 5 s apart in all.
     */
    private int ucloud_count = 25;
    private boolean ucloud_enable = false;
    /**
     * Filled by download(); refreshCurrentStatus reads it, so it is empty until download() runs.
     */
    private HashMap<Constants.FirmwareUpdateStatus, Status> mOperatingByStatus = new HashMap<>();
    private String version = "N/A";

    /**
     * One handler per update state. It refreshes the dialog, and it keeps polling only if it
     * passes l2 on to continueRequest.
     */
    private abstract class Status {

        public abstract void refreshView(Protocal0001Parser result, ICompletionListener l2);
    }

    private class PreparingStatus extends Status {

        @Override
        public void refreshView(Protocal0001Parser result, ICompletionListener l2) {
            LogUtil.e("preparing","preparing");
            view.showDownLoadDialog(mContext.getResources().getString(R.string.firmware_update_prepare_download));
            continueRequest(l2);
        }
    }

    private class WaitingStatus extends Status {

        @Override
        public void refreshView(Protocal0001Parser result, ICompletionListener l2) {
            LogUtil.e("waiting","waiting");
            // Queue position and estimated time come from update_status. This state polls every 2
            // s instead of 1 s.
            view.showDownLoadDialog(mContext.getResources().getString(R.string.firmware_update_wait_for_download,result.update_status.pos,result.update_status.time));
            continueRequest(l2, 2000);
        }
    }

    private class DownloadingStatus extends Status {

        @Override
        public void refreshView(Protocal0001Parser result, ICompletionListener l2) {
            LogUtil.e("download","download");
            Protocal0328Parser body = result.update_status;
            final int fw_size = body.fw_size;
            if (fw_size != 0) {
                // Integer percent, for example 3000 received of 12000 gives 300000 / 12000 = 25.
                // The multiply comes first, in long, so the result isn't truncated to 0 and
                // doesn't overflow for large byte counts.
                final int percent = (int) ((long) body.recved * 100 / fw_size);
                int downloadTime = body.sec_left;
                view.showDownLoadDialogProgress(percent,downloadTime);
                continueRequest(l2);
            } else {
                // An empty firmware size is treated as a download failure
                parseUpdateError(4097, l2);
            }
        }
    }

    /**
     * Shows the start dialog and schedules no further query, so polling ends in this state.
     */
    private class UpgradeStartedStatus extends Status {

        @Override
        public void refreshView(Protocal0001Parser result, ICompletionListener l2) {
            LogUtil.e("upgrade","upgrade");
            view.showStartUpdateDialog();
        }
    }
    private void continueRequest(ICompletionListener l) {
        continueRequest(l, 1000);
    }

    /**
     * Needs statusIndex to be set from the reply first, as onSuccess in queryUpdateStatus does.
     */
    protected void refreshCurrentStatus(Protocal0001Parser result, ICompletionListener l) {
        mOperatingByStatus.get(Constants.FirmwareUpdateStatus.values()[statusIndex]).refreshView(result, l);
    }


    /**
     * Sends one getUpdateStatus call after delay ms. A null listener means no poll is sent. The
     * timer is created on first use and shared by every scheduled poll; after pause() clears it,
     * the next call makes a new one.
     */
    private void continueRequest(final ICompletionListener l, int delay) {
        if (l == null) {
            return;
        }

        if (mContinueSendTimer == null) {
            mContinueSendTimer = new Timer();
        }
        mContinueSendTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mRequestService.getUpdateStatus(l);
            }
        }, delay);
    }

    public CatchePresenter(CatcheContract.catcheView view) {
        this.view = view;
        // Hands itself to the view so the view's actions reach this presenter.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * Asks the router to turn the cloud service on (value 1). On success it marks it enabled,
     * spends 5 of ucloud_count and polls status again after 5 s. Failure code 2001 closes the
     * download dialog and shows the cloud-disabled toast.
     */
    private void enableUcloud(final ICompletionListener l) {
        mRequestService.setCloudEnable(1, new ICompletionListener() {
            @Override
            public void onFailure(int statuscode) {
                view.ErrorHandle(statuscode);
                if (statuscode == 2001) {
                    view.dismissDownLoadDialog();
                    CustomToast.ShowCustomToast(R.string.firmware_update_ucloud_disable);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                ucloud_enable = true;
                ucloud_count -= 5;
                continueRequest(l,5000);
            }
        });
    }

    /**
     * msgId stays 0 for code 15 and for the default branch, so those show no toast. Code 15
     * enables the cloud service instead. Any other unlisted code polls again only after
     * enableUcloud has succeeded and while budget is left.
     */
    private void parseUpdateError(int code, final ICompletionListener l) {
        int msgId = 0;
        switch (code) {
            case 6:
            case 7:
            case 22:
                view.dismissDownLoadDialog();
                msgId = R.string.system_update_failure;
                break;
            case 9:
                view.dismissDownLoadDialog();
                msgId = R.string.firmware_update_no_enough_mem_tips;
                break;
            case 15:
                enableUcloud(l);
                return;
            case 4097:
            case 4098:
                view.dismissDownLoadDialog();
                msgId = R.string.system_down_load_failure;
                break;
            default:
                if (ucloud_count > 0 && ucloud_enable) {
                    ucloud_count -= 5;
                    continueRequest(l,5000);
                }
                break;
        }
        if (msgId != 0) {
            CustomToast.ShowCustomToast(msgId);
        }
    }

    /**
     * The listener made here is reused for every later poll, because each handler gets it as l2
     * and hands it to continueRequest. mStopRequest, set by pause(), makes it drop late replies.
     */
    private void queryUpdateStatus() {
        mRequestService.getUpdateStatus(new ICompletionListener() {
            @Override
            public void onFailure(int statuscode) {
                view.ErrorHandle(statuscode);
                if (!mStopRequest) {
                    // Code 19 is retried once a second until the tenth failure, which shows the
                    // failure toast. It also falls through to parseUpdateError below, whose
                    // default branch may schedule another 5-second poll.
                    if (statuscode == 19) {
                        Count++;
                        if (Count >= 10) {
                            Count = 0;
                            view.dismissDownLoadDialog();
                            CustomToast.ShowCustomToast(R.string.system_update_failure);
                        } else {
                            // Inside the anonymous listener, this is the listener itself, so the
                            // retry reuses the same callback.
                            final ICompletionListener listener = this;
                            // A separate Timer, not mContinueSendTimer, so pause() doesn't cancel
                            // it; its reply is dropped by the mStopRequest check.
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    mRequestService.getUpdateStatus(listener);
                                }
                            }, 1000);
                        }
                    }
                    parseUpdateError(statuscode,this);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (!mStopRequest) {
                    Protocal0001Parser body = (Protocal0001Parser) result;
                    // Stored before dispatch because refreshCurrentStatus reads the field, not the
                    // reply.
                    statusIndex = body.status;
                    refreshCurrentStatus(body, this);
                }
            }
        });
    }

    @Override
    public void download() {
        // Calling download() again replaces the handlers with new ones and sends another first
        // query.
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.PREPARING, new PreparingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.WAITING, new WaitingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.DOWNLOADING, new DownloadingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.UPGRADE_STARTED, new UpgradeStartedStatus());
        queryUpdateStatus();
    }

    @Override
    public void getConnectMode() {
        // Copies the connection mode of the first WAN port into the app object. Failures and empty
        // lists change nothing.
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onFailure(int statuscode) {

            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser body = (Protocal1802Parser) result;
                if (body != null) {
                    Wan.WanCfg wanCfg = body.getWanCfg();
                    if (wanCfg != null){
                        List<Wan.WanPortCfg> wanPortCfgList = wanCfg.getWanList();
                        if (wanPortCfgList != null && wanPortCfgList.size() > 0) {
                            Wan.WanPortCfg wanPortCfg = wanPortCfgList.get(0);
                            int connectMode = wanPortCfg.getMode();
                            mApp.setMode(connectMode);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getUpdateInfo() {
        // The flag stays true only when no update info is cached. A later failed fetch with code 6
        // then shows the server-busy toast and clears it.
        hasClickUpdate = true;
        if (updateInfo == null) {
            CustomToast.ShowCustomToast(R.string.firmware_up_to_date);
        } else {
            hasClickUpdate = false;
        }


    }

    @Override
    public void getWlanCfg() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onFailure(int statuscode) {
                    view.showWlanError();
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser body = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlancfgAll = body.getWlanCfgAll();
                if (wlancfgAll != null) {
                    List<Wlan.WlanCfg> wlanCfgList = wlancfgAll.getWlanList();
                    if (wlanCfgList != null && wlanCfgList.size() > 0) {
                        // Only the first WLAN entry is shown. A missing or empty list falls
                        // through to showWlanError.
                        Wlan.WlanCfg wlanCfg = wlanCfgList.get(0);
                        view.showWlanCfg(wlanCfg);
                        return;
                    }
                }
                view.showWlanError();
            }
        });
    }

    /**
     * Ends polling when the page goes away: later status replies are ignored and both timers'
     * threads end. The timers are dropped, so a reply still on its way starts a new one.
     */
    @Override
    public void pause() {
        mStopRequest = true;
        if (mContinueSendTimer != null) {
            mContinueSendTimer.cancel();
            mContinueSendTimer = null;
        }
        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimer = null;
        }
    }

    @Override
    public void requestRouterUpdateInfo() {
        // Codes 19 and 20 are retried after TIME ms while time is below RETRY_TIME. Nothing shown
        // resets time, so the limit covers all fetches made by this presenter.
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onFailure(int statusCode) {
                LogUtil.e("updateINfo",""+statusCode+"");
                if (statusCode == 19 ||  statusCode == 20) {
                    if (time < RETRY_TIME) {
                        if (updateTimer == null) {
                            updateTimer = new Timer();
                        }
                        // Drops any retry still waiting, so at most one retry task is pending.
                        if (updateTask != null) {
                            updateTask.cancel();
                            updateTask = null;
                        }
                        final ICompletionListener listener = this;
                        updateTask = new TimerTask() {
                            @Override
                            public void run() {
                                mRequestService.getUpdateInfo(listener);
                                // Counted after the request is sent, on the timer's thread.
                                time = time + 1;
                            }
                        };
                        updateTimer.schedule(updateTask, TIME);
                    }
                }



                if(statusCode == 6) {
                    if(hasClickUpdate) {
                        hasClickUpdate = false;
                        CustomToast.ShowCustomToast(R.string.server_busy);
                    }
                }
                // These codes clear the cached info and show state 8, so a later getUpdateInfo
                // reports the firmware as up to date.
                if(statusCode == 8
                        || statusCode == 4097
                        || statusCode == 4098) {
                    if(hasClickUpdate) {
                        hasClickUpdate = false;
                    }
                    view.showUpdateState(8);
                    updateInfo = null;

                }
                view.ErrorHandle(statusCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The cached reply is what getUpdateInfo checks before showing the up-to-date
                // toast.
                updateInfo = (Protocal0324Parser) result;
                LogUtil.e("hascClickUpadte",""+hasClickUpdate);
                if(hasClickUpdate) {
                    hasClickUpdate = false;
                    LogUtil.e("hascClickUpadte",""+hasClickUpdate);
                }
                view.showUpdateState(0);
            }
        });


    }

}
