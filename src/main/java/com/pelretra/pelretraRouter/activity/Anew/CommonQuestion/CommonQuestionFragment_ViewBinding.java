/*
 * Wires the fragment's expandable list view from a root view at construction and clears that field
 * on unbind, after which the binding cannot be reused.
 */
package com.pelretra.pelretraRouter.activity.Anew.CommonQuestion;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

/**
 * 常见问题
 */

public class CommonQuestionFragment_ViewBinding implements Unbinder{
    private CommonQuestionFragment target;

    @UiThread
    public CommonQuestionFragment_ViewBinding(CommonQuestionFragment target, View source) {
        this.target = target;

        target.mQuestionLv = Utils.findRequiredViewAsType(source, R.id.help_feedback_expandable_list_view, "field 'mQuestionLv'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonQuestionFragment target = this.target;
        // A second unbind call throws because target was set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's view reference so the bound view is no longer held through this
        // field.
        target.mQuestionLv = null;
    }
}
