/*
 * Connects SystemRebootTimeActivity to its layout. It looks up each required view by id, writes it
 * into the activity's fields and sends clicks on the back button and the save text to the
 * activity's onClick. The hour and minute wheels and the header are only looked up, with no
 * listeners. unbind clears the fields and the two listeners and may run only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.SystemMaintance;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;

public class SystemRebootTimeActivity_ViewBinding implements Unbinder {
  private SystemRebootTimeActivity target;

  private View btnBackView;
  private View tvSaveView;

  @UiThread
  public SystemRebootTimeActivity_ViewBinding(SystemRebootTimeActivity target) {
    // Searches from the window's decor view, so the activity must call setContentView first, as
    // its onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemRebootTimeActivity_ViewBinding(final SystemRebootTimeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    // Stored so unbind can remove the click listener from this exact view.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // Debounced like the back button, so a quick double tap on save sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType fails with an error naming the field if the view is missing or is not
    // a WheelView.
    target.pickerHour = Utils.findRequiredViewAsType(source, R.id.picker_hour, "field 'pickerHour'", WheelView.class);
    target.pickerMinu = Utils.findRequiredViewAsType(source, R.id.picker_minu, "field 'pickerMinu'", WheelView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemRebootTimeActivity target = this.target;
    // Calling unbind a second time throws rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.pickerHour = null;
    target.pickerMinu = null;
    target.headerTitle = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
