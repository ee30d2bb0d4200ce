/*
 * Connects SafeUpFragment's annotated view fields to a laid-out view tree and later clears them.
 * The constructor looks up every id in the source view, casts it to the field's type and writes it
 * into the target fragment. unbind nulls the same fields, after which the fragment's null checks,
 * such as the one in its mask setters, turn their work into no-ops. With Butterknife's
 * findRequiredViewAsType, a missing id or a view of the wrong class fails at bind time with an
 * exception naming the field, and the quoted field names in each lookup exist only for that
 * message.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.newview.SafeView;
import com.pelretra.pelretraRouter.view.newview.TextSwitchView;

public class SafeUpFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; null after unbind, which is how a second unbind is
   * detected.
   */
  private SafeUpFragment target;

  @UiThread
  public SafeUpFragment_ViewBinding(SafeUpFragment target, View source) {
    this.target = target;

    target.idSafeIcon = Utils.findRequiredViewAsType(source, R.id.id_safe_icon, "field 'idSafeIcon'", SafeView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.idSafeTextswitchHundred = Utils.findRequiredViewAsType(source, R.id.id_safe_textswitch_hundred, "field 'idSafeTextswitchHundred'", TextSwitchView.class);
    target.idSafeTextswitchTen = Utils.findRequiredViewAsType(source, R.id.id_safe_textswitch_ten, "field 'idSafeTextswitchTen'", TextSwitchView.class);
    target.idSafeTextswitchOne = Utils.findRequiredViewAsType(source, R.id.id_safe_textswitch_one, "field 'idSafeTextswitchOne'", TextSwitchView.class);
    target.idSafeCheckTips = Utils.findRequiredViewAsType(source, R.id.id_safe_check_tips, "field 'idSafeCheckTips'", TextView.class);
    target.idSafeMark = Utils.findRequiredViewAsType(source, R.id.id_safe_mark, "field 'idSafeMark'", TextView.class);
    target.mRestartCheck = Utils.findRequiredViewAsType(source, R.id.id_safe_restart_check, "field 'mRestartCheck'", Button.class);
    target.safeMaskHunderdUp = Utils.findRequiredViewAsType(source, R.id.safe_mask_hunderd_up, "field 'safeMaskHunderdUp'", ImageView.class);
    target.safeMaskHunderdDown = Utils.findRequiredViewAsType(source, R.id.safe_mask_hunderd_down, "field 'safeMaskHunderdDown'", ImageView.class);
    target.safeMaskTenUp = Utils.findRequiredViewAsType(source, R.id.safe_mask_ten_up, "field 'safeMaskTenUp'", ImageView.class);
    target.safeMaskTenDown = Utils.findRequiredViewAsType(source, R.id.safe_mask_ten_down, "field 'safeMaskTenDown'", ImageView.class);
    target.safeMaskOneUp = Utils.findRequiredViewAsType(source, R.id.safe_mask_one_up, "field 'safeMaskOneUp'", ImageView.class);
    target.safeMaskOneDown = Utils.findRequiredViewAsType(source, R.id.safe_mask_one_down, "field 'safeMaskOneDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and the field cleared before any view is released, so
    // calling unbind twice throws IllegalStateException rather than silently doing nothing.
    SafeUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idSafeIcon = null;
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.idSafeTextswitchHundred = null;
    target.idSafeTextswitchTen = null;
    target.idSafeTextswitchOne = null;
    target.idSafeCheckTips = null;
    target.idSafeMark = null;
    target.mRestartCheck = null;
    target.safeMaskHunderdUp = null;
    target.safeMaskHunderdDown = null;
    target.safeMaskTenUp = null;
    target.safeMaskTenDown = null;
    target.safeMaskOneUp = null;
    target.safeMaskOneDown = null;
  }
}
