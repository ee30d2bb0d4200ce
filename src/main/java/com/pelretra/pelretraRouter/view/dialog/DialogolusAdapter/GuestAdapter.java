/*
 * Holds one selected position for the whole list. setSelectPosition stores it and makes the list
 * rebind, and getView checks only the row whose position matches, so at most one row is checked.
 * Taps are not handled here; the caller decides when to set the selection.
 */
package com.pelretra.pelretraRouter.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

/**
 * Single-choice list of a DialogPlus: the row at the selected position shows checked.
 */
public class GuestAdapter extends BaseAdapter {
    private final ArrayList<String> items;
    private final LayoutInflater inflater;
    /**
     * -1 matches no row, so nothing is checked until a position is set; a position at or past the
     * item count also checks nothing.
     */
    private int selectPosition = -1;

    public GuestAdapter(ArrayList<String> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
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
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(items.get(position));
        row.setChecked(position == selectPosition);
        return row;
    }
}
