/*
 * Builds the sheet in code as a Dialog: one full-width button per string in texts, stacked
 * vertically, in a window pinned to the bottom and spanning the screen width. A button tap calls
 * onClick with its position in texts, then dismisses the sheet. Back or a tap outside cancels the
 * sheet instead and reaches only cancelListener.
 */
package com.pelretra.pelretraRouter.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelretra.pelretraRouter.R;

/**
 * Sheet at the bottom of the screen with three choices: 0 pick from the gallery, 1 take a photo,
 * 2 cancel.
 */
public class ActionSheet {

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    public static Dialog showSheet(Context context, OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = new Dialog(context);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        int[] texts = {R.string.actionsheet_gallery, R.string.actionsheet_camera, R.string.cancel};
        for (int i = 0; i < texts.length; i++) {
            // Lambdas need an effectively final value, so each button captures its own copy of i.
            final int which = i;
            Button button = new Button(context);
            button.setText(texts[i]);
            button.setOnClickListener(v -> {
                // The Cancel button is index 2 and comes here, not to cancelListener.
                actionSheetSelected.onClick(which);
                dialog.dismiss();
            });
            sheet.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Must come before setContentView; the window rejects feature requests once content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        dialog.show();
        return dialog;
    }
}
