/*
 * Connects each view field of EquipmentDetailsActivity to its view in a layout, and later clears
 * those fields, through ButterKnife's Unbinder contract. The one-argument constructor uses the
 * activity window's decor view as the root. The two-argument constructor looks up each id under
 * the given view. findRequiredViewAsType throws when a view is missing or has the wrong type, and
 * its message names the field. unbind nulls the same thirteen fields that the constructor sets.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSOneDeviceInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class EquipmentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Null afterwards marks the bindings as cleared.
     */
    private EquipmentDetailsActivity target;

    @UiThread
    public EquipmentDetailsActivity_ViewBinding(EquipmentDetailsActivity target) {
        // The decor view holds the whole window content, so every id set by setContentView can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquipmentDetailsActivity_ViewBinding(EquipmentDetailsActivity target, View source) {
        this.target = target;

        // Direct assignment works because the activity's fields are package-private and this class
        // is in the same package.
        target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);

        target.mEquipmentType = Utils.findRequiredViewAsType(source, R.id.tv_equipment_type, "field 'mEquipmentType'", TextView.class);
        target.mEquipmentConnect = Utils.findRequiredViewAsType(source, R.id.tv_equipment_connect, "field 'mEquipmentConnect'", TextView.class);
        target.mTvRssiLabel = Utils.findRequiredViewAsType(source, R.id.tv_equipment_rssi_label, "field 'mTvRssiLabel'", TextView.class);
        target.mEquipmentRssi = Utils.findRequiredViewAsType(source, R.id.tv_equipment_rssi, "field 'mEquipmentRssi'", TextView.class);
        target.mEquipmentIsOnline = Utils.findRequiredViewAsType(source, R.id.tv_equipment_is_online, "field 'mEquipmentIsOnline'", TextView.class);
        target.mEquipmentTime = Utils.findRequiredViewAsType(source, R.id.tv_equipment_time, "field 'mEquipmentTime'", TextView.class);
        target.mEquipmentIp = Utils.findRequiredViewAsType(source, R.id.tv_equipment_ip, "field 'mEquipmentIp'", TextView.class);
        target.mEquipmentMac = Utils.findRequiredViewAsType(source, R.id.tv_equipment_mac, "field 'mEquipmentMac'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.mEquipmentIpLayout = Utils.findRequiredViewAsType(source, R.id.equipment_ip_layout, "field 'mEquipmentIpLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipmentDetailsActivity target = this.target;
        // A second call to unbind throws, so each binding must be released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this object no longer keeps
        // the activity alive.
        this.target = null;

        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;

        target.mEquipmentType = null;
        target.mEquipmentConnect = null;
        target.mTvRssiLabel = null;
        target.mEquipmentRssi = null;
        target.mEquipmentIsOnline = null;
        target.mEquipmentTime = null;
        target.mEquipmentIp = null;
        target.mEquipmentMac = null;
        target.ivRight = null;
        target.mEquipmentIpLayout = null;
    }
}
