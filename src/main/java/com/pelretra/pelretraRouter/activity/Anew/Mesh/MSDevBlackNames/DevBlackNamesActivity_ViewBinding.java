/*
 * Binds the seven views DevBlackNamesActivity uses by assigning its package-visible fields, and
 * clears them again on unbind. These are the title bar, the rule list, the remove-all button, and
 * the list and empty layouts. The one-argument constructor looks the views up under the activity
 * window's decor view, so it works only after the content view is set.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSDevBlackNames;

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

public class DevBlackNamesActivity_ViewBinding implements Unbinder {
  private DevBlackNamesActivity target;

  @UiThread
  public DevBlackNamesActivity_ViewBinding(DevBlackNamesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevBlackNamesActivity_ViewBinding(DevBlackNamesActivity target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws at bind time, so the layout has to provide all
    // seven views.
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.mBlackList = Utils.findRequiredViewAsType(source, R.id.dev_black_list, "field 'mBlackList'", RecyclerView.class);
    target.mRemoveAll = Utils.findRequiredViewAsType(source, R.id.dev_black_list_remove_all, "field 'mRemoveAll'", Button.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.dev_black_list_layout, "field 'mListLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevBlackNamesActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.mBlackList = null;
    target.mRemoveAll = null;
    target.mListLayout = null;
    target.emptyLayout = null;
  }
}
