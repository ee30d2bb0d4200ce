/*
 * Adds no behaviour: both constructors pass straight to android.widget.NumberPicker, so the class
 * can be created from code and inflated from XML.
 */
package com.pelretra.pelretraRouter.view.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's number picker: the platform picker (a value within min and max, shown through the
 * displayed values when set), under the name the layouts use.
 */
public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
