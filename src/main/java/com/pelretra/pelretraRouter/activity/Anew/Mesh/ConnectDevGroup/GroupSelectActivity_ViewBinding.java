/*
 * Binds the activity's annotated view fields. The constructor looks up each required view by id,
 * in the window's decor view unless a source view is given, and assigns it to the matching field
 * of the target. unbind clears those fields and forgets the target.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.ConnectDevGroup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class GroupSelectActivity_ViewBinding implements Unbinder {
  private GroupSelectActivity target;

  @UiThread
  public GroupSelectActivity_ViewBinding(GroupSelectActivity target) {
    // Uses the activity's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSelectActivity_ViewBinding(GroupSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.btnGroupAdd = Utils.findRequiredViewAsType(source, R.id.btn_group_add, "field 'btnGroupAdd'", Button.class);
    target.noGroupLayout = Utils.findRequiredViewAsType(source, R.id.no_group_layout, "field 'noGroupLayout'", LinearLayout.class);
    target.selectGroupList = Utils.findRequiredViewAsType(source, R.id.select_group_list, "field 'selectGroupList'", ListView.class);
    target.mGroupLayout = Utils.findRequiredViewAsType(source, R.id.select_group_layout, "field 'mGroupLayout'", LinearLayout.class);
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivBarMenu = Utils.findRequiredViewAsType(source, R.id.iv_bar_menu, "field 'ivBarMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSelectActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGroupAdd = null;
    target.noGroupLayout = null;
    target.selectGroupList = null;
    target.mGroupLayout = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
  }
}
