/*
 * Connects BlackListActivity's package-private view fields to the views in its layout. The
 * constructor looks up each id under the source view, which defaults to the window's decor view,
 * and casts it to the declared type; unbind clears the same fields. ButterKnife.bind in onCreate
 * creates this binding, so the layout must already be set, and every listed id must exist in it or
 * binding fails.
 */
package com.pelretra.pelretraRouter.activity.Anew.BlackList;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  @UiThread
  public BlackListActivity_ViewBinding(BlackListActivity target) {
    // Delegates with the decor view as the root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveBtn'", TextView.class);
    // The recycler, remove-all button, bottom layout and empty layout are the views
    // showBlackListView toggles between.
    target.blackListView = Utils.findRequiredViewAsType(source, R.id.black_list_recycler_view, "field 'blackListView'", RecyclerView.class);
    target.removeAllBtn = Utils.findRequiredViewAsType(source, R.id.black_list_btn_remove_all, "field 'removeAllBtn'", Button.class);
    target.blackListBottomLayout = Utils.findRequiredViewAsType(source, R.id.black_list_bottom_layout, "field 'blackListBottomLayout'", LinearLayout.class);
    target.blackListLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.black_list_layout_empty, "field 'blackListLayoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call reaches the check above.
    this.target = null;

    target.headerTitle = null;
    target.backBtn = null;
    target.saveBtn = null;
    target.blackListView = null;
    target.removeAllBtn = null;
    target.blackListBottomLayout = null;
    target.blackListLayoutEmpty = null;
  }
}
