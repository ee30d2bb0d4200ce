/*
 * Connects SystemMaintanceActivity to its layout. It looks up each required view by id, writes it
 * into the activity's fields and sends clicks on the back button and the reboot-time row to the
 * activity's onClick. unbind undoes all of this and may run only once per binding.
 */
package com.pelretra.pelretraRouter.activity.Anew.SystemMaintance;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SystemMaintanceActivity_ViewBinding implements Unbinder {
  private SystemMaintanceActivity target;

  private View btnBackView;
  private View layoutCloseTimeView;

  @UiThread
  public SystemMaintanceActivity_ViewBinding(SystemMaintanceActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMaintanceActivity_ViewBinding(final SystemMaintanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    // Kept only so unbind can detach this view's click listener later.
    btnBackView = view;
    // The debouncing listener ignores a click that follows another one too quickly, so a double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tbRebootBtn = Utils.findRequiredViewAsType(source, R.id.tb_reboot_btn, "field 'tbRebootBtn'", ToggleButton.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_close_time, "field 'layoutCloseTime' and method 'onClick'");
    target.layoutCloseTime = Utils.castView(view, R.id.layout_close_time, "field 'layoutCloseTime'", RelativeLayout.class);
    layoutCloseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMaintanceActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tbRebootBtn = null;
    target.tvTimeLimit = null;
    target.layoutCloseTime = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    layoutCloseTimeView.setOnClickListener(null);
    layoutCloseTimeView = null;
  }
}
