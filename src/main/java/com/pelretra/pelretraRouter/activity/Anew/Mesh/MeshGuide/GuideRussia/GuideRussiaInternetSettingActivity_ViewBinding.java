/*
 * Binds the activity's views from a layout root by resource id and wires their events. The back
 * icon and the next button pass clicks to target.onClick, and eight edit fields pass text edits to
 * target.afterTextChanged. Every lookup is required, so a missing id or a view of the wrong class
 * makes construction throw instead of leaving a null field. Each view that gets a listener is also
 * kept in this object, along with its watcher, because unbind nulls the activity's fields first
 * and still needs those exact instances to detach the listeners. Construct once after the content
 * layout is set, and unbind once, since a second unbind throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideRussia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

public class GuideRussiaInternetSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private GuideRussiaInternetSettingActivity target;

    /**
     * Kept alongside the activity's own field so the watcher can still be removed after unbind has
     * nulled that field; the same pattern repeats for each watched field below.
     */
    private View viewEtRussiaServiceAddr;
    /**
     * The exact watcher instance added to the service address field, because
     * removeTextChangedListener must be given this same object to find and detach it.
     */
    private TextWatcher viewEtRussiaServiceAddrTextWatcher;
    private View viewIvGrayBack;
    private View viewEtRussiaAccount;
    private TextWatcher viewEtRussiaAccountTextWatcher;
    private View viewEtRussiaPass;
    private TextWatcher viewEtRussiaPassTextWatcher;
    private View viewEtRussiaMtu;
    private TextWatcher viewEtRussiaMtuTextWatcher;
    private View viewEtRussiaIp;
    private TextWatcher viewEtRussiaIpTextWatcher;
    private View viewEtRussiaMask;
    private TextWatcher viewEtRussiaMaskTextWatcher;
    private View viewEtRussiaGateway;
    private TextWatcher viewEtRussiaGatewayTextWatcher;
    private View viewEtRussiaPreferred;
    private TextWatcher viewEtRussiaPreferredTextWatcher;
    /**
     * Next button view, held only so its click listener can be cleared in unbind.
     */
    private View viewSettingGuideNextBtn;

    @UiThread
    public GuideRussiaInternetSettingActivity_ViewBinding(GuideRussiaInternetSettingActivity target) {
        // Searches from the window's decor view, so every required id below must already be inside
        // the activity's content; call this after the layout is set, otherwise the first lookup
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideRussiaInternetSettingActivity_ViewBinding(final GuideRussiaInternetSettingActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the id is absent, because
        // findRequiredView throws rather than returning null.
        view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        // castView checks the found view against ImageView and throws on a mismatch, so changing
        // the element type in the layout requires changing the field type too.
        target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        viewIvGrayBack = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls onClick once. The back icon and the next button
        // share target.onClick, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain field bindings with no listener; each still throws if its id is missing from the
        // layout.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
        target.tvRussiaSettingTitle = Utils.findRequiredViewAsType(source, R.id.tv_russia_setting_title, "field 'tvRussiaSettingTitle'", TextView.class);
        target.tvRussiaServiceAddr = Utils.findRequiredViewAsType(source, R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr' and method 'afterTextChanged'");
        target.etRussiaServiceAddr = Utils.castView(view, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr'", CleanableEditText.class);
        viewEtRussiaServiceAddr = view;
        // Only afterTextChanged passes the edit on, and the other two callbacks do nothing. Every
        // watcher in this constructor calls the same target.afterTextChanged(Editable), so the
        // activity gets no indication of which field changed beyond the Editable itself.
        viewEtRussiaServiceAddrTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtRussiaServiceAddrTextWatcher);
        // Bound as a layout with no listener, unlike the address field found just before it.
        target.russiaServiceLayout = Utils.findRequiredViewAsType(source, R.id.russia_service_layout, "field 'russiaServiceLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_russia_account, "field 'etRussiaAccount' and method 'afterTextChanged'");
        target.etRussiaAccount = Utils.castView(view, R.id.et_russia_account, "field 'etRussiaAccount'", CleanableEditText.class);
        viewEtRussiaAccount = view;
        viewEtRussiaAccountTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtRussiaAccountTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_russia_pass, "field 'etRussiaPass' and method 'afterTextChanged'");
        // The password field is cast to DisplayPasswordEditText rather than CleanableEditText, yet
        // its edits reach the same afterTextChanged as the other fields.
        target.etRussiaPass = Utils.castView(view, R.id.et_russia_pass, "field 'etRussiaPass'", DisplayPasswordEditText.class);
        viewEtRussiaPass = view;
        viewEtRussiaPassTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtRussiaPassTextWatcher);
        // The MTU field gets a watcher like the account and password fields, so any edit to it
        // triggers the activity's shared text handler.
        view = Utils.findRequiredView(source, R.id.et_russia_mtu, "field 'etRussiaMtu' and method 'afterTextChanged'");
        target.etRussiaMtu = Utils.castView(view, R.id.et_russia_mtu, "field 'etRussiaMtu'", CleanableEditText.class);
        viewEtRussiaMtu = view;
        viewEtRussiaMtuTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtRussiaMtuTextWatcher);
        // The PPPoE service and server name fields and the auto-IP toggle are bound without
        // watchers, so editing or toggling them never calls afterTextChanged.
        target.russiaPppoeServerLayout = Utils.findRequiredViewAsType(source, R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'", LinearLayout.class);
        target.etServiceName = Utils.findRequiredViewAsType(source, R.id.et_russia_pppoe_service_name, "field 'etServiceName'", CleanableEditText.class);
        target.etServerName = Utils.findRequiredViewAsType(source, R.id.et_russia_pppoe_server_name, "field 'etServerName'", CleanableEditText.class);
        target.tlbRussiaAutoIp = Utils.findRequiredViewAsType(source, R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'", ToggleButton.class);
        // The IP, mask, gateway and preferred fields each get their own watcher, stored in a
        // matching field pair for removal in unbind.
        view = Utils.findRequiredView(source, R.id.et_russia_ip, "field 'etRussiaIp' and method 'afterTextChanged'");
        target.etRussiaIp = Utils.castView(view, R.id.et_russia_ip, "field 'etRussiaIp'", CleanableEditText.class);
        viewEtRussiaIp = view;
        viewEtRussiaIpTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtRussiaIpTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_russia_mask, "field 'etRussiaMask' and method 'afterTextChanged'");
        target.etRussiaMask = Utils.castView(view, R.id.et_russia_mask, "field 'etRussiaMask'", CleanableEditText.class);
        viewEtRussiaMask = view;
        viewEtRussiaMaskTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtRussiaMaskTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_russia_gateway, "field 'etRussiaGateway' and method 'afterTextChanged'");
        target.etRussiaGateway = Utils.castView(view, R.id.et_russia_gateway, "field 'etRussiaGateway'", CleanableEditText.class);
        viewEtRussiaGateway = view;
        viewEtRussiaGatewayTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtRussiaGatewayTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_russia_preferred, "field 'etRussiaPreferred' and method 'afterTextChanged'");
        target.etRussiaPreferred = Utils.castView(view, R.id.et_russia_preferred, "field 'etRussiaPreferred'", CleanableEditText.class);
        viewEtRussiaPreferred = view;
        viewEtRussiaPreferredTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtRussiaPreferredTextWatcher);
        // Unlike the preferred field just before it, the alternate field has no watcher.
        target.etRussiaAlternate = Utils.findRequiredViewAsType(source, R.id.et_russia_alternate, "field 'etRussiaAlternate'", CleanableEditText.class);
        target.manualIpLayout = Utils.findRequiredViewAsType(source, R.id.manual_ip_layout, "field 'manualIpLayout'", LinearLayout.class);
        // Same debounced click wiring as the back icon, sent to the same target.onClick.
        view = Utils.findRequiredView(source, R.id.setting_guide_next_btn, "field 'settingGuideNextBtn' and method 'onClick'");
        target.settingGuideNextBtn = Utils.castView(view, R.id.setting_guide_next_btn, "field 'settingGuideNextBtn'", Button.class);
        viewSettingGuideNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The error layout and its two labels are bound last; the order of lookups only decides
        // which missing id is reported, since the first failure aborts the constructor.
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.russia_error_layout, "field 'errorLayout'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.russia_name, "field 'tvName'", TextView.class);
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.russia_pass, "field 'tvPass'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field, so the rest of the method can
        // still null the activity's view fields.
        GuideRussiaInternetSettingActivity target = this.target;
        // A second call finds the field already null and throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, this binding is already
        // marked as cleared.
        this.target = null;

        // Nulls every view field the constructor set, so the activity stops referencing the views;
        // listeners are detached separately below.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.tvRussiaSettingTitle = null;
        target.tvRussiaServiceAddr = null;
        target.etRussiaServiceAddr = null;
        target.russiaServiceLayout = null;
        target.etRussiaAccount = null;
        target.etRussiaPass = null;
        target.etRussiaMtu = null;
        target.russiaPppoeServerLayout = null;
        target.etServiceName = null;
        target.etServerName = null;
        target.tlbRussiaAutoIp = null;
        target.etRussiaIp = null;
        target.etRussiaMask = null;
        target.etRussiaGateway = null;
        target.etRussiaPreferred = null;
        target.etRussiaAlternate = null;
        target.manualIpLayout = null;
        target.settingGuideNextBtn = null;
        target.errorLayout = null;
        target.tvName = null;
        target.tvPass = null;

        // Listeners are detached through this object's own view references, because the matching
        // activity fields were nulled just above.
        viewIvGrayBack.setOnClickListener(null);
        viewIvGrayBack = null;
        ((TextView) viewEtRussiaServiceAddr).removeTextChangedListener(viewEtRussiaServiceAddrTextWatcher);
        // Each watcher is removed from its view before either reference is dropped; dropping them
        // first would leave the old watcher attached and still calling the activity.
        viewEtRussiaServiceAddrTextWatcher = null;
        viewEtRussiaServiceAddr = null;
        ((TextView) viewEtRussiaAccount).removeTextChangedListener(viewEtRussiaAccountTextWatcher);
        viewEtRussiaAccountTextWatcher = null;
        viewEtRussiaAccount = null;
        ((TextView) viewEtRussiaPass).removeTextChangedListener(viewEtRussiaPassTextWatcher);
        viewEtRussiaPassTextWatcher = null;
        viewEtRussiaPass = null;
        ((TextView) viewEtRussiaMtu).removeTextChangedListener(viewEtRussiaMtuTextWatcher);
        viewEtRussiaMtuTextWatcher = null;
        viewEtRussiaMtu = null;
        ((TextView) viewEtRussiaIp).removeTextChangedListener(viewEtRussiaIpTextWatcher);
        viewEtRussiaIpTextWatcher = null;
        viewEtRussiaIp = null;
        ((TextView) viewEtRussiaMask).removeTextChangedListener(viewEtRussiaMaskTextWatcher);
        viewEtRussiaMaskTextWatcher = null;
        viewEtRussiaMask = null;
        ((TextView) viewEtRussiaGateway).removeTextChangedListener(viewEtRussiaGatewayTextWatcher);
        viewEtRussiaGatewayTextWatcher = null;
        viewEtRussiaGateway = null;
        ((TextView) viewEtRussiaPreferred).removeTextChangedListener(viewEtRussiaPreferredTextWatcher);
        viewEtRussiaPreferredTextWatcher = null;
        viewEtRussiaPreferred = null;
        // The next button's click listener is cleared last, just as the back icon's was.
        viewSettingGuideNextBtn.setOnClickListener(null);
        viewSettingGuideNextBtn = null;
    }
}
