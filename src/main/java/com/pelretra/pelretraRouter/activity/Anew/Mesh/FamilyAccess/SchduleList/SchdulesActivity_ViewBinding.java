/*
 * Binds the seven view fields of SchdulesActivity to their views by id and clears them again on
 * unbind. A lookup fails when its id is missing from the layout or the view has a different type,
 * so the layout and the field types must match.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SchduleList;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SchdulesActivity_ViewBinding implements Unbinder {
  private SchdulesActivity target;

  @UiThread
  public SchdulesActivity_ViewBinding(SchdulesActivity target) {
    // Uses the activity window's decor view as the root for the lookups, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchdulesActivity_ViewBinding(SchdulesActivity target, View source) {
    this.target = target;

    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivBarMenu = Utils.findRequiredViewAsType(source, R.id.iv_bar_menu, "field 'ivBarMenu'", ImageView.class);
    target.schduleList = Utils.findRequiredViewAsType(source, R.id.schdule_list, "field 'schduleList'", RecyclerView.class);
    target.schduleLayout = Utils.findRequiredViewAsType(source, R.id.schdule_layout, "field 'schduleLayout'", LinearLayout.class);
    target.btnSchduleAdd = Utils.findRequiredViewAsType(source, R.id.btn_schdule_add, "field 'btnSchduleAdd'", Button.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchdulesActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fields are nulled so the activity stops holding its views, and clearing target first
    // makes any later unbind fail the check above.
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.schduleList = null;
    target.schduleLayout = null;
    target.btnSchduleAdd = null;
    target.emptyLayout = null;
  }
}
