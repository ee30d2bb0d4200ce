/*
 * ButterKnife binding that copies views out of a MeshMainFragment's inflated layout into the
 * fragment's fields and clears them again. The constructor resolves each view id under the given
 * source view and stores it on target. unbind later nulls target and every field the constructor
 * set, so the fragment no longer holds views once the binding is released. Only the two-argument
 * constructor exists, so the caller must supply the root view rather than letting the binding look
 * one up.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.TopologicalView;

public class MeshMainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MeshMainFragment target;

  @UiThread
  public MeshMainFragment_ViewBinding(MeshMainFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an exception naming the quoted field when the id is
    // missing under source or the view is not of the given class. A layout change that drops or
    // retypes one of these ids therefore stops binding instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar_header, "field 'toolbar'", Toolbar.class);
    target.titleToolBar = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'titleToolBar'", TextView.class);
    target.mTitleExplosionIcon = Utils.findRequiredViewAsType(source, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'", ImageView.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.id_title_line, "field 'titleLine'", RelativeLayout.class);
    // clickView, meshPageTroubleLayout and mesh_home_page_layout use findRequiredView with no type
    // check, so these fields hold plain View references.
    target.clickView = Utils.findRequiredView(source, R.id.id_click, "field 'clickView'");
    target.fragmentcontent = Utils.findRequiredViewAsType(source, R.id.id_connect_devices_fragment, "field 'fragmentcontent'", LinearLayout.class);
    target.mShowDevNum = Utils.findRequiredViewAsType(source, R.id.show_connect_dev_layout, "field 'mShowDevNum'", LinearLayout.class);
    target.meshPageDevNum = Utils.findRequiredViewAsType(source, R.id.mesh_page_dev_num, "field 'meshPageDevNum'", TextView.class);
    target.meshPageUpRoate = Utils.findRequiredViewAsType(source, R.id.mesh_page_up_roate, "field 'meshPageUpRoate'", TextView.class);
    target.meshPageDownRoate = Utils.findRequiredViewAsType(source, R.id.mesh_page_down_roate, "field 'meshPageDownRoate'", TextView.class);
    target.tvMeshSpeedUpUnit = Utils.findRequiredViewAsType(source, R.id.tv_mesh_speed_up_unit, "field 'tvMeshSpeedUpUnit'", TextView.class);
    target.tvMeshSpeedDownUnit = Utils.findRequiredViewAsType(source, R.id.tv_mesh_speed_down_unit, "field 'tvMeshSpeedDownUnit'", TextView.class);
    target.meshPageNetStatus = Utils.findRequiredViewAsType(source, R.id.mesh_page_net_status, "field 'meshPageNetStatus'", ImageView.class);
    target.meshPageErrorImg = Utils.findRequiredViewAsType(source, R.id.mesh_page_error_img, "field 'meshPageErrorImg'", ImageView.class);
    target.meshPageErrorInfo = Utils.findRequiredViewAsType(source, R.id.mesh_page_error_info, "field 'meshPageErrorInfo'", TextView.class);
    target.meshPageTroubleNext = Utils.findRequiredViewAsType(source, R.id.mesh_page_trouble_next, "field 'meshPageTroubleNext'", ImageButton.class);
    target.meshPageTroubleLayout = Utils.findRequiredView(source, R.id.mesh_page_trouble_layout, "field 'meshPageTroubleLayout'");
    target.meshTopologicalNotes = Utils.findRequiredViewAsType(source, R.id.mesh_topological_notes, "field 'meshTopologicalNotes'", TopologicalView.class);
    target.mesh_home_page_layout = Utils.findRequiredView(source, R.id.mesh_home_page_layout, "field 'mesh_home_page_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MeshMainFragment target = this.target;
    // A second unbind call on the same binding lands here and throws, because the first call
    // already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a field added to one list has to
    // be added to the other as well.
    target.toolbar = null;
    target.titleToolBar = null;
    target.mTitleExplosionIcon = null;
    target.titleLine = null;
    target.clickView = null;
    target.fragmentcontent = null;
    target.mShowDevNum = null;
    target.meshPageDevNum = null;
    target.meshPageUpRoate = null;
    target.meshPageDownRoate = null;
    target.tvMeshSpeedUpUnit = null;
    target.tvMeshSpeedDownUnit = null;
    target.meshPageNetStatus = null;
    target.meshPageErrorImg = null;
    target.meshPageErrorInfo = null;
    target.meshPageTroubleNext = null;
    target.meshPageTroubleLayout = null;
    target.meshTopologicalNotes = null;
    target.mesh_home_page_layout = null;
  }
}
