/*
 * Looks up the six views ConnectHelpActivity declares with BindView and assigns them to its
 * fields, then nulls those fields again on unbind. Each lookup throws, naming the field, if the id
 * is absent or the view has another type.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ConnectHelpActivity_ViewBinding implements Unbinder {
  private ConnectHelpActivity target;

  @UiThread
  public ConnectHelpActivity_ViewBinding(ConnectHelpActivity target) {
    // Searches from the activity window's decor view, so setContentView must have run first;
    // onCreate keeps that order before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectHelpActivity_ViewBinding(ConnectHelpActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.connectHelpImage = Utils.findRequiredViewAsType(source, R.id.connect_help_image, "field 'connectHelpImage'", ImageView.class);
    target.connectHelpTvQ = Utils.findRequiredViewAsType(source, R.id.connect_help_tv_q, "field 'connectHelpTvQ'", TextView.class);
    target.connectHelpLvSolv = Utils.findRequiredViewAsType(source, R.id.connect_help_lv_solv, "field 'connectHelpLvSolv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectHelpActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.connectHelpImage = null;
    target.connectHelpTvQ = null;
    target.connectHelpLvSolv = null;
  }
}
