/*
 * Presenter for the schedule list that sends the family-group and time-group requests through the
 * request service inherited from BaseModel and hands each result back to the view. The view sets
 * the order: first getFamilyGroup, then getTimeGroup with the time rule ids taken from the family
 * it shows. On failure only the numeric result code is passed on.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SchduleList;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2200Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class SchdulePresenter extends BaseModel implements SchduleContract.schdulePresenter {
    SchduleContract.schduleView view;
    /**
     * Replaced by a fresh list on each successful time-group response, and that same list object
     * is handed to the view.
     */
    private List<Family.TimeRule> rules;

    public SchdulePresenter(SchduleContract.schduleView view){
        this.view=view;
    }
    @Override
    public void start() {

    }
    @Override
    public void pause() {

    }
    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onFailure(int result) {
                view.getFamilyFailed(result);
            }
            @Override
            public void onSuccess(BaseResult object) {
                List<Family.familyRule> familyRuleList=((Protocal2204Parser)object).getFamilyGroup().getFamilyRuleList();
                view.getFamilySuccess(familyRuleList);
            }

        });
    }

    @Override
    public void getTimeGroup(final List<Integer> timeRuleIds) {
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onFailure(int result) {
                view.showError(result);
            }

            @Override
            public void onSuccess(BaseResult object) {

                List<Family.TimeRule> tmRuleList =((Protocal2200Parser)object).getTimeGroup().getTmRuleList();
                rules=new ArrayList<>();
                // keep only the time rules referenced by this family
                for (Family.TimeRule rule : tmRuleList) {
                    // A time rule is kept only if its id is in timeRuleIds, and the server's order
                    // is preserved: ids [3,5] checked against rules with ids 1,3,4,5 give rules 3
                    // and 5, and an empty id list gives an empty result.
                    if (timeRuleIds.contains(rule.getId())) {
                        rules.add(rule);
                    }
                }
                view.showTimeRules(rules);
            }
        });
    }

}
