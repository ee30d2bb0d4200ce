/*
 * Fills the four view fields of an UpdateVersionAdapter row holder from its item view. Binding
 * fails immediately if any id is missing or has the wrong type. unbind nulls those fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class UpdateVersionAdapter$VersionHolder_ViewBinding implements Unbinder {
  private UpdateVersionAdapter.VersionHolder target;

  @UiThread
  public UpdateVersionAdapter$VersionHolder_ViewBinding(UpdateVersionAdapter.VersionHolder target, View source) {
    this.target = target;

    target.ivDevIcon = Utils.findRequiredViewAsType(source, R.id.iv_dev_icon, "field 'ivDevIcon'", ImageView.class);
    target.tvNovaLocation = Utils.findRequiredViewAsType(source, R.id.tv_nova_location, "field 'tvNovaLocation'", TextView.class);
    target.tvNovaVersion = Utils.findRequiredViewAsType(source, R.id.tv_nova_version, "field 'tvNovaVersion'", TextView.class);
    target.ivNewVersion = Utils.findRequiredViewAsType(source, R.id.iv_new_version, "field 'ivNewVersion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateVersionAdapter.VersionHolder target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDevIcon = null;
    target.tvNovaLocation = null;
    target.tvNovaVersion = null;
    target.ivNewVersion = null;
  }
}
