/*
 * Binds MeshPPPoeFragment's view fields to views looked up by id in the given root. It wires the
 * account, password, MTU and second MTU fields to the fragment's afterTextChanged, and the
 * advanced header to onClick through a debounced click listener. Each listened view and its
 * watcher is kept in a field so unbind can detach exactly those listeners. unbind clears the
 * fragment's fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.pppoeFragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

public class MeshPPPoeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private MeshPPPoeFragment target;

  private View boundAccountView;
  private TextWatcher boundAccountWatcher;
  private View boundPassView;
  private TextWatcher boundPassWatcher;
  private View boundMtu2View;
  private TextWatcher boundMtu2Watcher;
  private View boundAdvanceLayoutView;
  private View boundMtuView;
  private TextWatcher boundMtuWatcher;

  @UiThread
  public MeshPPPoeFragment_ViewBinding(final MeshPPPoeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing from the layout, and castView fails the same way when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.et_pppoe_account, "field 'etPppoeAccount' and method 'afterTextChanged'");
    target.etPppoeAccount = Utils.castView(view, R.id.et_pppoe_account, "field 'etPppoeAccount'", CleanableEditText.class);
    boundAccountView = view;
    // Only afterTextChanged is forwarded; the other two callbacks stay empty, so the fragment sees
    // each edit once, after it is applied.
    boundAccountWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(boundAccountWatcher);
    view = Utils.findRequiredView(source, R.id.et_pppoe_pass, "field 'etPppoePass' and method 'afterTextChanged'");
    target.etPppoePass = Utils.castView(view, R.id.et_pppoe_pass, "field 'etPppoePass'", DisplayPasswordEditText.class);
    boundPassView = view;
    boundPassWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(boundPassWatcher);
    view = Utils.findRequiredView(source, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2' and method 'afterTextChanged'");
    target.etPppoeMtu2 = Utils.castView(view, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2'", CleanableEditText.class);
    boundMtu2View = view;
    boundMtu2Watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(boundMtu2Watcher);
    // These views are bound without listeners because the fragment only changes their visibility
    // or rotation.
    target.pppoeRussiaMtuLayout = Utils.findRequiredViewAsType(source, R.id.pppoe_russia_mtu_layout, "field 'pppoeRussiaMtuLayout'", RelativeLayout.class);
    target.mIvAdvance = Utils.findRequiredViewAsType(source, R.id.iv_advance, "field 'mIvAdvance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.advance_layout, "field 'advanceLayout' and method 'onClick'");
    target.advanceLayout = Utils.castView(view, R.id.advance_layout, "field 'advanceLayout'", RelativeLayout.class);
    boundAdvanceLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap toggles the advanced section
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pppoe_mtu, "field 'etPppoeMtu' and method 'afterTextChanged'");
    target.etPppoeMtu = Utils.castView(view, R.id.et_pppoe_mtu, "field 'etPppoeMtu'", CleanableEditText.class);
    boundMtuView = view;
    boundMtuWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(boundMtuWatcher);
    // Server and service names get no listener here; the fragment attaches its own filtering
    // watchers to them in initView.
    target.etServiceName = Utils.findRequiredViewAsType(source, R.id.et_pppoe_service_name, "field 'etServiceName'", CleanableEditText.class);
    target.etServerName = Utils.findRequiredViewAsType(source, R.id.et_pppoe_server_name, "field 'etServerName'", CleanableEditText.class);
    target.advanceItem = Utils.findRequiredViewAsType(source, R.id.advance_item_layout, "field 'advanceItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeshPPPoeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views after they are released.
    target.etPppoeAccount = null;
    target.etPppoePass = null;
    target.etPppoeMtu2 = null;
    target.pppoeRussiaMtuLayout = null;
    target.mIvAdvance = null;
    target.advanceLayout = null;
    target.etPppoeMtu = null;
    target.etServiceName = null;
    target.etServerName = null;
    target.advanceItem = null;

    ((TextView) boundAccountView).removeTextChangedListener(boundAccountWatcher);
    boundAccountWatcher = null;
    boundAccountView = null;
    ((TextView) boundPassView).removeTextChangedListener(boundPassWatcher);
    boundPassWatcher = null;
    boundPassView = null;
    ((TextView) boundMtu2View).removeTextChangedListener(boundMtu2Watcher);
    boundMtu2Watcher = null;
    boundMtu2View = null;
    // The click listener is detached by setting null, while each text watcher is removed through
    // the instance stored at bind time, since removeTextChangedListener matches by instance.
    boundAdvanceLayoutView.setOnClickListener(null);
    boundAdvanceLayoutView = null;
    ((TextView) boundMtuView).removeTextChangedListener(boundMtuWatcher);
    boundMtuWatcher = null;
    boundMtuView = null;
  }
}
