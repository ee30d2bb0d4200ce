/*
 * Draws a square, three-stage progress animation driven by one shared progress value:
 * RotateAnimationc writes each frame's interpolated time into progress, and onDraw reads it
 * according to stage. startAnimation() must run first, because only it creates rotateAnimation,
 * which later stages reuse with new durations and repeat counts. In stage 1 shieldBitmap fades
 * while roundBitmap turns once, and then onDraw switches itself to stage 2, an endless spin.
 * disPlayProgress or showPercent moves to stage 3, a gray ring of 36 dots filled with white dots
 * in proportion to mark.
 */
package com.pelretra.pelretraRouter.view.newview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.pelretra.pelretraRouter.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SafeView extends View {

    int viewWidth;
    int viewHeight;
    float progress;
    /**
     * Distance of the stage-3 dots from the centre: half of roundBitmap's shorter side, divided as
     * integers, so a side of 301 gives 150.
     */
    float radius;
    Paint circlePaint, shieldPaint, grayPaint, textPaint;
    Bitmap roundBitmap, shieldBitmap;
    Animation rotateAnimation;
    int shieldWidth, shieldHeight;
    private float density;
    int duration = 2333;

    //阶段 1.加载图片 2.滚圈 3.出分
    int stage = 1;

    /**
     * onDraw calls this on every stage-3 draw where progress is 1, so it may run more than once.
     */
    private AnimationEndListener animationEndListener;

    public interface AnimationEndListener {
        public void onAnimationEnd();
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public SafeView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        init();
    }

    public SafeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        init();
    }

    /**
     * radius, shieldWidth and shieldHeight are derived only here, not when onDraw decodes the
     * bitmaps again.
     */
    private void init() {
        roundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_roval);
        radius = (Math.min(roundBitmap.getWidth(), roundBitmap.getHeight())) / 2;
        shieldBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_shield);
        shieldWidth = shieldBitmap.getWidth();
        shieldHeight = shieldBitmap.getHeight();
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(getResources().getColor(R.color.white));

        grayPaint = new Paint();
        grayPaint.setColor(getResources().getColor(R.color.safe_gray));
        grayPaint.setAntiAlias(true);

        shieldPaint = new Paint();
        shieldPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setTextSize(100);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /**
     * Moves nothing itself: each frame it stores interpolatedTime in progress and invalidates.
     */
    public class RotateAnimationc extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            progress = interpolatedTime;
            invalidate();
        }
    }

    /**
     * Stage 2 runs 1700 ms turns that repeat until startAniamtion3 or showPercent clears the
     * animation.
     */
    private void startAniamtion2() {
        rotateAnimation.setDuration(1700);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        startAnimation(rotateAnimation);

    }

    /**
     * Stops the endless stage-2 run, then one 800 ms pass grows the white dots from none to their
     * final count.
     */
    private void startAniamtion3() {
        clearAnimation();
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(0);
        startAnimation(rotateAnimation);
    }

    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        clearAnimation();
        // Bitmaps are recycled and set to null; onDraw decodes them again when it needs them.
        if (roundBitmap != null) {
            roundBitmap.recycle();
            roundBitmap = null;
        }
        if (shieldBitmap != null) {
            shieldBitmap.recycle();
            shieldBitmap = null;
        }
    }

    /**
     * Only the first call builds the animation (1800 ms, linear, one pass); later calls restart it
     * with the duration and repeat count that were last set.
     */
    public void startAnimation() {
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimationc();
            rotateAnimation.setDuration(1800);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(0);
        }
        stage = 1;
        startAnimation(rotateAnimation);
    }


    /**
     * Requires startAnimation() to have created rotateAnimation first; restarts it without
     * changing stage.
     */
    public void setDuring(int during) {
        this.duration = during;
        rotateAnimation.setDuration(duration);
        clearAnimation();
        startAnimation(rotateAnimation);
    }

    private int mark = 65;

    /**
     * Shows the final score at once: with progress at 1, the next draw shows every white dot for
     * mark and calls the listener.
     */
    public void showPercent(int mark) {
        stage = 3;
        progress = 1;
        this.mark = mark;
        clearAnimation();
        invalidate();
    }


    /**
     * rotateAnimation must exist when the timer fires, because startAniamtion3 reuses it.
     */
    public void disPlayProgress(int during, int mark) {
        final int na = mark;
        Observable.timer(during, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    this.mark = na;
                    stage = 3;
                    startAniamtion3();
                }, throwable -> {

                });
    }

    //一个点的半径
    final int dotRadius = 8;

    @Override
    protected void onDraw(Canvas canvas) {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        if (roundBitmap == null) {
            roundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_roval);
        }
        if (shieldBitmap == null) {
            shieldBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_shield);
        }
        switch (stage) {
            case 1:
                Matrix shieldMatrix = new Matrix();
                shieldMatrix.setTranslate(viewWidth / 2 - shieldWidth
                        / 2, viewHeight / 2 - shieldHeight / 2);
                // Alpha tracks 1 - progress down to 0.2 (progress 0.5 gives 127), then holds at
                // 51, which is 0.2 × 255, and drops to 0 only at progress 1.
                if (1 - progress > 0.2) {
                    shieldPaint.setAlpha((int) ((1 - progress) * 255.0));
                } else if (1 - progress > 0) {
                    shieldPaint.setAlpha(51);
                } else {
                    shieldPaint.setAlpha(0);
                }
                canvas.drawBitmap(shieldBitmap, shieldMatrix, shieldPaint);
                Matrix roundMatrix = new Matrix();
                roundMatrix.reset();
                roundMatrix.postTranslate(getWidth() / 2 - (roundBitmap.getWidth() / 2), getHeight() / 2 - (roundBitmap.getHeight() / 2));
                // Rotating about the view centre by 360 × progress degrees makes one animation
                // pass one full turn.
                roundMatrix.postRotate(360 * progress, getWidth() / 2, getHeight() / 2);
                canvas.drawBitmap(roundBitmap, roundMatrix, null);
                canvas.save();
                canvas.restore();
                // Changing stage inside the draw is what chains the one-pass stage 1 into the
                // endless stage 2.
                if (progress == 1f) {
                    stage = 2;
                    startAniamtion2();
                }
                break;
            case 2:
                Matrix roundMatrix1 = new Matrix();
                roundMatrix1.reset();
                roundMatrix1.postTranslate(getWidth() / 2 - (roundBitmap.getWidth() / 2), getHeight() / 2 - (roundBitmap.getHeight() / 2));
                roundMatrix1.postRotate(360 * progress, getWidth() / 2, getHeight() / 2);
                canvas.drawBitmap(roundBitmap, roundMatrix1, null);
                canvas.save();
                canvas.restore();
                break;
            case 3:
                // Each dot sits radius above the centre and the canvas turns 10 degrees per dot,
                // so 36 dots close the circle and return the canvas to its start angle.
                canvas.translate(viewWidth / 2, 0);
                for (int i = 0; i < 36; i++) {
                    canvas.drawCircle(0, viewHeight / 2 - radius, dotRadius, grayPaint);
                    canvas.rotate(10, 0, viewHeight / 2);
                }
                canvas.save();
                canvas.restore();
                // Draws the smallest whole number of dots not below 36 × progress × mark / 100:
                // mark 65 at progress 1 gives 23.4, so 24 white dots are drawn, starting from the
                // top.
                for (int i = 0; i < 36 * progress * mark / 100f; i++) {
                    canvas.drawCircle(0, viewHeight / 2 - radius, dotRadius, circlePaint);
                    canvas.rotate(10, 0, viewHeight / 2);
                }
                canvas.save();
                if (progress == 1) {
                    if (animationEndListener != null) {
                        animationEndListener.onAnimationEnd();
                    }
                }
                break;
            default:
                break;
        }

        super.onDraw(canvas);
    }

    /**
     * Uses the smaller given size for both sides, whatever the spec modes, so 1080 by 600 becomes
     * 600 by 600.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int size = viewWidth < viewHeight ? viewWidth : viewHeight;
        setMeasuredDimension(size, size);
    }

    private float dip2PX(int dip) {
        return dip * density + 0.5f;
    }

}
