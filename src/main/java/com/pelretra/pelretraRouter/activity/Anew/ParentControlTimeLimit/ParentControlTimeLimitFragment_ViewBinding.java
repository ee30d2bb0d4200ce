/*
 * Fills the fragment's annotated view fields from a root view and clears them again. Each lookup
 * goes through findRequiredViewAsType, which fails if the id is absent or the view has another
 * type, naming the field in the message. unbind works only once: it nulls its target first, so a
 * second call throws IllegalStateException.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlTimeLimit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.numberpicker.NumberPicker;

public class ParentControlTimeLimitFragment_ViewBinding implements Unbinder {
    private ParentControlTimeLimitFragment target;

    @UiThread
    public ParentControlTimeLimitFragment_ViewBinding(ParentControlTimeLimitFragment target, View source) {
        this.target = target;

        // All nine lookups run in the constructor, so the fields are usable once binding returns;
        // a failure stops at the first missing view.
        target.startHourPicker = Utils.findRequiredViewAsType(source, R.id.id_time_limit_start_hour, "field 'startHourPicker'", NumberPicker.class);
        target.startMinutePicker = Utils.findRequiredViewAsType(source, R.id.id_time_limit_start_minute, "field 'startMinutePicker'", NumberPicker.class);
        target.endHourPicker = Utils.findRequiredViewAsType(source, R.id.id_time_limit_end_hour, "field 'endHourPicker'", NumberPicker.class);
        target.endMinutePicker = Utils.findRequiredViewAsType(source, R.id.id_time_limit_end_minute, "field 'endMinutePicker'", NumberPicker.class);
        target.daysText = Utils.findRequiredViewAsType(source, R.id.id_time_limit_days_text, "field 'daysText'", TextView.class);
        target.daysItem = Utils.findRequiredViewAsType(source, R.id.id_time_limit_item, "field 'daysItem'", RelativeLayout.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'btn_save'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
        target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentControlTimeLimitFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the fragment from keeping its old views reachable after
        // its view hierarchy is gone.
        target.startHourPicker = null;
        target.startMinutePicker = null;
        target.endHourPicker = null;
        target.endMinutePicker = null;
        target.daysText = null;
        target.daysItem = null;
        target.btn_save = null;
        target.backBtn = null;
        target.mHeaderTitle = null;
    }
}
