/*
 * Wires the views of RussiaAccessFragment's layout into the fragment's fields, routes text edits
 * in eight input fields to the fragment's afterTextChanged method, and undoes all of it on unbind.
 * The constructor looks up each view by resource id inside the given source view and casts it to
 * the field's type. For the eight edited fields it also attaches a TextWatcher whose only active
 * callback forwards the Editable. The binding keeps its own reference to each watched view and its
 * watcher, so unbind can detach them after the fragment's fields are cleared. The constructor must
 * run before unbind, and unbind can succeed only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.russia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

/**
 * Implements ButterKnife's Unbinder so the owner can release every bound view and listener through
 * one unbind call.
 */
public class RussiaAccessFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null and uses that null to detect a second
   * call.
   */
  private RussiaAccessFragment target;

  /**
   * Paired with the watcher below so unbind can remove that exact listener even though the
   * fragment's own field is cleared first; the seven other View and TextWatcher pairs below work
   * the same way.
   */
  private View etRussiaServiceAddrView;

  private TextWatcher etRussiaServiceAddrWatcher;

  private View etRussiaAccountView;

  private TextWatcher etRussiaAccountWatcher;

  private View etRussiaPassView;

  private TextWatcher etRussiaPassWatcher;

  private View etRussiaMtuView;

  private TextWatcher etRussiaMtuWatcher;

  private View etRussiaIpView;

  private TextWatcher etRussiaIpWatcher;

  private View etRussiaMaskView;

  private TextWatcher etRussiaMaskWatcher;

  private View etRussiaGatewayView;

  private TextWatcher etRussiaGatewayWatcher;

  private View etRussiaPreferredView;

  private TextWatcher etRussiaPreferredWatcher;

  /**
   * Runs on the UI thread; source is the root view whose subtree must hold every id below. A
   * required lookup throws with the given field description if its id is absent, and castView
   * throws if the view has another class, so the constructor stops at the first missing or
   * mistyped view.
   */
  @UiThread
  public RussiaAccessFragment_ViewBinding(final RussiaAccessFragment target, View source) {
    this.target = target;

    // Reused holder for each view that also gets a watcher; it is reassigned before every use, and
    // each pair is saved into its own field before the next lookup overwrites it.
    View view;
    target.tvRussiaServiceAddr = Utils.findRequiredViewAsType(source, R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'", TextView.class);
    // Looked up as a plain View first so the same object can be cast into the fragment field and
    // also stored for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr' and method 'afterTextChanged'");
    target.etRussiaServiceAddr = Utils.castView(view, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr'", CleanableEditText.class);
    etRussiaServiceAddrView = view;
    // Only afterTextChanged does work; the other two callbacks are left empty. The fragment
    // receives just the Editable, not which field changed, so all eight watchers share one handler
    // on the fragment.
    etRussiaServiceAddrWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etRussiaServiceAddrWatcher);
    // Views bound without a watcher, like this layout, are only assigned here, and unbind only
    // nulls them.
    target.russiaServiceLayout = Utils.findRequiredViewAsType(source, R.id.russia_service_layout, "field 'russiaServiceLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_russia_account, "field 'etRussiaAccount' and method 'afterTextChanged'");
    target.etRussiaAccount = Utils.castView(view, R.id.et_russia_account, "field 'etRussiaAccount'", CleanableEditText.class);
    etRussiaAccountView = view;
    etRussiaAccountWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etRussiaAccountWatcher);
    // Typed as DisplayPasswordEditText rather than CleanableEditText, yet the password field feeds
    // the same afterTextChanged handler as the others.
    view = Utils.findRequiredView(source, R.id.et_russia_pass, "field 'etRussiaPass' and method 'afterTextChanged'");
    target.etRussiaPass = Utils.castView(view, R.id.et_russia_pass, "field 'etRussiaPass'", DisplayPasswordEditText.class);
    etRussiaPassView = view;
    etRussiaPassWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etRussiaPassWatcher);
    view = Utils.findRequiredView(source, R.id.et_russia_mtu, "field 'etRussiaMtu' and method 'afterTextChanged'");
    target.etRussiaMtu = Utils.castView(view, R.id.et_russia_mtu, "field 'etRussiaMtu'", CleanableEditText.class);
    etRussiaMtuView = view;
    etRussiaMtuWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etRussiaMtuWatcher);
    // The two PPPoE name fields, the server layout and the auto-IP toggle get no watcher, so edits
    // to them never reach afterTextChanged through this class.
    target.etServiceName = Utils.findRequiredViewAsType(source, R.id.et_russia_pppoe_service_name, "field 'etServiceName'", CleanableEditText.class);
    target.etServerName = Utils.findRequiredViewAsType(source, R.id.et_russia_pppoe_server_name, "field 'etServerName'", CleanableEditText.class);
    target.russiaPppoeServerLayout = Utils.findRequiredViewAsType(source, R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'", LinearLayout.class);
    target.tlbRussiaAutoIp = Utils.findRequiredViewAsType(source, R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.et_russia_ip, "field 'etRussiaIp' and method 'afterTextChanged'");
    target.etRussiaIp = Utils.castView(view, R.id.et_russia_ip, "field 'etRussiaIp'", CleanableEditText.class);
    etRussiaIpView = view;
    etRussiaIpWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etRussiaIpWatcher);
    view = Utils.findRequiredView(source, R.id.et_russia_mask, "field 'etRussiaMask' and method 'afterTextChanged'");
    target.etRussiaMask = Utils.castView(view, R.id.et_russia_mask, "field 'etRussiaMask'", CleanableEditText.class);
    etRussiaMaskView = view;
    etRussiaMaskWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etRussiaMaskWatcher);
    view = Utils.findRequiredView(source, R.id.et_russia_gateway, "field 'etRussiaGateway' and method 'afterTextChanged'");
    target.etRussiaGateway = Utils.castView(view, R.id.et_russia_gateway, "field 'etRussiaGateway'", CleanableEditText.class);
    etRussiaGatewayView = view;
    etRussiaGatewayWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etRussiaGatewayWatcher);
    // The id et_russia_preferred fills the fragment field etRussiaDns1, while the binding stores
    // its view and watcher under the Preferred names; any rename must keep the id, the field and
    // the matching unbind lines in step.
    view = Utils.findRequiredView(source, R.id.et_russia_preferred, "field 'etRussiaDns1' and method 'afterTextChanged'");
    target.etRussiaDns1 = Utils.castView(view, R.id.et_russia_preferred, "field 'etRussiaDns1'", CleanableEditText.class);
    etRussiaPreferredView = view;
    etRussiaPreferredWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etRussiaPreferredWatcher);
    // Unlike etRussiaDns1, the alternate DNS field gets no watcher, so the fragment sees its value
    // only by reading the field itself.
    target.etRussiaDns2 = Utils.findRequiredViewAsType(source, R.id.et_russia_alternate, "field 'etRussiaDns2'", CleanableEditText.class);
    target.manualIpLayout = Utils.findRequiredViewAsType(source, R.id.manual_ip_layout, "field 'manualIpLayout'", LinearLayout.class);
    target.mRussiaLayout = Utils.findRequiredViewAsType(source, R.id.russia_content_layout, "field 'mRussiaLayout'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.russia_name, "field 'tvName'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.russia_pass, "field 'tvPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are reset through
    // the local.
    RussiaAccessFragment target = this.target;
    // A second call finds target null and throws instead of silently repeating the cleanup, for
    // example when unbind is called from two lifecycle callbacks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    // All nineteen fragment fields set in the constructor are reset, so the fragment keeps no
    // references to these views after unbind.
    target.tvRussiaServiceAddr = null;
    target.etRussiaServiceAddr = null;
    target.russiaServiceLayout = null;
    target.etRussiaAccount = null;
    target.etRussiaPass = null;
    target.etRussiaMtu = null;
    target.etServiceName = null;
    target.etServerName = null;
    target.russiaPppoeServerLayout = null;
    target.tlbRussiaAutoIp = null;
    target.etRussiaIp = null;
    target.etRussiaMask = null;
    target.etRussiaGateway = null;
    target.etRussiaDns1 = null;
    target.etRussiaDns2 = null;
    target.manualIpLayout = null;
    target.mRussiaLayout = null;
    target.tvName = null;
    target.tvPass = null;

    ((TextView) etRussiaServiceAddrView).removeTextChangedListener(etRussiaServiceAddrWatcher);
    // The listener was removed just above through the stored view, because the fragment's own
    // field is already null; nulling both drops the binding's references to that view and watcher.
    // Each of the eight pairs follows this order: remove the listener, then clear the watcher,
    // then clear the view.
    etRussiaServiceAddrWatcher = null;
    etRussiaServiceAddrView = null;
    ((TextView) etRussiaAccountView).removeTextChangedListener(etRussiaAccountWatcher);
    etRussiaAccountWatcher = null;
    etRussiaAccountView = null;
    ((TextView) etRussiaPassView).removeTextChangedListener(etRussiaPassWatcher);
    etRussiaPassWatcher = null;
    etRussiaPassView = null;
    ((TextView) etRussiaMtuView).removeTextChangedListener(etRussiaMtuWatcher);
    etRussiaMtuWatcher = null;
    etRussiaMtuView = null;
    ((TextView) etRussiaIpView).removeTextChangedListener(etRussiaIpWatcher);
    etRussiaIpWatcher = null;
    etRussiaIpView = null;
    ((TextView) etRussiaMaskView).removeTextChangedListener(etRussiaMaskWatcher);
    etRussiaMaskWatcher = null;
    etRussiaMaskView = null;
    ((TextView) etRussiaGatewayView).removeTextChangedListener(etRussiaGatewayWatcher);
    etRussiaGatewayWatcher = null;
    etRussiaGatewayView = null;
    ((TextView) etRussiaPreferredView).removeTextChangedListener(etRussiaPreferredWatcher);
    // Final pair; after this the binding holds no views or watchers and cannot be bound again,
    // since target is already null and a further unbind throws.
    etRussiaPreferredWatcher = null;
    etRussiaPreferredView = null;
  }
}
