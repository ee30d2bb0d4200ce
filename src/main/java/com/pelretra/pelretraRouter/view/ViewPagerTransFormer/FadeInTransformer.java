package com.pelretra.pelretraRouter.view.ViewPagerTransFormer;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the page toward its centre and slides it sideways, so neighbouring pages appear smaller
 * than full size while paging.
 */
public class FadeInTransformer implements ViewPager.PageTransformer {
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View view, float position) {
        int pageHeight = view.getHeight();
        int pageWidth = view.getWidth();

        //因为两个页面一起移动，直接通过设置scaleX和scaleY来实现放大和缩小效果
        float scaleFactor = (position > 0) ? 1 : Math.abs(1.0f + position);
        // The floor means a page never shrinks below half size: position -0.2 gives 0.8;
        // position -0.7 gives 0.3, raised to 0.5.
        float mScaleFactor = Math.max(scaleFactor, 0.5f);
        view.setScaleX(mScaleFactor);
        view.setScaleY(mScaleFactor);
        //初始状态的布局在最中间
        view.setPivotX(pageWidth * .5f);
        view.setPivotY(pageHeight * .5f);
        //设置移动 scale一样 大小可以一样改变 通过translationX x轴移动 或者Y轴
        view.setTranslationX((position > 0) ?
                pageWidth * position :
                -pageWidth * position * .25f);
    }
}
