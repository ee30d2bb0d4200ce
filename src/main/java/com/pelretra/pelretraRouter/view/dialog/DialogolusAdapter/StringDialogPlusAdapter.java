/*
 * Feeds a plain list: getCount and getItem read the string list, getItemId is the position, and
 * getView puts one string into a one-line text row, reusing convertView when the list supplies
 * one.
 */
package com.pelretra.pelretraRouter.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Menu of a DialogPlus: one text row per string.
 */
public class StringDialogPlusAdapter extends BaseAdapter {
    private final ArrayList<String> items;
    private final LayoutInflater inflater;

    public StringDialogPlusAdapter(ArrayList<String> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1 is a single TextView, and recycled views come
        // from this same layout.
        TextView row = (TextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(items.get(position));
        return row;
    }
}
