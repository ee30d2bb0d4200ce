/*
 * Sends the groups that GroupSelectActivity builds through mRequestService and reports each result
 * to the view. A successful request calls the matching success callback. A failed family group
 * request is passed to ErrorHandle, while a failed device group request is ignored. start and
 * pause do nothing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.ConnectDevGroup;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

public class GroupSelectePresenter extends BaseModel implements GroupSelecteContract.groupPresenter {
    GroupSelecteContract.groupContract view;
    public GroupSelectePresenter(GroupSelecteContract.groupContract view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setUserGroup(Family.UserGroup userGroup) {
        // The activity's setUserSuccess is empty, so this result does not change the screen.
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setUserSuccess();
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void setFamilGroup(Family.familyGroup familyGroup) {
        // Success closes the activity, and failure hides its dialogs through ErrorHandle.
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setFamilySuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }
        });
    }

}
