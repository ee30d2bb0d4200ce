/*
 * Binds the ten views of AdlsTroubleActivity from a view tree into its fields and clears all of
 * them on unbind. Each lookup passes the field name, so a missing view or a view of the wrong type
 * fails with a message naming that field.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class AdlsTroubleActivity_ViewBinding implements Unbinder {
  private AdlsTroubleActivity target;

  @UiThread
  public AdlsTroubleActivity_ViewBinding(AdlsTroubleActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdlsTroubleActivity_ViewBinding(AdlsTroubleActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", ImageButton.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageButton.class);
    // The try control is looked up as a Button, unlike the ImageButton header actions, so the
    // layout must declare it with a compatible type.
    target.mTry = Utils.findRequiredViewAsType(source, R.id.mesh_adls_trouble_try, "field 'mTry'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mesh_trouble_title, "field 'mTitle'", TextView.class);
    target.mReason = Utils.findRequiredViewAsType(source, R.id.trouble_adls_reason, "field 'mReason'", TextView.class);
    target.mSuggestion = Utils.findRequiredViewAsType(source, R.id.trouble_adls_suggestion, "field 'mSuggestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdlsTroubleActivity target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.btnBack = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.tvNext = null;
    target.btnAdd = null;
    target.btnMore = null;
    target.mTry = null;
    target.mTitle = null;
    target.mReason = null;
    target.mSuggestion = null;
  }
}
