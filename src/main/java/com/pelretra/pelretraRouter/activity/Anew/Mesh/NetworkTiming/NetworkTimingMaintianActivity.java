/*
 * Screen for editing a scheduled maintenance restart: an on/off switch, a delayed-restart switch,
 * a seven-item day grid and an hour/minute wheel pair. onCreate binds the views and calls
 * initValues, which fills the grid and wheels, registers the listeners and asks the presenter for
 * the current config. showGetSuccess loads that reply into the shared state: the `time` string and
 * the `array` of per-day 0/1 flags, which the grid adapter also reads. Tapping save encodes
 * `array` as a ';' string, builds an Advance.AutoMaint from it and the switches, and sends it
 * through the presenter. The reply then closes the saving popup.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkTiming;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2304Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;
import com.pelretra.pelretraRouter.view.LoopWheel.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NetworkTimingMaintianActivity extends BaseActivity<MaintanceContract.maintancePresenter> implements View.OnClickListener, AdapterView.OnItemClickListener, MaintanceContract.maintanceView, View.OnTouchListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.tv_time_mainten)
    TextView tvTimeMainten;
    @BindView(R.id.tlb_mainten_switch)
    ToggleButton tlbMaintenSwitch;
    @BindView(R.id.tv_delayed_restart)
    TextView tvDelayedRestart;
    @BindView(R.id.tlb_delayed_switch)
    ToggleButton tlbDelayedSwitch;
    @BindView(R.id.btn_network_mainten_save)
    Button btnSave;
    @BindView(R.id.maintance_list)
    GridView maintanceList;
    @BindView(R.id.reboot_time)
    TextView rebootTime;
    @BindView(R.id.maintance_set_time)
    LinearLayout mSetTime;
    @BindView(R.id.time_picker_hour)
    WheelView pickerHour;
    @BindView(R.id.time_picker_minu)
    WheelView pickerMinu;
    @BindView(R.id.picker_layout)
    LinearLayout pickerLayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.delay_layout)
    LinearLayout delayLayout;
    /**
     * Two-digit hour and minute strings; each wheel listener joins them into `time`, so both must
     * already hold a value when either wheel moves.
     */
    private String mHour = "";
    private String mMinu = "";
    private GridAdapter mAdapter;
    private List<String> hours;
    private List<String> minu;
    private List<String> data;
    /**
     * Day selection sent to the device: seven 0/1 values joined by ';', copied from `array` when
     * save is tapped.
     */
    private String freq = "";
    /**
     * Reboot time as "HH:mm"; the wheels overwrite it as they move and showGetSuccess overwrites
     * it with the device value, and submitData sends whatever it holds at that moment.
     */
    private String time = "00:00";
    /**
     * An all-zero pattern means no day is chosen, and save is refused when `freq` equals it.
     */
    private final String DEFAULT_DATA_SELECTE = "0;0;0;0;0;0;0";
    /**
     * Per-day flags keyed by grid position 0..6, with 1 meaning selected. The adapter holds this
     * same instance after setSelecte, so a change here shows on the next redraw.
     */
    private SparseIntArray array = new SparseIntArray(7);
    private Advance.AutoMaint autoMaint;
    private int mode = -1;

    @Override
    protected void init2() {
        presenter = new MaintancePresenter(this);
    }

    @Override
    public void setPresenter(MaintanceContract.maintancePresenter presenter) {
    }

    /**
     * Turns "H:m" into wheel positions and padded strings, e.g. "7:5" puts the wheels on items 7
     * and 5 and sets mHour "07", mMinu "05". Positions match values because the hour and minute
     * lists begin at "00". Empty input counts as "00:00", and any text without a ':' makes
     * times[1] throw.
     */
    private void StringToInt(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            timeStr = "00:00";
        }
        String[] times = timeStr.split(":");
        int hour = Integer.valueOf(times[0]);
        int minu = Integer.valueOf(times[1]);
        pickerHour.setCurrentItem(hour);
        pickerMinu.setCurrentItem(minu);
        mHour = hour < 10 ? ("0" + hour) : (hour + "");
        mMinu = minu < 10 ? "0" + minu : minu + "";
    }

    /**
     * Grid labels come from the mesh_week array. The wheels get "00"-"23" and "00"-"59", so the
     * index of each item equals its value.
     */
    private void initData() {
        data = new ArrayList<>();
        hours = new ArrayList<>();
        minu = new ArrayList<>();
        data.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_week)));
        for (int i = 0; i < 24; i++) {
            hours.add(i < 10 ? ("0" + i) : (i + ""));
        }

        for (int i = 0; i < 60; i++) {
            minu.add(i < 10 ? "0" + i : i + "");
        }
    }

    private void initValues() {
        mode = app.getMode();
        tvBarMenu.setText(R.string.save);
        tvTitleName.setText(R.string.net_time_main_title);
        initData();
        mAdapter = new GridAdapter(data, NetworkTimingMaintianActivity.this);
        maintanceList.setAdapter(mAdapter);
        pickerHour.setAdapter(new ArrayWheelAdapter<String>(hours));
        pickerMinu.setAdapter(new ArrayWheelAdapter<String>(minu));
        // This runs before any server reply, so it reads the time already shown in the layout text
        // and puts the wheels there.
        StringToInt(rebootTime.getText().toString());
        // the delayed-restart option is hidden in mode 16
        delayLayout.setVisibility(mode == 16 ? View.GONE : View.VISIBLE);
        setListener();
        // Fetches the saved config last, after the adapter and wheels exist, because
        // showGetSuccess writes to both.
        presenter.getMaintance();
    }

    private void setListener() {
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        mSetTime.setOnClickListener(this);
        maintanceList.setOnItemClickListener(this);
        tlbMaintenSwitch.setOnCheckedChangeListener(this);
        // Both wheels share onTouch, which stops an enclosing scroll container from taking
        // vertical drags away from them.
        pickerHour.setOnTouchListener(this);
        pickerMinu.setOnTouchListener(this);
        pickerHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mHour = index < 10 ? ("0" + index) : (index + "");
                time = mHour + ":" + mMinu;
                rebootTime.setText(time);
            }
        });
        pickerMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mMinu = index < 10 ? ("0" + index) : (index + "");
                time = mHour + ":" + mMinu;
                rebootTime.setText(time);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_network_timing_maintian);
        ButterKnife.bind(NetworkTimingMaintianActivity.this);
        initValues();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back: {
                finish();
                break;
            }
            case R.id.tv_bar_menu: {
                // Builds freq in position order, e.g. positions 0 and 6 selected gives
                // "1;0;0;0;0;0;1". Positions that were never set read as 0.
                String s = "" + array.get(0) + ";" + array.get(1) + ";" + array.get(2) + ";"
                        + array.get(3) + ";" + array.get(4) + ";" + array.get(5) + ";"
                        + array.get(6);
                freq = s;
                if (!s.equals(DEFAULT_DATA_SELECTE)) {
                    pickerLayout.setVisibility(View.GONE);
                    // Closes the time picker and resets its tag, so the next tap on the time row
                    // opens the picker again.
                    mSetTime.setTag("0");
                    PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                    submitData();
                } else {
                    CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
                }
                break;
            }
            case R.id.maintance_set_time: {
                // The tag is the picker's open state: "0" means closed, so this tap opens it. Any
                // other tag, including none at all, takes the close branch.
                if ("0".equals((String) mSetTime.getTag())) {
                    pickerLayout.setVisibility(View.VISIBLE);
                    mSetTime.setTag("1");
                    rebootTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    pickerLayout.setVisibility(View.GONE);
                    mSetTime.setTag("0");
                    rebootTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            }
        }
    }

    /**
     * Loads a ';' string of integers into `array` by position, with empty input counting as seven
     * zeros. Positions beyond the string's length keep their earlier values. A non-numeric entry
     * throws NumberFormatException.
     */
    private void strToArr(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "0;0;0;0;0;0;0";
        }
        String[] res = s.split(";");
        for (int i = 0; i < res.length; i++) {
            array.put(i, Integer.valueOf(res[i]));
        }
    }

    private void submitData() {
        // Both switches are read at the moment save is tapped. The timestamp is the phone's
        // current time in milliseconds.
        autoMaint = Advance.AutoMaint.newBuilder().setTime(time)
                .setDelay(tlbDelayedSwitch.isChecked())
                .setStatus(tlbMaintenSwitch.isChecked())
                .setFreq(freq)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setMaintance(autoMaint);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Flips one day's flag, e.g. position 2 changes from 0 to 1 or from 1 to 0, then redraws
        // the grid.
        int sel = array.get(position) == 0 ? 1 : 0;
        array.put(position, sel);
        mAdapter.setSelecte(array);
    }

    /**
     * Draws the day labels and highlights each selected day, using the flags handed to setSelecte;
     * until that call every day draws as unselected.
     */
    public class GridAdapter extends BaseAdapter {
        private List<String> data;
        private Context context;

        private SparseIntArray intArray = new SparseIntArray(7);

        public GridAdapter(List<String> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridHolder holder;
            // Each item view keeps its GridHolder as its tag, so a recycled view gets its child
            // lookups back without searching again.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.ms_grid_item, parent, false);
                holder = new GridHolder(convertView);
            } else {
                holder = (GridHolder) convertView.getTag();
            }
            String region = data.get(position);
            holder.itemText.setText(region);
            // Only the last label hides its divider line.
            if (position == data.size() - 1) {
                holder.itemLine.setVisibility(View.GONE);
            }
            // A 0 flag draws the day in plain normal text, and any other value draws it bold in
            // orange.
            if (intArray.get(position) == 0) {
                holder.itemText.setTextColor(parent.getResources().getColor(R.color.mesh_guide_textview_color));
                holder.itemText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                holder.itemText.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
                holder.itemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            return convertView;
        }


        /**
         * Keeps the caller's array as it is, without copying it, and redraws.
         */
        public void setSelecte(SparseIntArray array) {
            this.intArray = array;
            notifyDataSetChanged();
        }

        class GridHolder {

            TextView itemText;

            View itemLine;

            public GridHolder(View item) {
                itemText = (TextView) item.findViewById(R.id.grid_item_tv);
                itemLine = item.findViewById(R.id.grid_item_line);
                item.setTag(this);
            }
        }
    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    public void toNextActivity(Class clazz) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Stops parent views from intercepting touches while a wheel is being dragged, and allows
        // it again once the finger lifts.
        if (v.getId() == R.id.time_picker_hour || v.getId() == R.id.time_picker_minu) {
            v.getParent().requestDisallowInterceptTouchEvent(true);

            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);

            }

        }
        // Returning false leaves the event unconsumed, so the wheel still gets it and scrolls.
        return false;
    }

    @Override
    public void showGetFailed(int code) {
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void showGetSuccess(Protocal2304Parser protocal2210Parser) {
        // A reply can arrive after the screen has begun closing, and in that case it is dropped
        // rather than written to its views.
        if (isFinishing()) return;
        Advance.AutoMaint autoMaint = protocal2210Parser.getAutoMaint();
        boolean status = autoMaint.getStatus();
        boolean delay = autoMaint.getDelay();
        time = autoMaint.getTime();
        // `array` is filled before setSelecte below, so the grid redraws with the device's day
        // flags.
        strToArr(autoMaint.getFreq());
        tlbMaintenSwitch.setChecked(status);
        // The detail section is shown only when maintenance is on, the same rule onCheckedChanged
        // applies.
        contentLayout.setVisibility(status?View.VISIBLE:View.GONE);
        tlbDelayedSwitch.setChecked(delay);
        rebootTime.setText(time);
        StringToInt(time);
        mAdapter.setSelecte(array);
    }

    @Override
    public void showSetFailed(int code) {
        PopUtil.hideSavePop(false, R.string.normal_pop_save_success);
    }

    @Override
    public void showSetSuccess() {
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean b) {
        // Only the maintenance switch is registered here, so the delayed-restart switch never
        // changes this layout.
        contentLayout.setVisibility(b?View.VISIBLE:View.GONE);
    }
}
