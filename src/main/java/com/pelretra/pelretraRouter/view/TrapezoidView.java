/*
 * Draws a card with a filled trapezoid at one edge, a logo glyph over it and three lines of text:
 * app name, start time and end time. The two-argument constructor reads these strings and the side
 * from XML attributes. All constructors then call init, which builds the shared paints and loads
 * the logo font from the assets. onDraw picks the right-hand or left-hand layout from orientation
 * and places everything by fixed fractions of the view size, while each setter changes one value
 * and calls invalidate to request a redraw.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.pelretra.pelretraRouter.R;

public class TrapezoidView extends View {

    Paint trapezoidPaint, backgroundPaint, startTimePaint, endTimePaint, appNamePaint;
    Paint logoPaint;
    /**
     * Fallback text shown until an XML attribute or a setter replaces it.
     */
    String appName = "QQ", endTime = "12:00", startTime = "10:00";
    /**
     * Drawn with the asset font loaded in init rather than the default typeface.
     */
    String logo = "";
    /**
     * true puts the trapezoid on the right edge with the text right-aligned; false puts it on the
     * left edge.
     */
    boolean orientation = true;

    /**
     * Every constructor runs init so the paints are ready before onDraw.
     */
    public TrapezoidView(Context context) {
        super(context);
        init();
    }

    public TrapezoidView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Each attribute left out of the XML comes back null, so the field default is kept.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrapezoidView);
        logo = orDefault(a.getString(R.styleable.TrapezoidView_iconfront), logo);
        startTime = orDefault(a.getString(R.styleable.TrapezoidView_start_time), startTime);
        endTime = orDefault(a.getString(R.styleable.TrapezoidView_end_time), endTime);
        appName = orDefault(a.getString(R.styleable.TrapezoidView_appname), appName);
        // Unlike the strings, the boolean takes its default of true directly from getBoolean.
        orientation = a.getBoolean(R.styleable.TrapezoidView_myOrientation, true);

        init();
    }

    public TrapezoidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns value unless it is null, so an empty string from XML still replaces the fallback;
     * TrapezoidViewRight uses it too.
     */
    static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    private void init() {
        trapezoidPaint = new Paint();
        trapezoidPaint.setAntiAlias(true);
        trapezoidPaint.setStyle(Paint.Style.FILL);
        trapezoidPaint.setColor(Color.BLUE);

        logoPaint = new Paint();

        logoPaint.setColor(Color.RED);
        logoPaint.setTextSize(50);

        // The font file must be present in the app's assets for the logo glyphs to load.
        Typeface iconTypeface = Typeface.createFromAsset(getResources().getAssets(), "app_logo_icon.ttf");
        logoPaint.setAntiAlias(true);
        // Centre alignment makes the logo's x the middle of the glyph in both layouts.
        logoPaint.setTextAlign(Paint.Align.CENTER);
        logoPaint.setTypeface(iconTypeface);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xFFE7DCDC);
        backgroundPaint.setAntiAlias(true);

        appNamePaint = new Paint();
        appNamePaint.setColor(Color.RED);
        appNamePaint.setTextSize(40);
        appNamePaint.setFakeBoldText(true);
        appNamePaint.setAntiAlias(true);

        startTimePaint = new Paint();
        startTimePaint.setColor(Color.BLACK);
        startTimePaint.setTextSize(32);
        startTimePaint.setAntiAlias(true);

        endTimePaint = new Paint();
        endTimePaint.setColor(Color.GRAY);
        endTimePaint.setTextSize(32);
        endTimePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(orientation) {

            // The background fills the whole view before the trapezoid is painted over it.
            canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), backgroundPaint);
            Path path = new Path();
            // The long side lies on the right edge at full height and the short side at 4/5 width
            // spans the middle half; division runs before multiplying, so width 503 and height 160
            // give x 400 (503/5 = 100, times 4) and y 120 and 40.
            path.moveTo(getWidth() / 5 * 4, getHeight() / 4 * 3);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth() / 5 * 4, getHeight() / 4);
            path.close();  //封闭当前子路径
            canvas.drawPath(path, trapezoidPaint);

            // Right alignment makes x the end of each line, so the strings extend leftward, away
            // from the trapezoid.
            appNamePaint.setTextAlign(Paint.Align.RIGHT);
            startTimePaint.setTextAlign(Paint.Align.RIGHT);
            endTimePaint.setTextAlign(Paint.Align.RIGHT);

            // The glyph is centred at 9/10 width, midway between the trapezoid's short side at 4/5
            // and the right edge.
            canvas.drawText(logo, getWidth() / 10 * 9, getHeight() / 2, logoPaint);

            // All three lines end at 2/3 width, with baselines at 5/16, 9/16 and 13/16 of the
            // height, e.g. y 50, 90 and 130 for height 160.
            canvas.drawText(appName, getWidth() / 3 * 2, getHeight() / 16 * 5, appNamePaint);
            canvas.drawText(startTime, getWidth() / 3 * 2, getHeight() / 16 * 9, startTimePaint);
            canvas.drawText(endTime, getWidth() / 3 * 2, getHeight() / 16 * 13, endTimePaint);
        } else {
            canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), backgroundPaint);
            Path path = new Path();
            // Mirror image of the right-hand shape: the long side lies on the left edge and the
            // short side at 1/5 width.
            path.moveTo(0, 0);
            path.lineTo(0, getHeight());
            path.lineTo(getWidth() / 5, getHeight() / 4 * 3);
            path.lineTo(getWidth() / 5, getHeight() / 4);
            path.close();  //封闭当前子路径
            canvas.drawPath(path, trapezoidPaint);

            // The glyph is centred at 1/10 width, over the left trapezoid.
            canvas.drawText(logo, getWidth() / 10, getHeight() / 2, logoPaint);

            // In this layout the text is anchored at 1/3 width, with the same baselines as the
            // right-hand layout.
            canvas.drawText(appName, getWidth() / 3, getHeight() / 16 * 5, appNamePaint);
            canvas.drawText(startTime, getWidth() / 3, getHeight() / 16 * 9, startTimePaint);
            canvas.drawText(endTime, getWidth() / 3, getHeight() / 16 * 13, endTimePaint);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //设置梯形颜色
    public void setTrapezoidColor(int color){
        trapezoidPaint.setColor(color);
        // The app name text takes the same colour as the trapezoid; the two time lines keep their
        // own colours.
        appNamePaint.setColor(color);
        invalidate();
    }
    public void setLogo(String logo){
        this.logo = logo;
        invalidate();
    }

    public void setAppName(String appName) {
        this.appName = appName;
        invalidate();
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        invalidate();
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        invalidate();
    }

    public void setOrientation(boolean orientation) {
        this.orientation = orientation;
        invalidate();
    }
}
