/*
 * getAnimator builds a new BaseEffects on each call; Fadein animates the view's alpha from 0 to 1
 * over the effect's duration.
 */
package com.pelretra.pelretraRouter.view.dialog.dialoganiamtion;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Dialog entrance effects.
 */
public enum Effectstype {
    Fadein;

    public BaseEffects getAnimator() {
        return new BaseEffects() {
            @Override
            protected void setupAnimation(AnimatorSet set, View view) {
                set.play(ObjectAnimator.ofFloat(view, "alpha", 0, 1));
            }
        };
    }
}
