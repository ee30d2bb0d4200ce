/*
 * Presenter for the add-schedule screen that sends family-group and time-group reads and writes
 * through the inherited request service and passes the results to the view. Each call is
 * asynchronous. A successful read takes the rule list from the typed parser result and hands it
 * on; a successful write only signals completion. Failures are dropped without any view callback.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2200Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class AddSchdulePresenter extends BaseModel implements AddSchduleContract.addSchdulePresenter {

    /**
     * Set once in the constructor and called from every success callback.
     */
    AddSchduleContract.addSchduleView view;

    public AddSchdulePresenter(AddSchduleContract.addSchduleView view){
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getFamliyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result must be a Protocal2204Parser; any other result type throws
                // ClassCastException at this cast.
                Protocal2204Parser protocal2204Parser = (Protocal2204Parser) result;
                Family.familyGroup mFamilyGroup = protocal2204Parser.getFamilyGroup();
                // When the response holds no group, the view gets no callback at all, the same as
                // on failure.
                if (mFamilyGroup != null){
                    List<Family.familyRule> mFamilyRuleList = mFamilyGroup.getFamilyRuleList();
                    view.getFamilyGroupSuccess(mFamilyRuleList);
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void getTimeGroup() {

        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Follows the same pattern as the family read, with Protocal2200Parser carrying
                // the time group.
                Protocal2200Parser protocal2200Parser = (Protocal2200Parser) result;
                Family.TimeGroup mTimeGroup = protocal2200Parser.getTimeGroup();
                if (mTimeGroup != null){
                    List<Family.TimeRule> mTmRuleList = mTimeGroup.getTmRuleList();
                    view.getTimeGroupSuccess(mTmRuleList);
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void setFamliyGroup(Family.familyGroup familyGroup) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Success carries no data back; the view only learns that the write completed.
                view.setFamliyGroupSuccess();
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void setTimeGroup(Family.TimeGroup timeGroup) {
        mRequestService.SetTimeGrp(timeGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // As with the family write, only completion is reported and a failure produces no
                // callback.
                view.setTimeGroupSuccess();
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });

    }
}
