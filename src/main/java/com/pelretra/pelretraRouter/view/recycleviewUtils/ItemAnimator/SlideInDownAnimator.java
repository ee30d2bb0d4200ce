/*
 * Slides RecyclerView items vertically. A removed row moves up by its own height while fading out.
 * An added row is first placed one height above its slot at zero alpha, then animated back to
 * translation 0 and full alpha. Durations, per-holder start delays and completion listeners come
 * from the BaseItemAnimator hooks.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils.ItemAnimator;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SlideInDownAnimator extends BaseItemAnimator {
  public SlideInDownAnimator() {
  }

  public SlideInDownAnimator(Interpolator interpolator) {
    this.interpolator = interpolator;
  }

  @Override protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
    ViewCompat.animate(holder.itemView)
        .translationY(-holder.itemView.getHeight())
        .alpha(0)
        .setDuration(getRemoveDuration())
        .setInterpolator(interpolator)
        .setListener(new DefaultRemoveVpaListener(holder))
        .setStartDelay(getRemoveDelay(holder))
        .start();
  }

  @Override protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    // The offset is the row's current height, so a 120 px row starts at -120, and animateAddImpl
    // then animates it to 0.
    ViewCompat.setTranslationY(holder.itemView, -holder.itemView.getHeight());
    ViewCompat.setAlpha(holder.itemView, 0);
  }

  @Override protected void animateAddImpl(RecyclerView.ViewHolder holder) {
    ViewCompat.animate(holder.itemView)
        .translationY(0)
        .alpha(1)
        .setDuration(getAddDuration())
        .setInterpolator(interpolator)
        .setListener(new DefaultAddVpaListener(holder))
        .setStartDelay(getAddDelay(holder))
        .start();
  }
}
