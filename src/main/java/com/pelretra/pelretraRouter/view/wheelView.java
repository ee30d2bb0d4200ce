/*
 * Draws one ring per colour around the centre and redraws on every frame of an endless 1.5 s
 * animation that moves phase from 0 to 1. Each ring's radius and fade come from its index plus the
 * phase, over the ring count. start begins the animation only once, and detaching from the window
 * cancels it so a later start can begin again.
 */
package com.pelretra.pelretraRouter.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Searching animation: rings in the given colours, from the centre outwards, that widen and fade
 * in turn once start is called.
 */
public class wheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[0];
    private float phase;
    private ValueAnimator animator;

    public wheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors == null ? new int[0] : colors;
        invalidate();
    }

    public void start() {
        // A second call while animating does nothing.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            // Cleared so start works again after the view is attached anew.
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no colours the loop draws nothing.
        int n = colors.length;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // Outermost ring first, so smaller rings are painted over larger ones.
        for (int i = n - 1; i >= 0; i--) {
            // With 3 colours and phase 0.5, ring 1 has step 0.5, giving half the largest radius
            // and alpha (int)(255*0.65) = 165.
            float step = (i + phase) / n;
            paint.setColor(colors[i]);
            paint.setAlpha((int) (255 * (1 - step * 0.7f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * step, paint);
        }
    }
}
