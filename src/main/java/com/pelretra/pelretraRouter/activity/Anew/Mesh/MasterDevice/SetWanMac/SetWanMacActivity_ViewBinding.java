/*
 * Connects SetWanMacActivity's annotated fields and handlers to its layout. The constructor looks
 * up each required view by id and stores it on the activity. It attaches listeners that forward
 * clicks on the back icon and Save button to onClick, and text changes in the MAC field to
 * afterTextChanged. The views and the watcher are kept so that unbind can detach exactly what was
 * attached and clear the activity's fields.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.SetWanMac;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SetWanMacActivity_ViewBinding implements Unbinder {
  private SetWanMacActivity target;

  private View backView;

  private TextWatcher wanMacWatcher;

  private View wanMacView;

  private View saveView;

  @UiThread
  public SetWanMacActivity_ViewBinding(SetWanMacActivity target) {
    // Searches from the window's decor view, so setContentView must run before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWanMacActivity_ViewBinding(final SetWanMacActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'mIvBarBack' and method 'onClick'");
    target.mIvBarBack = Utils.castView(view, R.id.iv_gray_back, "field 'mIvBarBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before the previous one is
    // released, so a quick double tap on Save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvBarTitle'", TextView.class);
    target.mTvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'mTvBarMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_wan_mac, "field 'mEtWanMac' and method 'afterTextChanged'");
    target.mEtWanMac = Utils.castView(view, R.id.et_wan_mac, "field 'mEtWanMac'", EditText.class);
    wanMacView = view;
    // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED callback the activity
    // asked for.
    wanMacWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(wanMacWatcher);
    view = Utils.findRequiredView(source, R.id.btn_mac_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_mac_save, "field 'mBtnSave'", Button.class);
    saveView = view;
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
    SetWanMacActivity target = this.target;
    // A second unbind throws, because the first one has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBarBack = null;
    target.mTvBarTitle = null;
    target.mTvBarMenu = null;
    target.mEtWanMac = null;
    target.mBtnSave = null;

    backView.setOnClickListener(null);
    backView = null;
    ((TextView) wanMacView).removeTextChangedListener(wanMacWatcher);
    wanMacWatcher = null;
    wanMacView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
