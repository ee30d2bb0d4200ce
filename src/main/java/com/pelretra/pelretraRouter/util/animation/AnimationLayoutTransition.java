/*
 * Applies one static LayoutTransition to any ViewGroup passed to a constructor, so children added
 * or removed in those groups are animated. The two constructors that take a Context rebuild the
 * transition's four animators through initAnimation, and every group already using the shared
 * transition picks up that latest setup, including the IsTop direction. The static showView and
 * hideView work apart from the transition: they slide a single view in or out with a 500 ms
 * TranslateAnimation and change its visibility. setViewInvisible only attaches the shared
 * transition.
 */
package com.pelretra.pelretraRouter.util.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class AnimationLayoutTransition {
    /**
     * One instance for the whole class. Each initAnimation call replaces its animators for every
     * group it is attached to.
     */
    private static LayoutTransition mLayoutTransition = new LayoutTransition();

    /**
     * These hold the animation made by the last showView or hideView call, and each call replaces
     * them.
     */
    private static   TranslateAnimation mShowAction;
    private static  TranslateAnimation mHiddenAction;
    /**
     * Read only inside initAnimation, so it must be set before that call runs, as the second
     * constructor does.
     */
    private boolean IsTop = true;
    @SuppressLint("InlinedApi")
    public AnimationLayoutTransition(Context con, ViewGroup group) {
        initAnimation(con);
        group.setLayoutTransition(mLayoutTransition);
    }
    @SuppressLint("InlinedApi")
    public AnimationLayoutTransition(Context con, ViewGroup group,boolean topbottom) {
        IsTop = topbottom;
        initAnimation(con);
        group.setLayoutTransition(mLayoutTransition);
    }
    /**
     * Does not call initAnimation, so the group gets whatever animators the shared transition has
     * at that moment: the LayoutTransition defaults if no Context constructor has run yet.
     */
    public AnimationLayoutTransition(ViewGroup group) {
        group.setLayoutTransition(mLayoutTransition);
    }

    /**
     * Only acts when the view is GONE, and otherwise does nothing. The Y start is one own height
     * off: with IsTop true, a 100 px tall view starts 100 px above its place and slides down to
     * it; with false it starts 100 px below.
     */
    public static  void showView(final View view, boolean IsTop ) {
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,IsTop ? -1.0f : 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        if(view.getVisibility() == View.GONE){
            view.startAnimation(mShowAction);
            view.setVisibility(View.VISIBLE);
            // The listener is attached after the start, and on end it applies VISIBLE again.
            mShowAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Mirror of showView: only acts when the view is VISIBLE, and moves it from its place to one
     * own height above (IsTop) or below.
     */
    public static void hideView(final View view, boolean IsTop) {
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF,IsTop ? -1.0f : 1.0f);
        mHiddenAction.setDuration(500);
        if(view.getVisibility() == View.VISIBLE){
            view.startAnimation(mHiddenAction);
            view.setVisibility(View.GONE);
            // The end callback applies GONE again after the slide completes.
            mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    @SuppressLint("InlinedApi")
    private void initAnimation(Context context){
        Animator appearingAnim,disAppearingAnim,changeAppearingAnim,changeDisAppearingAnim;
        PropertyValuesHolder pvhLeft = PropertyValuesHolder.ofInt("left", 0, 1);
        PropertyValuesHolder pvhTop = PropertyValuesHolder.ofInt("top", 0, 1);
        PropertyValuesHolder pvhRight = PropertyValuesHolder.ofInt("right", 0, 1);
        PropertyValuesHolder pvhBottom = PropertyValuesHolder.ofInt("bottom", 0, 1);
        // The three-value scale shrinks the child to nothing at mid-duration and grows it back by
        // the end of the 7000 ms run.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f, 1f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f, 1f);

        appearingAnim = ObjectAnimator.ofPropertyValuesHolder(context,
                pvhLeft, pvhTop, pvhRight, pvhBottom,pvhScaleX,pvhScaleY)
                .setDuration(7000);
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnim);
        appearingAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets the scale to 1 when the animation ends, so a run that stops midway cannot
                // leave the child shrunken. The cast assumes the target is a View.
                View view = (View) ((ObjectAnimator) animation).getTarget();
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        });

        // Rotates from 0 to 360 degrees over nearly the whole 3000 ms, then snaps to 0 at the last
        // instant. 360 and 0 look the same, but the property ends at 0, and the end listener
        // resets it as well.
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe("rotation",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.9999f, 360f),
                Keyframe.ofFloat(1f, 0f));

        disAppearingAnim = ObjectAnimator.ofPropertyValuesHolder(context,
                pvhLeft, pvhTop, pvhRight, pvhBottom,pvhRotation)
                .setDuration(3000);
        mLayoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disAppearingAnim);
        disAppearingAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();
                view.setRotation(0f);
            }
        });

        // With IsTop true, shifted children come from 180 px above (-180) down to 0; with false,
        // from 180 px below, over 500 ms.
        changeAppearingAnim = ObjectAnimator
                .ofFloat(null,"translationY",IsTop ? -180f : 180f, 0f)
                .setDuration(500);
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING,changeAppearingAnim);
        changeAppearingAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();

            }
        });

        // With IsTop true, children move from 0 to -180; with false, from -180 back to 0, over
        // 3000 ms.
        changeDisAppearingAnim = ObjectAnimator
                .ofFloat(null,"translationY",IsTop ? 0f : -180f, IsTop ? -180f : 0f)
                .setDuration(3000);
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING,changeDisAppearingAnim);
        changeDisAppearingAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();
                // Pins the final translationY to the animator's end value for the chosen direction
                // (-180 or 0).
                view.setTranslationY(IsTop ? -180f : 0f);
            }
        });
    }

    /**
     * Only attaches the shared transition and changes no visibility. Its animators are whatever
     * the last initAnimation set, or the defaults.
     */
    public static void setViewInvisible(ViewGroup group) {
        group.setLayoutTransition(mLayoutTransition);
    }
}
