/*
 * Binds AddSchduleActivity's layout views into its fields and sends every edit of the schedule
 * name field to the activity's afterTextChanged method. The constructor looks up each id under the
 * source view, casts it to the field's type and stores it. unbind later clears those fields and
 * detaches the name watcher. The activity's layout must already be set when binding starts, and
 * unbind may run only once per binding.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;

public class AddSchduleActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null target marks the binding as released.
   */
  private AddSchduleActivity target;

  /**
   * nameView and nameWatcher are kept so that unbind can remove this exact watcher instance from
   * this exact view.
   */
  private View nameView;
  private TextWatcher nameWatcher;

  @UiThread
  public AddSchduleActivity_ViewBinding(AddSchduleActivity target) {
    // Searches the whole window, so setContentView must have run first or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSchduleActivity_ViewBinding(final AddSchduleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception quoting its description string when the id is
    // missing or the view has a different type, so binding stops at the first such field.
    target.mEnableSwitch = Utils.findRequiredViewAsType(source, R.id.tlb_enable_switch, "field 'mEnableSwitch'", ToggleButton.class);
    // The name field is fetched as a plain View because it serves both the field and the text
    // listener; the cast to EditText follows separately.
    view = Utils.findRequiredView(source, R.id.tv_schdule_name, "field 'mSchduleName' and method 'afterTextChanged'");
    target.mSchduleName = Utils.castView(view, R.id.tv_schdule_name, "field 'mSchduleName'", EditText.class);
    nameView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are required by
    // TextWatcher and do nothing.
    nameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(nameWatcher);
    target.tvAddStart = Utils.findRequiredViewAsType(source, R.id.tv_add_start, "field 'tvAddStart'", TextView.class);
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
    target.tvAddEnd = Utils.findRequiredViewAsType(source, R.id.tv_add_end, "field 'tvAddEnd'", TextView.class);
    target.endLayout = Utils.findRequiredViewAsType(source, R.id.end_layout, "field 'endLayout'", LinearLayout.class);
    target.selectTimeLayout = Utils.findRequiredViewAsType(source, R.id.select_time_layout, "field 'selectTimeLayout'", RelativeLayout.class);
    target.mSchduleSave = Utils.findRequiredViewAsType(source, R.id.btn_schdule_save, "field 'mSchduleSave'", Button.class);
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivBarMenu = Utils.findRequiredViewAsType(source, R.id.iv_bar_menu, "field 'ivBarMenu'", ImageView.class);
    target.maintanceList = Utils.findRequiredViewAsType(source, R.id.maintance_list, "field 'maintanceList'", GridView.class);
    // Start and end times each get an hour WheelView and a minute WheelView.
    target.starHour = Utils.findRequiredViewAsType(source, R.id.star_picker_hour, "field 'starHour'", WheelView.class);
    target.startMinu = Utils.findRequiredViewAsType(source, R.id.start_picker_minu, "field 'startMinu'", WheelView.class);
    target.startPickerLayout = Utils.findRequiredViewAsType(source, R.id.start_picker_layout, "field 'startPickerLayout'", LinearLayout.class);
    target.endHour = Utils.findRequiredViewAsType(source, R.id.end_picker_hour, "field 'endHour'", WheelView.class);
    target.endMinu = Utils.findRequiredViewAsType(source, R.id.end_picker_minu, "field 'endMinu'", WheelView.class);
    target.endPickerLayout = Utils.findRequiredViewAsType(source, R.id.end_picker_layout, "field 'endPickerLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before nulling the field, so the rest of the method can still
    // clear the activity's fields.
    AddSchduleActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, no activity field still points at a bound view.
    target.mEnableSwitch = null;
    target.mSchduleName = null;
    target.tvAddStart = null;
    target.startLayout = null;
    target.tvAddEnd = null;
    target.endLayout = null;
    target.selectTimeLayout = null;
    target.mSchduleSave = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.maintanceList = null;
    target.starHour = null;
    target.startMinu = null;
    target.startPickerLayout = null;
    target.endHour = null;
    target.endMinu = null;
    target.endPickerLayout = null;
    target.contentLayout = null;

    ((TextView) nameView).removeTextChangedListener(nameWatcher);
    nameWatcher = null;
    nameView = null;
  }
}
