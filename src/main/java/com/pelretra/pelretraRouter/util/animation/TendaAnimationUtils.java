/*
 * Builds nineoldandroids animators for ripple, blink and spin effects and returns them without
 * starting them, so the caller must start and later cancel them. The ripple builders give each
 * view its own infinitely repeating set that fades alpha while scaling to three times size.
 * initAlphaAnim and initScale stagger those sets through start delays so the views pulse in turn.
 * An empty input array gives an empty result array.
 */
package com.pelretra.pelretraRouter.util.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

public class TendaAnimationUtils {
    /**
     * Every view fades alpha from 0.18 to 0.045 while growing from 1x to 3x, in a 4800 ms cycle.
     * No start delay is set, so all sets run in step. Repeat counts go on each child animator,
     * because an AnimatorSet has no repeat count of its own.
     */
    public static AnimatorSet[] initAlphaScaleAnim(ImageView[] views) {
        AnimatorSet[] mAnimatorSets = new AnimatorSet[views.length];
        for (int i = 0; i < views.length; i++) {
            AnimatorSet animatorSet = new AnimatorSet();
            ValueAnimator topAlphaAnimation = ObjectAnimator.ofFloat(views[i], "alpha", 0.18f, 0.045f);
            ValueAnimator topscalebigXAnimation = ObjectAnimator.ofFloat(views[i], "scaleX", 1.0f, 3);
            ValueAnimator topscalebigYAnimation = ObjectAnimator.ofFloat(views[i], "scaleY", 1.0f, 3);
            topscalebigXAnimation.setRepeatCount(ValueAnimator.INFINITE);
            topscalebigYAnimation.setRepeatCount(ValueAnimator.INFINITE);
            topAlphaAnimation.setRepeatCount(ValueAnimator.INFINITE);
            animatorSet.play(topAlphaAnimation).with(topscalebigXAnimation).with(topscalebigYAnimation);
            animatorSet.setDuration(4800);
            mAnimatorSets[i] = animatorSet;
        }
        return mAnimatorSets;
    }
    /**
     * Same as the two-argument-free version, but the alpha runs from src to dst as the caller
     * chooses.
     */
    public static AnimatorSet[] initAlphaScaleAnim(ImageView[] views,float src,float dst) {
        AnimatorSet[] mAnimatorSets = new AnimatorSet[views.length];
        for (int i = 0; i < views.length; i++) {
            AnimatorSet animatorSet = new AnimatorSet();
            ValueAnimator topAlphaAnimation = ObjectAnimator.ofFloat(views[i], "alpha", src, dst);
            ValueAnimator topscalebigXAnimation = ObjectAnimator.ofFloat(views[i], "scaleX", 1.0f, 3);
            ValueAnimator topscalebigYAnimation = ObjectAnimator.ofFloat(views[i], "scaleY", 1.0f, 3);
            topscalebigXAnimation.setRepeatCount(ValueAnimator.INFINITE);
            topscalebigYAnimation.setRepeatCount(ValueAnimator.INFINITE);
            topAlphaAnimation.setRepeatCount(ValueAnimator.INFINITE);
            animatorSet.play(topAlphaAnimation).with(topscalebigXAnimation).with(topscalebigYAnimation);
            animatorSet.setDuration(4800);
            mAnimatorSets[i] = animatorSet;
        }
        return mAnimatorSets;
    }

    /**
     * REVERSE repeat fades each view from 1 to 0 and back again, 600 ms each way.
     */
    public static AnimatorSet[] initAlphaAnim(View[] views) {
        final AnimatorSet[] mAnimatorSets = new AnimatorSet[views.length];

        for (int i = 0; i < views.length; i++) {
            AnimatorSet animatorSet = new AnimatorSet();
            ValueAnimator topAlphaAnimation = ObjectAnimator.ofFloat(views[i], "alpha", 1.0f, 0.0f);
            topAlphaAnimation.setRepeatCount(ValueAnimator.INFINITE);
            topAlphaAnimation.setRepeatMode(ValueAnimator.REVERSE);
            animatorSet.play(topAlphaAnimation);
            animatorSet.setDuration(600);
            // Integer arithmetic gives i * 200 ms, so three views start at 0, 200 and 400 ms and
            // blink one after another.
            animatorSet.setStartDelay(i * 600 / 3);
            mAnimatorSets[i] = animatorSet;
        }
        return mAnimatorSets;
    }

    /**
     * One full turn every 1000 ms, forever. The linear interpolator keeps the speed constant, so
     * the spin does not slow at each turn boundary as the default accelerate-decelerate
     * interpolator would.
     */
    public static Animator initRotate(View view) {
        ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(view,"rotation",0f,360f);
        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnim.setInterpolator(new LinearInterpolator());
        return scaleAnim;
    }

    /**
     * Ripple with a 1200 ms cycle, alpha running from 0.25 to 0.08 and scale from 1x to 3x.
     */
    public static AnimatorSet[] initScale(View[] views) {
        final AnimatorSet[] mAnimatorSets = new AnimatorSet[views.length];

        for (int i = 0; i < views.length; i++) {

            ValueAnimator topscalebigXAnimation = ObjectAnimator.ofFloat(views[i], "scaleX", 1.0f, 3);
            ValueAnimator topscalebigYAnimation = ObjectAnimator.ofFloat(views[i], "scaleY", 1.0f, 3);
            ValueAnimator topAlphaAnimation = ObjectAnimator.ofFloat(views[i], "alpha", 0.25f, 0.08f);
            topscalebigXAnimation.setRepeatCount(ValueAnimator.INFINITE);
            topscalebigYAnimation.setRepeatCount(ValueAnimator.INFINITE);
            topAlphaAnimation.setRepeatCount(ValueAnimator.INFINITE);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(topAlphaAnimation).with(topscalebigXAnimation).
                    with(topscalebigYAnimation);
            animatorSet.setDuration(1200);
            // Delays of 0, 400 and 800 ms for three views spread their rings evenly across one
            // 1200 ms cycle.
            animatorSet.setStartDelay(i * 400);
            mAnimatorSets[i] = animatorSet;
        }
        return mAnimatorSets;
    }

    /**
     * Slides the view down by one own height over 800 ms. The new visibility is applied only when
     * the animation ends, so the view stays drawn while it moves.
     */
    private static void upAnimationView(final View view, final int visibility) {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                1);
        translateAnimation.setDuration(800);
        view.setAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(visibility);
            }
        });
    }
}
