/*
 * Draws a square gauge of radial ticks around the view centre. A grey scale of 100 long ticks and
 * 500 short marks is drawn first, then the first percent long ticks and percent*5 short marks are
 * painted over it in the highlight colour. The value comes from the percent layout attribute and
 * can be changed later with setPercent.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelretra.pelretraRouter.R;

public class SafePercentView extends View {

    private int percent;//显示的百分比;与百分位刻度间距一致
    private int allLineColor;//总刻度的颜色
    private int percentLineColorLow;//百分刻度颜色
    private int allLineWidth = 2;//总刻度的宽度
    private int percentLineWidth = 2;//百分位宽度
    private int lineHeight = 15;  //刻度的高度
    private Paint percentPaint;
    private Paint percentPaint_line;
    /**
     * Field initialisers run after View's constructor, so getResources already works here.
     */
    final float displayDensity = getResources().getDisplayMetrics().density;

    /**
     * Turns dp into whole pixels, rounded: 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
     */
    private int dip2px(float px) {
        return (int) (px * this.displayDensity + 0.5F);
    }

    public SafePercentView(Context context) {
        super(context);
        init(null, 0);
    }

    public SafePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SafePercentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ShowPercentView, defStyle, 0);
        // Styleable entries are read by index (0 full-scale colour, 1 percent, 3 highlight
        // colour), so reordering the ShowPercentView attributes changes what is read.
        percent = a.getInt(1, 0);//默认百分比
        allLineColor = a.getColor(0, Color.LTGRAY); //总刻度颜色
        percentLineColorLow = a.getColor(3, Color.WHITE); //百分刻度颜色

        a.recycle();
        percentPaint = new Paint();
        percentPaint_line = new Paint();
        percentPaint.setAntiAlias(true);
        percentPaint_line.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth(); // 控件宽度
        int height = getMeasuredHeight(); // 控件高度
        int circleXY = width / 2; // 圆的圆心坐标
        int circleYY = height / 2; // 圆的圆心坐标
        percentPaint.setColor(allLineColor);//总刻度颜色
        percentPaint_line.setColor(allLineColor);//自带的线条和刻度线一个颜色

        percentPaint_line.setStrokeWidth(dip2px(allLineWidth));
        canvas.save();

        // Puts the origin at the left edge, halfway down, and rotating about (circleXY, 0) pivots
        // the ticks around the view centre, so each line points inward like a clock mark.
        canvas.translate(0, circleYY);
        canvas.rotate(-45, circleXY, 0);
        // 100 steps of 2.7 degrees cover 270 degrees, so the gap of the arc is a quarter turn.
        for (int i = 0; i < 100; i++) {
            canvas.drawLine(0, 0, dip2px(lineHeight), 0, percentPaint);
            canvas.rotate((float)2.7, circleXY, 0);
        }
        canvas.restore();

        canvas.save();
        canvas.translate(0, circleYY);
        canvas.rotate(-50, circleXY, 0);
        // 500 steps of 0.56 degrees give a 280-degree ring of short marks 17 to 19 dp in from the
        // edge, starting 5 degrees before the long ticks.
        for (int i = 0; i < 500; i++) {
            canvas.drawLine(dip2px(17), 0, dip2px(19), 0, percentPaint);
            canvas.rotate((float)0.56, circleXY, 0);
        }
        percentPaint.setColor(percentLineColorLow);
        canvas.restore();     //返回未旋转之前的状态

        // The grey passes before this are drawn with whatever stroke width percentPaint already
        // holds.
        percentPaint.setStrokeWidth(dip2px(percentLineWidth));
        canvas.save();
        canvas.translate(0, circleYY);
        canvas.rotate(-45, circleXY, 0);

        // Repaints the first percent long ticks in the highlight colour, and a percent of 0 or
        // less paints none.
        for (int i = 1; i <= percent; i++) {
            canvas.drawLine(0, 0, dip2px(lineHeight), 0, percentPaint);
            canvas.rotate((float)2.7, circleXY, 0);
        }
        percentPaint_line.setColor(percentLineColorLow);//百分比的颜色
        canvas.restore();

        canvas.save();
        canvas.translate(0, circleYY);
        canvas.rotate(-50, circleXY, 0);
        // Runs percent*5 times: for percent 10 that is 50 marks × 0.56 = 28 degrees, close to the
        // 27 degrees of 10 long ticks, so the two rings line up.
        for (int i = 5; i <= percent * 25; i += 5) {
            canvas.drawLine(dip2px(17), 0, dip2px(19), 0, percentPaint);
            canvas.rotate((float)0.56, circleXY, 0);
        }

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Keeps the view square at the smaller offered side: 400×300 becomes 300×300.
        width = width < height ? width : height;
        setMeasuredDimension(width, width);

    }

    public void setPercent(int percent) {
        this.percent = percent;

        // postInvalidate queues the redraw on the UI thread, so this setter may be called from any
        // thread.
        postInvalidate();
    }

}
