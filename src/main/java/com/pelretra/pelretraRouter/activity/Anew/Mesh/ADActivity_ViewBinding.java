/*
 * Binds ADActivity's WebView with ButterKnife, looking up the required web_ad view in the given
 * source. Unbinding clears the field.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ADActivity_ViewBinding implements Unbinder {
  private ADActivity target;

  @UiThread
  public ADActivity_ViewBinding(ADActivity target) {
    // With no source given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADActivity_ViewBinding(ADActivity target, View source) {
    this.target = target;

    target.webAd = Utils.findRequiredViewAsType(source, R.id.web_ad, "field 'webAd'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADActivity target = this.target;
    // Each binding can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webAd = null;
  }
}
