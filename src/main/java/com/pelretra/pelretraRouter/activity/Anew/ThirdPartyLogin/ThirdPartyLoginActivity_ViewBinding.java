/*
 * Fills and clears the activity's two button fields. Each lookup throws if the id is missing from
 * source or the view found there is not a Button, so the fields are never left null after
 * construction.
 */
package com.pelretra.pelretraRouter.activity.Anew.ThirdPartyLogin;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;

public class ThirdPartyLoginActivity_ViewBinding implements Unbinder {
	private ThirdPartyLoginActivity target;

	@UiThread
	public ThirdPartyLoginActivity_ViewBinding(ThirdPartyLoginActivity target) {
		// With no source given, views are searched from the activity window's decor view, which
		// holds the content set by setContentView.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ThirdPartyLoginActivity_ViewBinding(ThirdPartyLoginActivity target, View source) {
		this.target = target;

		target.mQQLoginBtn = Utils.findRequiredViewAsType(source, R.id.id_qq_login, "field 'mQQLoginBtn'", Button.class);
		target.idWeiboLogin = Utils.findRequiredViewAsType(source, R.id.id_weibo_login, "field 'idWeiboLogin'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ThirdPartyLoginActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first means a second unbind finds null and throws instead of running
		// twice.
		this.target = null;

		target.mQQLoginBtn = null;
		target.idWeiboLogin = null;
	}
}
