/*
 * Talks to the router for the blacklist screen: it fetches the blacklist into mTmpList, pushes it
 * to the view, and removes entries one at a time or all together. Every successful removal path
 * ends with requestBlackList, so the view shows the router's state after the change rather than a
 * locally edited list. Remove-all uses a single bulk request or one request per entry in mTmpList,
 * depending on what Utils.IsModleCmdAlive returns for the router's modes and 906.
 */
package com.pelretra.pelretraRouter.activity.Anew.BlackList;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0905Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BlackListPresenter extends BaseModel implements BlackListContract.Presenter {

    private final BlackListContract.View mView;
    /**
     * Filled only by requestBlackList, so the per-entry remove-all deletes exactly the most
     * recently fetched entries.
     */
    private ArrayList<OlHostDev> mTmpList = new ArrayList<>(); // 加入黑名单队列

    public BlackListPresenter(BlackListContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void removeAllBlackDevices() {
        mView.showSaveingDialog();
        //不支持批量删除黑名单，需要一条条移除
        if (!Utils.IsModleCmdAlive(mApp.getBasicInfo().modes, 906)) {
            // One-element arrays are used because the anonymous callbacks can capture only
            // effectively final locals, yet they must update the shared flag and counter.
            final boolean[] isAllDelete = {true};
            final int[] remaining = {mTmpList.size()};
            // With nothing to remove no callback would ever fire, so completion is reported at
            // once as success.
            if (remaining[0] == 0) {
                onRemoveAllFinished(true);
                return;
            }
            // Iterates a copy so that requestBlackList clearing and refilling mTmpList cannot
            // disturb the loop.
            for (OlHostDev olHostDev : new ArrayList<>(mTmpList)) {
                mRequestService.SetRubNetAccessUserOperate(olHostDev.getMac(), UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // With three entries, two successes and one failure bring remaining from 3
                        // to 0 in any order; because the failure set isAllDelete to false,
                        // whichever callback comes last reports failure.
                        if (--remaining[0] == 0) {
                            onRemoveAllFinished(isAllDelete[0]);
                        }
                    }

                    @Override
                    public void onFailure(int err) {
                        isAllDelete[0] = false;
                        mView.ErrorHandle(err);
                        if (--remaining[0] == 0) {
                            onRemoveAllFinished(false);
                        }
                    }
                });
            }

        } else {
            mRequestService.deleteAllRubBlackList(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    mView.dismissSaveDialog();
                    CustomToast.ShowCustomToast(R.string.delete_success);
                    requestBlackList();
                }

                @Override
                public void onFailure(int err) {
                    CustomToast.ShowCustomToast(R.string.delete_failure);
                    // Unlike the success path, this one does not dismiss the dialog; the view's
                    // ErrorHandle does that.
                    mView.ErrorHandle(err);
                }
            });
        }
    }

    /**
     * Shared end of the per-entry path: it closes the saving dialog, shows one toast for the whole
     * batch and refreshes the list.
     */
    private void onRemoveAllFinished(boolean allDeleted) {
        mView.dismissSaveDialog();
        CustomToast.ShowCustomToast(allDeleted ? R.string.delete_success : R.string.delete_failure);
        requestBlackList();
    }

    @Override
    public void removeBlackDevice(String mac) {
        mView.showSaveingDialog();
        mRequestService.SetRubNetAccessUserOperate(mac, UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.dismissSaveDialog();
                CustomToast.ShowCustomToast(mApp.getString(R.string.delete_success));
                requestBlackList();
            }

            @Override
            public void onFailure(int err) {
                CustomToast.ShowCustomToast(mApp.getString(R.string.delete_failure));
                mView.ErrorHandle(err);
            }
        });
    }

    @Override
    public void requestBlackList() {
        mRequestService.requestRubBlackList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to Protocal0905Parser; if its map is null, the method returns
                // without calling the view and leaves the current display unchanged.
                HashMap<String, OlHostDev> BlackList = ((Protocal0905Parser) result).blackListHash;
                if (BlackList == null) {
                    return;
                }
                // Cleared before refilling, so entries removed on the router disappear instead of
                // piling up.
                if (mTmpList.size() != 0) {
                    mTmpList.clear();
                }
                // Order follows HashMap iteration, so the on-screen order is not guaranteed to
                // stay the same between fetches.
                Iterator iter = BlackList.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, OlHostDev> temp = (Map.Entry<String, OlHostDev>) iter.next();
                    mTmpList.add(temp.getValue());
                    LogUtil.d("Protocal0905Parser", temp.getValue().getMac());
                }
                mView.showBlackListView(mTmpList);
            }

            @Override
            public void onFailure(int err) {
                mView.ErrorHandle(err);
            }
        });
    }

}
