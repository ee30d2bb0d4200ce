/*
 * start creates one ValueAnimator that writes scale and invalidates the view on each frame. onDraw
 * rebuilds the heart path from the current size and draws it scaled about the centre. Detaching
 * cancels and drops the animator, so start works again afterwards.
 */
package com.pelretra.pelretraRouter.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.pelretra.pelretraRouter.R;

/**
 * Loading indicator: a heart in heartColor that beats (grows and shrinks) once start is called.
 */
public class HeartProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private float scale = 1f;
    private ValueAnimator animator;

    public HeartProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeartProgressBar);
        paint.setColor(a.getColor(R.styleable.HeartProgressBar_heartColor, Color.RED));
        a.recycle();
    }

    public void start() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0.6f, 1f);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE with INFINITE repeats runs 0.6 to 1 and back, so one beat, grow then shrink,
        // takes 1200 ms.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(a -> {
            scale = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        heart.reset();
        heart.moveTo(w / 2, h * 0.9f);
        // Two cubic curves run from the bottom point (w/2, 0.9h) to the dip at (w/2, 0.25h) and
        // back; control points outside the view, such as x = -0.2w, round the lobes.
        heart.cubicTo(-w * 0.2f, h * 0.35f, w * 0.3f, -h * 0.1f, w / 2, h * 0.25f);
        heart.cubicTo(w * 0.7f, -h * 0.1f, w * 1.2f, h * 0.35f, w / 2, h * 0.9f);
        canvas.save();
        // Scales about the centre: at 0.6, a 100 px view draws the heart 60 px wide around (50,
        // 50). restore keeps the scale from leaking into later drawing. Before start, scale stays
        // 1.
        canvas.scale(scale, scale, w / 2, h / 2);
        canvas.drawPath(heart, paint);
        canvas.restore();
    }
}
