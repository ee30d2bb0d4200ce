/*
 * Defines the no-WAN screen's pair of roles: a presenter that checks WAN state and a view that
 * navigates once the line is up.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public class GuideNoWanContract {
    interface gudieNoWanView extends BaseView<guideNoWanPresenter>{
        void jumpToOtherActivity();
    }

    interface guideNoWanPresenter extends BasePresenter{
        void checkWanStatus();
    }
}
