/*
 * Binds the checking screen's header views to its fields and routes back-button clicks to
 * target.onClick through a DebouncingOnClickListener. unbind reverses this: it nulls those fields
 * and detaches the click listener.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SettingGuideCheckingActivity_ViewBinding implements Unbinder {
  private SettingGuideCheckingActivity target;

  /**
   * Holds the back button view so that unbind can still reach it to remove its listener after the
   * activity's fields are nulled.
   */
  private View view2131296413;

  @UiThread
  public SettingGuideCheckingActivity_ViewBinding(SettingGuideCheckingActivity target) {
    // With no source view given, the bound ids are looked up in the activity's decor view, the
    // root of its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingGuideCheckingActivity_ViewBinding(final SettingGuideCheckingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingGuideCheckingActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;

    view2131296413.setOnClickListener(null);
    view2131296413 = null;
  }
}
