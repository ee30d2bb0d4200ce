/*
 * Supplies a RecyclerView with rows inflated from the control-device item layout, each wrapped in
 * a holder whose name and icon widgets are bound through ButterKnife. A RecyclerItemClick listener
 * with separate add and remove callbacks can be stored through setItemClickListener.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;

public class ControlDevAdapter extends RecyclerView.Adapter<ControlDevAdapter.DevHolder> {

    private final int MAX_COUNT = 22;

    private Context context;
    private RecyclerItemClick itemClickListener;


    @NonNull
    @Override
    public DevHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving attachment to it.
        View view = LayoutInflater.from(context).inflate(R.layout.ms_control_dev_item, parent, false);
        return new DevHolder(view);
    }

    public ControlDevAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull DevHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 10 and does not depend on any data.
        return 10;
    }

    public class DevHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.control_dev_name)
        TextView mDevName;
        @BindView(R.id.control_dev_icon)
        ImageView mDevIcon;

        public DevHolder(@NonNull View itemView) {
            super(itemView);
            // Fills mDevName and mDevIcon from the row view by their ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface RecyclerItemClick {
        public void itemAddClick();

        public void itemRemoveClick();
    }

    public void setItemClickListener(RecyclerItemClick click) {
        this.itemClickListener = click;
    }


}
