/*
 * Connects the URL-limit activity's fields to views in its layout and routes clicks to its
 * onClick(View). The constructor looks up each required view by id and casts it to the field's
 * type. For the switch, the two check icons, the two mode rows and the back button, it installs a
 * debouncing listener that forwards the click. It keeps those clickable views so that unbind can
 * detach their listeners. unbind clears the target's fields and listeners, and a second call
 * throws.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.UrlControl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class FamilyControlUrlLimitActivity_ViewBinding implements Unbinder {
    private FamilyControlUrlLimitActivity target;

    private View viewUrlLimitSwitch;
    private View viewBlackItemStatusIV;
    private View viewWhiteItemStatusIV;
    private View viewBlackListItem;
    private View viewWhiteListItem;
    private View viewGrayBack;

    /**
     * Uses the activity window's decor view as the root for every lookup, so the content view must
     * already be set.
     */
    @UiThread
    public FamilyControlUrlLimitActivity_ViewBinding(FamilyControlUrlLimitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilyControlUrlLimitActivity_ViewBinding(FamilyControlUrlLimitActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted field description if the id is absent or
        // the view has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
        target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
        // The switch needs both a field and a click listener, so the view is found once, cast for
        // the field, kept for unbind and then given the listener.
        View view = Utils.findRequiredView(source, R.id.url_limit_switch, "field 'mUrlLimitSwitch' and method 'onClick'");
        target.mUrlLimitSwitch = Utils.castView(view, R.id.url_limit_switch, "field 'mUrlLimitSwitch'", ToggleButton.class);
        viewUrlLimitSwitch = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, then calls the activity's
        // onClick with the clicked view, whose id selects the branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.black_item_check_status_iv, "field 'mBlackItemStatusIV' and method 'onClick'");
        target.mBlackItemStatusIV = Utils.castView(view, R.id.black_item_check_status_iv, "field 'mBlackItemStatusIV'", ImageView.class);
        viewBlackItemStatusIV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.white_item_check_status_iv, "field 'mWhiteItemStatusIV' and method 'onClick'");
        target.mWhiteItemStatusIV = Utils.castView(view, R.id.white_item_check_status_iv, "field 'mWhiteItemStatusIV'", ImageView.class);
        viewWhiteItemStatusIV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.black_module_item_layout, "field 'mBlackListItem' and method 'onClick'");
        target.mBlackListItem = Utils.castView(view, R.id.black_module_item_layout, "field 'mBlackListItem'", RelativeLayout.class);
        viewBlackListItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.white_module_item_layout, "field 'mWhiteListItem' and method 'onClick'");
        target.mWhiteListItem = Utils.castView(view, R.id.white_module_item_layout, "field 'mWhiteListItem'", RelativeLayout.class);
        viewWhiteListItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mUrlListRecyclerView = Utils.findRequiredViewAsType(source, R.id.url_list_recycler_view, "field 'mUrlListRecyclerView'", RecyclerView.class);
        target.mAddUrlItem = Utils.findRequiredViewAsType(source, R.id.add_url_item_layout, "field 'mAddUrlItem'", LinearLayout.class);
        target.urlTitle = Utils.findRequiredViewAsType(source, R.id.url_list_title, "field 'urlTitle'", TextView.class);
        target.urlControlLayout = Utils.findRequiredViewAsType(source, R.id.url_control_layout, "field 'urlControlLayout'", LinearLayout.class);
        target.urlListEmptyLayout = Utils.findRequiredViewAsType(source, R.id.url_list_empty_layout, "field 'urlListEmptyLayout'", RelativeLayout.class);
        // The back button has no field; it is kept only so that its listener can be removed in
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
        viewGrayBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes any later unbind throw, which stops the bindings being
        // cleared twice.
        FamilyControlUrlLimitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the activity's bound view fields read as null.
        target.tvTitle = null;
        target.tvBarMenu = null;
        target.mUrlLimitSwitch = null;
        target.mBlackItemStatusIV = null;
        target.mWhiteItemStatusIV = null;
        target.mBlackListItem = null;
        target.mWhiteListItem = null;
        target.mUrlListRecyclerView = null;
        target.mAddUrlItem = null;
        target.urlTitle = null;
        target.urlControlLayout = null;
        target.urlListEmptyLayout = null;

        // Each listener is removed before its view reference is dropped, so these views no longer
        // call into the activity.
        viewUrlLimitSwitch.setOnClickListener(null);
        viewUrlLimitSwitch = null;
        viewBlackItemStatusIV.setOnClickListener(null);
        viewBlackItemStatusIV = null;
        viewWhiteItemStatusIV.setOnClickListener(null);
        viewWhiteItemStatusIV = null;
        viewBlackListItem.setOnClickListener(null);
        viewBlackListItem = null;
        viewWhiteListItem.setOnClickListener(null);
        viewWhiteListItem = null;
        viewGrayBack.setOnClickListener(null);
        viewGrayBack = null;
    }
}
