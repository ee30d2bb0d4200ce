/*
 * Base for list adapters that keep their rows in a List. Count, item and id all come from the list
 * position, so subclasses only draw rows.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a plain list; subclasses draw the rows in getView.
 */
public abstract class TimeAdapter<T> extends BaseAdapter {
    protected List<T> list;

    public TimeAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
}
