/*
 * Binds FamilyNewGroupActivity's four views by id and forwards the group-name field's
 * after-text-changed events to the activity's afterTextChanged. The single-argument constructor
 * searches the activity's decor view. Each lookup is required, so a missing id fails at bind time.
 * unbind nulls the fields, detaches the watcher, and throws if called a second time.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess;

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

public class FamilyNewGroupActivity_ViewBinding implements Unbinder {

    private FamilyNewGroupActivity target;

    private View groupNameView;
    private TextWatcher groupNameTextWatcher;

    @UiThread
    public FamilyNewGroupActivity_ViewBinding(FamilyNewGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilyNewGroupActivity_ViewBinding(final FamilyNewGroupActivity target, View source) {
        this.target = target;

        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);

        // Looked up once and reused as the field, the watcher's host, and the reference unbind
        // needs.
        final View groupNameFocused = Utils.findRequiredView(source, R.id.et_new_group_name, "field 'mGroupName' and method 'afterTextChanged'");
        target.mGroupName = Utils.castView(groupNameFocused, R.id.et_new_group_name, "field 'mGroupName'", CleanableEditText.class);
        groupNameView = groupNameFocused;
        groupNameTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        };
        ((TextView) groupNameFocused).addTextChangedListener(groupNameTextWatcher);
    }

    @CallSuper
    @Override
    public void unbind() {
        FamilyNewGroupActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.ivGrayBack = null;
        target.tvBarMenu = null;
        target.mGroupName = null;

        ((TextView) groupNameView).removeTextChangedListener(groupNameTextWatcher);
        groupNameTextWatcher = null;
        groupNameView = null;
    }
}
