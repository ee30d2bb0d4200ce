/*
 * Shows a list of strings as check rows in a RecyclerView, and each bound row starts in its
 * in-progress look with the rotating image visible and the done text hidden. The adapter keeps the
 * caller's list itself, not a copy. add and remove change that list and then send the matching
 * item notifications so the RecyclerView can animate one row. Any change the caller makes to the
 * list directly needs its own notification.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.RotateImageView;

import java.util.ArrayList;

public class RecyclerWifiAcclerateAdapter extends RecyclerView.Adapter<RecyclerWifiAcclerateAdapter.MyHolder> {

    private ArrayList<String> mContents;

    private Context mContext;

    public RecyclerWifiAcclerateAdapter(Context context, ArrayList<String> contents) {
        // Keeps the application context, so the adapter holds no reference to the context passed
        // in.
        mContext = context.getApplicationContext();
        mContents = contents;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_acclerate, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // Every bind resets the row to its in-progress state, so a recycled row never keeps a done
        // look from an earlier item.
        holder.mCheckName.setText(mContents.get(position));
        holder.mRotateImageView.setVisibility(View.VISIBLE);
        holder.mCheckDone.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mContents.size();
    }

    public void add(String text, int position) {
        // position must be between 0 and the list size, or ArrayList.add throws; the notification
        // follows the change so the counts agree.
        mContents.add(position, text);
        notifyItemInserted(position);
    }


    public void remove(int position) {
        // Removes by index, not by string value; an index outside the list throws before any
        // notification is sent.
        mContents.remove(position);
        notifyItemRemoved(position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.wifi_acclerate_iv_check)
        public ImageView mCheckImageView;

        @BindView(R.id.wif_acclerate_rotate_view)
        public RotateImageView mRotateImageView;

        @BindView(R.id.wifi_acclerate_tv_check_name)
        public TextView mCheckName;

        @BindView(R.id.wifi_acclerate_tv_check_done)
        public TextView mCheckDone;

        public MyHolder(View view) {
            super(view);
            // Fills the four @BindView fields from the inflated item_wifi_acclerate row.
            ButterKnife.bind(this, view);
        }
    }
}
