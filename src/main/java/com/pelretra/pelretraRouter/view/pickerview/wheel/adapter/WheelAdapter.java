/*
 * Implementations must accept any index from 0 to getItemsCount() minus 1.
 */
package com.pelretra.pelretraRouter.view.pickerview.wheel.adapter;

/**
 * Items of a picker wheel.
 */
public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);
}
