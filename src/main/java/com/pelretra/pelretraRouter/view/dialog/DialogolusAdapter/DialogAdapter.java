/*
 * Binds each day string to a multiple-choice row and keeps the checks in the caller's int array.
 * getView reads a row's check from that array, and each tap flips the entry and the row together.
 * getCheckDays returns that same array, so the caller sees every tap.
 */
package com.pelretra.pelretraRouter.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/**
 * Week-day list of a DialogPlus with a check box a row; a tap on a row checks or unchecks its day.
 * The checks live in the array passed in (1 checked, 0 not), which getCheckDays returns.
 */
public class DialogAdapter extends BaseAdapter {
    private final String[] days;
    private final int[] checkDays;
    private final LayoutInflater inflater;

    public DialogAdapter(String[] days, int[] checkDays, Context context) {
        this.days = days;
        this.checkDays = checkDays;
        this.inflater = LayoutInflater.from(context);
    }

    public int[] getCheckDays() {
        return checkDays;
    }

    @Override
    public int getCount() {
        return days.length;
    }

    @Override
    public Object getItem(int position) {
        return days[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old listener until the line below replaces it with one for its
        // new position.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        row.setText(days[position]);
        row.setChecked(checkDays[position] == 1);
        row.setOnClickListener(v -> {
            // Any value other than 1 counts as unchecked and becomes 1 on a tap; e.g. 1 becomes 0,
            // 0 becomes 1, and 2 becomes 1.
            checkDays[position] = checkDays[position] == 1 ? 0 : 1;
            row.setChecked(checkDays[position] == 1);
        });
        return row;
    }
}
