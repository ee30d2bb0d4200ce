/*
 * Wires GuideStaticActivity's fields and listeners to its layout views, and removes them again on
 * unbind. The constructor looks up each required view by id and casts it to the field's type. The
 * back and next buttons get a debouncing click listener that forwards to onClick. The IP, mask,
 * gateway and DNS1 fields get a TextWatcher that forwards afterTextChanged to the activity. Views
 * and watchers that carry listeners are kept in fields so unbind can detach exactly those. DNS2,
 * the save text, the header and the tip views are bound as plain fields.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideStatic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;

public class GuideStaticActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private GuideStaticActivity target;

  private View btnBackView;

  private View staticIpView;

  private TextWatcher staticIpTextWatcher;

  private View staticMaskView;

  private TextWatcher staticMaskTextWatcher;

  private View staticGatewayView;

  private TextWatcher staticGatewayTextWatcher;

  private View staticDns1View;

  private TextWatcher staticDns1TextWatcher;

  private View nextBtnView;

  @UiThread
  public GuideStaticActivity_ViewBinding(GuideStaticActivity target) {
    // Uses the window's decor view as the root for lookups, so any view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideStaticActivity_ViewBinding(final GuideStaticActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, which is a
    // separate guard from mDoubleCheck.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mesh_guide_static_ip, "field 'mSettingGuideStaticIp' and method 'afterTextChanged'");
    target.mSettingGuideStaticIp = Utils.castView(view, R.id.mesh_guide_static_ip, "field 'mSettingGuideStaticIp'", CleanableEditText.class);
    staticIpView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are intentionally
    // empty.
    staticIpTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(staticIpTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_guide_static_mask, "field 'mSettingGuideStaticMask' and method 'afterTextChanged'");
    target.mSettingGuideStaticMask = Utils.castView(view, R.id.mesh_guide_static_mask, "field 'mSettingGuideStaticMask'", CleanableEditText.class);
    staticMaskView = view;
    staticMaskTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(staticMaskTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_guide_static_gateway, "field 'mSettingGuideStaticGateway' and method 'afterTextChanged'");
    target.mSettingGuideStaticGateway = Utils.castView(view, R.id.mesh_guide_static_gateway, "field 'mSettingGuideStaticGateway'", CleanableEditText.class);
    staticGatewayView = view;
    staticGatewayTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(staticGatewayTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_guide_static_dns1, "field 'mSettingGuideStaticDns1' and method 'afterTextChanged'");
    target.mSettingGuideStaticDns1 = Utils.castView(view, R.id.mesh_guide_static_dns1, "field 'mSettingGuideStaticDns1'", CleanableEditText.class);
    staticDns1View = view;
    staticDns1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(staticDns1TextWatcher);
    // Bound without a watcher, so editing DNS2 never changes the button state.
    target.mSettingGuideStaticDns2 = Utils.findRequiredViewAsType(source, R.id.mesh_guide_static_dns2, "field 'mSettingGuideStaticDns2'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.setting_guide_next_btn, "field 'mSeetingGuideNextBtn' and method 'onClick'");
    target.mSeetingGuideNextBtn = Utils.castView(view, R.id.setting_guide_next_btn, "field 'mSeetingGuideNextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mOtherMode = Utils.findRequiredViewAsType(source, R.id.setting_guide_other_mode, "field 'mOtherMode'", TextView.class);
    target.mStaticTip = Utils.findRequiredViewAsType(source, R.id.mesh_guide_staticip_tip, "field 'mStaticTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideStaticActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the activity no longer holds references to its views.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mSettingGuideStaticIp = null;
    target.mSettingGuideStaticMask = null;
    target.mSettingGuideStaticGateway = null;
    target.mSettingGuideStaticDns1 = null;
    target.mSettingGuideStaticDns2 = null;
    target.mSeetingGuideNextBtn = null;
    target.mOtherMode = null;
    target.mStaticTip = null;

    // The anonymous listeners capture target, so removing them from the views breaks the path from
    // views back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ((TextView) staticIpView).removeTextChangedListener(staticIpTextWatcher);
    staticIpTextWatcher = null;
    staticIpView = null;
    ((TextView) staticMaskView).removeTextChangedListener(staticMaskTextWatcher);
    staticMaskTextWatcher = null;
    staticMaskView = null;
    ((TextView) staticGatewayView).removeTextChangedListener(staticGatewayTextWatcher);
    staticGatewayTextWatcher = null;
    staticGatewayView = null;
    ((TextView) staticDns1View).removeTextChangedListener(staticDns1TextWatcher);
    staticDns1TextWatcher = null;
    staticDns1View = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
