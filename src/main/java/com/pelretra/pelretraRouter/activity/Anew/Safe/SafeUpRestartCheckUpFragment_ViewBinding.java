/*
 * Connects SafeUpRestartCheckUpFragment's annotated view fields to its inflated layout and clears
 * them again. The constructor resolves each id in the source view, checks its class and stores it
 * on the fragment. unbind nulls every one of those fields, which is why setmProgressbText guards
 * on mTipText before touching any view. A missing or mistyped view fails at bind time, naming the
 * field in the message.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SafeUpRestartCheckUpFragment_ViewBinding implements Unbinder {
  /**
   * Set while bound and cleared by unbind, so unbind works only once per binding.
   */
  private SafeUpRestartCheckUpFragment target;

  @UiThread
  public SafeUpRestartCheckUpFragment_ViewBinding(SafeUpRestartCheckUpFragment target,
      View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mTipText = Utils.findRequiredViewAsType(source, R.id.id_safe_checking_tip_text, "field 'mTipText'", TextView.class);
    target.idSafeCheckRestartProgress = Utils.findRequiredViewAsType(source, R.id.id_safe_check_restart_progress, "field 'idSafeCheckRestartProgress'", TextView.class);
    target.mOptiText = Utils.findRequiredViewAsType(source, R.id.id_safe_check_restart_check_opti_text, "field 'mOptiText'", TextView.class);
    target.mOptiButton = Utils.findRequiredViewAsType(source, R.id.id_safe_check_restart_check_opti_button, "field 'mOptiButton'", Button.class);
    target.mOptiLine = Utils.findRequiredViewAsType(source, R.id.id_safe_check_restart_check_opti_line, "field 'mOptiLine'", LinearLayout.class);
    target.mAddMarkLine = Utils.findRequiredViewAsType(source, R.id.id_safe_restart_check_add_mark_line, "field 'mAddMarkLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the fields means a second call throws IllegalStateException
    // instead of nulling fields again.
    SafeUpRestartCheckUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mTipText = null;
    target.idSafeCheckRestartProgress = null;
    target.mOptiText = null;
    target.mOptiButton = null;
    target.mOptiLine = null;
    target.mAddMarkLine = null;
  }
}
