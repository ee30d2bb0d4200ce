/*
 * Serves the array directly: the count is its length and getItem indexes it, so writes to the
 * array's elements show on the next redraw.
 */
package com.pelretra.pelretraRouter.view.pickerview.wheel.adapter;

/**
 * Wheel items from a string array.
 */
public class ArrayWheelAdapter implements WheelAdapter {
    private final String[] items;

    public ArrayWheelAdapter(String[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public String getItem(int index) {
        return items[index];
    }
}
