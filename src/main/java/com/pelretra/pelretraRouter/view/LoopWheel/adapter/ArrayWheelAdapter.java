/*
 * Holds the caller's list itself, not a copy, so later changes to that list show in the wheel;
 * getItem follows List.get for bad indexes.
 */
package com.pelretra.pelretraRouter.view.LoopWheel.adapter;

import java.util.List;

/**
 * Loop wheel items from a list; each shows as its toString.
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
