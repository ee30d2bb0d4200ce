/*
 * Declares the two interfaces linking the static-IP screen to its presenter. The presenter accepts
 * a built WAN configuration, and the view exposes the outcome callbacks plus the manual-entry
 * flag.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideStatic;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

public class GuideStaticContract {

    interface guideStaticPresenter extends BasePresenter {

        void setWanCfg(Wan.WanCfg mWanCfg);
    }

    interface guideStaticView extends BaseView<guideStaticPresenter> {

        void hidePopWindow();

        void showNextStep(String meshid);

        void showErroCode(int errorcode);

        void showTroubleType(int wan_state, int wifi_state);

        /**
         * Lets the presenter see which mode the screen was opened in.
         */
        boolean isHand();
    }
}
