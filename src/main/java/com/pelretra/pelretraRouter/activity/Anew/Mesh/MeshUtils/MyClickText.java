/*
 * A span placed on part of a text so that tapping it runs a callback. The host text calls
 * updateDrawState to colour that part and onClick when it is tapped.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelretra.pelretraRouter.R;

/**
 * Clickable part of a text: drawn in blue, underlined unless setUnderline(false), and a tap calls
 * the ItextClick callback.
 */
public class MyClickText extends ClickableSpan {

    public interface ItextClick {
        void myClick();
    }

    private Context context;
    private ItextClick itextClick;
    private boolean underline = true;

    public MyClickText(Context context) {
        this.context = context;
    }

    public void setItextClick(ItextClick itextClick) {
        this.itextClick = itextClick;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    @Override
    public void onClick(View view) {
        // A tap with no callback set does nothing.
        if (itextClick != null) {
            itextClick.myClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The colour is read from resources on every draw and overrides the link colour that super
        // just set.
        ds.setColor(context.getResources().getColor(R.color.text_blue));
        ds.setUnderlineText(underline);
    }
}
