/*
 * Returns a view to its unanimated state after an item animation: alpha and scale back to 1,
 * translations and rotations to 0, and the pivot to the centre.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils.ItemAnimator;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {

  /**
   * Resets the item view's alpha, scale, translation, rotation and pivot.
   *
   * @param view item's root view
   */
  public static void clear(View view) {

    ViewCompat.setAlpha(view, 1);
    ViewCompat.setScaleY(view, 1);
    ViewCompat.setScaleX(view, 1);
    ViewCompat.setTranslationY(view, 0);
    ViewCompat.setTranslationX(view, 0);
    ViewCompat.setRotation(view, 0);
    ViewCompat.setRotationY(view, 0);
    ViewCompat.setRotationX(view, 0);
    ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
    ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);
    // Clears the interpolator and start delay on the view's property animator, so a later
    // animation on this view does not inherit them.
    ViewCompat.animate(view).setInterpolator(null).setStartDelay(0);
    
  }
}
