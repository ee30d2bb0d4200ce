/*
 * Fills the four view fields of WiFiEncryptionActivity by looking up their resource ids, and
 * clears them again on unbind. findRequiredViewAsType throws if an id is absent from the layout or
 * the view has a different type. So the activity's layout must contain all four ids with matching
 * widget types.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.encryption;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class WiFiEncryptionActivity_ViewBinding implements Unbinder {
  private WiFiEncryptionActivity target;

  @UiThread
  public WiFiEncryptionActivity_ViewBinding(WiFiEncryptionActivity target) {
    // Searches the activity's window decor view, so any id in the content view set earlier is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WiFiEncryptionActivity_ViewBinding(WiFiEncryptionActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mLvEncryption = Utils.findRequiredViewAsType(source, R.id.mesh_setting_wifi_encryption_list, "field 'mLvEncryption'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiEncryptionActivity target = this.target;
    // A binding can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mLvEncryption = null;
  }
}
