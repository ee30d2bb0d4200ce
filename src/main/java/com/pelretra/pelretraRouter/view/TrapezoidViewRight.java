/*
 * Draws a gray card with a blue trapezoid on its left edge, the logo string beside it and three
 * red lines of text toward the right: app name, start time and end time. The two-argument
 * constructor reads the strings from the same XML attributes as TrapezoidView through its
 * orDefault helper. onDraw builds all its paints again on each draw and places everything by fixed
 * fractions of the view size.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.pelretra.pelretraRouter.R;

public class TrapezoidViewRight extends View {

    String appName = "QQ", endTime = "12:00", startTime = "10:00";
    String logo;

    public TrapezoidViewRight(Context context) {
        super(context);
    }

    public TrapezoidViewRight(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the same styleable as TrapezoidView; attributes left out of the XML keep their
        // defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrapezoidView);
        // A missing logo attribute becomes an empty string here rather than keeping a field
        // default.
        logo = TrapezoidView.orDefault(a.getString(R.styleable.TrapezoidView_iconfront), "");
        startTime = TrapezoidView.orDefault(a.getString(R.styleable.TrapezoidView_start_time), startTime);
        endTime = TrapezoidView.orDefault(a.getString(R.styleable.TrapezoidView_end_time), endTime);
        appName = TrapezoidView.orDefault(a.getString(R.styleable.TrapezoidView_appname), appName);
    }

    public TrapezoidViewRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.GRAY);

        Paint background = new Paint();
        background.setColor(Color.GRAY);
        background.setAntiAlias(true);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), background);

        Paint trapezoidPaint = new Paint();

        trapezoidPaint.setAntiAlias(true);
        trapezoidPaint.setStyle(Paint.Style.FILL);
        trapezoidPaint.setColor(Color.BLUE);

        Path path = new Path();
        // The long side lies on the left edge at full height and the short side at 1/5 width spans
        // the middle half; width 200 and height 80 give corners (0,0), (0,80), (40,60) and
        // (40,20).
        path.moveTo(0, 0);
        path.lineTo(0, getHeight());
        path.lineTo(getWidth() / 5, getHeight() / 4 * 3);
        path.lineTo(getWidth() / 5, getHeight() / 4);
        path.close();  //封闭当前子路径
        canvas.drawPath(path, trapezoidPaint);

        Paint logoPaint = new Paint();

        logoPaint.setColor(Color.RED);
        // Every string in this view is drawn at 14 pixels, using the default typeface.
        logoPaint.setTextSize(14);
        logoPaint.setAntiAlias(true);

        Paint appNamePaint = new Paint();
        appNamePaint.setColor(Color.RED);
        appNamePaint.setTextSize(14);
        appNamePaint.setAntiAlias(true);

        Paint startTimePaint = new Paint();
        startTimePaint.setColor(Color.RED);
        startTimePaint.setTextSize(14);
        startTimePaint.setAntiAlias(true);

        Paint endTimePaint = new Paint();
        endTimePaint.setColor(Color.RED);
        endTimePaint.setTextSize(14);
        endTimePaint.setAntiAlias(true);

        // The logo is drawn left-aligned from 1/8 width at mid-height, e.g. x 25, y 40 for a
        // 200x80 view.
        canvas.drawText(logo, getWidth() / 8, getHeight() / 2, logoPaint);

        // The three lines start at 4/5 width with baselines at 1/4, 1/2 and 3/4 of the height: x
        // 160 and y 20, 40 and 60 in the same example.
        canvas.drawText(appName, getWidth() / 5 * 4, getHeight() / 4, appNamePaint);
        canvas.drawText(startTime, getWidth() / 5 * 4, getHeight() / 4 * 2, startTimePaint);
        canvas.drawText(endTime, getWidth() / 5 * 4, getHeight() / 4 * 3, endTimePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLogo(String logo){
        // No redraw is requested here, so the new logo shows the next time the view draws.
        this.logo = logo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        invalidate();
    }

    public void setEndTime(String endTime) {
        // As with setLogo, no redraw is requested; the change shows when the view next draws.
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
