/*
 * Fills the fragment's list view and button fields from the inflated layout by resource ID, and
 * clears them again when unbound.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SafeRestartCheckBottomFragment_ViewBinding implements Unbinder {
    private SafeRestartCheckBottomFragment target;

    @UiThread
    public SafeRestartCheckBottomFragment_ViewBinding(SafeRestartCheckBottomFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the ID is missing or the view has the
        // wrong type.
        target.mCheckingList = Utils.findRequiredViewAsType(source, R.id.id_safe_check_checking_list, "field 'mCheckingList'", RecyclerView.class);
        target.mCheckingCancle = Utils.findRequiredViewAsType(source, R.id.id_safe_check_checking_cancle, "field 'mCheckingCancle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeRestartCheckBottomFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckingList = null;
        target.mCheckingCancle = null;
    }
}
