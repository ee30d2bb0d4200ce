/*
 * Binds DnsActivity's view fields to the views in its layout and forwards user input to the
 * activity: clicks go to onClick, radio check changes go to onCheckedChanged, and edits to the
 * first manual DNS field go to afterTextChanged. The constructor looks up each view by id under a
 * root view and fails as soon as a required view is missing or has the wrong type. Views that
 * carry a listener are also kept in private fields so that unbind can detach those listeners
 * later. unbind may run only once; it nulls the activity's fields, then removes each listener.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDNS;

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

public class DnsActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; a null value means the bindings were already cleared, which is what
     * makes a second unbind throw.
     */
    private DnsActivity target;

    /**
     * Views with listeners are kept here because unbind nulls the activity's fields first and
     * still needs these exact instances to detach listeners.
     */
    private View viewBtnBack;
    private View viewTvSave;
    private View viewAutoRadio;
    private View viewManualRadio;
    private View viewManualDns1;
    /**
     * The same watcher instance must be kept, because removeTextChangedListener only removes the
     * instance it is given.
     */
    private TextWatcher viewManualDns1TextWatcher;
    private View viewAutoLayout;
    private View viewManualLayout;

    @UiThread
    public DnsActivity_ViewBinding(DnsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DnsActivity_ViewBinding(final DnsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this field and method if the id is
        // absent under source, and castView throws if the view is not the expected class.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        viewBtnBack = view;
        // The debouncing listener drops a click that arrives before the main thread has reset its
        // shared enabled flag, so rapid taps on any of these debounced views collapse into one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Back, save and both layout rows all call the same target.onClick, so the activity must
        // branch on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        // Both radios share one onCheckedChanged handler, which must tell them apart by buttonView
        // and must also handle isChecked being false.
        view = Utils.findRequiredView(source, R.id.mesh_dns_auto_icon, "field 'autoRadio' and method 'onCheckedChanged'");
        target.autoRadio = Utils.castView(view, R.id.mesh_dns_auto_icon, "field 'autoRadio'", RadioButton.class);
        viewAutoRadio = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mesh_dns_manual_icon, "field 'manualRadio' and method 'onCheckedChanged'");
        target.manualRadio = Utils.castView(view, R.id.mesh_dns_manual_icon, "field 'manualRadio'", RadioButton.class);
        viewManualRadio = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        // Views without listeners are stored only on the activity and are not kept by this
        // binding.
        target.autoWrap = Utils.findRequiredViewAsType(source, R.id.mesh_dns_child_auto, "field 'autoWrap'", LinearLayout.class);
        target.manualWrap = Utils.findRequiredViewAsType(source, R.id.mesh_dns_child_manual, "field 'manualWrap'", LinearLayout.class);
        target.autoDns1 = Utils.findRequiredViewAsType(source, R.id.mesh_auto_dns1, "field 'autoDns1'", TextView.class);
        target.autoDns2 = Utils.findRequiredViewAsType(source, R.id.mesh_auto_dns2, "field 'autoDns2'", TextView.class);
        target.tvipv6dns1 = Utils.findRequiredViewAsType(source,R.id.tv_ipv6dns1,"field 'tvipv6dns1'",TextView.class);
        target.tvipv6dns2 = Utils.findRequiredViewAsType(source,R.id.tv_ipv6dns2,"field 'tvipv6dns2'", TextView.class);
        target.manualpreipv6 = Utils.findRequiredViewAsType(source,R.id.mesh_manual_preipv6,"field 'manualpreipv6'",CleanableEditText.class);
        target.manualaltipv6 = Utils.findRequiredViewAsType(source,R.id.mesh_manual_altipv6,"field 'manualaltipv6'",CleanableEditText.class);
        // manualDns1 is the only edit field watched; edits to manualDns2 and the two IPv6 fields
        // do not notify the activity.
        view = Utils.findRequiredView(source, R.id.mesh_manual_dns1, "field 'manualDns1' and method 'afterTextChanged'");
        target.manualDns1 = Utils.castView(view, R.id.mesh_manual_dns1, "field 'manualDns1'", CleanableEditText.class);
        viewManualDns1 = view;
        // Only afterTextChanged forwards to the activity; the other two callbacks intentionally do
        // nothing.
        viewManualDns1TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(viewManualDns1TextWatcher);
        target.manualDns2 = Utils.findRequiredViewAsType(source, R.id.mesh_manual_dns2, "field 'manualDns2'", CleanableEditText.class);
        view = Utils.findRequiredView(source, R.id.auto_layout, "field 'autoLayout' and method 'onClick'");
        target.autoLayout = Utils.castView(view, R.id.auto_layout, "field 'autoLayout'", RelativeLayout.class);
        viewAutoLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_layout, "field 'manualLayout' and method 'onClick'");
        target.manualLayout = Utils.castView(view, R.id.manual_layout, "field 'manualLayout'", RelativeLayout.class);
        viewManualLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rldns1 = Utils.findRequiredViewAsType(source, R.id.rl_ipv6_dns1,"field 'rldns1'",RelativeLayout.class);
        target.rldns2 = Utils.findRequiredViewAsType(source,R.id.rl_ipv6_dns2,"field 'rldns2'",  RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and cleared before anything else, so a repeated call sees
        // null and throws instead of detaching twice.
        DnsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field this binding set on the activity is nulled so the activity no longer holds
        // references to these views.
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.autoRadio = null;
        target.manualRadio = null;
        target.autoWrap = null;
        target.manualWrap = null;
        target.autoDns1 = null;
        target.autoDns2 = null;
        target.tvipv6dns1 = null;
        target.tvipv6dns2 = null;
        target.manualpreipv6 =null;
        target.manualaltipv6 = null;
        target.manualDns1 = null;
        target.manualDns2 = null;
        target.autoLayout = null;
        target.manualLayout = null;
        target.rldns1 = null;
        target.rldns2 = null;

        // Listeners are detached through the kept views, because the activity's fields are already
        // null at this point.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        ((CompoundButton) viewAutoRadio).setOnCheckedChangeListener(null);
        viewAutoRadio = null;
        ((CompoundButton) viewManualRadio).setOnCheckedChangeListener(null);
        viewManualRadio = null;
        ((TextView) viewManualDns1).removeTextChangedListener(viewManualDns1TextWatcher);
        viewManualDns1TextWatcher = null;
        viewManualDns1 = null;
        viewAutoLayout.setOnClickListener(null);
        viewAutoLayout = null;
        viewManualLayout.setOnClickListener(null);
        viewManualLayout = null;
    }
}
