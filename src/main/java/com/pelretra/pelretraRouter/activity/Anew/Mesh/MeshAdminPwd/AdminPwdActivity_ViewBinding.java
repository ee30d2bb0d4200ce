/*
 * Wires an AdminPwdActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches one TextWatcher to each of the three
 * password fields, so every finished edit calls the activity's afterTextChanged. Each watcher is
 * kept here in a field paired with its view, so unbind can detach exactly the listener it added.
 * unbind is meant to run once: it clears the activity's view fields and removes the watchers, and
 * a second call throws IllegalStateException.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshAdminPwd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class AdminPwdActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private AdminPwdActivity target;

    /**
     * Kept next to its watcher because unbind nulls the activity's etOldAdminPwd field before
     * removing listeners, so that field cannot be used to reach the view.
     */
    private View etOldAdminPwdView;
    private TextWatcher etOldAdminPwdWatcher;

    private View etNewAdminPwdView;
    private TextWatcher etNewAdminPwdWatcher;

    private View etConfirmAdminPwdView;
    private TextWatcher etConfirmAdminPwdWatcher;

    @UiThread
    public AdminPwdActivity_ViewBinding(AdminPwdActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set, or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdminPwdActivity_ViewBinding(final AdminPwdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text only feeds that error message.
        target.rlOldAdminPwd = Utils.findRequiredViewAsType(source, R.id.mesh_old_admin_pwd_rl, "field 'rlOldAdminPwd'", RelativeLayout.class);
        View view;
        // Looked up untyped first because the view is used twice: cast into the activity's field,
        // and cast to TextView to receive the watcher.
        view = Utils.findRequiredView(source, R.id.mesh_old_admin_pwd_et, "field 'etOldAdminPwd' and method 'afterTextChanged'");
        target.etOldAdminPwd = Utils.castView(view, R.id.mesh_old_admin_pwd_et, "field 'etOldAdminPwd'", DisplayPasswordEditText.class);
        etOldAdminPwdView = view;
        // Only afterTextChanged forwards; the other two callbacks stay empty, so the activity sees
        // just the finished text.
        etOldAdminPwdWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(etOldAdminPwdWatcher);

        view = Utils.findRequiredView(source, R.id.mesh_new_admin_pwd_et, "field 'etNewAdminPwd' and method 'afterTextChanged'");
        target.etNewAdminPwd = Utils.castView(view, R.id.mesh_new_admin_pwd_et, "field 'etNewAdminPwd'", DisplayPasswordEditText.class);
        etNewAdminPwdView = view;
        // All three watchers call the same activity method with only the Editable, so the handler
        // is not told which field changed.
        etNewAdminPwdWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(etNewAdminPwdWatcher);

        view = Utils.findRequiredView(source, R.id.mesh_confirm_admin_pwd_et, "field 'etConfirmAdminPwd' and method 'afterTextChanged'");
        target.etConfirmAdminPwd = Utils.castView(view, R.id.mesh_confirm_admin_pwd_et, "field 'etConfirmAdminPwd'", DisplayPasswordEditText.class);
        etConfirmAdminPwdView = view;
        etConfirmAdminPwdWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(etConfirmAdminPwdWatcher);

        // These views get no listeners, so they need no view or watcher fields for unbind.
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.mesh_save_admin_pwd_btn, "field 'btnSave'", Button.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tvHeaderTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the activity's fields can still be
        // nulled after the guard.
        AdminPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views; the listeners are removed afterwards
        // through the view fields kept in this class.
        target.rlOldAdminPwd = null;
        target.etOldAdminPwd = null;
        target.etNewAdminPwd = null;
        target.etConfirmAdminPwd = null;
        target.btnSave = null;
        target.btnBack = null;
        target.tvHeaderTitle = null;

        ((TextView) etOldAdminPwdView).removeTextChangedListener(etOldAdminPwdWatcher);
        // Released only after removeTextChangedListener, because the removal needs both the view
        // and the same watcher instance.
        etOldAdminPwdWatcher = null;
        etOldAdminPwdView = null;

        ((TextView) etNewAdminPwdView).removeTextChangedListener(etNewAdminPwdWatcher);
        etNewAdminPwdWatcher = null;
        etNewAdminPwdView = null;

        ((TextView) etConfirmAdminPwdView).removeTextChangedListener(etConfirmAdminPwdWatcher);
        etConfirmAdminPwdWatcher = null;
        etConfirmAdminPwdView = null;
    }
}
