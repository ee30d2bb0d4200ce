/*
 * Ties a repeating 1.5 s animator to the renderer. Each animator update stores the progress and
 * invalidates the drawable, and draw passes that progress and the bounds to the renderer.
 * Visibility changes start or stop the animator, so the drawable animates only while it is shown.
 */
package com.pelretra.pelretraRouter.view.loadingprogressbar;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Loading animation drawn by its renderer; it runs while the drawable is visible (an ImageView
 * showing it makes it visible on attach).
 */
public class LoadingDrawable extends Drawable implements Animatable {
    private final LevelLoadingRenderer renderer;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public LoadingDrawable(LevelLoadingRenderer renderer) {
        this.renderer = renderer;
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // super reports whether visibility changed; start or stop runs either way, and start does
        // nothing if the animator is already started.
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            start();
        } else {
            stop();
        }
        return changed;
    }

    @Override
    public void start() {
        // The isStarted guard keeps repeated setVisible(true) calls from restarting the cycle at
        // progress 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel leaves progress at its last value, so a stopped drawable keeps showing its last
        // frame.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        renderer.draw(canvas, getBounds(), progress);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
