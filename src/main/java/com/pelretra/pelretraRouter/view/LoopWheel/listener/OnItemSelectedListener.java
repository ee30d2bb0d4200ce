/*
 * Receives WheelView's getSelectedIndex each time the wheel's scroll listener fires.
 */
package com.pelretra.pelretraRouter.view.LoopWheel.listener;

/**
 * Told the index of the item a loop wheel stopped on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
