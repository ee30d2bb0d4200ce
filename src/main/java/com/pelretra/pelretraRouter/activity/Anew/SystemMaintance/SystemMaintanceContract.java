/*
 * Defines the two sides of the schedule-reboot screen. The presenter fetches and saves the reboot
 * setting, and the view receives either the fetched setting or the outcome of a fetch or a save.
 */
package com.pelretra.pelretraRouter.activity.Anew.SystemMaintance;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintanceContract {
    interface systemMaintancePresenter extends BasePresenter {
        void getRebootInfo();

        void setRebootInfo(UcMSystem.proto_schedule_reboot_info rvo);
    }

    interface systemMaintanceView extends BaseView<systemMaintancePresenter> {

        /**
         * Called only with a non-null setting; a null result goes to showGetFailure instead.
         */
        void showRebootInfo(UcMSystem.proto_schedule_reboot_info Info);

        void showGetFailure();

        void showSetSuccess();

        void showSetFailure();
    }
}
