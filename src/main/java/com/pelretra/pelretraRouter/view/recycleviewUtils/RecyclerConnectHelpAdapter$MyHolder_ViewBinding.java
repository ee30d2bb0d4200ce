/*
 * Finds the cause text, solution text and reset button inside one inflated help row and stores
 * them in the holder's fields. unbind nulls those fields again and can run only once per binding.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

/**
 * Binds the views of one cause and its solution on the connection help page (RecyclerConnectHelpAdapter.MyHolder); ButterKnife looks this class up by name.
 */
public class RecyclerConnectHelpAdapter$MyHolder_ViewBinding implements Unbinder {
  private RecyclerConnectHelpAdapter.MyHolder target;

  @UiThread
  public RecyclerConnectHelpAdapter$MyHolder_ViewBinding(RecyclerConnectHelpAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type. The quoted field name goes into that error message.
    target.mCause = Utils.findRequiredViewAsType(source, R.id.connect_help_tv_cause, "field 'mCause'", TextView.class);
    target.mSolution = Utils.findRequiredViewAsType(source, R.id.connect_help_tv_solution, "field 'mSolution'", TextView.class);
    target.btnResetting = Utils.findRequiredViewAsType(source, R.id.btn_resetting, "field 'btnResetting'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerConnectHelpAdapter.MyHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCause = null;
    target.mSolution = null;
    target.btnResetting = null;
  }
}
