/*
 * Supplies connection-help rows to a RecyclerView from two parallel string arrays: each row shows
 * a cause, its solution and a reset button. The row count comes from causes, and each position
 * indexes both arrays, so solutions needs at least as many entries as causes. setOnClick decides
 * whether the button shows and what it calls. It affects only rows bound after the call.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;

public class RecyclerConnectHelpAdapter extends RecyclerView.Adapter<RecyclerConnectHelpAdapter.MyHolder> {

    private String[] causes;
    private String[] solutions;
    private Context mContext;
    private boolean isShowButton = false;
    private BtnClickListener btnClickListener;

    public RecyclerConnectHelpAdapter(String[] causes, String[] solutions, Context mContext) {
        this.causes = causes;
        this.solutions = solutions;
        this.mContext = mContext;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the layout root's XML layout params are not applied, so the row gets
        // default sizing.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_connect_help, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.mCause.setText(causes[position]);
        holder.mSolution.setText(solutions[position]);
        // Visibility is set on both branches because a recycled holder may still carry the state
        // from an earlier bind. The click handler calls whichever listener setOnClick stored, and
        // it looks that listener up at the moment of the click.
        if (isShowButton) {
            holder.btnResetting.setVisibility(View.VISIBLE);
            holder.btnResetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btnClickListener.onClick();
                }
            });
        } else {
            holder.btnResetting.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // causes alone sets the count. A shorter solutions array would fail in onBindViewHolder at
        // its first missing index.
        return causes.length;
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.connect_help_tv_cause)
        TextView mCause;
        @BindView(R.id.connect_help_tv_solution)
        TextView mSolution;
        @BindView(R.id.btn_resetting)
        Button btnResetting;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnClick(boolean isShowButton, BtnClickListener btnClickListener) {
        this.isShowButton = isShowButton;
        this.btnClickListener = btnClickListener;
    }


    public interface BtnClickListener {
        void onClick();
    }

}
