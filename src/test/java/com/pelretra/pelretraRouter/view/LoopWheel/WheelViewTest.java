/*
 * Builds a non-cyclic WheelView over four items outside any layout and feeds it synthetic drags
 * measured in item heights, checking getCurrentItem and the selection listener after each drag.
 */
package com.pelretra.pelretraRouter.view.LoopWheel;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.pelretra.pelretraRouter.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A drag moves the wheel's selection by whole items, stops at the ends, and reports the item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the widget needs nothing of the app
public class WheelViewTest {

    @Test
    public void dragSelectsAndReportsItem() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication(), null);
        wheel.setAdapter(new ArrayWheelAdapter<>(Arrays.asList("a", "b", "c", "d")));
        wheel.setCyclic(false);
        wheel.setLineSpacingMultiplier(2f);
        int[] reported = {-1};
        wheel.setOnItemSelectedListener(index -> reported[0] = index);
        // An item's height in pixels as the test assumes it: spacing multiplier 2 times a 16 sp
        // text size; at a scaledDensity of 1 that is 32 px, so drag(wheel, 2 * item) moves 64 px.
        float item = 2f * 16 * wheel.getResources().getDisplayMetrics().scaledDensity;

        drag(wheel, 2 * item);
        assertEquals(2, wheel.getCurrentItem());
        assertEquals(2, reported[0]);

        // From item 2, five more items would reach index 7, but without cycling the wheel stops at
        // the last index, 3.
        drag(wheel, 5 * item);
        assertEquals(3, wheel.getCurrentItem());
        // Nine items down from index 3 clamps at 0, and the listener reports that index.
        drag(wheel, -9 * item);
        assertEquals(0, reported[0]);
    }

    /**
     * Down, move and up share one timestamp and x 0, with y falling by up pixels, so a positive up
     * drags the content upward toward later items.
     */
    private static void drag(WheelView wheel, float up) {
        long t = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 500, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 500 - up, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 500 - up, 0));
    }
}
