/*
 * Places the first three children in a tree shape and draws lines between them: the first is
 * centred on the top row, and the second and third sit side by side on a row below. onMeasure runs
 * first and stores the column width, the centre x and the first child's size in fields. onLayout
 * and onDraw read those fields, so both rely on a measure pass having run. Solid green lines join
 * the top child to each lower child, and a dotted gray line joins the two lower children.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TopologyView extends ViewGroup {
    private static final String TAG = "TopologyView";

    private int avgHeigh;
    /**
     * One third of the parent width, set in onMeasure; the second child ends at this x and the
     * third starts at twice it.
     */
    private int avgWidth;
    /**
     * Measured size of child 0, used as the size of all three children in onLayout and onDraw.
     */
    private int childWidth;
    private int childHeight;
    /**
     * Horizontal centre of the parent, used to centre the top child.
     */
    private int centerPoint;

    public TopologyView(Context context) {
        super(context);
        // ViewGroup skips onDraw by default; clearing this flag lets the connecting lines be
        // drawn.
        setWillNotDraw(false);
    }

    public TopologyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public TopologyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }


    /**
     * Draws a 1px light-gray dashed segment: the interval array gives a 1px dash then a 2px gap,
     * and the phase of 1 shifts where the pattern starts by one pixel.
     */
    private void paintDottedLine(Canvas canvas, float fromX, float fromY, float toX, float toY) {
        float s1 = 1;
        float s2 = 2;
        PathEffect effects = new DashPathEffect(new float[]{s1, s2}, 1);
        Paint paint = new Paint();
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xFFC2C2C2);
        paint.setAntiAlias(true);
        paint.setPathEffect(effects);
        Path path = new Path();
        path.moveTo(fromX, fromY);
        path.lineTo(toX, toY);
        canvas.drawPath(path, paint);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Needs at least three children, because getChildAt returns null beyond the child count.
        final View v1 = getChildAt(0);
        final View v2 = getChildAt(1);
        final View v3 = getChildAt(2);
        int lineW = 1;
        int padding = 20;
        int x1 = v1.getLeft();
        int y1 = v1.getTop();

        int x2 = v2.getLeft();
        int y2 = v2.getTop();

        int x3 = v3.getLeft();
        int y3 = v3.getTop();

        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineW);
        linePaint.setColor(0xFF78C544);

        // Runs from just inside the top child's left edge at its mid-height to the second child's
        // top centre, 20px below its top; with parent width 900 and 200x100 children this is
        // (370,50) to (200,170).
        canvas.drawLine(x1 + padding, y1 + childHeight / 2, x2 + childWidth / 2, y2 + padding, linePaint);
        // Mirror of the line above, from just inside the top child's right edge to the third
        // child's top centre: (530,50) to (700,170) in the same example.
        canvas.drawLine(x1 + childWidth - padding, y1 + childHeight / 2, x3 + childWidth / 2, y3 + padding, linePaint);

        Paint ovalP = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The dotted link joins the lower children at mid-height with each end pulled 20px inward;
        // in the example it spans (280,200) to (620,200).
        float startX = x2 + childWidth - padding;
        float endX = x3 + padding;
        float startY = y2 + childHeight / 2;
        float endY = y3 + childHeight / 2;
        paintDottedLine(canvas, startX, startY, endX, endY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        final View v1 = getChildAt(0);
        final View v2 = getChildAt(1);
        final View v3 = getChildAt(2);

        // The top child is centred on centerPoint in a first row one child high, e.g. x 350 to 550
        // for width 900 and child width 200.
        v1.layout(centerPoint - childWidth / 2, 0, centerPoint + childWidth / 2, childHeight);
        // The second row starts half a child height below the first, at 1.5 times childHeight (y
        // 150 to 250 for height 100); the second child ends at the one-third mark, x 100 to 300 in
        // the example.
        v2.layout( avgWidth - childWidth, childHeight + childHeight / 2, avgWidth , 2 * childHeight + childHeight / 2);
        // The third child starts at the two-thirds mark (x 600 to 800 in the example), which
        // leaves the middle third free for the dotted line.
        v3.layout( avgWidth * 2,  childHeight + childHeight / 2, avgWidth * 2 + childWidth,  2 * childHeight + childHeight / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int count = getChildCount();

        final View v0 = getChildAt(0);

        // These divisions use the spec size whatever the mode, and the view reports that same size
        // as its own below.
        avgWidth = parentWidth / 3;
        centerPoint = parentWidth / 2;
        switch (count) {
            case 3:
                avgHeigh =parentHeight / 2;
                break;
            case 4:
                avgHeigh =parentHeight / 3;
                break;
            case 5:
                avgHeigh =parentHeight / 3;
                break;
            default:
                avgHeigh =parentHeight / 4;
                break;
        }
        // Every child is measured, but the first child's size stands in for every child when
        // placing them.
        for (int i = 1; i < count; i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        measureChild(v0, widthMeasureSpec, heightMeasureSpec);
        {
            childHeight = v0.getMeasuredHeight();
            childWidth = v0.getMeasuredWidth();
        }


        setMeasuredDimension(parentWidth, parentHeight);


    }

}
