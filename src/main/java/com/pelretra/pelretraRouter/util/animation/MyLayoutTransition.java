/*
 * Builds a LayoutTransition from four animators made by the getters and either returns it
 * (getMyLayoutTransition) or installs it on a ViewGroup (setAniamtionLayoutTranslation). The class
 * is used through one lazily created instance. Each call makes a new transition and new animators,
 * but the four bound holders are fields, so every change animator made by the instance shares
 * them.
 */
package com.pelretra.pelretraRouter.util.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class MyLayoutTransition {
    private static MyLayoutTransition mAnimationLayout;
    /**
     * The instance is created on the first call and then reused for every later caller.
     */
    public static MyLayoutTransition getInstence(){
        if (mAnimationLayout == null)
        {
            mAnimationLayout = new MyLayoutTransition();
        }
        return mAnimationLayout;
    }

    /**
     * Int holders for left, top, right and bottom from 0 to 1, put into both change animators
     * together with their translationY holder.
     */
    PropertyValuesHolder leftHolder = PropertyValuesHolder.ofInt("left",0,1);
    PropertyValuesHolder topHolder = PropertyValuesHolder.ofInt("top",0,1);
    PropertyValuesHolder rightHolder = PropertyValuesHolder.ofInt("right",0,1);
    PropertyValuesHolder bottomHolder = PropertyValuesHolder.ofInt("bottom",0,1);


    public ObjectAnimator getAppearingTranslation(Context context){
        ObjectAnimator appearingAnimator = ObjectAnimator.ofFloat(context,"alpha",0,1);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(appearingAnimator);
        return anim;
    }

    public ObjectAnimator getDisAppearingTranslation(Context context){
        ObjectAnimator appearingAnimator = ObjectAnimator.ofFloat(context,"alpha",1,0);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(appearingAnimator);
        return anim;
    }

    public ObjectAnimator getChangeAppearingTranslation(Context context){
        // translationY goes 1, then 2, then back to 1 px across the 5000 ms duration.
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat("translationY",1f,2f,1f);
        ObjectAnimator appearingAnimator = ObjectAnimator.ofPropertyValuesHolder(context,
                leftHolder,topHolder, rightHolder, bottomHolder,translationYHolder)
                .setDuration(5000);
        appearingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();
                view.setScaleX(1f);
            }
        });
        return appearingAnimator;
    }

    public ObjectAnimator getChangeDisAppearingTranslation(Context context){
        // Despite the holder's name, it animates translationY: 0 at the start, 2 at the halfway
        // point, and 0 again at the end, over 5000 ms.
        PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofKeyframe("translationY",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.5f, 2f),
                Keyframe.ofFloat(1f, 0f));
        ObjectAnimator disAppearingAnimator = ObjectAnimator.ofPropertyValuesHolder(context,
                leftHolder,topHolder,rightHolder,bottomHolder,rotationHolder).setDuration(5000);
        disAppearingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();
                view.setScaleX(1f);
            }
        });
        return disAppearingAnimator;
    }


    /**
     * Each call returns a separate transition, so two groups given results of different calls do
     * not share animator objects.
     */
    public LayoutTransition getMyLayoutTransition(Context context){
        LayoutTransition mLayoutTransition = new LayoutTransition();
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING,getAppearingTranslation(context));
        mLayoutTransition.setAnimator(LayoutTransition.DISAPPEARING,getDisAppearingTranslation(context));
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING,getChangeAppearingTranslation(context));
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING,getChangeDisAppearingTranslation(context));
        return mLayoutTransition;
    }


    /**
     * Same four animators as getMyLayoutTransition, built with the group's own context. Installing
     * the transition replaces any transition the group already had.
     */
    public void setAniamtionLayoutTranslation(ViewGroup l){
        LayoutTransition mLayoutTransition = new LayoutTransition();
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING,getAppearingTranslation(l.getContext()));
        mLayoutTransition.setAnimator(LayoutTransition.DISAPPEARING,getDisAppearingTranslation(l.getContext()));
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING,getChangeAppearingTranslation(l.getContext()));
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING,getChangeDisAppearingTranslation(l.getContext()));
        l.setLayoutTransition(mLayoutTransition);
    }
}
