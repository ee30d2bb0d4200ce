/*
 * Connects the toolbox fragment's two MyGridView grids, its RecyclerView action list and its
 * ImageView to the inflated layout. unbind clears all four fields, so the fragment holds no views
 * once its own are gone.
 */
package com.pelretra.pelretraRouter.activity.Anew.ToolsBox;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.MyGridView;

/**
 * Binds the two tile grids, the action list and the personal-centre icon of the toolbox page.
 */
public class ToolsBoxFragmentNew_ViewBinding implements Unbinder {
  private ToolsBoxFragmentNew target;

  @UiThread
  public ToolsBoxFragmentNew_ViewBinding(ToolsBoxFragmentNew target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or its view has another type, so a layout lacking
    // any of the four views fails as soon as it is bound.
    target.settingGrid = Utils.findRequiredViewAsType(source, R.id.id_tools_box_setting_grid, "field 'settingGrid'", MyGridView.class);
    target.moreGrid = Utils.findRequiredViewAsType(source, R.id.id_tools_box_more_grid, "field 'moreGrid'", MyGridView.class);
    target.actionList = Utils.findRequiredViewAsType(source, R.id.id_tools_box_action_list, "field 'actionList'", RecyclerView.class);
    target.ivPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsBoxFragmentNew target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingGrid = null;
    target.moreGrid = null;
    target.actionList = null;
    target.ivPersonal = null;
  }
}
