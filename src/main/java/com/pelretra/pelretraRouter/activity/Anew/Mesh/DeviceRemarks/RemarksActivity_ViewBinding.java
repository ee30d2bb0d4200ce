/*
 * Binds RemarksActivity's six views by id and routes the remark field's after-text-changed events
 * to the activity's afterTextChanged handler; unbind undoes both. The one-argument constructor
 * searches the activity's decor view, and the two-argument form takes any root. Every lookup is
 * required, so a layout without one of these ids fails at bind time instead of leaving a null
 * field.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.DeviceRemarks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;

public class RemarksActivity_ViewBinding implements Unbinder {
    private RemarksActivity target;

    /**
     * Kept so that unbind can detach exactly the watcher the constructor added.
     */
    private View remarkNameView;
    private TextWatcher remarkNameTextWatcher;

    @UiThread
    public RemarksActivity_ViewBinding(RemarksActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemarksActivity_ViewBinding(final RemarksActivity target, View source) {
        this.target = target;

        target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
        View view;
        // This one view is both the field and the listener's host, so it is looked up once and
        // then cast.
        remarkNameView = view = Utils.findRequiredView(source, R.id.tv_remark_name, "field 'tvRemarkName' and method 'afterTextChanged'");
        target.tvRemarkName = Utils.castView(view, R.id.tv_remark_name, "field 'tvRemarkName'", CleanableEditText.class);
        // Only afterTextChanged is forwarded; the other two callbacks do nothing.
        remarkNameTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(remarkNameTextWatcher);
        target.mPersonName = Utils.findRequiredViewAsType(source, R.id.remarks_person_name, "field 'mPersonName'", WheelView.class);
        target.mDevName = Utils.findRequiredViewAsType(source, R.id.remarks_dev_name, "field 'mDevName'", WheelView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RemarksActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.tvRemarkName = null;
        target.mPersonName = null;
        target.mDevName = null;

        ((TextView) remarkNameView).removeTextChangedListener(remarkNameTextWatcher);
        remarkNameTextWatcher = null;
        remarkNameView = null;
    }
}
