/*
 * Assigns the six views FarAwakeActivity binds by id to its fields and clears them on unbind. Each
 * lookup throws, naming the field, if the view is missing or has the wrong type.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class FarAwakeActivity_ViewBinding implements Unbinder {
  private FarAwakeActivity target;

  @UiThread
  public FarAwakeActivity_ViewBinding(FarAwakeActivity target) {
    // Uses the decor view as the root, so the layout must be set before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarAwakeActivity_ViewBinding(FarAwakeActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.workLayout = Utils.findRequiredViewAsType(source, R.id.far_awake_layout_work, "field 'workLayout'", RelativeLayout.class);
    target.awakeBtn = Utils.findRequiredViewAsType(source, R.id.far_awake_btn_awake, "field 'awakeBtn'", Button.class);
    target.sleepLayout = Utils.findRequiredViewAsType(source, R.id.far_awake_layout_sleep, "field 'sleepLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarAwakeActivity target = this.target;
    // target becomes null after the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is the case the workLayout null check
    // in its energy-mode callback handles.
    target.backBtn = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.workLayout = null;
    target.awakeBtn = null;
    target.sleepLayout = null;
  }
}
