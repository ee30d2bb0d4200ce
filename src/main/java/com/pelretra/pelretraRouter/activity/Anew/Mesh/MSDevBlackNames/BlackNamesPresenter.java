/*
 * Presenter that sends MAC filter and remark requests through the mRequestService it gets from
 * BaseModel and turns each callback into one call on the view. Fetching the list reads rules from
 * a Protocal2100Parser result. Fetching remarks reads them from a Protocal2002Parser result.
 * deleteDev forwards the given list to SetMacfilter unchanged.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSDevBlackNames;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2002Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class BlackNamesPresenter extends BaseModel implements BlackNamesContract.blackPresenter {
    /**
     * Callbacks call the view directly with no lifecycle check, so the activity's show methods
     * test isFinishing themselves.
     */
    BlackNamesContract.blackView view;

    public BlackNamesPresenter(BlackNamesContract.blackView view) {
        this.view = view;
    }

    @Override
    public void getBlackList() {
        mRequestService.GetMacfilter(new ICompletionListener() {
            private List<Macfilter.mf_rule> rulesList;
            @Override
            public void onFailure(int errorCode) {
                view.showError(errorCode);
            }

            @Override
            public void onSuccess(BaseResult msg) {
                // The cast assumes GetMacfilter delivers a Protocal2100Parser; any other result
                // type throws ClassCastException inside the callback.
                Protocal2100Parser parser = (Protocal2100Parser) msg;
                Macfilter.mf_lists lists = parser.getMf_lists();
                // Only a missing list or missing rules reports 2100. An empty rules list counts as
                // success and reaches showBlackList, which then shows the empty layout.
                if (lists != null){
                    rulesList = lists.getRulesList();
                    if (rulesList != null){
                        view.showBlackList(rulesList);
                        return;
                    }
                }
                view.showError(2100);
            }
        });
    }

    @Override
    public void getRemarks() {
        mRequestService.GetRemarklist(new ICompletionListener() {
            private List<Onhosts.DevicMarks> marksList;
            @Override
            public void onFailure(int errorCode) {
                view.showRemarkError(errorCode);
            }

            @Override
            public void onSuccess(BaseResult msg) {
                Protocal2002Parser parser = (Protocal2002Parser) msg;
                Onhosts.DeviceMarkList deviceMarkList = parser.getDeviceMarkList();
                // When the mark list is missing, showRemarkError(2002) runs and then showRemarks
                // still runs, with marksList null, since each request gets a fresh listener.
                if (deviceMarkList != null){
                    marksList = deviceMarkList.getMarksList();
                }else {
                    view.showRemarkError(2002);
                }
                view.showRemarks(marksList);
            }
        });
    }

    @Override
    public void deleteDev(Macfilter.mf_lists mf_lists) {
            // Success and failure both reload the list from the device, so the view shows the
            // rules the device really holds and the save dialog closes.
            mRequestService.SetMacfilter(mf_lists, new ICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    getBlackList();
                }

                @Override
                public void onSuccess(BaseResult msg) {
                    getBlackList();
                }
            });
    }

    /**
     * Both lifecycle hooks are empty; loading starts only when the activity calls getBlackList
     * itself.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
