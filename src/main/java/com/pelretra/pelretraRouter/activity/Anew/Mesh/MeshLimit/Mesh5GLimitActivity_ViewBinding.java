/*
 * Butter Knife binding for Mesh5GLimitActivity. It binds four views; the back arrow gets a
 * debouncing click listener that calls onClick, and the toggle gets a checked-change listener that
 * calls onCheckedChanged. unbind nulls the activity's fields and removes both listeners, and a
 * second call throws IllegalStateException.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshLimit;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class Mesh5GLimitActivity_ViewBinding implements Unbinder {
  private Mesh5GLimitActivity target;

  private View view7f0903ac;

  private View view7f09043e;

  @UiThread
  public Mesh5GLimitActivity_ViewBinding(Mesh5GLimitActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mesh5GLimitActivity_ViewBinding(final Mesh5GLimitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'mIvGrayBack' and method 'onClick'");
    target.mIvGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'mIvGrayBack'", ImageView.class);
    view7f0903ac = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mTvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'mTvBarMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mesh_5g_limit_dev_switch, "field 'mLimitSwitch' and method 'onCheckedChanged'");
    target.mLimitSwitch = Utils.castView(view, R.id.mesh_5g_limit_dev_switch, "field 'mLimitSwitch'", ToggleButton.class);
    // Kept so unbind can clear the checked-change listener on this exact view.
    view7f09043e = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Mesh5GLimitActivity target = this.target;
    // target being null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGrayBack = null;
    target.mTvTitleName = null;
    target.mTvBarMenu = null;
    target.mLimitSwitch = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous listener objects.
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    ((CompoundButton) view7f09043e).setOnCheckedChangeListener(null);
    view7f09043e = null;
  }
}
