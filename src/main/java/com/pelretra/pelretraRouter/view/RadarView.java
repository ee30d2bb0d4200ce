/*
 * Animates a radar by redrawing itself: each onDraw paints the two rings and the sweep line at the
 * current angle, advances the angle, and schedules the next frame while the view is shown.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Radar of the Wi-Fi acceleration screen: two rings and a sweep line that turns while it is
 * shown.
 */
public class RadarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 2 px inside the shorter half-side so the 3 px stroke stays within the
        // view; a 200×150 view gives centre (100, 75) and r = 73.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 2;
        canvas.drawCircle(cx, cy, r, paint);
        canvas.drawCircle(cx, cy, r / 2, paint);
        double rad = Math.toRadians(angle);
        canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(rad)), cy + (float) (r * Math.sin(rad)), paint);
        // At 4° a frame and a 30 ms delay, one turn takes at least 2.7 s; frames stop once the
        // view is hidden.
        angle = (angle + 4) % 360;
        if (isShown()) {
            postInvalidateDelayed(30);
        }
    }
}
