/*
 * Animates RecyclerView item additions and removals in two phases. animateAdd and animateRemove
 * only queue holders; the add path first puts the view in its start state. runPendingAnimations
 * then hands each queued holder to the subclass's Impl method and marks it running, and the two
 * listener classes report the end and drop the holder. Moves and changes are reported finished at
 * once and never animated. The three lists are the shared state: isRunning reads them, and
 * dispatchAnimationsFinished goes out whenever all three are empty after an end.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils.ItemAnimator;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose subclasses give the add and remove animations; moves and changes are shown
 * at once. Each item starts a little after the one before it (see getAddDelay / getRemoveDelay).
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {
    protected Interpolator interpolator = new LinearInterpolator();
    /**
     * Holders queued by animateRemove and animateAdd until runPendingAnimations; endAnimation
     * takes a holder out and reports it finished if it is still waiting here.
     */
    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    /**
     * Holders handed to a subclass's Impl method and not yet reported ended; only the listeners'
     * onAnimationEnd take them out.
     */
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    /**
     * Called from runPendingAnimations with the holder already in running; its animation has to
     * end through a DefaultRemoveVpaListener, or the holder never leaves running and isRunning
     * stays true.
     */
    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    /** Puts a view to be added in the state its add animation starts from. */
    protected abstract void preAnimateAddImpl(RecyclerView.ViewHolder holder);

    /**
     * Same contract as animateRemoveImpl, with DefaultAddVpaListener; runs after all removals of
     * the same pass have started.
     */
    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
        // The position is multiplied before the division, in long arithmetic: old position 3 with
        // a 120 ms duration gives 3*120/4 = 90 ms. Math.abs turns NO_POSITION (-1) into 30 ms
        // instead of a negative delay.
        return Math.abs(holder.getOldPosition() * getRemoveDuration() / 4);
    }

    protected long getAddDelay(RecyclerView.ViewHolder holder) {
        // Uses the adapter position, so with a 120 ms add duration rows 0, 1 and 2 get 0, 30 and
        // 60 ms.
        return Math.abs(holder.getAdapterPosition() * getAddDuration() / 4);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // A holder still queued or animating from an earlier change is ended and reported first,
        // so it is never queued twice.
        endAnimation(holder);
        pendingRemovals.add(holder);
        // Returning true tells RecyclerView to call runPendingAnimations later.
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // The view is cleared before preAnimateAddImpl so the start state is not mixed with what a
        // cancelled earlier animation left behind.
        ViewHelper.clear(holder.itemView);
        preAnimateAddImpl(holder);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Reported finished at once and false returned, so no run is asked for and the view simply
        // sits at its new place.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        // The new holder is reported separately only when it is a different object, so one holder
        // is never reported twice.
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            // Added to running before the Impl call, so a listener that ends at once still finds
            // it.
            running.add(holder);
            animateRemoveImpl(holder);
        }
        // Cleared after the loop, not inside it; removing during a for-each would throw
        // ConcurrentModificationException.
        pendingRemovals.clear();
        for (RecyclerView.ViewHolder holder : pendingAdditions) {
            running.add(holder);
            animateAddImpl(holder);
        }
        pendingAdditions.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        // Still queued means its animation never started, so it is finished here; a running holder
        // is left to its listener.
        if (pendingRemovals.remove(holder)) {
            ViewHelper.clear(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            ViewHelper.clear(holder.itemView);
            dispatchAddFinished(holder);
        }
        // Sends dispatchAnimationsFinished only if this call emptied all three lists.
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        // Copies, because endAnimation removes from the very lists being walked.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            endAnimation(holder);
        }
        // Running animations are only cancelled here; their holders leave running through the
        // listeners, so the final dispatch happens once they have.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty() || !running.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /** Ends an add animation: resets the view and tells the RecyclerView. */
    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            // Detaches this listener so a later animation of the same view does not report to this
            // holder.
            ViewCompat.animate(view).setListener(null);
            ViewHelper.clear(view);
            // The remove guards against reporting the same holder twice.
            if (running.remove(holder)) {
                dispatchAddFinished(holder);
                dispatchFinishedWhenDone();
            }
        }

        @Override
        public void onAnimationCancel(View view) {
            // Only resets the view; reporting the end is left to onAnimationEnd.
            ViewHelper.clear(view);
        }
    }

    /** Ends a remove animation: resets the view and tells the RecyclerView. */
    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewCompat.animate(view).setListener(null);
            ViewHelper.clear(view);
            // As with additions, the finish goes out once per run and may trigger the all-finished
            // dispatch.
            if (running.remove(holder)) {
                dispatchRemoveFinished(holder);
                dispatchFinishedWhenDone();
            }
        }

        @Override
        public void onAnimationCancel(View view) {
            ViewHelper.clear(view);
        }
    }
}
