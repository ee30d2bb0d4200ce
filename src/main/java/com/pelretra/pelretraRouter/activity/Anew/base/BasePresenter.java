package com.pelretra.pelretraRouter.activity.Anew.base;

/**
 * Lifecycle hooks driven by the hosting activity.
 */
public interface BasePresenter {
    /**
     * Called from the host activity's onResume.
     */
    void start();

    /**
     * Called from the host activity's onPause.
     */
    void pause();
}
