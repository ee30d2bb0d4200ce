/*
 * Pairs the add-schedule screen's callbacks with its presenter's requests: the presenter reads or
 * writes the family and time rule groups, and each success is reported back through the matching
 * view method.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class AddSchduleContract {

    interface addSchduleView extends BaseView<addSchdulePresenter>{

        void getFamilyGroupSuccess(List<Family.familyRule> family);
        void getTimeGroupSuccess(List<Family.TimeRule> timer);
        void setFamliyGroupSuccess();
        void setTimeGroupSuccess();

    }

    interface addSchdulePresenter extends BasePresenter{

        void getFamliyGroup();
        void getTimeGroup();
        void setFamliyGroup(Family.familyGroup familyGroup);
        void setTimeGroup(Family.TimeGroup timeGroup);

    }
}
