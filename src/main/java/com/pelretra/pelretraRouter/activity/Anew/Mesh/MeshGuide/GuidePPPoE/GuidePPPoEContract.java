/*
 * Pairs the PPPoE step's presenter and view. The presenter reads the WAN config to fill the form
 * and later sends the edited config. The view gets the first port's config back, then the account
 * error, the trouble page or the next step once saving and the line check end.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

/**
 * Contract of the wizard's PPPoE step.
 */
public class GuidePPPoEContract {
    interface guidePPPoEPresenter extends BasePresenter {
        /**
         * Reads the current WAN config; its answer tells whether the firmware has the MTU fields.
         */
        void getWanCfg();

        void setWanCfg(Wan.WanCfg cfg);
    }

    interface guidePPPoEView extends BaseView<guidePPPoEPresenter> {
        /**
         * Receives the first WAN port's config, or null when it could not be read.
         */
        void showWanPortCfg(Wan.WanPortCfg cfg);

        void showAccountError();

        void showNextStep(String meshId);

        void showTroubleType(int err, int conn);

        boolean isHand();

        void hidePopWindow();
    }
}
