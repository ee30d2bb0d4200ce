/*
 * Spins a quarter-circle arc by redrawing itself: each onDraw draws 90° of arc from the current
 * angle, advances it 6°, and schedules the next frame 30 ms later while the view is shown.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Turning arc drawn around the radar of the Wi-Fi acceleration screen while it is shown.
 */
public class RaderWheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;

    public RaderWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by 3 px, half the 6 px stroke, keeps the arc from being clipped at the view
        // edges.
        oval.set(3, 3, getWidth() - 3, getHeight() - 3);
        canvas.drawArc(oval, angle, 90, false, paint);
        angle = (angle + 6) % 360;
        if (isShown()) {
            postInvalidateDelayed(30);
        }
    }
}
