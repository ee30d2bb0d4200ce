/*
 * Spinner progress dialog with no title bar that ignores outside touches and shows the waiting
 * message.
 */
package com.pelretra.pelretraRouter.nohttp;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

import com.pelretra.pelretraRouter.R;

/**
 * 负责管理等待窗口
 *
 */
public class WaitDialog extends ProgressDialog{

	public WaitDialog(Context context) {
		super(context);
		// Called in the constructor, before the dialog creates its content.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setCanceledOnTouchOutside(false);
		this.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.setMessage(context.getString(R.string.dialog_content_waitting));
	}
}
