/*
 * The constructor finds every view the activity needs in source by id, casts it to its field's
 * type and assigns it straight into DhcpNewActivity's fields. Clicks on the switch, back button,
 * save text and lease row all go to target.onClick. The LAN IP field reports to afterLanIp, and
 * the start, end and two DNS fields share afterTextChanged. Every view given a listener is also
 * kept here, so that unbind, which may run only once, can detach each listener after clearing the
 * target's fields.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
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
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;

/**
 * Binds the views of DhcpNewActivity's layout to its fields and listeners, and undoes it in unbind.
 */
public class DhcpNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private DhcpNewActivity target;
  /**
   * Views with listeners are kept here because unbind nulls the target's fields first, leaving
   * these as the only references for detaching.
   */
  private View viewMeshDhcpSwitch;
  private View viewBtnBack;
  private View viewTvSave;
  private View viewEtDhcpLanIp;
  /**
   * The exact watcher instance is kept, because removeTextChangedListener removes only the object
   * that was added.
   */
  private TextWatcher viewEtDhcpLanIpTextWatcher;
  private View viewEtDhcpIpStart;
  private TextWatcher viewEtDhcpIpStartTextWatcher;
  private View viewEtDhcpIpEnd;
  private TextWatcher viewEtDhcpIpEndTextWatcher;
  private View viewEtDhcpDns1;
  private TextWatcher viewEtDhcpDns1TextWatcher;
  private View viewEtDhcpDns2;
  private TextWatcher viewEtDhcpDns2TextWatcher;
  private View viewLayoutMeshDhcpLease;

  @UiThread
  public DhcpNewActivity_ViewBinding(final DhcpNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once if the id is missing or the view has another type; the quoted text names the
    // field in that error.
    target.mLayoutOld = Utils.findRequiredViewAsType(source, R.id.layout_dhcp_old, "field 'mLayoutOld'", LinearLayout.class);
    target.mLayoutNew = Utils.findRequiredViewAsType(source, R.id.layout_dhcp_new, "field 'mLayoutNew'", LinearLayout.class);
    target.dhcpConflictIp = Utils.findRequiredViewAsType(source, R.id.dhcp_conflict_ip, "field 'dhcpConflictIp'", TextView.class);
    target.loopWheel1 = Utils.findRequiredViewAsType(source, R.id.loop_wheel1, "field 'loopWheel1'", WheelView.class);
    target.loopWheel2 = Utils.findRequiredViewAsType(source, R.id.loop_wheel2, "field 'loopWheel2'", WheelView.class);
    target.loopWheel3 = Utils.findRequiredViewAsType(source, R.id.loop_wheel3, "field 'loopWheel3'", WheelView.class);
    target.loopWheel4 = Utils.findRequiredViewAsType(source, R.id.loop_wheel4, "field 'loopWheel4'", WheelView.class);
    // Looked up once as a plain View, so the same object is both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.mesh_dhcp_switch, "field 'dhcpSwitch' and method 'onClick'");
    target.dhcpSwitch = Utils.castView(view, R.id.mesh_dhcp_switch, "field 'dhcpSwitch'", ToggleButton.class);
    viewMeshDhcpSwitch = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click views call this same method, and the passed view is the only thing that
        // tells them apart.
        target.onClick(p0);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStartIp = Utils.findRequiredViewAsType(source, R.id.tv_start_ip, "field 'mTvStartIp'", TextView.class);
    target.mTvEndIp = Utils.findRequiredViewAsType(source, R.id.tv_end_ip, "field 'mTvEndIp'", TextView.class);
    target.mTvDhcpLease = Utils.findRequiredViewAsType(source, R.id.tv_dhcp_lease, "field 'mTvDhcpLease'", TextView.class);
    // The LAN IP field is the one field wired to afterLanIp instead of the shared
    // afterTextChanged.
    view = Utils.findRequiredView(source, R.id.et_dhcp_lan_ip, "field 'mEtGateway' and method 'afterLanIp'");
    target.mEtGateway = Utils.castView(view, R.id.et_dhcp_lan_ip, "field 'mEtGateway'", CleanableEditText.class);
    viewEtDhcpLanIp = view;
    viewEtDhcpLanIpTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs after every change, including text set from code, not only after user typing.
        target.afterLanIp(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtDhcpLanIpTextWatcher);
    // Bound without a watcher, so edits to the mask field trigger no callback; the lease field
    // below is bound the same way.
    target.mEtGatewayMask = Utils.findRequiredViewAsType(source, R.id.et_dhcp_lan_mask, "field 'mEtGatewayMask'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.et_dhcp_ip_start, "field 'mEtDhcpStartIp' and method 'afterTextChanged'");
    target.mEtDhcpStartIp = Utils.castView(view, R.id.et_dhcp_ip_start, "field 'mEtDhcpStartIp'", CleanableEditText.class);
    viewEtDhcpIpStart = view;
    viewEtDhcpIpStartTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The start, end and both DNS fields share this call, and the Editable passed does not say
        // which field it came from.
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtDhcpIpStartTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_dhcp_ip_end, "field 'mEtDhcpEndIp' and method 'afterTextChanged'");
    target.mEtDhcpEndIp = Utils.castView(view, R.id.et_dhcp_ip_end, "field 'mEtDhcpEndIp'", CleanableEditText.class);
    viewEtDhcpIpEnd = view;
    viewEtDhcpIpEndTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtDhcpIpEndTextWatcher);
    target.mEtDhcpLease = Utils.findRequiredViewAsType(source, R.id.et_dhcp_lease, "field 'mEtDhcpLease'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.et_dhcp_dns_1, "field 'mEtDhcpDns1' and method 'afterTextChanged'");
    target.mEtDhcpDns1 = Utils.castView(view, R.id.et_dhcp_dns_1, "field 'mEtDhcpDns1'", CleanableEditText.class);
    viewEtDhcpDns1 = view;
    viewEtDhcpDns1TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtDhcpDns1TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_dhcp_dns_2, "field 'mEtDhcpDns2' and method 'afterTextChanged'");
    target.mEtDhcpDns2 = Utils.castView(view, R.id.et_dhcp_dns_2, "field 'mEtDhcpDns2'", CleanableEditText.class);
    viewEtDhcpDns2 = view;
    viewEtDhcpDns2TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtDhcpDns2TextWatcher);
    view = Utils.findRequiredView(source, R.id.layout_mesh_dhcp_lease, "field 'mLayoutDhcpLease' and method 'onClick'");
    target.mLayoutDhcpLease = Utils.castView(view, R.id.layout_mesh_dhcp_lease, "field 'mLayoutDhcpLease'", RelativeLayout.class);
    viewLayoutMeshDhcpLease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These rows are bound only as fields, with no listeners, so unbind just nulls them.
    target.rlSwitch = Utils.findRequiredViewAsType(source, R.id.rl_switch, "field 'rlSwitch'", RelativeLayout.class);
    target.rlItem1 = Utils.findRequiredViewAsType(source, R.id.rl_item1, "field 'rlItem1'", RelativeLayout.class);
    target.rlItem2 = Utils.findRequiredViewAsType(source, R.id.rl_item2, "field 'rlItem2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DhcpNewActivity target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to the views once the bindings are released.
    target.mLayoutOld = null;
    target.mLayoutNew = null;
    target.dhcpConflictIp = null;
    target.loopWheel1 = null;
    target.loopWheel2 = null;
    target.loopWheel3 = null;
    target.loopWheel4 = null;
    target.dhcpSwitch = null;
    target.headerTitle = null;
    target.btnBack = null;
    target.tvSave = null;
    target.mTvStartIp = null;
    target.mTvEndIp = null;
    target.mTvDhcpLease = null;
    target.mEtGateway = null;
    target.mEtGatewayMask = null;
    target.mEtDhcpStartIp = null;
    target.mEtDhcpEndIp = null;
    target.mEtDhcpLease = null;
    target.mEtDhcpDns1 = null;
    target.mEtDhcpDns2 = null;
    target.mLayoutDhcpLease = null;
    target.rlSwitch = null;
    target.rlItem1 = null;
    target.rlItem2 = null;
    // Listeners are detached through the saved views, since the target's fields were nulled above.
    viewMeshDhcpSwitch.setOnClickListener(null);
    viewMeshDhcpSwitch = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    ((TextView) viewEtDhcpLanIp).removeTextChangedListener(viewEtDhcpLanIpTextWatcher);
    viewEtDhcpLanIpTextWatcher = null;
    // The watcher was removed just above through this view, so only the reference is left to
    // clear.
    viewEtDhcpLanIp = null;
    ((TextView) viewEtDhcpIpStart).removeTextChangedListener(viewEtDhcpIpStartTextWatcher);
    viewEtDhcpIpStartTextWatcher = null;
    viewEtDhcpIpStart = null;
    ((TextView) viewEtDhcpIpEnd).removeTextChangedListener(viewEtDhcpIpEndTextWatcher);
    viewEtDhcpIpEndTextWatcher = null;
    viewEtDhcpIpEnd = null;
    ((TextView) viewEtDhcpDns1).removeTextChangedListener(viewEtDhcpDns1TextWatcher);
    viewEtDhcpDns1TextWatcher = null;
    viewEtDhcpDns1 = null;
    ((TextView) viewEtDhcpDns2).removeTextChangedListener(viewEtDhcpDns2TextWatcher);
    viewEtDhcpDns2TextWatcher = null;
    viewEtDhcpDns2 = null;
    // Detaches the lease row's click listener, the last of the four.
    viewLayoutMeshDhcpLease.setOnClickListener(null);
    viewLayoutMeshDhcpLease = null;
  }
}
