/*
 * Binds LocationListSelectActivity's four view fields to views found by id, searching the window's
 * decor view when no root is given, and clears them on unbind. A missing view, or one of another
 * type, makes findRequiredViewAsType throw with the quoted field name.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class LocationListSelectActivity_ViewBinding implements Unbinder {
  private LocationListSelectActivity target;

  @UiThread
  public LocationListSelectActivity_ViewBinding(LocationListSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationListSelectActivity_ViewBinding(LocationListSelectActivity target, View source) {
    this.target = target;

    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.mLocationList = Utils.findRequiredViewAsType(source, R.id.lv_location_list, "field 'mLocationList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationListSelectActivity target = this.target;
    // target is nulled before the fields, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.mLocationList = null;
  }
}
