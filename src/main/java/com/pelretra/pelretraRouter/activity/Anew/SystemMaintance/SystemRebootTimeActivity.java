/*
 * Lets the user pick the scheduled reboot time with an hour wheel (00–23) and a minute wheel in
 * five-minute steps, then saves it. onCreate reads the TIME and STATUS extras, and initView fills
 * both wheels and positions them from the incoming time. After that it attaches listeners that
 * keep mHours, mMinutes and time in step with the wheels. Save sends the unchanged status with the
 * chosen time straight through requestService, and the screen closes only on success.
 */
package com.pelretra.pelretraRouter.activity.Anew.SystemMaintance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;
import com.pelretra.pelretraRouter.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;
import com.pelretra.pelretraRouter.view.LoopWheel.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class SystemRebootTimeActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.picker_hour)
    WheelView pickerHour;
    @BindView(R.id.picker_minu)
    WheelView pickerMinu;
    @BindView(R.id.header_title)
    TextView headerTitle;

    private List<String> hours;
    private List<String> minutes;

    /**
     * Minutes value that will be sent; it starts as the incoming time and is recomputed as mHours
     * * 60 + mMinutes whenever a wheel moves.
     */
    private int time;
    private int status;
    private int mRebootTime;
    private int mHours, mMinutes;

    @Override
    protected void init2() {

    }

    private void delayInit() {
        time = mRebootTime;
        // E.g. 125 gives hour index 2 and minute 5, so the minute wheel shows index 1 ("05"). With
        // 127, mMinutes is 7, the wheel still shows "05", and time stays 127 until the minute
        // wheel itself is moved.
        mHours = mRebootTime / 60;
        mMinutes = mRebootTime % 60;

        pickerHour.setCurrentItem(mHours);
        pickerMinu.setCurrentItem(mMinutes / 5);

    }

    private void initData() {
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        // 24 entries "00" to "23"; the wheel index equals the hour.
        for (int i = 0; i < 24; i++) {
            String str = "";
            if (i < 10) {
                str = "0" + i;
            } else {
                str += i;
            }
            hours.add(str);
        }

        // 12 entries "00", "05" … "55"; the wheel index times 5 gives the minute.
        for (int i = 0; i < 60; i = i + 5) {
            String str = "";
            if (i < 10) {
                str = "0" + i;
            } else {
                str += i;
            }
            minutes.add(str);
        }
    }

    private void initView() {
        initData();
        headerTitle.setText(R.string.net_time_main_reboot_time);
        pickerHour.setDividerColor(getResources().getColor(R.color.white));
        pickerMinu.setDividerColor(getResources().getColor(R.color.white));
        pickerHour.setAdapter(new ArrayWheelAdapter<String>(hours));
        pickerMinu.setAdapter(new ArrayWheelAdapter<String>(minutes));
        // Runs after the adapters are set, so the indexes fall inside the lists, and before the
        // selection listeners are attached.
        delayInit();
        setListener();
    }

    private void setListener() {
        pickerHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mHours = index;
                time = mHours * 60 + mMinutes;
            }
        });

        pickerMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // E.g. index 3 gives 15 minutes, and with hour 2 the new time is 2 * 60 + 15 =
                // 135.
                mMinutes = index * 5;
                time = mHours * 60 + mMinutes;
            }
        });
    }

    private void submitData() {
        // The dialog opens before the request, and both callbacks close it.
        showSaveDialog();
        UcMSystem.proto_schedule_reboot_info rvo = UcMSystem.proto_schedule_reboot_info.newBuilder()
                .setEnable(status)
                .setTime(time)
                .build();
        requestService.setScheduleReboot(rvo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideSaveDialog();
                // Finishing returns to the maintenance screen, whose onResume fetches the setting
                // again and shows the new time; after a failure the user stays on the picker.
                finish();
            }

            @Override
            public void onFailure(int code) {
                hideSaveDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_reboot_time);
        ButterKnife.bind(this);
        Intent i = getIntent();
        // Missing extras default to time 0 (00:00) and status 1.
        mRebootTime = i.getIntExtra("TIME", 0);
        status = i.getIntExtra("STATUS", 1);
        initView();
    }

    @OnClick({R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                submitData();
                break;
        }
    }
}
