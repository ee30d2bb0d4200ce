/*
 * Binds ConnectErrorBridgeFragment's icon, title, content text and button from a root view, and
 * clears them on unbind. Each lookup checks both presence and type and throws if either check
 * fails. unbind releases the four fields and refuses a second call.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ConnectErrorBridgeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect repeated unbinding.
   */
  private ConnectErrorBridgeFragment target;

  @UiThread
  public ConnectErrorBridgeFragment_ViewBinding(ConnectErrorBridgeFragment target, View source) {
    this.target = target;

    // Looks up the same four IDs that the fragment's own field annotations name.
    target.mErrorImage = Utils.findRequiredViewAsType(source, R.id.set_guide_error_image, "field 'mErrorImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.set_guide_error_tv_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.set_guide_error_tv_content, "field 'mContent'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.set_guide_error_btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectErrorBridgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorImage = null;
    target.mTitle = null;
    target.mContent = null;
    target.mBtn = null;
  }
}
