/*
 * Pairs the device detail view with its presenter. The presenter side has one request method for
 * each kind of data, and the view side receives the lists, black-list results and errors.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSOneDeviceInfo;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

/**
 * Contract between the mesh device detail screen and its presenter: remarks, black list, user and
 * family group of one connected device.
 */
public class OneDeviceContract {
    interface oneDeviceView extends BaseView<oneDevicePresent> {
        void showSuccess(List<Onhosts.hostInfo> hostInfos);
        void showGetError(int errorCode);
        void showBlackList(List<Macfilter.mf_rule> rules);
        void showBlackError(int errorCode);
        void showAddSuccess();
        void showAddError();
        void showRemarks(List<Onhosts.DevicMarks> marks);
        void showUser(List<Family.DeviceInfo> users);
        void showFamily(List<Family.familyRule> rules);
    }

    /**
     * addBlackList takes a whole mf_lists, while the view reports the outcome only through
     * showAddSuccess or showAddError, neither of which carries a code.
     */
    interface oneDevicePresent extends BasePresenter {
        void getRemarkList();
        void getBlackList();
        void addBlackList(Macfilter.mf_lists lists);
        void getUserGroup();
        void getFamilyGroup();
    }
}
