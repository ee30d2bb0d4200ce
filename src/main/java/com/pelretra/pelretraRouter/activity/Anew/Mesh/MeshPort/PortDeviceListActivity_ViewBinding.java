/*
 * Wires the activity's ButterKnife fields and handlers: the constructor looks up each required
 * view, casts and assigns it, and installs listeners that route clicks on back and next to onClick
 * and row taps to onItemClick with the position. The views that carry listeners are kept so unbind
 * can detach them and clear the activity's fields; unbind succeeds once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class PortDeviceListActivity_ViewBinding implements Unbinder {
  private PortDeviceListActivity target;

  private View btnBackView;

  private View btnNextView;

  private View listView;

  @UiThread
  public PortDeviceListActivity_ViewBinding(PortDeviceListActivity target) {
    // The one-argument form binds against the window's decor view, so lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortDeviceListActivity_ViewBinding(final PortDeviceListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables, guarding against
    // double taps starting two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.tv_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mNoDevWrap = Utils.findRequiredViewAsType(source, R.id.mesh_port_no_device_wrap, "field 'mNoDevWrap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mesh_port_device_select_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.mesh_port_device_select_list, "field 'mListView'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is forwarded; the clicked view and row id are dropped.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PortDeviceListActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnNext = null;
    target.mHeaderTitle = null;
    target.mNoDevWrap = null;
    target.mListView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
