/*
 * Declares the presenter calls that send device and family groups, and the view callbacks for
 * their results.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.ConnectDevGroup;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

public class GroupSelecteContract {
    interface groupPresenter extends BasePresenter {
        void setUserGroup(Family.UserGroup userGroup);

        void setFamilGroup(Family.familyGroup familyGroup);
    }

    interface groupContract extends BaseView<groupPresenter> {
        /**
         * Called after the family group is accepted; the activity closes itself here.
         */
        void setFamilySuccess();

        void setUserSuccess();
    }
}
