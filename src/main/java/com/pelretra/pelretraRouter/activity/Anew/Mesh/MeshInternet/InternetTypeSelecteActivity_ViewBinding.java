/*
 * Wires InternetTypeSelecteActivity's layout, where each connection type has a clickable row and a
 * CheckBox. Every view is looked up in source, cast, stored in the activity and, where needed,
 * given a listener. Row and button clicks all go to one onClick and every CheckBox change goes to
 * one onCheckedChanged, so the activity tells the senders apart by id. The raw View of each
 * listened view is kept here only so unbind can detach it. unbind clears the activity's fields,
 * removes the listeners and throws if it runs twice.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelretra.pelretraRouter.R;

/**
 * Binds the views of InternetTypeSelecteActivity's layout to its fields and listeners, and undoes it in unbind.
 */
public class InternetTypeSelecteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private InternetTypeSelecteActivity target;
  /**
   * Raw views that received a listener, kept only so that unbind can detach them.
   */
  private View viewIvGrayBack;
  private View viewDhcpLayout;
  private View viewCbDhcp;
  private View viewCbStatic;
  private View viewStaticLayout;
  private View viewPppoeLayout;
  private View viewCbPppoe;
  /**
   * cb_briage has a CheckBox but no row layout bound for it here, so only its checked changes
   * reach the activity.
   */
  private View viewCbBriage;
  /**
   * repeater_layout has a row but no CheckBox here, so it reaches the activity only through
   * onClick.
   */
  private View viewRepeaterLayout;
  /**
   * Each russia type has both a CheckBox and a row, stored as separate views.
   */
  private View viewCbRussiaPppoe;
  private View viewRussiaPppoeLayout;
  private View viewCbRussiaPptp;
  private View viewRussiaPptpLayout;
  private View viewCbRussiaL2tp;
  private View viewRussiaL2tpLayout;
  private View viewMeshInternetRepeaterDetailBtn;

  /**
   * Main-thread constructor. Any id missing from source, or bound to the wrong view class, throws
   * at once and names the field in the message.
   */
  @UiThread
  public InternetTypeSelecteActivity_ViewBinding(final InternetTypeSelecteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    viewIvGrayBack = view;
    // Debounced: a second click that arrives while the first is still being handled is dropped, so
    // a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and bar-menu text are field-only, with no listener to remove later.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    // DHCP row: tapping anywhere on it calls onClick, separately from the cb_dhcp CheckBox below.
    view = Utils.findRequiredView(source, R.id.dhcp_layout, "field 'dhcpLayout' and method 'onClick'");
    target.dhcpLayout = Utils.castView(view, R.id.dhcp_layout, "field 'dhcpLayout'", RelativeLayout.class);
    viewDhcpLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // CheckBox changes are not debounced. They also fire for setChecked calls made in code,
    // because Android reports every flip of the checked state.
    view = Utils.findRequiredView(source, R.id.cb_dhcp, "field 'cbDhcp' and method 'onCheckedChanged'");
    target.cbDhcp = Utils.castView(view, R.id.cb_dhcp, "field 'cbDhcp'", CheckBox.class);
    viewCbDhcp = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new state. Nothing in this binding keeps only one CheckBox checked, so any
        // exclusivity has to come from the activity's onCheckedChanged.
        target.onCheckedChanged(p0, p1);
      }
    });
    // The static CheckBox is bound before its row, the reverse of DHCP; the order here only
    // affects the sequence of lookups.
    view = Utils.findRequiredView(source, R.id.cb_static, "field 'cbStatic' and method 'onCheckedChanged'");
    target.cbStatic = Utils.castView(view, R.id.cb_static, "field 'cbStatic'", CheckBox.class);
    viewCbStatic = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.static_layout, "field 'staticLayout' and method 'onClick'");
    target.staticLayout = Utils.castView(view, R.id.static_layout, "field 'staticLayout'", RelativeLayout.class);
    viewStaticLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // PPPoE uses the same row-plus-CheckBox pattern as DHCP.
    view = Utils.findRequiredView(source, R.id.pppoe_layout, "field 'pppoeLayout' and method 'onClick'");
    target.pppoeLayout = Utils.castView(view, R.id.pppoe_layout, "field 'pppoeLayout'", RelativeLayout.class);
    viewPppoeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pppoe, "field 'cbPppoe' and method 'onCheckedChanged'");
    target.cbPppoe = Utils.castView(view, R.id.cb_pppoe, "field 'cbPppoe'", CheckBox.class);
    viewCbPppoe = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_briage, "field 'cbBriage' and method 'onCheckedChanged'");
    target.cbBriage = Utils.castView(view, R.id.cb_briage, "field 'cbBriage'", CheckBox.class);
    viewCbBriage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.repeater_layout, "field 'repeaterLayout' and method 'onClick'");
    target.repeaterLayout = Utils.castView(view, R.id.repeater_layout, "field 'repeaterLayout'", RelativeLayout.class);
    viewRepeaterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three russia types each pair a CheckBox with its row, as the types above do.
    view = Utils.findRequiredView(source, R.id.cb_russia_pppoe, "field 'cbRussiaPppoe' and method 'onCheckedChanged'");
    target.cbRussiaPppoe = Utils.castView(view, R.id.cb_russia_pppoe, "field 'cbRussiaPppoe'", CheckBox.class);
    viewCbRussiaPppoe = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.russia_pppoe_layout, "field 'russiaPppoeLayout' and method 'onClick'");
    target.russiaPppoeLayout = Utils.castView(view, R.id.russia_pppoe_layout, "field 'russiaPppoeLayout'", RelativeLayout.class);
    viewRussiaPppoeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_russia_pptp, "field 'cbRussiaPptp' and method 'onCheckedChanged'");
    target.cbRussiaPptp = Utils.castView(view, R.id.cb_russia_pptp, "field 'cbRussiaPptp'", CheckBox.class);
    viewCbRussiaPptp = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.russia_pptp_layout, "field 'russiaPptpLayout' and method 'onClick'");
    target.russiaPptpLayout = Utils.castView(view, R.id.russia_pptp_layout, "field 'russiaPptpLayout'", RelativeLayout.class);
    viewRussiaPptpLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_russia_l2tp, "field 'cbRussiaL2tp' and method 'onCheckedChanged'");
    target.cbRussiaL2tp = Utils.castView(view, R.id.cb_russia_l2tp, "field 'cbRussiaL2tp'", CheckBox.class);
    viewCbRussiaL2tp = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.russia_l2tp_layout, "field 'russiaL2tpLayout' and method 'onClick'");
    target.russiaL2tpLayout = Utils.castView(view, R.id.russia_l2tp_layout, "field 'russiaL2tpLayout'", RelativeLayout.class);
    viewRussiaL2tpLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the binding for InternetSettingActivity, this one also gives the detail button an
    // activity field, mRepeaterDetailBtn, typed as ImageView.
    view = Utils.findRequiredView(source, R.id.mesh_internet_repeater_detail_btn, "field 'mRepeaterDetailBtn' and method 'onClick'");
    target.mRepeaterDetailBtn = Utils.castView(view, R.id.mesh_internet_repeater_detail_btn, "field 'mRepeaterDetailBtn'", ImageView.class);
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
    // Copies target into a local and then nulls the field. The teardown below can still run, while
    // a repeat call sees null and throws.
    InternetTypeSelecteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the private copies can still reach the views for listener
    // removal after that.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.dhcpLayout = null;
    target.cbDhcp = null;
    target.cbStatic = null;
    target.staticLayout = null;
    target.pppoeLayout = null;
    target.cbPppoe = null;
    target.cbBriage = null;
    target.repeaterLayout = null;
    target.cbRussiaPppoe = null;
    target.russiaPppoeLayout = null;
    target.cbRussiaPptp = null;
    target.russiaPptpLayout = null;
    target.cbRussiaL2tp = null;
    target.russiaL2tpLayout = null;
    target.mRepeaterDetailBtn = null;
    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it alive.
    viewIvGrayBack.setOnClickListener(null);
    viewIvGrayBack = null;
    // Rows are cleared with setOnClickListener(null). CheckBoxes need
    // setOnCheckedChangeListener(null), reached by casting the stored View back.
    viewDhcpLayout.setOnClickListener(null);
    viewDhcpLayout = null;
    ((CompoundButton) viewCbDhcp).setOnCheckedChangeListener(null);
    viewCbDhcp = null;
    ((CompoundButton) viewCbStatic).setOnCheckedChangeListener(null);
    viewCbStatic = null;
    viewStaticLayout.setOnClickListener(null);
    viewStaticLayout = null;
    viewPppoeLayout.setOnClickListener(null);
    viewPppoeLayout = null;
    ((CompoundButton) viewCbPppoe).setOnCheckedChangeListener(null);
    viewCbPppoe = null;
    ((CompoundButton) viewCbBriage).setOnCheckedChangeListener(null);
    viewCbBriage = null;
    viewRepeaterLayout.setOnClickListener(null);
    viewRepeaterLayout = null;
    ((CompoundButton) viewCbRussiaPppoe).setOnCheckedChangeListener(null);
    viewCbRussiaPppoe = null;
    viewRussiaPppoeLayout.setOnClickListener(null);
    viewRussiaPppoeLayout = null;
    ((CompoundButton) viewCbRussiaPptp).setOnCheckedChangeListener(null);
    viewCbRussiaPptp = null;
    viewRussiaPptpLayout.setOnClickListener(null);
    viewRussiaPptpLayout = null;
    ((CompoundButton) viewCbRussiaL2tp).setOnCheckedChangeListener(null);
    viewCbRussiaL2tp = null;
    viewRussiaL2tpLayout.setOnClickListener(null);
    viewRussiaL2tpLayout = null;
    // The detail button is cleared last; after this, every field of this class is null.
    viewMeshInternetRepeaterDetailBtn.setOnClickListener(null);
    viewMeshInternetRepeaterDetailBtn = null;
  }
}
