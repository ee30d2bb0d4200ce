/*
 * Connects GuidePPPoEActivity's layout to the activity using butterknife. The constructor looks up
 * each required view under source, casts it into the matching field of target, and attaches
 * listeners that forward to target.onClick or target.afterTextChanged. Every view that gets a
 * listener is also kept in a field here, together with its TextWatcher, so unbind can detach
 * exactly those listeners. unbind nulls all the target fields and clears target itself, so it can
 * run only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

/**
 * Binds the views of GuidePPPoEActivity's layout to its fields and listeners, and undoes it in unbind.
 */
public class GuidePPPoEActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private GuidePPPoEActivity target;
  /**
   * Views with listeners are kept here so unbind can remove the listeners after target's own
   * fields have been nulled.
   */
  private View viewBtnBack;
  private View viewAdvanceLayout;
  private View viewEtPppoeMtu;
  /**
   * Each watcher is kept by reference because removeTextChangedListener needs the same instance
   * that was added.
   */
  private TextWatcher viewEtPppoeMtuTextWatcher;
  private View viewEtPppoeMtu2;
  private TextWatcher viewEtPppoeMtu2TextWatcher;
  private View viewMeshGuideAdslAccount;
  private TextWatcher viewMeshGuideAdslAccountTextWatcher;
  private View viewMeshGuideAdslPwd;
  private TextWatcher viewMeshGuideAdslPwdTextWatcher;
  private View viewSettingGuideNextBtn;

  /**
   * Annotated for the UI thread; source must already contain the layout, since every view is
   * looked up under it.
   */
  @UiThread
  public GuidePPPoEActivity_ViewBinding(final GuidePPPoEActivity target, View source) {
    this.target = target;

    View view;
    // Looks up a required view; the text names the field and method it serves, for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks that the view is an ImageButton before storing it in the field.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    viewBtnBack = view;
    // DebouncingOnClickListener drops clicks that come right after one it has handled, until the
    // main thread moves on, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener use the one-step find-and-cast, and no reference to them is kept
    // here.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.mOtherMode = Utils.findRequiredViewAsType(source, R.id.setting_guide_other_mode, "field 'mOtherMode'", TextView.class);
    target.mOtherMode2 = Utils.findRequiredViewAsType(source, R.id.setting_guide_other_mode2, "field 'mOtherMode2'", TextView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.pppoe_tips, "field 'mTips'", TextView.class);
    target.mAdvaceItem = Utils.findRequiredViewAsType(source, R.id.advance_item_layout, "field 'mAdvaceItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.advance_layout, "field 'mAdvaceLayout' and method 'onClick'");
    target.mAdvaceLayout = Utils.castView(view, R.id.advance_layout, "field 'mAdvaceLayout'", RelativeLayout.class);
    viewAdvanceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All four watched fields call the same target.afterTextChanged, which gets only the Editable
    // and not which field changed.
    view = Utils.findRequiredView(source, R.id.et_pppoe_mtu, "field 'etPppoeMtu' and method 'afterTextChanged'");
    target.etPppoeMtu = Utils.castView(view, R.id.et_pppoe_mtu, "field 'etPppoeMtu'", CleanableEditText.class);
    viewEtPppoeMtu = view;
    // Only afterTextChanged forwards; the other two callbacks are required by TextWatcher and do
    // nothing.
    viewEtPppoeMtuTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtPppoeMtuTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2' and method 'afterTextChanged'");
    target.etPppoeMtu2 = Utils.castView(view, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2'", CleanableEditText.class);
    viewEtPppoeMtu2 = view;
    viewEtPppoeMtu2TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtPppoeMtu2TextWatcher);
    // The service name and server name fields have no watcher, so edits to them never reach
    // afterTextChanged.
    target.etPppoeServiceName = Utils.findRequiredViewAsType(source, R.id.et_pppoe_service_name, "field 'etPppoeServiceName'", CleanableEditText.class);
    target.etPppoeServerName = Utils.findRequiredViewAsType(source, R.id.et_pppoe_server_name, "field 'etPppoeServerName'", CleanableEditText.class);
    target.pppoeRussiaMtuLayout = Utils.findRequiredViewAsType(source, R.id.pppoe_russia_mtu_layout, "field 'pppoeRussiaMtuLayout'", RelativeLayout.class);
    target.mIvAdvance = Utils.findRequiredViewAsType(source, R.id.iv_advance, "field 'mIvAdvance'", ImageView.class);
    target.mAdslError = Utils.findRequiredViewAsType(source, R.id.mesh_guide_adsl_error, "field 'mAdslError'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mesh_guide_adsl_account, "field 'mAccout' and method 'afterTextChanged'");
    target.mAccout = Utils.castView(view, R.id.mesh_guide_adsl_account, "field 'mAccout'", CleanableEditText.class);
    viewMeshGuideAdslAccount = view;
    viewMeshGuideAdslAccountTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshGuideAdslAccountTextWatcher);
    // DisplayPasswordEditText is still cast to TextView below to add the watcher, like the plain
    // fields.
    view = Utils.findRequiredView(source, R.id.mesh_guide_adsl_pwd, "field 'mPwd' and method 'afterTextChanged'");
    target.mPwd = Utils.castView(view, R.id.mesh_guide_adsl_pwd, "field 'mPwd'", DisplayPasswordEditText.class);
    viewMeshGuideAdslPwd = view;
    viewMeshGuideAdslPwdTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshGuideAdslPwdTextWatcher);
    // Next, back and the advance row all call the same onClick, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.setting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = Utils.castView(view, R.id.setting_guide_next_btn, "field 'mNextBtn'", Button.class);
    viewSettingGuideNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePPPoEActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding counts as unbound before any field is released.
    this.target = null;

    // Nulls every field set in the constructor, including those without listeners, so the activity
    // holds no bound views afterwards.
    target.btnBack = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.mOtherMode = null;
    target.mOtherMode2 = null;
    target.mTips = null;
    target.mAdvaceItem = null;
    target.mAdvaceLayout = null;
    target.etPppoeMtu = null;
    target.etPppoeMtu2 = null;
    target.etPppoeServiceName = null;
    target.etPppoeServerName = null;
    target.pppoeRussiaMtuLayout = null;
    target.mIvAdvance = null;
    target.mAdslError = null;
    target.mAccout = null;
    target.mPwd = null;
    target.mNextBtn = null;
    // Each listener is removed from its kept view before the reference is dropped, so the views no
    // longer call into target.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewAdvanceLayout.setOnClickListener(null);
    viewAdvanceLayout = null;
    ((TextView) viewEtPppoeMtu).removeTextChangedListener(viewEtPppoeMtuTextWatcher);
    // The watcher is dropped only after it has been removed using this same reference.
    viewEtPppoeMtuTextWatcher = null;
    viewEtPppoeMtu = null;
    ((TextView) viewEtPppoeMtu2).removeTextChangedListener(viewEtPppoeMtu2TextWatcher);
    viewEtPppoeMtu2TextWatcher = null;
    viewEtPppoeMtu2 = null;
    ((TextView) viewMeshGuideAdslAccount).removeTextChangedListener(viewMeshGuideAdslAccountTextWatcher);
    viewMeshGuideAdslAccountTextWatcher = null;
    viewMeshGuideAdslAccount = null;
    ((TextView) viewMeshGuideAdslPwd).removeTextChangedListener(viewMeshGuideAdslPwdTextWatcher);
    viewMeshGuideAdslPwdTextWatcher = null;
    viewMeshGuideAdslPwd = null;
    viewSettingGuideNextBtn.setOnClickListener(null);
    // After this, no view or watcher is held here, and target is null.
    viewSettingGuideNextBtn = null;
  }
}
