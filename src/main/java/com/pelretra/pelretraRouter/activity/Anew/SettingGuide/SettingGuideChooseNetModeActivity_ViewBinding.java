/*
 * Binds the mode chooser's header views, five check icons and five selectable rows to the
 * activity's fields. Clicks on each row go to target.onClick through a DebouncingOnClickListener.
 * Each row view is also kept in a field of this class so that unbind can detach its listener;
 * unbind then nulls every bound activity field and clears target.
 */
package com.pelretra.pelretraRouter.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class SettingGuideChooseNetModeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind call is detected.
   */
  private SettingGuideChooseNetModeActivity target;

  /**
   * The PPPoE row view, kept so that unbind can remove its click listener.
   */
  private View view2131296962;

  /**
   * The DHCP row view, kept for unbind.
   */
  private View view2131296852;

  /**
   * The static row view, kept for unbind.
   */
  private View view2131297021;

  /**
   * The PPTP row view, kept for unbind.
   */
  private View view2131296963;

  /**
   * The L2TP row view, kept for unbind.
   */
  private View view2131296919;

  @UiThread
  public SettingGuideChooseNetModeActivity_ViewBinding(SettingGuideChooseNetModeActivity target) {
    // With no source view given, ids are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingGuideChooseNetModeActivity_ViewBinding(
      final SettingGuideChooseNetModeActivity target, View source) {
    this.target = target;

    View view;
    // The header views are only looked up here. btnBack gets no listener from this class; the
    // activity attaches its own in onCreate.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mChoosePppoeStae = Utils.findRequiredViewAsType(source, R.id.id_choose_pppoe, "field 'mChoosePppoeStae'", ImageView.class);
    // Each row follows the same steps: find it (failing if the layout lacks the id), cast it to
    // RelativeLayout, keep it for unbind, and attach the click listener. Each row's check icon is
    // bound just before its row.
    view = Utils.findRequiredView(source, R.id.id_ppoe_item, "field 'mPpoeItem' and method 'onClick'");
    target.mPpoeItem = Utils.castView(view, R.id.id_ppoe_item, "field 'mPpoeItem'", RelativeLayout.class);
    view2131296962 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a row does not
    // open its setup screen twice. It passes each accepted click to onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChooseDhcpState = Utils.findRequiredViewAsType(source, R.id.id_choose_dhcp, "field 'mChooseDhcpState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_dhcp_item, "field 'mDhcpItem' and method 'onClick'");
    target.mDhcpItem = Utils.castView(view, R.id.id_dhcp_item, "field 'mDhcpItem'", RelativeLayout.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChooseStaticState = Utils.findRequiredViewAsType(source, R.id.id_choose_static, "field 'mChooseStaticState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_static_item, "field 'mStaticItem' and method 'onClick'");
    target.mStaticItem = Utils.castView(view, R.id.id_static_item, "field 'mStaticItem'", RelativeLayout.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChoosePptpState = Utils.findRequiredViewAsType(source, R.id.id_choose_pptp, "field 'mChoosePptpState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_pptp_item, "field 'mPptpItem' and method 'onClick'");
    target.mPptpItem = Utils.castView(view, R.id.id_pptp_item, "field 'mPptpItem'", RelativeLayout.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChooseL2TPState = Utils.findRequiredViewAsType(source, R.id.id_choose_L2TP, "field 'mChooseL2TPState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_l2tp_item, "field 'mL2tpItem' and method 'onClick'");
    target.mL2tpItem = Utils.castView(view, R.id.id_l2tp_item, "field 'mL2tpItem'", RelativeLayout.class);
    view2131296919 = view;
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
    SettingGuideChooseNetModeActivity target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mChoosePppoeStae = null;
    target.mPpoeItem = null;
    target.mChooseDhcpState = null;
    target.mDhcpItem = null;
    target.mChooseStaticState = null;
    target.mStaticItem = null;
    target.mChoosePptpState = null;
    target.mPptpItem = null;
    target.mChooseL2TPState = null;
    target.mL2tpItem = null;

    // The activity's fields are already null at this point, so the kept row fields are the only
    // way left to reach the rows and remove their listeners.
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
  }
}
