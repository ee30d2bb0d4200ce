/*
 * Binds the DHCP screen's views to its fields and routes clicks on the back button, the next
 * button and the other-mode link to target.onClick, each through a DebouncingOnClickListener. The
 * three clickable views are also kept in fields of this class, so unbind can detach their
 * listeners after it nulls the activity's fields.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SettingGuideDhcpActivity_ViewBinding implements Unbinder {
  private SettingGuideDhcpActivity target;

  /**
   * The back button view, kept so that unbind can remove its click listener.
   */
  private View view2131296413;

  /**
   * The next button view, kept for unbind.
   */
  private View view2131297008;

  /**
   * The other-mode link view, kept for unbind.
   */
  private View view2131297009;

  @UiThread
  public SettingGuideDhcpActivity_ViewBinding(SettingGuideDhcpActivity target) {
    // With no source view given, ids are looked up in the activity's decor view, the root of its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingGuideDhcpActivity_ViewBinding(final SettingGuideDhcpActivity target, View source) {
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
    // Taps on the next button are debounced here before they reach onClick and setWanDynamic. The
    // submitting flag in the activity then covers taps that arrive while a request is still
    // pending.
    view = Utils.findRequiredView(source, R.id.id_setting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = Utils.castView(view, R.id.id_setting_guide_next_btn, "field 'mNextBtn'", Button.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_guide_other_mode, "field 'mOtherMode' and method 'onClick'");
    target.mOtherMode = Utils.castView(view, R.id.id_setting_guide_other_mode, "field 'mOtherMode'", TextView.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tips is bound last. onCreate sets its text only after ButterKnife.bind returns, when this
    // field is filled.
    target.tips = Utils.findRequiredViewAsType(source, R.id.id_setting_guide_mode_tip, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingGuideDhcpActivity target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.tips = null;

    // The activity's fields were nulled above, so the kept view fields are what reach the three
    // views to remove their listeners.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
  }
}
