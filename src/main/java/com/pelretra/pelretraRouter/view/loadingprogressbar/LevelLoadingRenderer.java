/*
 * draw paints one 240° arc per level colour, each ring further inside the bounds, with a start
 * angle set by progress and level. A caller that animates progress from 0 to 1 therefore makes the
 * rings spin at different rates.
 */
package com.pelretra.pelretraRouter.view.loadingprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws three nested arcs ("levels") that turn at different speeds as the progress goes from 0
 * to 1.
 */
public class LevelLoadingRenderer {
    private static final int[] LEVEL_COLORS = {Color.rgb(0xFF, 0x8A, 0x00), Color.rgb(0xFF, 0xB4, 0x4D), Color.rgb(0xFF, 0xD8, 0xA6)};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float stroke;

    public LevelLoadingRenderer(Context context) {
        stroke = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
    }

    public void draw(Canvas canvas, Rect bounds, float progress) {
        for (int i = 0; i < LEVEL_COLORS.length; i++) {
            // Insets are 1, 3 and 5 stroke widths, which leaves a gap of one stroke between rings;
            // at density 1 (a 3 px stroke) they are 3, 9 and 15 px.
            float inset = stroke * (1 + 2 * i);
            oval.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
            paint.setColor(LEVEL_COLORS[i]);
            // Level i turns i+1 times per cycle: at progress 0.5 the arcs start at 180°, 360° and
            // 540°.
            canvas.drawArc(oval, progress * 360 * (i + 1), 240, false, paint);
        }
    }
}
