/*
 * Puts a view back to its resting look: full alpha, unit scale, no translation or rotation, pivot
 * at its centre. It also resets the view's animator interpolator and start delay.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {
    public static void clear(View view) {
        ViewCompat.setAlpha(view, 1f);
        ViewCompat.setScaleY(view, 1f);
        ViewCompat.setScaleX(view, 1f);
        ViewCompat.setTranslationY(view, 0f);
        ViewCompat.setTranslationX(view, 0f);
        ViewCompat.setRotation(view, 0f);
        ViewCompat.setRotationY(view, 0f);
        ViewCompat.setRotationX(view, 0f);
        // The pivot comes from the measured size using integer division, so a height of 101 gives
        // 50, and an unmeasured view gets pivot 0.
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);
        // A null interpolator returns the animator to its default one, and the start delay is
        // reset to 0.
        ViewCompat.animate(view).setInterpolator(null).setStartDelay(0);
    }

}
