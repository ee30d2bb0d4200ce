/*
 * Wires every view of the internet settings layout into InternetSettingActivity when this class is
 * constructed, and tears it all down in unbind. The constructor looks each id up in source, casts
 * it and stores it in the activity's field. For views that get a listener, it also keeps the raw
 * View here so unbind can reach it later. All clicks go to the activity's single onClick, all
 * radio changes to one onCheckedChanged and all text edits to one afterTextChanged, so the
 * activity must tell the senders apart itself. unbind is meant to run once; a second call throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Binds the views of InternetSettingActivity's layout to its fields and listeners, and undoes it in unbind.
 */
public class InternetSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is also how a repeated unbind is
   * detected.
   */
  private InternetSettingActivity target;
  /**
   * Each View field keeps the exact view that received a listener, so unbind can detach it without
   * looking the id up again after the activity's fields are cleared.
   */
  private View viewBtnBack;
  private View viewTvSave;
  private View viewDhcpLayout;
  private View viewMeshItemInternetIconDhcp;
  private View viewStaticLayout;
  private View viewMeshItemInternetIconStatic;
  private View viewPppoeLayout;
  private View viewMeshItemInternetIconPppoe;
  private View viewRepeaterLayout;
  private View viewMeshItemInternetIconRepeater;
  private View viewMeshInternetPppoeName;
  /**
   * Watchers are stored because removeTextChangedListener only removes the same instance that was
   * added; passing a new TextWatcher would leave this one attached.
   */
  private TextWatcher viewMeshInternetPppoeNameTextWatcher;
  private View viewMeshInternetPppoePwd;
  private TextWatcher viewMeshInternetPppoePwdTextWatcher;
  private View viewMeshInternetStaticIp;
  private TextWatcher viewMeshInternetStaticIpTextWatcher;
  private View viewMeshInternetStaticMask;
  private TextWatcher viewMeshInternetStaticMaskTextWatcher;
  private View viewMeshInternetStaticGateway;
  private TextWatcher viewMeshInternetStaticGatewayTextWatcher;
  private View viewMeshInternetStaticDns1;
  private TextWatcher viewMeshInternetStaticDns1TextWatcher;
  private View viewMeshInternetRepeaterDetailBtn;

  /**
   * Runs on the main thread once the layout holding source exists. A missing id or a view of the
   * wrong class throws at once, and the error message carries the quoted field and method names.
   */
  @UiThread
  public InternetSettingActivity_ViewBinding(final InternetSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used to build the error raised when btn_back is absent;
    // castView then checks that the view really is an ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    viewBtnBack = view;
    // The debouncing listener drops a click that arrives while the previous debounced click is
    // still being handled, so a fast double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view on this screen lands in this one onClick, which has to branch on
        // the view's id.
        target.onClick(p0);
      }
    });
    // The title is bound as a field only: it has no listener, so no private copy is kept for
    // unbind.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // Save shares onClick with back; the debounce keeps a quick double tap from starting two saves
    // in a row.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole DHCP row is clickable on its own, apart from its radio button below; tapping the
    // row goes to onClick, not to onCheckedChanged.
    view = Utils.findRequiredView(source, R.id.dhcp_layout, "field 'dhcpLayout' and method 'onClick'");
    target.dhcpLayout = Utils.castView(view, R.id.dhcp_layout, "field 'dhcpLayout'", RelativeLayout.class);
    viewDhcpLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Radio buttons get plain checked-change listeners with no debouncing. Android fires them
    // whenever the checked state flips, including through setChecked in code, so onCheckedChanged
    // also runs for changes made by the program.
    view = Utils.findRequiredView(source, R.id.mesh_item_internet_icon_dhcp, "field 'dhcpRadio' and method 'onCheckedChanged'");
    target.dhcpRadio = Utils.castView(view, R.id.mesh_item_internet_icon_dhcp, "field 'dhcpRadio'", RadioButton.class);
    viewMeshItemInternetIconDhcp = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new state, so the activity is also called, with false, when a radio is
        // unchecked.
        target.onCheckedChanged(p0, p1);
      }
    });
    // The static row and radio repeat the DHCP pattern: row clicks go to onClick, radio changes go
    // to onCheckedChanged.
    view = Utils.findRequiredView(source, R.id.static_layout, "field 'staticLayout' and method 'onClick'");
    target.staticLayout = Utils.castView(view, R.id.static_layout, "field 'staticLayout'", RelativeLayout.class);
    viewStaticLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mesh_item_internet_icon_static, "field 'staticRadio' and method 'onCheckedChanged'");
    target.staticRadio = Utils.castView(view, R.id.mesh_item_internet_icon_static, "field 'staticRadio'", RadioButton.class);
    viewMeshItemInternetIconStatic = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The activity field is named pppoe_layout, unlike its neighbours; renaming it means changing
    // this assignment and the one in unbind.
    view = Utils.findRequiredView(source, R.id.pppoe_layout, "field 'pppoe_layout' and method 'onClick'");
    target.pppoe_layout = Utils.castView(view, R.id.pppoe_layout, "field 'pppoe_layout'", RelativeLayout.class);
    viewPppoeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mesh_item_internet_icon_pppoe, "field 'pppoeRadio' and method 'onCheckedChanged'");
    target.pppoeRadio = Utils.castView(view, R.id.mesh_item_internet_icon_pppoe, "field 'pppoeRadio'", RadioButton.class);
    viewMeshItemInternetIconPppoe = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The repeater row and radio use the same pairing as the other three connection types.
    view = Utils.findRequiredView(source, R.id.repeater_layout, "field 'repeaterLayout' and method 'onClick'");
    target.repeaterLayout = Utils.castView(view, R.id.repeater_layout, "field 'repeaterLayout'", RelativeLayout.class);
    viewRepeaterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mesh_item_internet_icon_repeater, "field 'repeaterRadio' and method 'onCheckedChanged'");
    target.repeaterRadio = Utils.castView(view, R.id.mesh_item_internet_icon_repeater, "field 'repeaterRadio'", RadioButton.class);
    viewMeshItemInternetIconRepeater = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Both detail containers are field-only: bound for the activity's use, with nothing to detach
    // later.
    target.staticWrap = Utils.findRequiredViewAsType(source, R.id.mesh_internet_item_child_staticip, "field 'staticWrap'", LinearLayout.class);
    target.pppoeWrap = Utils.findRequiredViewAsType(source, R.id.mesh_internet_item_child_pppoe, "field 'pppoeWrap'", LinearLayout.class);
    // Account and password both report to the same afterTextChanged, which receives only the
    // Editable and not the view it came from.
    view = Utils.findRequiredView(source, R.id.mesh_internet_pppoe_name, "field 'mPppoeAccount' and method 'afterTextChanged'");
    target.mPppoeAccount = Utils.castView(view, R.id.mesh_internet_pppoe_name, "field 'mPppoeAccount'", CleanableEditText.class);
    viewMeshInternetPppoeName = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so the activity hears
    // about an edit only after the text has changed.
    viewMeshInternetPppoeNameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshInternetPppoeNameTextWatcher);
    // The view is cast to DisplayPasswordEditText; if the layout used another view class here,
    // construction would fail at this line.
    view = Utils.findRequiredView(source, R.id.mesh_internet_pppoe_pwd, "field 'mPppoePwd' and method 'afterTextChanged'");
    target.mPppoePwd = Utils.castView(view, R.id.mesh_internet_pppoe_pwd, "field 'mPppoePwd'", DisplayPasswordEditText.class);
    viewMeshInternetPppoePwd = view;
    viewMeshInternetPppoePwdTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshInternetPppoePwdTextWatcher);
    // IP, mask, gateway and dns1 each get their own watcher instance, and all of them forward to
    // the same activity method.
    view = Utils.findRequiredView(source, R.id.mesh_internet_static_ip, "field 'mStaticIP' and method 'afterTextChanged'");
    target.mStaticIP = Utils.castView(view, R.id.mesh_internet_static_ip, "field 'mStaticIP'", CleanableEditText.class);
    viewMeshInternetStaticIp = view;
    viewMeshInternetStaticIpTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshInternetStaticIpTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_internet_static_mask, "field 'mStaticMask' and method 'afterTextChanged'");
    target.mStaticMask = Utils.castView(view, R.id.mesh_internet_static_mask, "field 'mStaticMask'", CleanableEditText.class);
    viewMeshInternetStaticMask = view;
    viewMeshInternetStaticMaskTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshInternetStaticMaskTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_internet_static_gateway, "field 'mStaticGateway' and method 'afterTextChanged'");
    target.mStaticGateway = Utils.castView(view, R.id.mesh_internet_static_gateway, "field 'mStaticGateway'", CleanableEditText.class);
    viewMeshInternetStaticGateway = view;
    viewMeshInternetStaticGatewayTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshInternetStaticGatewayTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_internet_static_dns1, "field 'mStaticDns1' and method 'afterTextChanged'");
    target.mStaticDns1 = Utils.castView(view, R.id.mesh_internet_static_dns1, "field 'mStaticDns1'", CleanableEditText.class);
    viewMeshInternetStaticDns1 = view;
    viewMeshInternetStaticDns1TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshInternetStaticDns1TextWatcher);
    // dns2 is bound without a watcher, so typing in it never calls afterTextChanged.
    target.mStaticDns2 = Utils.findRequiredViewAsType(source, R.id.mesh_internet_static_dns2, "field 'mStaticDns2'", CleanableEditText.class);
    // The repeater detail button is method-only: the activity gets no field for it, so only this
    // class holds the view, for use in unbind.
    view = Utils.findRequiredView(source, R.id.mesh_internet_repeater_detail_btn, "method 'onClick'");
    viewMeshInternetRepeaterDetailBtn = view;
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
    // Copies target into a local before clearing the field. The teardown below still has the
    // activity, while a second call finds null and throws.
    InternetSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first; the private view copies below still let the listeners be
    // detached afterwards.
    target.btnBack = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.dhcpLayout = null;
    target.dhcpRadio = null;
    target.staticLayout = null;
    target.staticRadio = null;
    target.pppoe_layout = null;
    target.pppoeRadio = null;
    target.repeaterLayout = null;
    target.repeaterRadio = null;
    target.staticWrap = null;
    target.pppoeWrap = null;
    target.mPppoeAccount = null;
    target.mPppoePwd = null;
    target.mStaticIP = null;
    target.mStaticMask = null;
    target.mStaticGateway = null;
    target.mStaticDns1 = null;
    target.mStaticDns2 = null;
    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // stop holding on to it.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    // Click views are cleared with setOnClickListener(null). Radios and text fields need their own
    // removal calls, made through casts because they were stored as plain View.
    viewDhcpLayout.setOnClickListener(null);
    viewDhcpLayout = null;
    ((CompoundButton) viewMeshItemInternetIconDhcp).setOnCheckedChangeListener(null);
    viewMeshItemInternetIconDhcp = null;
    viewStaticLayout.setOnClickListener(null);
    viewStaticLayout = null;
    ((CompoundButton) viewMeshItemInternetIconStatic).setOnCheckedChangeListener(null);
    viewMeshItemInternetIconStatic = null;
    viewPppoeLayout.setOnClickListener(null);
    viewPppoeLayout = null;
    ((CompoundButton) viewMeshItemInternetIconPppoe).setOnCheckedChangeListener(null);
    viewMeshItemInternetIconPppoe = null;
    viewRepeaterLayout.setOnClickListener(null);
    viewRepeaterLayout = null;
    ((CompoundButton) viewMeshItemInternetIconRepeater).setOnCheckedChangeListener(null);
    viewMeshItemInternetIconRepeater = null;
    ((TextView) viewMeshInternetPppoeName).removeTextChangedListener(viewMeshInternetPppoeNameTextWatcher);
    // The watcher is removed before its field is nulled; the other order would pass null to
    // removeTextChangedListener and leave the watcher attached.
    viewMeshInternetPppoeNameTextWatcher = null;
    viewMeshInternetPppoeName = null;
    ((TextView) viewMeshInternetPppoePwd).removeTextChangedListener(viewMeshInternetPppoePwdTextWatcher);
    viewMeshInternetPppoePwdTextWatcher = null;
    viewMeshInternetPppoePwd = null;
    ((TextView) viewMeshInternetStaticIp).removeTextChangedListener(viewMeshInternetStaticIpTextWatcher);
    viewMeshInternetStaticIpTextWatcher = null;
    viewMeshInternetStaticIp = null;
    ((TextView) viewMeshInternetStaticMask).removeTextChangedListener(viewMeshInternetStaticMaskTextWatcher);
    viewMeshInternetStaticMaskTextWatcher = null;
    viewMeshInternetStaticMask = null;
    ((TextView) viewMeshInternetStaticGateway).removeTextChangedListener(viewMeshInternetStaticGatewayTextWatcher);
    viewMeshInternetStaticGatewayTextWatcher = null;
    viewMeshInternetStaticGateway = null;
    ((TextView) viewMeshInternetStaticDns1).removeTextChangedListener(viewMeshInternetStaticDns1TextWatcher);
    viewMeshInternetStaticDns1TextWatcher = null;
    viewMeshInternetStaticDns1 = null;
    // This clears the last listener; after it, every field of this class is null.
    viewMeshInternetRepeaterDetailBtn.setOnClickListener(null);
    viewMeshInternetRepeaterDetailBtn = null;
  }
}
