/*
 * ButterKnife binding that fills NoopsycheHeplerActivity's view fields and routes clicks on the
 * back icon and the helper button to its onClick. Each clickable view is also kept in its own
 * field so that unbind can detach its listener, and unbind throws if called a second time.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshNoops;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class NoopsycheHeplerActivity_ViewBinding implements Unbinder {
  private NoopsycheHeplerActivity target;

  private View ivGrayBackClickView;

  private View btnHelperClickView;

  @UiThread
  public NoopsycheHeplerActivity_ViewBinding(NoopsycheHeplerActivity target) {
    // With no source given, the activity's window decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoopsycheHeplerActivity_ViewBinding(final NoopsycheHeplerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    ivGrayBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled after the
    // previous one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_helper, "field 'btnHelper' and method 'onClick'");
    target.btnHelper = Utils.castView(view, R.id.btn_helper, "field 'btnHelper'", Button.class);
    btnHelperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccessTip = Utils.findRequiredViewAsType(source, R.id.tv_access_tip, "field 'tvAccessTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoopsycheHeplerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.btnHelper = null;
    target.tvAccessTip = null;

    // Listeners are cleared before the stored views are dropped, so the views stop referencing
    // target through the anonymous listeners.
    ivGrayBackClickView.setOnClickListener(null);
    ivGrayBackClickView = null;
    btnHelperClickView.setOnClickListener(null);
    btnHelperClickView = null;
  }
}
