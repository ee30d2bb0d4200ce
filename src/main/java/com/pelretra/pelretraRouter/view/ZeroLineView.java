/*
 * Draws a fixed-size white marker made of two 4dp-tall bars, one from 0 to 30dp and one from 38 to
 * 56dp, with an 8dp gap between them. init reads the screen density once, and dip2px turns each dp
 * size into pixels for both onMeasure and onDraw.
 */
package com.pelretra.pelretraRouter.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelretra.pelretraRouter.R;

public class ZeroLineView extends View{

    Paint linePaint;
    /**
     * Pixels per dp, read in init and multiplied in by dip2px.
     */
    float density;

    public ZeroLineView(Context context) {
        super(context);
        init(context);
    }

    public ZeroLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZeroLineView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21) // android 5.0以上高版本才有的方法
    public ZeroLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.white));
        linePaint.setAntiAlias(true);

        //密度系数
        density = context.getResources().getDisplayMetrics().density;
    }

    public int dip2px(float dipValue){
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 30dp gives
        // 82.5 + 0.5 = 83 and 4dp gives 11.5, cast to 11.
        return (int) (dipValue * density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //线条宽30dp,4dp
        canvas.drawRect(0,0, dip2px(30), dip2px(4), linePaint);
        // The second bar starts 8dp after the first one ends and reaches the full 56dp width.
        canvas.drawRect(dip2px(38), 0, dip2px(56), dip2px(4), linePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is fixed at 56 by 4dp whatever the parent's specs, which matches the extent of
        // the two bars.
        setMeasuredDimension(dip2px(56), dip2px(4));
    }
    
    
}
