/*
 * Base of the picker wheels: subclasses supply the item count and texts, and this class keeps the
 * centre index and a pixel drag offset. Touch moves step the index whenever the drag passes half
 * an item. Release or cancel resets the offset and notifies the listener. onDraw paints rows
 * around the centre from the index and the offset, and setSelectedIndex changes the index from
 * code without a callback.
 */
package com.pelretra.pelretraRouter.view.pickerview.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical wheel of text items: a drag moves the items, the release snaps to the item nearest the
 * centre line, and the scroll listener hears of the end of each drag. Not cyclic unless set.
 */
public abstract class ScrollableView extends View {

    public interface ScrollListener {
        void onScrollEnd(View scrollableView);
    }

    /**
     * Rows that fit the measured height; onDraw also paints one extra row on each side so rows
     * sliding in during a drag are visible.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private ScrollListener scrollListener;
    /**
     * current is the centre item; offset is the drag in px not yet turned into item steps, kept
     * within half an item while dragging.
     */
    private int current;
    private float offset;
    private float lastY;
    private boolean cyclic;
    private float lineSpacingMultiplier = 2f;
    private int centerColor = Color.BLACK, outColor = Color.GRAY;

    public ScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        dividerPaint.setColor(Color.LTGRAY);
    }

    protected abstract int getItemCount();

    protected abstract String getItemText(int index);

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    protected void setCyclicScroll(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    protected void setDivider(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    protected void setSpacing(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    /** Index of the item on the centre line. */
    protected int getSelectedIndex() {
        return current;
    }

    /**
     * Puts item index on the centre line (clamped to the items once there are any), without
     * telling the listener.
     */
    protected void setSelectedIndex(int index) {
        int count = getItemCount();
        // e.g. with 5 items, 7 becomes 4 and -3 becomes 0.
        current = count == 0 ? index : Math.max(0, Math.min(index, count - 1));
        offset = 0;
        invalidate();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height: at 16 sp and a scaled density of 3 the text is 48 px, a
        // row 96 px, the request 480 px; resolveSize lets an exact or smaller parent limit win.
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemCount();
        // With no items, touches go to the default View handling, so an empty wheel does not take
        // drags.
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning true on DOWN makes the view receive the following MOVE and UP events.
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each full item height dragged moves the selection by one item.
                while (Math.abs(offset) > itemHeight() / 2) {
                    // Dragging up (negative offset) selects the next index and dragging down the
                    // previous one, and one item height goes back with the opposite sign; e.g.
                    // with 96 px rows an offset of -60 gives index+1 and offset 36.
                    int step = offset < 0 ? 1 : -1;
                    int next = current + step;
                    if (cyclic) {
                        // Cyclic wheels wrap: from the last of 5 items, next 5 becomes 0.
                        next = (next + count) % count;
                    } else if (next < 0 || next >= count) {
                        // At either end a non-cyclic wheel drops the leftover drag, so it cannot
                        // be pulled past the first or last item.
                        offset = 0;
                        break;
                    }
                    current = next;
                    offset += step * itemHeight();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The index already moved during the drag, so dropping the partial offset is the
                // whole snap to the nearest item.
                offset = 0;
                invalidate();
                if (scrollListener != null) {
                    // Fires on every release or cancel, even when the index did not change.
                    scrollListener.onScrollEnd(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemCount();
        float h = itemHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f;
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, dividerPaint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, dividerPaint);
        if (count == 0) {
            return;
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = current + i;
            if (cyclic) {
                // The double modulo keeps negative indexes in range: -1 with 5 items gives 4.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = cy + i * h + offset;
            textPaint.setColor(i == 0 ? centerColor : outColor);
            // Subtracting the mean of descent and ascent centres the glyphs vertically on y.
            canvas.drawText(getItemText(index), cx, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
