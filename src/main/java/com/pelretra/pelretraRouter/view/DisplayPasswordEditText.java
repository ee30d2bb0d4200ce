/*
 * State lives in display and alwaysShow, which the constructor reads from XML. setDisplay then
 * applies display by swapping the transformation method and calls updateIcon. updateIcon runs
 * again on every text change and picks the right compound drawable from display and the text
 * length. onTouchEvent flips display when a finger is lifted over that drawable.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelretra.pelretraRouter.R;

/**
 * Password box with an eye icon at its right end; a tap on the icon shows or hides the text.
 * Attributes: Display (text shown at start), isAlwaysShow (icon shown even when the box is empty).
 */
public class DisplayPasswordEditText extends AppCompatEditText {
    private boolean display;
    private boolean alwaysShow;
    private Drawable eyeOn, eyeOff;

    public DisplayPasswordEditText(Context context) {
        this(context, null);
    }

    public DisplayPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DisplayPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DisplayPasswordEditText);
        display = a.getBoolean(R.styleable.DisplayPasswordEditText_Display, false);
        alwaysShow = a.getBoolean(R.styleable.DisplayPasswordEditText_isAlwaysShow, false);
        // The TypedArray is recycled right after the two reads and must not be used past this
        // line.
        a.recycle();
        eyeOn = getResources().getDrawable(R.mipmap.display_edit_icon_eye_on);
        eyeOff = getResources().getDrawable(R.mipmap.display_edit_icon_eye_off);
        // setCompoundDrawables uses each drawable's bounds, so both eyes get their intrinsic size
        // before first use.
        eyeOn.setBounds(0, 0, eyeOn.getIntrinsicWidth(), eyeOn.getIntrinsicHeight());
        eyeOff.setBounds(0, 0, eyeOff.getIntrinsicWidth(), eyeOff.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs after the drawables and the watcher exist, so the first updateIcon has icons to
        // show; this also applies the starting mask.
        setDisplay(display);
    }

    /** Shows the text in clear (true) or masks it (false), keeping the cursor at the end. */
    public void setDisplay(boolean display) {
        this.display = display;
        setTransformationMethod(display ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (getText() != null) {
            setSelection(getText().length());
        }
        updateIcon();
    }

    public boolean isDisplay() {
        return display;
    }

    private void updateIcon() {
        // With alwaysShow the eye stays even on an empty box; otherwise it appears with the first
        // character and goes when the box is emptied.
        boolean show = alwaysShow || (getText() != null && getText().length() > 0);
        Drawable[] d = getCompoundDrawables();
        // eyeOn marks clear text and eyeOff masked text; the other compound drawables are kept.
        setCompoundDrawables(d[0], d[1], show ? (display ? eyeOn : eyeOff) : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A lift at x >= width minus total right padding falls on the eye: on a 400 px box with 60
        // px of total right padding, any x from 340 on toggles.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setDisplay(!display);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
