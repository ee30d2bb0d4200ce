/*
 * Attaches a BlackAndWhiteListFragment to its inflated layout and later detaches it. The
 * constructor finds each of ten annotated views by resource ID in the given root and assigns it to
 * the matching fragment field. unbind nulls those fields, and the fragment's early returns in
 * refreshUrlList, showUrlSwitch and showSelectMode depend on that, because presenter callbacks can
 * arrive after the views are gone.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlUrlLimit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class BlackAndWhiteListFragment_ViewBinding implements Unbinder {
  private BlackAndWhiteListFragment target;

  @UiThread
  public BlackAndWhiteListFragment_ViewBinding(BlackAndWhiteListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the ID is absent from source or the
    // view is not of the stated class. The layout must therefore contain all ten views with these
    // types.
    target.mUrlLimitSwitch = Utils.findRequiredViewAsType(source, R.id.id_parent_control_url_limit_switch, "field 'mUrlLimitSwitch'", ToggleButton.class);
    target.mBlackListState = Utils.findRequiredViewAsType(source, R.id.id_parent_control_black_list_checkbox, "field 'mBlackListState'", ImageView.class);
    target.mWhiteListState = Utils.findRequiredViewAsType(source, R.id.id_parent_control_white_list_checkbox, "field 'mWhiteListState'", ImageView.class);
    target.mBlackListItem = Utils.findRequiredViewAsType(source, R.id.id_parent_control_black_list_item, "field 'mBlackListItem'", RelativeLayout.class);
    target.mWhiteListItem = Utils.findRequiredViewAsType(source, R.id.id_parent_control_white_list_item, "field 'mWhiteListItem'", RelativeLayout.class);
    target.mUrlList = Utils.findRequiredViewAsType(source, R.id.id_parent_control_url_list, "field 'mUrlList'", RecyclerView.class);
    target.mAddUrlItem = Utils.findRequiredViewAsType(source, R.id.id_parent_control_add_url_item, "field 'mAddUrlItem'", LinearLayout.class);
    target.urlTitle = Utils.findRequiredViewAsType(source, R.id.id_parent_url_list_title, "field 'urlTitle'", TextView.class);
    target.idParentUrlContain = Utils.findRequiredViewAsType(source, R.id.id_parent_url_contain, "field 'idParentUrlContain'", LinearLayout.class);
    target.emptyLine = Utils.findRequiredViewAsType(source, R.id.id_parent_url_list_empty, "field 'emptyLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackAndWhiteListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target makes unbind callable once; a second call fails the check above with an
    // IllegalStateException.
    this.target = null;

    // Clears exactly the fields set in the constructor. Adding a bound view means adding it in
    // both places.
    target.mUrlLimitSwitch = null;
    target.mBlackListState = null;
    target.mWhiteListState = null;
    target.mBlackListItem = null;
    target.mWhiteListItem = null;
    target.mUrlList = null;
    target.mAddUrlItem = null;
    target.urlTitle = null;
    target.idParentUrlContain = null;
    target.emptyLine = null;
  }
}
