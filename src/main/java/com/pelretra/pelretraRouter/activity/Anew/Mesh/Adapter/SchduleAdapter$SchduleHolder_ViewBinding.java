/*
 * Connects a SchduleHolder to its row: the constructor finds the rule-name and time text views by
 * id and stores them in the holder, and unbind nulls both fields again.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SchduleAdapter$SchduleHolder_ViewBinding implements Unbinder {
  private SchduleAdapter.SchduleHolder target;

  @UiThread
  public SchduleAdapter$SchduleHolder_ViewBinding(SchduleAdapter.SchduleHolder target, View source)
   {
    this.target = target;

    // Each lookup throws at construction if its id is absent from the row layout.
    target.timeRuleName = Utils.findRequiredViewAsType(source, R.id.time_rule_name, "field 'timeRuleName'", TextView.class);
    target.tvBedTime = Utils.findRequiredViewAsType(source, R.id.tv_bed_time, "field 'tvBedTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchduleAdapter.SchduleHolder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeRuleName = null;
    target.tvBedTime = null;
  }
}
