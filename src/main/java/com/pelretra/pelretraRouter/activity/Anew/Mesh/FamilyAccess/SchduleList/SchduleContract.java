/*
 * Declares the two interfaces that the schedule list screen and its presenter talk through: the
 * presenter fetches family groups and time groups, and the view receives the family rules, the
 * filtered time rules or an error code.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SchduleList;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class SchduleContract {

    interface schdulePresenter extends BasePresenter {
        void getFamilyGroup();
        void getTimeGroup(List<Integer> timeRuleIds);

    }

    interface schduleView extends BaseView<schdulePresenter> {
        void showError(int result);

        void getFamilyFailed(int result);

        void getFamilySuccess(List<Family.familyRule> rules);

        void showTimeRules(List<Family.TimeRule> rules);
    }
}
