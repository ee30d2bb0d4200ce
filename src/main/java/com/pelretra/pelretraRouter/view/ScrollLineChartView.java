/*
 * A live two-series area chart. While the view is attached, a background thread adds a random
 * point to each series every second, and a main-thread Handler then triggers a redraw. onDraw
 * plots each series as a line above its filled area. The lists are shared, so the thread changes
 * them and onDraw reads them only while holding the view's monitor.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelretra.pelretraRouter.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScrollLineChartView extends View {
    /**
     * Fixed pixel layout: the chart origin sits at (60, 460), with 50 px between samples and 60 px
     * for each unit of value.
     */
    private int XPoint = 60;
    private int YPoint = 460;
    private int XScale = 50;
    private int YScale = 60;
    private int XLength = 580;

    private int YLength = 440;
    /**
     * 580 / 50 = 11, so each series keeps at most 11 samples.
     */
    private int MaxDataSize = XLength / XScale;

    private List<Integer> dlData = new ArrayList<>();
    private List<Integer> ulData = new ArrayList<>();

    private Runnable updater;
    private Thread updaterThread;

    /**
     * 440 / 60 = 7 labels, filled below as "1M/s" through "7M/s".
     */
    private String[] YLabel = new String[YLength / YScale];

    public ScrollLineChartView(Context context) {
        this(context, null);
    }

    public ScrollLineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < YLabel.length; i++) {
            YLabel[i] = (i + 1) + "M/s";
        }
        // Appends one random value to each series per second and keeps only the newest
        // MaxDataSize; the loop runs while the view is attached to a window.
        updater = new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    // Locks the same monitor as the synchronized onDraw, so a draw never sees a
                    // list while it is being changed.
                    synchronized (ScrollLineChartView.this) {
                        if (dlData.size() >= MaxDataSize) {
                            // Dropping the oldest sample before adding keeps each list at 11 or
                            // fewer, so the chart shifts left by one step every second.
                            dlData.remove(0);
                        }
                        if (ulData.size() >= MaxDataSize) {
                            ulData.remove(0);
                        }
                        // Download values range from 1 to 4 and upload values from 1 to 3, so at
                        // most 4 × 60 = 240 px above the baseline.
                        dlData.add(new Random().nextInt(4) + 1);
                        ulData.add(new Random().nextInt(3) + 1);
                    }
                    // invalidate must run on the UI thread, so the redraw is posted through the
                    // handler rather than called here.
                    handler.sendEmptyMessage(0x1234);
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check stops a second attach from starting a second updater thread.
        if (updaterThread == null) {
            updaterThread = new Thread(updater);
            updaterThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (updaterThread != null) {
            // The interrupt wakes the sleep, whose catch returns and ends the thread, and clearing
            // the field lets a later attach start a fresh one.
            updaterThread.interrupt();
            updaterThread = null;
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint dlPaint = new Paint();
        dlPaint.setStyle(Paint.Style.STROKE);
        dlPaint.setAntiAlias(true);
        dlPaint.setColor(getResources().getColor(R.color.chart_down_line));
        dlPaint.setStrokeWidth(5);

        Paint dlBlockPaint = new Paint();
        dlBlockPaint.setColor(getResources().getColor(R.color.chart_down_block));
        dlBlockPaint.setStyle(Paint.Style.FILL);

        // A path needs at least two samples, so nothing is drawn for the first second.
        if (dlData.size() > 1) {
            Path dlPath = new Path();
            Path dlBlockPath = new Path();

            // Value v is drawn at y = 460 - 60v: v = 3 gives 280, with larger values higher up.
            dlPath.moveTo(XPoint, YPoint - dlData.get(0) * YScale);
            // The fill path starts on the baseline, runs through every sample and drops back to
            // the baseline under the last one; filling closes it into an area.
            dlBlockPath.moveTo(XPoint, YPoint);
            for (int i = 0; i < dlData.size(); i++) {
                // Sample i sits at x = 60 + 50i, so 11 samples reach x = 560.
                dlPath.lineTo(XPoint + (i * XScale), YPoint - dlData.get(i) * YScale);
                dlBlockPath.lineTo(XPoint + (i * XScale), YPoint - dlData.get(i) * YScale);
            }
            dlBlockPath.lineTo(XPoint + (dlData.size() - 1) * XScale, YPoint);

            canvas.drawPath(dlPath, dlPaint);
            canvas.drawPath(dlBlockPath, dlBlockPaint);
        }

        Paint ulPaint = new Paint();
        ulPaint.setStyle(Paint.Style.STROKE);
        ulPaint.setAntiAlias(true);
        ulPaint.setColor(getResources().getColor(R.color.chart_up_line));
        ulPaint.setStrokeWidth(5);

        Paint ulBlockPaint = new Paint();
        ulBlockPaint.setAntiAlias(true);
        ulBlockPaint.setColor(getResources().getColor(R.color.chart_up_block));
        ulBlockPaint.setStyle(Paint.Style.FILL);

        if (ulData.size() > 1) {
            Path ulPath = new Path();
            Path ulBlockPath = new Path();

            ulPath.moveTo(XPoint, YPoint - ulData.get(0) * YScale);
            ulBlockPath.moveTo(XPoint, YPoint);
            for (int i = 0; i < ulData.size(); i++) {
                ulPath.lineTo(XPoint + (i * XScale), YPoint - ulData.get(i) * YScale);
                ulBlockPath.lineTo(XPoint + (i * XScale), YPoint - ulData.get(i) * YScale);
            }
            ulBlockPath.lineTo(XPoint + (ulData.size() - 1) * XScale, YPoint);
            canvas.drawPath(ulPath, ulPaint);
            canvas.drawPath(ulBlockPath, ulBlockPaint);
        }
    }

    /**
     * A Handler made with no looper is bound to the thread that builds the view, so invalidate
     * runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x1234) {
                invalidate();
            }
        }
    };
}
