/*
 * Slides RecyclerView items horizontally from the left. Removal moves a row left by the width of
 * its root view. Addition first parks the row at that same offset and then animates it back to 0.
 * Durations come from the base animator unless the long constructor supplied a nonzero override.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils.ItemAnimator;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SlideInLeftAnimator extends BaseItemAnimator {
  public SlideInLeftAnimator() {

  }
  /**
   * Zero means getAddDuration/getRemoveDuration are used; only the long constructor sets it, so
   * passing 300 makes both add and remove run for 300 ms.
   */
  long duration =0L;
  public SlideInLeftAnimator(Interpolator interpolator) {
    this.interpolator = interpolator;
  }

  public SlideInLeftAnimator(long dt){
    duration =dt;
  }

  @Override protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
    ViewPropertyAnimatorCompat vpa = ViewCompat.animate(holder.itemView);
        vpa.translationX(-holder.itemView.getRootView().getWidth())
        .setDuration(duration==0L?getRemoveDuration():duration)
        .setInterpolator(interpolator)
        .setListener(new DefaultRemoveVpaListener(holder))
        .setStartDelay(getRemoveDelay(holder))
        .start();
  }

  @Override protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    // Offsetting by the root view's width rather than the row's own width places the whole row
    // left of the root view's edge, even when the row is narrower than the root.
    ViewCompat.setTranslationX(holder.itemView, -holder.itemView.getRootView().getWidth());
  }

  @Override protected void animateAddImpl(RecyclerView.ViewHolder holder) {
    ViewPropertyAnimatorCompat vpa = ViewCompat.animate(holder.itemView);
    vpa.translationX(0)
        .setDuration(duration==0L?getAddDuration():duration)
        .setInterpolator(interpolator)
        .setListener(new DefaultAddVpaListener(holder))
        .setStartDelay(getAddDelay(holder))
        .start();
  }
}
