/*
 * Binds the USB file browser fragment's view fields by id under a root view and clears them on
 * unbind. It works the same way as the USB screen's binding: every field is set in the
 * constructor, and unbind works only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.UsbAll;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.recycleviewUtils.EmptyRecyclerView.EmptyRecyclerView;

public class UsbAllFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind depends on that.
   */
  private UsbAllFragment target;

  /**
   * Called on the UI thread with the fragment's inflated root. Any missing id or wrong view class
   * throws at once, naming the field.
   */
  @UiThread
  public UsbAllFragment_ViewBinding(UsbAllFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.usb_all_swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The file list is an EmptyRecyclerView, so the layout must declare that class for this id.
    target.allInfoListView = Utils.findRequiredViewAsType(source, R.id.usb_all_lv, "field 'allInfoListView'", EmptyRecyclerView.class);
    target.usbAllHeaderLayout = Utils.findRequiredViewAsType(source, R.id.usb_all_header_layout, "field 'usbAllHeaderLayout'", LinearLayout.class);
    // The id header is also bound in the USB screen's binding, to a different field. Here it is
    // looked up only under this fragment's root.
    target.usbAllHeaderTitleLayout = Utils.findRequiredViewAsType(source, R.id.header, "field 'usbAllHeaderTitleLayout'", RelativeLayout.class);
    target.browserTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'browserTitle'", TextView.class);
    target.browserBackBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'browserBackBtn'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.usbPartName = Utils.findRequiredViewAsType(source, R.id.usb_all_file_name_tx, "field 'usbPartName'", TextView.class);
    target.usbNavigationLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'usbNavigationLayout'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.path_scrollview, "field 'mScrollView'", HorizontalScrollView.class);
    // Unlike the USB screen's binding, the no-device view here is cast as a RelativeLayout.
    target.noUsbDeviceLayout = Utils.findRequiredViewAsType(source, R.id.no_usb_device_layout, "field 'noUsbDeviceLayout'", RelativeLayout.class);
    target.usbAllBottomLayout = Utils.findRequiredViewAsType(source, R.id.usb_all_bottom_layout, "field 'usbAllBottomLayout'", RelativeLayout.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.usb_all_btn_download, "field 'downloadBtn'", Button.class);
    target.moveBtn = Utils.findRequiredViewAsType(source, R.id.usb_all_btn_move, "field 'moveBtn'", Button.class);
    target.copyBtn = Utils.findRequiredViewAsType(source, R.id.usb_all_btn_copy, "field 'copyBtn'", Button.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.usb_all_btn_delete, "field 'deleteBtn'", Button.class);
    target.renameBtn = Utils.findRequiredViewAsType(source, R.id.usb_all_btn_rename, "field 'renameBtn'", Button.class);
    // Bound with findRequiredView, which checks only that the id exists, so this view may be of
    // any class.
    target.emptyView = Utils.findRequiredView(source, R.id.usb_empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UsbAllFragment target = this.target;
    // A second call throws, so a double unbind is caught rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above fires on any later call. Nulling the fields
    // afterwards lets the fragment drop its views once they are destroyed.
    this.target = null;

    target.refreshLayout = null;
    target.allInfoListView = null;
    target.usbAllHeaderLayout = null;
    target.usbAllHeaderTitleLayout = null;
    target.browserTitle = null;
    target.browserBackBtn = null;
    target.tvSave = null;
    target.usbPartName = null;
    target.usbNavigationLayout = null;
    target.mScrollView = null;
    target.noUsbDeviceLayout = null;
    target.usbAllBottomLayout = null;
    target.downloadBtn = null;
    target.moveBtn = null;
    target.copyBtn = null;
    target.deleteBtn = null;
    target.renameBtn = null;
    target.emptyView = null;
  }
}
