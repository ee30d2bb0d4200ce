/*
 * Connects FamilyAccessActivity's six view fields to the views with matching ids, and clears them
 * again later. The constructor looks up each id under a root view and casts it, so a missing id or
 * a view of another type fails at binding time instead of on first use. unbind nulls every field
 * and the stored target, and may run only once per binding.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.FamilyControl;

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

public class FamilyAccessActivity_ViewBinding implements Unbinder {
  private FamilyAccessActivity target;

  @UiThread
  public FamilyAccessActivity_ViewBinding(FamilyAccessActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyAccessActivity_ViewBinding(FamilyAccessActivity target, View source) {
    this.target = target;

    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mAddGroup = Utils.findRequiredViewAsType(source, R.id.btn_family_add_group, "field 'mAddGroup'", Button.class);
    target.ivBarMenu = Utils.findRequiredViewAsType(source, R.id.iv_bar_menu, "field 'ivBarMenu'", ImageView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.family_access_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mAccessList = Utils.findRequiredViewAsType(source, R.id.family_access_list, "field 'mAccessList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyAccessActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.mAddGroup = null;
    target.ivBarMenu = null;
    target.mEmptyLayout = null;
    target.mAccessList = null;
  }
}
