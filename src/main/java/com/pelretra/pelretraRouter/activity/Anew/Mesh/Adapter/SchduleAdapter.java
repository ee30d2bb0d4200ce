/*
 * Lists Family.TimeRule entries, each row showing the rule's desc and a line built from its begin
 * and end minutes and its week days. Binding runs formateString, which writes its text into the
 * shared field mSchduleRule, and the row reads that field right after, so the two steps must stay
 * together. The week string is empty for no day limit, one digit for a single day, or
 * '#'-separated day numbers. The runs 1 to 5 and 1 to 7 get their own labels, and other sets list
 * each day's name.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SchduleAdapter extends RecyclerView.Adapter<SchduleAdapter.SchduleHolder> {
    private List<Family.TimeRule> rules;
    private Context context;
    private ItemClickListener itemClickListener;

    private String mSchduleRule;
    /**
     * Scratch values for formateString, reset on each multi-day call; the start values 0 and 8 lie
     * outside days 1 to 7, so the first day always replaces both.
     */
    private int Max = 0, Min = 8;

    public SchduleAdapter(List<Family.TimeRule> rules, Context context) {
        this.rules = rules;
        this.context = context;
    }

    @Override

    public SchduleHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_time_rule_item, viewGroup, false);
        return new SchduleHolder(view);
    }

    /**
     * 筛检出星期几
     */
    private String choicWeek(int i) {
        // Numbers 1 to 7 map to the seven add_schdule_* strings in order; any other number gives
        // an empty string.
        switch (i) {
            case 1:
                return context.getString(R.string.add_schdule_m);
            case 2:
                return context.getString(R.string.add_schdule_tu);
            case 3:
                return context.getString(R.string.add_schdule_w);
            case 4:
                return context.getString(R.string.add_schdule_th);
            case 5:
                return context.getString(R.string.add_schdule_f);
            case 6:
                return context.getString(R.string.add_schdule_sa);
            case 7:
                return context.getString(R.string.add_schdule_su);
            default:
                break;
        }
        return "";

    }

    /**
     * Returns nothing: the result goes into mSchduleRule for the caller to read.
     */
    private void formateString(int beginTime, int endTime, String week) {
        //每天
        if ("".equals(week)) {
            mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(beginTime), minuteToString(endTime),
                    context.getString(R.string.add_scdule_unlimte));
            return;
        }
        List<Integer> lst = new ArrayList<>();
        // A one-character week holds one day, e.g. "3" picks the third day string; a non-digit
        // makes Integer.valueOf throw NumberFormatException.
        if (week.length() <= 1) {
            mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(beginTime), minuteToString(endTime),
                    choicWeek(Integer.valueOf(week)));
            LogUtil.i("-----------", choicWeek(Integer.valueOf(week)));
            return;
        }
        // For example, "1#3#5" splits into days 1, 3 and 5; every piece must be a decimal number.
        String[] weeks = week.split("#");
        for (int j = 0; j < weeks.length; j++) {
            lst.add(Integer.valueOf(weeks[j]));
        }
        Max = 0;
        Min = 8;
        for (int k = 0; k < lst.size(); k++) {
            int day = lst.get(k).intValue();
            if (Max < day) {
                Max = day;
            }
            if (Min > day) {
                Min = day;
            }
        }
        LogUtil.i("-----天数", "Max=" + Max + "--Min=" + Min);

        // Distinct days form an unbroken run only when max minus min equals count minus one. For
        // "1#3#5", 5 - 1 = 4 but 3 - 1 = 2, so the days are listed by name. For "1#2#3#4#5", 4
        // equals 4, and the run 1 to 5 gets the work-day label.
        if ((Max - Min) != (lst.size() - 1)) {
            StringBuffer buffer = new StringBuffer();
            for (int h = 0; h < lst.size(); h++) {
                int w = lst.get(h);
                // Days keep their input order, separated by single spaces with none after the
                // last.
                buffer.append(h == (lst.size() - 1) ? choicWeek(w) : (choicWeek(w) + " "));
            }
            mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(beginTime), minuteToString(endTime),
                    buffer.toString());
        } else if (Max == 5 && Min == 1) {
            mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(beginTime), minuteToString(endTime),
                    context.getString(R.string.add_scdule_work_day));
        } else if (Max == 7 && Min == 1) {
            mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(beginTime), minuteToString(endTime),
                    context.getString(R.string.add_scdule_every_day));
        } else {
            StringBuffer buffer = new StringBuffer();
            for (int h = 0; h < lst.size(); h++) {
                int w = lst.get(h);
                buffer.append(h == (lst.size() - 1) ? choicWeek(w) : (choicWeek(w) + " "));
            }
            mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(beginTime), minuteToString(endTime),
                    buffer.toString());
        }

    }

    /**
     * Turns a minute count into zero-padded HH:MM, e.g. 545 gives 9 and 5, so "09:05"; hours are
     * not wrapped, so 1500 gives "25:00".
     */
    private String minuteToString(int minute) {
        int h = minute / 60;
        int s = minute % 60;
        StringBuffer buffer = new StringBuffer();
        if (h < 10) {
            buffer.append("0" + h);
        } else {
            buffer.append(h);
        }
        buffer.append(":");
        if (s < 10) {
            buffer.append("0" + s);
        } else {
            buffer.append(s);
        }
        return buffer.toString();
    }

    @Override
    public void onBindViewHolder(SchduleHolder schduleHolder, int i) {
        Family.TimeRule rule = rules.get(i);
        String desc = rule.getDesc();
        int beginTime = rule.getBeginInMin();
        int endTime = rule.getEndInMin();
        String week = rule.getWeek();
        formateString(beginTime, endTime, week);

        LogUtil.i("---------desc", desc);
        schduleHolder.timeRuleName.setText(desc);
        schduleHolder.tvBedTime.setText(mSchduleRule);
        schduleHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickListener is called without a null check, so it must be set before the
                // first tap.
                itemClickListener.onClick(v, schduleHolder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return rules == null ? 0 : rules.size();
    }

    /**
     * Keeps the new list by reference and redraws every row.
     */
    public void upData(List<Family.TimeRule> rules) {
        this.rules = rules;
        this.notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onClick(View view, int position);
    }

    public class SchduleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_rule_name)
        TextView timeRuleName;
        @BindView(R.id.tv_bed_time)
        TextView tvBedTime;

        public SchduleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
