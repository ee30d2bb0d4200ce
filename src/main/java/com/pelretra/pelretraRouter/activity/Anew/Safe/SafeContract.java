/*
 * Declares the security check contract. One presenter type serves two views: the check screen,
 * with its score and protection toggles, and the recheck screen, which replays the items.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1302Parser;

/**
 * Security check: the check screen (safeView) shows a score and the automatic protection toggles,
 * the recheck screen (safeReView) replays the check item by item.
 */
public class SafeContract {

    interface safePresente extends BasePresenter {
        /**
         * Reads the check state again for the recheck screen; isRefresh false builds its pages,
         * true refreshes the result shown.
         */
        void initReSafe(boolean isRefresh);

        /**
         * Cancels a request that is still running, so that no reply reaches a screen that has
         * gone.
         */
        void destory();
    }

    interface safeView extends BaseView<safePresente> {
        /**
         * The router has no automatic protection (0x0D02): the toggles give way to state texts.
         */
        void initGoneSafeButton();

        /**
         * The four states come in the order of the 0x0D02 reply, indexes 0 to 3.
         */
        void showAutoSafeButtons(int managePassword, int wifiPassword, int hijack, int attack);

        /**
         * fromOtherPage is true once a first result has been shown.
         */
        void startSafeAnimation(int safeScore, boolean fromOtherPage);
    }

    interface safeReView extends BaseView<safePresente> {
        void showReSafe(Protocal1300Parser status, Protocal1302Parser autoState, boolean isRefresh);
    }
}
