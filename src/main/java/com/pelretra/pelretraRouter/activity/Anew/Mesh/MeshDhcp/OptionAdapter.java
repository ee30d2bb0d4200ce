/*
 * Backs a single-choice list view. Each row's text is String.valueOf of its item, and setChecked
 * stores one index that getView compares against each position to show or hide the check image.
 * Rows use the encryption-mode row layout.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;

import java.util.List;

/**
 * Single-choice list: one row per option with its text and a check mark on the chosen row.
 */
public class OptionAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> list;
    /**
     * Starts at -1, so no row shows a check until setChecked is called.
     */
    private int checked = -1;

    public OptionAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Moves the check mark to the given row; -1 or an index outside the list marks none.
     */
    public void setChecked(int checked) {
        this.checked = checked;
        // Redraws the visible rows, so the old row loses its mark and the new row gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows its previous content, so the text and the check visibility
        // below are always rewritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_encrypt_mode, parent, false);
        }
        TextView text = convertView.findViewById(R.id.encrypt_tv);
        ImageView check = convertView.findViewById(R.id.encrypt_iv_choose);
        // String.valueOf lets any item type show through its toString; a null item shows as the
        // text null.
        text.setText(String.valueOf(list.get(position)));
        // Exactly one row matches when checked is in range; with checked at -1, every row hides
        // its check.
        check.setVisibility(position == checked ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
