/*
 * Connects the view fields of one blacklist row holder to the views inside its row layout, and
 * later disconnects them. The constructor must run before the holder's fields are read, and unbind
 * reverses it once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class DevBlackNameAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  private DevBlackNameAdapter.BlackNameHolder target;

  @UiThread
  public DevBlackNameAdapter$BlackNameHolder_ViewBinding(DevBlackNameAdapter.BlackNameHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view by id and fails at once if the id is missing or the view
    // is of another type, so a layout change shows up here rather than as a null field later.
    target.devBlackItemIcon = Utils.findRequiredViewAsType(source, R.id.dev_black_item_icon, "field 'devBlackItemIcon'", ImageView.class);
    target.devBlackItemName = Utils.findRequiredViewAsType(source, R.id.dev_black_item_name, "field 'devBlackItemName'", TextView.class);
    target.devBlackItemMac = Utils.findRequiredViewAsType(source, R.id.dev_black_item_mac, "field 'devBlackItemMac'", TextView.class);
    target.devBlackItemRemove = Utils.findRequiredViewAsType(source, R.id.dev_black_item_remove, "field 'devBlackItemRemove'", Button.class);
    target.blackListItemLong = Utils.findRequiredView(source, R.id.black_list_item_long, "field 'blackListItemLong'");
    target.blackListItemShort = Utils.findRequiredView(source, R.id.black_list_item_short, "field 'blackListItemShort'");
    target.mOtherName = Utils.findRequiredViewAsType(source, R.id.dev_other_name, "field 'mOtherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevBlackNameAdapter.BlackNameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind finds null above and throws.
    this.target = null;

    target.devBlackItemIcon = null;
    target.devBlackItemName = null;
    target.devBlackItemMac = null;
    target.devBlackItemRemove = null;
    target.blackListItemLong = null;
    target.blackListItemShort = null;
    target.mOtherName = null;
  }
}
