/*
 * Binds the USB fragment's view fields to views found by id under a root view, and clears them
 * again on unbind. The constructor fills every field of the target at once. Unbind may run only
 * once, and after it every bound field of the fragment is null and must not be touched.
 */
package com.pelretra.pelretraRouter.activity.Anew.Usb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class UsbFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private UsbFragment target;

  /**
   * Must run on the UI thread after the fragment's layout is inflated, since each lookup searches
   * source by id.
   */
  @UiThread
  public UsbFragment_ViewBinding(UsbFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field's name if the id is absent from source or the
    // view is not of the given class, so a layout change that drops or retypes any of these ids
    // breaks binding at once.
    target.usbHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header, "field 'usbHeaderLayout'", RelativeLayout.class);
    target.noUsbLayout = Utils.findRequiredViewAsType(source, R.id.id_layout_no_usb_rela, "field 'noUsbLayout'", RelativeLayout.class);
    target.usbChooseHeaderLayout = Utils.findRequiredViewAsType(source, R.id.choose_header, "field 'usbChooseHeaderLayout'", RelativeLayout.class);
    target.chooseHeaderCancelTv = Utils.findRequiredViewAsType(source, R.id.usb_choose_tv_cancel, "field 'chooseHeaderCancelTv'", TextView.class);
    target.chooseHeaderAllTv = Utils.findRequiredViewAsType(source, R.id.usb_choose_tv_choose, "field 'chooseHeaderAllTv'", TextView.class);
    target.chooseHeaderTitleTv = Utils.findRequiredViewAsType(source, R.id.usb_choose_tv_title, "field 'chooseHeaderTitleTv'", TextView.class);
    target.usbRg = Utils.findRequiredViewAsType(source, R.id.usb_rg, "field 'usbRg'", RadioGroup.class);
    target.allRb = Utils.findRequiredViewAsType(source, R.id.usb_rb_all, "field 'allRb'", RadioButton.class);
    target.pictureRb = Utils.findRequiredViewAsType(source, R.id.usb_rb_picture, "field 'pictureRb'", RadioButton.class);
    target.videoRb = Utils.findRequiredViewAsType(source, R.id.usb_rb_video, "field 'videoRb'", RadioButton.class);
    target.musicRb = Utils.findRequiredViewAsType(source, R.id.usb_rb_music, "field 'musicRb'", RadioButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.usb_viewpager, "field 'mViewPager'", ViewPager.class);
    target.usbLoadingLayout = Utils.findRequiredViewAsType(source, R.id.usb_loading_layout, "field 'usbLoadingLayout'", RelativeLayout.class);
    target.noSupportUsbLayout = Utils.findRequiredViewAsType(source, R.id.no_support_usb_layout, "field 'noSupportUsbLayout'", RelativeLayout.class);
    // The no-device view is cast as a SwipeRefreshLayout here, so the layout must use that type
    // for this id.
    target.noUsbDeviceLayout = Utils.findRequiredViewAsType(source, R.id.no_usb_device_layout, "field 'noUsbDeviceLayout'", SwipeRefreshLayout.class);
    // The field name is used exactly as declared in the fragment, so renaming it there needs the
    // same change here and in unbind.
    target.usbCloudLyayout = Utils.findRequiredViewAsType(source, R.id.usb_cloud_layout, "field 'usbCloudLyayout'", RelativeLayout.class);
    target.explodeIv = Utils.findRequiredViewAsType(source, R.id.usb_header_iv_explode, "field 'explodeIv'", ImageView.class);
    target.buyBtn = Utils.findRequiredViewAsType(source, R.id.usb_btn_buy, "field 'buyBtn'", Button.class);
    target.usbHeaderTitle = Utils.findRequiredViewAsType(source, R.id.usb_header_title, "field 'usbHeaderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsbFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so a repeated unbind hits the check above. The fields
    // below are then nulled so the fragment stops holding views after its view is gone.
    this.target = null;

    target.usbHeaderLayout = null;
    target.noUsbLayout = null;
    target.usbChooseHeaderLayout = null;
    target.chooseHeaderCancelTv = null;
    target.chooseHeaderAllTv = null;
    target.chooseHeaderTitleTv = null;
    target.usbRg = null;
    target.allRb = null;
    target.pictureRb = null;
    target.videoRb = null;
    target.musicRb = null;
    target.mViewPager = null;
    target.usbLoadingLayout = null;
    target.noSupportUsbLayout = null;
    target.noUsbDeviceLayout = null;
    target.usbCloudLyayout = null;
    target.explodeIv = null;
    target.buyBtn = null;
    target.usbHeaderTitle = null;
  }
}
