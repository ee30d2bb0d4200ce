/*
 * Reads and writes the router's family group for FamilyAccessActivity through the inherited
 * mRequestService. A read hands the group's rule list to showFamilyGroup or reports
 * showGroupError. Every successful write is followed by a fresh read, so after a change the screen
 * redraws from the router's stored state.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyPresenter extends BaseModel implements FamilyContract.familyPresenter {

    FamilyContract.familyView view;

    public FamilyPresenter(FamilyContract.familyView view) {
        this.view = view;
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser parser = (Protocal2204Parser) result;
                Family.familyGroup family = parser.getFamilyGroup();
                List<Family.familyRule> familyRules = family.getFamilyRuleList();
                // A null rule list is reported as a read error with code -1, which the screen
                // handles like a request failure.
                if (null != familyRules)
                    view.showFamilyGroup(familyRules);
                else
                    view.showGroupError(-1);
            }

            @Override
            public void onFailure(int resultCode) {
                view.showGroupError(resultCode);
            }
        });
    }

    @Override
    public void setFamilyGroup(Family.familyGroup family) {
        mRequestService.SetFmlyGrp(family, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The follow-up read ends in showFamilyGroup or showGroupError, and either one
                // re-enables the screen's toggles.
                getFamilyGroup();
            }

            @Override
            public void onFailure(int resultCode) {
                // The screen shows a toast and clears its toggle lock.
                view.showSetFailed(resultCode);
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
