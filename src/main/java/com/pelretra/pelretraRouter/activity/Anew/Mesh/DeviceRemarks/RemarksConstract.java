/*
 * Pairs the remark screen's view, which is told whether saving succeeded or failed, with a
 * presenter whose single action saves a remark for a device MAC.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.DeviceRemarks;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public class RemarksConstract {
    interface remarksView extends BaseView<RemarksConstract.remarksPresenter> {

        void setFaild(int code);

        void setSuccess();
    }

    interface remarksPresenter extends BasePresenter {

        void setMarks(String mac, String mark);

    }
}
