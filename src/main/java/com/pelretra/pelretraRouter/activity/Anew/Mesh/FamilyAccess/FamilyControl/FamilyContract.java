/*
 * Declares the two sides of the family-access screen: the view receives the rule list, a read
 * error or a write failure, and the presenter reads or writes the whole family group.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyContract {

    interface familyView extends BaseView<familyPresenter> {
        void showFamilyGroup(List<Family.familyRule> rules);

        void showGroupError(int errCode);

        void showSetFailed(int resultCode);
    }

    interface familyPresenter extends BasePresenter {
        void getFamilyGroup();

        void setFamilyGroup(Family.familyGroup familyGroup);
    }

}
