/*
 * Subclasses add their animators to a fresh AnimatorSet on every start; start then applies the
 * duration (700 ms unless setDuration changed it) and runs the set.
 */
package com.pelretra.pelretraRouter.view.dialog.dialoganiamtion;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Entrance animation of a dialog body; Effectstype hands out one per effect.
 */
public abstract class BaseEffects {
    private long duration = 700;

    protected abstract void setupAnimation(AnimatorSet set, View view);

    public BaseEffects setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start(View view) {
        AnimatorSet set = new AnimatorSet();
        setupAnimation(set, view);
        set.setDuration(duration);
        set.start();
    }
}
