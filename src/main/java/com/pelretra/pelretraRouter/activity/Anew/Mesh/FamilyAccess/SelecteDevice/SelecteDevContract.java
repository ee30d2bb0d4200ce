/*
 * Pairs the view and presenter interfaces for the device selection screen; SelectDeviceActivity
 * and SelecteDvePresenter implement them.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class SelecteDevContract {


    /**
     * Callbacks the presenter uses to hand host lists, user-group devices, error codes, the online
     * count text and save results to the screen.
     */
    interface selectDevView extends BaseView<selecetDevPresenter> {
        void showHostList(List<Onhosts.hostInfo> hosts);
        void showUserGroup(List<Family.DeviceInfo> infos);
        void showHostError(int serCode);
        void showOnlineNum(String mess);
        void showSetSuccess();
        void showSetFailed(int errorCode);

    }

    /**
     * getMainDev loads hosts and the user group; the two setters send new groups.
     */
    interface selecetDevPresenter extends BasePresenter {
        void getMainDev();
        void setUserGroup(Family.UserGroup group);
        void setFamilyGroup(Family.familyGroup group);
    }

}
