/*
 * Butter Knife binding for MeshStaticFragment. The constructor finds five edit texts in the source
 * view and stores them in the fragment's fields. It attaches a TextWatcher to four of them that
 * forwards only afterTextChanged to the fragment. Each watched view is kept in a field next to its
 * watcher, so unbind can detach exactly the listener that was added. unbind nulls the fragment's
 * view fields and detaches the watchers. A second call throws IllegalStateException because target
 * is cleared on the first.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.staticFragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;

public class MeshStaticFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private MeshStaticFragment target;

    /**
     * Each view field below pairs with the watcher field after it; both are kept only so unbind
     * can call removeTextChangedListener on that view with that watcher. The names are used as
     * they stand.
     */
    private View view7f0901c4;
    private TextWatcher view7f0901c4TextWatcher;
    private View view7f0901c5;
    private TextWatcher view7f0901c5TextWatcher;
    private View view7f0901c3;
    private TextWatcher view7f0901c3TextWatcher;
    private View view7f0901c1;
    private TextWatcher view7f0901c1TextWatcher;

    @UiThread
    public MeshStaticFragment_ViewBinding(final MeshStaticFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no such id; the description string names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.et_static_ip, "field 'etStaticIp' and method 'afterTextChanged'");
        // castView checks that the found view is a CleanableEditText before assigning it to the
        // fragment field.
        target.etStaticIp = Utils.castView(view, R.id.et_static_ip, "field 'etStaticIp'", CleanableEditText.class);
        view7f0901c4 = view;
        // Only afterTextChanged is forwarded; the before and on callbacks are empty, so the
        // fragment reacts once per edit, after the text is updated.
        view7f0901c4TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0901c4TextWatcher);
        // Same find, cast, store and watch sequence for the mask field.
        view = Utils.findRequiredView(source, R.id.et_static_mask, "field 'etStaticMask' and method 'afterTextChanged'");
        target.etStaticMask = Utils.castView(view, R.id.et_static_mask, "field 'etStaticMask'", CleanableEditText.class);
        view7f0901c5 = view;
        view7f0901c5TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0901c5TextWatcher);
        // Same sequence for the gateway field.
        view = Utils.findRequiredView(source, R.id.et_static_gateway, "field 'etStaticGateway' and method 'afterTextChanged'");
        target.etStaticGateway = Utils.castView(view, R.id.et_static_gateway, "field 'etStaticGateway'", CleanableEditText.class);
        view7f0901c3 = view;
        view7f0901c3TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0901c3TextWatcher);
        // Same sequence for the first DNS field, the last of the four watched views.
        view = Utils.findRequiredView(source, R.id.et_static_dns1, "field 'etStaticDns1' and method 'afterTextChanged'");
        target.etStaticDns1 = Utils.castView(view, R.id.et_static_dns1, "field 'etStaticDns1'", CleanableEditText.class);
        view7f0901c1 = view;
        view7f0901c1TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0901c1TextWatcher);
        // The second DNS is bound without a watcher, matching the four ids in the fragment's
        // OnTextChanged annotation, so unbind has no listener to remove for it.
        target.etStaticDns2 = Utils.findRequiredViewAsType(source, R.id.et_static_dns2, "field 'etStaticDns2'", CleanableEditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so any later call hits
        // the check above and throws.
        MeshStaticFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields means later code in the fragment that touches them
        // gets a NullPointerException rather than working on detached views.
        target.etStaticIp = null;
        target.etStaticMask = null;
        target.etStaticGateway = null;
        target.etStaticDns1 = null;
        target.etStaticDns2 = null;

        ((TextView) view7f0901c4).removeTextChangedListener(view7f0901c4TextWatcher);
        // The watcher and view references are dropped after removal, so this binding no longer
        // keeps the views alive.
        view7f0901c4TextWatcher = null;
        view7f0901c4 = null;
        ((TextView) view7f0901c5).removeTextChangedListener(view7f0901c5TextWatcher);
        view7f0901c5TextWatcher = null;
        view7f0901c5 = null;
        ((TextView) view7f0901c3).removeTextChangedListener(view7f0901c3TextWatcher);
        view7f0901c3TextWatcher = null;
        view7f0901c3 = null;
        ((TextView) view7f0901c1).removeTextChangedListener(view7f0901c1TextWatcher);
        view7f0901c1TextWatcher = null;
        view7f0901c1 = null;
    }
}
