/*
 * Looks up the four protection toggles and the four state texts in SafeBottomFragment's layout and
 * stores them on the fragment; unbind nulls them again. Every lookup is required, so the
 * constructor fails on a missing id or a wrong type. It must run on a view that holds all eight
 * ids, and unbind may run only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelretra.pelretraRouter.R;

/**
 * Binds the views of SafeBottomFragment's layout to its fields and listeners, and undoes it in unbind.
 */
public class SafeBottomFragment_ViewBinding implements Unbinder {
  private SafeBottomFragment target;

  @UiThread
  public SafeBottomFragment_ViewBinding(final SafeBottomFragment target, View source) {
    this.target = target;

    // The toggle ids and the state text ids come in the same order: manage password, Wi-Fi
    // password, hijack and attack.
    target.idSafeCheckManagePassword = Utils.findRequiredViewAsType(source, R.id.id_safe_check_manage_password, "field 'idSafeCheckManagePassword'", ToggleButton.class);
    target.idSafeCheckWifiPassword = Utils.findRequiredViewAsType(source, R.id.id_safe_check_wifi_password, "field 'idSafeCheckWifiPassword'", ToggleButton.class);
    target.idSafeCheckHijack = Utils.findRequiredViewAsType(source, R.id.id_safe_check_hijack, "field 'idSafeCheckHijack'", ToggleButton.class);
    target.idSafeCheckAttack = Utils.findRequiredViewAsType(source, R.id.id_safe_check_attack, "field 'idSafeCheckAttack'", ToggleButton.class);
    target.textLoginState = Utils.findRequiredViewAsType(source, R.id.id_safe_check_login_state, "field 'textLoginState'", TextView.class);
    target.textWlState = Utils.findRequiredViewAsType(source, R.id.id_safe_check_wl_state, "field 'textWlState'", TextView.class);
    target.textHijackState = Utils.findRequiredViewAsType(source, R.id.id_safe_check_hijack_state, "field 'textHijackState'", TextView.class);
    target.textAttackState = Utils.findRequiredViewAsType(source, R.id.id_safe_check_attack_state, "field 'textAttackState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeBottomFragment target = this.target;
    // A second call throws here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that has been
    // unbound.
    target.idSafeCheckManagePassword = null;
    target.idSafeCheckWifiPassword = null;
    target.idSafeCheckHijack = null;
    target.idSafeCheckAttack = null;
    target.textLoginState = null;
    target.textWlState = null;
    target.textHijackState = null;
    target.textAttackState = null;

  }
}
