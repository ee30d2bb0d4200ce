/*
 * Loads and saves three router settings for the device-control screen (time rules, family rules
 * and user devices) through the inherited mRequestService, and reports results to the view. Each
 * getter casts the asynchronous result to its protocol parser, unwraps the protobuf group and
 * hands its list to a view callback. Each setter sends the whole group and, on success, calls its
 * matching getter, so the view is refreshed from what the router now holds. Loading the family
 * group also starts loading the user group, so device lists arrive after the family rules.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2200Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2202Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class ControlPresenter extends BaseModel implements ControlContract.controlPresenter {

    ControlContract.controlView view;

    public ControlPresenter(ControlContract.controlView view) {
        this.view = view;
    }

    @Override
    public void getTimeGroup() {
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // GetTimeGrp's success result is read as a Protocal2200Parser; a result of another
                // type would throw ClassCastException inside this callback.
                Protocal2200Parser parser = (Protocal2200Parser) result;
                Family.TimeGroup timeGroup = parser.getTimeGroup();
                if (null != timeGroup) {
                    List<Family.TimeRule> tmRuleList = timeGroup.getTmRuleList();
                    view.getTimeSuccess(tmRuleList);
                } else {
                    // A missing time group goes to the same failure callback as a request error,
                    // with a fixed code, so the view handles both on one error path.
                    view.getTimeFailed(546);
                }
            }

            @Override
            public void onFailure(int resultCode) {
                view.getTimeFailed(resultCode);
            }
        });
    }

    @Override
    public void setTimeGroup(Family.TimeGroup timeGroup) {
        mRequestService.SetTimeGrp(timeGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Re-reading after the write makes the view receive the stored rules through
                // getTimeSuccess rather than the values it sent.
                getTimeGroup();
            }

            @Override
            public void onFailure(int resultCode) {
            }
        });
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser parser = (Protocal2204Parser) result;
                Family.familyGroup family = parser.getFamilyGroup();
                // With no family group the view gets no callback and the user group is not loaded.
                if (null == family)
                    return;

                List<Family.familyRule> familyRules = family.getFamilyRuleList();
                view.getFamilySuccess(familyRules);
                // Chained here so user devices are fetched only after the family rules have
                // reached the view; a failed family read leaves the device list unloaded.
                getUserGroup();
            }

            @Override
            public void onFailure(int resultCode) {
            }
        });
    }

    @Override
    public void setFamilyGroup(Family.familyGroup family) {
        mRequestService.SetFmlyGrp(family, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getFamilyGroup();
            }

            @Override
            public void onFailure(int resultCode) {
            }
        });
    }

    @Override
    public void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2202Parser parser = (Protocal2202Parser) result;
                Family.UserGroup userGroup = parser.getUserGroup();
                // A null user group ends the call with no view callback, unlike a request failure,
                // which reaches getUserFailed.
                if (null != userGroup) {
                    List<Family.DeviceInfo> devInfos = userGroup.getDevList();
                    view.getUserSuccess(devInfos);
                }
            }

            @Override
            public void onFailure(int resultCode) {
                view.getUserFailed(resultCode);
            }
        });
    }

    @Override
    public void setUserGroup(Family.UserGroup userGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getUserGroup();
            }

            @Override
            public void onFailure(int resultCode) {

            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
