/*
 * Assigns the fragment's six view fields from a given root view and clears them again. Every
 * lookup is required: a missing id or a view of another type throws rather than leaving a null
 * field. After unbind the fragment's setters still store their values but skip the view update,
 * because their null checks see the cleared fields.
 */
package com.pelretra.pelretraRouter.activity.Anew.ToolBoxUpFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ToolBoxUpFragment_ViewBinding implements Unbinder {
	private ToolBoxUpFragment target;

	@UiThread
	public ToolBoxUpFragment_ViewBinding(ToolBoxUpFragment target, View source) {
		this.target = target;

		target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
		target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
		target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
		target.idToolboxUpIcon = Utils.findRequiredViewAsType(source, R.id.id_toolbox_up_icon, "field 'idToolboxUpIcon'", ImageView.class);
		target.idToolboxUpTipsText = Utils.findRequiredViewAsType(source, R.id.id_toolbox_up_tips_text, "field 'idToolboxUpTipsText'", TextView.class);
		target.idToolboxUp = Utils.findRequiredViewAsType(source, R.id.id_toolbox_up, "field 'idToolboxUp'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ToolBoxUpFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes a second unbind hit the null check and throw.
		this.target = null;

		target.btnBack = null;
		target.tvSave = null;
		target.headerTitle = null;
		target.idToolboxUpIcon = null;
		target.idToolboxUpTipsText = null;
		target.idToolboxUp = null;
	}
}
