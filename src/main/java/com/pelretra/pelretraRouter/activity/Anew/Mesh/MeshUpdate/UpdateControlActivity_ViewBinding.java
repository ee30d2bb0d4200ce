/*
 * Connects the activity's fields and click handler to its layout: it looks up each required view
 * by id, casts it into the matching field, and sends clicks on the back icon and the upgrade
 * button to onClick. unbind reverses all of this and can run only once.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class UpdateControlActivity_ViewBinding implements Unbinder {
    private UpdateControlActivity target;

    private View ivGrayBackView, btnUpgradeView;

    @UiThread
    public UpdateControlActivity_ViewBinding(UpdateControlActivity target) {
        // With no source view given, lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateControlActivity_ViewBinding(UpdateControlActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        ivGrayBackView = view;
        // Repeated taps are filtered out before onClick is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rvDevVersionList = Utils.findRequiredViewAsType(source, R.id.rv_dev_version_list, "field 'rvDevVersionList'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_upgrade, "field 'btnUpgrade' and method 'onClick'");
        target.btnUpgrade = Utils.castView(view, R.id.btn_upgrade, "field 'btnUpgrade'", Button.class);
        btnUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UpdateControlActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.rvDevVersionList = null;
        target.btnUpgrade = null;

        // Listeners are removed so the kept views no longer point back into the activity.
        ivGrayBackView.setOnClickListener(null);
        ivGrayBackView = null;
        btnUpgradeView.setOnClickListener(null);
        btnUpgradeView = null;
    }
}
