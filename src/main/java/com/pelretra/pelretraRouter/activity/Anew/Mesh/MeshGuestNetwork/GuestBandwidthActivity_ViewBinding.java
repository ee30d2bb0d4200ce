/*
 * Connects GuestBandwidthActivity's annotated fields to the views under a root view. It also
 * forwards the custom box's after-change event to the activity's afterTextChanged. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set, as onCreate does before ButterKnife.bind. unbind reverses both steps and may run
 * only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class GuestBandwidthActivity_ViewBinding implements Unbinder {
  private GuestBandwidthActivity target;

  /**
   * Keeps the bound box so that unbind can detach the watcher from the same view.
   */
  private View view2131296682;

  private TextWatcher view2131296682TextWatcher;

  @UiThread
  public GuestBandwidthActivity_ViewBinding(GuestBandwidthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if source lacks the id or the view has another type, so the layout
   * must contain every one of these ids.
   */
  @UiThread
  public GuestBandwidthActivity_ViewBinding(final GuestBandwidthActivity target, View source) {
    this.target = target;

    View view;
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTvHeader'", TextView.class);
    target.mBandwidthModeNormalLayout = Utils.findRequiredViewAsType(source, R.id.guest_bandwidth_mode_normal_layout, "field 'mBandwidthModeNormalLayout'", RelativeLayout.class);
    target.mBandwidthMode4MbpsLayout = Utils.findRequiredViewAsType(source, R.id.guest_bandwidth_mode_4Mbps_layout, "field 'mBandwidthMode4MbpsLayout'", RelativeLayout.class);
    target.mBandwidthMode8MbpsLayout = Utils.findRequiredViewAsType(source, R.id.guest_bandwidth_mode_8Mbps_layout, "field 'mBandwidthMode8MbpsLayout'", RelativeLayout.class);
    target.mBandwidthModeCustomLayout = Utils.findRequiredViewAsType(source, R.id.guest_bandwidth_mode_custom_layout, "field 'mBandwidthModeCustomLayout'", RelativeLayout.class);
    target.mIvModelNormal = Utils.findRequiredViewAsType(source, R.id.iv_guest_bandwidth_normal, "field 'mIvModelNormal'", ImageView.class);
    target.mIvModel4Mbps = Utils.findRequiredViewAsType(source, R.id.iv_guest_bandwidth_4Mbps, "field 'mIvModel4Mbps'", ImageView.class);
    target.mIvModel8Mbps = Utils.findRequiredViewAsType(source, R.id.iv_guest_bandwidth_8Mbps, "field 'mIvModel8Mbps'", ImageView.class);
    target.mIvModelCustom = Utils.findRequiredViewAsType(source, R.id.iv_guest_bandwidth_custom, "field 'mIvModelCustom'", ImageView.class);
    // The box is looked up once as a plain View so that it can be cast into mEtBandwidth and also
    // host the watcher.
    view = Utils.findRequiredView(source, R.id.et_guest_bandwidth_custom, "field 'mEtBandwidth' and method 'afterTextChanged'");
    target.mEtBandwidth = Utils.castView(view, R.id.et_guest_bandwidth_custom, "field 'mEtBandwidth'", EditText.class);
    view2131296682 = view;
    // Only the after-change callback does work. It fires on every edit, including setText calls
    // made by the activity itself.
    view2131296682TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296682TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first call, so a second call throws. Fields are nulled and the
    // watcher removed so the view no longer calls into the activity.
    GuestBandwidthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvHeader = null;
    target.mBandwidthModeNormalLayout = null;
    target.mBandwidthMode4MbpsLayout = null;
    target.mBandwidthMode8MbpsLayout = null;
    target.mBandwidthModeCustomLayout = null;
    target.mIvModelNormal = null;
    target.mIvModel4Mbps = null;
    target.mIvModel8Mbps = null;
    target.mIvModelCustom = null;
    target.mEtBandwidth = null;

    ((TextView) view2131296682).removeTextChangedListener(view2131296682TextWatcher);
    view2131296682TextWatcher = null;
    view2131296682 = null;
  }
}
