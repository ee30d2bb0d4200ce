/*
 * Shows the router's scheduled-reboot setting and lets the user switch it on or off. onCreate
 * binds the views, attaches the toggle listener and asks the presenter for the current setting.
 * onResume asks again, so a time saved on the picker screen shows up on return. The presenter
 * answers through showRebootInfo, which copies the enable flag and the time into status and time.
 * The toggle handler and toNextActivity then read those two fields, and a toggle change sends the
 * whole setting back behind a save dialog.
 */
package com.pelretra.pelretraRouter.activity.Anew.SystemMaintance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintanceActivity extends BaseActivity<SystemMaintanceContract.systemMaintancePresenter> implements SystemMaintanceContract.systemMaintanceView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tb_reboot_btn)
    ToggleButton tbRebootBtn;
    @BindView(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @BindView(R.id.layout_close_time)
    RelativeLayout layoutCloseTime;

    private UcMSystem.proto_schedule_reboot_info mRebootInfo;

    /**
     * Enable flag as the device reports it: 1 means on, anything else is treated as off; kept in
     * step with the toggle and passed on as the STATUS extra.
     */
    private int status;
    /**
     * Reboot time counted in minutes, split by initTime into hours (time / 60) and minutes (time %
     * 60); passed on as the TIME extra.
     */
    private int time;
    private String tip = "";

    @Override
    protected void init2() {
        presenter = new SystemMaintancePresenter(this);
    }

    @Override
    public void setPresenter(SystemMaintanceContract.systemMaintancePresenter presenter) {

    }

    /**
     * Zero-pads hours and minutes to two digits each and joins them with a colon, e.g. 125 gives 2
     * and 5, hence "02:05", and 750 gives "12:30"; the label is stored in tip and also returned.
     */
    private String initTime(int time) {
        int i = time / 60;
        int endTime = time % 60;
        String hourTip = "";
        if (i < 10) {
            hourTip += "0" + i;
        } else {
            hourTip += "" + i;
        }
        hourTip = hourTip + ":";
        if (endTime < 10) {
            hourTip += "0" + endTime;
        } else {
            hourTip += "" + endTime;
        }
        tip = getString(R.string.router_system_maintenance_time, hourTip);
        return tip;
    }

    private void initValues() {
        tbRebootBtn.setOnCheckedChangeListener(this);
        presenter.getRebootInfo();
    }

    /**
     * Sends both fields together; this screen never edits time, so it resends the value last
     * received, and the save dialog is closed by showSetSuccess or showSetFailure.
     */
    private void submitData() {
        UcMSystem.proto_schedule_reboot_info rvo = UcMSystem.proto_schedule_reboot_info.newBuilder()
                .setEnable(status)
                .setTime(time)
                .build();

        presenter.setRebootInfo(rvo);
        showSaveDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_maintance);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getRebootInfo();
    }

    @Override
    public void showRebootInfo(UcMSystem.proto_schedule_reboot_info mRebootInfo) {
        this.mRebootInfo = mRebootInfo;
        // The reply arrives asynchronously and may land after the screen has started closing, so
        // the views are touched only while it is still alive.
        if (!isFinishing()) {
            status = this.mRebootInfo.getEnable();
            time = this.mRebootInfo.getTime();
            if (status == 1) {
                layoutCloseTime.setVisibility(View.VISIBLE);
                // setChecked fires onCheckedChanged, but status already holds the fetched value,
                // so that handler sees no change and does not send the setting back.
                tbRebootBtn.setChecked(true);
            } else {
                layoutCloseTime.setVisibility(View.GONE);
                tbRebootBtn.setChecked(false);
            }
            String tiemStr = initTime(time);
            tvTimeLimit.setText(tiemStr);
        }
    }

    @Override
    public void showGetFailure() {

    }

    @Override
    public void showSetSuccess() {
        hideSaveDialog();
    }

    @Override
    public void showSetFailure() {
        hideSaveDialog();
    }

    @Override
    public void toNextActivity(Class next) {
        // The extras use the keys "STATUS" and "TIME" that SystemRebootTimeActivity reads in its
        // onCreate.
        Intent i = new Intent(context, next);
        i.putExtra("STATUS", status);
        i.putExtra("TIME", time);
        startActivity(i);
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @OnClick({R.id.layout_close_time, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_close_time:
                toNextActivity(SystemRebootTimeActivity.class);
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Acts only when the toggle disagrees with status. With status 1, a programmatic check to
        // true does nothing, while a user uncheck sets status 0, hides the time row and submits.
        if (status != (isChecked ? 1 : 0)) {
            if (isChecked) {
                layoutCloseTime.setVisibility(View.VISIBLE);
                status = 1;
            } else {
                layoutCloseTime.setVisibility(View.GONE);
                status = 0;
            }
            submitData();
        }
    }
}
