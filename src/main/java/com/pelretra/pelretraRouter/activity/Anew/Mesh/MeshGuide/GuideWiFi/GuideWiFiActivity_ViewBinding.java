/*
 * Binds the guide WiFi screen's widgets to fields on its activity and routes text edits from four
 * input fields to the activity's single afterTextChanged handler. The constructor looks up each
 * view by id and installs one TextWatcher per input field. It keeps both the view and its watcher
 * so unbind can detach them later. unbind must be called once; after it, the activity's view
 * fields are null and edits no longer reach the activity.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class GuideWiFiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value marks the bindings as already released, which is how a
   * second unbind is detected.
   */
  private GuideWiFiActivity target;

  /**
   * Each input view is kept beside its watcher because unbind nulls the activity's fields before
   * detaching the watchers, so it cannot reach the views through the activity at that point.
   */
  private View ssidView;
  private TextWatcher ssidWatcher;
  private View pwdView;
  private TextWatcher pwdWatcher;
  private View adminPwdView;
  private TextWatcher adminPwdWatcher;
  private View adminPwdWebView;
  private TextWatcher adminPwdWebWatcher;

  @UiThread
  public GuideWiFiActivity_ViewBinding(GuideWiFiActivity target) {
    // Uses the window's decor view as the search root, so every id must resolve somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideWiFiActivity_ViewBinding(final GuideWiFiActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong widget type makes the lookup throw, with the quoted field name in
    // the message, so the layout ids and the field types must agree.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // The view is fetched untyped first and cast separately because the same instance is also
    // stored for later watcher removal.
    view = Utils.findRequiredView(source, R.id.mesh_guide_wifi_ssid, "field 'mWifiSsid' and method 'afterTextChanged'");
    target.mWifiSsid = Utils.castView(view, R.id.mesh_guide_wifi_ssid, "field 'mWifiSsid'", CleanableEditText.class);
    ssidView = view;
    ssidWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the final text is forwarded; the activity receives the Editable but not which of
        // the four fields changed.
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(ssidWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_guide_wifi_pwd, "field 'mWifiPaw' and method 'afterTextChanged'");
    target.mWifiPaw = Utils.castView(view, R.id.mesh_guide_wifi_pwd, "field 'mWifiPaw'", DisplayPasswordEditText.class);
    pwdView = view;
    pwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Shares the same activity handler as the SSID field.
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(pwdWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_guide_admin_pwd, "field 'mAdminPwd' and method 'afterTextChanged'");
    target.mAdminPwd = Utils.castView(view, R.id.mesh_guide_admin_pwd, "field 'mAdminPwd'", DisplayPasswordEditText.class);
    adminPwdView = view;
    adminPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(adminPwdWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_guide_admin_pwd_web, "field 'mAdminPwdWeb' and method 'afterTextChanged'");
    target.mAdminPwdWeb = Utils.castView(view, R.id.mesh_guide_admin_pwd_web, "field 'mAdminPwdWeb'", DisplayPasswordEditText.class);
    adminPwdWebView = view;
    adminPwdWebWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(adminPwdWebWatcher);
    // The finish button gets only a field reference here, with no listener attached.
    target.mCompleteButton = Utils.findRequiredViewAsType(source, R.id.setting_guide_finish_btn, "field 'mCompleteButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second call fails fast with IllegalStateException
    // instead of running the cleanup twice.
    GuideWiFiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mWifiSsid = null;
    target.mWifiPaw = null;
    target.mAdminPwd = null;
    target.mAdminPwdWeb = null;
    target.mCompleteButton = null;

    ((TextView) ssidView).removeTextChangedListener(ssidWatcher);
    // With the watcher already detached, dropping both references lets the view and the watcher be
    // released.
    ssidWatcher = null;
    ssidView = null;
    ((TextView) pwdView).removeTextChangedListener(pwdWatcher);
    pwdWatcher = null;
    pwdView = null;
    ((TextView) adminPwdView).removeTextChangedListener(adminPwdWatcher);
    adminPwdWatcher = null;
    adminPwdView = null;
    ((TextView) adminPwdWebView).removeTextChangedListener(adminPwdWebWatcher);
    adminPwdWebWatcher = null;
    adminPwdWebView = null;
  }
}
