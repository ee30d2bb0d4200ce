/*
 * Defines the bandwidth screen's contract: the presenter takes a full family group to save, and
 * the view is told of success, or of failure with an error code.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.BandwidthControl;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

public interface BandwidthControlContract {

  interface View extends BaseView<Presenter>{
    void saveSuccess();
    void saveFail(int errorCode);
  }

  interface Presenter extends BasePresenter{
    void setBandwidth(Family.familyGroup familyGroup);
  }
}
