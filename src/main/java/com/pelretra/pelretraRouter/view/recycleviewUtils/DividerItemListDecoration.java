/*
 * getItemOffsets reserves one pixel under every row, and onDraw paints a line into that space from
 * the left padding plus the margin to the right padding. The margin is converted from dp once, in
 * the constructor. Only the row at the adapter's last position is skipped, and only when drawLast
 * is off.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One-pixel divider under each row of a vertical list, starting marginDp from the left edge.
 * The last row gets one only when drawLast is set.
 */
public class DividerItemListDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int margin;
    private final boolean drawLast;

    public DividerItemListDecoration(Context context, int orientation, int marginDp) {
        this(context, orientation, marginDp, false);
    }

    /** Lists here are all vertical; the orientation is taken for that. */
    public DividerItemListDecoration(Context context, int orientation, int marginDp, boolean drawLast) {
        this.margin = (int) (marginDp * context.getResources().getDisplayMetrics().density);
        this.drawLast = drawLast;
        paint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The 1 px gap is reserved for every row, the last one included, so its slot stays blank
        // when drawLast is off.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        int last = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount() - 1;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // The check uses adapter positions, not child indexes, so it holds while rows scroll
            // or are recycled.
            if (!drawLast && parent.getChildAdapterPosition(child) == last) {
                continue;
            }
            int top = child.getBottom();
            c.drawRect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight(), top + 1, paint);
        }
    }
}
