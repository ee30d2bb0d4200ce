/*
 * Saves a family group through the request service inherited from BaseModel and reports the
 * outcome to the view passed to the constructor. The view gets saveSuccess when the call
 * completes, or saveFail with the integer failure code. The start and pause lifecycle hooks do
 * nothing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.BandwidthControl;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.util.LogUtil;

public class BandwidthControlPresenter extends BaseModel implements BandwidthControlContract.Presenter {
    BandwidthControlContract.View view;

    public BandwidthControlPresenter(BandwidthControlContract.View view) {
        this.view = view;
    }

    @Override
    public void setBandwidth(Family.familyGroup familyGroup) {
        // The whole group is sent in one call. The callback runs later, so the view must still
        // accept saveSuccess or saveFail after this method returns.
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                LogUtil.i("appLog","setFamilyGroup onSuccess");
               view.saveSuccess();
            }

            @Override
            public void onFailure(int i) {
                LogUtil.e("devLog----------","setFamilyGroup###: "+ i);
                view.saveFail(i);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
