/*
 * Pairs the screen's view callbacks with the presenter calls that fetch and save the time, user
 * and family groups. Each presenter get or set call is expected to answer through the matching
 * success or failure method on the view.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class ControlContract {

    interface controlView extends BaseView<controlPresenter> {

        void getTimeSuccess(List<Family.TimeRule> timeRuleList);

        void getTimeFailed(int code);

        void getUserSuccess(List<Family.DeviceInfo> deviceInfoList);

        void getUserFailed(int code);

        void getFamilySuccess(List<Family.familyRule> familyRuleList);

        void setTimeSuccess();

        void setTimeFailed(int code);

        void setUserSuccess();

        void setUserFailed(int code);

        void setFamilySuccess();

        void setFamilyFailed(int code);

    }

    /**
     * Each set method takes a complete group, so callers build the whole list even when only one
     * entry changed.
     */
    interface controlPresenter extends BasePresenter {
        void getTimeGroup();

        void getUserGroup();

        void getFamilyGroup();

        void setTimeGroup(Family.TimeGroup timeGroup);

        void setUserGroup(Family.UserGroup userGroup);

        void setFamilyGroup(Family.familyGroup familyGroup);
    }
}
