/*
 * Builds a notification bar in code and attaches it to a container on demand. make picks the
 * container and the constructor builds the bar with the error icon, a hidden loading circle and
 * the text; the chained setters adjust it before or after show. show adds the bar once and
 * restarts a dismiss timer worked out from the duration, and dismiss removes it and calls the
 * listener. Whether the bar is attached is the only shown-state, which isShown reads.
 */
package com.pelretra.pelretraRouter.view.TopSnackBar;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;

/**
 * Bar at the top of a container with an error icon (or a loading circle), a text and an optional
 * icon at its right end. Duration: -2 until dismissed, -1 short, 0 long, else milliseconds.
 */
public class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2, LENGTH_SHORT = -1, LENGTH_LONG = 0;

    public interface DismissListener {
        void onDismiss();
    }

    private final ViewGroup parent;
    private final LinearLayout bar;
    private final ImageView icon;
    private final ProgressBar loading;
    private final TextView text;
    private int duration;
    private DismissListener dismissListener;
    /**
     * A single Runnable instance lets show and dismiss cancel the pending timeout with
     * removeCallbacks.
     */
    private final Runnable timeout = this::dismiss;

    private TSnackbar(ViewGroup parent, int textRes, int duration) {
        this.parent = parent;
        this.duration = duration;
        bar = new LinearLayout(parent.getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundResource(R.color.snack_bg);
        int pad = dp(10);
        bar.setPadding(pad, pad, pad, pad);
        icon = new ImageView(parent.getContext());
        icon.setImageResource(R.mipmap.err_icon_tsnackbar);
        loading = new ProgressBar(parent.getContext());
        loading.setVisibility(View.GONE);
        text = new TextView(parent.getContext());
        text.setTextColor(0xFFFFFFFF);
        text.setPadding(pad, 0, 0, 0);
        text.setText(textRes);
        // The icon and the loading circle share one 20 dp slot at the left, and setText and
        // setIsLoadingVisible keep only one of them visible; the text takes all remaining width
        // through weight 1.
        bar.addView(icon, new LinearLayout.LayoutParams(dp(20), dp(20)));
        bar.addView(loading, new LinearLayout.LayoutParams(dp(20), dp(20)));
        bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /** A bar on view (when it is a container) or on its parent. */
    public static TSnackbar make(View view, int textRes, int duration) {
        // view must be a ViewGroup or have a ViewGroup parent; a view with no parent gives null
        // here, and the constructor then fails on it.
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        return new TSnackbar(parent, textRes, duration);
    }

    private int dp(int dp) {
        // Truncates rather than rounds: at density 2.75, dp(10) gives 27 px.
        return (int) (dp * parent.getResources().getDisplayMetrics().density);
    }

    public TSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public TSnackbar setText(int textRes) {
        text.setText(textRes);
        // A new text always brings back the error icon, so call setIsLoadingVisible after setText
        // to keep the circle.
        loading.setVisibility(View.GONE);
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    /** Icon at the right end of the text (0 for none), drawn padding dp from it. */
    public TSnackbar setIconRight(int drawableRes, int padding) {
        Drawable d = drawableRes == 0 ? null : parent.getResources().getDrawable(drawableRes);
        text.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
        text.setCompoundDrawablePadding(dp(padding));
        return this;
    }

    /** Shows the loading circle in place of the error icon. */
    public TSnackbar setIsLoadingVisible() {
        icon.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        return this;
    }

    public TSnackbar setOnClickListener(View.OnClickListener listener) {
        bar.setOnClickListener(listener);
        return this;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void show() {
        // Adding only when detached lets show be called again on a visible bar just to restart its
        // timer.
        if (bar.getParent() == null) {
            // In a FrameLayout the TOP gravity lays the bar over the content; in any other
            // container it becomes the first child and takes its place in that container's layout.
            if (parent instanceof FrameLayout) {
                parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            } else {
                parent.addView(bar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        bar.removeCallbacks(timeout);
        if (duration != LENGTH_INDEFINITE) {
            // Short is 1500 ms and long 2750 ms, and other values are used as milliseconds; e.g.
            // setDuration(5000) hides the bar 5 s after the latest show.
            bar.postDelayed(timeout, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        bar.removeCallbacks(timeout);
        // The listener fires only when the bar was attached, so a second dismiss does not notify
        // again.
        if (bar.getParent() != null) {
            parent.removeView(bar);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    public boolean isShown() {
        return bar.getParent() != null;
    }
}
