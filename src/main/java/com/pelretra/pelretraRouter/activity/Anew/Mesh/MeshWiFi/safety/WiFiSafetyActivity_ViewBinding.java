/*
 * Assigns the four view fields of WiFiSafetyActivity by resource id lookup, and sets them back to
 * null on unbind. findRequiredViewAsType throws when an id is missing from the layout or the found
 * view is not of the requested class. So activity_wifi_safety has to provide every id with a
 * matching widget type.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.safety;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class WiFiSafetyActivity_ViewBinding implements Unbinder {
  private WiFiSafetyActivity target;

  @UiThread
  public WiFiSafetyActivity_ViewBinding(WiFiSafetyActivity target) {
    // Uses the window decor view as the search root, which covers the content view set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WiFiSafetyActivity_ViewBinding(WiFiSafetyActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mLvSafety = Utils.findRequiredViewAsType(source, R.id.mesh_setting_wifi_safety_list, "field 'mLvSafety'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiSafetyActivity target = this.target;
    // unbind may run only once per binding; the second call throws because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mLvSafety = null;
  }
}
