/*
 * Wires BandwidthControlActivity's layout views into its fields and connects their events. Clicks
 * on the back icon, the save menu and the toggle go to the activity's onClick, and edits to the
 * download and upload fields go to its afterTextChanged. Each view that gets a listener is also
 * kept in a private field, so unbind can detach exactly that listener. Binding needs the layout
 * already set; unbind clears the activity's fields and listeners and may run only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.BandwidthControl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class BandwidthControlActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a released binding.
   */
  private BandwidthControlActivity target;

  private View backView;
  private View menuView;
  private View toggleView;
  private View downloadView;
  private TextWatcher downloadWatcher;
  private View uploadView;
  private TextWatcher uploadWatcher;

  @UiThread
  public BandwidthControlActivity_ViewBinding(BandwidthControlActivity target) {
    // Searches the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandwidthControlActivity_ViewBinding(final BandwidthControlActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id is absent or the view has a
    // different type.
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'mIvBarBack' and method 'onClick'");
    target.mIvBarBack = Utils.castView(view, R.id.iv_gray_back, "field 'mIvBarBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that follows right after another handled click, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bar_menu, "field 'mTvBarMenu' and method 'onClick'");
    target.mTvBarMenu = Utils.castView(view, R.id.tv_bar_menu, "field 'mTvBarMenu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlb_bandwidth_set, "field 'mTlbBandwidth' and method 'onClick'");
    target.mTlbBandwidth = Utils.castView(view, R.id.tlb_bandwidth_set, "field 'mTlbBandwidth'", ToggleButton.class);
    toggleView = view;
    // All three click targets share a single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_download, "field 'mEtDownload' and method 'afterTextChanged'");
    target.mEtDownload = Utils.castView(view, R.id.et_download, "field 'mEtDownload'", EditText.class);
    downloadView = view;
    // The download and upload fields get separate watcher instances that forward to the same
    // afterTextChanged, so unbind can remove each one from its own view.
    downloadWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(downloadWatcher);
    view = Utils.findRequiredView(source, R.id.et_upload, "field 'mEtUpload' and method 'afterTextChanged'");
    target.mEtUpload = Utils.castView(view, R.id.et_upload, "field 'mEtUpload'", EditText.class);
    uploadView = view;
    uploadWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(uploadWatcher);
    // No cast is needed here because mIntervalLayout is a plain View field.
    target.mIntervalLayout = Utils.findRequiredView(source, R.id.layout_interval, "field 'mIntervalLayout'");
    target.mOpenStatusLayout = Utils.findRequiredViewAsType(source, R.id.open_status_layout, "field 'mOpenStatusLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after target itself is nulled.
    BandwidthControlActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBarBack = null;
    target.mTvBarTitle = null;
    target.mTvBarMenu = null;
    target.mTlbBandwidth = null;
    target.mEtDownload = null;
    target.mEtUpload = null;
    target.mIntervalLayout = null;
    target.mOpenStatusLayout = null;

    // Clearing the click listeners drops the anonymous listeners, which hold the activity through
    // the captured target.
    backView.setOnClickListener(null);
    backView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    toggleView.setOnClickListener(null);
    toggleView = null;
    ((TextView) downloadView).removeTextChangedListener(downloadWatcher);
    downloadWatcher = null;
    downloadView = null;
    ((TextView) uploadView).removeTextChangedListener(uploadWatcher);
    uploadWatcher = null;
    uploadView = null;
  }
}
