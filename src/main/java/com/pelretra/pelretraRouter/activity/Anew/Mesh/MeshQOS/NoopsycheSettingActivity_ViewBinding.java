/*
 * Wires the QoS setting screen's views and user events to a NoopsycheSettingActivity after its
 * layout is in place, using ButterKnife's Utils lookups against a source view. The constructor
 * finds each required view by id, casts it, and stores it in the activity's fields. For the views
 * that carry events, it also keeps a private reference so that unbind can detach the listener
 * later. Both click targets forward to target.onClick, the toggle forwards to
 * target.onCheckedChanged, and both edit fields forward to the same target.afterTextChanged.
 * unbind must run once per binding, after which the activity's view fields are null.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshQOS;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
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

public class NoopsycheSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private NoopsycheSettingActivity target;

  /**
   * Kept only so unbind can clear the click listener; the activity field holds the same view.
   */
  private View ivGrayBackView;

  private View tvBarMenuView;

  private View tlbQosSetView;

  private View etDownloadView;

  /**
   * The exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added.
   */
  private TextWatcher etDownloadTextWatcher;

  private View etUploadView;

  private TextWatcher etUploadTextWatcher;

  @UiThread
  public NoopsycheSettingActivity_ViewBinding(NoopsycheSettingActivity target) {
    // Uses the window's decor view as the root, so every id below is looked up in the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoopsycheSettingActivity_ViewBinding(final NoopsycheSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id, so a layout that lacks it
    // breaks this constructor.
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    ivGrayBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so target.onClick runs at most once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = Utils.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    tvBarMenuView = view;
    // Shares target.onClick with the back icon; the activity must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlb_qos_set, "field 'tlbQosSet' and method 'onCheckedChanged'");
    target.tlbQosSet = Utils.castView(view, R.id.tlb_qos_set, "field 'tlbQosSet'", ToggleButton.class);
    tlbQosSetView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.layoutInterval = Utils.findRequiredView(source, R.id.layout_interval, "field 'layoutInterval'");
    target.closeStatusLayout = Utils.findRequiredViewAsType(source, R.id.close_status_layout, "field 'closeStatusLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_download, "field 'etDownload' and method 'afterTextChanged'");
    target.etDownload = Utils.castView(view, R.id.et_download, "field 'etDownload'", EditText.class);
    etDownloadView = view;
    // Only afterTextChanged is forwarded; the other two callbacks are empty.
    etDownloadTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The upload field's watcher forwards to this same method, so the Editable argument is the
        // only sign of which field changed.
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etDownloadTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_upload, "field 'etUpload' and method 'afterTextChanged'");
    target.etUpload = Utils.castView(view, R.id.et_upload, "field 'etUpload'", EditText.class);
    etUploadView = view;
    etUploadTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etUploadTextWatcher);
    target.openStatusLayout = Utils.findRequiredViewAsType(source, R.id.open_status_layout, "field 'openStatusLayout'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copy to a local first so the field can be nulled before the views are cleared; a second call
    // then throws instead of running on null views.
    NoopsycheSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tlbQosSet = null;
    target.layoutInterval = null;
    target.closeStatusLayout = null;
    target.etDownload = null;
    target.etUpload = null;
    target.openStatusLayout = null;
    target.tvTip = null;

    // Listeners are detached through the stored views, because the activity fields were already
    // nulled above.
    ivGrayBackView.setOnClickListener(null);
    ivGrayBackView = null;
    tvBarMenuView.setOnClickListener(null);
    tvBarMenuView = null;
    ((CompoundButton) tlbQosSetView).setOnCheckedChangeListener(null);
    tlbQosSetView = null;
    ((TextView) etDownloadView).removeTextChangedListener(etDownloadTextWatcher);
    etDownloadTextWatcher = null;
    etDownloadView = null;
    ((TextView) etUploadView).removeTextChangedListener(etUploadTextWatcher);
    etUploadTextWatcher = null;
    etUploadView = null;
  }
}
