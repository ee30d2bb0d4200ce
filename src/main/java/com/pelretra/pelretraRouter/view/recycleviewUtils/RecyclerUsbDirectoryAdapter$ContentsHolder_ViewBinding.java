/*
 * Looks up each child view of a ContentsHolder row by id in the source view and stores it in the
 * holder's matching field, then clears those fields again in unbind. The constructor must run
 * first so that unbind has a target to clear.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class RecyclerUsbDirectoryAdapter$ContentsHolder_ViewBinding implements Unbinder {
  private RecyclerUsbDirectoryAdapter.ContentsHolder target;

  @UiThread
  public RecyclerUsbDirectoryAdapter$ContentsHolder_ViewBinding(
      RecyclerUsbDirectoryAdapter.ContentsHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class; the quoted text names the field in that error message.
    target.fileNametv = Utils.findRequiredViewAsType(source, R.id.filename_tv, "field 'fileNametv'", TextView.class);
    target.updateTimeSizetv = Utils.findRequiredViewAsType(source, R.id.update_time_tv, "field 'updateTimeSizetv'", TextView.class);
    target.fileIcon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'fileIcon'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.arrow_icon, "field 'arrowIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerUsbDirectoryAdapter.ContentsHolder target = this.target;
    // unbind works once only: the first call nulls target below, so a second call throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the holder drop its references to the inflated row views.
    target.fileNametv = null;
    target.updateTimeSizetv = null;
    target.fileIcon = null;
    target.checkBox = null;
    target.arrowIcon = null;
  }
}
