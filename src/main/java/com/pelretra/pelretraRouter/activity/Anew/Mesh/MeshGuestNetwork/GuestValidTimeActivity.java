/*
 * Lists guest-network validity durations and returns the one the user taps. onCreate reads an int
 * array of durations in seconds under "timeArray" and the current value under "time" from the
 * launching intent's extras. Each duration is turned into a label by secToString and stored under
 * "desc" in a map in songArrayList. SongAdapter draws the rows from that list and marks each row
 * whose seconds equal the shared field checked. A tap updates checked, returns it under "time"
 * with result code 1001, and finishes.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class GuestValidTimeActivity extends BaseActivity implements
        View.OnClickListener {
    @BindView(R.id.btn_back) ImageButton btnBack;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.header_title) TextView headerTitle;
    private ListView mListView;
    private String[] timeArray = null;
    /**
     * Currently chosen duration in seconds, matched by value against timeNumArr; it starts as the
     * caller's "time" extra.
     */
    private int checked = 0;
    /**
     * Durations in seconds, index-aligned with songArrayList and with the list rows.
     */
    private int[] timeNumArr = null;
    private ArrayList songArrayList;
    private HashMap songMap;
    private SongAdapter timeAdapter;


    @Override
    protected void init2() {
    }

    private void initView() {
        headerTitle.setText(R.string.mesh_guest_valid_time);
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    /**
     * Any value below 1 means unlimited validity; otherwise the value is cut down to whole hours
     * by integer division. For 7200 seconds, minute is 120 and hour is 2; for 5400, minute is 90
     * and hour is 1; anything under 3600 gives hour 0.
     */
    private String secToString(int second) {
        String desc;
        if (second < 1) {
            desc = getString(R.string.mesh_guest_always_validity);
        } else {
            int minute = second / 60;
            int hour = minute < 60 ? 0 : minute / 60;
            desc = getString(R.string.mesh_guest_hour, hour);
        }
        return desc;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guest_validtime);
    ButterKnife.bind(this);//绑定butter knife
        initView();
        mListView = findViewById(R.id.mesh_guest_validtime_list);
        timeArray = getResources().getStringArray(R.array.guest_limit_time);
        songArrayList = new ArrayList();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Both extras must be present, since the bundle and the array are used without checks. The
        // labels below keep the same order, so a row position maps straight to a timeNumArr index.
        timeNumArr = bundle.getIntArray("timeArray");
        checked = bundle.getInt("time");
        for (int i = 0; i < timeNumArr.length; i++) {
            songMap = new HashMap();
            String desc;
            desc = secToString(timeNumArr[i]);
            songMap.put("desc", desc);
            songArrayList.add(songMap);
        }
        if (timeAdapter == null) {
            timeAdapter = new SongAdapter(this, songArrayList);
        } else {
            timeAdapter.notifyDataSetInvalidated();
        }
        mListView.setAdapter(timeAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Stores the tapped row's seconds, not its position.
                checked = timeNumArr[position];
                timeAdapter.notifyDataSetInvalidated();
                Intent intent = new Intent();
                intent.putExtra("time", checked);
                setResult(1001, intent);
                finish();
            }
        });

    }

    class SongAdapter extends TimeAdapter<ArrayList> {

        private Context context;

        SongAdapter(Context context, ArrayList songList) {
            super(songList);
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.mesh_item_guest_valid_time, null);
                holder = new ViewHolder();
                holder.checkIcon = convertView
                        .findViewById(R.id.mesh_item_guest_time_choose);
                holder.descText = convertView
                        .findViewById(R.id.mesh_item_guest_time);

                convertView.setTag(holder);
                holder.checkIcon.setTag(Integer.valueOf(position));
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Because rows are matched by value, every entry equal to checked shows as checked,
            // and if none matches, no row is checked.
            if (checked == timeNumArr[position]) {
                holder.checkIcon
                        .setImageResource(R.mipmap.mesh_radio_checked);
            } else {
                holder.checkIcon
                        .setImageResource(R.mipmap.mesh_radio_normal);
            }
            Object temp = ((HashMap) songArrayList
                    .get(position)).get("desc");
            holder.descText.setText("" + temp);
            return convertView;
        }

    }

    /**
     * Holds a row's child views so getView avoids findViewById on recycled rows.
     */
    class ViewHolder {
        TextView descText;
        ImageView checkIcon;
    }
}
