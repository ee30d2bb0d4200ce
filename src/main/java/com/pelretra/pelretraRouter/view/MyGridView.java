/*
 * Lays out a list of plugin cells as a grid of square cells. The rows are horizontal LinearLayouts
 * stacked inside this vertical one and separated by one-pixel gray divider views. Callers set the
 * data, cells per row, cell side and header line through the chained setters and then call Create;
 * rebuild clears the children and runs the same pass again. A click on a cell runs the plugin's
 * listener, or shows the forbid tip as a toast while clicking is turned off. The cell holding the
 * software-update icon keeps its state badge so setUpdateStaueVisible can show or hide it.
 */
package com.pelretra.pelretraRouter.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;

import java.util.ArrayList;

public class MyGridView extends LinearLayout {
    /**
     * Cells per row. initView divides the data size by this value, so it must be non-zero.
     */
    private int horizontalCount = 3;
    /**
     * initView overwrites this from the data size, so a value set through setVerticalCount does
     * not survive Create or rebuild.
     */
    private int verticalCount = 1;
    private int pluginLength = 0;
    private boolean isHeaderDividerLine = true;
    private boolean isCanClick = true;
    private ArrayList<MyGridPlugin> datas;
    private RelativeLayout updateStaue;
    private String forbidTip;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private View getHorizontalDivider(int horizontalCount) {
        ImageView imageView = new ImageView(getContext());
        // One pixel tall and as wide as the given number of cells; for example, pluginLength 100
        // with 3 cells gives a 300 by 1 line.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(pluginLength * horizontalCount, 1));
        imageView.setBackgroundColor(getResources().getColor(R.color.device_info_line_gray));
        return imageView;
    }

    private View getVerticalDivider() {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(1, pluginLength));
        imageView.setBackgroundColor(getResources().getColor(R.color.device_info_line_gray));
        return imageView;
    }

    private LinearLayout initPlugView(MyGridPlugin gridPlugin) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_router_action_unit, null);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(pluginLength, pluginLength));

        ImageView logo = linearLayout.findViewById(R.id.id_item_router_action_logo);
        TextView title = linearLayout.findViewById(R.id.id_item_router_action_title);

        // A plugin without a title yields a blank cell with no logo, text or click handler.
        if (gridPlugin.title != null) {
            linearLayout.setOnClickListener(view -> {
                if (isCanClick) {
                    gridPlugin.listener.onClick(view);
                } else {
                    CustomToast.ShowCustomToast(getContext(), forbidTip);
                }
            });
            logo.setImageResource(gridPlugin.id);
            title.setText(gridPlugin.title);
            if (gridPlugin.id == R.mipmap.toolbox_icon_soft_update) {
                updateStaue = linearLayout.findViewById(R.id.id_tool_box_update_state);
            }
        }
        return linearLayout;
    }

    private void initView() {
        // datas.size() / horizontalCount is integer division, so adding 0.5 before the ceiling
        // always gives one more row than the number of full rows. For example, 7 plugins at 3 per
        // row give 7/3 = 2 and ceil(2.5) = 3 rows: two full rows and a last row of 7 % 3 = 1 cell.
        // 6 plugins also give 3 rows, and the last has 0 cells.
        verticalCount = (int) Math.ceil(datas.size() / horizontalCount + 0.5);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (isHeaderDividerLine) {
            addView(getHorizontalDivider(horizontalCount));
        }
        LinearLayout horizontalLayout;
        for (int i = 0; i < verticalCount; i++) {
            // Every row except the last holds horizontalCount cells, with a vertical divider
            // between neighbours and a full-width divider below.
            if (i < verticalCount - 1) {
                horizontalLayout = new LinearLayout(getContext());
                for (int j = 0; j < horizontalCount; j++) {
                    horizontalLayout.setOrientation(HORIZONTAL);
                    horizontalLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, pluginLength));

                    // The index steps by horizontalCount per row.
                    horizontalLayout.addView(initPlugView(datas.get(i * horizontalCount + j)));
                    if (j < horizontalCount - 1) {
                        horizontalLayout.addView(getVerticalDivider());
                    }
                }
                addView(horizontalLayout);
                addView(getHorizontalDivider(horizontalCount));
            } else {
                horizontalLayout = new LinearLayout(getContext());
                // The last row takes only the remainder cells. Its divider test still compares
                // against horizontalCount, so a partial row also gets a divider after its last
                // cell, and the line below it spans only the remainder width.
                for (int j = 0; j < datas.size() % horizontalCount; j++) {
                    horizontalLayout.setOrientation(HORIZONTAL);
                    horizontalLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, pluginLength));

                    horizontalLayout.addView(initPlugView(datas.get(i * horizontalCount + j)));
                    if (j < horizontalCount - 1) {
                        horizontalLayout.addView(getVerticalDivider());
                    }
                }
                addView(horizontalLayout);
                addView(getHorizontalDivider(datas.size() % horizontalCount));
            }
        }
    }

    /**
     * 这个创建必须放最后创建
     */
    public void Create() {
        // datas must be set first, because initView calls datas.size() and throws
        // NullPointerException on null.
        initView();
    }

    public boolean isCanClick() {
        return isCanClick;
    }

    public void rebuild() {
        // Removing all children first stops the new pass from stacking a second grid under the old
        // one.
        this.removeAllViews();
        initView();
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    public MyGridView setDatas(ArrayList<MyGridPlugin> datas) {
        this.datas = datas;
        return this;
    }

    public void setForbidTip(String forbidTip) {
        this.forbidTip = forbidTip;
    }

    public MyGridView setHeaderDividerLine(boolean headerDividerLine) {
        isHeaderDividerLine = headerDividerLine;
        return this;
    }

    public MyGridView setHorizontalCount(int horizontalCount) {
        this.horizontalCount = horizontalCount;
        return this;
    }

    public MyGridView setPluginLength(int pluginLength) {
        this.pluginLength = pluginLength;
        return this;
    }

    public void setUpdateStaueVisible(int visibility) {
        // This stays null until a cell with the soft-update icon is built, and until then this
        // call does nothing.
        if (updateStaue != null) {
            updateStaue.setVisibility(visibility);
        }
    }

    public MyGridView setVerticalCount(int verticalCount) {
        this.verticalCount = verticalCount;
        return this;
    }

    public static class MyGridPlugin {
        public int id;
        public OnClickListener listener;
        public Object clickAction;
        public String title;

        /**
         * id is the logo's drawable resource, which also marks the update cell.
         */
        public static MyGridPlugin getInstences(int id, OnClickListener listener, String title) {
            MyGridPlugin gridPlugin = new MyGridPlugin();
            gridPlugin.id = id;
            gridPlugin.listener = listener;
            gridPlugin.title = title;
            return gridPlugin;
        }

        }
}
