/*
 * Binds the activity's view fields with ButterKnife. Each field is found by id in a root view and
 * cast to its type, and an unbind call later clears every field. The root is either a view that is
 * passed in or the window's decor view.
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

public class OneDeviceInfoActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind; a null value means the bindings have already been cleared.
     */
    private OneDeviceInfoActivity target;

    @UiThread
    public OneDeviceInfoActivity_ViewBinding(OneDeviceInfoActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OneDeviceInfoActivity_ViewBinding(OneDeviceInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view id is missing or has the wrong type; the quoted
        // text names the field for that error.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.devAccessMark = Utils.findRequiredViewAsType(source, R.id.dev_access_mark, "field 'devAccessMark'", TextView.class);
        target.tvDevUpload = Utils.findRequiredViewAsType(source, R.id.tv_dev_upload, "field 'tvDevUpload'", TextView.class);
        target.tvDevDownload = Utils.findRequiredViewAsType(source, R.id.tv_dev_download, "field 'tvDevDownload'", TextView.class);
        target.tvOneDevRemark = Utils.findRequiredViewAsType(source, R.id.tv_one_dev_remark, "field 'tvOneDevRemark'", TextView.class);
        target.tvOneDevGroup = Utils.findRequiredViewAsType(source, R.id.tv_one_dev_group, "field 'tvOneDevGroup'", TextView.class);
        target.tvOneDevDetail = Utils.findRequiredViewAsType(source, R.id.tv_one_dev_detail, "field 'tvOneDevDetail'", TextView.class);
        target.tvOneDevBlack = Utils.findRequiredViewAsType(source, R.id.tv_one_dev_black, "field 'tvOneDevBlack'", TextView.class);
        target.ivNormalBack = Utils.findRequiredViewAsType(source, R.id.iv_normal_back, "field 'ivNormalBack'", ImageView.class);
        target.devCenterLine = Utils.findRequiredViewAsType(source, R.id.dev_center_line, "field 'devCenterLine'", ImageView.class);
        target.mUpUnit = Utils.findRequiredViewAsType(source, R.id.tv_speed_up_unit, "field 'mUpUnit'", TextView.class);
        target.mUnit = Utils.findRequiredViewAsType(source, R.id.tv_speed_down_unit, "field 'mUnit'", TextView.class);
        target.remarksLayout = Utils.findRequiredViewAsType(source, R.id.remarks_layout, "field 'remarksLayout'", RelativeLayout.class);
        target.groupLayout = Utils.findRequiredViewAsType(source, R.id.group_layout, "field 'groupLayout'", RelativeLayout.class);
        target.upLoadLayout = Utils.findRequiredViewAsType(source, R.id.upload_speed_layout, "field 'upLoadLayout'", RelativeLayout.class);
        target.downLoadLayout = Utils.findRequiredViewAsType(source, R.id.download_speed_layout, "field 'downLoadLayout'", RelativeLayout.class);
        target.mOtherName = Utils.findRequiredViewAsType(source, R.id.dev_other_name, "field 'mOtherName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OneDeviceInfoActivity target = this.target;
        // A second call throws, so each binding can be undone only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping both the target and each view field lets the activity and its views be freed
        // after unbinding.
        this.target = null;

        target.tvTitleName = null;
        target.devAccessMark = null;
        target.tvDevUpload = null;
        target.tvDevDownload = null;
        target.tvOneDevRemark = null;
        target.tvOneDevGroup = null;
        target.tvOneDevDetail = null;
        target.tvOneDevBlack = null;
        target.ivNormalBack = null;
        target.devCenterLine = null;
        target.mUpUnit = null;
        target.mUnit = null;
        target.remarksLayout = null;
        target.groupLayout = null;
        target.upLoadLayout = null;
        target.downLoadLayout = null;
        target.mOtherName = null;
    }
}
