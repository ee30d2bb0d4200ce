/*
 * Builds its cells in code, four to a row. setData clears the grid and rebuilds it, putting one
 * label per device before the add and remove cells. Only those two cells get click handlers, which
 * pass their type to mOnItemClickListener.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

/**
 * Grid of the devices in a family group, followed by an add cell ("+", type 0) and, when the group
 * has devices, a remove cell ("-", type 1); the listener hears which was tapped.
 */
public class AORGroupView extends GridLayout {
    public static final int TYPE_ADD = 0, TYPE_REMOVE = 1;

    public interface OnItemClickListener {
        void itemClick(View v, int type);
    }

    private OnItemClickListener mOnItemClickListener;

    public AORGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        // Starts as an empty group, so the grid shows only the add cell until setData is called.
        setData(null);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setData(List<Family.DeviceInfo> devices) {
        removeAllViews();
        if (devices != null) {
            for (Family.DeviceInfo d : devices) {
                // Falls back to getEthaddr when the name is null or empty, so unnamed devices
                // still get a label.
                addView(cell(TextUtils.isEmpty(d.getName()) ? d.getEthaddr() : d.getName()));
            }
        }
        addView(button("+", TYPE_ADD));
        // Three devices give five cells (three labels, +, -), which fill one row of four plus one
        // cell on the next row.
        if (devices != null && !devices.isEmpty()) {
            addView(button("-", TYPE_REMOVE));
        }
    }

    private TextView button(String text, int type) {
        TextView button = cell(text);
        button.setOnClickListener(v -> {
            // Read at tap time, so the listener may be set after setData and existing cells still
            // reach it.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.itemClick(v, type);
            }
        });
        return button;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        // 8 dp in pixels: at density 2.0 that is 16 px on each side, with the fraction truncated
        // by the cast.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(pad, pad, pad, pad);
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine();
        cell.setEllipsize(TextUtils.TruncateAt.END);
        cell.setText(text);
        return cell;
    }
}
