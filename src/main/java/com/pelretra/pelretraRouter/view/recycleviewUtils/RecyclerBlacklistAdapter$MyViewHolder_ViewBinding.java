/*
 * Binds and releases the view fields of a RecyclerBlacklistAdapter row holder. The constructor
 * looks up the icon, two text views and the remove button in the source view and assigns them to
 * the holder's fields. unbind clears those fields again.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class RecyclerBlacklistAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerBlacklistAdapter.MyViewHolder target;

  @UiThread
  public RecyclerBlacklistAdapter$MyViewHolder_ViewBinding(RecyclerBlacklistAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the source view or the view
    // has another type.
    target.hostIcon = Utils.findRequiredViewAsType(source, R.id.black_list_item_iv_icon, "field 'hostIcon'", ImageView.class);
    target.otherName = Utils.findRequiredViewAsType(source, R.id.black_list_item_iv_other_name, "field 'otherName'", TextView.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.black_list_item_tv_device_name, "field 'hostName'", TextView.class);
    target.hostMac = Utils.findRequiredViewAsType(source, R.id.black_list_item_tv_mac, "field 'hostMac'", TextView.class);
    target.removeBtn = Utils.findRequiredViewAsType(source, R.id.black_list_item_btn_remove, "field 'removeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerBlacklistAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.hostIcon = null;
    target.otherName = null;
    target.hostName = null;
    target.hostMac = null;
    target.removeBtn = null;
  }
}
