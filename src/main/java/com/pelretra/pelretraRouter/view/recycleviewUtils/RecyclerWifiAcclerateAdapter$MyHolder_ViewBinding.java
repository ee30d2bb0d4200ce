/*
 * Looks up the four child views of a MyHolder row by id and assigns them to the holder's fields,
 * then releases them again in unbind. Each lookup fails with an exception naming the field if the
 * row layout lacks that id or holds a view of another class.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.RotateImageView;

public class RecyclerWifiAcclerateAdapter$MyHolder_ViewBinding implements Unbinder {
  private RecyclerWifiAcclerateAdapter.MyHolder target;

  @UiThread
  public RecyclerWifiAcclerateAdapter$MyHolder_ViewBinding(RecyclerWifiAcclerateAdapter.MyHolder target,
      View source) {
    this.target = target;

    // The rotating view is requested as RotateImageView, so the layout entry for this id must be
    // that class.
    target.mRotateImageView = Utils.findRequiredViewAsType(source, R.id.wif_acclerate_rotate_view, "field 'mRotateImageView'", RotateImageView.class);
    target.mCheckName = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_tv_check_name, "field 'mCheckName'", TextView.class);
    target.mCheckDone = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_tv_check_done, "field 'mCheckDone'", TextView.class);
    target.mCheckImageView = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_iv_check, "field 'mCheckImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerWifiAcclerateAdapter.MyHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its references to the row views.
    target.mRotateImageView = null;
    target.mCheckName = null;
    target.mCheckDone = null;
    target.mCheckImageView = null;
  }
}
