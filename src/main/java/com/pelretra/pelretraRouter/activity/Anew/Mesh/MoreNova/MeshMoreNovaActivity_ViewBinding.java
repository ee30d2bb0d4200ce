/*
 * Resolves the back icon, title, bar menu and node list views of MeshMoreNovaActivity by resource
 * id and stores them in its fields. unbind nulls those fields again. findRequiredViewAsType throws
 * when an id is missing or the view has another type. This means mesh_activity_more_nova must
 * contain all four ids with matching widget types.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MoreNova;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class MeshMoreNovaActivity_ViewBinding implements Unbinder {
  private MeshMoreNovaActivity target;

  @UiThread
  public MeshMoreNovaActivity_ViewBinding(MeshMoreNovaActivity target) {
    // Looks up ids under the window decor view, which holds the content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeshMoreNovaActivity_ViewBinding(MeshMoreNovaActivity target, View source) {
    this.target = target;

    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.rvMoreNovaList = Utils.findRequiredViewAsType(source, R.id.rv_more_nova_list, "field 'rvMoreNovaList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeshMoreNovaActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.rvMoreNovaList = null;
  }
}
