/*
 * Declares the two interfaces that connect the auto-maintenance screen to its request logic. The
 * presenter reads and writes an Advance.AutoMaint config, and the view receives a success or
 * failure callback for each of those two requests.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkTiming;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2304Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

public class MaintanceContract {
    interface maintancePresenter extends BasePresenter {
        void getMaintance();
        void setMaintance(Advance.AutoMaint autoMaint);
    }

    interface maintanceView extends BaseView<maintancePresenter> {
        void showGetFailed(int code);
        /**
         * On success the view gets the whole parsed reply, and it must pull the AutoMaint message
         * out of that reply itself.
         */
        void showGetSuccess(Protocal2304Parser protocal2210Parser);
        void showSetFailed(int code);
        void showSetSuccess();
    }
}
