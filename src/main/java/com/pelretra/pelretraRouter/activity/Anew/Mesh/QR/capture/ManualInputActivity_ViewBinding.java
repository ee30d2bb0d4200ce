/*
 * Connects ManualInputActivity's code entry layout to its fields. The constructor looks up each
 * required view, stores it on the target and hooks a text watcher on the code field. unbind clears
 * those fields and removes that same watcher. The binding keeps the target, the code field and the
 * watcher so that unbind can undo exactly what the constructor set up; each may run only once,
 * constructor first.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.QR.capture;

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

/**
 * Binds the views of ManualInputActivity's layout to its fields and listeners, and undoes it in unbind.
 */
public class ManualInputActivity_ViewBinding implements Unbinder {
  private ManualInputActivity target;
  /**
   * Kept with the watcher below so unbind removes this exact listener from this exact view.
   */
  private View viewEtCode;
  private TextWatcher viewEtCodeTextWatcher;

  @UiThread
  public ManualInputActivity_ViewBinding(final ManualInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time when the layout has no et_code view, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'afterTextChanged'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditText.class);
    viewEtCode = view;
    // Only afterTextChanged is forwarded to the activity; the other two callbacks do nothing.
    viewEtCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtCodeTextWatcher);
    target.btnConnect = Utils.findRequiredViewAsType(source, R.id.btn_connect, "field 'btnConnect'", Button.class);
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualInputActivity target = this.target;
    // A second unbind throws here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.btnConnect = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.mTitle = null;
    target.tvBarMenu = null;
    ((TextView) viewEtCode).removeTextChangedListener(viewEtCodeTextWatcher);
    viewEtCodeTextWatcher = null;
    viewEtCode = null;
  }
}
