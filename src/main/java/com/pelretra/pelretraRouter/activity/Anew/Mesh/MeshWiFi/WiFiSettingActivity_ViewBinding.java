/*
 * Wires WiFiSettingActivity's view fields and handlers to its layout and takes them apart again.
 * The constructor finds each view in source by id, stores it in the activity's field, and for the
 * interactive ones attaches a listener that forwards to the activity's onClick, onCheckedChanged
 * or afterTextChanged. It also keeps its own reference to every view it gave a listener and to
 * every TextWatcher, because unbind clears the activity's fields first and still has to detach
 * those listeners afterwards. unbind may run once only, and the constructor needs the layout
 * already inflated under source.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

/**
 * Binds the views of WiFiSettingActivity's layout to its fields and listeners, and undoes it in unbind.
 */
public class WiFiSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private WiFiSettingActivity target;
  /**
   * Views that got a listener are held here, apart from the target's fields, so unbind can still
   * reach them after nulling those fields.
   */
  private View viewBtnBack;
  private View viewBtnAdd;
  private View viewMeshSettingWifiSsid;
  /**
   * The same TextWatcher instance is needed later, because removeTextChangedListener removes only
   * the listener object it is given.
   */
  private TextWatcher viewMeshSettingWifiSsidTextWatcher;
  private View viewMeshSettingWifiPwd;
  private TextWatcher viewMeshSettingWifiPwdTextWatcher;
  private View viewMeshSettingWifiShare;
  private View viewTlbDualBtn;
  private View viewTlb24gBtn;
  private View viewTlb5gBtn;
  private View viewMeshWifi24gSsid;
  private TextWatcher viewMeshWifi24gSsidTextWatcher;
  private View viewMeshWifi24gPwd;
  private TextWatcher viewMeshWifi24gPwdTextWatcher;
  private View viewMeshWifi5gSsid;
  private TextWatcher viewMeshWifi5gSsidTextWatcher;
  private View viewMeshWifi5gPwd;
  private TextWatcher viewMeshWifi5gPwdTextWatcher;
  private View viewTvSave;

  /**
   * Every lookup below fails at once: a missing or mistyped view throws here rather than at first
   * use in the activity.
   */
  @UiThread
  public WiFiSettingActivity_ViewBinding(final WiFiSettingActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener; it holds the current one only until the next
    // findRequiredView.
    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted text names the field in that error message.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // Looked up as a plain View first because it needs both the typed field and a click listener;
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    viewBtnBack = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btnBack, btnAdd, btnWiFiSave and tvSave all call the same target.onClick, so the
        // activity must tell them apart by the view it is given.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageButton.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The watcher is built into a field before being added, so unbind can remove that exact
    // instance.
    view = Utils.findRequiredView(source, R.id.mesh_setting_wifi_ssid, "field 'mWifiSsid' and method 'afterTextChanged'");
    target.mWifiSsid = Utils.castView(view, R.id.mesh_setting_wifi_ssid, "field 'mWifiSsid'", CleanableEditText.class);
    viewMeshSettingWifiSsid = view;
    // Only afterTextChanged forwards; the other two callbacks stay empty.
    viewMeshSettingWifiSsidTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // All six text fields call the same target.afterTextChanged with only the Editable, so the
        // activity cannot tell from the argument which field changed.
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewMeshSettingWifiSsidTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_setting_wifi_pwd, "field 'mWifiPwd' and method 'afterTextChanged'");
    target.mWifiPwd = Utils.castView(view, R.id.mesh_setting_wifi_pwd, "field 'mWifiPwd'", DisplayPasswordEditText.class);
    viewMeshSettingWifiPwd = view;
    viewMeshSettingWifiPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewMeshSettingWifiPwdTextWatcher);
    // Views from here to mAdvanceItemLayout get no listener, so the binding keeps no extra
    // reference to them and unbind only nulls their fields.
    target.mSafetyLayout = Utils.findRequiredViewAsType(source, R.id.mesh_setting_wifi_safety_layout, "field 'mSafetyLayout'", RelativeLayout.class);
    target.mTvSafety = Utils.findRequiredViewAsType(source, R.id.tv_mesh_setting_wifi_safety_mode, "field 'mTvSafety'", TextView.class);
    target.mEncryptionLayout = Utils.findRequiredViewAsType(source, R.id.mesh_setting_wifi_encryption_layout, "field 'mEncryptionLayout'", RelativeLayout.class);
    target.mTvEncryption = Utils.findRequiredViewAsType(source, R.id.tv_mesh_setting_wifi_encryption_mode, "field 'mTvEncryption'", TextView.class);
    target.mAdvanceLayout = Utils.findRequiredViewAsType(source, R.id.mesh_setting_wifi_advance_layout, "field 'mAdvanceLayout'", RelativeLayout.class);
    target.mIvAdvance = Utils.findRequiredViewAsType(source, R.id.iv_advance, "field 'mIvAdvance'", ImageView.class);
    target.mAdvanceItemLayout = Utils.findRequiredViewAsType(source, R.id.advance_item_layout, "field 'mAdvanceItemLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mesh_setting_wifi_share, "field 'btnWiFiSave' and method 'onClick'");
    target.btnWiFiSave = Utils.castView(view, R.id.mesh_setting_wifi_share, "field 'btnWiFiSave'", Button.class);
    viewMeshSettingWifiShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three toggles share target.onCheckedChanged, and the CompoundButton argument tells which
    // one moved; CompoundButton also calls this listener for a setChecked made in code whenever
    // the state changes, not only for taps.
    view = Utils.findRequiredView(source, R.id.tlb_dual_btn, "field 'tlbDualBtn' and method 'onCheckedChanged'");
    target.tlbDualBtn = Utils.castView(view, R.id.tlb_dual_btn, "field 'tlbDualBtn'", ToggleButton.class);
    viewTlbDualBtn = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlb_24g_btn, "field 'tlb24gBtn' and method 'onCheckedChanged'");
    target.tlb24gBtn = Utils.castView(view, R.id.tlb_24g_btn, "field 'tlb24gBtn'", ToggleButton.class);
    viewTlb24gBtn = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlb_5g_btn, "field 'tlb5gBtn' and method 'onCheckedChanged'");
    target.tlb5gBtn = Utils.castView(view, R.id.tlb_5g_btn, "field 'tlb5gBtn'", ToggleButton.class);
    viewTlb5gBtn = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The 2.4G and 5G switch layouts are only stored; nothing in this binding shows or hides them.
    target.wifi24gSwitchLayout = Utils.findRequiredViewAsType(source, R.id.wifi24g_switch_layout, "field 'wifi24gSwitchLayout'", LinearLayout.class);
    target.wifi5gSwitchLayout = Utils.findRequiredViewAsType(source, R.id.wifi5g_switch_layout, "field 'wifi5gSwitchLayout'", LinearLayout.class);
    // The 2.4G and 5G name and password fields follow the same pattern as the two fields above.
    view = Utils.findRequiredView(source, R.id.mesh_wifi_24g_ssid, "field 'meshWifi24gSsid' and method 'afterTextChanged'");
    target.meshWifi24gSsid = Utils.castView(view, R.id.mesh_wifi_24g_ssid, "field 'meshWifi24gSsid'", CleanableEditText.class);
    viewMeshWifi24gSsid = view;
    viewMeshWifi24gSsidTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewMeshWifi24gSsidTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_wifi_24g_pwd, "field 'meshWifi24gPwd' and method 'afterTextChanged'");
    target.meshWifi24gPwd = Utils.castView(view, R.id.mesh_wifi_24g_pwd, "field 'meshWifi24gPwd'", DisplayPasswordEditText.class);
    viewMeshWifi24gPwd = view;
    viewMeshWifi24gPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewMeshWifi24gPwdTextWatcher);
    target.wifi24gContentLayout = Utils.findRequiredViewAsType(source, R.id.wifi_24g_content_layout, "field 'wifi24gContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mesh_wifi_5g_ssid, "field 'meshWifi5gSsid' and method 'afterTextChanged'");
    target.meshWifi5gSsid = Utils.castView(view, R.id.mesh_wifi_5g_ssid, "field 'meshWifi5gSsid'", CleanableEditText.class);
    viewMeshWifi5gSsid = view;
    viewMeshWifi5gSsidTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewMeshWifi5gSsidTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_wifi_5g_pwd, "field 'meshWifi5gPwd' and method 'afterTextChanged'");
    target.meshWifi5gPwd = Utils.castView(view, R.id.mesh_wifi_5g_pwd, "field 'meshWifi5gPwd'", DisplayPasswordEditText.class);
    viewMeshWifi5gPwd = view;
    viewMeshWifi5gPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewMeshWifi5gPwdTextWatcher);
    target.wifi5gContentLayout = Utils.findRequiredViewAsType(source, R.id.wifi_5g_content_layout, "field 'wifi5gContentLayout'", LinearLayout.class);
    // newWifiLayout and oldWifiLayout are both required, so both ids must exist in the layout
    // whichever one is shown.
    target.newWifiLayout = Utils.findRequiredViewAsType(source, R.id.new_wifi_layout, "field 'newWifiLayout'", LinearLayout.class);
    target.oldWifiLayout = Utils.findRequiredViewAsType(source, R.id.old_wifi_layout, "field 'oldWifiLayout'", LinearLayout.class);
    // Last view with a listener; dualFrequencyLayout after it is only stored.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dualFrequencyLayout = Utils.findRequiredViewAsType(source, R.id.dual_frequency_layout, "field 'dualFrequencyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local so the field can be cleared before anything else runs.
    WiFiSettingActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use any of these fields after unbind; they are all null from here on.
    target.headerTitle = null;
    target.btnBack = null;
    target.btnAdd = null;
    target.mWifiSsid = null;
    target.mWifiPwd = null;
    target.mSafetyLayout = null;
    target.mTvSafety = null;
    target.mEncryptionLayout = null;
    target.mTvEncryption = null;
    target.mAdvanceLayout = null;
    target.mIvAdvance = null;
    target.mAdvanceItemLayout = null;
    target.btnWiFiSave = null;
    target.tlbDualBtn = null;
    target.tlb24gBtn = null;
    target.tlb5gBtn = null;
    target.wifi24gSwitchLayout = null;
    target.wifi5gSwitchLayout = null;
    target.meshWifi24gSsid = null;
    target.meshWifi24gPwd = null;
    target.wifi24gContentLayout = null;
    target.meshWifi5gSsid = null;
    target.meshWifi5gPwd = null;
    target.wifi5gContentLayout = null;
    target.newWifiLayout = null;
    target.oldWifiLayout = null;
    target.tvSave = null;
    target.dualFrequencyLayout = null;
    // Listeners are detached through the binding's own references, since the target fields were
    // nulled above; setting a click or checked-change listener to null also drops any listener the
    // activity put on that view later.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    ((TextView) viewMeshSettingWifiSsid).removeTextChangedListener(viewMeshSettingWifiSsidTextWatcher);
    // The watcher was removed by its stored instance, so any other watcher on the field stays in
    // place.
    viewMeshSettingWifiSsidTextWatcher = null;
    viewMeshSettingWifiSsid = null;
    ((TextView) viewMeshSettingWifiPwd).removeTextChangedListener(viewMeshSettingWifiPwdTextWatcher);
    viewMeshSettingWifiPwdTextWatcher = null;
    viewMeshSettingWifiPwd = null;
    viewMeshSettingWifiShare.setOnClickListener(null);
    viewMeshSettingWifiShare = null;
    ((CompoundButton) viewTlbDualBtn).setOnCheckedChangeListener(null);
    // With the toggle's listener cleared, a later setChecked on it no longer reaches the activity.
    viewTlbDualBtn = null;
    ((CompoundButton) viewTlb24gBtn).setOnCheckedChangeListener(null);
    viewTlb24gBtn = null;
    ((CompoundButton) viewTlb5gBtn).setOnCheckedChangeListener(null);
    viewTlb5gBtn = null;
    ((TextView) viewMeshWifi24gSsid).removeTextChangedListener(viewMeshWifi24gSsidTextWatcher);
    viewMeshWifi24gSsidTextWatcher = null;
    viewMeshWifi24gSsid = null;
    ((TextView) viewMeshWifi24gPwd).removeTextChangedListener(viewMeshWifi24gPwdTextWatcher);
    viewMeshWifi24gPwdTextWatcher = null;
    viewMeshWifi24gPwd = null;
    ((TextView) viewMeshWifi5gSsid).removeTextChangedListener(viewMeshWifi5gSsidTextWatcher);
    viewMeshWifi5gSsidTextWatcher = null;
    viewMeshWifi5gSsid = null;
    ((TextView) viewMeshWifi5gPwd).removeTextChangedListener(viewMeshWifi5gPwdTextWatcher);
    viewMeshWifi5gPwdTextWatcher = null;
    viewMeshWifi5gPwd = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
