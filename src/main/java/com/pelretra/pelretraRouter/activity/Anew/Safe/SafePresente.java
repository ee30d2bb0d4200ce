/*
 * Both screens go through request, which zips the two replies into one SafeState, takes the first
 * pair and delivers it on the main thread. start feeds the check screen and initReSafe feeds the
 * recheck screen. Each constructor sets only one of the two views, so the other entry point
 * returns at once. Errors reach whichever view is set, as a numeric code.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1302Parser;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Reads the security state (0x0D00) and the automatic protections (0x0D02, null when the router
 * lacks them) together, scores them and hands them to the check or the recheck screen.
 */
public class SafePresente extends BaseModel implements SafeContract.safePresente {
    private SafeContract.safeView view;
    private SafeContract.safeReView reView;
    /**
     * The latest request; starting a new one cancels it first.
     */
    private Subscription subscription;
    /**
     * False until the check screen has its first result, and passed on as fromOtherPage.
     */
    private boolean shown;

    public SafePresente(SafeContract.safeView view) {
        this.view = view;
    }

    public SafePresente(SafeContract.safeReView reView) {
        this.reView = reView;
    }

    /**
     * The pair of replies; autoState is null when the router has no automatic protection.
     */
    private static class SafeState {
        Protocal1300Parser status;
        Protocal1302Parser autoState;
    }

    private void request(rx.functions.Action1<SafeState> onState) {
        // Cancels any earlier request, so a late reply cannot overwrite a newer one.
        destory();
        // zip waits for both replies, so the screen gets status and protections together; an error
        // in either one fails the whole request.
        subscription = Observable.zip(mergeRequestService.getSafeCheckInfo(), mergeRequestService.getAutoSafeState(), (status, autoState) -> {
            SafeState state = new SafeState();
            state.status = status;
            state.autoState = autoState;
            return state;
        }).first().observeOn(AndroidSchedulers.mainThread()).subscribe(onState, throwable -> {
            // The error message is read as a numeric code; any other text becomes -1.
            int code = -1;
            try {
                code = Integer.parseInt(throwable.getMessage());
            } catch (NumberFormatException e) {
            }
            if (view != null) view.ErrorHandle(code);
            if (reView != null) reView.ErrorHandle(code);
        });
    }

    /**
     * The check screen: the first result is animated, later ones (back from another page) only
     * refresh the score.
     */
    @Override
    public void start() {
        if (view == null) return;
        // The state is read again on every start, so the score follows changes made on other
        // pages.
        request(state -> {
            if (state.autoState == null) {
                view.initGoneSafeButton();
            } else {
                view.showAutoSafeButtons(state.autoState.getAutoState(0), state.autoState.getAutoState(1),
                        state.autoState.getAutoState(2), state.autoState.getAutoState(3));
            }
            view.startSafeAnimation(getSafeScore(state.status, state.autoState), shown);
            shown = true;
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void initReSafe(boolean isRefresh) {
        if (reView == null) return;
        request(state -> reView.showReSafe(state.status, state.autoState, isRefresh));
    }

    @Override
    public void destory() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Starts at 100 and takes off a penalty per weakness, with the weights of the recheck list:
     * protections off 9, 11, 8, 12; admin password none 28, weak 13, default 15; Wi-Fi password
     * none on both bands 32, on one band 22, weak 10 per band.
     */
    static int getSafeScore(Protocal1300Parser status, Protocal1302Parser autoState) {
        // Example: with all four protections on, auth state 1 and both Wi-Fi states 1, the score
        // is 100 - 13 - 10 - 10 = 67. With all protections off, auth 0 and both Wi-Fi states 0, it
        // is 100 - 40 - 28 - 32 = 0.
        int score = 100;
        // With no protection reply, nothing is taken off for protections.
        if (autoState != null) {
            score -= (autoState.getAutoState(0) == 1 ? 0 : 9) + (autoState.getAutoState(1) == 1 ? 0 : 11)
                    + (autoState.getAutoState(2) == 1 ? 0 : 8) + (autoState.getAutoState(3) == 1 ? 0 : 12);
        }
        // Any other auth state takes off nothing.
        switch (status.auth_pwd_sta) {
            case 0:
                score -= 28;
                break;
            case 1:
                score -= 13;
                break;
            case 272:
                score -= 15;
                break;
        }
        if (status.wifi_24_pwd_sta == 0 && status.wifi_50_pwd_sta == 0) {
            score -= 32;
        } else if (status.wifi_24_pwd_sta == 0 || status.wifi_50_pwd_sta == 0) {
            score -= 22;
        } else {
            // In this branch both states are non-zero; only the value 1 costs anything.
            if (status.wifi_24_pwd_sta == 1) score -= 10;
            if (status.wifi_50_pwd_sta == 1) score -= 10;
        }
        // Keeps the result at 0 or more.
        return Math.max(score, 0);
    }
}
