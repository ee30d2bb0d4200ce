/*
 * Looks up each of the Wi-Fi acceleration activity's view fields by resource id and assigns it
 * straight onto the activity, then nulls them all in unbind. The one-argument constructor searches
 * from the window's decor view and delegates to the two-argument one, which can take any root
 * view. Every lookup is required, so a missing id, or a view of the wrong class for the typed
 * lookups, makes construction throw rather than leave a field null. unbind works once: it clears
 * target before the fields, so a second call throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiAcclerate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.RadarView;
import com.pelretra.pelretraRouter.view.RaderWheelView;

public class WifiAcclerateActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind clears the same activity's fields; null marks bindings that were already
   * cleared.
   */
  private WifiAcclerateActivity target;

  @UiThread
  public WifiAcclerateActivity_ViewBinding(WifiAcclerateActivity target) {
    // The decor view is the window's root, so the search covers the whole layout the activity set
    // as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiAcclerateActivity_ViewBinding(WifiAcclerateActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws with this field description in its message when the id
    // is absent, and findRequiredViewAsType also casts to the given class.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_radar_view, "field 'mRadarView'", RadarView.class);
    target.mRaderWheelView = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_radar_wheel_view, "field 'mRaderWheelView'", RaderWheelView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_tv_score, "field 'scoreTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_tv_tip, "field 'tipTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_layout_top, "field 'topLayout'", RelativeLayout.class);
    // These two use the untyped lookup, so any View found under these ids is accepted without a
    // class check.
    target.top1Layout = Utils.findRequiredView(source, R.id.wifi_acclerate_layout_top_1, "field 'top1Layout'");
    target.top2Layout = Utils.findRequiredView(source, R.id.wifi_acclerate_layout_top_2, "field 'top2Layout'");
    target.wifiAcclerateLv = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_lv, "field 'wifiAcclerateLv'", RecyclerView.class);
    target.acclerateBtn = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_btn, "field 'acclerateBtn'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.wifiAcclerateLayoutAnimator = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_layout_animator, "field 'wifiAcclerateLayoutAnimator'", RelativeLayout.class);
    target.wifiAcclerateLayoutAcclerate = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_layout_acclerate, "field 'wifiAcclerateLayoutAcclerate'", RelativeLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.optimzeCore = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_tv_optimze_core, "field 'optimzeCore'", TextView.class);
    target.wifiOptimizeTvTip = Utils.findRequiredViewAsType(source, R.id.wifi_optimize_tv_tip, "field 'wifiOptimizeTvTip'", TextView.class);
    target.wifiAcclerateLayoutOptimize = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_layout_optimize, "field 'wifiAcclerateLayoutOptimize'", RelativeLayout.class);
    target.mCheckTips = Utils.findRequiredViewAsType(source, R.id.wifi_acclerate_tv_check, "field 'mCheckTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiAcclerateActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails without touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be collected once the layout is gone; the
    // activity must not use these fields after unbind.
    target.btnBack = null;
    target.headerTitle = null;
    target.mRadarView = null;
    target.mRaderWheelView = null;
    target.scoreTv = null;
    target.tipTv = null;
    target.topLayout = null;
    target.top1Layout = null;
    target.top2Layout = null;
    target.wifiAcclerateLv = null;
    target.acclerateBtn = null;
    target.header = null;
    target.wifiAcclerateLayoutAnimator = null;
    target.wifiAcclerateLayoutAcclerate = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.optimzeCore = null;
    target.wifiOptimizeTvTip = null;
    target.wifiAcclerateLayoutOptimize = null;
    target.mCheckTips = null;
  }
}
