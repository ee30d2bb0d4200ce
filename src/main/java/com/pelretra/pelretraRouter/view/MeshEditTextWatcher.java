/*
 * Watches an EditText and switches its text size between one value while the field is empty and
 * another once it holds text. It notifies an optional callback after every edit.
 */
package com.pelretra.pelretraRouter.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MeshEditTextWatcher implements TextWatcher {
    EditText editText;
    int emptyTextSize , filledTextSize;
    Callback callback;

    public MeshEditTextWatcher(EditText editText, int emptyHeight, int filledHeight, Callback callback) {
        this.editText = editText;
        this.emptyTextSize = emptyHeight;
        this.filledTextSize = filledHeight;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, so the size follows the field each time it goes empty or is
        // filled again.
        changeHintSize();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (callback != null) {
            // Fired after each edit; a null callback is skipped.
            callback.isLogin();
        }
    }

    public void changeHintSize() {
        if (editText.getText().length() != 0) {
            editText.setTextSize(filledTextSize);
        } else {
            editText.setTextSize(emptyTextSize);
        }
    }

    public interface Callback {
        void isLogin();
    }
}
