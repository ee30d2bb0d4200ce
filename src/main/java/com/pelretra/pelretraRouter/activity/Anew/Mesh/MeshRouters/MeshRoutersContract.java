/*
 * Declares the calls between the router list screen and its presenter. The screen asks for LAN
 * routers, cloud routers and a switch to one of them, and the presenter answers through the view
 * methods.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.RouterData;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Contract between the router list screen and its presenter.
 */
public class MeshRoutersContract {
    interface meshRouterPresenter extends BasePresenter {
        void getWebInfo();

        /**
         * Called by the screen after a visible LAN search, when a cloud account is logged in.
         */
        void getCloudList();

        /**
         * Searches the LAN for routers; a null subscriber hands the result to the view.
         */
        void getAllLocalRouter(Subscriber subscriber, boolean showLoading);

        /**
         * The screen calls this for a router that is not on the LAN, and switchRouter for a local
         * one.
         */
        void connectCloudRouter(RouterData data);

        void switchRouter(RouterData data);
    }

    interface meshRouterView extends BaseView<meshRouterPresenter> {
        void showFindingPop();

        void hidePop();

        /**
         * The search found no router.
         */
        void showHandDialog();

        void addLocalRouters(ArrayList<RouterData> routers, boolean showLoading);

        /**
         * A router bound to the cloud account.
         */
        void addCloudRouter(RouterData data);

        /**
         * Login to the router failed with its saved password.
         */
        void showNoLoginRouterTips(RouterData data);

        void toMain(RouterData data);
    }
}
