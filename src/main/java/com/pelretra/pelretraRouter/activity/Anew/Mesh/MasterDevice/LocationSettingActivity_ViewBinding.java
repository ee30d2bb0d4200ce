/*
 * Connects LocationSettingActivity's fields to its layout views through ButterKnife, and passes
 * edits in the location text box on to the activity's afterTextChanged. The constructor looks up
 * each required view under a root view and stores it in the activity. unbind later clears those
 * fields and detaches the text watcher, and it may run only once per binding.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class LocationSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LocationSettingActivity target;

  /**
   * Kept with the watcher so unbind can detach the same listener instance from the same view.
   */
  private View etLocationSetView;
  private TextWatcher etLocationSetWatcher;

  @UiThread
  public LocationSettingActivity_ViewBinding(LocationSettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSettingActivity_ViewBinding(final LocationSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, so a layout without
    // this view breaks binding at once.
    view = Utils.findRequiredView(source, R.id.et_location_set, "field 'etLocationSet' and method 'afterTextChanged'");
    target.etLocationSet = Utils.castView(view, R.id.et_location_set, "field 'etLocationSet'", EditText.class);
    etLocationSetView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are left empty.
    etLocationSetWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etLocationSetWatcher);
    target.btnLocationSave = Utils.findRequiredViewAsType(source, R.id.btn_location_save, "field 'btnLocationSave'", Button.class);
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before clearing it, so a second unbind call hits the null check
    // and throws.
    LocationSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLocationSet = null;
    target.btnLocationSave = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;

    ((TextView) etLocationSetView).removeTextChangedListener(etLocationSetWatcher);
    // Dropping both references after the listener is removed leaves the binding holding no view.
    etLocationSetWatcher = null;
    etLocationSetView = null;
  }
}
