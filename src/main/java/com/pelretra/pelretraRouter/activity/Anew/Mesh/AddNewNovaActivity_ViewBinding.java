/*
 * Binds seven views of AddNewNovaActivity with ButterKnife and routes taps on the back icon and
 * the support text to the activity's onClick. Both click listeners are DebouncingOnClickListener
 * instances, which ButterKnife uses to ignore a repeated tap that lands before the first one is
 * handled. The two clickable views are kept in fields so that unbind can remove their listeners,
 * and unbind also nulls every bound field.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class AddNewNovaActivity_ViewBinding implements Unbinder {
  private AddNewNovaActivity target;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View ivGrayBackView;

  private View tvSupportView;

  @UiThread
  public AddNewNovaActivity_ViewBinding(AddNewNovaActivity target) {
    // With no source given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewNovaActivity_ViewBinding(final AddNewNovaActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, findRequiredView throws and uses the description string in its
    // message; the description names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    ivGrayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onClick'");
    target.tvSupport = Utils.castView(view, R.id.tv_support, "field 'tvSupport'", TextView.class);
    tvSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.routerTipLayout = Utils.findRequiredViewAsType(source, R.id.router_tip_layout, "field 'routerTipLayout'", LinearLayout.class);
    target.ivConnectHelp = Utils.findRequiredViewAsType(source, R.id.iv_connect_help, "field 'ivConnectHelp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewNovaActivity target = this.target;
    // A second unbind throws, and target is cleared before the fields so that this check catches
    // any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvTipTitle = null;
    target.tvTips = null;
    target.tvSupport = null;
    target.routerTipLayout = null;
    target.ivConnectHelp = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listeners.
    ivGrayBackView.setOnClickListener(null);
    ivGrayBackView = null;
    tvSupportView.setOnClickListener(null);
    tvSupportView = null;
  }
}
