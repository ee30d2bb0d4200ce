/*
 * Shows one row per WPS node and runs a countdown for each node after the user taps its open-WPS
 * button. A tap records the node's serial in clickSnList and hands the node to the ItemImgClick
 * listener. When a later bind sees status 0 for a recorded serial, setStatus adds a
 * CountdownStructure and starts a shared 200 ms timer. The timer decrements each entry, rebinds
 * its row once per second and drops the entry when it runs out; statuses 1 to 3 also drop it.
 * freed() stops the timer and clears both lists.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWPS;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WPSAdapter extends RecyclerView.Adapter<WPSAdapter.WPSHolder> {

    private static final String TAG = "WPSAdapter";
    private Context context;
    private List<MeshWPSContract.WPSNode> mNodeWpsInfoList;
    /**
     * Serials whose open-WPS button was tapped; setStatus starts a status-0 countdown only for
     * these.
     */
    private List<String> clickSnList = new ArrayList<>();
    /**
     * Active countdowns, at most one per serial, because setStatus adds an entry only when
     * isHaveCountdown is false.
     */
    private List<CountdownStructure> countdownStructures = new ArrayList<>();
    private ItemImgClick itemImgClick;
    /**
     * One timer drives all countdowns. countdown() creates it only when it is absent or
     * unsubscribed.
     */
    private Subscription subscription;

    @Override
    public WPSHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_wps, parent, false);
        return new WPSHolder(mView);
    }

    public WPSAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(WPSHolder holder, int position) {
        Wlan.NodeWpsInfo nodeWpsInfo = mNodeWpsInfoList.get(position).wpsInfo;
        LogUtil.d(TAG, "sn:" + nodeWpsInfo.getSn());
        LogUtil.d(TAG, "name:" + nodeWpsInfo.getName());
        holder.tvName.setText(mNodeWpsInfoList.get(position).name);
        // Nodes without a status field show a not-supported text and hide both buttons.
        if (nodeWpsInfo.hasStatus()) {
            setStatus(nodeWpsInfo, holder.tvTime, position);
            holder.ivMore.setVisibility(View.VISIBLE);
            holder.btnOpenWps.setVisibility(View.VISIBLE);
            // The button is disabled while the status is 0, the state in which a countdown runs.
            holder.btnOpenWps.setEnabled(nodeWpsInfo.getStatus() != 0);
            holder.btnOpenWps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!clickSnList.contains(nodeWpsInfo.getSn())) {
                        clickSnList.add(nodeWpsInfo.getSn());
                    }
                    // getAdapterPosition gives the holder's current position, which can differ
                    // from the position bound here after the list changes.
                    itemImgClick.clickOpenWps(holder.getAdapterPosition(), nodeWpsInfo);
                }
            });
        } else {
            holder.btnOpenWps.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.GONE);
            // if has no status
            holder.tvTime.setText(TenApplication.getApplication().getString(R.string.mesh_wps_not_support));
        }
        // Hides the time text when it is empty, as after status -1 or an untapped status 0.
        holder.tvTime.setVisibility(TextUtils.isEmpty(holder.tvTime.getText().toString()) ? View.GONE : View.VISIBLE);
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemImgClick.clickMore();
            }
        });
    }

    private void countdown() {

        // Later countdowns join the running timer. The timer keeps ticking with an empty list
        // until freed().
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = Observable.interval(0, 200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (countdownStructures.size() > 0) {
                                for (int i = 0; i < countdownStructures.size(); i++) {
                                    CountdownStructure structure = countdownStructures.get(i);
                                    // Ticks come every 200 ms, so five decrements make one second.
                                    // From 595, the row is refreshed at 590, 585 and so on down to
                                    // 0, and the entry is removed on the tick that reaches -1.
                                    int curTime = --structure.time;
                                    if (curTime >= 0) {
                                        if (curTime % 5 == 0) {
                                            LogUtil.i(TAG, "curTime" + curTime);
                                            // Uses the position stored when the countdown was
                                            // added. Rebinding runs setStatus, which shows the new
                                            // remaining time.
                                            notifyItemChanged(structure.position);
                                        }
                                    } else {
                                        clickSnList.remove(structure.sn);
                                        countdownStructures.remove(i);
                                        // Steps back so the element that shifted into slot i is
                                        // not skipped.
                                        i--;
                                    }
                                }
                            }
                        }
                    });
        }
    }

    private String getCountdownTime(String sn) {
        return secondToMinute(getCountdownTimeBySn(sn));
    }

    /**
     * Returns the remaining seconds of the first entry with this serial, or 0 if there is none.
     */
    private int getCountdownTimeBySn(String sn) {
        for (int i = 0; i < countdownStructures.size(); i++) {
            if (sn.equals(countdownStructures.get(i).sn)) {
                return countdownStructures.get(i).getTime();
            }
        }
        return 0;
    }

    private boolean isHaveCountdown(String sn) {
        for (int i = 0; i < countdownStructures.size(); i++) {
            LogUtil.i(TAG, "cur sn=" + sn + "list sn=" + countdownStructures.get(i).sn);
            if (sn.equals(countdownStructures.get(i).sn)) {
                return true;
            }
        }
        return false;
    }

    private void remove(String sn) {
        LogUtil.i(TAG, "remove sn=" + sn);
        for (int i = 0; i < countdownStructures.size(); i++) {
            CountdownStructure structure = countdownStructures.get(i);
            if (sn.equals(structure.sn)) {
                clickSnList.remove(structure.sn);
                countdownStructures.remove(i);
                break;
            }
        }
    }

    /**
     * h holds whole minutes and m the leftover seconds: 119 gives '01:59' and 65 gives '01:05'.
     * The leading '0' is fixed, so minutes are two digits only below 10. Zero or negative input
     * gives the time-up text.
     */
    private String secondToMinute(int second) {
        int m = second % 60;
        int h = second / 60;

        if (h < 0 || second <= 0) {
            return TenApplication.getApplication().getString(R.string.mesh_wps_timeup_off);
        }

        if (m < 10) {
            return "0" + h + ":0" + m;
        } else {
            return "0" + h + ":" + m;
        }

    }

    private void setStatus(Wlan.NodeWpsInfo nodeWpsInfo, TextView tvTime, int position) {
        int status = nodeWpsInfo.getStatus();
        String sn = nodeWpsInfo.getSn();
        String connect = "";
        // Status -1 and an untapped status 0 leave connect empty, which clears the text. An
        // unknown status returns before setText, so the row keeps the text from its previous bind.
        switch (status) {
            case -1:
                break;
            case 0:
                if (!clickSnList.contains(sn)) {
                    break;
                }
                if (!isHaveCountdown(sn)) {
                    LogUtil.i(TAG, "add countdown sn=" + sn);
                    // A new countdown starts at 595 ticks, which getTime reports as 119 seconds,
                    // so this first text agrees with the timer. The method returns here because
                    // the text is already set.
                    connect = TenApplication.getApplication().getString(R.string.mesh_wps_will_off, secondToMinute(119));
                    tvTime.setText(connect);
                    CountdownStructure structure = new CountdownStructure();
                    structure.sn = sn;
                    structure.position = position;
                    countdownStructures.add(structure);
                    countdown();
                    return;
                }
                // Once the entry reaches 0 ticks, the time-up text shows until the next tick
                // removes the entry.
                if (getCountdownTimeBySn(sn) > 0) {
                    LogUtil.i(TAG, "sn=" + sn + "str=" + getCountdownTime(sn));
                    connect = TenApplication.getApplication().getString(R.string.mesh_wps_will_off, getCountdownTime(sn));
                } else {
                    connect = TenApplication.getApplication().getString(R.string.mesh_wps_timeup_off);
                }
                break;
            case 1:
                connect = TenApplication.getApplication().getString(R.string.mesh_wps_unusual);
                // Statuses 1, 2 and 3 end any countdown for this serial and forget the tap.
                remove(sn);
                break;
            case 2:
                connect = TenApplication.getApplication().getString(R.string.mesh_wps_timeup_off);
                remove(sn);
                break;
            case 3:
                connect = TenApplication.getApplication().getString(R.string.mesh_wps_success);
                remove(sn);
                break;
            default:
                return;
        }
        tvTime.setText(connect);
    }

    /**
     * After this, a new tap followed by a status-0 bind starts a fresh timer through countdown().
     */
    public void freed() {
        LogUtil.i(TAG, "freed");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (null != countdownStructures) {
            countdownStructures.clear();
        }
        if (null != clickSnList) {
            clickSnList.clear();
        }
    }

    @Override
    public int getItemCount() {
        // mNodeWpsInfoList stays null until upData is first called.
        if (null == mNodeWpsInfoList) {
            return 0;
        } else {
            return mNodeWpsInfoList.size();
        }
    }

    private String ssid;

    public String getSsid() {
        return ssid;
    }

    public void setItemImgClick(ItemImgClick itemImgClick) {
        this.itemImgClick = itemImgClick;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public class WPSHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.iv_dev_icon)
        ImageView icDevIcon;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.btn_open_wps)
        ImageView btnOpenWps;

        public WPSHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemImgClick {
        void clickOpenWps(int pos, Wlan.NodeWpsInfo nodeWpsInfo);

        void clickMore();
    }

    /**
     * Replaces the list reference and redraws every row. Stored countdown positions are not
     * updated.
     */
    public void upData(List<MeshWPSContract.WPSNode> o) {
        mNodeWpsInfoList = o;
        notifyDataSetChanged();
    }

    private class CountdownStructure {
        private String sn;
        /**
         * Counts 200 ms ticks: 595 ticks is 119 seconds.
         */
        private int time = 60 * 10 - 5;
        private int position;

        /**
         * Converts ticks to whole seconds, rounding up: 595 gives 119, 594 gives 119 and 590 gives
         * 118.
         */
        private int getTime() {
            if (time % 5 == 0) {
                return time / 5;
            }
            return time / 5 + 1;
        }
    }

}
