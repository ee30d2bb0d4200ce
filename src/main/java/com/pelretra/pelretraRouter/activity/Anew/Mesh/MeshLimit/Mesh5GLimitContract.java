/*
 * Pairs the presenter and view interfaces for the 5G device limit screen: the presenter reads and
 * writes the switch, and the view receives success or error callbacks for each.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshLimit;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

public class Mesh5GLimitContract {

    interface Presenter extends BasePresenter {
        void get5GLimit();
        /**
         * status 1 turns the limit on; any other value is sent as off by the presenter.
         */
        void set5GLimit(int status);
    }

    interface View extends BaseView<Mesh5GLimitContract.Presenter> {
        void get5GLimitSuccess(Wlan.DeviceSet deviceSet);
        void get5GLimitError(int code);
        void set5GLimitError(int code);
        void set5GLimitSuccess();
    }
}
