/*
 * Fills the help screen's seven view fields from the activity's root view: header, back button,
 * submit text, radio group, both radio buttons and the pager. unbind nulls all seven.
 */
package com.pelretra.pelretraRouter.activity.Anew.HelpFeedBack;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelretra.pelretraRouter.R;

/**
 * Binds the views of HelpFeedBackActivity's layout to its fields and listeners, and undoes it in unbind.
 */
public class HelpFeedBackActivity_ViewBinding implements Unbinder {
  private HelpFeedBackActivity target;

  @UiThread
  public HelpFeedBackActivity_ViewBinding(final HelpFeedBackActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an exception naming the field. After
    // ButterKnife.bind returns in onCreate, none of these fields is null.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.help_feedback_rg, "field 'radioGroup'", RadioGroup.class);
    target.questionRb = Utils.findRequiredViewAsType(source, R.id.help_feedback_rb_common_question, "field 'questionRb'", RadioButton.class);
    target.feedbackRb = Utils.findRequiredViewAsType(source, R.id.help_feedback_rb_feedback, "field 'feedbackRb'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.help_feedback_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFeedBackActivity target = this.target;
    // The target is copied to a local and the field cleared before the views are, so only the
    // first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared. The listeners set in onCreate stay attached to the views
    // themselves.
    target.headerTitle = null;
    target.btnBack = null;
    target.tvSave = null;
    target.radioGroup = null;
    target.questionRb = null;
    target.feedbackRb = null;
    target.viewPager = null;

  }
}
