/*
 * A TextWatcher meant for one DisplayPasswordEditText. Only afterTextChanged acts, putting the box
 * back on Typeface.DEFAULT after every edit.
 */
package com.pelretra.pelretraRouter.view;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a password box in the default typeface after each edit; a password input type would
 * switch it back to monospace.
 */
public class MyTextWatcher implements TextWatcher {
    private final DisplayPasswordEditText editText;

    public MyTextWatcher(DisplayPasswordEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The reference compare skips the call when the typeface is already DEFAULT; setTypeface
        // leaves the text alone, so it does not fire the watcher again.
        if (editText.getTypeface() != Typeface.DEFAULT) {
            editText.setTypeface(Typeface.DEFAULT);
        }
    }
}
