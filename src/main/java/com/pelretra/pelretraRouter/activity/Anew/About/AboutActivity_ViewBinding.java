/*
 * Connects AboutActivity's view fields to the views in its layout and releases them again. The
 * constructor looks up each id under the source view and assigns it to the matching field, failing
 * if an id is missing or has another type. unbind nulls the same fields and may run only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.About;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.RotateImageView;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With only an activity given, the lookup root is the window's decor view, so the layout
        // must already be set with setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class; the quoted text names the field in that message.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.aboutTvAppOldVersion = Utils.findRequiredViewAsType(source, R.id.about_tv_app_old_version, "field 'aboutTvAppOldVersion'", TextView.class);
        target.aboutTvAppNewVersion = Utils.findRequiredViewAsType(source, R.id.about_tv_app_new_version, "field 'aboutTvAppNewVersion'", TextView.class);
        target.aboutLayoutAppVersionUpdate = Utils.findRequiredViewAsType(source, R.id.about_layout_app_version_update, "field 'aboutLayoutAppVersionUpdate'", RelativeLayout.class);
        target.aboutLayoutOfficialWebsitee = Utils.findRequiredViewAsType(source, R.id.about_layout_official_websitee, "field 'aboutLayoutOfficialWebsitee'", LinearLayout.class);
        target.aboutLayoutWeibo = Utils.findRequiredViewAsType(source, R.id.about_layout_weibo, "field 'aboutLayoutWeibo'", LinearLayout.class);
        target.aboutLayoutWeixing = Utils.findRequiredViewAsType(source, R.id.about_layout_weixing, "field 'aboutLayoutWeixing'", LinearLayout.class);
        target.aboutLayoutQq = Utils.findRequiredViewAsType(source, R.id.about_layout_qq, "field 'aboutLayoutQq'", LinearLayout.class);
        target.hasNewVersionTv = Utils.findRequiredViewAsType(source, R.id.about_tv_has_new_version, "field 'hasNewVersionTv'", ImageView.class);
        target.roateImageView = Utils.findRequiredViewAsType(source, R.id.about_rotate_imageview, "field 'roateImageView'", RotateImageView.class);
        // mQQline is a plain View, so only presence is checked, not type.
        target.mQQline = Utils.findRequiredView(source, R.id.line_qq, "field 'mQQline'");
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_rightt, "field 'tvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binder no longer holds
        // the activity.
        this.target = null;

        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.aboutTvAppOldVersion = null;
        target.aboutTvAppNewVersion = null;
        target.aboutLayoutAppVersionUpdate = null;
        target.aboutLayoutOfficialWebsitee = null;
        target.aboutLayoutWeibo = null;
        target.aboutLayoutWeixing = null;
        target.aboutLayoutQq = null;
        target.hasNewVersionTv = null;
        target.roateImageView = null;
        target.mQQline = null;
        target.tvRight = null;
    }
}
