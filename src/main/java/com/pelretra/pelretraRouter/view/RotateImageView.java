/*
 * An image view that spins without end: inflating it from a layout starts a constant-speed
 * full-turn rotation, and StopAnimator cancels it.
 */
package com.pelretra.pelretraRouter.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class RotateImageView extends ImageView {

    private ObjectAnimator animator;

    /**
     * Only the two-argument constructor starts the spin, so a view built here keeps a null
     * animator, which StopAnimator allows for.
     */
    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAnimator();
    }

    private void initAnimator() {
        // Turns the view's rotation property through 0 to 360 degrees every 1500 ms, and the
        // linear interpolator lets each repeat follow on at the same speed.
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * Cancel leaves the view at the angle it had reached, and a second call does nothing.
     */
    public void StopAnimator() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }
}
