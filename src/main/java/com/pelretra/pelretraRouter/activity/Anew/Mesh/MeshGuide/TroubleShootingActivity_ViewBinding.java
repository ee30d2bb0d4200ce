/*
 * Fills the six view fields of TroubleShootingActivity with views looked up by id under a root
 * view, and clears them again on unbind. It must run after the layout is set so the ids can be
 * found, and unbind may be called only once per instance.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class TroubleShootingActivity_ViewBinding implements Unbinder {
  private TroubleShootingActivity target;

  @UiThread
  public TroubleShootingActivity_ViewBinding(TroubleShootingActivity target) {
    // Searches from the window's decor view, which holds the content view set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TroubleShootingActivity_ViewBinding(TroubleShootingActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // class; the quoted field name is used in that error message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.meshTroubleTitle = Utils.findRequiredViewAsType(source, R.id.mesh_trouble_title, "field 'meshTroubleTitle'", TextView.class);
    target.troubleReason = Utils.findRequiredViewAsType(source, R.id.trouble_reason, "field 'troubleReason'", TextView.class);
    target.troubleSuggestion = Utils.findRequiredViewAsType(source, R.id.trouble_suggestion, "field 'troubleSuggestion'", TextView.class);
    target.meshGuideTroubleTry = Utils.findRequiredViewAsType(source, R.id.mesh_guide_trouble_try, "field 'meshGuideTroubleTry'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TroubleShootingActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.btnBack = null;
    target.headerTitle = null;
    target.meshTroubleTitle = null;
    target.troubleReason = null;
    target.troubleSuggestion = null;
    target.meshGuideTroubleTry = null;
  }
}
