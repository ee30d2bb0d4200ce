/*
 * Connects ManualAddResultActivity's fields to views in its layout and sends six buttons' clicks
 * to its onClick. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up each id, throwing an exception that names the field if the
 * view is missing or of the wrong type, and assigns the field. For each clickable view it also
 * keeps its own reference, so the listener can be removed later. unbind undoes this once: it
 * clears the target reference, nulls every field and detaches each stored listener. A second call
 * throws. The ids here must match both the layout and the activity's @OnClick list.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ManualAddResultActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which also makes it the guard against unbinding twice.
     */
    private ManualAddResultActivity target;

    /**
     * Held only so unbind can detach the listeners it set, because the matching fields on the
     * target are nulled before that happens.
     */
    private View viewIvGrayBack;
    private View viewNotFoundRetry;
    private View viewNotFoundReturn;
    private View viewBtnAddAgain;
    private View viewBtnAddRetry;
    private View viewBtnComplete;

    @UiThread
    public ManualAddResultActivity_ViewBinding(ManualAddResultActivity target) {
        // The decor view is the root for every id lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManualAddResultActivity_ViewBinding(final ManualAddResultActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method, so a missing view reports
        // both uses in its error.
        view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        viewIvGrayBack = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until the main thread's next cycle, so a quick double tap cannot run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A view with no click method needs only the typed lookup and no stored reference.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.not_found_return, "field 'notFoundReturn' and method 'onClick'");
        target.notFoundReturn = Utils.castView(view, R.id.not_found_return, "field 'notFoundReturn'", Button.class);
        viewNotFoundReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.not_found_retry, "field 'notFoundRetry' and method 'onClick'");
        target.notFoundRetry = Utils.castView(view, R.id.not_found_retry, "field 'notFoundRetry'", Button.class);
        viewNotFoundRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivManualResult = Utils.findRequiredViewAsType(source, R.id.iv_manual_result, "field 'ivManualResult'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_again, "field 'btnAddAgain' and method 'onClick'");
        target.btnAddAgain = Utils.castView(view, R.id.btn_add_again, "field 'btnAddAgain'", Button.class);
        viewBtnAddAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
        target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
        viewBtnComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addSuccessLayout = Utils.findRequiredViewAsType(source, R.id.add_success_layout, "field 'addSuccessLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.manual_add_retry_btn, "field 'btnAddRetry' and method 'onClick'");
        target.btnAddRetry = Utils.castView(view, R.id.manual_add_retry_btn, "field 'btnAddRetry'", Button.class);
        viewBtnAddRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addFailedLayout = Utils.findRequiredViewAsType(source, R.id.add_failed_layout, "field 'addFailedLayout'", LinearLayout.class);
        target.tvAutoTitle = Utils.findRequiredViewAsType(source, R.id.tv_auto_title, "field 'tvAutoTitle'", TextView.class);
        target.manualResultLayout = Utils.findRequiredViewAsType(source, R.id.manual_result_layout, "field 'manualResultLayout'", RelativeLayout.class);
        // Assigned as a plain View, so no type cast is needed.
        target.viewOccupied = Utils.findRequiredView(source, R.id.view_occupied, "field 'viewOccupied'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local lets the field be cleared first, so a repeated call sees null and
        // throws before touching anything.
        ManualAddResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbinding.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.notFoundReturn = null;
        target.notFoundRetry = null;
        target.ivManualResult = null;
        target.btnAddAgain = null;
        target.btnComplete = null;
        target.addSuccessLayout = null;
        target.btnAddRetry = null;
        target.addFailedLayout = null;
        target.tvAutoTitle = null;
        target.manualResultLayout = null;
        target.viewOccupied = null;

        // Listeners are removed through the stored references because the target's fields were
        // nulled just above. Only the six clickable views have listeners.
        viewIvGrayBack.setOnClickListener(null);
        viewIvGrayBack = null;
        viewNotFoundRetry.setOnClickListener(null);
        viewNotFoundRetry = null;
        viewNotFoundReturn.setOnClickListener(null);
        viewNotFoundReturn = null;
        viewBtnAddAgain.setOnClickListener(null);
        viewBtnAddAgain = null;
        viewBtnAddRetry.setOnClickListener(null);
        viewBtnAddRetry = null;
        viewBtnComplete.setOnClickListener(null);
        viewBtnComplete = null;
    }
}
