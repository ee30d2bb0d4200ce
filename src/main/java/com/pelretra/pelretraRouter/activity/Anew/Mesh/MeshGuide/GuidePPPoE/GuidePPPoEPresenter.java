/*
 * Runs the PPPoE wizard step on top of the Russian access step's presenter. The constructor hands
 * the superclass an adapter view that forwards each of its calls to the PPPoE view, so the
 * inherited save and diagnosis logic reports through that view. Reading the WAN config is the only
 * request made here: its first port, or null, goes straight to the view. Saving goes through the
 * inherited submitWanCfg.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideRussia.GuideRussiaContract;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideRussia.GuideRussiaPresenter;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

/**
 * PPPoE step of the wizard. Saving and the WAN diagnosis that follows are the same as in the
 * Russian access step, so that presenter does them and its view calls are passed on here.
 */
public class GuidePPPoEPresenter extends GuideRussiaPresenter implements GuidePPPoEContract.guidePPPoEPresenter {
    private final GuidePPPoEContract.guidePPPoEView pppoeView;

    public GuidePPPoEPresenter(final GuidePPPoEContract.guidePPPoEView view) {
        // The adapter is built before super returns, so it captures the constructor argument; the
        // pppoeView field is still unset at that point.
        super(new GuideRussiaContract.guideRussiaView() {
            @Override
            public void hidePopwindow() {
                view.hidePopWindow();
            }

            // Every call shows the account error, whatever visibility is passed, because the PPPoE
            // view has no call that hides it.
            @Override
            public void isErrorVisible(int visibility) {
                // Only an authentication failure makes it visible.
                view.showAccountError();
            }

            @Override
            public void showTroubleType(int err, int conn) {
                view.showTroubleType(err, conn);
            }

            @Override
            public void showNextStep(String meshId) {
                view.showNextStep(meshId);
            }

            @Override
            public void setPresenter(GuideRussiaContract.guideRussiaPresenter presenter) {
            }

            @Override
            public void ErrorHandle(int errorCode) {
                view.ErrorHandle(errorCode);
            }

            @Override
            public void toNextActivity(Class cls) {
                view.toNextActivity(cls);
            }
        });
        // Kept for getWanCfg, whose reply goes to the PPPoE-only showWanPortCfg that the adapter
        // does not carry.
        this.pppoeView = view;
    }

    @Override
    public void getWanCfg() {
        // mRequestService comes from the superclass chain, so this request shares its connection
        // with the inherited save.
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Wan.WanCfg cfg = ((Protocal1802Parser) result).getWanCfg();
                // A reply with no WAN entries is passed on as null, the same as a failed read, so
                // the view handles a single empty case.
                pppoeView.showWanPortCfg(cfg != null && cfg.getWanCount() > 0 ? cfg.getWan(0) : null);
            }

            @Override
            public void onFailure(int errorCode) {
                // The error code is dropped; the view only learns that no config is available.
                pppoeView.showWanPortCfg(null);
            }
        });
    }

    @Override
    public void setWanCfg(Wan.WanCfg cfg) {
        // Hands the config to the inherited save, which then drives the diagnosis and answers
        // through the adapter above.
        submitWanCfg(cfg);
    }
}
