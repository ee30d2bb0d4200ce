/*
 * Connects PortRuleActivity to its layout. The constructor looks up each required view by id in
 * source, stores it in the activity's field and attaches listeners that forward to the activity's
 * afterTextChanged and onClick. Every view that got a listener is also kept here, so unbind can
 * detach exactly those listeners and clear the activity's fields. The constructor must run once
 * the layout is in place. unbind may run only once per binding, and a second call throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;

/**
 * Binds the views of PortRuleActivity's layout to its fields and listeners, and undoes it in unbind.
 */
public class PortRuleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PortRuleActivity target;
  /**
   * Each view and watcher pair below is kept only so that unbind can remove this same watcher
   * object. removeTextChangedListener needs the instance that was added.
   */
  private View viewMeshPortInnerStart;
  private TextWatcher viewMeshPortInnerStartTextWatcher;
  private View viewMeshPortInnerEnd;
  private TextWatcher viewMeshPortInnerEndTextWatcher;
  private View viewMeshPortOuterStart;
  private TextWatcher viewMeshPortOuterStartTextWatcher;
  private View viewMeshPortOuterEnd;
  private TextWatcher viewMeshPortOuterEndTextWatcher;
  /**
   * Views that were given a click listener, kept so unbind can clear it.
   */
  private View viewPortRuleModify;
  private View viewBtnMore;
  private View viewTvSave;
  private View viewBtnBack;
  private View viewPortNormalProtocalWrap;

  @UiThread
  public PortRuleActivity_ViewBinding(final PortRuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has
    // another type. Its message includes the field name from the description string.
    target.protocalGroup = Utils.findRequiredViewAsType(source, R.id.mesh_port_protocal_group, "field 'protocalGroup'", RadioGroup.class);
    target.protocalSelect = Utils.findRequiredViewAsType(source, R.id.mesh_port_protocal_select, "field 'protocalSelect'", TextView.class);
    // The view is looked up once and then both cast into the field and given a watcher, because
    // this id is bound to a field and also to a method.
    view = Utils.findRequiredView(source, R.id.mesh_port_inner_start, "field 'innerPortStart' and method 'afterTextChanged'");
    target.innerPortStart = Utils.castView(view, R.id.mesh_port_inner_start, "field 'innerPortStart'", CleanableEditText.class);
    viewMeshPortInnerStart = view;
    // Only afterTextChanged forwards; the other two callbacks are empty. All four port fields call
    // the same target method, which receives only the Editable, so it cannot tell from its
    // argument which field changed.
    viewMeshPortInnerStartTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshPortInnerStartTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_port_inner_end, "field 'innerPortEnd' and method 'afterTextChanged'");
    target.innerPortEnd = Utils.castView(view, R.id.mesh_port_inner_end, "field 'innerPortEnd'", CleanableEditText.class);
    viewMeshPortInnerEnd = view;
    viewMeshPortInnerEndTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshPortInnerEndTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_port_outer_start, "field 'outerPortStart' and method 'afterTextChanged'");
    target.outerPortStart = Utils.castView(view, R.id.mesh_port_outer_start, "field 'outerPortStart'", CleanableEditText.class);
    viewMeshPortOuterStart = view;
    viewMeshPortOuterStartTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshPortOuterStartTextWatcher);
    view = Utils.findRequiredView(source, R.id.mesh_port_outer_end, "field 'outerPortEnd' and method 'afterTextChanged'");
    target.outerPortEnd = Utils.castView(view, R.id.mesh_port_outer_end, "field 'outerPortEnd'", CleanableEditText.class);
    viewMeshPortOuterEnd = view;
    viewMeshPortOuterEndTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMeshPortOuterEndTextWatcher);
    target.portAddDesc = Utils.findRequiredViewAsType(source, R.id.port_rule_add_desc, "field 'portAddDesc'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.port_device_type, "field 'deviceType'", ImageView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.port_device_name, "field 'deviceName'", TextView.class);
    target.deviceIP = Utils.findRequiredViewAsType(source, R.id.port_device_ip, "field 'deviceIP'", TextView.class);
    target.etPortIP = Utils.findRequiredViewAsType(source, R.id.et_port_ip, "field 'etPortIP'", CleanableEditText.class);
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step posted by the first click. A quick double tap therefore reaches
    // target.onClick once.
    view = Utils.findRequiredView(source, R.id.port_rule_modify, "field 'btnModify' and method 'onClick'");
    target.btnModify = Utils.castView(view, R.id.port_rule_modify, "field 'btnModify'", Button.class);
    viewPortRuleModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All click views share target.onClick, which has to tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", ImageButton.class);
    viewBtnMore = view;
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
    target.mOtherName = Utils.findRequiredViewAsType(source, R.id.dev_other_name, "field 'mOtherName'", TextView.class);
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only to onClick and has no field on the activity. unbind clears its
    // listener but has no field to null.
    view = Utils.findRequiredView(source, R.id.port_normal_protocal_wrap, "method 'onClick'");
    viewPortNormalProtocalWrap = view;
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
    PortRuleActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not use them.
    target.protocalGroup = null;
    target.protocalSelect = null;
    target.innerPortStart = null;
    target.innerPortEnd = null;
    target.outerPortStart = null;
    target.outerPortEnd = null;
    target.portAddDesc = null;
    target.deviceType = null;
    target.deviceName = null;
    target.deviceIP = null;
    target.etPortIP = null;
    target.btnModify = null;
    target.btnMore = null;
    target.tvSave = null;
    target.mOtherName = null;
    target.mHeaderTitle = null;
    target.btnBack = null;
    ((TextView) viewMeshPortInnerStart).removeTextChangedListener(viewMeshPortInnerStartTextWatcher);
    // Removing the watchers stops later edits from calling into the activity; the references are
    // then dropped.
    viewMeshPortInnerStartTextWatcher = null;
    viewMeshPortInnerStart = null;
    ((TextView) viewMeshPortInnerEnd).removeTextChangedListener(viewMeshPortInnerEndTextWatcher);
    viewMeshPortInnerEndTextWatcher = null;
    viewMeshPortInnerEnd = null;
    ((TextView) viewMeshPortOuterStart).removeTextChangedListener(viewMeshPortOuterStartTextWatcher);
    viewMeshPortOuterStartTextWatcher = null;
    viewMeshPortOuterStart = null;
    ((TextView) viewMeshPortOuterEnd).removeTextChangedListener(viewMeshPortOuterEndTextWatcher);
    viewMeshPortOuterEndTextWatcher = null;
    viewMeshPortOuterEnd = null;
    // A null click listener detaches the debounced listener, which holds the activity through
    // target.
    viewPortRuleModify.setOnClickListener(null);
    viewPortRuleModify = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewPortNormalProtocalWrap.setOnClickListener(null);
    viewPortNormalProtocalWrap = null;
  }
}
