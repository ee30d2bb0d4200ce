/*
 * Custom view that paints the green check color over its measured area everywhere except an oval
 * inscribed in that area, leaving a transparent oval window. onMeasure records the size in width
 * and height, and each onDraw rebuilds the oval path from those values and fills it with an
 * inverse fill type.
 */
package com.pelretra.pelretraRouter.view.newview.safe;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelretra.pelretraRouter.R;

public class TextSwitchBackground extends View {
    private Paint mPaint;
    private Path mPath;
    int width;
    int height;
    RectF bounds;
    int colorId = 0;

    public TextSwitchBackground(Context context) {
        super(context);
        init();
    }

    public TextSwitchBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextSwitchBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public TextSwitchBackground(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setFocusable(true);
        setFocusableInTouchMode(true);
        mPath = new Path();
        // width and height are still 0 here, so this rect has no size until showPath sets it from
        // the measured values.
        bounds = new RectF(0, 0, width, height);
    }

    private void showPath(Canvas canvas, Path.FillType fillType, Paint paint) {
        canvas.save();
        // An inverse fill has no outer edge, so this clip keeps the green within the measured
        // width and height.
        canvas.clipRect(0, 0, width, height);
        bounds.set(0,0,width,height);
        // The path is reset, so each draw holds a single oval for the current size.
        mPath.reset();
        mPath.addOval(bounds, Path.Direction.CCW);
        canvas.drawColor(getResources().getColor(R.color.transparent));
        // INVERSE_WINDING fills everything outside the oval, so the oval itself stays unpainted.
        mPath.setFillType(fillType);
        canvas.drawPath(mPath, paint);
        canvas.restore();
    }

    public void setColorid(int id){
        colorId = id;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(getResources().getColor(R.color.safe_check_green));
        canvas.drawColor(getResources().getColor(R.color.transparent));
        mPaint.setAntiAlias(true);
        showPath(canvas, Path.FillType.INVERSE_WINDING, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Padding comes off the spec size, e.g. an exact 200 px width with 10 px left and right
        // padding gives width 180; the oval is then drawn from the origin at that size.
        width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingLeft() - getPaddingRight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
