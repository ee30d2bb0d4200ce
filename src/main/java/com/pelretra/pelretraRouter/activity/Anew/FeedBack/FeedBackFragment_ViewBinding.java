/*
 * Wires the layout's views into a FeedBackFragment's fields and later releases them. The
 * constructor looks up six views in the given root by ID, checks through
 * Utils.findRequiredViewAsType that each is present and of the expected widget type, and stores it
 * on the fragment. unbind nulls the same six fields so the fragment no longer holds the views.
 */
package com.pelretra.pelretraRouter.activity.Anew.FeedBack;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private FeedBackFragment target;

  @UiThread
  public FeedBackFragment_ViewBinding(FeedBackFragment target, View source) {
    this.target = target;

    target.fbContentEt = Utils.findRequiredViewAsType(source, R.id.help_feedback_et_content, "field 'fbContentEt'", EditText.class);
    target.fbContactEt = Utils.findRequiredViewAsType(source, R.id.help_feedback_et_contact, "field 'fbContactEt'", EditText.class);
    target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.picture_layout, "field 'pictureLayout'", LinearLayout.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.help_feedback_btn_submit, "field 'mBtnSubmit'", Button.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tvLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_left_num, "field 'tvLeftNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbContentEt = null;
    target.fbContactEt = null;
    target.pictureLayout = null;
    target.mBtnSubmit = null;
    target.checkBox = null;
    target.tvLeftNum = null;
  }
}
