/*
 * Declares the contract between the add-or-remove device screen and its presenter: the presenter
 * fetches addable devices, and the view receives either that list or an error code.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class AORContract {

    interface aorPresenter extends BasePresenter {
        //获取可添加的设备
        void getMainDevice();
    }

    interface aorView extends BaseView<aorPresenter> {

        void showDevices(List<Family.DeviceInfo> devices);

        void showError(int tips);
    }
}
