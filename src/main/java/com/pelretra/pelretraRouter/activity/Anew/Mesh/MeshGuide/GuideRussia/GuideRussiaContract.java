/*
 * Declares the calls between the WAN step's presenter and its page. The page hands a finished
 * WanCfg to the presenter, which answers only through the view. It closes the waiting popup, shows
 * the account error, opens troubleshooting with the error and connection codes, or moves on with
 * the mesh id.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideRussia;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

/**
 * Contract of the wizard's WAN step: the presenter sends the WAN config and follows the WAN
 * diagnosis until the mesh is up. The DHCP step and the PPPoE presenter use it too.
 */
public class GuideRussiaContract {
    public interface guideRussiaPresenter extends BasePresenter {
        void submitWanCfg(Wan.WanCfg cfg);
    }

    public interface guideRussiaView extends BaseView<guideRussiaPresenter> {
        void hidePopwindow();

        /**
         * Shows or hides the account error, with a View visibility constant.
         */
        void isErrorVisible(int visibility);

        void showTroubleType(int err, int conn);

        /**
         * meshId is what the next wizard page needs to join the mesh.
         */
        void showNextStep(String meshId);
    }
}
